/*
 * Declares the sign-up call, which takes every form field, the confirmation password included, as
 * a string.
 */
package com.belteria.signup;

/**
 * Presenter operations for the sign-up screen.
 */
public interface SignupContract {

    void signup(String full_Name, String last_name, String email, String password, String confirm_password, String usertype,
                String address, String city, String state, String mobile, String pan_no);
}
