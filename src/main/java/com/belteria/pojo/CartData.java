/*
 * Cart totals as text, with the subtotal and GST figures, plus the list of cart items parsed by
 * Gson.
 */
package com.belteria.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CartData {
    @SerializedName("SubTotal")
    public String SubTotal;

    @SerializedName("GSTPercent")
    public String GSTPercent;

    @SerializedName("GSTAmount")
    public String GSTAmount;

    @SerializedName("CartItem")
    public ArrayList<CartItem> CartItem;

}
