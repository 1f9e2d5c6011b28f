/*
 * Adapts a call for a suspending method. Mode 0 returns the adapted value directly. Any other mode
 * enqueues the adapted Call and suspends on the continuation taken from the last argument,
 * cancelling the call if the coroutine is cancelled.
 */
package unnamed;

public final class SuspendCallAdapter extends CallAdapterBase {
  public final int mode;
  public final CallAdapter function;

  @Override
  public final Object callSuspend(Invocation method, Object[] args) {
    CallAdapter function = this.function;
    switch (mode) {
    case 0:
      return function.adapt(method);
    default:
      Call rawCall = (Call) function.adapt(method);
      Continuation continuation = (Continuation) args[args.length - 1];
      try {
        CancellableContinuation cont =
            new CancellableContinuation(1, WindowHelper.intercepted(continuation));
        cont.initCancellability();
        cont.invokeOnCancellation(new CancelHandler(rawCall, 2));
        rawCall.enqueue(new ResumeCallback(cont, 1));
        return cont.getResult();
      } catch (Exception e) {
        // Failures thrown while setting up are delivered through the continuation, and the caller
        // is told the function suspended.
        Checks.resumeWithException(e, continuation);
        return SuspendState.COROUTINE_SUSPENDED;
      }
    }
  }

  public SuspendCallAdapter(ResponseType responseType, Annotations annotations, Retrofit retrofit, CallAdapter function, int mode) {
    super(responseType, annotations, retrofit);
    this.mode = mode;
    this.function = function;
  }
}
