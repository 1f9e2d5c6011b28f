package unnamed;

import android.media.MediaCodec;

/**
 * Hands the codec's rendered frames on to a FrameListener, with the adapter as the codec.
 */
public final class FrameRenderedListenerApi21 implements MediaCodec.OnFrameRenderedListener {
    public final PrefsReader adapter;
    public final FrameListener listener;
    public final int kind;

    public FrameRenderedListenerApi21(PrefsReader adapter, FrameListener listener, int kind) {
        this.adapter = adapter;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
        // The raw MediaCodec is dropped and the adapter is passed instead, so listeners only ever
        // see the adapter.
        this.listener.onFrameRendered(this.adapter, presentationTimeUs, nanoTime);
    }
}
