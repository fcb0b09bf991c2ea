/*
 * Tests SearchProductListActivity in two modes. In the first, a name is typed into the search
 * field and sent with the IME search action. In the second, the screen is opened with a CategoryID
 * extra. The name search checks the results, the product a tap opens, and the empty message naming
 * the term. It also checks that each searched word is kept in Session in order and offered as a
 * suggestion by a newly started screen. The category listing checks its count and that the filter
 * button starts FilterActivity.
 */
package com.belteria.search_product_list;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.belteria.R;
import com.belteria.ShopTest;
import com.belteria.application.Session;
import com.belteria.filter.FilterActivity;
import com.belteria.product_detail.ProductDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

public class SearchProductListTest extends ShopTest {

    /**
     * Passing null lets Robolectric supply a plain intent, so the screen has no category extras
     * and only a typed search loads results.
     */
    static SearchProductListActivity start(Intent intent) {
        return Robolectric.buildActivity(SearchProductListActivity.class, intent).setup().get();
    }

    /**
     * Fires the editor action directly instead of pressing a key, so results load only if the
     * activity handles IME_ACTION_SEARCH.
     */
    static void search(SearchProductListActivity activity, String name) {
        activity.act_search.setText(name);
        activity.act_search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void searchesByNameKeepingKeywords() {
        SearchProductListActivity activity = start(null);
        search(activity, "bolt");
        waitFor(() -> activity.rv_productlist.getAdapter() != null);
        assertEquals(2, activity.rv_productlist.getAdapter().getItemCount());
        assertEquals("Hex Bolt M8", click(activity.rv_productlist, 0, R.id.txt_name).getText().toString());
        Intent detail = started(activity, ProductDetailActivity.class);
        assertEquals("1", detail.getStringExtra("ProductID"));

        search(activity, "saw");
        // A search with no hits removes the adapter rather than setting an empty one.
        waitFor(() -> activity.rv_productlist.getAdapter() == null);
        assertEquals("No products found for \"saw\"", activity.txt_empty.getText().toString());
        // Both terms are stored in the order they were searched, and a new screen's search field
        // offers the two as suggestions.
        assertEquals(Arrays.asList("bolt", "saw"), Session.getKeyWords(activity));
        assertEquals(2, start(null).act_search.getAdapter().getCount());
    }

    @Test
    public void listsCategoryProductsAndOpensFilter() {
        SearchProductListActivity activity = start(new Intent().putExtra("CategoryID", "2"));
        waitFor(() -> activity.rv_productlist.getAdapter() != null);
        assertEquals(2, activity.rv_productlist.getAdapter().getItemCount());
        activity.findViewById(R.id.txt_filter).performClick();
        started(activity, FilterActivity.class);
        assertEquals("Claw Hammer", click(activity.rv_productlist, 0, R.id.txt_name).getText().toString());
    }
}
