/*
 * Handles the result of one HTTP segment fetch started by HlsScheduler. A full payload that passes
 * the content-type and size check is cached in the scheduler's segment manager, announced to peers
 * and marked loaded. A streamed response goes to the player, and its side buffer is shared with
 * peers. A failure carries the status code. Each of these three paths can wake the thread waiting
 * in loadSegment.
 */
package com.alravo.core.hls;

import com.alravo.core.download.SegmentWaiter;
import com.alravo.core.logger.LogConfig;
import com.alravo.core.logger.Logger;
import com.alravo.core.p2p.Destroyer;
import com.alravo.core.p2p.Synthesizer;
import com.alravo.core.segment.SegmentBase;
import com.alravo.core.segment.SegmentKeys;
import com.alravo.core.segment.SegmentLoaderCallback;
import com.alravo.core.segment.SegmentState;
import com.alravo.core.segment.StreamBuilder;
import com.alravo.core.tracking.TrackerClient;
import com.alravo.core.utils.CommonUtils;

import java.io.InputStream;

import unnamed.xJ0;

public final class HlsLoaderCallback implements SegmentLoaderCallback {

    public final SegmentBase segment;

    public final HlsScheduler scheduler;

    /**
     * Together with level, this forms the SegmentKeys.build key used to find the segment's
     * synthesizer and side buffer in the scheduler.
     */
    public final long sn;

    public final int level;

    public final String segId;

    public HlsLoaderCallback(SegmentBase segment, HlsScheduler scheduler, long sn, int level, String segId) {
        this.segment = segment;
        this.scheduler = scheduler;
        this.sn = sn;
        this.level = level;
        this.segId = segId;
    }

    @Override
    public void onHeader(String contentType, long contentLength, long streamId) {
    }

    @Override
    public void onResponse(byte[] httpPayload, String contentType, long duration) {
        this.segment.setContentType(contentType);
        if (LogConfig.isDebugEnabled() && duration > 0) {
            // Speed is integer bytes per millisecond, and the duration check avoids dividing by
            // zero: 500000 bytes over 250 ms logs 2000.
            Logger.debug("HTTP loaded " + this.segId + " time " + duration + " speed " + httpPayload.length / duration, new Object[0]);
        }
        boolean valid = CommonUtils.isValidSegment(contentType, httpPayload.length);
        if (valid) {
            this.segment.setBuffer(httpPayload);
            // Recording the sn-to-id mapping lets a later peer request that carries only an sn
            // find this segment in onDataChannelRequest.
            this.scheduler.snToSegId.put(this.segment.getSN(), this.segId);
            // The segment is added under cacheLock only when absent, so an entry stored earlier is
            // not replaced.
            if (!this.scheduler.segmentManager.contains(this.segment.getSegId())) {
                synchronized (this.scheduler.cacheLock) {
                    this.scheduler.segmentManager.put(this.segId, this.segment);
                }
            }
        }
        if (!this.scheduler.storeLocally) {
            SegmentWaiter.Companion.complete(this.segId, this.segment);
        }
        String synId = SegmentKeys.build(this.sn, this.level);
        Destroyer destroyer = this.scheduler.synthesizers.get(synId);
        Synthesizer synthesizer = destroyer instanceof Synthesizer ? (Synthesizer) destroyer : null;
        if (synthesizer != null) {
            // A synthesizer for the same sn and level with no peers attached is dropped here,
            // while one that still has peers is kept.
            if (synthesizer.getPeerCount() == 0) {
                this.scheduler.synthesizers.remove(synId);
            }
        }

        if (!valid) {
            StringBuilder builder = new StringBuilder("loaded segment ");
            xJ0.r(builder, this.segId, " contentType is ", contentType, " size ");
            Logger.error(builder.append(httpPayload.length).toString());
        } else if (SegmentStateMap.contains$default(this.scheduler.segmentStates, this.segment.getSN(), this.segment.getLevel(), null, 4)) {
        } else {
            this.scheduler.notifyAllPeers(this.segment.getSN(), this.segId, this.segment.getLevel(), SegmentState.COMPLETE);
            this.scheduler.markLoaded(this.segment.getSN(), this.segment.getLevel(), this.segId);
            this.scheduler.reportHttpDownloaded(httpPayload.length);
        }
    }

    @Override
    public void onResponseStream(InputStream stream, String contentType, long totalLength, StreamBuilder sidebuffer) {
        this.segment.setStream(stream);
        this.segment.setContentType(contentType);
        this.segment.setContentLength(totalLength);

        SegmentWaiter.Companion.complete(this.segId, this.segment);

        if (sidebuffer != null) {
            // The side buffer is stored under the level and sn key, where onDataChannelRequest
            // relays it to peers. The scheduler drops it once the full segment reaches its segment
            // manager.
            this.scheduler.cacheManager.put(SegmentKeys.build(this.sn, this.level), sidebuffer);
        }

        if (sidebuffer != null && !TrackerClient.uploadRestricted) {
            // Peers are told of a forward-partial copy when one is stored, unless upload is
            // restricted.
            this.scheduler.notifyAllPeers(this.segment.getSN(), this.segId, this.segment.getLevel(), SegmentState.PARTIAL_FORWARD);
        }
    }

    @Override
    public void onFailure(String segId, int httpCode, boolean isTimeout) {
        Logger.error("failed to request ts from " + this.segment.getSegId() + ", code " + httpCode);
        this.scheduler.cacheManager.remove(SegmentKeys.build(this.sn, this.level));

        this.segment.setStatusCode(httpCode);
        // The waiter is completed under the segId argument and carries the status code, so
        // loadSegment stops waiting instead of timing out.
        SegmentWaiter.Companion.complete(segId, this.segment);
    }
}
