package unnamed;

/**
 * What to do after a failed load (ExoPlayer's Loader.LoadErrorAction); a type only.
 */
public final class RetryDecision {
}
