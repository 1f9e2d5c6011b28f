/*
 * Robolectric tests of small engine helpers: relative URL resolution, start and end tag matching
 * on an XML pull parser, MD5 hex output and HLS segment id format.
 */
package com.alravo;

import static org.junit.Assert.*;

import android.app.Application;
import android.util.Xml;
import com.alravo.core.abs.mpd.util.UrlResolver;
import com.alravo.core.abs.mpd.util.XmlTagMatcher;
import com.alravo.core.segment.DefaultHlsSegmentIdGenerator;
import com.alravo.core.segment.Md5Hasher;
import java.io.StringReader;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EngineUtilTest {
    @Test
    public void resolvesRelativeUrls() {
        // The base has path parameters and a query. "../g" climbs above c, and "g?y" replaces the
        // last segment. "?y" keeps the path and swaps only the query, while "g:h" carries its own
        // scheme and comes back unchanged.
        String base = "http://a/b/c/d;p?q";
        assertEquals("http://a/b/g", UrlResolver.resolve(base, "../g"));
        assertEquals("http://a/b/c/g?y", UrlResolver.resolve(base, "g?y"));
        assertEquals("http://a/b/c/d;p?y", UrlResolver.resolve(base, "?y"));
        assertEquals("g:h", UrlResolver.resolve(base, "g:h"));
    }

    @Test
    public void matchesStartAndEndTags() throws Exception {
        XmlPullParser p = Xml.newPullParser();
        p.setInput(new StringReader("<MPD></MPD>"));
        // The first next() moves from the document start to the MPD start tag, and the second
        // reaches its end tag. Each matcher is true only for the parser's current event and the
        // named tag.
        p.next();
        assertTrue(XmlTagMatcher.isStartTag(p, "MPD"));
        assertFalse(XmlTagMatcher.isStartTag(p, "Period"));
        assertFalse(XmlTagMatcher.isEndTag(p, "MPD"));
        p.next();
        assertTrue(XmlTagMatcher.isEndTag(p, "MPD"));
    }

    @Test
    public void md5IsZeroPaddedLowercaseHex() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Hasher.md5("abc"));
    }

    @Test
    public void segmentIdIsStreamIdAndSequenceNumber() {
        // The expected id is the stream id and the sequence number joined by a hyphen; the segment
        // URL and the last argument do not appear in it.
        assertEquals("abc-12", new DefaultHlsSegmentIdGenerator().onSegmentId("abc", 12, "http://h/s.ts", "t"));
    }
}
