/*
 * One grade option: its value and attribute id, as strings.
 */
package com.belteria.pojo;

import com.google.gson.annotations.SerializedName;

public class Grade {
    @SerializedName("GradeValue")
    public String GradeValue ;

    @SerializedName("GradeAttributeId")
    public String GradeAttributeId ;
}
