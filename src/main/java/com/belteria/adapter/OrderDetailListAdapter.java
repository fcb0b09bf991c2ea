package com.belteria.adapter;

import android.content.Context;

import com.belteria.R;
import com.belteria.application.Utils;
import com.belteria.order_list.order_details.OrderDetailsActivity;
import com.belteria.pojo.OrderDetails;

import java.util.List;

/**
 * The products of one order.
 */
public class OrderDetailListAdapter extends RowAdapter<OrderDetails> {

    public OrderDetailListAdapter(Context context, List<OrderDetails> list, OrderDetailsActivity view) {
        super(context, list, R.layout.row_order_item);
    }

    @Override
    void bind(Holder holder, OrderDetails item) {
        String rs = mContext.getString(R.string.l_rs) + " ";
        Utils.loadImage(mContext, item.ProductImage, holder.img);
        holder.txt_name.setText(item.ProductName);
        holder.txt_detail.setText(join(item.LengthValue, item.DiaMeterValue, item.GradeValue,
                rs + item.Price + " x " + item.Qty + " = " + rs + item.SubTotal));
    }
}
