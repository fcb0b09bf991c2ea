// Billing stand-in for the PayUmoney SDK in this project (not the real SDK): starts PaymentActivity,
// which answers unpaid unless a test has called setPaidForTest(true).
package com.payumoney.sdkui.ui.utils;

import android.app.Activity;
import android.content.Intent;

import com.payumoney.core.PayUmoneySdkInitializer;
import com.payumoney.sdkui.ui.PaymentActivity;

public class PayUmoneyFlowManager {
    public static final int REQUEST_CODE_PAYMENT = 10000;
    public static final String INTENT_EXTRA_TRANSACTION_RESPONSE = "INTENT_EXTRA_TRANSACTION_RESPONSE";
    public static final String EXTRA_PARAMS = "PAYMENT_PARAMS";
    private static boolean paid;

    /** For tests only: nothing in the app calls this. */
    public static void setPaidForTest(boolean paidForTest) {
        paid = paidForTest;
    }

    public static boolean isPaid() {
        return paid;
    }

    public static void startPayUMoneyFlow(PayUmoneySdkInitializer.PaymentParam param, Activity activity, int style, boolean overrideResult) {
        activity.startActivityForResult(new Intent(activity, PaymentActivity.class)
                .putExtra(EXTRA_PARAMS, param.getParams()), REQUEST_CODE_PAYMENT);
    }
}
