package com.galvilor.libdc;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LibdcRecordsTest {
    @Test
    public void optionsPrintTheirFields() {
        Reliability r = new Reliability(ReliabilityType.REXMIT, true, 100);
        assertEquals("DataChannelInit{mReliability=Reliability{mType=REXMIT,mUnordered=true,mRexmitMs=100},"
                + "mNegotiated=false,mId=1,mProtocol=p}", new DataChannelInit(r, false, (short) 1, "p").toString());
        assertEquals("ProxyServer{mType=HTTP,mHostname=h,mPort=-25536,mUsername=u,mPassword=pw}",
                new ProxyServer(ProxyServerType.HTTP, "h", (short) 40000, "u", "pw").toString());
    }
}
