/*
 * Sits between the network source and the buffered body, copying each read's new bytes into a
 * PacketBuffer while the reader still gets the data unchanged. While more than 64000 bytes are
 * held, full packets go to the body's ProgressListener with done false. On the first close the
 * remainder goes out with done true if the byte count checks out; otherwise onError fires instead.
 */
package com.alravo.core.segment;

import java.io.IOException;
import java.nio.ByteBuffer;

import com.alravo.core.utils.PacketBuffer;

import unnamed.Buffer;
import unnamed.ForwardingSource;
import unnamed.Source;

// 包装类 ProgressSource，继承自 ForwardingSource
public final class ProgressSource extends ForwardingSource {

    public final ProgressResponseBody progressBody;

    public ProgressSource(ProgressResponseBody responseBody, Source delegate) {
        super(delegate);
        // close treats a value of -1 here as an unknown total.
        this.totalBytes = responseBody.getResponseBody().contentLength(); // 总长度
        progressBody = responseBody;
    }

    // room for three packets of 64000 bytes
    public final PacketBuffer buffer = new PacketBuffer(192000);

    public long totalBytesRead = 0L; // 当前已读字节数
    public volatile boolean closed = false;

    @Override
    public long read(Buffer sink, long byteCount) {
        // A byteCount of -1 reports an error and returns 0 without reading from the delegate.
        if (byteCount == -1) {
            progressBody.progressListener.onError("ProgressResponseBody byteCount is " + byteCount);
            return 0;
        }
        long bytesReadInThisTime = super.read(sink, byteCount);
        // With a total of 0, reads pass through uncounted and unbuffered, and close then finds 0
        // of 0 bytes read and sends an empty done update.
        if (totalBytes == 0) {
            return bytesReadInThisTime;
        }
        // End of stream (-1) and empty reads are returned without touching the buffer.
        if (bytesReadInThisTime <= 0) {
            return bytesReadInThisTime;
        }

        totalBytesRead += bytesReadInThisTime; // 累计已读字节数
        Buffer copied = new Buffer();
        // The new bytes sit at the tail of sink, and copyTo duplicates them without consuming
        // them, so the reader still receives everything.
        sink.copyTo(copied, sink.size - bytesReadInThisTime, bytesReadInThisTime);
        byte[] data = copied.readByteArray(copied.size);

        // When write returns false the bytes are not kept and only onError fires; the read still
        // returns its count.
        if (!buffer.write(data, (int) bytesReadInThisTime)) {
            progressBody.progressListener.onError("ProgressResponseBody byteBuffer state is wrong");
        } else {
            // hand over full 64000-byte packets, the remainder stays buffered
            while (buffer.size() - 64000 > 0) {
                // The loop runs only while strictly more than 64000 bytes are held, so exactly
                // 64000 bytes wait for a later read or close; 70000 bytes held give one packet and
                // leave 6000.
                ByteBuffer frameBuffer = ByteBuffer.wrap(buffer.read(64000));
                // String.valueOf turns a null media type into the text "null".
                progressBody.progressListener.update(frameBuffer, false, String.valueOf(progressBody.getResponseBody().contentType()));
            }
        }

        return bytesReadInThisTime;
    }

    @Override
    public void close() throws IOException {
        // The delegate is closed on every call, but the flag lets only the first call emit the
        // remainder or report an error.
        super.close();
        if (closed) {
            return;
        }
        closed = true;
        // The remainder goes out with done=true when the byte count matches the total, or the
        // total is unknown (-1); otherwise it is dropped with an error.
        if (totalBytes != -1 && totalBytesRead != totalBytes) {
            progressBody.progressListener.onError("ProgressResponseBody totalBytesRead " + totalBytesRead + " total " + totalBytes);
        } else {
            byte[] byteArray = buffer.read(buffer.size());
            ByteBuffer byteBuffer = ByteBuffer.wrap(byteArray);

            progressBody.progressListener.update(byteBuffer, true, String.valueOf(progressBody.getResponseBody().contentType()));
        }
    }

    public final long totalBytes; // 总字节数
}
