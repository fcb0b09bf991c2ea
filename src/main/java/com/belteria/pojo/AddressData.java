/*
 * Holds a shipping and billing address plus delivery options, with Gson filling each public field
 * from the JSON key named in its annotation. Every value is a String, so ids, pincodes and rates
 * arrive as text and must be parsed before arithmetic. A key missing from the JSON leaves its
 * field null.
 */
package com.belteria.pojo;

import com.google.gson.annotations.SerializedName;

public class AddressData {
    @SerializedName("ShippingFirstName")
    public String ShippingFirstName;

    @SerializedName("ShippingLastName")
    public String ShippingLastName;

    @SerializedName("ShippingPincode")
    public String ShippingPincode;

    /**
     * City and state are given by id, not by name.
     */
    @SerializedName("ShippingCityId")
    public String ShippingCityId;

    @SerializedName("ShippingStateId")
    public String ShippingStateId;

    @SerializedName("ShippingAddress1")
    public String ShippingAddress1;

    @SerializedName("ShippingArea")
    public String ShippingArea;

    @SerializedName("ShippingLandMark")
    public String ShippingLandMark;

    @SerializedName("MobileNo")
    public String MobileNo;

    @SerializedName("BillingFirstName")
    public String BillingFirstName;

    @SerializedName("BillingLastName")
    public String BillingLastName;

    @SerializedName("BillingPincode")
    public String BillingPincode;

    @SerializedName("BillingCityId")
    public String BillingCityId;

    @SerializedName("BillingStateId")
    public String BillingStateId;

    @SerializedName("BillingAddress1")
    public String BillingAddress1;

    @SerializedName("BillingArea")
    public String BillingArea;

    @SerializedName("BillingLandMark")
    public String BillingLandMark;

    /**
     * The fast and slow rate and duration fields match those in CityData, so the same delivery
     * choices can be carried with an address.
     */
    @SerializedName("FastDeliveryRate")
    public String FastDeliveryRate;

    @SerializedName("FastDeliveryDuration")
    public String FastDeliveryDuration;

    @SerializedName("SlowDeliveryRate")
    public String SlowDeliveryRate;

    @SerializedName("SlowDeliveryDuration")
    public String SlowDeliveryDuration;

    @SerializedName("AddressId")
    public String AddressId;
}
