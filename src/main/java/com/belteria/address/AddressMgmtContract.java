package com.belteria.address;

/**
 * Address screen calls: states, the cities of a state for each half, the saved address and its
 * update.
 */
public interface AddressMgmtContract {

    void getState();

    void getBillingCity(String StateID);

    void getShippingCity(String StateID);

    void getAddress(String UserID);

    void updateAddress(String addressId, String firstName, String lastName, String flat, String area, String landMark, String state, String city, String pincode, String addressType, String userID);
}
