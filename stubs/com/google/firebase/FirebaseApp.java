// Stand-in for com.google.firebase.FirebaseApp (Firebase is not served by Maven Central): the one default app.
package com.google.firebase;

public class FirebaseApp {
    private static final FirebaseApp DEFAULT = new FirebaseApp();

    public static FirebaseApp getInstance() {
        return DEFAULT;
    }
}
