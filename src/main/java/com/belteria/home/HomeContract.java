/*
 * Declares the three home-screen loads that HomePresenter implements.
 */
package com.belteria.home;

public interface HomeContract {

    void getCategory();

    void getRendomProductList();

    void getSliderData();
}
