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
import com.belteria.pojo.WishListData;
import com.belteria.product_detail.ProductDetailActivity;
import com.belteria.wishlist.WishlistActivity;
import com.belteria.wishlist.WishlistPresenter;

import java.util.List;

/**
 * Wishlist rows: a tap opens the product, Remove asks the server to drop it from the wishlist.
 */
public class WishListAdapter extends RecyclerView.Adapter<WishListAdapter.ViewHolder> {
    private Context mContext;
    private List<WishListData> mList;
    private WishlistActivity mView;

    public WishListAdapter(Context context, List<WishListData> list, WishlistActivity view) {
        mContext = context;
        mList = list;
        mView = view;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_wishlist, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final WishListData item = mList.get(position);
        holder.txt_name.setText(item.ProductName);
        holder.txt_detail.setText(mContext.getString(R.string.l_rs) + " " + item.ProductPrice);
        Utils.loadImage(mContext, item.ProductImage, holder.img);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, ProductDetailActivity.class).putExtra(Constant.Key_ProductId, item.ProductId));
            }
        });
        holder.btn_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new WishlistPresenter(mContext, mView).remove_wishlist(Utils.getUserID(mContext), item.ProductId, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void removeAt(int position) {
        mList.remove(position);
        notifyItemRemoved(position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView txt_name, txt_detail;
        View btn_remove;

        ViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.img);
            txt_name = view.findViewById(R.id.txt_name);
            txt_detail = view.findViewById(R.id.txt_detail);
            btn_remove = view.findViewById(R.id.btn_remove);
        }
    }
}
