/*
 * Binds wishlist rows in the item_wishlist layout: product name, price and image, a row tap that
 * opens the product detail, and a Remove button. Remove builds a WishlistPresenter for the
 * wishlist screen and passes the user id, the product id and the row's position.
 */
package com.belteria.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belteria.R;
import com.belteria.application.Constant;
import com.belteria.application.Utils;
import com.belteria.pojo.WishListData;
import com.belteria.product_detail.ProductDetailActivity;
import com.belteria.wishlist.WishlistActivity;
import com.belteria.wishlist.WishlistPresenter;

import java.util.List;

/**
 * Wishlist rows: a tap opens the product, Remove asks the server to drop it from the wishlist.
 */
public class WishListAdapter extends RowAdapter<WishListData> {
    /**
     * The wishlist screen, handed to each presenter the Remove button creates.
     */
    private WishlistActivity mView;

    public WishListAdapter(Context context, List<WishListData> list, WishlistActivity view) {
        super(context, list, R.layout.item_wishlist);
        mView = view;
    }

    @Override
    void bind(final Holder holder, final WishListData item) {
        holder.txt_name.setText(item.ProductName);
        holder.txt_detail.setText(mContext.getString(R.string.l_rs) + " " + item.ProductPrice);
        Utils.loadImage(mContext, item.ProductImage, holder.img);
        open(holder, new Intent(mContext, ProductDetailActivity.class).putExtra(Constant.Key_ProductId, item.ProductId));
        holder.itemView.findViewById(R.id.btn_remove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getUserID gives "" when no profile is stored. The position is read on click
                // rather than at bind time, so it stays right after earlier rows have been
                // removed.
                new WishlistPresenter(mContext, mView).remove_wishlist(Utils.getUserID(mContext), item.ProductId, holder.getAdapterPosition());
            }
        });
    }
}
