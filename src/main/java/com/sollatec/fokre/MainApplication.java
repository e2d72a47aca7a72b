/*
 * Initializes Firebase when the application is created and keeps one token string in a static
 * field, shared process-wide through static accessors and empty until set.
 */
package com.sollatec.fokre;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

public class MainApplication extends Application {

    private FirebaseAuth mAuth;

    private static String gcmToken = "";

    public static void setGcmToken(String token) {
        gcmToken = token;
    }

    public static String getGcmToken() {
        return gcmToken;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
    }
}
