/*
 * Checks the demo user's order history. The list shows one order whose detail line joins the date,
 * the item names and the total, and tapping it starts OrderDetailsActivity with order id 1. That
 * details screen lists two items, each with unit price times quantity equal to the line amount,
 * plus the order total and the shipping rate. With get_order_details failing, the details list
 * gets no adapter.
 */
package com.belteria.order_list;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belteria.R;
import com.belteria.ShopTest;
import com.belteria.application.Constant;
import com.belteria.order_list.order_details.OrderDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class OrderListTest extends ShopTest {

    @Test
    public void listsOrdersAndOpensDetails() {
        loginAsDemo();
        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_productlist);
        // The test waits for laid-out rows rather than the adapter, because it reads and clicks
        // those row views.
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("Order 1", text(list.getChildAt(0), R.id.txt_name));
        assertEquals("2024-05-02 · Hex Nut M8, Carriage Bolt M10 · Rs. 160.00", text(list.getChildAt(0), R.id.txt_detail));

        list.getChildAt(0).performClick();
        Intent intent = started(activity, OrderDetailsActivity.class);
        assertEquals("1", intent.getStringExtra(Constant.Key_OrderID));
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
        View screen = details.getWindow().getDecorView();
        RecyclerView items = details.findViewById(R.id.rv_productlist);
        waitFor(() -> items.getChildCount() == 2);
        assertEquals("Hex Nut M8", text(items.getChildAt(0), R.id.txt_name));
        // Second item line: 18.00 x 5 = 90.00.
        assertEquals("50 mm · Rs. 18.00 x 5 = Rs. 90.00", text(items.getChildAt(1), R.id.txt_detail));
        assertEquals("Rs. 160.00", text(screen, R.id.txt_total_price));
        assertEquals("Rs. 40.00", text(screen, R.id.txt_shipping_Rate));

        // The failed run waits for its calls before asserting, so the null adapter comes from the
        // failed answer and not from a request still in flight.
        server.failing = "get_order_details";
        OrderDetailsActivity failed = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
        waitForCalls();
        assertNull(failed.rv_productlist.getAdapter());
    }
}
