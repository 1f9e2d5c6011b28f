/*
 * A callback reporting an outcome: success with no data, or failure with ErrorInfo.
 */
package unnamed;

public interface ResultCallback {
    void onError(ErrorInfo errorInfo);

    void onSuccess();
}
