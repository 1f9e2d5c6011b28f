/*
 * Holds one HTTP response with its body fully in memory as a byte array, together with its final
 * URL, status, content type and whether it came over HTTP. All fields are fixed at construction
 * except the body, which setData can replace.
 */
package com.alravo.sdk;

import kotlin.jvm.internal.Intrinsics;
import unnamed.DefaultsMarker;
import unnamed.ResponseStatus;

public final class ResponseData {
    private final String responseUrl;
    private final ResponseStatus status;
    private final String contentType;
    /**
     * The body is the only mutable field, so code holding this object can swap the body in place
     * after construction.
     */
    private byte[] data;
    private final boolean fromHttp;

    /**
     * Each reference argument is checked for null and the call throws before any field is set, so
     * no instance ever holds a null URL, status, content type or body.
     */
    public ResponseData(String responseUrl, ResponseStatus status, String contentType, byte[] data, boolean fromHttp) {
        Intrinsics.checkNotNullParameter(responseUrl, "responseUrl");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        Intrinsics.checkNotNullParameter(data, "data");
        this.responseUrl = responseUrl;
        this.status = status;
        this.contentType = contentType;
        this.data = data;
        this.fromHttp = fromHttp;
    }

    public final String getContentType() {
        return this.contentType;
    }

    public final byte[] getData() {
        return this.data;
    }

    public final boolean getFromHttp() {
        return this.fromHttp;
    }

    public final String getResponseUrl() {
        return this.responseUrl;
    }

    public final ResponseStatus getStatus() {
        return this.status;
    }

    /**
     * The replacement body must be non-null, for the same reason as in the constructor.
     */
    public final void setData(byte[] data) {
        Intrinsics.checkNotNullParameter(data, "<set-?>");
        this.data = data;
    }

    // Bit 0x10 of the mask selects the default value (true) for fromHttp.
    public ResponseData(String responseUrl, ResponseStatus status, String contentType, byte[] data, boolean fromHttp, int defaultsMask, DefaultsMarker marker) {
        this(responseUrl, status, contentType, data, (defaultsMask & 0x10) != 0 ? true : fromHttp);
    }
}
