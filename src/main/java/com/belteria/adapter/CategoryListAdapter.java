package com.belteria.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
public class CategoryListAdapter extends RecyclerView.Adapter<CategoryListAdapter.Holder> {
    Context mContext;
    ArrayList<CategoryData> mList;

    public CategoryListAdapter(Context context, ArrayList<CategoryData> list, Fragment_Home view) {
        mContext = context;
        mList = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final CategoryData data = mList.get(position);
        holder.txt_name.setText(data.CategoryName);
        Utils.loadImage(mContext, data.Image, holder.img_category);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = "Y".equalsIgnoreCase(data.IsSubCategory)
                        ? new Intent(mContext, SubCategoryActivity.class).putExtra(Constant.Key_CategoryName, data.CategoryName)
                        : new Intent(mContext, SearchProductListActivity.class);
                mContext.startActivity(intent.putExtra(Constant.Key_CategoryId, data.CategoryId));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        TextView txt_name;
        ImageView img_category;

        Holder(View itemView) {
            super(itemView);
            txt_name = itemView.findViewById(R.id.txt_name);
            img_category = itemView.findViewById(R.id.img_category);
        }
    }
}
