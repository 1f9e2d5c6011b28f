package unnamed;

import com.google.android.exoplayer2.C;

import java.util.Arrays;
import java.util.List;

/** The track types whose choice the player's settings buttons offer. */
public final class Defaults {
    /**
     * Fixed-size list: adding a type throws, so change this declaration instead.
     */
    public static final List<Integer> SUPPORTED_TYPES = Arrays.asList(C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT);
}
