/*
 * Immutable reliability settings for a data channel: a reliability type, whether delivery may be
 * unordered, and a retransmission value in milliseconds. All are fixed at construction and read
 * through getters.
 */
package com.galvilor.libdc;

/**
 * Reliability options of a data channel.
 */
public final class Reliability {

    final ReliabilityType mType;
    final boolean mUnordered;
    /**
     * The constructor does no range check, so zero or negative values are stored exactly as given.
     */
    final long mRexmitMs;

    public Reliability(ReliabilityType type, boolean unordered, long rexmitMs) {
        mType = type;
        mUnordered = unordered;
        mRexmitMs = rexmitMs;
    }

    public long getRexmitMs() {
        return mRexmitMs;
    }

    public ReliabilityType getType() {
        return mType;
    }

    public boolean getUnordered() {
        return mUnordered;
    }

    @Override
    public String toString() {
        return "Reliability{" +
        "mType=" + mType +
        "," + "mUnordered=" + mUnordered +
        "," + "mRexmitMs=" + mRexmitMs +
        "}";
    }
}
