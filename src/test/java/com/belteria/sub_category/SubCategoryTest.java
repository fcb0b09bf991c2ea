/*
 * Opens SubCategoryActivity for category 1 with the name Fasteners. It checks the title taken from
 * the CategoryName extra and that two sub-categories are listed. Tapping the second one, Nuts,
 * starts SearchProductListActivity with SubCategoryID 2, and that list shows its single product.
 * With get_sub_category failing, the list gets no adapter.
 */
package com.belteria.sub_category;

import android.content.Intent;

import com.belteria.R;
import com.belteria.ShopTest;
import com.belteria.search_product_list.SearchProductListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class SubCategoryTest extends ShopTest {

    @Test
    public void listsSubCategoriesAndOpensTheirProducts() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubCategoryActivity.class)
                .putExtra("CategoryID", "1").putExtra("CategoryName", "Fasteners");
        SubCategoryActivity activity = Robolectric.buildActivity(SubCategoryActivity.class, intent).setup().get();
        waitFor(() -> activity.rv_productlist.getAdapter() != null);
        assertEquals("Fasteners", activity.txt_title.getText().toString());
        assertEquals(2, activity.rv_productlist.getAdapter().getItemCount());
        assertEquals("Nuts", click(activity.rv_productlist, 1, R.id.txt_name).getText().toString());

        // The captured Intent is used to build the product list, so the list sees exactly the
        // extras the tap passed.
        intent = started(activity, SearchProductListActivity.class);
        assertEquals("2", intent.getStringExtra("SubCategoryID"));
        SearchProductListActivity list = Robolectric.buildActivity(SearchProductListActivity.class, intent).setup().get();
        waitFor(() -> list.rv_productlist.getAdapter() != null);
        assertEquals(1, list.rv_productlist.getAdapter().getItemCount());
        assertEquals("Hex Nut M8", click(list.rv_productlist, 0, R.id.txt_name).getText().toString());

        server.failing = "get_sub_category";
        // The first activity's intent is reused, so the failed run differs from the good one only
        // by the server failure.
        SubCategoryActivity failed = Robolectric.buildActivity(SubCategoryActivity.class, activity.getIntent()).setup().get();
        waitForCalls();
        assertNull(failed.rv_productlist.getAdapter());
    }
}
