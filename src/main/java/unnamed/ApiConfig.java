package unnamed;

/** The server the tabs' and lists' links are under (a setting). */
public final class ApiConfig {
    /**
     * The value keeps a trailing slash, so joined paths should not start with one.
     */
    public static String baseUrl = "http://127.0.0.1:8080/";
}
