package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.DefaultAllocator;

/**
 * Holds ExoPlayer's DefaultAllocator with the default segment size (DefaultAllocator is final).
 */
public final class BufferAllocator {
    /**
     * true trims the allocator on reset, freeing segments that are no longer in use.
     */
    public final DefaultAllocator allocator = new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE);
}
