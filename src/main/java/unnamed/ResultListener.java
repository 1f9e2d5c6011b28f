/*
 * Callback that receives a ResultItem together with the id of the request it answers.
 */
package unnamed;

public interface ResultListener {
   void onResult(ResultItem result, int requestId);
}
