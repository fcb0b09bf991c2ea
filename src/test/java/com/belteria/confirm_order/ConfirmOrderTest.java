/*
 * Runs the confirm-order screen from a failed cart load to a placed order. It covers the mobile
 * and delivery checks before paying, a payment round left unpaid, a paid one whose order fails on
 * the server, and one that succeeds. The payment outcome is set through
 * PayUmoneyFlowManager.setPaidForTest. That setting is static, so unpaid resets it after each
 * test.
 */
package com.belteria.confirm_order;

import android.content.DialogInterface;
import android.view.View;

import com.belteria.R;
import com.belteria.ShopTest;
import com.belteria.order_list.OrderListActivity;
import com.belteria.pojo.OrderDetails;
import com.payumoney.sdkui.ui.PaymentActivity;
import com.payumoney.sdkui.ui.utils.PayUmoneyFlowManager;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;
import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class ConfirmOrderTest extends ShopTest {

    @After
    public void unpaid() {
        PayUmoneyFlowManager.setPaidForTest(false);
    }

    private static void tapPay(ConfirmOrderActivity activity) {
        activity.btn_checkout.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Taps Pay now, runs the payment stand-in that this starts and hands its answer back. */
    private static void pay(ConfirmOrderActivity activity) {
        ShadowActivity shadow = shadowOf(activity);
        tapPay(activity);
        // Waiting with peek leaves the request in place for getNextStartedActivityForResult to
        // take below.
        waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        assertEquals(PayUmoneyFlowManager.REQUEST_CODE_PAYMENT, request.requestCode);
        assertEquals(activity.mHashKey, ((Map<?, ?>) request.intent.getSerializableExtra(PayUmoneyFlowManager.EXTRA_PARAMS)).get("hash"));
        // Only create is run on the payment activity before its result is delivered to the
        // activity that asked for it. waitForCalls then lets the server calls that follow finish.
        ShadowActivity payment = shadowOf(Robolectric.buildActivity(PaymentActivity.class, request.intent).create().get());
        shadow.receiveResult(request.intent, payment.getResultCode(), payment.getResultIntent());
        waitForCalls();
    }

    @Test
    public void checksThenPaysAndPlacesTheOrder() {
        loginAsDemo();
        server.failing = "get_cart_item";
        ConfirmOrderActivity failed = Robolectric.buildActivity(ConfirmOrderActivity.class).setup().get();
        waitForCalls();
        // With the cart load failing, the adapter is never set.
        assertNull(failed.mAdapter);
        server.failing = null;

        ConfirmOrderActivity activity = Robolectric.buildActivity(ConfirmOrderActivity.class).setup().get();
        // ll_delivery and the cart must both be in before the total and address are read.
        waitFor(() -> activity.ll_delivery.getVisibility() == View.VISIBLE && activity.mAdapter != null);
        assertEquals("Rs. 500.00", activity.txt_total_price.getText().toString());
        assertEquals("Demo Customer\n48 Ring Road\nSatellite\nOpposite Lake Garden\n380015",
                activity.txt_shipping_address.getText().toString());
        // The checks run in order, so each tap shows only the first that fails: no mobile number,
        // then a nine-digit one, then no delivery option.
        tapPay(activity);
        assertEquals(activity.getString(R.string.e_mobile_number), lastToast());
        activity.edt_mobile_no.setText("987654321");
        tapPay(activity);
        assertEquals(activity.getString(R.string.i_mobile_no), lastToast());
        activity.edt_mobile_no.setText("9876543210");
        tapPay(activity);
        assertEquals(activity.getString(R.string.e_valid_shipping_delivery), lastToast());

        activity.rb_fastdelivery.performClick();
        pay(activity);
        // With the paid flag still off, the cart keeps both lines after the payment round.
        assertEquals(2, api("get_cart_item", "UserId", "1").CartData.CartItem.size());

        PayUmoneyFlowManager.setPaidForTest(true);
        server.failing = "place_order";
        pay(activity);
        // When place_order fails after payment, the generic error shows in a dialog and the cart
        // is kept.
        assertEquals(activity.getString(R.string.msg_something_want_wrong_please_try_after_some_time), latestDialogMessage());
        assertEquals(2, api("get_cart_item", "UserId", "1").CartData.CartItem.size());
        server.failing = null;
        pay(activity);
        waitFor(() -> String.valueOf(latestDialogMessage()).endsWith("placed"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle(); // runs the posted click: started() takes the newest start
        started(activity, OrderListActivity.class);
        assertEquals(0, api("get_cart_item", "UserId", "1").CartData.CartItem.size());
        // The unpaid round placed none: the seed's order and this one.
        List<OrderDetails> orders = api("get_my_order", "UserId", "1").OrderDetails;
        assertEquals(2, orders.size());
        assertEquals("Your order " + orders.get(1).OrderId + " has been placed", latestDialogMessage());
        // The order total 540.00 is 40.00 above the 500.00 cart shown earlier, with fast delivery
        // chosen.
        assertEquals("540.00", orders.get(1).Total);
    }
}
