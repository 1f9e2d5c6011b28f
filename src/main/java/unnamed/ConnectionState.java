package unnamed;

/**
 * OkHttp's HTTP/2 connection state; LogTags takes only its name.
 */
public final class ConnectionState {
}
