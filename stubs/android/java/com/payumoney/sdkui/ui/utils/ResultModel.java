// Billing stand-in for the PayUmoney SDK in this project (not the real SDK): an error result; the
// stand-in always answers with a TransactionResponse instead, so nothing makes one.
package com.payumoney.sdkui.ui.utils;

import android.os.Parcel;
import android.os.Parcelable;

public class ResultModel implements Parcelable {

    public String getError() {
        return null;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
    }
}
