/*
 * Checks the demo user's wishlist, which holds one item, Spanner Set. Tapping it opens
 * ProductDetailActivity for product 5. Its remove button empties the list, after which the server
 * returns null wishlist data rather than an empty list. With get_wishlist failing, the activity's
 * adapter stays null.
 */
package com.belteria.wishlist;

import android.support.v7.widget.RecyclerView;

import com.belteria.R;
import com.belteria.ShopTest;
import com.belteria.application.Constant;
import com.belteria.product_detail.ProductDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class WishlistTest extends ShopTest {

    @Test
    public void listsOpensAndRemoves() {
        loginAsDemo();
        WishlistActivity activity = Robolectric.buildActivity(WishlistActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_productlist);
        // The test waits for laid-out rows, because it clicks the row view and its remove button.
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("Spanner Set", text(list.getChildAt(0), R.id.txt_name));

        list.getChildAt(0).performClick();
        assertEquals("5", started(activity, ProductDetailActivity.class).getStringExtra(Constant.Key_ProductId));

        list.getChildAt(0).findViewById(R.id.btn_remove).performClick();
        waitFor(() -> list.getChildCount() == 0);
        assertNull(api("get_wishlist", "UserId", "1").WishListData);

        server.failing = "get_wishlist";
        WishlistActivity failed = Robolectric.buildActivity(WishlistActivity.class).setup().get();
        waitForCalls();
        assertNull(failed.mAdapter);
    }
}
