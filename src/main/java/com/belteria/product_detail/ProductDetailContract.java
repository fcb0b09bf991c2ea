/*
 * Declares the product detail operations: fetching a product, its attributes, reviews, a user's
 * cart and wishlist, and adding to the cart, wishlist or reviews, or buying now. Every id is
 * passed as a string.
 */
package com.belteria.product_detail;

public interface ProductDetailContract {

    void getProductDetail(String productID);

    void get_attribute(String mProductID);

    void getCartList(String user_id);

    void addToCart(String user_id, String product_id, String length_id, String dimeter_id, String grade_id);

    void add_wishlist(String product_id, String customer_id);

    void get_wishlist(String customer_id);

    void buy_now(String user_id, String product_id, String length_id, String dimeter_id, String grade_id, String flag);

    void add_review(String product_id, String customer_id, String review, String rating);

    void get_review(String mProductID);
}
