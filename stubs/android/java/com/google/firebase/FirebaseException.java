// Sign-in stand-in for Firebase in this project (not the real SDK): a failed verification.
package com.google.firebase;

public class FirebaseException extends Exception {
}
