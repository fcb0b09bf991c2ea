// Sign-in stand-in for Firebase in this project (not the real SDK): signing in with a phone
// credential finishes at once, successful when its code is the one sent for its verification.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        return new Task<>(credential.getSmsCode().equals(PhoneAuthProvider.SENT.get(credential.verificationId)));
    }
}
