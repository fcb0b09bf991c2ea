/*
 * Lists the presenter calls the confirm-order screen makes: loading and editing the cart, looking
 * up the address and cities, generating the payment hash, and placing the order after a successful
 * payment.
 */
package com.belteria.confirm_order;

public interface ConfirmOrderContract {

    void getCartList(String user_id);

    void update_cart_item(String cartID, String qty, String flag, int pos);

    void remove_cart_item(String cartID, int pos);

    void getAddress(String user_id);

    void generate_hash_key(String firstName, String email, String phone, String productName, String amt, String shippingPrice);
    void getCity(String stateId);

    void placeorder(String userID, String addressID, String orderNote, String shippingPrice, String mobileNumber, String txnid, String paymentMode, String transactionId, String transactionStatus, String gstAmount);
}
