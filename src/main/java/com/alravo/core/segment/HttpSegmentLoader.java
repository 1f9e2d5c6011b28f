/*
 * Downloads one media segment over HTTP asynchronously and reports its headers, data or failure to
 * a LoaderCallback. The main load takes the given or default client and builds a client for this
 * request from it, optionally adding an interceptor that wraps the body in a ProgressResponseBody.
 * It then enqueues a GET carrying the caller's headers and returns the call so it can be
 * cancelled. In streaming mode the open body stream goes to a SegmentLoaderCallback, and a
 * ProgressListener collects the chunks produced while that stream is read into a LoadBuffer shared
 * through an ObjectRef. The listener fans each chunk out to stream listeners and finally joins the
 * chunks into one onResponse. Otherwise the whole body is read and passed to onResponse with the
 * elapsed time.
 */
package com.alravo.core.segment;

import com.alravo.core.logger.LogConfig;
import com.alravo.core.logger.Logger;
import com.alravo.core.p2p.LoaderCallback;
import com.alravo.core.p2p.StreamListener;
import com.alravo.core.utils.HttpClientHolder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.Callback;
import unnamed.CacheControl;
import unnamed.Call;
import unnamed.Chain;
import unnamed.ClientSource;
import unnamed.HttpClient;
import unnamed.HttpClientBuilder;
import unnamed.ObjectRef;
import unnamed.RealCall;
import unnamed.RealInterceptorChain;
import unnamed.Request;
import unnamed.RequestBuilder;
import unnamed.Response;
import unnamed.ResponseBody;
import unnamed.ResponseBuilder;
import unnamed.StringsKt;

public final class HttpSegmentLoader {
    /**
     * Flag bit 8 clears clientSource, 16 clears streams, 64 clears loadByProgress; connectTimeout is
     * never used and no timeout is passed.
     */
    public static Call load(SegmentBase segmentBase,
                            Map headers,
                            LoaderCallback loaderCallback,
                            ClientSource clientSource,
                            boolean streams,
                            Long connectTimeout,
                            boolean loadByProgress,

                            int defaultsMask
    ) {
        // The mask forces the matching arguments to defaults whatever was passed; for example,
        // mask 24 (8 plus 16) yields a null clientSource and streams false while loadByProgress is
        // kept.
        if ((defaultsMask & 8) != 0) {
            clientSource = null;
        }
        if ((defaultsMask & 16) != 0) {
            streams = false;
        }
        if ((defaultsMask & 64) != 0) {
            loadByProgress = false;
        }
        return load(segmentBase, headers, loaderCallback, clientSource, streams, null, loadByProgress);

    }

