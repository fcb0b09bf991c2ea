/*
 * Tests the cart screen for the demo customer: the lines and total shown, raising a quantity,
 * removing a line, a failed load, and checkout with and without items. Each change is checked on
 * screen and again through the API, so the view and the server's copy must agree.
 */
package com.belteria.cartlist;

import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belteria.R;
import com.belteria.ShopTest;
import com.belteria.confirm_order.ConfirmOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class CartListTest extends ShopTest {

    /**
     * Does not log in itself; each test calls loginAsDemo first.
     */
    private static CartListActivity openCart() {
        return Robolectric.buildActivity(CartListActivity.class).setup().get();
    }

    /** Checkout asks first; OK goes on. */
    private static void checkout(CartListActivity activity) {
        activity.findViewById(R.id.btn_checkout).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the work of the OK click run before the caller checks its result.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void listsChangesAndRemoves() {
        loginAsDemo();
        CartListActivity activity = openCart();
        RecyclerView list = activity.findViewById(R.id.rv_productlist);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("Hex Bolt M8", text(list.getChildAt(0), R.id.txt_name));
        assertEquals("40 mm · 8 mm · 8.8 · Rs. 12.50 x 4 = Rs. 50.00", text(list.getChildAt(0), R.id.txt_detail));
        assertEquals("Rs. 500.00", activity.txt_total_price.getText().toString());

        list.getChildAt(0).findViewById(R.id.img_up).performClick();
        // One more unit on the first line adds its unit price: 500.00 + 12.50 = 512.50.
        waitFor(() -> activity.txt_total_price.getText().toString().equals("Rs. 512.50"));
        assertEquals("5", text(list.getChildAt(0), R.id.txt_qty));
        assertEquals("5", api("get_cart_item", "UserId", "1").CartData.CartItem.get(0).Quantity);

        list.getChildAt(1).findViewById(R.id.btn_remove).performClick();
        waitFor(() -> list.getChildCount() == 1);
        assertEquals(1, api("get_cart_item", "UserId", "1").CartData.CartItem.size());
        // Removing the second line leaves only the first, now 5 x 12.50 = 62.50.
        waitFor(() -> activity.txt_total_price.getText().toString().equals("Rs. 62.50"));

        // With the cart endpoint failing, the new cart never gets its items. waitForCalls replaces
        // a wait on the screen, since nothing on screen changes.
        server.failing = "get_cart_item";
        CartListActivity failed = openCart();
        waitForCalls();
        assertNull(failed.mCartItem);
    }

    @Test
    public void checkoutNeedsItems() {
        loginAsDemo();
        CartListActivity activity = openCart();
        waitFor(() -> activity.mCartItem != null);
        checkout(activity);
        started(activity, ConfirmOrderActivity.class);

        // Both lines are removed through the API, so a freshly opened cart loads empty.
        api("remove_cart_item", "CartItemId", "1");
        api("remove_cart_item", "CartItemId", "2");
        CartListActivity empty = openCart();
        waitFor(() -> empty.txt_empty.getVisibility() == View.VISIBLE);
        checkout(empty);
        assertEquals(empty.getString(R.string.e_empty_cart), lastToast());
    }
}
