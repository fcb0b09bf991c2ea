package com.belteria.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.belteria.R;
import com.belteria.pojo.ReviewData;
import com.belteria.product_detail.ProductDetailActivity;

import java.util.ArrayList;

/**
 * A product's reviews: name and date, stars, text.
 */
public class ReviewAdapter extends RecyclerView.Adapter<ReviewAdapter.Holder> {
    private Context mContext;
    private ArrayList<ReviewData> mList;

    public ReviewAdapter(Context context, ArrayList<ReviewData> list, ProductDetailActivity view) {
        mContext = context;
        mList = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_review, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ReviewData data = mList.get(position);
        holder.txt_name.setText(data.UserName + "  " + data.ReviewDate);
        holder.rb_rating.setRating(Float.parseFloat(data.Score));
        holder.txt_review.setText(data.Review);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        TextView txt_name, txt_review;
        RatingBar rb_rating;

        Holder(View itemView) {
            super(itemView);
            txt_name = itemView.findViewById(R.id.txt_name);
            txt_review = itemView.findViewById(R.id.txt_review);
            rb_rating = itemView.findViewById(R.id.rb_rating);
        }
    }
}
