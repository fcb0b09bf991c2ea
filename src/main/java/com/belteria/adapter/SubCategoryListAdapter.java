/*
 * Uses CategoryListAdapter's item_category layout for sub-category rows but replaces its bind
 * entirely. As a result IsSubCategory is never read, and every row opens the product list.
 */
package com.belteria.adapter;

import android.content.Context;
import android.content.Intent;

import com.belteria.application.Constant;
import com.belteria.application.Utils;
import com.belteria.pojo.CategoryData;
import com.belteria.search_product_list.SearchProductListActivity;
import com.belteria.sub_category.SubCategoryActivity;

import java.util.ArrayList;

/**
 * A category's sub-categories, in the category rows; each opens its product list.
 */
public class SubCategoryListAdapter extends CategoryListAdapter {

    public SubCategoryListAdapter(Context context, ArrayList<CategoryData> list, SubCategoryActivity view) {
        // The parent constructor doesn't keep its Fragment_Home argument, so null is passed.
        super(context, list, null);
    }

    @Override
    void bind(Holder holder, CategoryData data) {
        holder.txt_name.setText(data.SubCategoryName);
        Utils.loadImage(mContext, data.SubCategoryImage, holder.img);
        // The product list receives Key_SubCategoryId here, not Key_CategoryId.
        open(holder, new Intent(mContext, SearchProductListActivity.class).putExtra(Constant.Key_SubCategoryId, data.SubCategoryId));
    }
}
