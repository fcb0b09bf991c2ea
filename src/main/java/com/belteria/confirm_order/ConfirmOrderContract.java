package com.belteria.confirm_order;

public interface ConfirmOrderContract {

    void getCartList(String user_id);

    void update_cart_item(String user_id, String product_id, String sizeId, int quantity);

    void remove_cart_item(String user_id, int cartId);

    void getAddress(String user_id);

    void generate_hash_key(String firstName, String email, String phone, String productName, String amt, String order_id);
    void getCity(String stateId);

    void placeorder(String userId, String AddressId, String GSTAmount, String deliveryAmt, String PayPhone, String PayTxnID, String PayMode, String PayMihPayID, String PayStatus, String PayCheckSum);
}
