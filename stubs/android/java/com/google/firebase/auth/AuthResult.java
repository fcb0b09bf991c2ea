// Sign-in stand-in for Firebase in this project (not the real SDK): the result of a sign-in.
package com.google.firebase.auth;

public interface AuthResult {
}
