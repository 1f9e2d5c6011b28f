/*
 * Schedules HLS segment loading for a player, choosing between a local cache, peer data channels
 * and HTTP, and shares completed segments back to peers. loadSegment registers a waiter keyed by
 * segment id and picks a path from the buffered time. It then blocks until a loader callback,
 * synthesizer output or cached delivery completes that waiter. Peer reports (metadata, have, lost,
 * piece-not-found, close) keep each channel's state map and the requestedSeqs entries current, and
 * checkPeers uses them to start prefetch synthesizers for upcoming sns. segmentStates records what
 * this node holds, and notifyAllPeers and sendMetaData advertise it; synthesizers and side buffers
 * are keyed by SegmentKeys.build(sn, level).
 */
package com.alravo.core.hls;

import com.alravo.core.abs.PlaylistInfo;
import com.alravo.core.download.SegmentWaiter;
import com.alravo.core.logger.LogConfig;
import com.alravo.core.logger.Logger;
import com.alravo.core.p2p.DataChannel;
import com.alravo.core.p2p.Destroyer;
import com.alravo.core.p2p.LoadTask;
import com.alravo.core.p2p.P2pConfig;
import com.alravo.core.p2p.P2pScheduler;
import com.alravo.core.p2p.P2pStatisticsListener;
import com.alravo.core.p2p.PeerPair;
import com.alravo.core.p2p.PeerPairSelector;
import com.alravo.core.p2p.PieceMessage;
import com.alravo.core.p2p.SegmentExt;
import com.alravo.core.p2p.Synthesizer;
import com.alravo.core.p2p.SynthesizerListener;
import com.alravo.core.p2p.SynthesizerStats;
import com.alravo.core.segment.HlsSegment;
import com.alravo.core.segment.SegmentBase;
import com.alravo.core.segment.SegmentHttpLoader;
import com.alravo.core.segment.SegmentKeys;
import com.alravo.core.segment.SegmentManager;
import com.alravo.core.segment.SegmentState;
import com.alravo.core.segment.StreamBuilder;
import com.alravo.core.tracking.StreamingType;
import com.alravo.core.tracking.TrackerClient;
import com.alravo.core.utils.BufferedPredictor;
import com.alravo.core.utils.CommonUtils;
import com.alravo.core.utils.JsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.AU;
import unnamed.ES;
import unnamed.Qs0;
import unnamed.Uj;
import unnamed.Vj;
import unnamed.WS;
import unnamed.cp;
import unnamed.iD0;
import unnamed.mV;
import unnamed.nV;
import unnamed.pS;
import unnamed.q00;
import unnamed.vl;
import unnamed.xA0;
import unnamed.xJ0;

public final class HlsScheduler extends P2pScheduler implements SynthesizerListener {
    public boolean playlistUpdated;
    public final Map<String, PlaylistInfo> playlists;
    /**
     * Per level, the sns some peer has announced and this node does not yet hold. Have reports and
     * metadata raise them; lost, not-found, close and peer deletion lower them, and markLoaded
     * clears them.
     */
    public PeerSegmentMap requestedSeqs;
    /**
     * What this node itself holds, per level and sn, with its state; sendMetaData advertises it to
     * peers.
     */
    public SegmentStateMap segmentStates;
    /**
     * For VOD this is read from the tracker and bounds how far checkPeers prefetches; for live it
     * stays -1.
     */
    public long startSeq;
    /**
     * Sn of the last segment evicted from disk; checkPeers pauses VOD prefetch within 30 sns of
     * it.
     */
    public long lastRemovedSn;
    /**
     * Lets requests that carry only an sn resolve the segment id. It is filled on load and cleared
     * on eviction or on a not-found reply.
     */
    public final Map<Long, String> snToSegId;
    public long liveSeq;

    /**
     * Live uses a check limit of 2 and VOD a limit of 150; only VOD reads startSeq and liveSeq
     * from the tracker.
     */
    public HlsScheduler(P2pConfig p2pConfig, P2pStatisticsListener p2pStatisticsListener, boolean isLive) {
        super(p2pConfig, p2pStatisticsListener, isLive);
        this.playlists = new HashMap<>();
        this.requestedSeqs = new PeerSegmentMap();
        this.segmentStates = new SegmentStateMap(isLive, null, 2);
        this.startSeq = -1L;
        this.lastRemovedSn = -1L;
        this.snToSegId = new ConcurrentHashMap<>();
        if (isLive) {
            setCheckLimit(2);
            setPrefetchOffset(1);
        } else {
            setCheckLimit(150);
            setPrefetchOffset(1);
            this.startSeq = TrackerClient.Companion.getStartSeq();
            this.liveSeq = TrackerClient.Companion.getLiveSeq();
        }
    }

