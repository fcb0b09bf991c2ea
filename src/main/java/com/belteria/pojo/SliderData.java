/*
 * One slider entry: id, title, image and an active flag, all as strings.
 */
package com.belteria.pojo;

import com.google.gson.annotations.SerializedName;

public class SliderData {
    @SerializedName("SliderID")
    public String SliderID;

    @SerializedName("SliderTitle")
    public String SliderTitle;

    @SerializedName("SliderImage")
    public String SliderImage;

    @SerializedName("IsActive")
    public String IsActive;
}