    /**
     * Returns before the request completes, and every outcome arrives later through loaderCallback
     * from the enqueued Callback; cancelling the returned call suppresses the failure report.
     */
    public static final Call load(SegmentBase segmentBase,
                                  Map<String, String> headers,
                                  LoaderCallback loaderCallback,
                                  ClientSource clientSource,
                                  boolean streams,
                                  Long connectTimeout,
                                  boolean loadByProgress
    ) {
        String requestUrl = segmentBase.getUrlString();
        long segSN = segmentBase.getSN();
        int level = segmentBase.getLevel();
        String segId = segmentBase.getSegId();

        String text = "httploader load segment url: " + requestUrl;
        // Only a Range header changes the log line, which then ends with, for example, " range
        // bytes=0-999".
        if (headers != null && headers.containsKey("Range")) {
            StringBuilder sb = new StringBuilder();
            sb.append(text);
            sb.append(" range ");
            sb.append(headers.get("Range"));
            text = sb.toString();
        }

        if (LogConfig.isDebugEnabled()) {
            Logger.debug(text, new Object[0]);
        }

        // Start time for the loadTime given to onResponse on both the joined-chunk path and the
        // whole-body path.
        final long requestTime = System.currentTimeMillis();
        // Holds the LoadBuffer created later in onResponse; until a streamed response with a
        // positive length arrives it stays null and the listener ignores updates, and onError sets
        // it back to null.
        final ObjectRef loadBufferRef = new ObjectRef();

        ProgressListener progressListener = new ProgressListener() {
            @Override
            public void update(ByteBuffer byteBuffer, boolean done, String contentType) {
                LoadBuffer loadBuffer = (LoadBuffer) loadBufferRef.element;
                if (loadBuffer != null) {
                    // Locking the buffer and then its listener list keeps each append and its
                    // fan-out together; each listener gets its own duplicate, so its reads do not
                    // move the stored chunk's position.
                    synchronized (loadBuffer) {
                        // An empty buffer is neither stored nor sent, so it does not set finished
                        // even when done is true; the join below still runs.
                        if (byteBuffer.hasRemaining()) {
                            if (done) {
                                loadBuffer.finished = true;
                            }

                            synchronized (loadBuffer.listeners) {
                                loadBuffer.chunks.add(byteBuffer);
                                for (StreamListener listener : loadBuffer.listeners) {
                                    boolean isEOF = loadBuffer.finished;
                                    ByteBuffer byteBufferDuplicate = byteBuffer.duplicate();
                                    listener.onData(byteBufferDuplicate, isEOF);
                                }
                            }
                            // Once the final chunk has gone out with isEOF true, no listener needs
                            // more data, so the list is emptied.
                            if (loadBuffer.finished) {
                                loadBuffer.listeners.clear();
                            }
                        }
                    }
                }
                // The join needs the LoadBuffer, so when there is none, as with a non-positive
                // length, done produces no onResponse here.
                if (done) {
                    final LoadBuffer finalBuffer = (LoadBuffer) loadBufferRef.element;
                    if (finalBuffer != null) {
                        // join all received chunks into one array
                        Iterable<ByteBuffer> chunks = finalBuffer.chunks;
                        int totalSize = 0;
                        for (ByteBuffer chunk : chunks) {
                            // For example, stored chunks with 64000 and 1000 remaining bytes give
                            // a 65000-byte array holding them in arrival order.
                            totalSize += chunk.remaining();
                        }
                        ByteBuffer joined = ByteBuffer.allocate(totalSize);
                        for (ByteBuffer chunk : chunks) {
                            // A duplicate is copied, so the stored chunk keeps its position for
                            // peers that read the side buffer later.
                            joined.put(chunk.duplicate());
                        }
                        byte[] data = joined.array();
                        final long loadTime = System.currentTimeMillis() - requestTime;
                        loaderCallback.onResponse(data, contentType, loadTime);
                    }
                }


            }

            @Override
            public void onError(String error) {
                // Failure is reported with code 0, and clearing the reference makes later updates
                // from the same read skip both the fan-out and the join.
                Logger.error(error);
                loaderCallback.onFailure(segmentBase.getSegId(), 0, false);
                loadBufferRef.element = null;
            }
        };

        // The client source must be an HttpClient or null, and null falls back to the shared
        // default client.
        HttpClient baseClient = (HttpClient) clientSource;

        if (baseClient == null) {
            baseClient = HttpClientHolder.instance.defaultClient;
        }

        // Settings go on a builder taken from baseClient, and a separate HttpClient is built from
        // it for this request.
        HttpClientBuilder newBuilder = baseClient.newBuilder();
        // Progress comes from this interceptor only when loadByProgress is false; when it is true,
        // the ProgressInputStream built in onResponse feeds the same listener instead.
        if (!loadByProgress) {
            newBuilder.addInterceptor(chain -> {
                return HttpSegmentLoader.wrapWithProgress(streams, progressListener, chain);
            });
        }
        if (connectTimeout != null) {
            // connectTimeout is read as milliseconds.
            newBuilder.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
        }
        HttpClient httpClient = new HttpClient(newBuilder);
        RequestBuilder builder = new RequestBuilder();
        builder.url(requestUrl);

        // User-Agent is removed before the caller's headers are added, so a User-Agent supplied in
        // headers is still sent.
        builder.headers.removeAll("User-Agent");
        CacheControl cc = new CacheControl(false,
                true,
                -1,
                -1,
                false,
                false,
                false,
                -1,
                -1,
                false,
                false,
                false,
                (String) null
        );

        builder.cacheControl(cc);
        builder.method("GET", null);
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        Request request = new Request(builder);

        RealCall newCall = httpClient.newCall(request);

        newCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A cancelled call ends quietly, with no failure report.
                if (((RealCall) call).canceled) {
                    return;
                }

                e.printStackTrace();
                // Transport failures are reported with code 0, since no HTTP status exists.
                loaderCallback.onFailure(segmentBase.getSegId(), 0, false);
            }

