/*
 * Single operation: submit a password change for a user type.
 */
package com.belteria.change_password;

public interface ChangePasswordContract {

    void change_password(String userId, String old_password, String new_password, String confirm_password, String userType);



}
