// Sign-in stand-in for Firebase in this project (not the real SDK): nothing to set up.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    public static void initializeApp(Context context) {
    }
}
