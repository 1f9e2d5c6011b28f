/*
 * Wraps an ExoPlayer CryptoInfo and hands out the framework MediaCodec.CryptoInfo that the wrapped
 * object returns.
 */
package unnamed;

import android.media.MediaCodec;

import com.google.android.exoplayer2.decoder.CryptoInfo;

/**
 * ExoPlayer's CryptoInfo, giving the framework's MediaCodec.CryptoInfo.
 */
public final class CryptoHolder {
    public final CryptoInfo info;

    public CryptoHolder(CryptoInfo info) {
        this.info = info;
    }

    public MediaCodec.CryptoInfo getCryptoInfo() {
        return this.info.getFrameworkCryptoInfo();
    }
}
