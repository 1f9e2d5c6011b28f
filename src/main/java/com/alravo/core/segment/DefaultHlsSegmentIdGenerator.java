/*
 * Builds a segment id from the stream id and sequence number alone, ignoring segUrl and tag; for
 * example, stream "s1" with segSN 7 gives "s1-7".
 */
package com.alravo.core.segment;

public final class DefaultHlsSegmentIdGenerator implements HlsSegmentIdGenerator {

    @Override
    public String onSegmentId(String streamId, long segSN, String segUrl, String tag) {
        return streamId + "-" + segSN;
    }
}
