/*
 * One wish-list entry: the product's id, name, image, price and category, plus the wish-list id,
 * all parsed as strings.
 */
package com.belteria.pojo;

import com.google.gson.annotations.SerializedName;

public class WishListData {

    @SerializedName("ProductId")
    public String ProductId;

    @SerializedName("ProductName")
    public String ProductName;

    @SerializedName("ProductImage")
    public String ProductImage;

    @SerializedName("ProductPrice")
    public String ProductPrice;

    @SerializedName("CategoryName")
    public String CategoryName;

    @SerializedName("WishListId")
    public String WishListId;

}
