/*
 * One order line as Gson parses it: the order id and date, product name and image, chosen length,
 * diameter and grade values, and the quantity, price, subtotal and total. All values are strings,
 * so amounts and counts need parsing before use.
 */
package com.belteria.pojo;

import com.google.gson.annotations.SerializedName;

public class OrderDetails {

    @SerializedName("OrderId")
    public String OrderId ;

    @SerializedName("ProductName")
    public String ProductName ;

    @SerializedName("OrderDate")
    public String OrderDate ;

    @SerializedName("TotalProduct")
    public String TotalProduct ;

    @SerializedName("Price")
    public String Price ;

    @SerializedName("SubTotal")
    public String SubTotal ;

    @SerializedName("Total")
    public String Total ;

    @SerializedName("ProductImage")
    public String ProductImage ;

    @SerializedName("LengthValue")
    public String LengthValue ;

    @SerializedName("DiaMeterValue")
    public String DiaMeterValue ;

    @SerializedName("GradeValue")
    public String GradeValue ;

    @SerializedName("Qty")
    public String Qty ;
}
