// Stand-in for the P2P engine's SDK entry (com.alravo.sdk.AlraVo, not in the tree): no peers here, so parseStreamUrl hands back the URL unchanged.
package com.alravo.sdk;

import com.alravo.core.segment.HlsSegmentIdGenerator;

public final class AlraVo {
    private static final AlraVo INSTANCE = new AlraVo();
    public HlsSegmentIdGenerator hlsSegmentIdGenerator;

    public static AlraVo getInstance() {
        return INSTANCE;
    }

    public void setHlsSegmentIdGenerator(HlsSegmentIdGenerator generator) {
        this.hlsSegmentIdGenerator = generator;
    }

    public String parseStreamUrl(String url) {
        return url;
    }
}
