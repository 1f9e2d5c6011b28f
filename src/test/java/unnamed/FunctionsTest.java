/*
 * Checks SwitchingSupplier's modes, composing with TriFunctions.andThen, the URL factory, an
 * action that replays stored arguments into a sink, and the debug reporter's call into its API
 * client.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;
import org.apache.commons.lang3.function.TriFunction;
import org.junit.Test;

/** Suppliers, composed functions and the classes that hand a call on. */
public class FunctionsTest {
    /**
     * Made is public, static and has the implicit no-argument constructor, so the supplier can
     * create it in mode 0.
     */
    public static class Made implements Instantiable {
    }

    @Test
    public void switchingSupplierBuildsStoresOrUnwraps() {
        // Mode 0 builds a new instance on every get. A class such as ArrayList that is not
        // Instantiable makes get throw IllegalStateException instead.
        SwitchingSupplier maker = new SwitchingSupplier(Made.class, 0);
        Object made = maker.get();
        assertTrue(made instanceof Made);
        assertNotSame(made, maker.get());
        try {
            new SwitchingSupplier(ArrayList.class, 0).get();
            fail();
        } catch (IllegalStateException expected) {
        }
        // Mode 3 returns the stored object as it is, while a ValueHolder in mode 9 is unwrapped to
        // the value it holds.
        assertEquals("v", new SwitchingSupplier("v", 3).get());
        assertEquals("x", new SwitchingSupplier(new ValueHolder("x", 1), 9).get());
    }

    @Test
    public void triFunctionAndThenAppliesBothInTurn() {
        TriFunction<Integer, Integer, Integer, Integer> sum = (a, b, c) -> a + b + c;
        Function<Integer, Integer> twice = x -> x * 2;
        // sum runs first and twice receives its result: (1 + 2 + 3) * 2 = 12.
        assertEquals(12, TriFunctions.andThen(sum, twice).apply(1, 2, 3));
        try {
            // A null second function is rejected while composing, before anything is applied.
            TriFunctions.andThen(sum, null);
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void urlFactoryBuildsUrlsAndLetsMalformedOnesThrow() throws Exception {
        assertEquals("example.com", ((URL) UrlFactory.URL_CONSTRUCTOR.invoke("https://example.com/x")).getHost());
        try {
            // Without a protocol the URL cannot be built, and MalformedURLException reaches the
            // caller as itself, not wrapped.
            UrlFactory.URL_CONSTRUCTOR.invoke("nope");
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof MalformedURLException);
        }
    }

    @Test
    public void trackEventActionReplaysItsArguments() {
        TrackSource source = new TrackSource();
        List<Object> got = new ArrayList<>();
        new TrackEventAction(source, 2, 10, 20).invoke((EventSink) (s, i, start, end) -> got.addAll(Arrays.asList(s, i, start, end)));
        // 10 and 20 come back as Long, so the action keeps start and end as longs.
        assertEquals(Arrays.asList(source, 2, 10L, 20L), got);
    }

    @Test
    public void rtaDebugReporterSendsMarkupToItsEndpoint() {
        List<String> sent = new ArrayList<>();
        new RtaDebugReporter(new ApiClient() {
            @Override
            public void sendAdMarkup(String adMarkup, String endpoint) {
                sent.add(adMarkup + " " + endpoint);
            }
        }).reportAdMarkup("adm");
        // The reporter supplies its fixed endpoint, and the caller passes only the markup.
        assertEquals(Arrays.asList("adm https://events.ads.vungle.com/rtadebugging"), sent);
    }
}
