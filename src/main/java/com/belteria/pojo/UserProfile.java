/*
 * Another profile shape, with different JSON keys from ProfileData, such as "UserID", "Name",
 * "MobileNumber" and "RoleID"; all values are strings.
 */
package com.belteria.pojo;

import com.google.gson.annotations.SerializedName;

public class UserProfile {
    @SerializedName("UserID")
    public String UserID;

    @SerializedName("Name")
    public String Name;

    @SerializedName("MobileNumber")
    public String MobileNumber;

    @SerializedName("RoleID")
    public String RoleID;

    @SerializedName("Email")
    public String Email;

    @SerializedName("City")
    public String City;

    @SerializedName("Pincode")
    public String Pincode;

    @SerializedName("State")
    public String State;
}
