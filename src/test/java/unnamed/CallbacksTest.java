/*
 * Checks small callback classes against a shared calls list that each test fills and then
 * compares. They are a touch listener that hands touches outside a dialog's content to the dialog,
 * a listener that reports an ad leaving the app, chained failable consumers, and a continuation
 * that resumes an emit. JUnit makes a fresh instance for each test, so calls starts empty every
 * time.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.apache.commons.lang3.function.FailableBiConsumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CallbacksTest {
    private final List<Object> calls = new ArrayList<>();

    @Test
    public void outsideTouchListenerSendsTouchesOutsideTheContentToTheDialog() {
        Dialog dialog = new Dialog(RuntimeEnvironment.getApplication()) {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                return calls.add(event.getAction());
            }
        };
        FrameLayout root = new FrameLayout(dialog.getContext());
        View content = new View(dialog.getContext());
        content.setId(android.R.id.content);
        root.addView(content);
        // No layout pass runs in the test, so the content's bounds are fixed here by hand at 300
        // by 300.
        content.layout(0, 0, 300, 300);
        OutsideTouchListener listener = new OutsideTouchListener(dialog, new Rect(10, 20, 0, 0));
        // Only the second touch reaches the dialog, and it arrives as ACTION_OUTSIDE rather than
        // the UP it was. onTouch's result tells whether the touch was handed on.
        assertFalse(listener.onTouch(root, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 305, 310, 0)));
        assertTrue(listener.onTouch(root, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 310, 0)));
        assertEquals(Arrays.asList(MotionEvent.ACTION_OUTSIDE), calls);
    }

    @Test
    public void leftApplicationListenerReportsTheAdLeftTheApp() {
        // The callback gets the event name, the value and the placement id, joined here into one
        // string.
        new LeftApplicationListener((event, value, id) -> calls.add(event + "/" + value + "/" + id), "P1").onLeftApplication();
        // A null callback makes onLeftApplication do nothing rather than throw.
        new LeftApplicationListener(null, "P2").onLeftApplication();
        assertEquals(Arrays.asList("open/adLeftApplication/P1"), calls);
    }

    @Test
    public void chainedConsumersRunInOrderAndStopAtAFailure() throws Throwable {
        FailableBiConsumer first = (t, u) -> calls.add("a" + t + u);
        FailableBiConsumer failing = (t, u) -> {
            throw new IOException();
        };
        FailableBiConsumers.andThen(first, (t, u) -> calls.add("b" + t + u)).accept(1, 2);
        // The failing consumer throws first, so first never runs with 3 and 4 and no a34 is
        // recorded.
        assertThrows(IOException.class, () -> FailableBiConsumers.andThen(failing, first).accept(3, 4));
        assertEquals(Arrays.asList("a12", "b12"), calls);
    }

    @Test
    public void emitContinuationResumesEmitMarkedAsResumed() {
        EmitContinuation continuation = new EmitContinuation((value, resumed) -> calls.add(resumed), null);
        assertEquals(true, continuation.invokeSuspend("result"));
        // The continuation passes itself as the second argument, and the callback's true comes
        // back from invokeSuspend.
        assertSame(continuation, calls.get(0));
        assertEquals("result", continuation.input);
        assertTrue(continuation.label < 0);
    }
}
