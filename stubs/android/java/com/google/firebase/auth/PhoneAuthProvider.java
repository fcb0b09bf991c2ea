// Sign-in stand-in for Firebase phone auth in this project (not the real SDK): no SMS is sent;
// each request makes a random 6-digit code and reports it sent, then verified, on the executor given;
// the code is kept for a sign-in with a typed code.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class PhoneAuthProvider {
    private static final PhoneAuthProvider INSTANCE = new PhoneAuthProvider();
    static final Map<String, String> SENT = new HashMap<>();

    public static PhoneAuthProvider getInstance() {
        return INSTANCE;
    }

    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Executor executor,
                                  final OnVerificationStateChangedCallbacks callbacks) {
        final String id = UUID.randomUUID().toString();
        final String code = String.format("%06d", new Random().nextInt(1000000));
        SENT.put(id, code);
        executor.execute(() -> callbacks.onCodeSent(id, new ForceResendingToken()));
        executor.execute(() -> callbacks.onVerificationCompleted(new PhoneAuthCredential(id, code)));
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    public static class ForceResendingToken {
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public abstract void onCodeSent(String verificationId, ForceResendingToken token);
    }
}
