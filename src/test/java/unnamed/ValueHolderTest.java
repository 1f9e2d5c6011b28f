package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.Window;
import androidx.appcompat.widget.ActionMenuView;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** ValueHolder's roles, one test each. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ValueHolderTest {
    @Test
    public void jsonWriterQuotesAndEscapes() {
        TextBuffer buffer = new TextBuffer();
        ValueHolder writer = new ValueHolder(buffer);
        writer.writeEscapedString("plain");
        writer.writeChar(',');
        writer.writeEscapedString("a\"b\\\n\u0001");
        writer.writeLong(-5);
        assertEquals("\"plain\",\"a\\\"b\\\\\\n\\u0001\"-5", new String((char[]) buffer.array, 0, buffer.size));
    }

    @Test
    public void flagSetIsBuiltOnce() {
        ValueHolder builder = new ValueHolder((byte) 0, 4);
        builder.addIndex(3);
        assertTrue(builder.snapshot().flags.get(3));
        try {
            builder.snapshot();
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void conditionOpensOnceAndWakesWaiters() throws Exception {
        ValueHolder condition = new ValueHolder((byte) 0, 9);
        Thread waiter = new Thread(condition::awaitUninterruptibly);
        waiter.start();
        assertTrue(condition.tryMarkSet());
        assertFalse(condition.tryMarkSet());
        waiter.join(5000);
        assertFalse(waiter.isAlive());
        condition.reset();
        assertFalse(condition.isSetSync());
    }

    @Test
    public void firstStrongCharacterDecidesElseTheDefault() {
        DirectionAlgorithm algorithm = new DirectionAlgorithm() {};
        assertTrue(new ValueHolder(algorithm, false).isRtl("1\u05D0b", 3));
        assertFalse(new ValueHolder(algorithm, false).isRtl("1b", 2));
        assertTrue(new ValueHolder(algorithm, true).isRtl("12", 2));
    }

    @Test
    public void resourceIsRecycledAtOnceOrPostedWhenAsked() {
        int[] recycled = {0};
        ValueHolder recycler = new ValueHolder((byte) 0, 6);
        recycler.runOrPost(() -> recycled[0]++, false);
        recycler.runOrPost(() -> recycled[0]++, true);
        assertEquals(1, recycled[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, recycled[0]);
    }

    @Test
    public void toolbarMenuClosesPopupsAndTellsTheWindow() {
        ArrayList<String> calls = new ArrayList<>();
        ToolbarMenuCallback toolbar = new ToolbarMenuCallback();
        toolbar.windowCallback = (Window.Callback) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {Window.Callback.class},
                (proxy, method, args) -> calls.add(method.getName() + args[0]) ? Boolean.TRUE : null);
        toolbar.decorToolbar = new ToolbarMenuCallback.Decor();
        toolbar.decorToolbar.toolbar = new ToolbarMenuCallback.Bar();
        toolbar.decorToolbar.toolbar.menuView = new ActionMenuView(RuntimeEnvironment.getApplication());
        ValueHolder callback = new ValueHolder(toolbar, 1);
        callback.onCloseMenu(null, true);
        assertTrue(callback.onOpenSubMenu(null));
        assertEquals("[onPanelClosed108, onMenuOpened108]", calls.toString());
        assertFalse(callback.isSet());
    }
}
