/*
 * One length option: its value and attribute id, as strings.
 */
package com.belteria.pojo;

import com.google.gson.annotations.SerializedName;

public class Length {
    @SerializedName("LengthValue")
    public String LengthValue ;

    @SerializedName("LengthAttributeId")
    public String LengthAttributeId ;
}
