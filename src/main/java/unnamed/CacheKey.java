package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/** A key of the disk cache: it writes its identity into the digest that names the entry. */
public interface CacheKey {
    /**
     * Keys write their strings in UTF-8, so the same key gives the same digest on every device.
     */
    Charset CHARSET = Charset.forName("UTF-8");

    void updateDiskCacheKey(MessageDigest messageDigest);
}
