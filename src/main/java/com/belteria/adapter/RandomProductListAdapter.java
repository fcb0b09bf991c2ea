/*
 * Binds product rows in the item_product layout: name, price behind the l_rs label, and image. A
 * row tap opens ProductDetailActivity for that product id. The constructor takes the home fragment
 * but keeps only the context and list.
 */
package com.belteria.adapter;

import android.content.Context;
import android.content.Intent;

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
public class RandomProductListAdapter extends RowAdapter<ProductData> {

    public RandomProductListAdapter(Context context, ArrayList<ProductData> list, Fragment_Home view) {
        super(context, list, R.layout.item_product);
    }

    @Override
    void bind(Holder holder, ProductData data) {
        holder.txt_name.setText(data.ProductName);
        // The price goes in as received; string concatenation prints a null price as "null" after
        // the label.
        holder.txt_detail.setText(mContext.getString(R.string.l_rs) + " " + data.ProductPrice);
        Utils.loadImage(mContext, data.Image, holder.img);
        // Each bind sets a fresh listener, so a recycled row opens the product it now shows.
        open(holder, new Intent(mContext, ProductDetailActivity.class).putExtra(Constant.Key_ProductId, data.ProductId));
    }
}
