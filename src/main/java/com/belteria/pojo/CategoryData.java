/*
 * A category row parsed by Gson, with optional subcategory id, name and image held in the same
 * object.
 */
package com.belteria.pojo;

import com.google.gson.annotations.SerializedName;

public class CategoryData {

    @SerializedName("CategoryId")
    public String CategoryId;

    @SerializedName("CategoryName")
    public String CategoryName;

    @SerializedName("Image")
    public String Image;

    /**
     * Stored as text, so a test for subcategories compares strings rather than a boolean.
     */
    @SerializedName("IsSubCategory")
    public String IsSubCategory;

    @SerializedName("SubCategoryId")
    public String SubCategoryId;

    @SerializedName("SubCategoryName")
    public String SubCategoryName;

    @SerializedName("SubCategoryImage")
    public String SubCategoryImage;
}
