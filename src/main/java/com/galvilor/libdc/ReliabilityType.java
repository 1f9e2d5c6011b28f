package com.galvilor.libdc;

/**
 * How a data channel retransmits: always, up to a count, or within a time.
 */
public enum ReliabilityType {
    /**
     * RELIABLE retransmits until delivery, with no count or time limit.
     */
    RELIABLE,
    REXMIT,
    TIMED
}
