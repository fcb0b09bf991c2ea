/*
 * A user's profile as parsed by Gson: name, user id, contact details, address with pincode, city
 * and state, user type and profile image, all held as strings.
 */
package com.belteria.pojo;

import com.google.gson.annotations.SerializedName;

public class ProfileData {

    @SerializedName("FirstName")
    public String FirstName;

    @SerializedName("LastName")
    public String LastName;

    @SerializedName("UserId")
    public String UserId;

    @SerializedName("Email")
    public String Email;

    @SerializedName("Phone")
    public String Phone;

    @SerializedName("Address")
    public String Address;

    @SerializedName("Pincode")
    public String Pincode;

    @SerializedName("City")
    public String City;

    @SerializedName("State")
    public String State;

    @SerializedName("UserType")
    public String UserType;

    @SerializedName("ProfileImg")
    public String ProfileImg;
}
