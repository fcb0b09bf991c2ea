package com.belteria.order_list.order_details;

/**
 * Requests the order details screen can make. Results arrive asynchronously and update the screen.
 */
public interface OrderDetailsContract {

    void getCartList(String UserID);
    void update_cart_item(String EmailAddress,String Password,String RememberMe,int position);
    void remove_cart_item(String EmailAddress,int position);
    void getAddress(String UserID);
    void generate_hash_key(String orderId, String ID);
}
