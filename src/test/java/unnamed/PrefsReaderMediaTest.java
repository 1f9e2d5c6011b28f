/*
 * Runs four Robolectric tests on media helpers. Two build PrefsReader, once from WebVTT cue infos
 * as a subtitle and once from a MIME type as a section reader writing to an ExoPlayer TrackOutput;
 * the others cover PlaybackClock over Clock.DEFAULT and ForwardingTimelineWrapper over a
 * one-period timeline. Results are checked through the subjects' own calls or through anonymous
 * outputs that record what they receive. The clock test moves time by idling the main looper, so
 * it relies on Robolectric advancing SystemClock.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.source.SinglePeriodTimeline;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.webvtt.WebvttCueInfo;
import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// PrefsReader's WebVTT subtitle and section reader roles, the tree's media clock and placeholder timeline.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrefsReaderMediaTest {
    @Test
    public void webvttCuesAtATimeGiveUnpositionedCuesLines() {
        Cue unset = new Cue.Builder().setText("a").build();
        // The first cue has no line set; this one sits at fraction 0.5.
        Cue placed = new Cue.Builder().setText("b").setLine(0.5f, Cue.LINE_TYPE_FRACTION).build();
        PrefsReader subtitle = new PrefsReader(new ArrayList<>(Arrays.asList(
                new WebvttCueInfo(unset, 0, 1_000_000), new WebvttCueInfo(placed, 500_000, 2_000_000))));

        // At 750,000 µs both cues are active: 0 to 1,000,000 and 500,000 to 2,000,000.
        List<Object> cues = subtitle.getCues(750_000);
        assertEquals(2, cues.size());
        // The positioned cue comes first, and the unpositioned one comes back with line -1 of type
        // number.
        assertEquals(placed, cues.get(0));
        assertEquals(-1f, ((Cue) cues.get(1)).line, 0f);
        assertEquals(Cue.LINE_TYPE_NUMBER, ((Cue) cues.get(1)).lineType);
        // By 1,500,000 the first cue has ended at 1,000,000, so one remains.
        assertEquals(1, subtitle.getCues(1_500_000).size());
        // The four event times are 0, 500,000, 1,000,000 and 2,000,000. The first after 600,000
        // sits at index 2, and none lies after 2,000,000, which gives -1.
        assertEquals(2, subtitle.getTrackIndex(600_000));
        assertEquals(-1, subtitle.getTrackIndex(2_000_000));
        assertEquals(500_000, subtitle.getEventTime(1));
        assertEquals(4, subtitle.getLength());
    }

    @Test
    public void sectionReaderWritesSamplesAtAdjustedTimes() {
        List<Format> formats = new ArrayList<>();
        List<Long> times = new ArrayList<>();
        // Records each format and each sample time the reader emits.
        TrackOutput track = new TrackOutput() {
            public void format(Format format) { formats.add(format); }
            // Throws so that the test fails if the reader writes through a DataReader.
            public int sampleData(DataReader input, int length, boolean allowEnd, int part) { throw new UnsupportedOperationException(); }
            // Consumes the payload bytes, as a real output would.
            public void sampleData(ParsableByteArray data, int length, int part) { data.skipBytes(length); }
            public void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData) { times.add(timeUs); }
        };
        ExtractorOutput output = new ExtractorOutput() {
            // Every track id maps to the same recorder.
            public TrackOutput track(int id, int type) { return track; }
            public void endTracks() {}
            public void seekMap(SeekMap seekMap) {}
        };
        PrefsReader reader = new PrefsReader("application/x-scte35", 8);
        SectionTimestamps timestamps = new SectionTimestamps(0);
        reader.configure(timestamps, new TrackConfig(output), new ConfigHolder(new TsPayloadReader.TrackIdGenerator(1, 256)));
        // With timestamps still in their constructed state, no sample metadata is written.
        reader.queueSample(new ParsableByteArray(new byte[3]));
        assertEquals(0, times.size());

        timestamps.anchor = 5_000;
        timestamps.offset = 1_000;
        reader.queueSample(new ParsableByteArray(new byte[3]));
        // The expected time is anchor 5,000 plus offset 1,000, which is 6,000.
        assertEquals(Arrays.asList(6_000L), times);
        // The second emitted format carries the 1,000 offset and the configured MIME type.
        assertEquals(1_000, formats.get(1).subsampleOffsetUs);
        assertEquals("application/x-scte35", formats.get(1).sampleMimeType);
    }

    @Test
    public void playbackClockAdvancesWithElapsedTimeTimesSpeed() {
        PlaybackClock clock = new PlaybackClock(Clock.DEFAULT);
        clock.resetPosition(1_000_000);
        clock.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Starting at 1,000,000 µs, 100 ms at speed 1 adds 100,000.
        assertEquals(1_100_000, clock.getPositionUs());
        clock.setPlaybackParameters(new PlaybackParameters(2f));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // At speed 2, a further 100 ms adds 200,000, giving 1,300,000.
        assertEquals(1_300_000, clock.getPositionUs());
    }

    @Test
    public void theWrappedTimelineHandsBackPlaceholders() {
        Timeline timeline = new SinglePeriodTimeline(5_000_000, true, false, false, null, MediaItem.EMPTY);
        ForwardingTimelineWrapper wrapper = new ForwardingTimelineWrapper(timeline, 0);
        Timeline.Period period = wrapper.getPeriod(0, new Timeline.Period(), false);
        Timeline.Window window = wrapper.getWindow(0, new Timeline.Window());
        // Both period and window are flagged as placeholders, while the window keeps the wrapped
        // 5,000,000 µs duration.
        assertTrue(period.isPlaceholder && window.isPlaceholder);
        assertEquals(5_000_000, window.durationUs);
    }
}
