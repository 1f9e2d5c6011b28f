/*
 * Declares a codec's buffer-index operations. Input buffers are fetched by index, filled and
 * queued, either plain or with crypto info. Output buffers are fetched with their BufferInfo and
 * released with a render flag or a render time. Surface, scaling, parameters, a frame listener,
 * flush and release complete it.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;

/**
 * ExoPlayer's MediaCodecAdapter, with the method names that PrefsReader implements.
 */
public interface CodecAdapter {
    MediaFormat getOutputFormat();

    void setFrameListener(FrameListener listener, Handler handler);

    void queueSecureInput(int index, CryptoHolder info, long presentationTimeUs);

    void flush();

    void setScalingMode(int mode);

    ByteBuffer getInputBuffer(int index);

    void setOutputSurface(Surface surface);

    void setParameters(Bundle bundle);

    void releaseOutputBufferAt(int index, long renderTimeNs);

    int dequeueInputIndex();

    int dequeueOutputIndex(MediaCodec.BufferInfo bufferInfo);

    void releaseOutputBuffer(int index, boolean render);

    ByteBuffer getOutputBuffer(int index);

    void queueInput(int index, int size, long presentationTimeUs, int flags);

    void release();
}
