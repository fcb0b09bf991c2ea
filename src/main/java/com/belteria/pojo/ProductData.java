/*
 * A product as Gson parses it: id, name, category, price, description, main image and review flag,
 * all as strings. The gallery is read from a JSON array.
 */
package com.belteria.pojo;

import com.google.gson.annotations.SerializedName;

public class ProductData {
    @SerializedName("ProductId")
    public String ProductId;

    @SerializedName("ProductName")
    public String ProductName;

    @SerializedName("ProductCategory")
    public String ProductCategory;

    @SerializedName("ProductPrice")
    public String ProductPrice;

    @SerializedName("ProductDescription")
    public String ProductDescription;

    @SerializedName("Image")
    public String Image;

    @SerializedName("ReviewGiven")
    public String ReviewGiven;

    /**
     * An array rather than a list; it is null when the key is absent, so check it before
     * iterating.
     */
    @SerializedName("Gallery")
    public String[] Gallery;

}
