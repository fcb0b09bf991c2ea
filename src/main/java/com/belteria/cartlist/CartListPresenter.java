/*
 * Carries out cart requests for CartListActivity through the RService API and applies each result
 * by writing the activity's public fields directly. getCartList sets the list, the adapter, the
 * empty text and the total. update_cart_item and remove_cart_item each send their change and, on
 * success, call getCartList again, so the server's cart stays the source of the shown items and
 * subtotal. Failures of the request itself only show a message and leave the screen as it was.
 */
package com.belteria.cartlist;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.belteria.R;
import com.belteria.adapter.CartListAdapter;
import com.belteria.application.RService;
import com.belteria.application.Utils;
import com.belteria.application.json;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CartListPresenter implements CartListContract {
    public CartListActivity mView;
    public Context mContext;

    public CartListPresenter(Context mContext, CartListActivity mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void getCartList(String userId) {
        new RService.api().call(mContext).get_cart_list(userId).enqueue(new Callback<json>() {
            @Override
            public void onResponse(Call<json> call, Response<json> response) {
                if (Utils.checkResponse(mContext, response)) {
                    // Missing cart data, a missing item list and an empty list all take the else
                    // branch and show the server message as the empty state.
                    if (response.body().CartData != null && response.body().CartData.CartItem != null && response.body().CartData.CartItem.size() > 0) {
                        mView.mCartItem = response.body().CartData.CartItem;
                        mView.txt_empty.setVisibility(View.GONE);
                        // Each load creates a new layout manager and adapter, replacing whatever
                        // the list showed before.
                        mView.rv_productlist.setLayoutManager(new LinearLayoutManager(mContext));
                        mView.mAdapter = new CartListAdapter(mContext, response.body().CartData.CartItem, mView);
                        mView.rv_productlist.setAdapter(mView.mAdapter);
                        // The total is the currency label, a space and the server's SubTotal; for
                        // a SubTotal of 250.00 the text reads as the label followed by 250.00.
                        mView.txt_total_price.setText(mContext.getString(R.string.l_rs) + " " + response.body().CartData.SubTotal);
                    } else {
                        mView.txt_empty.setVisibility(View.VISIBLE);
                        mView.txt_empty.setText(response.body().Message);
                        mView.txt_total_price.setText(mContext.getString(R.string.l_rs) + " " + "0.00");

                    }
                } else if (response.body() != null) {
                    // When the response check fails, the server message goes into the empty text
                    // and the total is left unchanged. An HTTP error has no body and changes nothing.
                    mView.txt_empty.setVisibility(View.VISIBLE);
                    mView.txt_empty.setText(response.body().Message);
                }
            }

            @Override
            public void onFailure(Call<json> call, Throwable t) {
                // Reached on network or parsing failure; nothing on screen is changed.
                Utils.showMsg(mContext, mContext.getString(R.string.msg_something_want_wrong_please_try_after_some_time));
            }
        });
    }

    @Override
    public void update_cart_item(String cart_item_id, String qty, String flag, int postition) {
        new RService.api().call(mContext).update_cart_item(cart_item_id, qty, flag).enqueue(new Callback<json>() {
            @Override
            public void onResponse(Call<json> call, Response<json> response) {
                if (Utils.checkResponse(mContext, response)) {
                    // After a successful update the whole cart is reloaded, so quantities and
                    // subtotal come from the server.
                    getCartList(Utils.getUserID(mContext));
                }
            }

            @Override
            public void onFailure(Call<json> call, Throwable t) {
                Utils.showMsg(mContext, mContext.getString(R.string.msg_something_want_wrong_please_try_after_some_time));
            }
        });
    }

    @Override
    public void remove_cart_item(String cart_item_id, int postition) {
        new RService.api().call(mContext).remove_cart_item(cart_item_id).enqueue(new Callback<json>() {
            @Override
            public void onResponse(Call<json> call, Response<json> response) {
                if (Utils.checkResponseWithMessage(mContext, response)) {
                    // The row is removed locally, then the cart is reloaded, which refreshes the
                    // subtotal.
                    mView.mAdapter.removeAt(postition);
                    getCartList(Utils.getUserID(mContext));
                    // This runs right after the reload is enqueued, before its response arrives,
                    // so it inspects the list as it stands after the local removal. When the last
                    // row is gone the total becomes a plain 0.00 at once. mAdapter must already
                    // exist, which holds only after a load that returned items.
                    if (mView.mAdapter.mList != null && mView.mAdapter.mList.size() == 0) {
                        mView.txt_total_price.setText("0.00");
                    }
                }
            }

            @Override
            public void onFailure(Call<json> call, Throwable t) {
                Utils.showMsg(mContext, mContext.getString(R.string.msg_something_want_wrong_please_try_after_some_time));
            }
        });
    }
}
