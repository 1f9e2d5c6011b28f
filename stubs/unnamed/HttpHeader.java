// Stand-in for a request header of Pangle's video-cache proxy, not served here.
package unnamed;

public final class HttpHeader {
    public final String name;
    public final String value;

    public HttpHeader(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return "Header{name='" + this.name + "', value='" + this.value + "'}";
    }
}
