/*
 * One diameter option: its value and attribute id, parsed as strings.
 */
package com.belteria.pojo;

import com.google.gson.annotations.SerializedName;

public class Dimeter {
    @SerializedName("DiaMeterValue")
    public String DiaMeterValue ;

    @SerializedName("DiaMeterAttributeId")
    public String DiaMeterAttributeId ;
}
