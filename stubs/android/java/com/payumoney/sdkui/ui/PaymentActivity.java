// Billing stand-in for the PayUmoney SDK in this project (not the real SDK): takes no payment and
// at once returns a TransactionResponse for the params given: failed, or successful only when a
// test has called PayUmoneyFlowManager.setPaidForTest(true).
package com.payumoney.sdkui.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.payumoney.core.entity.TransactionResponse;
import com.payumoney.sdkui.ui.utils.PayUmoneyFlowManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class PaymentActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        @SuppressWarnings("unchecked")
        Map<String, String> params = (Map<String, String>) getIntent().getSerializableExtra(PayUmoneyFlowManager.EXTRA_PARAMS);
        boolean paid = PayUmoneyFlowManager.isPaid();
        Map<String, String> result = new HashMap<>();
        result.put("status", paid ? "success" : "failure");
        result.put("key", params.get("key"));
        result.put("txnid", params.get("txnid"));
        result.put("amount", params.get("amount"));
        result.put("productinfo", params.get("productInfo"));
        result.put("firstname", params.get("firstName"));
        result.put("addedon", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        if (paid) {
            String id = String.valueOf(Math.abs(UUID.randomUUID().getMostSignificantBits() % 1000000000L));
            result.put("mihpayid", id);
            result.put("paymentId", id);
            result.put("payuMoneyId", id);
            result.put("mode", "TEST");
        }
        Map<String, Object> response = new HashMap<>(result);
        response.put("result", result);
        TransactionResponse transaction = new TransactionResponse(paid ? TransactionResponse.TransactionStatus.SUCCESSFUL
                : TransactionResponse.TransactionStatus.FAILED, new Gson().toJson(response));
        setResult(RESULT_OK, new Intent().putExtra(PayUmoneyFlowManager.INTENT_EXTRA_TRANSACTION_RESPONSE, transaction));
        finish();
    }
}
