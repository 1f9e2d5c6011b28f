package unnamed;

import com.google.android.exoplayer2.text.webvtt.WebvttCueInfo;

import java.io.File;
import java.util.Comparator;

/**
 * The comparators of the merged classes, chosen by kind.
 */
public final class IndexedComparator implements Comparator<Object> {
    public final int kind;

    public IndexedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (this.kind) {
            case 5:
                // Palette colour boxes (ColorBox), the largest volume first.
                return ((Comparable) b).compareTo(a);
            case 13:
                // Cache files, the most recently modified first.
                return Long.compare(((File) b).lastModified(), ((File) a).lastModified());
            default:
                // WebVTT cues by start time.
                return Long.compare(((WebvttCueInfo) a).startTimeUs, ((WebvttCueInfo) b).startTimeUs);
        }
    }
}
