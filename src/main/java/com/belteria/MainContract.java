/*
 * Declares the cart-list request that MainPresenter carries out for the main screen.
 */
package com.belteria;

public interface MainContract {

    void getCartList(String UserID);
}
