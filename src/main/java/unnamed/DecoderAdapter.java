/*
 * Adapts a BitmapDownsampler to ResourceDecoding for one of two source types, chosen by mode: 0
 * takes a ByteBuffer and any other value takes a ParcelFileDescriptor. handles decides whether a
 * source is accepted. decode wraps the source in an ImageSource built from the downsampler's
 * header parsers and array pool, then decodes it at the requested size with empty callbacks. A
 * source of the wrong type for the mode fails the cast with ClassCastException in both methods.
 */
package unnamed;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class DecoderAdapter implements ResourceDecoding {
    public final int mode;

    public final BitmapDownsampler downsampler;

    public DecoderAdapter(BitmapDownsampler downsampler, int mode) {
        this.mode = mode;
        this.downsampler = downsampler;
    }

    @Override
    public final boolean handles(Object source, DecodeOptions options) {
        switch (this.mode) {
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer) source;
                // Calling getClass throws NullPointerException when no downsampler was given;
                // otherwise every buffer is accepted.
                this.downsampler.getClass();
                return true;
            default:
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) source;
                // A Build.FINGERPRINT of "robolectric" rejects the descriptor on any device, and
                // the size limit of 536870912 bytes is inclusive.
                String manufacturer = Build.MANUFACTURER;
                // Large file descriptors are skipped on HUAWEI and HONOR devices
                return ("HUAWEI".equalsIgnoreCase(manufacturer) || "HONOR".equalsIgnoreCase(manufacturer)) ? parcelFileDescriptor.getStatSize() <= 536870912 && !"robolectric".equals(Build.FINGERPRINT) : !"robolectric".equals(Build.FINGERPRINT);
        }
    }

    @Override
    public final DecodedResource decode(Object source, int width, int height, DecodeOptions options) throws IOException {
        switch (this.mode) {
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer) source;
                BitmapDownsampler bufferDownsampler = this.downsampler;
                return bufferDownsampler.decode(new ImageSource(byteBuffer, bufferDownsampler.headerParsers, bufferDownsampler.arrayPool, 26), width, height, options, BitmapDownsampler.EMPTY_CALLBACKS);
            default:
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) source;
                BitmapDownsampler fileDownsampler = this.downsampler;
                return fileDownsampler.decode(new ImageSource(parcelFileDescriptor, fileDownsampler.headerParsers, fileDownsampler.arrayPool), width, height, options, BitmapDownsampler.EMPTY_CALLBACKS);
        }
    }
}
