// Stand-in for the parsed query of a request to Pangle's video-cache proxy, not served here.
package unnamed;

import java.util.List;

public final class ProxyRequestExtra {
    public final int flag;
    public final String rawKey;
    public final String key;
    public final int rangeStart;
    public final int rangeEnd;
    public final List<String> urls;

    public ProxyRequestExtra(int flag, String rawKey, String key, int rangeStart, int rangeEnd, List<String> urls) {
        this.flag = flag;
        this.rawKey = rawKey;
        this.key = key;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.urls = urls;
    }

    @Override
    public String toString() {
        return "Extra{flag=" + this.flag + ", rawKey='" + this.rawKey + "', key='" + this.key + "', from=" + this.rangeStart
                + ", to=" + this.rangeEnd + ", urls=" + this.urls + "}";
    }
}
