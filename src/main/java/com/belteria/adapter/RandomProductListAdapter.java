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
import com.belteria.pojo.ProductData;
import com.belteria.product_detail.ProductDetailActivity;

import java.util.ArrayList;

/**
 * Product rows of home and of the product list; a row opens ProductDetailActivity.
 */
public class RandomProductListAdapter extends RecyclerView.Adapter<RandomProductListAdapter.Holder> {
    private Context mContext;
    private ArrayList<ProductData> mList;

    public RandomProductListAdapter(Context context, ArrayList<ProductData> list, Fragment_Home view) {
        mContext = context;
        mList = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_product, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final ProductData data = mList.get(position);
        holder.txt_product_name.setText(data.ProductName);
        holder.txt_product_price.setText(mContext.getString(R.string.l_rs) + " " + data.ProductPrice);
        Utils.loadImage(mContext, data.Image, holder.img_product);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, ProductDetailActivity.class).putExtra(Constant.Key_ProductId, data.ProductId));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        TextView txt_product_name, txt_product_price;
        ImageView img_product;

        Holder(View itemView) {
            super(itemView);
            txt_product_name = itemView.findViewById(R.id.txt_product_name);
            txt_product_price = itemView.findViewById(R.id.txt_product_price);
            img_product = itemView.findViewById(R.id.img_product);
        }
    }
}
