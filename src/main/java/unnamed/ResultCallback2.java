/*
 * Callback that receives one untyped result value per call.
 */
package unnamed;

public interface ResultCallback2 {
  void onResult(Object value);
}
