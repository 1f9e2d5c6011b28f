/*
 * Tests ActivityHolder in several constructor roles: a colour quantizer over an int pixel array, a
 * subtitle built from a CueNode tree with styles, regions and images, a cache directory pruner,
 * and a request callback that stores a code or shows an error. Each test builds an ActivityHolder
 * with one role's arguments and checks the results through that role's fields and methods. The
 * cache test uses a JUnit temporary folder as its root.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.util.Base64;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.text.Cue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityHolderRolesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static int populationOf(Object swatch) {
        // Each quantizer result is a PaletteSwatch whose swatch population counts the pixels it
        // covers.
        return ((PaletteSwatch) swatch).swatch.getPopulation();
    }

    @Test
    public void paletteQuantizerCountsAndSplitsColours() {
        // Three red pixels and one blue pixel, with up to 16 allowed, give two swatches of 3 and
        // 1, which together cover all 4 pixels.
        int[] twoColours = {Color.RED, Color.RED, Color.RED, Color.BLUE};
        List swatches = (List) new ActivityHolder(twoColours, 16, null).third;
        assertEquals(2, swatches.size());
        assertEquals(4, populationOf(swatches.get(0)) + populationOf(swatches.get(1)));
        assertEquals(3, Math.max(populationOf(swatches.get(0)), populationOf(swatches.get(1))));

        int[] fourColours = {Color.RED, Color.RED, Color.GREEN, Color.BLUE, Color.BLUE, Color.YELLOW};
        // Four distinct colours with a limit of 2 end up in two boxes that still cover all six
        // pixels between them.
        List boxes = (List) new ActivityHolder(fourColours, 2, null).third;
        assertEquals(2, boxes.size());
        assertEquals(6, populationOf(boxes.get(0)) + populationOf(boxes.get(1)));
    }

    @Test
    public void ttmlCuesOfATimeAreCleanedUp() {
        long unset = C.TIME_UNSET;
        // The paragraph runs from 1,000,000 to 2,000,000 and its spans inherit that range, while
        // the image div runs from 1,500,000 to 3,000,000.
        CueNode paragraph = new CueNode("p", null, 1_000_000, 2_000_000, "", null, null)
                .addChild(new CueNode("span", "  Hello   ", unset, unset, "", null, null))
                .addChild(new CueNode("span", "(drop)", unset, unset, "", "hidden", null))
                .addChild(new CueNode("br", null, unset, unset, "", null, null))
                .addChild(new CueNode("span", " world ", unset, unset, "", null, null));
        CueNode body = new CueNode("body", null, unset, unset, "bottom", null, null).addChild(paragraph)
                .addChild(new CueNode("div", null, 1_500_000, 3_000_000, "", null, "logo"));
        HashMap regions = new HashMap();
        regions.put("bottom", new CueRegion(0.5F, 0.9F, 0, 2, 0.8F, 0.1F, Integer.MIN_VALUE, Cue.DIMEN_UNSET, Integer.MIN_VALUE));
        HashMap styles = new HashMap();
        styles.put("hidden", new RemovableSpan());
        HashMap images = new HashMap();
        images.put("logo", Base64.encodeToString(new byte[] {1, 2, 3}, 0));
        ActivityHolder subtitle = new ActivityHolder(body, styles, regions, images);

        // The distinct event times are 1,000,000, 1,500,000, 2,000,000 and 3,000,000, so size is
        // 4. findIndex(1,200,000) gives 1, the first time after it, and at 3,000,000 there is no
        // later time, so it gives -1.
        assertEquals(4, subtitle.size());
        assertEquals(1, subtitle.findIndex(1_200_000));
        assertEquals(-1, subtitle.findIndex(3_000_000));
        List cues = subtitle.getCues(1_200_000);
        assertEquals(1, cues.size());
        Cue cue = ((SubtitleCue) cues.get(0)).cue;
        assertEquals("Hello\nworld", cue.text.toString());
        assertEquals(0.9F, cue.line, 0F);
        assertEquals(0.8F, cue.size, 0F);
        assertEquals(2, subtitle.getCues(1_600_000).size());
    }

    @Test
    public void cachePruningKeepsTheNewestFilesAndDirectoriesAreMade() throws Exception {
        ActivityHolder cache = new ActivityHolder(folder.getRoot().getPath(), null, null, null, null, 7);
        File reward = new File(cache.getRewardDir());
        // rewardLimit + 2 files are created, each modified later than the one before it, so video0
        // is the oldest.
        for (int i = 0; i < ScreenUtils.rewardLimit + 2; i++) {
            File file = new File(reward, "video" + i);
            file.createNewFile();
            file.setLastModified(1_000_000L * (i + 1));
        }
        cache.pruneOldFiles();
        List<String> left = Arrays.asList(reward.list());
        // Pruning leaves rewardLimit - 2 files, which removes the four oldest and keeps the
        // newest.
        assertEquals(ScreenUtils.rewardLimit - 2, left.size());
        assertTrue(left.contains("video" + (ScreenUtils.rewardLimit + 1)));
        assertTrue(!left.contains("video0"));

        // The single-File constructor creates the nested precache_queue directory path under the
        // given root.
        new ActivityHolder(folder.getRoot());
        assertTrue(new File(folder.getRoot(), ".chartboost/precache_queue").isDirectory());
    }

    @Test
    public void requestCallbackStoresTheAnswerOrShowsTheMessage() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        PrefsReader prefs = new PrefsReader(activity, 9);
        ProgressDialog progress = new ProgressDialog(activity);
        progress.show();
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        ActivityHolder callback = new ActivityHolder(progress, prefs, activity, "CODE-1", dialog, 7);

        // An error hides the progress dialog, shows the message as a toast, and stores false under
        // the key.
        callback.onError("No connection");
        ShadowLooper.idleMainLooper();
        assertTrue(!progress.isShowing());
        assertEquals("No connection", ShadowToast.getTextOfLatestToast());
        assertTrue(!prefs.getBoolean("", true));

        // The answer's keys and the stored keys are hidden strings (all ""): the status and the
        // message are one value here, and the last value stored under "" is what is read back.
        HashMap answer = new HashMap();
        answer.put("", "Code expired");
        // A non-empty answer value is shown as a toast, and the empty string is what is stored.
        callback.onResult("", Collections.singletonList(answer));
        ShadowLooper.idleMainLooper();
        assertEquals("Code expired", ShadowToast.getTextOfLatestToast());
        assertEquals("", prefs.getString("", null));

        // An empty answer value is read as success, and the code given to the constructor, CODE-1,
        // is stored.
        answer.put("", "");
        callback.onResult("", Collections.singletonList(answer));
        assertEquals("CODE-1", prefs.getString("", null));
    }
}
