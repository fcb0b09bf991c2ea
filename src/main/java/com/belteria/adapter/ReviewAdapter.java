/*
 * Binds review rows: the user name and date on the name line, the score as stars on a RatingBar,
 * and the review text as the detail.
 */
package com.belteria.adapter;

import android.content.Context;
import android.widget.RatingBar;

import com.belteria.R;
import com.belteria.pojo.ReviewData;
import com.belteria.product_detail.ProductDetailActivity;

import java.util.ArrayList;

/**
 * A product's reviews: name and date, stars, text.
 */
public class ReviewAdapter extends RowAdapter<ReviewData> {

    public ReviewAdapter(Context context, ArrayList<ReviewData> list, ProductDetailActivity view) {
        super(context, list, R.layout.item_review);
    }

    @Override
    void bind(Holder holder, ReviewData data) {
        // Two spaces separate name and date. On the next line Score must be a numeric string,
        // since Float.parseFloat throws on null or other text. The RatingBar is not held by
        // Holder, so it is looked up again on each bind.
        holder.txt_name.setText(data.UserName + "  " + data.ReviewDate);
        ((RatingBar) holder.itemView.findViewById(R.id.rb_rating)).setRating(Float.parseFloat(data.Score));
        holder.txt_detail.setText(data.Review);
    }
}
