// Stand-in for the P2P engine SDK's HlsSegmentIdGenerator (not in the tree): the id of an HLS segment.
package com.alravo.core.segment;

public interface HlsSegmentIdGenerator {
    String onSegmentId(String streamId, long segSN, String segUrl, String tag);
}
