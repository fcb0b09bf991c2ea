package com.belteria.adapter;

import android.content.Context;

import com.belteria.R;
import com.belteria.application.Utils;
import com.belteria.confirm_order.ConfirmOrderActivity;
import com.belteria.pojo.CartItem;

import java.util.List;

/**
 * The cart's lines as the order will hold them.
 */
public class ConfirmOrderAdapter extends RowAdapter<CartItem> {

    public ConfirmOrderAdapter(Context context, List<CartItem> list, ConfirmOrderActivity view) {
        super(context, list, R.layout.row_order_item);
    }

    @Override
    void bind(Holder holder, CartItem item) {
        String rs = mContext.getString(R.string.l_rs) + " ";
        Utils.loadImage(mContext, item.Image, holder.img);
        holder.txt_name.setText(item.ProductName);
        holder.txt_detail.setText(join(item.LengthValue, item.DiaMeterValue, item.GradeValue,
                rs + item.Price + " x " + item.Quantity + " = " + rs + item.Total));
    }
}
