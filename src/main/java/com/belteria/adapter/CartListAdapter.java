/*
 * Binds cart lines as product rows with a quantity box and up, down and remove buttons. bindLine
 * fills the picture, name and price line, and one click listener serves all three buttons, telling
 * them apart by view id. Each click builds a CartListPresenter for the cart screen and passes the
 * row's adapter position at click time, so the presenter acts on the line the row now shows.
 */
package com.belteria.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belteria.R;
import com.belteria.cartlist.CartListActivity;
import com.belteria.cartlist.CartListPresenter;
import com.belteria.pojo.CartItem;

import java.util.List;

/**
 * Cart rows: a quantity can go up, or down to 1, and a line can be removed, all through
 * CartListPresenter.
 */
public class CartListAdapter extends RowAdapter<CartItem> {
    /**
     * The cart screen, handed to every presenter the buttons create.
     */
    CartListActivity mView;

    public CartListAdapter(Context context, List<CartItem> list, CartListActivity view) {
        super(context, list, R.layout.row_cart_item);
        mView = view;
    }

    @Override
    void bind(final Holder holder, final CartItem item) {
        bindLine(holder, item.Image, item.ProductName, item.LengthValue, item.DiaMeterValue, item.GradeValue, item.Price, item.Quantity, item.Total);
        View row = holder.itemView;
        ((TextView) row.findViewById(R.id.txt_qty)).setText(item.Quantity);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CartListPresenter presenter = new CartListPresenter(mContext, mView);
                // Up adds 1 and the other buttons subtract 1. From "3", up gives 4 with flag "1"
                // and down gives 2 with flag "0"; from "1", down gives 0 and nothing is sent.
                // Quantity must hold an integer string, or parseInt throws.
                int quantity = Integer.parseInt(item.Quantity) + (view.getId() == R.id.img_up ? 1 : -1);
                if (view.getId() == R.id.btn_remove) {
                    presenter.remove_cart_item(item.CartItemId, holder.getAdapterPosition());
                } else if (quantity > 0) {
                    // (cart item id, quantity, flag): the order RService.update_cart_item takes.
                    presenter.update_cart_item(item.CartItemId, String.valueOf(quantity), view.getId() == R.id.img_up ? "1" : "0", holder.getAdapterPosition());
                }
            }
        };
        row.findViewById(R.id.img_up).setOnClickListener(listener);
        row.findViewById(R.id.img_down).setOnClickListener(listener);
        row.findViewById(R.id.btn_remove).setOnClickListener(listener);
    }
}
