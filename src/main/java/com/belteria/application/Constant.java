/*
 * Collects the string constants the app shares: user-type values, request action names, extra
 * keys, response codes, the Retrofit base URL and the relative paths that the RService annotations
 * join to it. MainURL is read from the belteria.base_url system property once, when the class
 * initialises, and falls back to the literal default, so setting the property later has no effect.
 * Every path except MidURL starts with a slash, which changes how Retrofit resolves it against the
 * base URL.
 */
package com.belteria.application;

public class Constant {
    /**
     * Lowercase user-type values; RService sends a user type under the usertype field in login,
     * signup, profile_update and change_password.
     */
    public static final String USERTYPE_CUSTOMER = "customer";
    public static final String USERTYPE_VENDOR = "vendor";
    /**
     * Bare action names; several equal the last segment of a matching path, e.g. POST_login is
     * login and MidURL_Login ends in /login.
     */
    public static final String POST_register = "register";
    public static final String POST_login = "login";
    public static final String POST_profile_update = "profile_update";
    public static final String GET_get_category = "get_category";
    public static final String POST_get_profile = "get_profile";
    public static final String POST_change_password = "change_password";
    public static final String CONST_NUMBER_1 = "1";
    public static final String POST_get_review = "get_review";
    public static final String POST_add_review = "add_review";
    public static final String POST_add_wishlist = "add_wishlist";
    public static final String POST_remove_wishlist = "remove_wishlist";
    /**
     * This key is SubCategoryID, while RService.Key_SubCategoryId is SubCategoryId; the two
     * strings differ in case and are not interchangeable.
     */
    public static final String Key_SubCategoryId = "SubCategoryID";
    public static final String Key_CategoryId = "CategoryID";
    public static final String Key_CategoryName = "CategoryName";
    public static final String Key_ProductId = "ProductID";
    public static final String Key_OrderID = "OrderID";
    public static final String Key_PaymentStatus = "PaymentStatus";

    /**
     * Status codes are kept as text, so compare them with equals against a string status, not
     * against an int.
     */
    static final String RESPONSE_SUCCESS = "200";
    static final String RESPONSE_FAIL = "400";
    public static final String packageName = "com.belteria";

    /**
     * Retrofit base URL. It must end with a slash or Retrofit rejects it.
     * The system property belteria.base_url overrides it.
     */
    static final String MainURL = System.getProperty("belteria.base_url", "https://shop.example/");
    /**
     * Has no leading slash, so Retrofit resolves it under the base URL's own path, e.g. a base
     * ending in /app/ gives /app/shop/api.php.
     */
    static final String MidURL = "shop/api.php";
    /**
     * A leading slash resolves from the host root and drops any path in the base URL: a base
     * ending in /app/ still gives /api.php/check_mobile. These literals are compile-time
     * constants, which the RService annotations require; MainURL is not one.
     */
    static final String MidURL_check_mobilenumber = "/api.php/check_mobile";
    static final String MidURL_AddToCart = "/api.php/add_to_cart";
    static final String MidURL_GetCartItem = "/api.php/get_cart_item";
    static final String MidURL_UpdateCartItem = "/api.php/update_cart_item";
    static final String MidURL_RemoveCartItem = "/api.php/remove_cart_item";
    static final String MidURL_GetProductList = "/api.php/get_product";
    static final String MidURL_GetProductDetail = "/api.php/get_product_detail";
    static final String MidURL_GetSearchProduct = "/api.php/search_product";
    static final String MidURL_GetAttribute = "/api.php/get_attribute";
    static final String MidURL_get_Address = "/api.php/get_address";
    static final String MidURL_Update_Address = "/api.php/update_address";
    static final String MidURL_get_state = "/api.php/get_state";
    static final String MidURL_get_city = "/api.php/get_city";
    static final String MidURL_filter = "/api.php/filter";
    static final String MidURL_forgot_password = "/api.php/forgot_password";
    static final String MidURL_place_order = "/api.php/place_order";
    static final String MidURL_get_my_order = "/api.php/get_my_order";
    static final String MidURL_Login = "/api.php/login";
    static final String MidURL_Registration = "/api.php/register";
    static final String MidURL_GetProfile = "/api.php/get_profile";
    static final String MidURL_ProfileUpdate = "/api.php/profile_update";
    static final String MidURL_ChangePassword = "/api.php/change_password";
    static final String MidURL_GetCategory = "/api.php/get_category";
    static final String MidURL_GetSlider = "/api.php/getSlider";
    static final String MidURL_AddWishList = "/api.php/add_wishlist";
    static final String MidURL_RemoveWishList = "/api.php/remove_wishlist";
    static final String MidURL_get_wishlist = "/api.php/get_wishlist";
    static final String MidURL_get_order_details = "/api.php/get_order_details";
    static final String MidURL_get_sub_category = "/api.php/get_sub_category";
    static final String MidURL_generate_hash_key = "/api.php/generate_hash_key";
    static final String MidURL_update_profileimg = "/api.php/update_profileimg";
    static final String MidURL_AddReview = "/api.php/add_review";
    static final String MidURL_GetReview = "/api.php/get_review";
    static final String MidURL_GetRandomProductList = "/api.php/get_random_product";

}