            @Override
            public void onResponse(Call call, Response response) {
                String defaultContentType;
                InputStream inputStream;

                // The fallback content type depends on the segment kind and is used when the
                // response has no content-type header; any other kind gets an empty string.
                if (segmentBase instanceof DashSegment) {
                    defaultContentType = DashSegment.DEFAULT_CONTENT_TYPE;
                } else if (segmentBase instanceof HlsSegment) {
                    defaultContentType = HlsSegment.DEFAULT_CONTENT_TYPE;
                } else {
                    defaultContentType = "";
                }
                try {
                    String contentType = response.headers.get("content-type");
                    if (contentType == null) {
                        contentType = defaultContentType;
                    }
                    // Guards against a null DEFAULT_CONTENT_TYPE, so the callbacks below always
                    // receive a non-null type.
                    if (contentType == null) {
                        contentType = "";
                    }

                    String contentRange = response.headers.get("Content-Range");

                    long contentRangeSize = 0;

                    // The total after the slash becomes contentRangeSize: "bytes 0-999/50000"
                    // splits into two parts and gives 50000. A header without exactly one slash
                    // leaves 0, and a non-numeric total such as "*" throws and ends in onFailure.
                    if (contentRange != null) {
                        String[] rangeTextArray = new String[]{"/"};
                        List<String> parts = StringsKt.split(contentRange, rangeTextArray);

                        if (parts.size() == 2) {
                            contentRangeSize = Long.parseLong(parts.get(1));
                        }
                    }

                    ResponseBody responseBody = response.body;
                    // A missing body is turned into an exception so the catch reports failure with
                    // the response status code.
                    if (responseBody == null) {
                        throw new Exception("response body is null");
                    }

                    long length = responseBody.contentLength();
                    // onHeader fires before any body bytes are read, with the body's declared
                    // length passed through unchanged.
                    loaderCallback.onHeader(contentType, length, contentRangeSize);

                    if (streams) {
                        // Only a positive length gets a LoadBuffer, sized to that length;
                        // otherwise the stream callback receives null and the progress listener
                        // neither fans out nor joins chunks.
                        if (length > 0) {
                            loadBufferRef.element = new LoadBuffer(segSN, level, segId, (int) length);
                        }

                        if (!loadByProgress) {
                            // With loadByProgress false and streams true, this body is the
                            // ProgressResponseBody from the interceptor, so reading this stream
                            // drives the listener.
                            inputStream = responseBody.byteStream();
                        } else {
                            InputStream progressInputStream = responseBody.byteStream();
                            inputStream = new ProgressInputStream(progressInputStream,

                                    length,
                                    contentType,
                                    progressListener
                            );
                        }

                        ((SegmentLoaderCallback) loaderCallback).onResponseStream(inputStream,
                                contentType,
                                length,

                                (LoadBuffer) loadBufferRef.element
                        );

                        // The stream is left open for the consumer, so the body is not closed on
                        // this path.
                        return;
                    }

                    byte[] responseBytes = responseBody.bytes();
                    responseBody.close();

                    // A call cancelled while the body was read yields no onResponse, although the
                    // bytes were already read and the body closed.
                    if (((RealCall) call).canceled) {
                        return;
                    }

                    final long loadTime = System.currentTimeMillis() - requestTime;
                    loaderCallback.onResponse(responseBytes, contentType, loadTime);
                } catch (Exception e) {
                    // Any failure in this block, such as a non-numeric Content-Range total or a
                    // callback that is not a SegmentLoaderCallback in streaming mode, closes the
                    // body and reports the HTTP status code.
                    e.printStackTrace();
                    if (response.body != null) {
                        response.body.close();
                    }
                    loaderCallback.onFailure(segmentBase.getSegId(), response.code, false);
                }
            }
        });

        return newCall;
    }


    /**
     * Runs inside the interceptor: it proceeds with the unchanged request, then swaps in a
     * ProgressResponseBody only when streams is true and a body exists; otherwise the response
     * comes back as received.
     */
    public static final Response wrapWithProgress(boolean streams, ProgressListener progressListener, Chain chain) {
        Request request = ((RealInterceptorChain) chain).request;

        Response newResponse = ((RealInterceptorChain) chain).proceed(request);
        ResponseBody body = newResponse.body;
        if (body != null) {
            if (!streams) {
                return newResponse;
            }

            ResponseBuilder newBuilder = newResponse.newBuilder();
            newBuilder.body = new ProgressResponseBody(body, progressListener);
            newResponse = newBuilder.build();
        }
        return newResponse;
    }

}
