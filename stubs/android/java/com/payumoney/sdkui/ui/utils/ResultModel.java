// Billing stand-in for the PayUmoney SDK in this project (not the real SDK): an error result; the
// stand-in always answers with a TransactionResponse instead, so nothing makes one.
package com.payumoney.sdkui.ui.utils;

import android.os.Parcel;
import android.os.Parcelable;

public class ResultModel implements Parcelable {
    private final String error;

    ResultModel(String error) {
        this.error = error;
    }

    public String getError() {
        return error;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(error);
    }

    public static final Creator<ResultModel> CREATOR = new Creator<ResultModel>() {
        public ResultModel createFromParcel(Parcel in) {
            return new ResultModel(in.readString());
        }

        public ResultModel[] newArray(int size) {
            return new ResultModel[size];
        }
    };
}
