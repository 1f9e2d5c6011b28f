// Stand-in for the charsets of Pangle's video-cache proxy, not served here.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ProxyCharsets {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;
}
