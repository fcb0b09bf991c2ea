/*
 * Drives the order-confirmation screen by making Retrofit calls through RService and writing each
 * result straight into public fields and views of the ConfirmOrderActivity it holds. Loading the
 * cart fills the product list, the total and a comma-joined list of product names. A quantity
 * change reloads the whole cart, while a removal deletes one adapter row in place. Checkout runs
 * in two steps: generate_hash_key stores the server's payment values on the view and starts its
 * payment flow, then placeorder submits the order and moves to the order list. getCity compares
 * cities against the address that getAddress stored, so the address must be loaded first.
 */
package com.belteria.confirm_order;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.belteria.R;
import com.belteria.adapter.ConfirmOrderAdapter;
import com.belteria.application.RService;
import com.belteria.application.Utils;
import com.belteria.application.json;
import com.belteria.order_list.OrderListActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConfirmOrderPresenter implements ConfirmOrderContract {

    /**
     * Used for string resources and as the context of dialogs and Intents, and read again inside
     * every callback after its request returns.
     */
    public Context mContext;
    /**
     * The presenter writes this activity's public fields and views directly, so renaming any of
     * those fields on the activity breaks this class.
     */
    public ConfirmOrderActivity mView;

    public ConfirmOrderPresenter(Context context, ConfirmOrderActivity view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void getCartList(final String userID) {

        // The request runs asynchronously; on Android, Retrofit delivers onResponse and onFailure
        // on the main thread, which is why views are changed directly inside them.
        new RService.api().call(mContext).get_cart_list(userID).enqueue(new Callback<json>() {
            @Override
            public void onResponse(Call<json> call, Response<json> response) {
                if (Utils.checkResponse(mContext, response)) {

                    // Each link is null-checked in order, so a missing CartData, a missing
                    // CartItem list or an empty list falls to the empty-cart branch instead of
                    // throwing.
                    if (response.body().CartData != null && response.body().CartData.CartItem != null && response.body().CartData.CartItem.size() > 0) {

                        mView.txt_empty.setVisibility(View.GONE);

                        // A new layout manager and adapter are set on every load, so a reload
                        // after update_cart_item replaces the whole list rather than patching
                        // rows.
                        mView.rv_productlist.setLayoutManager(new LinearLayoutManager(mContext));

                        mView.mAdapter = new ConfirmOrderAdapter(mContext, response.body().CartData.CartItem,mView);
                        mView.rv_productlist.setAdapter(mView.mAdapter);

                        mView.txt_total_price.setText(mContext.getString(R.string.l_rs)+" "+response.body().CartData.SubTotal);
                        // amount holds the cart subtotal until generate_hash_key overwrites it
                        // with the server's figure.
                        mView.amount = response.body().CartData.SubTotal;
                        // The names are listed afresh on each load, comma-separated.
                        mView.prodname = "";
                        // Example: for items named A, B and C, prodname becomes "A", then "A,B",
                        // then "A,B,C"; the first pass takes the else branch because prodname was
                        // just reset to empty.
                        for (int i=0;i<response.body().CartData.CartItem.size();i++)
                        {
                            if (mView.prodname != null && mView.prodname.length()>0)
                            {
                                mView.prodname = mView.prodname + ","+response.body().CartData.CartItem.get(i).ProductName;
                            }
                            else {
                                mView.prodname = response.body().CartData.CartItem.get(i).ProductName;
                            }

                        }

                    }
                    else {
                        mView.txt_empty.setVisibility(View.VISIBLE);
                        mView.txt_empty.setText(response.body().Message);
                        // Setting the total to zero keeps a subtotal from an earlier load from
                        // staying on screen.
                        mView.txt_total_price.setText(mContext.getString(R.string.l_rs)+" 0.00");
                    }
                } else if (response.body() != null) {
                    mView.txt_empty.setVisibility(View.VISIBLE);
                    mView.txt_empty.setText(response.body().Message);
                }
            }

            @Override
            public void onFailure(Call<json> call, Throwable t) {
                Utils.showMsg(mContext, mContext.getString(R.string.msg_something_want_wrong_please_try_after_some_time));
            }
        });

    }

    @Override
    public void update_cart_item(String cartID, String qty, String flag, final int pos) {
        new RService.api().call(mContext).update_cart_item(cartID, qty, flag).enqueue(new Callback<json>() {
            @Override
            public void onResponse(Call<json> call, Response<json> response) {
                if (Utils.checkResponse(mContext, response)) {
                    // A successful change does not update a single row; it fetches the cart again
                    // for the stored user, which rebuilds the adapter and recomputes the total and
                    // the names.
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
    public void remove_cart_item(String cartID, final int pos) {
        new RService.api().call(mContext).remove_cart_item(cartID).enqueue(new Callback<json>() {
            @Override
            public void onResponse(Call<json> call, Response<json> response) {
                if (Utils.checkResponseWithDialogMessage(mContext, response)) {
                    // Only the local adapter row is removed and no cart reload happens, unlike
                    // update_cart_item; pos must still be the row's adapter position when the
                    // response arrives.
                    mView.mAdapter.removeAt(pos);
                }
            }

            @Override
            public void onFailure(Call<json> call, Throwable t) {
                Utils.showMsg(mContext, mContext.getString(R.string.msg_something_want_wrong_please_try_after_some_time));
            }
        });
    }


    @Override
    public void generate_hash_key(String firstName, final String email, final String phone, String productName, final String amt,String shippingPrice) {

        // Arguments go to the endpoint in a different order from this method's parameters, with
        // productName first.
        new RService.api().call(mContext).generate_hash_key(productName, firstName, email, phone, amt, shippingPrice).enqueue(new Callback<json>() {
            @Override
            public void onResponse(Call<json> call, Response<json> response) {

                if (Utils.checkResponse(mContext, response)) {
                    // The server's amount replaces the cart subtotal that getCartList stored.
                    mView.amount = response.body().amount;

                    mView.mHashKey = response.body().HashKey;
                    mView.txnid = response.body().txnid;
                    mView.udf5 = response.body().udf5;
                    mView.sUrl = response.body().sUrl;
                    mView.fUrl = response.body().fUrl;
                    mView.merchantkey = response.body().merchantkey;
                    // All payment values are stored before this call, so the view's fields already
                    // hold this response's values when the launch method runs.
                    mView.launchPayUMoneyFlow();

                }

            }

            @Override
            public void onFailure(Call<json> call, Throwable t) {
                Utils.showMsg(mContext, mContext.getString(R.string.msg_something_want_wrong_please_try_after_some_time));
            }
        });
    }


    @Override
    public void placeorder(String userID, String addressID, String orderNote,String shippingPrice, String mobileNumber, String txnid, String paymentMode, String transactionId,
                           String transactionStatus, String gstAmount) {

        new RService.api().call(mContext).place_order(userID, addressID, orderNote,shippingPrice, mobileNumber, txnid,paymentMode,transactionId,transactionStatus,gstAmount).enqueue(new Callback<json>() {
            @Override
            public void onResponse(Call<json> call, Response<json> response) {
                Log.d("1233333",String.valueOf(response.body() != null ? response.body().Message : null));
                if (Utils.checkResponse(mContext, response)) {

                    // The dialog cannot be cancelled, so pressing OK is the only way on: it opens
                    // the order list and finishes this screen.
                    new AlertDialog.Builder(mContext)
                            .setTitle(mContext.getString(R.string.app_name))
                            .setMessage(response.body().Message)
                            .setCancelable(false)
                            .setPositiveButton(mContext.getString(R.string.l_ok), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    dialog.dismiss();
                                    Intent intent=new Intent(mContext, OrderListActivity.class);
                                    // If an OrderListActivity is already in the task, the
                                    // activities above it are cleared so it comes to the front
                                    // instead of a second copy being stacked.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.putExtra("PaymentStatus","Y");
                                    mView.startActivity(intent);
                                    mView.finish();
                                }
                            }).setIcon(R.mipmap.ic_launcher_color_circle).show();

                } else {
                    Log.d("1234567",String.valueOf(response.body() != null ? response.body().Message : null));
                    // Shows the server's Message when a body exists and the generic message
                    // otherwise, then navigates exactly as the success branch does.
                    new AlertDialog.Builder(mContext)
                            .setTitle(mContext.getString(R.string.app_name))
                            .setMessage(response.body() != null ? response.body().Message : mContext.getString(R.string.msg_something_want_wrong_please_try_after_some_time))
                            .setCancelable(false)
                            .setPositiveButton(mContext.getString(R.string.l_ok), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    dialog.dismiss();
                                    Intent intent=new Intent(mContext, OrderListActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.putExtra("PaymentStatus","Y");
                                    mView.startActivity(intent);
                                    mView.finish();
                                }
                            }).setIcon(R.mipmap.ic_launcher_color_circle).show();
                }

            }

            @Override
            public void onFailure(Call<json> call, Throwable t) {
                Utils.showMsg(mContext, mContext.getString(R.string.msg_something_want_wrong_please_try_after_some_time));
            }
        });
    }

    @Override
    public void getAddress(final String userID) {
        new RService.api().call(mContext).get_address(userID).enqueue(new Callback<json>() {
            @Override
            public void onResponse(Call<json> call, Response<json> response) {
                if (Utils.checkResponse(mContext, response)) {
                    if (response.body().AddressData != null && response.body().AddressData.size() > 0) {

                        // Only the first address returned is used; a missing or empty list leaves
                        // mAddressData unchanged and does not call setAddress.
                        mView.mAddressData = response.body().AddressData.get(0);

                        // Called after the assignment, so setAddress reads the newly stored
                        // address.
                        mView.setAddress();

                    }
                }
            }

            @Override
            public void onFailure(Call<json> call, Throwable t) {
                Utils.showMsg(mContext, mContext.getString(R.string.msg_something_want_wrong_please_try_after_some_time));
            }
        });
    }


    @Override
    public void getCity(final String stateId) {
        new RService.api().call(mContext).get_city(stateId).enqueue(new Callback<json>() {
            @Override
            public void onResponse(Call<json> call, Response<json> response) {
                if (Utils.checkResponse(mContext, response)) {
                    if (response.body().CityData != null && response.body().CityData.size() > 0) {

                        mView.mCityData = response.body().CityData;

                        // The delivery section is shown only when at least one city came back.
                        mView.ll_delivery.setVisibility(View.VISIBLE);

                        if (mView.mCityData != null && mView.mCityData.size() > 0) {
                            for (int i = 0; i < mView.mCityData.size(); i++) {
                                // mAddressData must already be set, normally by getAddress, or
                                // reading ShippingCityId throws. A match on any city sets the
                                // label, and no branch sets it back.
                                if (mView.mCityData.get(i).CityId.equals(mView.mAddressData.ShippingCityId)) {
                                    mView.rb_fastdelivery.setText("Free Delivery");
                                }
                            }
                        }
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
