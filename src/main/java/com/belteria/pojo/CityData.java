/*
 * A city with its id and name, plus fast and slow delivery rates and durations, all read by Gson
 * as strings.
 */
package com.belteria.pojo;

import com.google.gson.annotations.SerializedName;

public class CityData {
    @SerializedName("FastDeliveryDuration")
    public String FastDeliveryDuration ;

    @SerializedName("FastDeliveryRate")
    public String FastDeliveryRate ;

    @SerializedName("SlowDeliveryDuration")
    public String SlowDeliveryDuration ;

    @SerializedName("SlowDeliveryRate")
    public String SlowDeliveryRate ;

    @SerializedName("CityId")
    public String CityId ;

    @SerializedName("CityName")
    public String CityName ;
}
