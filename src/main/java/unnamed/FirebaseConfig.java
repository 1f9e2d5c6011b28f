package unnamed;

/** Where the realtime database is (a setting; here the local stand-in's address). */
public final class FirebaseConfig {
    /**
     * Static and not final: setting it changes the address for every reader.
     */
    public static String databaseUrl = "http://127.0.0.1:9000";
}
