/*
 * Binds home's category rows: the name and image, then a row tap whose target depends on the
 * IsSubCategory flag. Both target intents carry the category id, and the sub-category screen also
 * receives the category name.
 */
package com.belteria.adapter;

import android.content.Context;
import android.content.Intent;

import com.belteria.R;
import com.belteria.application.Constant;
import com.belteria.application.Utils;
import com.belteria.home.Fragment_Home;
import com.belteria.pojo.CategoryData;
import com.belteria.search_product_list.SearchProductListActivity;
import com.belteria.sub_category.SubCategoryActivity;

import java.util.ArrayList;

/**
 * Home's categories. A category with sub-categories opens SubCategoryActivity, another its product
 * list.
 */
public class CategoryListAdapter extends RowAdapter<CategoryData> {

    public CategoryListAdapter(Context context, ArrayList<CategoryData> list, Fragment_Home view) {
        super(context, list, R.layout.item_category);
    }

    @Override
    void bind(Holder holder, CategoryData data) {
        holder.txt_name.setText(data.CategoryName);
        Utils.loadImage(mContext, data.Image, holder.img);
        // The literal comes first, so a null flag counts as no sub-categories; "y" matches as well
        // as "Y".
        Intent intent = "Y".equalsIgnoreCase(data.IsSubCategory)
                ? new Intent(mContext, SubCategoryActivity.class).putExtra(Constant.Key_CategoryName, data.CategoryName)
                : new Intent(mContext, SearchProductListActivity.class);
        // Key_CategoryId is added here so both branches carry it.
        open(holder, intent.putExtra(Constant.Key_CategoryId, data.CategoryId));
    }
}
