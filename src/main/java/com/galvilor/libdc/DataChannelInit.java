/*
 * Immutable set of options for creating a data channel: reliability settings, a negotiated flag,
 * an optional id and a protocol string. All values are set once in the constructor and read back
 * through getters.
 */
package com.galvilor.libdc;

/**
 * DataChannelInit specifies options for creating data channels.
 */
public final class DataChannelInit {

    final Reliability mReliability;
    final boolean mNegotiated;
    /**
     * Boxed Short rather than primitive, so the id can be null, unlike mNegotiated.
     */
    final Short mId;
    final String mProtocol;

    public DataChannelInit(Reliability reliability, boolean negotiated, Short id, String protocol) {
        mReliability = reliability;
        mNegotiated = negotiated;
        mId = id;
        mProtocol = protocol;
    }

    public Short getId() {
        return mId;
    }

    public boolean getNegotiated() {
        return mNegotiated;
    }

    public String getProtocol() {
        return mProtocol;
    }

    public Reliability getReliability() {
        return mReliability;
    }

    @Override
    public String toString() {
        return "DataChannelInit{" +
        "mReliability=" + mReliability +
        "," + "mNegotiated=" + mNegotiated +
        "," + "mId=" + mId +
        "," + "mProtocol=" + mProtocol +
        "}";
    }
}
