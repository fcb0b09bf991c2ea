/*
 * Shows each product of one order in the order-item layout through the same bindLine the cart
 * uses, with nothing to tap.
 */
package com.belteria.adapter;

import android.content.Context;

import com.belteria.R;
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
        // Orders use their own field names: ProductImage, Qty and SubTotal fill the image,
        // quantity and total slots.
        bindLine(holder, item.ProductImage, item.ProductName, item.LengthValue, item.DiaMeterValue, item.GradeValue, item.Price, item.Qty, item.SubTotal);
    }
}
