/*
 * Declares the app's HTTP API as a Retrofit interface: each method names a path from Constant,
 * sends its arguments as form fields, a multipart body or nothing for the GET methods, and returns
 * a Call whose body Gson turns into json. Field names come from the key constants or string
 * literals in the annotations, never from the Java parameter names. The nested api class builds
 * the OkHttp client and the Retrofit instance, keeps that instance in a static field and returns
 * the generated implementation. parseError reads error bodies through the same stored instance, so
 * call must have run before it.
 */
package com.belteria.application;

import android.content.Context;

import com.belteria.R;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface RService {

    /**
     * Form field names as the server sees them; some pairs share a value (Key_FirstName and
     * Key_FirstName_New are both FirstName) while others differ only in case (Key_Email is email,
     * Key_Email_New is Email) and reach the server as different fields.
     */
    String Key_ProductName = "ProductName";
    String Key_SubCategoryId = "SubCategoryId";
    String Key_LoginID = "LoginID";
    String Key_ProductInfo = "ProductInfo";
    String Key_TransactionId = "TransactionId";
    String Key_TransactionStatus = "TransactionStatus";
    String Key_PaymentMode = "PaymentMode";
    String Key_txnid = "txnid";
    String Key_FirstName = "FirstName";
    String Key_LastName = "LastName";
    String Key_MobileNo = "MobileNo";
    String Key_CategoryId = "CategoryId";
    String Key_DiaMeterAttributeId = "DiaMeterAttributeId";
    String Key_LengthAttributeId = "LengthAttributeId";
    String Key_GradeAttributeId = "GradeAttributeId";
    String Key_BuyNow = "BuyNow";
    String Key_CartItemId = "CartItemId";
    String Key_AddressId = "AddressId";
    String Key_Quantity = "Quantity";
    String Key_Flag = "Flag";
    String Key_AddressType = "AddressType";
    String Key_FirstName_New = "FirstName";
    String Key_Address_Capital = "Address";
    String Key_Area = "Area";
    String Key_Landmark = "Landmark";
    String Key_CityId = "CityId";
    String Key_PinCode = "PinCode";
    String Key_Email_New = "Email";
    String Key_MobileNumber = "MobileNumber";
    String Key_StateId = "StateId";
    String Key_ProductId = "ProductId";
    String Key_GrandTotal = "GrandTotal";
    String Key_ShippingPrice = "ShippingPrice";
    String Key_UserId = "UserId";
    String Key_OrderId = "OrderId";
    String Key_OrderNote = "OrderNote";
    String Key_Review = "review";
    String Key_Rating = "rating";
    String Key_UserName = "username";
    String Key_Phone = "phone";
    String Key_Password = "password";
    String Key_ConfirmPassword = "cnf_password";
    String Key_Email = "email";
    String Key_Address = "address";
    String Key_State = "state";
    String Key_City = "city";
    String Key_PanNo = "pan_no";
    String Key_UserType = "usertype";
    String Key_OldPassword = "old_password";
    String Key_Request = "request";


    /**
     * The email goes out under Email but the phone under lowercase phone, so the two keys come
     * from different constant families.
     */
    @FormUrlEncoded
    @POST(Constant.MidURL_generate_hash_key)
    Call<json> generate_hash_key(@Field(Key_ProductInfo) String ProductInfo, @Field(Key_FirstName) String FirstName, @Field(Key_Email_New) String Email, @Field(Key_Phone) String phone, @Field(Key_GrandTotal) String GrandTotal, @Field(Key_ShippingPrice) String ShippingPrice);

    /**
     * Posts to MidURL, the only path without a leading slash, so this request lands under the base
     * URL's path instead of at /api.php on the host root.
     */
    @FormUrlEncoded
    @POST(Constant.MidURL)
    Call<json> CheckMobileNumber(@Field(Key_MobileNumber) String MobileNumber);

    @FormUrlEncoded
    @POST(Constant.MidURL_check_mobilenumber)
    Call<json> check_mobilenumber(@Field(Key_Phone) String phone, @Field(Key_Email) String email);

    @FormUrlEncoded
    @POST(Constant.MidURL_AddToCart)
    Call<json> add_to_cart(@Field(Key_UserId) String UserId, @Field(Key_ProductId) String ProductId, @Field(Key_LengthAttributeId) String LengthAttributeId, @Field(Key_DiaMeterAttributeId) String DiaMeterAttributeId, @Field(Key_GradeAttributeId) String GradeAttributeId);

    /**
     * Same endpoint and fields as add_to_cart; the only difference on the wire is the extra BuyNow
     * field.
     */
    @FormUrlEncoded
    @POST(Constant.MidURL_AddToCart)
    Call<json> buy_now(@Field(Key_UserId) String UserId, @Field(Key_ProductId) String ProductId, @Field(Key_LengthAttributeId) String LengthAttributeId, @Field(Key_DiaMeterAttributeId) String DiaMeterAttributeId, @Field(Key_GradeAttributeId) String GradeAttributeId, @Field(Key_BuyNow) String BuyNow);

    @FormUrlEncoded
    @POST(Constant.MidURL_GetCartItem)
    Call<json> get_cart_list(@Field(Key_UserId) String UserId);

    @FormUrlEncoded
    @POST(Constant.MidURL_RemoveCartItem)
    Call<json> remove_cart_item(@Field(Key_CartItemId) String CartItemId);

    @FormUrlEncoded
    @POST(Constant.MidURL_UpdateCartItem)
    Call<json> update_cart_item(@Field(Key_CartItemId) String CartItemId, @Field(Key_Quantity) String Quantity, @Field(Key_Flag) String Flag);

    /**
     * The mobile number goes out as MobileNo and the last argument as the literal GSTAmount,
     * whatever the parameters are called.
     */
    @FormUrlEncoded
    @POST(Constant.MidURL_place_order)
    Call<json> place_order(@Field(Key_UserId) String UserId, @Field(Key_AddressId) String AddressId, @Field(Key_OrderNote) String OrderNote, @Field(Key_ShippingPrice) String ShippingPrice, @Field(Key_MobileNo) String MobileNumber, @Field(Key_txnid) String txnid, @Field(Key_PaymentMode) String PaymentMode, @Field(Key_TransactionId) String TransactionId, @Field(Key_TransactionStatus) String TransactionStatus, @Field("GSTAmount") String Amount);

    @FormUrlEncoded
    @POST(Constant.MidURL_GetProductList)
    Call<json> getProductList(@Field(Key_CategoryId) String CategoryId);

    /**
     * Shares the product-list endpoint with getProductList; the server tells the two apart only by
     * sending SubCategoryId instead of CategoryId.
     */
    @FormUrlEncoded
    @POST(Constant.MidURL_GetProductList)
    Call<json> getProductListSub(@Field(Key_SubCategoryId) String SubCategoryId);

    @FormUrlEncoded
    @POST(Constant.MidURL_GetProductDetail)
    Call<json> getProductDetail(@Field(Key_UserId) String UserId, @Field(Key_ProductId) String ProductId);

    @FormUrlEncoded
    @POST(Constant.MidURL_GetAttribute)
    Call<json> get_attribute(@Field(Key_ProductId) String ProductId);

    @FormUrlEncoded
    @POST(Constant.MidURL_get_Address)
    Call<json> get_address(@Field(Key_UserId) String UserId);

    /**
     * Eleven fields, each carrying its own key, so their Java order matters only to callers, not
     * to the server.
     */
    @FormUrlEncoded
    @POST(Constant.MidURL_Update_Address)
    Call<json> update_Address(@Field(Key_AddressType) String AddressType, @Field(Key_FirstName_New) String FirstName, @Field(Key_LastName) String LastName, @Field(Key_Address_Capital) String Address, @Field(Key_Area) String Area, @Field(Key_Landmark) String Landmark, @Field(Key_StateId) String StateId, @Field(Key_CityId) String CityId, @Field(Key_PinCode) String PinCode, @Field(Key_UserId) String UserId, @Field(Key_AddressId) String AddressId);

    @FormUrlEncoded
    @POST(Constant.MidURL_get_city)
    Call<json> get_city(@Field(Key_StateId) String StateId);

    @GET(Constant.MidURL_get_state)
    Call<json> get_state();

    @GET(Constant.MidURL_GetCategory)
    Call<json> get_category();

    @FormUrlEncoded
    @POST(Constant.MidURL_get_sub_category)
    Call<json> get_sub_category(@Field(Key_CategoryId) String CategoryId);

    @FormUrlEncoded
    @POST(Constant.MidURL_GetSlider)
    Call<json> getSlider(@Field(Key_CategoryId) String CategoryId);

    @FormUrlEncoded
    @POST(Constant.MidURL_GetSearchProduct)
    Call<json> getSearchProductList(@Field(Key_ProductName) String ProductName);

    @FormUrlEncoded
    @POST(Constant.MidURL_AddWishList)
    Call<json> add_wishlist(@Field(Key_ProductId) String ProductId, @Field(Key_UserId) String UserId);

    @FormUrlEncoded
    @POST(Constant.MidURL_get_wishlist)
    Call<json> get_wishlist(@Field(Key_UserId) String UserId);

    /**
     * Posts the same two fields to the same path as add_wishlist, so the server receives an
     * identical request.
     */
    @FormUrlEncoded
    @POST(Constant.MidURL_AddWishList)
    Call<json> check_wishlist(@Field(Key_ProductId) String ProductId, @Field(Key_UserId) String UserId);

    @FormUrlEncoded
    @POST(Constant.MidURL_RemoveWishList)
    Call<json> remove_wishlist(@Field(Key_ProductId) String ProductId, @Field(Key_UserId) String UserId);

    @FormUrlEncoded
    @POST(Constant.MidURL_filter)
    Call<json> filter(@Field("OrderBY") String OrderBY, @Field(Key_CategoryId) String CategoryId, @Field(Key_SubCategoryId) String SubCategoryId);

    /**
     * Uses literal keys Email and UserType, which differ in case from Key_Email and Key_UserType
     * used by login.
     */
    @FormUrlEncoded
    @POST(Constant.MidURL_forgot_password)
    Call<json> forgot_password(@Field("Email") String Email, @Field("UserType") String UserType);

    @FormUrlEncoded
    @POST(Constant.MidURL_get_my_order)
    Call<json> get_my_order(@Field(Key_UserId) String UserId);

    @FormUrlEncoded
    @POST(Constant.MidURL_get_order_details)
    Call<json> get_order_details(@Field(Key_OrderId) String OrderId);

    @FormUrlEncoded
    @POST(Constant.MidURL_GetReview)
    Call<json> get_review(@Field(Key_ProductId) String ProductId);

    @FormUrlEncoded
    @POST(Constant.MidURL_AddReview)
    Call<json> add_review(@Field(Key_ProductId) String ProductId, @Field(Key_UserId) String UserId, @Field(Key_Review) String review, @Field(Key_Rating) String rating);

    @FormUrlEncoded
    @POST(Constant.MidURL_Login)
    Call<json> login(@Field(Key_UserType) String UserType, @Field(Key_Email) String Email, @Field(Key_Password) String password);

    @FormUrlEncoded
    @POST(Constant.MidURL_Registration)
    Call<json> signup(@Field(Key_FirstName_New) String FirstName, @Field(Key_LastName) String LastName, @Field(Key_Email) String Email, @Field(Key_Password) String password, @Field(Key_ConfirmPassword) String CNFPassword, @Field(Key_UserType) String UserType, @Field(Key_Address) String Address, @Field(Key_City) String City, @Field(Key_State) String State, @Field(Key_Phone) String phone, @Field(Key_PanNo) String PanNo);

    @FormUrlEncoded
    @POST(Constant.MidURL_ProfileUpdate)
    Call<json> profile_update(@Field(Key_UserType) String UserType, @Field(Key_FirstName_New) String FirstName, @Field(Key_LastName) String LastName, @Field(Key_Phone) String Phone, @Field(Key_UserId) String UserId);

    /**
     * Each map entry becomes a part named by its key; the file part carries no name in the
     * annotation, as Retrofit requires for MultipartBody.Part, so the caller sets its name and
     * file name when creating it.
     */
    @Multipart
    @POST(Constant.MidURL_update_profileimg)
    Call<json> sendUploadFile(
            @PartMap Map<String, RequestBody> map,
            @Part MultipartBody.Part file);

    @FormUrlEncoded
    @POST(Constant.MidURL_GetProfile)
    Call<json> getProfile(@Field(Key_Request) String Request, @Field(Key_UserId) String UserId);

    @FormUrlEncoded
    @POST(Constant.MidURL_ChangePassword)
    Call<json> change_password(@Field(Key_Request) String Request, @Field(Key_UserId) String UserId, @Field(Key_OldPassword) String OldPassword, @Field(Key_Password) String password, @Field(Key_ConfirmPassword) String ConfirmPassword, @Field(Key_UserType) String UserType);

    @FormUrlEncoded
    @POST(Constant.MidURL_GetRandomProductList)
    Call<json> getRandomProductList(@Field(Key_CategoryId) String CategoryId);

    /**
     * Its instance method writes the shared static retrofit field, so each call replaces the
     * instance that parseError will use.
     */
    class api {
        static Retrofit retrofit;


        public RService call(Context context) {

            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();

            // Level NONE makes the logging interceptor a no-op; raise it to see request and
            // response logs.
            interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

            // Stays null when offline; the builder below then falls back to a default client
            // without timeouts or the time header.
            OkHttpClient client = null;

            if (Utils.isNetworkAvailable(context)) {
                // The progress dialog is shown before any request exists; nothing here dismisses
                // it.
                Utils.showProgressDialog(context, true);
                // Both timeouts are 60 seconds; the header is added in a network interceptor,
                // which OkHttp runs for each request that actually goes to the network, redirects
                // included.
                client = new OkHttpClient.Builder().readTimeout(60, TimeUnit.SECONDS).connectTimeout(60, TimeUnit.SECONDS).addInterceptor(interceptor).addNetworkInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Interceptor.Chain chain) throws IOException {
                        Request.Builder builder = chain.request().newBuilder();
                        long t1 = System.currentTimeMillis();
                        // Whole seconds since the epoch, truncated: 1234567 ms becomes "1234".
                        String time_stemp = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(t1));
                        // addHeader appends, so a request that already has this header would carry
                        // it twice.
                        builder.addHeader("HEADER_TIME_STEMP", time_stemp);
                        return chain.proceed(builder.build());

                    }
                }).build();
            } else {
                // Offline, the user only sees a message; a service is still built and returned
                // below.
                Utils.showMsg(context, context.getString(R.string.msg_no_internet_connect_try_again));
            }
            // Rebuilt on every call, so each call gets a fresh client and converter.
            retrofit = new Retrofit.Builder()
                    .baseUrl(Constant.MainURL)
                    .client(client == null ? new OkHttpClient() : client)
                    .addConverterFactory(GsonConverterFactory.create()) /*for retorofit 2*/
                    .build();

            return retrofit.create(RService.class);

        }

        /**
         * Needs retrofit set by an earlier call; while it is still null the converter lookup
         * throws.
         */
        public static Errors parseError(retrofit2.Response<?> response) {
            // Uses the Gson converter registered in call to map the error JSON onto Errors.
            Converter<ResponseBody, Errors> converter = retrofit.responseBodyConverter(Errors.class, new Annotation[0]);

            Errors error;

            try {
                error = converter.convert(response.errorBody());
            } catch (IOException e) {
                // A read failure yields an empty Errors, whose status is 0 and message null.
                return new Errors();
            }

            return error;
        }
    }

}
