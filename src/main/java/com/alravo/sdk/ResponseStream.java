/*
 * Describes a response whose body is read from an open InputStream instead of being held in
 * memory. It carries the response URL, status, content type and a declared length beside the
 * stream, and all of them are fixed at construction.
 */
package com.alravo.sdk;

import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ResponseStatus;

public final class ResponseStream {
    private final String responseUrl;
    private final ResponseStatus status;
    private final String contentType;
    /**
     * The length is stored as given with no range check, so callers must not assume it is
     * non-negative or that it matches the bytes the stream will yield.
     */
    private final long contentLength;
    private final InputStream stream;

    /**
     * URL, status, content type and stream are checked for null before any field is assigned. The
     * length is a primitive and needs no such check.
     */
    public ResponseStream(String responseUrl, ResponseStatus status, String contentType, long contentLength, InputStream stream) {
        Intrinsics.checkNotNullParameter(responseUrl, "responseUrl");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        Intrinsics.checkNotNullParameter(stream, "stream");
        this.responseUrl = responseUrl;
        this.status = status;
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.stream = stream;
    }

    public final long getContentLength() {
        return this.contentLength;
    }

    public final String getContentType() {
        return this.contentType;
    }

    public final String getResponseUrl() {
        return this.responseUrl;
    }

    public final ResponseStatus getStatus() {
        return this.status;
    }

    public final InputStream getStream() {
        return this.stream;
    }
}
