/*
 * Operations the order-details screen asks of its presenter: load an order, change or remove a
 * cart line, load the address, and generate a hash key.
 */
package com.belteria.order_list.order_details;

public interface OrderDetailsContract {

    void getCartList(String OrderID);
    void update_cart_item(String CartItemId,String Quantity,String Flag,int position);
    void remove_cart_item(String CartItemId,int position);
    void getAddress(String UserID);
    void generate_hash_key(String orderId, String ID);
}
