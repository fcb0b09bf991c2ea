/*
 * The single response body that every endpoint is read into. Utils compares Code with
 * Constant.RESPONSE_SUCCESS and shows Message; the other fields carry each screen's own payload.
 */
package com.belteria.application;

import com.belteria.pojo.AddressData;
import com.belteria.pojo.AttributeData;
import com.belteria.pojo.CartData;
import com.belteria.pojo.CategoryData;
import com.belteria.pojo.CityData;
import com.belteria.pojo.OrderDetails;
import com.belteria.pojo.ProductData;
import com.belteria.pojo.ProfileData;
import com.belteria.pojo.ReviewData;
import com.belteria.pojo.SliderData;
import com.belteria.pojo.StateData;
import com.belteria.pojo.WishListData;

import java.util.ArrayList;

/**
 * The one body of every endpoint. Gson fills the fields that the response names; the others stay null.
 */
public class json {
    public String Code;
    public String Message;
    public CartData CartData;
    public ProfileData ProfileData;
    public ArrayList<StateData> StateData;
    public ArrayList<CityData> CityData;
    public ArrayList<AddressData> AddressData;
    public ArrayList<CategoryData> CategoryData;
    /**
     * Sub-categories share the CategoryData type; SubCategoryListAdapter reads its SubCategory
     * fields.
     */
    public ArrayList<CategoryData> SubCategoryData;
    public ArrayList<ProductData> ProductData;
    /**
     * Holds a single product, unlike the ProductData list.
     */
    public ProductData ProductDetailData;
    public AttributeData AttributeData;
    public ArrayList<ReviewData> ReviewData;
    public ArrayList<SliderData> SliderData;
    public ArrayList<WishListData> WishListData;
    public ArrayList<OrderDetails> OrderDetails;
    public String Total;
    public String ShippingPrice;
    public String amount;
    public String HashKey;
    public String txnid;
    public String udf5;
    public String sUrl;
    public String fUrl;
    public String merchantkey;
}
