/*
 * Wraps a response body so that reading its source passes through a ProgressSource, which reports
 * the data to the progress listener, while length and type come straight from the wrapped body.
 */
package com.alravo.core.segment;

import unnamed.BufferedSource;
import unnamed.MediaType;
import unnamed.Okio;
import unnamed.ResponseBody;

public final class ProgressResponseBody extends ResponseBody {

    public final ResponseBody responseBody;

    /**
     * Receives the packets, the final remainder and the errors reported by ProgressSource.
     */
    public final ProgressListener progressListener;
    public BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, ProgressListener listener) {
        this.responseBody = responseBody;
        this.progressListener = listener;
    }

    /**
     * 重写调用实际的响应体的contentLength
     */
    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    /**
     * 重写调用实际的响应体的contentType
     */
    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    /**
     * 重写调用实际的响应体的source
     */
    @Override
    public BufferedSource source() {
        // The wrapped source is built once and cached, so repeated source() calls share one
        // ProgressSource and its byte count instead of starting over.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(new ProgressSource(this, responseBody.source()));
        }
        return bufferedSource;
    }

    public final ResponseBody getResponseBody() {
        return responseBody;
    }
}
