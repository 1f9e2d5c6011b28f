/*
 * Drives M3Pg and its PlayerFragment end to end under Robolectric against a local HTTP server
 * started for each test. The server answers ordinary paths with a generated WAV clip, and paths
 * holding bad or page with HTML. Each test launches the activity, polls with await until the
 * fragment's player is ready or the awaited view state appears, then checks the player and views.
 * It ends by running the activity through destroy before stop shuts the server.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.brasator.app.Activities.M3Pg;
import com.brasator.app.R;
import com.google.android.exoplayer2.Player;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayerFragmentTest {
    private HttpServer server;
    /**
     * The server's handler thread appends while the test thread reads, hence a copy-on-write list.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private String url;

    @Before
    public void serve() throws Exception {
        // Port 0 lets the system pick a free port, read back once the server has started.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().getPath());
            String path = exchange.getRequestURI().getPath();
            // A bad path gets an HTML body under an audio/wav type, so it fails as media. A page
            // path gets HTML labeled text/html.
            byte[] body = path.contains("bad") || path.contains("page") ? "<html>no media here</html>".getBytes() : wav();
            exchange.getResponseHeaders().add("Content-Type", path.contains("page") ? "text/html" : "audio/wav");
            // The body length is sent as the content length, so the response is not chunked.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/a.wav";
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /** One second of 8 kHz 16-bit mono PCM in a RIFF/WAVE file. */
    private static byte[] wav() {
        // 16000 data bytes are 8000 samples a second, times 2 bytes, times 1 channel, for one
        // second. The RIFF size 36 + data is the file length less its first 8 bytes.
        int data = 16000;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + data).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        // The fmt chunk is 16 bytes: format 1 (PCM), 1 channel, 8000 Hz, 16000 bytes a second,
        // 2-byte blocks, 16 bits.
        b.put("RIFF".getBytes()).putInt(36 + data).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(data);
        return b.array();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of 20 ms, about 10 seconds. Idling the main looper runs posted UI work,
        // and the sleep gives background loading threads real time. On timeout it returns quietly,
        // and the asserts that follow report the failure.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    private static PlayerFragment fragment(ActivityController<M3Pg> controller) {
        // The fragment is looked up afresh each time because recreation replaces it, so a captured
        // reference would go stale.
        return (PlayerFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.player_container);
    }

    /** M3Pg started with the intent, once its player has reached ready (or has ended or failed). */
    private static ActivityController<M3Pg> start(Intent intent) throws InterruptedException {
        ActivityController<M3Pg> controller = Robolectric.buildActivity(M3Pg.class, intent).setup();
        // Checking for at least STATE_READY also accepts STATE_ENDED, as the one-second clip can
        // finish during the wait.
        await(() -> fragment(controller).player != null && fragment(controller).player.getPlaybackState() >= Player.STATE_READY);
        return controller;
    }

    @Test
    public void playsTheStreamItIsGiven() throws Exception {
        ActivityController<M3Pg> controller = start(new Intent().setData(Uri.parse(url)));
        PlayerFragment fragment = fragment(controller);
        // the web player asks once what the address serves (onResume does not load it again),
        // then hands the media on to ExoPlayer
        assertEquals(2, requests.size());
        // After the web player's probe, playback ran in ExoPlayer without error, and the web view
        // stayed hidden.
        assertEquals(null, fragment.player.getPlayerError());
        assertTrue(fragment.player.getPlaybackState() >= Player.STATE_READY);
        assertEquals(url, fragment.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals(View.GONE, fragment.webView.getVisibility());
        // Runs the remaining lifecycle so this activity's player does not outlive the test.
        controller.pause().stop().destroy();
    }

    @Test
    public void speedPopupAndVolumeButtonSetThePlayer() throws Exception {
        ActivityController<M3Pg> controller = start(new Intent().setData(Uri.parse(url)));
        PlayerFragment fragment = fragment(controller);
        // The speed button opens the popup, and picking the row at position 5, the 1.5 option,
        // both sets the speed and closes it.
        fragment.speedButton.performClick();
        assertTrue(fragment.speedPopup.isShowing());
        ListView list = fragment.speedList;
        // The row is built straight from the adapter and clicked, as the popup's list is not laid
        // out here.
        list.getAdapter().getView(5, null, list).performClick();
        assertEquals(1.5f, fragment.player.getPlaybackParameters().speed, 0f);
        // The adapter marks the chosen option with TRUE under its label.
        assertEquals(Boolean.TRUE, ((OptionAdapter) list.getAdapter()).items.get(5).get("1.5"));
        assertFalse(fragment.speedPopup.isShowing());
        // One press of the volume button mutes the player to 0.
        fragment.volumeButton.performClick();
        assertEquals(0f, fragment.player.getVolume(), 0f);
        controller.pause().stop().destroy();
    }

    @Test
    public void playsAgainAfterRecreation() throws Exception {
        ActivityController<M3Pg> controller = start(new Intent().setData(Uri.parse(url)));
        // The first player is kept so it can be checked for release after the activity is rebuilt.
        PlayerController first = fragment(controller).player;
        controller.recreate();
        // the stopped player is released, not left holding its codecs and threads
        assertTrue(first.released);
        // Waits on the new fragment's player, since recreation builds a fresh fragment and player.
        await(() -> fragment(controller).player != null && fragment(controller).player.getPlaybackState() >= Player.STATE_READY);
        PlayerFragment fragment = fragment(controller);
        assertEquals(null, fragment.player.getPlayerError());
        assertEquals(url, fragment.player.getCurrentMediaItem().localConfiguration.uri.toString());
        controller.pause().stop().destroy();
    }

    @Test
    public void twoServersShowTheBar() throws Exception {
        // The extra carries a JSON array of two servers, the second the same address with a ?b
        // query.
        Intent intent = new Intent().putExtra("", "[{\"\": \"" + url + "\"}, {\"\": \"" + url + "?b\"}]");
        ActivityController<M3Pg> controller = Robolectric.buildActivity(M3Pg.class, intent).setup();
        PlayerFragment fragment = fragment(controller);
        // The server bar has one child per server, each a group whose first child is the label
        // showing its address.
        assertEquals(2, fragment.serverList.getChildCount());
        TextView second = (TextView) ((ViewGroup) fragment.serverList.getChildAt(1)).getChildAt(0);
        assertEquals(url + "?b", second.getText().toString());
        // A nonzero position is set first, so the click is seen to reset it.
        fragment.resumePosition = 5000L;
        second.performClick();
        // ClickActionHandler 5 starts the chosen server from its beginning
        assertEquals(0L, fragment.resumePosition);
        // The progress bar shows while the chosen server loads.
        assertEquals(View.VISIBLE, fragment.progressBar.getVisibility());
        controller.pause().stop().destroy();
    }

    @Test
    public void playbackErrorShowsInTheErrorDialog() throws Exception {
        ActivityController<M3Pg> controller = Robolectric.buildActivity(M3Pg.class, new Intent().setData(Uri.parse(url.replace("a.wav", "bad.wav")))).setup();
        PlayerFragment fragment = fragment(controller);
        await(() -> fragment.errorDialog.isShowing());
        assertTrue(fragment.player.getPlayerError() != null);
        // The player's error code name heads the dialog's message; HTML served as audio fails
        // while parsing.
        assertTrue(shadowOf(fragment.errorDialog).getMessage().toString().startsWith("ERROR_CODE_PARSING"));
        controller.pause().stop().destroy();
    }

    @Test
    public void aPageOpensInTheWebPlayer() throws Exception {
        String page = url.replace("a.wav", "page");
        ActivityController<M3Pg> controller = Robolectric.buildActivity(M3Pg.class, new Intent().setData(Uri.parse(page))).setup();
        PlayerFragment fragment = fragment(controller);
        // The page is loaded into the web view, and no ExoPlayer is created for it.
        await(() -> page.equals(shadowOf(fragment.webView).getLastLoadedUrl()));
        assertEquals(page, shadowOf(fragment.webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, fragment.webView.getVisibility());
        assertEquals(null, fragment.player);
        controller.pause().stop().destroy();
    }
}
