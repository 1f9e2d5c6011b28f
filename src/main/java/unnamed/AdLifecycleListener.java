package unnamed;

/** Told when an ad makes the user leave the application. */
public interface AdLifecycleListener {
    /**
     * The call reports only that the user left, with no detail of where to.
     */
    void onLeftApplication();
}
