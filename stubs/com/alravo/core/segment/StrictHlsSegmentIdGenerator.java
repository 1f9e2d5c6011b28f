// Stand-in for the P2P engine SDK's StrictHlsSegmentIdGenerator (not in the tree): a segment's id is its stream id and URL.
package com.alravo.core.segment;

public final class StrictHlsSegmentIdGenerator implements HlsSegmentIdGenerator {
    @Override
    public String onSegmentId(String streamId, long segSN, String segUrl, String tag) {
        return streamId + "-" + segUrl;
    }
}
