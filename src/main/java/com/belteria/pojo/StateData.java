/*
 * A state's id and name, parsed as strings.
 */
package com.belteria.pojo;

import com.google.gson.annotations.SerializedName;

public class StateData {
    @SerializedName("StateId")
    public String StateId;

    @SerializedName("StateName")
    public String StateName;
}
