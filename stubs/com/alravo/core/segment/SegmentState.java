// Stand-in for the P2P engine's segment state (com.alravo, not served): which halves of a segment a peer has.
package com.alravo.core.segment;

public enum SegmentState {
    COMPLETE, PARTIAL_FORWARD, PARTIAL_REVERSE, ANY
}
