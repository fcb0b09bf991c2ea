/*
 * Declares the account screen's server calls: profile update, picture upload and profile reload.
 */
package com.belteria.account_detail;

import android.graphics.Bitmap;

public interface AccountDetailContract {

    void profileUpdate(String UserType, String UserID, String FirstName, String LastName, String Phone);

    void uploadImage(String UserID, Bitmap bitmap);

    void getProfile(String UserID);
}
