package unnamed;

/**
 * The state of a new entry of PrefsReader(int).
 */
public enum EntryState {
    /**
     * Every new entry starts here; it is the only constant.
     */
    INITIAL
}
