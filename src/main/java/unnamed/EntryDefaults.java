package unnamed;

/**
 * The empty defaults of a new entry of PrefsReader(int).
 */
public final class EntryDefaults {
    /**
     * Has no fields, so one shared instance serves every entry.
     */
    public static final EntryDefaults EMPTY = new EntryDefaults();
}
