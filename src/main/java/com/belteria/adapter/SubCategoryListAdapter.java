package com.belteria.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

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
        super(context, list, null);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final CategoryData data = mList.get(position);
        holder.txt_name.setText(data.SubCategoryName);
        Utils.loadImage(mContext, data.SubCategoryImage, holder.img_category);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, SearchProductListActivity.class).putExtra(Constant.Key_SubCategoryId, data.SubCategoryId));
            }
        });
    }
}
