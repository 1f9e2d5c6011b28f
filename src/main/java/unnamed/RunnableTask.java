package unnamed;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.widget.Toast;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.exoplayer2.C;
import com.inmobi.ads.AdMetaInfo;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.alravo.sdk.MpdProxy;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.store.core.api.Store;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RunnableTask implements Runnable {
    // Selects which action run() performs; target and payload depend on it
    public final int kind;
    public final Object target;
    public final Object payload;

    public RunnableTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        ArrayList content;
        switch (kind) {
            case 0:
                CountDownLatch latch = (CountDownLatch) payload;
                IronSourceThreadManager.b((Runnable) target, latch);
                return;
            case 1:
                TaggedTask task = (TaggedTask) target;
                switch (task.kind) {
                    case 13:
                        String text = (String) task.payload;
                        QueryFetcher parser = (QueryFetcher) task.target;
                        content = parser.entries;
                        try {
                            parser.headers = QueryFetcher.parseParams(text);

                            int delimiterIndex = text.indexOf(StringDecoder.decode(""));
                            String query = text.substring(0, delimiterIndex != -1 ? delimiterIndex : text.length());
                            parser.lastQuery = query;

                            parser.client = HeaderBuilder.forQuery(TextOps.slice(query, TextScanner.scan(query)).trim(), ViewUtils.prepare(parser.lastQuery));
                            content.clear();
                            parser.nextPage = "";

                            if (parser.headers.isEmpty()) {
                                content.addAll(parser.collectItems());
                            } else {
                                if (parser.headers.containsKey(StringDecoder.decode(""))) {
                                    String val = ViewUtils.getOrDefault(StringDecoder.decode(""), Prefixes.defaultType, parser.headers);
                                    if (val.equals(Prefixes.listType)) {
                                        content.addAll(parser.collectResults());
                                    } else if (val.equals(Prefixes.primaryType)) {
                                        content.addAll(parser.buildFromPrimary(ViewUtils.getOrDefault(StringDecoder.decode(""), "", parser.headers)));
                                    } else {
                                        content.addAll(parser.searchPrimary(ViewUtils.getOrDefault(StringDecoder.decode(""), "", parser.headers)));
                                    }
                                }
                            }
                        } catch (Throwable t) {
                            // ignore
                        }
                        MainThread.handler.post(new RunnableTask(2, (ResultCallback2) payload, content));
                        return;
                    case 19:
                        String text2 = (String) task.payload;
                        ResultFetcher fetcher = (ResultFetcher) task.target;
                        content = fetcher.entries;
                        try {
                            fetcher.headers = ResultFetcher.parseParams(text2);

                            int delimIdx = text2.indexOf(StringDecoder.decode(""));
                            String segment = text2.substring(0, delimIdx != -1 ? delimIdx : text2.length());
                            fetcher.lastQuery = segment;

                            fetcher.client = HeaderBuilder.forQuery(TextOps.slice(segment, TextScanner.scan(segment)).trim(), ViewUtils.prepare(fetcher.lastQuery));

                            content.clear();
                            fetcher.nextPage = "";

                            if (fetcher.headers.isEmpty()) {
                                content.addAll(fetcher.collectItems());
                            } else {
                                if (fetcher.headers.containsKey(StringDecoder.decode(""))) {
                                    String paramVal = ViewUtils.getOrDefault(StringDecoder.decode(""), Prefixes.defaultType, fetcher.headers);
                                    if (paramVal.equals(Prefixes.listType)) {
                                        content.addAll(fetcher.collectResults());
                                    } else if (paramVal.equals(Prefixes.primaryType)) {
                                        content.addAll(fetcher.buildFromPrimary(ViewUtils.getOrDefault(StringDecoder.decode(""), "", fetcher.headers)));
                                    } else {
                                        content.addAll(fetcher.searchWithFilter(ViewUtils.getOrDefault(StringDecoder.decode(""), "", fetcher.headers), fetcher.lastQuery));
                                    }
                                }
                            }
                        } catch (Throwable t) {
                            // ignore
                        }
                        MainThread.handler.post(new RunnableTask(2, (ResultCallback2) payload, content));
                        return;
                    default:
                        String text3 = (String) task.payload;
                        ResultFetcher fetcher2 = (ResultFetcher) task.target;
                        content = fetcher2.entries;
                        try {
                            fetcher2.headers = ResultFetcher.parseSettings(text3);

                            int delimIdx2 = text3.indexOf(StringDecoder.decode(""));
                            String segment2 = text3.substring(0, delimIdx2 != -1 ? delimIdx2 : text3.length());
                            fetcher2.lastQuery = segment2;

                            fetcher2.client = HeaderBuilder.forQuery(TextOps.slice(segment2, TextScanner.scan(segment2)).trim(), ViewUtils.prepare(fetcher2.lastQuery));

                            content.clear();
                            fetcher2.nextPage = "";

                            if (fetcher2.headers.isEmpty()) {
                                content.addAll(fetcher2.collectItems());
                            } else {
                                if (fetcher2.headers.containsKey(StringDecoder.decode(""))) {
                                    String paramVal = ViewUtils.getOrDefault(StringDecoder.decode(""), Prefixes.defaultType, fetcher2.headers);
                                    if (paramVal.equals(Prefixes.listType)) {
                                        content.addAll(fetcher2.collectResults());
                                    } else if (paramVal.equals(Prefixes.primaryType)) {
                                        content.addAll(fetcher2.buildFromPrimary(ViewUtils.getOrDefault(StringDecoder.decode(""), "", fetcher2.headers)));
                                    } else {
                                        content.addAll(fetcher2.searchPrimary(ViewUtils.getOrDefault(StringDecoder.decode(""), "", fetcher2.headers)));
                                    }
                                }
                            }
                        } catch (Throwable t) {
                            // ignore
                        }
                        MainThread.handler.post(new RunnableTask(2, (ResultCallback2) payload, content));
                        return;
                }
            case 2:
                ((ResultCallback2) target).onResult(payload);
                return;
            case 3:
                int serviceMarker = JobInfoSchedulerService.a;
                JobInfoSchedulerService service = (JobInfoSchedulerService) target;
                service.jobFinished((JobParameters) payload, false);
                return;
            case 4:
                com.inmobi.media.Kb.a((com.inmobi.media.Kb) target, (com.inmobi.media.h1) payload);
                return;
            case 5:
                com.inmobi.media.Kb.a((com.inmobi.media.Kb) target, (com.inmobi.media.qb) payload);
                return;
            case 6:
                com.inmobi.media.Kb.a((com.inmobi.media.Kb) target, (byte[]) payload);
                return;
            case 7:
                com.inmobi.media.Kb.a((com.inmobi.media.Kb) target, (AdMetaInfo) payload);
                return;
            case 8:
                com.inmobi.media.Kb.a((com.inmobi.media.Kb) target, (String) payload);
                return;
            case 9:
                LevelPlayNativeAd.e(((LevelPlayNativeAd) target), (IronSourceError) payload);
                return;
            case 10:
                TaggedHolder filter = (TaggedHolder) target;
                FilterState state = (FilterState) filter.value;
                for (HashMap item : (List<HashMap>) state.allItems) {
                    if (item.containsKey(StringDecoder.decode(""))) {
                        Object name = item.get(StringDecoder.decode(""));
                        Objects.requireNonNull(name);
                        if (name.toString().toLowerCase().replaceAll(StringDecoder.decode(""), " ").contains(((String) payload).toLowerCase().replaceAll(StringDecoder.decode(""), " "))) {
                            state.filteredItems.add(item);
                        }
                    }
                }
                state.handler.post(new HolderTask(filter, 10));
                return;
            case 11:
                ResultListener resultListener = ((ResultRelay) target).listener;
                ArrayList list = (ArrayList) payload;
                if (list == null || list.isEmpty()) {
                    if (list != null) {
                        StringDecoder.decode("");
                        resultListener.onEmpty();
                        return;
                    } else {
                        resultListener.onEmpty();
                        return;
                    }
                }
                resultListener.onResults(list);
                return;
            case 12:
                MpdProxy.HttpServer.b((com.alravo.core.abs.mpd.manifest.b) target, (MpdProxy) payload);
                return;
            case 13:
                com.inmobi.media.N0.a((Context) target, (com.inmobi.media.N0) payload);
                return;
            case 14:
                int value = ((ValueSource) target).getValue();
                ((IntReceiver) payload).accept(value);
                return;
            case 15:
                DispatchEvent event = (DispatchEvent) payload;
                ((EventDispatcher) target).dispatch(event, false);
                return;
            case 16:
                ((ProfileInstallerInitializer) target).getClass();
                Handler handler;
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = AsyncHandlers.create(Looper.getMainLooper());
                } else {
                    handler = new Handler(Looper.getMainLooper());
                }
                Context context = (Context) payload;
                handler.postDelayed(new ContextTask(context, 1), 5000 + new Random().nextInt(Math.max(1000, 1)));
                return;
            case 17:
                ExtractorPeriod period = (ExtractorPeriod) target;
                MetadataHeaders headers = period.metadataHeaders;
                SeekMap seekMap = (SeekMap) payload;
                period.seekMap = headers == null ? seekMap : new UnseekableMap(C.TIME_UNSET);
                period.durationUs = seekMap.getDurationUs();
                period.unsetDuration = !period.lengthKnown && seekMap.getDurationUs() == C.TIME_UNSET;
                period.dataType = period.unsetDuration ? 7 : 1;
                period.listener.onSourceInfoRefreshed(period.durationUs, seekMap.isSeekable(), period.unsetDuration);
                if (!period.prepared) {
                    period.maybeFinishPrepare();
                    return;
                }
                return;
            case 18:
                ((CertValidator) target).applyTypeface((Typeface) payload);
                return;
            case 19:
                handleRtspResponse();
                return;
            case 20:
                MessageWriter writer = (MessageWriter) target;
                byte[] bytes = (byte[]) payload;
                try {
                    writer.output.write(bytes);
                } catch (Exception e) {
                    if (!writer.channel.closed) {
                        CacheStore listener = writer.channel.listener;
                    }
                }
                return;
            case 21:
                com.inmobi.media.S9.a((com.inmobi.media.S9) target, (String) payload);
                return;
            case 22:
                ShowOperationState.b((ShowOperationState) target, (String) payload);
                return;
            case 23:
                ShowOperationState.d((ShowOperationState) target, (UnityAds.UnityAdsShowCompletionState) payload);
                return;
            case 24:
                VideoSurfaceHolder holder = (VideoSurfaceHolder) target;
                SurfaceTexture oldTexture = holder.surfaceTexture;
                Surface oldSurface = holder.surface;
                SurfaceTexture texture = (SurfaceTexture) payload;
                Surface surface = new Surface(texture);
                holder.surfaceTexture = texture;
                holder.surface = surface;
                for (SurfaceListener surfaceListener : (CopyOnWriteArrayList<SurfaceListener>) holder.listeners) {
                    surfaceListener.player.setSurface(surface);
                }
                if (oldTexture != null) {
                    oldTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                    return;
                }
                return;
            case 25:
                Store.a((Integer) target, (String) payload);
                return;
            case 26:
                StatusReporter.report((StatusReporter) target, (String) payload);
                return;
            case 27:
                Runnable runnable = (Runnable) target;
                TaskRunner owner = (TaskRunner) payload;
                try {
                    runnable.run();
                    return;
                } finally {
                    owner.afterTask();
                }
            case 28:
                String templateName = (String) payload;
                LocalTemplateWriter.write((LocalTemplateWriter) target, templateName);
                return;
            default:
                Toast.makeText(((ViewUtils) target).context, (String) payload, Toast.LENGTH_SHORT).show();
        }
    }

    public RunnableTask(MessageWriter writer, byte[] bytes, LineList empty) {
        this.kind = 20;
        this.target = writer;
        this.payload = bytes;
    }

    private final void handleRtspResponse() {
        CacheStore store = (CacheStore) target;
        ListPool responseLines = (ListPool) this.payload;
        RtspClient rtspClient = (RtspClient) store.client;
        rtspClient.getClass();
        Pattern requestPattern = RtspMessageUtil.requestLinePattern;
        boolean isResponse = RtspMessageUtil.statusLinePattern.matcher((CharSequence) responseLines.get(0)).matches();
        Message sender = rtspClient.messageSender;
        if (!isResponse) {
            Matcher matcher = RtspMessageUtil.requestLinePattern.matcher((CharSequence) responseLines.get(0));
            Assertions.checkArgument(matcher.matches());
            String methodStr = matcher.group(1);
            if (methodStr != null) {
                RtspMessageUtil.parseMethod(methodStr);
            } else {
                throw null;
            }

            String uriStr = matcher.group(2);
            if (uriStr != null) {
                Uri.parse(uriStr);
                int headerEndIndex = responseLines.indexOf("");
                Assertions.checkArgument(headerEndIndex > 0);

                List headers = responseLines.subList(1, headerEndIndex);
                HeaderBuilder headersBuilder = new HeaderBuilder(23);
                headersBuilder.addAll(headers);
                Headers headersMap = headersBuilder.build();

                Formatter formatter = new Formatter(RtspMessageUtil.lineSeparator, 2);
                List bodyLines = responseLines.subList(headerEndIndex + 1, responseLines.size());
                formatter.join(bodyLines);

                String cseqKey = headersMap.get("CSeq");
                cseqKey.getClass();
                int cSeq = Integer.parseInt(cseqKey);

                RtspClient owner = (RtspClient) sender.body;
                int statusCode = 405;
                Message response = new Message(statusCode, new HeaderBuilder(owner.userAgent, owner.sessionId, cSeq).build(), "");
                Headers responseHeaders = (Headers) response.headers;
                Assertions.checkArgument(responseHeaders.get("CSeq") != null);

                ObjectArrayBuilder statusLineBuilder = new ObjectArrayBuilder();

                int code = response.number;
                Integer codeInt = code;
                String statusText;
                switch (code) {
                    case 200:
                        statusText = "OK";
                        break;
                    case 301:
                        statusText = "Move Permanently";
                        break;
                    case 302:
                        statusText = "Move Temporarily";
                        break;
                    case 400:
                        statusText = "Bad Request";
                        break;
                    case 401:
                        statusText = "Unauthorized";
                        break;
                    case 404:
                        statusText = "Not Found";
                        break;
                    case 405:
                        statusText = "Method Not Allowed";
                        break;
                    case 454:
                        statusText = "Session Not Found";
                        break;
                    case 455:
                        statusText = "Method Not Valid In This State";
                        break;
                    case 456:
                        statusText = "Header Field Not Valid";
                        break;
                    case 457:
                        statusText = "Invalid Range";
                        break;
                    case 461:
                        statusText = "Unsupported Transport";
                        break;
                    case 500:
                        statusText = "Internal Server Error";
                        break;
                    case 505:
                        statusText = "RTSP Version Not Supported";
                        break;
                    default:
                        throw new IllegalArgumentException();
                }

                statusLineBuilder.add(BuildInfo.format("%s %s %s", "RTSP/1.0", codeInt, statusText));

                HeaderMultimap headerMap = responseHeaders.asMultimap();
                Iterator keys = headerMap.keys().keyIterator();
                while (keys.hasNext()) {
                    String key = (String) keys.next();
                    ListPool valuesList = headerMap.get(key);
                    int index = 0;
                    while (index < valuesList.size()) {
                        Object value = valuesList.get(index);
                        statusLineBuilder.add(BuildInfo.format("%s: %s", key, value));
                        index++;
                    }
                }
                statusLineBuilder.add("");
                statusLineBuilder.add((String) response.body);

                LineList allLines = statusLineBuilder.build();
                owner.channel.send(allLines);
                sender.number = Math.max(sender.number, cSeq + 1);

            } else {
                throw null;
            }
        } else {
            Matcher matcher = RtspMessageUtil.statusLinePattern.matcher((CharSequence) responseLines.get(0));
            Assertions.checkArgument(matcher.matches());

            String statusStr = matcher.group(1);
            statusStr.getClass();
            int statusCode = Integer.parseInt(statusStr);

            int headerEndIndex = responseLines.indexOf("");
            Assertions.checkArgument(headerEndIndex > 0);

            List headers = responseLines.subList(1, headerEndIndex);
            HeaderBuilder headersBuilder = new HeaderBuilder(23);
            headersBuilder.addAll(headers);
            Headers headersMap = new Headers(headersBuilder);

            Formatter formatter = new Formatter(RtspMessageUtil.lineSeparator, 2);
            List bodyLines = responseLines.subList(headerEndIndex + 1, responseLines.size());
            String bodyStr = formatter.join(bodyLines);

            Message response = new Message(statusCode, headersMap, bodyStr);
            Headers responseHeaders = (Headers) response.headers;

            String cseqKey = responseHeaders.get("CSeq");
            Assertions.checkNotNull(cseqKey);
            int cSeq = Integer.parseInt(cseqKey);

            RtspRequest message = (RtspRequest) RtspClient.pendingRequests(rtspClient).get(cSeq);
            if (message != null) {
                RtspClient.pendingRequests(rtspClient).remove(cSeq);
                int status = response.number;
                int messageMethod = message.method;
                try {
                    switch (status) {
                        case 200:
                            switch (messageMethod) {
                                case 1:
                                case 3:
                                case 7:
                                case 8:
                                case 9:
                                case 11:
                                case 12:
                                    break;
                                case 2:
                                    store.onDescribeResponse(new TaggedHolder(SdpParser.parse((String) response.body), 27));
                                    break;
                                case 4:
                                    OptionsResponse publicHeader = new OptionsResponse(RtspMessageUtil.parsePublicHeader(responseHeaders.get("Public")));
                                    if (rtspClient.keepAlive != null) {
                                        break;
                                    }
                                    ListPool publicMethods = (ListPool) publicHeader.methods;
                                    if (!publicMethods.isEmpty() && !publicMethods.contains(2)) {
                                        rtspClient.listener.onError("DESCRIBE not supported.", null);
                                        break;
                                    } else {
                                        sender.sendRequest(rtspClient.uri, rtspClient.sessionId);
                                    }
                                    break;
                                case 5:
                                    Assertions.checkState(rtspClient.state == 2);
                                    rtspClient.state = 1;
                                    rtspClient.pausePending = false;
                                    long seekPosition = rtspClient.pendingSeekPosition;
                                    if (seekPosition != C.TIME_UNSET) {
                                        long millis = BuildInfo.toMillis(seekPosition);
                                        rtspClient.resumeAt(millis);
                                        break;
                                    }
                                    break;
                                case 6:
                                    String rangeHeader = responseHeaders.get("Range");
                                    TimeRange range = rangeHeader == null ? TimeRange.defaultRange : TimeRange.parse(rangeHeader);
                                    LineList rtpInfo;
                                    try {
                                        String rtpInfoStr = responseHeaders.get("RTP-Info");
                                        rtpInfo = rtpInfoStr == null ? ListPool.empty() : RtpInfoParser.parse(RtspClient.requestUri(rtspClient), rtpInfoStr);
                                    } catch (RtspParseException e) {
                                        rtpInfo = ListPool.empty();
                                    }
                                    PlayTiming timing = new PlayTiming();
                                    timing.range = range;
                                    timing.rtpInfos = ListPool.copyOf(rtpInfo);
                                    store.onPlayResponse(timing);
                                    break;
                                case 10:
                                    String sessionHeader = responseHeaders.get("Session");
                                    String transportHeader = responseHeaders.get("Transport");
                                    if (sessionHeader == null || transportHeader == null) {
                                        throw RtspParseException.create(null, "Missing mandatory session or transport header");
                                    }
                                    Matcher sessionMatcher = RtspMessageUtil.sessionHeaderPattern.matcher(sessionHeader);
                                    if (!sessionMatcher.matches()) {
                                        throw RtspParseException.create(null, sessionHeader);
                                    }
                                    String sessionId = sessionMatcher.group(1);
                                    sessionId.getClass();
                                    String timeoutStr = sessionMatcher.group(2);
                                    if (timeoutStr != null) {
                                        try {
                                            Integer.parseInt(timeoutStr);
                                        } catch (NumberFormatException e) {
                                            throw RtspParseException.create(e, sessionHeader);
                                        }
                                    }
                                    Formatter transportFormatter = new Formatter(sessionId, 5, false);
                                    int state = rtspClient.state;
                                    Assertions.checkState(state != -1);
                                    rtspClient.state = 1;
                                    rtspClient.sessionId = transportFormatter.value;
                                    rtspClient.continueSetup();
                                    break;
                                default:
                                    throw new IllegalStateException();
                            }
                            break;
                        case 301:
                        case 302:
                            if (rtspClient.state != -1) {
                                rtspClient.state = 0;
                            }
                            String locationHeader = responseHeaders.get("Location");
                            if (locationHeader == null) {
                                rtspClient.listener.onError("Redirection without new location.", null);
                                break;
                            } else {
                                Uri newUri = Uri.parse(locationHeader);
                                rtspClient.uri = RtspMessageUtil.removeUserInfo(newUri);
                                rtspClient.credentials = RtspMessageUtil.parseUserInfo(newUri);
                                RtspClient.sender(rtspClient).sendRequest(RtspClient.requestUri(rtspClient), rtspClient.sessionId);
                            }
                            break;
                        case 401:
                            if (rtspClient.credentials != null && !rtspClient.authAttempted) {
                                responseHeaders.getClass();
                                String wwwAuthName = Headers.normalizeName("WWW-Authenticate");
                                ListPool wwwAuthValues = responseHeaders.values.get(wwwAuthName);
                                if (wwwAuthValues.isEmpty()) {
                                    throw RtspParseException.create(null, "Missing WWW-Authenticate header in a 401 response.");
                                }
                                for (int i = 0; i < wwwAuthValues.size(); i++) {
                                    String value = (String) wwwAuthValues.get(i);
                                    rtspClient.authInfo = RtspMessageUtil.parseAuthHeader(value);
                                    if (rtspClient.authInfo.scheme == 2) {
                                        break;
                                    }
                                }
                                RtspClient.sender(rtspClient).retryLast();
                                rtspClient.authAttempted = true;
                                break;
                            }
                            // falls through to report the error
                        default:
                            String methodName = RtspMessageUtil.methodName(messageMethod);
                            String errorMessage = methodName + " " + status;
                            RtspError error = new RtspError(errorMessage);
                            RtspClient.dispatchError(rtspClient, error);
                            break;
                    }
                } catch (RtspParseException t) {
                    RtspError error = new RtspError(t);
                    RtspClient.dispatchError(rtspClient, error);
                }
            } else {
                return;
            }
        }
    }
}
