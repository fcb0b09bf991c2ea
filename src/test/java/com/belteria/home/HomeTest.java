/*
 * Drives the home screen shown in MainActivity with the demo user logged in. It waits until the
 * category list, random-product list and banner slider have adapters, then checks how many entries
 * each holds. It taps entries and checks which screen each tap starts and with which extras: the
 * first category opens SubCategoryActivity, the second opens SearchProductListActivity, a product
 * opens its detail screen, and the search field opens the product search. Last, it makes the
 * category request fail and checks that the category list gets no adapter.
 */
package com.belteria.home;

import android.content.Intent;

import com.belteria.MainActivity;
import com.belteria.R;
import com.belteria.ShopTest;
import com.belteria.product_detail.ProductDetailActivity;
import com.belteria.search_product_list.SearchProductListActivity;
import com.belteria.sub_category.SubCategoryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class HomeTest extends ShopTest {

    @Test
    public void homeShowsCatalogueAndRoutes() {
        loginAsDemo();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment_Home home = (Fragment_Home) main.fragment;
        // Each adapter is set only after its request answers, so the counts below must wait for
        // all three; read earlier, getAdapter() would still be null.
        waitFor(() -> home.rv_categories.getAdapter() != null && home.rv_random_product.getAdapter() != null && home.slider_viewPager.getAdapter() != null);
        assertEquals(3, home.rv_categories.getAdapter().getItemCount());
        assertEquals(6, home.rv_random_product.getAdapter().getItemCount());
        assertEquals(2, home.slider_viewPager.getAdapter().getCount());

        assertEquals("Fasteners", click(home.rv_categories, 0, R.id.txt_name).getText().toString());
        Intent intent = started(main, SubCategoryActivity.class);
        assertEquals("1", intent.getStringExtra("CategoryID"));
        assertEquals("Fasteners", intent.getStringExtra("CategoryName"));

        assertEquals("Hand Tools", click(home.rv_categories, 1, R.id.txt_name).getText().toString());
        assertEquals("2", started(main, SearchProductListActivity.class).getStringExtra("CategoryID"));

        String name = click(home.rv_random_product, 0, R.id.txt_name).getText().toString();
        intent = started(main, ProductDetailActivity.class);
        // The name shown in the row must equal the name the server returns for the ProductID in
        // the Intent, asked for as user 1.
        assertEquals(name, api("get_product_detail", "ProductId", intent.getStringExtra("ProductID"), "UserId", "1").ProductDetailData.ProductName);

        main.findViewById(R.id.act_search).performClick();
        started(main, SearchProductListActivity.class);

        // A fresh MainActivity is built with get_category failing, and the test waits for its
        // calls to end before the null check, so the check reflects the failed answer and not a
        // request still in flight.
        server.failing = "get_category";
        Fragment_Home failed = (Fragment_Home) Robolectric.buildActivity(MainActivity.class).setup().get().fragment;
        waitForCalls();
        assertNull(failed.rv_categories.getAdapter());
    }
}
