/*
 * Sets up player buffering. The constructor hands the allocator's inner allocator and the four
 * durations, in milliseconds, to DefaultLoadControl, which keeps its default byte target,
 * priority, back buffer and keyframe settings.
 */
package unnamed;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.util.Assertions;

/**
 * ExoPlayer's DefaultLoadControl under another name, built from its four buffer durations.
 */
public final class LoadPolicy extends DefaultLoadControl {
    public LoadPolicy(BufferAllocator allocator, int minBufferMs, int maxBufferMs, int bufferForPlaybackMs,
            int bufferForPlaybackAfterRebufferMs) {
        super(allocator.allocator, minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs,
                DEFAULT_TARGET_BUFFER_BYTES, DEFAULT_PRIORITIZE_TIME_OVER_SIZE_THRESHOLDS,
                DEFAULT_BACK_BUFFER_DURATION_MS, DEFAULT_RETAIN_BACK_BUFFER_FROM_KEYFRAME);
    }

    /**
     * Throws IllegalArgumentException with "name1 cannot be less than name2" when value1 < value2;
     * equal values pass.
     */
    public static void requireAtLeast(int value1, int value2, String name1, String name2) {
        Assertions.checkArgument(value1 >= value2, name1 + " cannot be less than " + name2);
    }
}
