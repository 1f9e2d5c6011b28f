package unnamed;

/** The failure that ResultCallback.onError carries. */
public class ErrorInfo {
}
