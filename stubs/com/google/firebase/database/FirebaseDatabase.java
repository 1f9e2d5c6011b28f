// Stand-in for com.google.firebase.database.FirebaseDatabase (not served): keeps what is set, in memory.
package com.google.firebase.database;

import java.util.HashMap;
import java.util.Map;

public class FirebaseDatabase {
    static final Map<String, FirebaseDatabase> instances = new HashMap<>();
    /** What was set, by path. */
    public final Map<String, Object> values = new HashMap<>();

    /**
     * Accepts any url string, unlike Firebase.
     */
    public static synchronized FirebaseDatabase getInstance(String url) {
        FirebaseDatabase database = instances.get(url);
        if (database == null) {
            database = new FirebaseDatabase();
            instances.put(url, database);
        }
        return database;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }
}
