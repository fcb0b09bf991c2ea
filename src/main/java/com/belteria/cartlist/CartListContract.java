/*
 * Operations the cart presenter offers: load, change an item's quantity, remove an item.
 */
package com.belteria.cartlist;

public interface CartListContract {

    void getCartList(String userId);

    void update_cart_item(String cart_item_id, String qty, String flag, int postition);

    void remove_cart_item(String cart_item_id, int postition);



}
