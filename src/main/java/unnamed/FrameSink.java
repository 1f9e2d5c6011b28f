package unnamed;

/**
 * A type of PrefsReader that no caller uses through its own members.
 */
public interface FrameSink {
}
