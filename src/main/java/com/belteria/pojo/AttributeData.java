/*
 * Groups the grade, length and diameter choices for one product id; each list is parsed by Gson
 * from a JSON array and is null if the key is absent.
 */
package com.belteria.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AttributeData {
    @SerializedName("ProductId")
    public String ProductId;

    @SerializedName("Grade")
    public ArrayList<Grade> Grade;

    @SerializedName("Length")
    public ArrayList<Length> Length;

    @SerializedName("Dimeter")
    public ArrayList<Dimeter> Dimeter;
}
