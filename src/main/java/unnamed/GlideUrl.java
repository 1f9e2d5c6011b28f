/*
 * Cache key for a Glide request, built from either a URL or a non-empty string, plus default
 * headers. Equality, hashing and the disk cache key all combine the string form from toStringUrl
 * with the headers. toUrl lazily percent-encodes that string and parses it once. Derived values
 * are computed on first use and kept in fields.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;

public final class GlideUrl implements CacheKey {
    public final URL url;
    public final String stringUrl;
    public final RequestHeaders headers;
    public String encodedUrl;
    public URL parsedUrl;
    /**
     * Marked volatile, so a thread that sees the array reference also sees its contents.
     */
    public volatile byte[] cacheKeyBytes;
    /**
     * 0 marks a hash not yet computed, so a real hash of 0 is recomputed on every call.
     */
    public int hash;

    public GlideUrl(URL url) {
        RequestHeaders headers = HeaderDefaults.DEFAULT;
        Checks.checkNotNull(url, "Argument must not be null");
        this.url = url;
        this.stringUrl = null;
        Checks.checkNotNull(headers, "Argument must not be null");
        this.headers = headers;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        if (this.cacheKeyBytes == null) {
            // The bytes are derived once and reused for every later digest update.
            this.cacheKeyBytes = this.toStringUrl().getBytes(CacheKey.CHARSET);
        }

        messageDigest.update(this.cacheKeyBytes);
    }

    public final String toStringUrl() {
        String stringUrl = this.stringUrl;
        if (stringUrl == null) {
            URL url = this.url;
            Checks.checkNotNull(url, "Argument must not be null");
            stringUrl = url.toString();
        }

        return stringUrl;
    }

    public final URL toUrl() throws MalformedURLException {
        // Only the first successful call encodes and parses. A MalformedURLException leaves
        // parsedUrl null, so a later call parses the stored encoded string again.
        if (this.parsedUrl == null) {
            if (TextUtils.isEmpty(this.encodedUrl)) {
                String stringUrl = this.stringUrl;
                if (TextUtils.isEmpty(stringUrl)) {
                    URL url = this.url;
                    Checks.checkNotNull(url, "Argument must not be null");
                    stringUrl = url.toString();
                }

                this.encodedUrl = Uri.encode(stringUrl, "@#&=*+-_.,:!?()/~'%;$");
            }

            this.parsedUrl = new URL(this.encodedUrl);
        }

        return this.parsedUrl;
    }

    public final boolean equals(Object o) {
        boolean result;
        if (o instanceof GlideUrl) {
            compare:
            {
                GlideUrl g = (GlideUrl) o;
                // A GlideUrl built from a URL equals one built from the same text, since both
                // compare through toStringUrl.
                if (this.toStringUrl().equals(g.toStringUrl())) {
                    RequestHeaders thisHeaders = this.headers;
                    RequestHeaders thatHeaders = g.headers;
                    if (thisHeaders != null) {
                        if (thisHeaders.equals(thatHeaders)) {
                            result = true;
                            break compare;
                        }
                    } else {
                        throw new NullPointerException();
                    }
                }

                result = false;
            }
        } else {
            result = false;
        }

        return result;
    }

    public final int hashCode() {
        if (this.hash == 0) {
            this.hash = this.toStringUrl().hashCode();
            this.hash = this.hash * 31 + this.headers.headerMap.hashCode();
        }

        return this.hash;
    }

    public final String toString() {
        return this.toStringUrl();
    }

    public GlideUrl(String stringUrl) {
        RequestHeaders headers = HeaderDefaults.DEFAULT;
        this.url = null;
        if (!TextUtils.isEmpty(stringUrl)) {
            this.stringUrl = stringUrl;
            Checks.checkNotNull(headers, "Argument must not be null");
            this.headers = headers;
        } else {
            throw new IllegalArgumentException("Must not be null or empty");
        }
    }
}
