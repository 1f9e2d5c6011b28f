/*
 * Feeds raw HTTP request text to PrefsReader.parseRequest and checks the parsed request line in
 * primary and the query and Range fields in the ProxyRequestExtra held in tertiary. It also builds
 * a response-role PrefsReader from a header list and looks up headers by name. Malformed requests
 * must throw ProxyRequestException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.app.Application;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The proxy request parser and the text roles of PrefsReader.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrefsReaderProxyTest {
    /**
     * Wraps the request text as UTF-8 bytes in an in-memory stream.
     */
    private static PrefsReader parse(String request) throws Exception {
        return PrefsReader.parseRequest(new ByteArrayInputStream(request.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void parsesRequestLineQueryAndRange() throws Exception {
        // u0 is percent-decoded into urls and f=1 becomes flag 1. bytes=10-99 gives start 10 and
        // end 99, exactly as written.
        PrefsReader request = parse("GET /p?rk=a&k=b&u0=http%3A%2F%2F127.0.0.1%2Fv&f=1 HTTP/1.1\r\nRange: bytes=10-99\r\n\r\n");
        ProxyRequestExtra extra = (ProxyRequestExtra) request.tertiary;
        assertEquals("a", extra.rawKey);
        assertEquals("b", extra.key);
        assertEquals(Arrays.asList("http://127.0.0.1/v"), extra.urls);
        assertEquals(1, extra.flag);
        assertEquals(10, extra.rangeStart);
        assertEquals(99, extra.rangeEnd);
        // The request line's text keeps the path with its percent escapes.
        assertEquals("RequestLine{method='GET', path='/p?rk=a&k=b&u0=http%3A%2F%2F127.0.0.1%2Fv&f=1', version='HTTP/1.1'}",
                request.primary.toString());
    }

    @Test
    public void rejectsMissingKeyAndBadRange() throws Exception {
        // Each request must throw: the first lacks rk, the second uses the unit items, and the
        // third starts at 9 after its end of 1.
        for (String bad : new String[]{"GET /p?k=b&u0=x HTTP/1.1\r\n\r\n",
                "GET /p?rk=a&k=b&u0=x HTTP/1.1\r\nRange: items=5-1\r\n\r\n",
                "GET /p?rk=a&k=b&u0=x HTTP/1.1\r\nRange: bytes=9-1\r\n\r\n"}) {
            try {
                parse(bad);
                fail(bad);
            } catch (ProxyRequestException expected) {
            }
        }
    }

    @Test
    public void responseFindsItsHeaderValues() {
        ArrayList<HttpHeader> headers = new ArrayList<>(Arrays.asList(new HttpHeader("Range", "bytes=0-1")));
        PrefsReader response = new PrefsReader(headers, null, null, 5);
        assertEquals("bytes=0-1", response.getHeaderValue("Range"));
        // A header name that is not in the list gives null.
        assertNull(response.getHeaderValue("Host"));
    }
}
