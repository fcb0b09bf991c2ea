/*
 * Declares loading a user's wishlist and removing one product at a list position.
 */
package com.belteria.wishlist;

public interface WishlistContract
{

    public void get_wishlist(String UserID);

    public void remove_wishlist(String UserID, String ProductID,int pos );


}
