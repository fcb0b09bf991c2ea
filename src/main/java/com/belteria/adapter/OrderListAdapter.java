/*
 * Lists orders in the order-item layout. The name line is the formatted order number, the detail
 * line joins the date, product name and total, and a tap opens OrderDetailsActivity for that
 * order.
 */
package com.belteria.adapter;

import android.content.Context;
import android.content.Intent;

import com.belteria.R;
import com.belteria.application.Constant;
import com.belteria.application.Utils;
import com.belteria.order_list.order_details.OrderDetailsActivity;
import com.belteria.pojo.OrderDetails;

import java.util.List;

/**
 * The user's orders; a row opens the order's details.
 */
public class OrderListAdapter extends RowAdapter<OrderDetails> {

    public OrderListAdapter(Context context, List<OrderDetails> list) {
        super(context, list, R.layout.row_order_item);
    }

    @Override
    void bind(Holder holder, OrderDetails item) {
        Utils.loadImage(mContext, item.ProductImage, holder.img);
        // l_order_no is a format string that takes the order id as its argument.
        holder.txt_name.setText(mContext.getString(R.string.l_order_no, item.OrderId));
        // join drops an empty date or product name; the total part always holds at least the l_rs
        // label, so it is never dropped.
        holder.txt_detail.setText(join(item.OrderDate, item.ProductName, mContext.getString(R.string.l_rs) + " " + item.Total));
        // The details screen receives the order id under Key_OrderID.
        open(holder, new Intent(mContext, OrderDetailsActivity.class).putExtra(Constant.Key_OrderID, item.OrderId));
    }
}
