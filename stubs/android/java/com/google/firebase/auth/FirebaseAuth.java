// Sign-in stand-in for Firebase in this project (not the real SDK): a phone credential signs in
// when its code is the one sent for its verification id.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        String sent = PhoneAuthProvider.codesSent.remove(credential.verificationId);
        boolean ok = sent != null && sent.equals(credential.getSmsCode());
        return new Task<>(ok ? null : new FirebaseException("The verification code is wrong."));
    }
}
