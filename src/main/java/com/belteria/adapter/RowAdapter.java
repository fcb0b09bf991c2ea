package com.belteria.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belteria.R;
import com.belteria.application.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the list adapters: one row a list item, with a picture, a name and a line of details
 * (img, txt_name, txt_detail, as in row_order_item).
 */
public abstract class RowAdapter<T> extends RecyclerView.Adapter<RowAdapter.Holder> {
    Context mContext;
    public List<T> mList;
    int mLayout;

    RowAdapter(Context context, List<T> list, int layout) {
        mContext = context;
        mList = list;
        mLayout = layout;
    }

    abstract void bind(Holder holder, T item);

    /**
     * Joins the parts that are set, e.g. a product's length, diameter and grade.
     */
    static String join(String... parts) {
        List<String> set = new ArrayList<>();
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) set.add(part);
        }
        return TextUtils.join(" · ", set);
    }

    /**
     * A product line of a cart or an order: picture, name, then its options and
     * "price x quantity = total".
     */
    void bindLine(Holder holder, String image, String name, String length, String diameter, String grade, String price, String quantity, String total) {
        String rs = mContext.getString(R.string.l_rs) + " ";
        Utils.loadImage(mContext, image, holder.img);
        holder.txt_name.setText(name);
        holder.txt_detail.setText(join(length, diameter, grade, rs + price + " x " + quantity + " = " + rs + total));
    }

    /**
     * A tap on the row starts the intent.
     */
    void open(Holder holder, final Intent intent) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(intent);
            }
        });
    }

    public void removeAt(int position) {
        mList.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(mLayout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        bind(holder, mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView txt_name, txt_detail;

        Holder(View view) {
            super(view);
            img = view.findViewById(R.id.img);
            txt_name = view.findViewById(R.id.txt_name);
            txt_detail = view.findViewById(R.id.txt_detail);
        }
    }
}
