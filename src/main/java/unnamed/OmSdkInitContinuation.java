/*
 * Coroutine body that initializes the measurement SDK with the manager's sdk object and logs
 * either success or the exception. create builds a fresh instance bound to the same manager for
 * each run, and invoke starts it with the unit value as its initial result.
 */
package unnamed;

public final class OmSdkInitContinuation extends SuspendLambda implements Function2 {

    public final ClientState omManager;

    public OmSdkInitContinuation(ClientState clientState, Continuation continuation) {
        super(2, continuation);
        this.omManager = clientState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new OmSdkInitContinuation(this.omManager, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((OmSdkInitContinuation) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Assertions.throwOnFailure(result);
        // An exception from initialize is logged, not rethrown, so the body still returns the unit
        // value.
        try {
            Require.initialize(this.omManager.sdk);
            Assertions.log(SdkTags.TAG, "OMSDK is initialized successfully!");
        } catch (Exception e) {
            OmLogger.error("OMSDK initialization exception: ", SdkTags.TAG, e);
        }
        return UnitValue.INSTANCE;
    }
}
