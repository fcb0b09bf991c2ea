package com.belteria.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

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
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends ShopTest {

    public static TextView click(RecyclerView list, int position, int textId) {
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        row.itemView.performClick();
        return row.itemView.findViewById(textId);
    }

    @Test
    public void homeShowsCatalogueAndRoutes() {
        loginAsDemo();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment_Home home = (Fragment_Home) main.fragment;
        waitFor(() -> home.rv_categories.getAdapter() != null && home.rv_random_product.getAdapter() != null && home.slider_viewPager.getAdapter() != null);
        assertEquals(3, home.rv_categories.getAdapter().getItemCount());
        assertEquals(6, home.rv_random_product.getAdapter().getItemCount());
        assertEquals(2, home.slider_viewPager.getAdapter().getCount());

        assertEquals("Fasteners", click(home.rv_categories, 0, R.id.txt_name).getText().toString());
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SubCategoryActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("CategoryID"));
        assertEquals("Fasteners", intent.getStringExtra("CategoryName"));

        assertEquals("Hand Tools", click(home.rv_categories, 1, R.id.txt_name).getText().toString());
        intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchProductListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("CategoryID"));
        assertNull(intent.getStringExtra("CategoryName"));

        String name = click(home.rv_random_product, 0, R.id.txt_name).getText().toString();
        intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(name, api("get_product_detail", "ProductId", intent.getStringExtra("ProductID"), "UserId", "1").ProductDetailData.ProductName);

        main.findViewById(R.id.act_search).performClick();
        assertEquals(SearchProductListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
