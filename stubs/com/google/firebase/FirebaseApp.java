// Stand-in for com.google.firebase.FirebaseApp (Firebase is not served): there is nothing to initialize.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    /**
     * New app per call, unlike Firebase.
     */
    public static FirebaseApp initializeApp(Context context) {
        return new FirebaseApp();
    }
}
