// Sign-in stand-in for Firebase in this project (not the real SDK): a failed verification or sign-in.
package com.google.firebase;

public class FirebaseException extends Exception {
    public FirebaseException(String message) {
        super(message);
    }
}
