/*
 * One review as parsed by Gson, with date and time in separate fields and the score held as text.
 */
package com.belteria.pojo;

import com.google.gson.annotations.SerializedName;

public class ReviewData {

    @SerializedName("ReviewId")
    public String ReviewId;

    @SerializedName("UserName")
    public String UserName;

    @SerializedName("ReviewDate")
    public String ReviewDate;

    @SerializedName("ReviewTime")
    public String ReviewTime;

    @SerializedName("Score")
    public String Score;

    @SerializedName("Review")
    public String Review;
}
