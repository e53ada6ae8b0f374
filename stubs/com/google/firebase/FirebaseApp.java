// Stand-in for com.google.firebase.FirebaseApp (Firebase is not served by Maven Central): the one default app,
// holding the application context it was initialized with.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static final FirebaseApp DEFAULT = new FirebaseApp();

    private Context applicationContext;

    public static FirebaseApp getInstance() {
        return DEFAULT;
    }

    public static FirebaseApp initializeApp(Context context) {
        DEFAULT.applicationContext = context.getApplicationContext();
        return DEFAULT;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
