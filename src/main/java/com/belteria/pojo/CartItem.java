/*
 * One cart line as parsed by Gson: product details, the chosen grade, length and diameter values,
 * and the quantity, total and GST figures.
 */
package com.belteria.pojo;

import com.google.gson.annotations.SerializedName;

public class CartItem {

    @SerializedName("CartItemId")
    public String CartItemId;

    @SerializedName("ProductId")
    public String ProductId;

    @SerializedName("ProductName")
    public String ProductName;

    @SerializedName("Image")
    public String Image;

    @SerializedName("Price")
    public String Price;

    @SerializedName("GradeValue")
    public String GradeValue;

    @SerializedName("LengthValue")
    public String LengthValue;

    @SerializedName("DiaMeterValue")
    public String DiaMeterValue;

    @SerializedName("Quantity")
    public String Quantity;

    /**
     * Like every field here, Total is a String, so summing lines needs parsing first.
     */
    @SerializedName("Total")
    public String Total;

    @SerializedName("GSTPercent")
    public String GSTPercent;

    @SerializedName("GSTAmount")
    public String GSTAmount;
}
