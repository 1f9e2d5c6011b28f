// Stand-in for Firebase Cloud Messaging (not served here): topics are subscribed to nowhere; it records nothing.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /**
     * No topic check or Task, unlike Firebase.
     */
    public void subscribeToTopic(String topic) {
    }
}
