package unnamed;

/**
 * ExoPlayer's MediaCodecAdapter.OnFrameRenderedListener, for a CodecAdapter.
 */
public interface FrameListener {
    /**
     * presentationTimeUs is in microseconds; nanoTime is the system time in nanoseconds when the
     * frame was rendered.
     */
    void onFrameRendered(CodecAdapter codec, long presentationTimeUs, long nanoTime);
}
