/*
 * Lists the cart's lines on the order confirmation screen with no controls, reusing the order-item
 * layout; bindLine builds each line from the item's image, name, options, price, quantity and
 * total.
 */
package com.belteria.adapter;

import android.content.Context;

import com.belteria.R;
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
        // join drops any option left empty from the detail line.
        bindLine(holder, item.Image, item.ProductName, item.LengthValue, item.DiaMeterValue, item.GradeValue, item.Price, item.Quantity, item.Total);
    }
}