    /**
     * Copies the buffer of the cached segment with the same id, when one exists, then pauses 100
     * ms and wakes the waiter. An interrupt during the pause is printed, and the segment is still
     * completed.
     */
    public static final void deliverCachedSegment(HlsScheduler hlsScheduler, SegmentBase segmentBase) {
        SegmentBase cached = hlsScheduler.segmentManager.get(segmentBase.getSegId());
        if ((cached == null ? null : cached.getBuffer()) != null) {
            segmentBase.setBuffer(cached.getBuffer());
        }
        try {
            Thread.sleep(100L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        SegmentWaiter.Companion.complete(segmentBase.getSegId(), segmentBase);
    }

    /**
     * Starts or updates the synthesizer for this sn and level and asks the pair's peers for data.
     * With no synthesizer and no peers, it falls back to HTTP. An existing synthesizer gets the
     * new load task instead of being replaced.
     */
    public final void loadFromPeers(long sn, int level, String segId, SegmentBase segment, PeerPair dcPair, long remainLoadTime, String synId) {
        Synthesizer synthesizer;
        DataChannel forwardPeer = dcPair.forward;
        DataChannel reversePeer = dcPair.reverse;
        synthesizer = (Synthesizer) this.synthesizers.get(synId);
        LoadTask task = new LoadTask(segment, TrackerClient.downloadLatency);
        if (synthesizer == null) {
            if (dcPair.isEmpty()) {
                httpLoad(segment);
                return;
            }
            synthesizer = new Synthesizer(this.isP2pEnabled, this.config, sn, level, segId, TrackerClient.httpRangeSupported, this, task);
            this.synthesizers.put(synId, (Destroyer) synthesizer);
        } else {
            synthesizer.updateTask(task);
        }
        boolean timedOut = dcPair.timedOut;
        // A timed-out pair with no peers and less time left than the prefetch deadline starts the
        // synthesizer with a zero timeout and no peer requests.
        if (timedOut && remainLoadTime < this.prefetchDeadline && dcPair.isEmpty()) {
            synthesizer.start(0L, false);
            return;
        }
        // Peers are asked only when more than 700 ms remain; the last requestSegment argument
        // marks the reverse direction.
        if (remainLoadTime > 700) {
            boolean requested = false;
            if (forwardPeer != null) {
                synthesizer.setForwardPeer(forwardPeer);
                forwardPeer.requestSegment(segId, sn, level, true, false);
                requested = true;
            }
            if (reversePeer != null) {
                synthesizer.setReversePeer(reversePeer);
                reversePeer.requestSegment(segId, sn, level, true, true);
                requested = true;
            }
            if (requested) {
                // A synthesizer that is already running is started with 0 instead of the remaining
                // time.
                synthesizer.start(synthesizer.isRunning() ? 0 : remainLoadTime, true);
                return;
            }
        }
        synthesizer.start(synthesizer.isRunning() ? 0 : remainLoadTime, false);
    }

    /**
     * Uses peers only when P2P is allowed and requestedSeqs shows some peer announced this sn at
     * this level; otherwise the empty pair sends the segment to HTTP.
     */
    public final void loadWithNoPrefetch(long sn, int level, String segId, SegmentBase segment, long remainLoadTime, String synId) {
        PeerPair dcPair;
        Logger.info("loadWithNoPrefetch " + level + "-" + sn + " loadTimeout " + remainLoadTime);
        if (canUseP2p() && this.requestedSeqs.getLevel(level).containsKey(Long.valueOf(sn))) {
            ArrayList<DataChannel> dcList = this.peerManager.getAvailablePeers();
            Collections.sort(dcList);
            dcPair = HlsPeerSelector.selectPeers(dcList, sn, level, segId, false);
        } else {
            dcPair = new PeerPair(null, null, false, 4);
        }
        if (dcPair.isEmpty()) {
            httpLoad(segment);
        } else {
            loadFromPeers(sn, level, segId, segment, dcPair, remainLoadTime, synId);
        }
    }

    /**
     * The segment is handed to the task runner, so this thread can go on to block in
     * waitForSegment.
     */
    public final void loadFromCache(SegmentBase segment) {
        Logger.info(AU.N(segment.getSegId(), "hit cache "));
        this.taskRunner.execute(new iD0(23, this, segment));
    }

    @Override
    public StreamingType getStreamingType() {
        return StreamingType.HLS;
    }

    @Override
    public void registerSegmentObserver() {
        // The observer keeps peer-facing state in step with cache evictions, so peers are not
        // pointed at data this node no longer has.
        this.segmentManager.observer = new SegmentManager.Observer() {
            @Override
            public void onDiskSegmentRemoved(long sn, String segId, int level) {
                HlsScheduler scheduler = HlsScheduler.this;
                // This is recorded for every disk removal, live or not, so checkPeers can hold
                // back VOD prefetch near the eviction point.
                scheduler.lastRemovedSn = sn;
                // Only VOD disk removals of held sns are announced to connected peers with a lost
                // message.
                if (!scheduler.isLive && SegmentStateMap.contains$default(scheduler.segmentStates, sn, level, null, 4)) {
                    HlsScheduler.this.segmentStates.getLevel(level).remove(Long.valueOf(sn));
                    HlsScheduler.this.requestedSeqs.getLevel(level).remove(Long.valueOf(sn));
                    HlsScheduler.this.snToSegId.remove(Long.valueOf(sn));
                    for (DataChannel peer : HlsScheduler.this.peerManager.getPeers()) {
                        if (peer.connected) {
                            peer.sendLost(sn, segId, level);
                        }
                    }
                }
            }

            @Override
            public void onMemorySegmentRemoved(long sn, String segId, int level) {
                HlsScheduler scheduler = HlsScheduler.this;
                // Live memory evictions only clear local state; peers are not told.
                if (scheduler.isLive) {
                    scheduler.segmentStates.getLevel(level).remove(Long.valueOf(sn));
                    HlsScheduler.this.requestedSeqs.getLevel(level).remove(Long.valueOf(sn));
                    HlsScheduler.this.snToSegId.remove(Long.valueOf(sn));
                }
            }

            @Override
            public void onSegmentAdded(String segId, SegmentBase segment) {
                if (LogConfig.isDebugEnabled()) {
                    Logger.debug(AU.N(Long.valueOf(segment.getSN()), "cacheManager onSegmentAdded "), new Object[0]);
                }
                // Once the full segment is cached, the streaming side buffer for the same key is
                // no longer needed.
                HlsScheduler.this.cacheManager.remove(SegmentKeys.build(segment.getSN(), segment.getLevel()));
            }
        };
    }

    @Override
    public void onDataChannelDownloadError(DataChannel peer, String segId, long sn, int level) {
        Logger.warn("datachannel download error " + sn + " from " + peer.peerId);
    }

    @Override
    public void onDataChannelHave(DataChannel peer, long sn, String segId, int level, boolean isReverse, boolean isCompleted) {
        SegmentState segmentState;
        HlsDataChannel channel = (HlsDataChannel) peer;
        String peerId = peer.peerId;
        if (LogConfig.isDebugEnabled()) {
            Logger.debug("dc " + peerId + " have " + sn + " level " + level + " complete " + isCompleted, new Object[0]);
        }
        // Direction outranks completion: a reverse report with isCompleted true still counts as
        // PARTIAL_REVERSE.
        if (isReverse) {
            segmentState = SegmentState.PARTIAL_REVERSE;
        } else if (isCompleted) {
            segmentState = SegmentState.COMPLETE;
        } else {
            segmentState = SegmentState.PARTIAL_FORWARD;
        }
        // The state is stored under the channel's lock, and a null stateMap skips the store.
        synchronized (channel) {
            SegmentStateMap stateMap = channel.stateMap;
            if (stateMap != null) {
                stateMap.put(sn, level, segId, segmentState);
            }
        }
        // Only sns this node lacks are added to requestedSeqs, matching the check in onMetaData.
        if (!SegmentStateMap.contains$default(this.segmentStates, sn, level, null, 4)) {
            this.requestedSeqs.increase(sn, level);
        }
        // An idle peer is handled at once, and live streams then also look for further prefetches.
        if (peer.isIdle()) {
            handlePeerHave(peer, SegmentKeys.build(sn, level), segId, sn, level, segmentState);
            if (this.isLive) {
                checkPeers();
            }
        }
    }

    @Override
    public void onDataChannelLost(DataChannel peer, long sn, String segId, int level) {
        String peerId = peer.peerId;
        if (LogConfig.isDebugEnabled()) {
            Logger.debug("dc " + peerId + " lost " + sn, new Object[0]);
        }
        HlsDataChannel channel = (HlsDataChannel) peer;
        // Counts drop only while the channel still lists the sn, so repeated lost reports do not
        // decrease twice.
        if (HlsDataChannel.contains$default(channel, sn, level, null, 4)) {
            SegmentStateMap stateMap = channel.stateMap;
            if (stateMap != null) {
                stateMap.getLevel(level).remove(Long.valueOf(sn));
            }
            this.requestedSeqs.decrease(sn, level);
        }
    }

    @Override
    public void onDataChannelPiece(DataChannel peer, PieceMessage pieceMsg) {
        if (LogConfig.isDebugEnabled()) {
            Logger.debug("receive piece " + pieceMsg.sn + " from " + peer.peerId + " size " + pieceMsg.size, new Object[0]);
        }
        String synId = SegmentKeys.build(pieceMsg.sn, pieceMsg.level);
        if (this.synthesizers.contains(synId)) {
            Synthesizer synthesizer = (Synthesizer) this.synthesizers.get(synId);
            if (synthesizer != null) {
                synthesizer.receivePiece(peer, pieceMsg);
            }
        }
        // Peers are told of the partial copy even when no synthesizer for the key exists.
        notifyAllPeers(pieceMsg.sn, pieceMsg.segId, pieceMsg.level, pieceMsg.reverse ? SegmentState.PARTIAL_REVERSE : SegmentState.PARTIAL_FORWARD);
    }

    @Override
    public void onDataChannelPieceCancel(DataChannel peer, String segId, long sn, int level) {
        try {
            String synId = SegmentKeys.build(sn, level);
            // Both the side buffer and the synthesizer stop streaming to this peer, in either
            // direction.
            StreamBuilder builder = (StreamBuilder) this.cacheManager.get(synId);
            if (builder != null) {
                builder.removeStreamListener(peer.peerId);
            }
            Synthesizer synthesizer = (Synthesizer) this.synthesizers.get(synId);
            if (synthesizer != null) {
                String peerId = peer.peerId;
                Synthesizer.detachListener(peerId, synthesizer, synthesizer.forwardListeners);
                Synthesizer.detachListener(peerId, synthesizer, synthesizer.reverseListeners);
            }
        } catch (Exception e) {
            // Any exception inside the handler is logged and swallowed.
            Logger.error(CommonUtils.getStackTrace(e));
        }
    }

    @Override
    public void onDataChannelPieceNotFound(DataChannel peer, String segId, long sn, int level) {
        Logger.info("piece %d not found", Long.valueOf(sn));
        String synId = SegmentKeys.build(sn, level);
        // The peer no longer counts as a holder, its download is ended, and the synthesizer is
        // told so it can drop that peer. Counts fall only if a lost report has not dropped it.
        SegmentStateMap stateMap = ((HlsDataChannel) peer).stateMap;
        if (HlsDataChannel.contains$default((HlsDataChannel) peer, sn, level, null, 4)) {
            if (stateMap != null) {
                stateMap.getLevel(level).remove(Long.valueOf(sn));
            }
            this.requestedSeqs.decrease(sn, level);
        }
        // finishDownload is called, and the synthesizer informed, even when the counts were
        // already lowered earlier.
        peer.finishDownload(true);
        if (this.synthesizers.contains(synId)) {
            Synthesizer synthesizer = (Synthesizer) this.synthesizers.get(synId);
            if (synthesizer != null) {
                synthesizer.onPeerPieceNotFound(peer);
            }
        }
    }

    @Override
    public void onDataChannelRequest(DataChannel peer, String segId, long sn, int level, boolean checkLowResource, boolean isPrefetchReq) {
        if (LogConfig.isDebugEnabled()) {
            Logger.debug(cp.l("onDataChannelRequest ", sn, " from ").append(peer.peerId).toString(), new Object[0]);
        }
        // A request with no segId falls back to the sn mapping; an unknown sn leaves both the id
        // and the segment null.
        String requestedSegId = segId == null ? this.snToSegId.get(Long.valueOf(sn)) : segId;
        SegmentBase segment = requestedSegId == null ? null : this.segmentManager.get(requestedSegId);
        String synId = SegmentKeys.build(sn, level);
        StreamBuilder builder = (StreamBuilder) this.cacheManager.get(synId);
        Synthesizer synthesizer = (Synthesizer) this.synthesizers.get(synId);
        boolean hasPackets = false;
        // A streaming synthesizer counts as a source only once its piece message lists at least
        // one packet.
        if (synthesizer != null && synthesizer.isStreaming() && synthesizer.pieceMsg.packetCount > 0) {
            hasPackets = true;
        }
        // Live segments past expiry are treated as missing.
        if (this.isLive && segment != null && segment.isExpired()) {
            Logger.error("onDataChannelRequest seg " + requestedSegId + " is expired for " + (System.currentTimeMillis() - segment.getTimestamp()));
            segment = null;
        }
        // Sources are tried in order: the whole cached segment if its level matches, then the side
        // buffer for non-prefetch requests, then a streaming synthesizer, else a not-found reply.
        if (segment != null && segment.getLevel() == level) {
            Logger.info("found seg " + level + "-" + sn + " from bufMgr");
            String source = "native_Cache";
            SegmentExt ext = segment.getExt();
            if (ext != null) {
                // native_Cache is appended to the source chain, so a segment that came from
                // elsewhere keeps that origin first.
                source = vl.m(new StringBuilder(), ext.source, "->native_Cache");
            }
            byte[] buffer = segment.getBuffer();
            // A cached entry with no buffer yet sends nothing, not even a not-found reply.
            if (buffer != null) {
                peer.sendBuffer(buffer, segment.getSegId(), segment.getSN(), segment.getLevel(), isPrefetchReq, new SegmentExt(source, 0, 2));
            }
        } else if (!isPrefetchReq && builder != null) {
            // Both steps run under the builder's lock, so the piece header sent and the listener
            // registration see the same builder state.
            synchronized (builder) {
                Logger.info("peer request " + sn + " wait from builder, sent " + builder.packets.size());
                peer.sendPieceMessage(builder.pieceMsg);
                PieceMessage pieceMsg = builder.pieceMsg;
                builder.addStreamListener(false, new PeerStreamForwarder(peer, pieceMsg));
            }
        } else if (hasPackets && synthesizer != null) {
            PieceMessage pieceMsg = synthesizer.buildPieceMessage(isPrefetchReq);
            peer.sendPieceMessage(pieceMsg);
            synthesizer.addStreamListener(isPrefetchReq, new PeerStreamForwarder(peer, pieceMsg));
            Logger.info("syn had " + synthesizer.getReceivedCount() + "/" + pieceMsg.packetCount + " packets, wait for remain from upstream " + synthesizer.getUpstreamInfo());
        } else {
            // An sn this node cannot serve is dropped from its own state and mapping before the
            // not-found reply, so it is no longer advertised.
            this.segmentStates.getLevel(level).remove(Long.valueOf(sn));
            this.snToSegId.remove(Long.valueOf(sn));
            peer.sendPieceNotFound(requestedSegId, sn, level);
        }
    }

    @Override
    public void onSynthesizerAbort(PieceMessage pieceMsg) {
        Logger.warn("syn abort with partial buffer");
        // Only synthesizers for the current or earlier sns are discarded; a prefetch ahead of
        // playback is kept.
        if (pieceMsg.sn <= this.currentSn) {
            this.synthesizers.remove(SegmentKeys.build(pieceMsg.sn, pieceMsg.level));
        }
        if (this.isLive) {
            checkPeers();
        }
    }

    @Override
    public void onSynthesizerError(PieceMessage pieceMsg, SegmentBase segment) {
        this.synthesizers.remove(SegmentKeys.build(pieceMsg.sn, pieceMsg.level));
        if (segment != null) {
            Logger.warn(AU.N(segment.getSN(), "onSynthesizerError sn "));
            SegmentBase segmentBase = this.currentSegment;
            // HTTP takes over only if the failed segment is the one loadSegment is blocked on;
            // otherwise the error just frees the key.
            if (AU.f(segmentBase == null ? null : segmentBase.getSegId(), segment.getSegId())) {
                httpLoad(segment);
            }
        }
        if (this.isLive) {
            checkPeers();
        }
    }

    @Override
    public void onSynthesizerOutput(SegmentBase segment, SynthesizerStats stats) {
        int speed = stats.speed;
        int httpBytes = stats.httpBytes;
        int p2pBytes = stats.p2pBytes;
        // bufferedCount rises when any HTTP bytes were needed. It falls on a pure P2P result, but
        // never below zero.
        if (httpBytes > 0) {
            this.bufferedCount++;
        } else if (this.bufferedCount > 0) {
            this.bufferedCount--;
        }
        long sn = segment.getSN();
        int level = segment.getLevel();
        String segId = segment.getSegId();
        Logger.info(xJ0.f(p2pBytes, " p2p ", new StringBuilder("onSynthesizerOutput sn ").append(sn).append(" http ").append(httpBytes)));
        AU.j(segment.getBuffer());
        segment.setContentType(HlsSegment.DEFAULT_CONTENT_TYPE);
        SegmentWaiter.Companion.complete(segId, segment);
        // P2P bytes are reported only for sns not already held, while HTTP bytes are reported on
        // every output.
        if (!SegmentStateMap.contains$default(this.segmentStates, sn, level, null, 4)) {
            reportP2pDownloaded(p2pBytes, speed);
        }
        reportHttpDownloaded(httpBytes);
        // A segment already in the manager is neither replaced nor announced again.
        if (!this.segmentManager.contains(segId)) {
            this.snToSegId.put(Long.valueOf(sn), segId);
            synchronized (this.cacheLock) {
                if (LogConfig.isDebugEnabled()) {
                    Logger.debug(AU.N(segId, "segment manager add seg "), new Object[0]);
                }
                this.segmentManager.put(segId, segment);
            }
            notifyAllPeers(sn, segId, level, SegmentState.COMPLETE);
            markLoaded(sn, level, segId);
        }
        // The synthesizer is removed in every case, so checkPeers may start a new one for this
        // key.
        this.synthesizers.remove(SegmentKeys.build(sn, level));
        if (this.isLive) {
            checkPeers();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        Logger.info("destroy HlsScheduler");
    }

    /**
     * Sends this node's holdings as a level-to-sn-array field, along with the peer count and the
     * tracker's low-resource and upload-restricted flags.
     */
    @Override
    public void sendMetaData(DataChannel peer) {
        if (LogConfig.isDebugEnabled()) {
            Logger.debug(AU.N(peer.peerId, "sendMetaData to "), new Object[0]);
        }
        ((HlsDataChannel) peer).sendMetaData(this.segmentStates.toField(), true, getPeersNum(), TrackerClient.lowResourceMode, TrackerClient.uploadRestricted);
    }

    public final void httpLoad(SegmentBase segment) {
        String segId = segment.getSegId();
        long sn = segment.getSN();
        int level = segment.getLevel();
        Map<String, String> headers = segment.getHeaders();
        // A segment without headers is fetched with an empty header map.
        if (headers == null) {
            headers = new LinkedHashMap<>();
        }
        Synthesizer synthesizer = (Synthesizer) this.synthesizers.get(SegmentKeys.build(sn, level));
        // A synthesizer with no peers attached is dropped before the HTTP fetch, while one with
        // peers keeps running alongside it.
        if (synthesizer != null && synthesizer.getPeerCount() == 0) {
            Logger.warn(q00.t("http loading ", segId, ", destroy syn"));
            this.synthesizers.remove(SegmentKeys.build(sn, level));
        }
        // The callback carries the sn, level and id, so its results land under the same keys used
        // here.
        SegmentHttpLoader.load(segment, headers, new HlsLoaderCallback(segment, this, sn, level, segId), this.config.getOkHttpClient(), this.storeLocally, null, this.loaderConfig);
    }

    public final void broadcastPlaylist(String url, String data, long seq) {
        // VOD ignores playlists entirely; nothing is sent or stored.
        if (!this.isLive) {
            return;
        }
        if (!TrackerClient.uploadRestricted) {
            Logger.info(AU.N(seq, "broadcast playlist seq "));
            for (DataChannel peer : this.peerManager.getPeers()) {
                PlaylistInfo info = peer.playlists.get(url);
                // A peer is sent the playlist only if it has none for this URL or an older seq.
                // The sent seq is recorded per peer, so a repeat call does not resend.
                if (info == null || info.seq < seq) {
                    Map<String, Object> msg = new LinkedHashMap<>();
                    msg.put("event", "PLAYLIST");
                    msg.put("url", url);
                    msg.put("data", data);
                    msg.put("seq", Long.valueOf(seq));
                    peer.playlists.put(url, new PlaylistInfo(seq, data));
                    peer.sendJson(msg);
                }
            }
        }
        // The playlist is stored locally even when upload is restricted.
        this.playlists.put(url, new PlaylistInfo(seq, data));
    }

    /**
     * Blocks the calling thread until the waiter yields a segment or config.getDownloadTimeout()
     * passes, then returns that result, which may be null.
     */
    @Override
    public SegmentBase loadSegment(SegmentBase segment) {
        boolean found;
        HlsSegment hlsSegment = (HlsSegment) segment;
        this.lastRequestTime = System.currentTimeMillis();
        String segId = segment.getSegId();
        long sn = segment.getSN();
        int level = segment.getLevel();
        SegmentWaiter waiter = SegmentWaiter.Companion.obtain(segId);
        long playerBuffered = getPlayerBufferedDuration();
        // The player's buffered duration is used when positive; otherwise the predictor estimates
        // it.
        long bufferTime = playerBuffered > 0 ? playerBuffered : BufferedPredictor.Companion.getInstance().predict();
        Logger.info(cp.l("load segment bufferTime: ", bufferTime, " playerBufferedDuration: ").append(playerBuffered).toString());
        this.currentSn = segment.getSN();
        SegmentBase current = this.currentSegment;
        // A second request for the segment already in progress returns null at once.
        if (AU.f(segment.getSegId(), current == null ? null : current.getSegId())) {
            Logger.warn(AU.N(this.currentSn, "duplicateRequest "));
            return null;
        }
        this.requestCount.incrementAndGet();
        this.currentSegment = segment;
        // For example, a download latency of 500 ms gives a 2000 ms prefetch deadline.
        this.prefetchDeadline = TrackerClient.downloadLatency + 1500;
        String synId = SegmentKeys.build(sn, level);
        if (this.segmentManager.contains(segId)) {
            loadFromCache(segment);
        } else {
            // The time left for peers is buffered time less download latency: 10000 - 500 = 9500
            // ms.
            long remainLoadTime = bufferTime - TrackerClient.downloadLatency;
            // Prefetch-only mode, or buffered time under the deadline, takes the low-buffer path
            // with at most 2500 ms. A buffer of 1800 and a latency of 500 give 1300 ms.
            if (this.config.getPrefetchOnly() || bufferTime < this.prefetchDeadline) {
                if (remainLoadTime > 2500) {
                    remainLoadTime = 2500;
                }
                loadWithLowBuffer(sn, level, segId, segment, remainLoadTime, synId);
            } else {
                // Otherwise the budget is clamped to at most the data-channel timeout and at least
                // 3800 ms. With a 6000 ms timeout, 9500 becomes 6000 and 2600 becomes 3800.
                if (remainLoadTime > this.config.getDcDownloadTimeout()) {
                    remainLoadTime = this.config.getDcDownloadTimeout();
                } else if (remainLoadTime < 3800) {
                    remainLoadTime = 3800;
                }
                // An existing synthesizer means a prefetch for this key is under way and may be
                // reused.
                if (this.synthesizers.contains(synId)) {
                    Logger.info("loadWithPrefetch " + level + "-" + sn + " remainLoadTime " + remainLoadTime);
                    Synthesizer synthesizer = (Synthesizer) this.synthesizers.get(synId);
                    if (synthesizer == null) {
                        loadWithNoPrefetch(sn, level, segId, segment, remainLoadTime, synId);
                    } else {
                        PeerPair dcPair = new PeerPair(null, null, false, 4);
                        String synSegId = synthesizer.getSegId();
                        // A prefetch synthesizer built for a different segment id is discarded,
                        // while one with a null id is accepted.
                        if (synSegId != null && !synSegId.equals(segId)) {
                            Logger.warn("syn segId " + synSegId + " not match " + segId);
                            this.synthesizers.remove(synId);
                            loadWithNoPrefetch(sn, level, segId, segment, remainLoadTime, synId);
                        } else if (!synthesizer.waitForCompletion(remainLoadTime)) {
                            Logger.warn(AU.N(sn, "syn prefetch timeout at "));
                            dcPair.timedOut = true;
                            // A full synthesizer goes through the low-buffer path instead of
                            // getting new peers.
                            if (synthesizer.isFull()) {
                                Logger.warn("syn is full");
                                loadWithLowBuffer(sn, level, segId, segment, remainLoadTime, synId);
                            } else {
                                ArrayList<DataChannel> dcList = this.peerManager.getAvailablePeers();
                                Collections.sort(dcList);
                                List completeList = xA0.i(HlsPeerSelector.filterPeers(dcList, SegmentState.COMPLETE, sn, level, segId));
                                List<DataChannel> forwardList = HlsPeerSelector.filterPeers(dcList, SegmentState.PARTIAL_FORWARD, sn, level, segId);
                                List<DataChannel> reverseList = HlsPeerSelector.filterPeers(dcList, SegmentState.PARTIAL_REVERSE, sn, level, segId);
                                // The new peer continues whichever direction is under way: forward
                                // takes complete or forward holders, and reverse takes complete or
                                // reverse holders. With neither running, a complete holder goes to
                                // the slot preferReverse picks; if there is none, PeerPairSelector
                                // combines all three lists.
                                if (synthesizer.isForwardStarted()) {
                                    completeList.addAll(forwardList);
                                    if (!completeList.isEmpty()) {
                                        dcPair.forward = (DataChannel) Uj.l0(completeList);
                                        found = true;
                                    } else {
                                        found = false;
                                    }
                                } else if (!synthesizer.isReverseActive()) {
                                    if (!completeList.isEmpty()) {
                                        if (synthesizer.preferReverse()) {
                                            dcPair.reverse = (DataChannel) Uj.l0(completeList);
                                        } else {
                                            dcPair.forward = (DataChannel) Uj.l0(completeList);
                                        }
                                        found = true;
                                    } else {
                                        dcPair = PeerPairSelector.select(completeList, forwardList, reverseList);
                                        found = !dcPair.isEmpty();
                                    }
                                } else {
                                    completeList.addAll(reverseList);
                                    if (!completeList.isEmpty()) {
                                        dcPair.reverse = (DataChannel) Uj.l0(completeList);
                                        found = true;
                                    } else {
                                        found = false;
                                    }
                                }
                                // With no peer found, HTTP is used when range requests are
                                // unsupported or the time left is at or below the deadline.
                                // Otherwise loadFromPeers runs with the empty timed-out pair.
                                if (!found && (!TrackerClient.httpRangeSupported || remainLoadTime <= this.prefetchDeadline)) {
                                    loadWithLowBuffer(sn, level, segId, segment, remainLoadTime, synId);
                                } else {
                                    loadFromPeers(sn, level, segId, segment, dcPair, remainLoadTime, synId);
                                }
                            }
                        } else {
                            // The prefetch finished in time, so the empty pair makes loadFromPeers
                            // update the task and start the synthesizer without new peer requests.
                            Logger.info("prefetch " + sn + " wait for remain");
                            loadFromPeers(sn, level, segId, segment, dcPair, remainLoadTime, synId);
                        }
                    }
                } else {
                    loadWithNoPrefetch(sn, level, segId, segment, remainLoadTime, synId);
                }
            }
        }
        // Whichever path ran, the result arrives through the waiter obtained at the start under
        // this segId.
        SegmentBase result = waiter.waitForSegment(this.config.getDownloadTimeout());
        if (result != null) {
            Logger.info(cp.l("load segment ret sn ", sn, " size ").append(result.getBufLength()).toString());
        } else {
            Logger.warn("load segment " + sn + " ret is null");
        }
        // Clearing currentSegment lets a later request for the same id pass the duplicate check.
        this.currentSegment = null;
        // An empty content type is replaced with the HLS default, and a null result passes
        // through.
        if (AU.f(result == null ? null : result.getContentType(), "")) {
            result.setContentType(HlsSegment.DEFAULT_CONTENT_TYPE);
        }
        return result;
    }

    public final void loadWithLowBuffer(long sn, int level, String segId, SegmentBase segment, long remainLoadTime, String synId) {
        Logger.info("loadWithLowBuffer " + level + "-" + sn + " remainLoadTime " + remainLoadTime + " prefetchOnly " + this.config.getPrefetchOnly());
        Synthesizer synthesizer = (Synthesizer) this.synthesizers.get(synId);
        // With range support, and a synthesizer for this same id that has started in either
        // direction, the partial data is kept. The synthesizer takes this segment and is
        // terminated, instead of a new HTTP fetch.
        if (TrackerClient.httpRangeSupported && AU.f(synthesizer == null ? null : synthesizer.getSegId(), segId) && (synthesizer.isReverseStarted() || synthesizer.isForwardStarted())) {
            Logger.info(q00.t("syn has partial buffer for ", segId, ", terminate it"));
            synthesizer.segment = segment;
            synthesizer.terminate(false, false);
            return;
        }
        Logger.info(AU.N(segId, "low buffer time, http loadSegment "));
        httpLoad(segment);
    }

    @Override
    public void onPeerClose(DataChannel peer) {
        super.onPeerClose(peer);
        // Each sn in the closing peer's state map lowers its count in requestedSeqs.
        SegmentStateMap stateMap = ((HlsDataChannel) peer).stateMap;
        if (stateMap != null) {
            for (Map.Entry<Integer, Long[]> entry : stateMap.toField().entrySet()) {
                int level = entry.getKey().intValue();
                Long[] seqs = entry.getValue();
                int index = 0;
                int count = seqs.length;
                while (index < count) {
                    long seq = seqs[index].longValue();
                    index++;
                    this.requestedSeqs.decrease(seq, level);
                }
            }
        }
    }

    @Override
    public void onMetaData(DataChannel peer, WS metaData) {
        // Parses the field object, whose keys are level numbers and whose values are arrays of
        // sns; {"0":[12,13]} yields level 0 with sns 12 and 13.
        WS field = JsonUtils.getObject(metaData, "field");
        LinkedHashMap<Integer, Long[]> fieldMap = new LinkedHashMap<>();
        Iterator iterator = ((nV) field.a.keySet()).iterator();
        while (true) {
            boolean hasNext = ((mV) iterator).hasNext();
            int index = 0;
            if (!hasNext) {
                break;
            }
            String item = (String) ((mV) iterator).b().f;
            ES element = field.g(item);
            // A level whose value is not an array aborts the parse with IllegalStateException.
            if (!(element instanceof pS)) {
                throw new IllegalStateException("Not a JSON Array: " + element);
            }
            ArrayList elements = ((pS) element).a;
            int size = elements.size();
            Long[] seqs = new Long[size];
            // Slots start at 0, and an element that fails to convert is printed and left at 0.
            for (int i = 0; i < size; i++) {
                seqs[i] = 0L;
            }
            for (Object obj : elements) {
                int next = index + 1;
                if (index < 0) {
                    Vj.c0();
                    throw null;
                }
                ES value = (ES) obj;
                try {
                    seqs[index] = value.e();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                index = next;
            }
            fieldMap.put(Integer.parseInt(item), seqs);
        }
        HlsDataChannel channel = (HlsDataChannel) peer;
        // The peer's whole state map is replaced, not merged.
        channel.stateMap = new SegmentStateMap(channel.isLive, fieldMap);
        super.onMetaData(peer, field);
        for (Map.Entry<Integer, Long[]> entry : fieldMap.entrySet()) {
            int level = entry.getKey().intValue();
            for (Long seq : entry.getValue()) {
                long sn = seq.longValue();
                // Sns this node already holds are not counted.
                if (!SegmentStateMap.contains$default(this.segmentStates, sn, level, null, 4)) {
                    this.requestedSeqs.increase(sn, level);
                }
            }
        }
    }

    public final void notifyAllPeers(long sn, String segId, int level, SegmentState state) {
        // Nothing is sent when the tracker disables notifications or when segmentStates already
        // covers this state.
        if (TrackerClient.notifyDisabled) {
            return;
        }
        if (LogConfig.isDebugEnabled()) {
            Logger.debug("notifyAllPeers " + sn + " level " + level + " state " + state, new Object[0]);
        }
        if (this.segmentStates.covers(sn, level, state)) {
            return;
        }
        // The sn-level-state key records, per peer, which announcements were already sent.
        String notificationKey = sn + "-" + level + "-" + state;
        boolean isCompleted = false;
        if (state != SegmentState.PARTIAL_REVERSE && state == SegmentState.COMPLETE) {
            isCompleted = true;
        }
        Synthesizer synthesizer = (Synthesizer) this.synthesizers.get(SegmentKeys.build(sn, level));
        for (DataChannel peer : this.peerManager.getPeers()) {
            // Several kinds of peer are skipped: those feeding the synthesizer for this key,
            // disconnected ones, those already sent this key, those whose state map already shows
            // the state, and choked ones. A peer with no state map is treated as lacking the
            // state.
            if ((synthesizer == null || !synthesizer.containsPeer(peer)) && peer.connected && !peer.sentNotifications.contains(notificationKey)) {
                SegmentStateMap stateMap = ((HlsDataChannel) peer).stateMap;
                if ((stateMap == null ? true : !stateMap.hasState(sn, level, state)) && !peer.choked) {
                    boolean isReverse = state == SegmentState.PARTIAL_REVERSE;
                    peer.sendHave(sn, segId, level, isReverse, isCompleted);
                    peer.sentNotifications.add(notificationKey);
                    if (this.isLive) {
                        // keep only the most recent notifications in live mode
                        CopyOnWriteArraySet<String> sent = peer.sentNotifications;
                        if (sent.size() > 20) {
                            do {
                                sent.remove(Uj.k0(sent));
                            } while (sent.size() > 20);
                        }
                    }
                }
            }
        }
    }

    @Override
    public synchronized void checkPeers() {
        // More than 5 active synthesizers only logs a warning; more than 9 skips the round.
        if (this.synthesizers.map.size() > 5) {
            Logger.warn(AU.N(this.synthesizers.map.size(), "requestingMap size "));
            if (this.synthesizers.map.size() > 9) {
                return;
            }
        }
        int level = TrackerClient.currentLevel;
        if (getPeersNum() == 0) {
            return;
        }
        if (this.currentSn == 0) {
            return;
        }
        if (this.requestedSeqs.getLevel(level).size() == 0) {
            return;
        }
        // VOD prefetch pauses while playback is within 30 sns of the last disk eviction, as with
        // currentSn 100 and lastRemovedSn 80.
        if (!this.isLive && this.lastRemovedSn > 0 && this.currentSn - this.lastRemovedSn <= 30) {
            return;
        }
        if (LogConfig.isDebugEnabled()) {
            Logger.debug("-------check peers--------", new Object[0]);
        }
        ArrayList<DataChannel> dcList = this.peerManager.getAvailablePeers();
        Collections.sort(dcList);
        if (dcList.size() == 0) {
            return;
        }
        // Each round issues at most 2 peer requests for live and 3 for VOD.
        int maxParallel = this.isLive ? 2 : 3;
        long prefetchSn = this.currentSn + this.seqOffset;
        // Once VOD playback reaches startSeq, prefetch starts from liveSeq, unless the segment
        // manager is full, which ends the round.
        if (!this.isLive && this.currentSn >= this.startSeq) {
            if (this.segmentManager.isFull) {
                return;
            }
            prefetchSn = this.liveSeq;
        }
        if (this.config.getPrefetchOnly()) {
            prefetchSn++;
        }
        int count = 0;
        int fail = 0;
        while (count < maxParallel && fail < this.maxChecks) {
            boolean live = this.isLive;
            // Live looks at most 2 sns past currentSn; VOD stops past startSeq.
            if (!live && prefetchSn > this.startSeq || live && prefetchSn > this.currentSn + 2) {
                break;
            }
            // Held sns are skipped without using up a check.
            if (SegmentStateMap.contains$default(this.segmentStates, prefetchSn, level, null, 4)) {
                prefetchSn++;
                continue;
            }
            String synId = SegmentKeys.build(prefetchSn, level);
            // Only sns that some peer announced and that have no synthesizer yet are requested.
            if (this.requestedSeqs.getLevel(level).containsKey(Long.valueOf(prefetchSn)) && !this.synthesizers.contains(synId)) {
                PeerPair dcPair = new PeerPair(null, null, false, 4);
                if (this.isLive) {
                    dcPair = HlsPeerSelector.selectPeers(dcList, prefetchSn, level, null, true);
                } else {
                    // VOD takes the first sorted peer whose map has a state for the sn.
                    // PARTIAL_REVERSE goes to the reverse slot and PARTIAL_FORWARD to forward;
                    // COMPLETE goes to either with about equal chance.
                    for (DataChannel peer : dcList) {
                        HlsDataChannel channel = (HlsDataChannel) peer;
                        if (HlsDataChannel.contains$default(channel, prefetchSn, level, null, 4)) {
                            SegmentStateMap stateMap = channel.stateMap;
                            SegmentStateEntry entry;
                            SegmentState state;
                            if (stateMap != null && (entry = (SegmentStateEntry) stateMap.getLevel(level).get(Long.valueOf(prefetchSn))) != null) {
                                state = entry.state;
                            } else {
                                state = null;
                            }
                            if (state != null) {
                                if (state == SegmentState.COMPLETE ? Math.random() > 0.5 : state == SegmentState.PARTIAL_REVERSE) {
                                    dcPair.reverse = peer;
                                    break;
                                }
                                dcPair.forward = peer;
                                break;
                            }
                        }
                    }
                }
                if (!dcPair.isEmpty()) {
                    // The prefetch synthesizer has no segment id or task yet; loadSegment later
                    // supplies the task through loadFromPeers.
                    Synthesizer synthesizer = new Synthesizer(this.isP2pEnabled, this.config, prefetchSn, level, null, TrackerClient.httpRangeSupported, this, null);
                    this.synthesizers.put(synId, (Destroyer) synthesizer);
                    Iterator iterator = Vj.a0(new DataChannel[]{dcPair.forward, dcPair.reverse}).iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int next = index + 1;
                        if (index < 0) {
                            Vj.c0();
                            throw null;
                        }
                        DataChannel peer = (DataChannel) item;
                        // Each requested peer counts toward maxParallel, so a pair can use two
                        // slots, and its second peer is skipped when only one slot is left.
                        if (peer != null && count < maxParallel) {
                            count++;
                            // the second slot of the pair downloads in reverse
                            boolean isReverse = index == 1;
                            if (isReverse) {
                                synthesizer.setReversePeer(peer);
                            } else {
                                synthesizer.setForwardPeer(peer);
                            }
                            Logger.info("request prefetch " + level + "-" + prefetchSn + " from peer " + peer.peerId);
                            peer.requestSegment(null, prefetchSn, level, false, isReverse);
                        }
                        index = next;
                    }
                    // The available list is re-read after the requests, so the next sn is matched
                    // against the current peers.
                    dcList = this.peerManager.getAvailablePeers();
                    Collections.sort(dcList);
                }
            }
            // Every examined sn that was not held uses a check, whether or not a request was sent.
            fail++;
            prefetchSn++;
            if (dcList.size() == 0) {
                break;
            }
        }
        // prefetchCount holds the number of peer requests issued this round.
        this.prefetchCount = count;
    }

    public final void markLoaded(long sn, int level, String segId) {
        // Already-complete sns are left unchanged, so repeated calls change nothing.
        if (this.segmentStates.hasState(sn, level, SegmentState.COMPLETE)) {
            return;
        }
        this.segmentStates.put(sn, level, segId, SegmentState.COMPLETE);
        // Removing the sn from requestedSeqs stops checkPeers from prefetching what is now held.
        this.requestedSeqs.getLevel(level).remove(Long.valueOf(sn));
    }

    @Override
    public void deletePeer(String peerIdToDelete) {
        HlsDataChannel channel;
        DataChannel peer = this.peerManager.peerMap.get(peerIdToDelete);
        if (peer instanceof HlsDataChannel) {
            channel = (HlsDataChannel) peer;
        } else {
            channel = null;
        }
        if (channel == null) {
            return;
        }
        // Each synthesizer using the deleted peer loses it, and the sn's count and the channel's
        // own record of it are dropped.
        for (Map.Entry<String, Destroyer> entry : this.synthesizers.map.entrySet()) {
            String key = entry.getKey();
            // key format: level-sn
            List list = Qs0.z0(key, new String[]{"-"});
            int level = Integer.parseInt((String) list.get(0));
            long sn = Long.parseLong((String) list.get(1));
            Synthesizer synthesizer = (Synthesizer) entry.getValue();
            if (synthesizer.hasPeer(peerIdToDelete)) {
                Logger.info(cp.m("delete ", peerIdToDelete, " in synthesizer ").append(entry.getKey()).toString());
                Synthesizer.removePeer$default(synthesizer, channel, false, 2);
                this.requestedSeqs.decrease(sn, level);
                channel.forgetSegment(sn, level);
            }
        }
    }

    /**
     * Adopts the first peer playlist for the URL whose seq is 1 or 2 ahead of current; for 40 it
     * takes 41 or 42 but not 43. The result is stored and playlistUpdated is set, or null is
     * returned when no peer qualifies.
     */
    public static final PlaylistInfo findNewerPlaylist(HlsScheduler hlsScheduler, String url, PlaylistInfo current) {
        PlaylistInfo found;
        Iterator<DataChannel> iterator = hlsScheduler.peerManager.getPeers().iterator();
        while (true) {
            if (iterator.hasNext()) {
                DataChannel peer = iterator.next();
                long validSeq = current.seq;
                PlaylistInfo info = peer.playlists.get(url);
                if (info != null) {
                    long seq = info.seq;
                    if (seq > validSeq && seq <= validSeq + 2) {
                        found = info;
                        break;
                    }
                }
            } else {
                found = null;
                break;
            }
        }
        if (found != null) {
            hlsScheduler.playlists.put(url, found);
            hlsScheduler.playlistUpdated = true;
            return found;
        }
        return null;
    }
}
