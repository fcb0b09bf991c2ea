/*
 * Runs the order-details screen's network calls through Retrofit's enqueue and applies each result
 * directly to OrderDetailsActivity's public and package fields. getCartList fills the item list,
 * the total and the shipping rate. update_cart_item reloads the whole order after a successful
 * change. remove_cart_item drops a single row from the existing adapter. getAddress stores the
 * first address returned and calls the activity's setAddress. Every failed call shows the same
 * generic error message.
 */
package com.belteria.order_list.order_details;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.belteria.R;
import com.belteria.adapter.OrderDetailListAdapter;
import com.belteria.application.RService;
import com.belteria.application.Utils;
import com.belteria.application.json;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderDetailsPresenter implements OrderDetailsContract{

    public Context mContext;
    public OrderDetailsActivity mView;

    public OrderDetailsPresenter(Context mContext,OrderDetailsActivity mView){

        this.mContext = mContext;
       this.mView = mView;
    }

    @Override
    public void getCartList(String OrderID) {
        // The activity and update_cart_item pass the intent's "OrderID".
        new RService.api().call(mContext).get_order_details(OrderID).enqueue(new Callback<json>() {
            @Override
            public void onResponse(Call<json> call, Response<json> response) {

                // When the check fails but a body exists, only the server's message is shown, and
                // the list and totals keep their previous values. When the body is null, nothing
                // changes on screen.
                if (Utils.checkResponse(mContext, response)) {
                    // A null or empty OrderDetails list shows the empty state with the server's
                    // message and resets the total to "0.00", but it leaves the shipping rate as
                    // it was.
                    if (response.body().OrderDetails != null && response.body().OrderDetails.size() > 0) {

                        mView.txt_empty.setVisibility(View.GONE);

                        // A new layout manager and a new adapter are installed on every successful
                        // load, so a reload after update_cart_item replaces the whole list instead
                        // of updating rows.
                        mView.rv_productlist.setLayoutManager(new LinearLayoutManager(mContext));
                        mView.mAdapter = new OrderDetailListAdapter(mContext, response.body().OrderDetails,mView);
                        mView.rv_productlist.setAdapter(mView.mAdapter);
                        // The value is the l_rs string, a space, then Total exactly as received,
                        // with no number formatting; for example, Total "250.00" shows as "<l_rs>
                        // 250.00".
                        mView.txt_total_price.setText(mContext.getString(R.string.l_rs)+" "+response.body().Total);
                        mView.txt_shipping_Rate.setText(mContext.getString(R.string.l_rs)+" "+response.body().ShippingPrice);
                    }
                    else {
                        mView.txt_empty.setVisibility(View.VISIBLE);
                        mView.txt_empty.setText(response.body().Message);

                        mView.txt_total_price.setText(mContext.getString(R.string.l_rs)+" 0.00");
                    }
                }
                else if (response.body() != null) {
                    mView.txt_empty.setVisibility(View.VISIBLE);
                    mView.txt_empty.setText(response.body().Message);
                }
                }
            @Override
            public void onFailure(Call<json> call, Throwable t) {
                // The screen keeps its previous contents, and only a toast-style message is shown.
                Utils.showMsg(mContext, mContext.getString(R.string.msg_something_want_wrong_please_try_after_some_time));
            }
        });
    }

    @Override
    public void update_cart_item(String CartItemId, String Quantity, String Flag, int position) {

        new RService.api().call(mContext).update_cart_item(CartItemId,Quantity,Flag).enqueue(new Callback<json>() {
            @Override
            public void onResponse(Call<json> call, Response<json> response) {

                if (Utils.checkResponse(mContext,response)){
                    // The whole order is fetched again with the same "OrderID" intent extra, so
                    // the total and shipping rate reflect the new quantity.
                    OrderDetailsPresenter mPresenter=new OrderDetailsPresenter(mContext,mView);
                    mPresenter.getCartList(mView.getIntent().getStringExtra("OrderID"));
                }

            }

            @Override
            public void onFailure(Call<json> call, Throwable t) {
                Utils.showMsg(mContext, mContext.getString(R.string.msg_something_want_wrong_please_try_after_some_time));
            }
        });
    }

    @Override
    public void remove_cart_item(String CartItemId, final int position) {

        new RService.api().call(mContext).remove_cart_item(CartItemId).enqueue(new Callback<json>() {
            @Override
            public void onResponse(Call<json> call, Response<json> response) {

                if (Utils.checkResponseWithDialogMessage(mContext,response)){

                    // This relies on mAdapter having been created by an earlier successful
                    // getCartList.
                    mView.mAdapter.removeAt(position);
                }

            }

            @Override
            public void onFailure(Call<json> call, Throwable t) {

                Utils.showMsg(mContext, mContext.getString(R.string.msg_something_want_wrong_please_try_after_some_time));
            }
        });
    }

    @Override
    public void getAddress(String UserID) {

        new RService.api().call(mContext).get_address(UserID).enqueue(new Callback<json>() {
            @Override
            public void onResponse(Call<json> call, Response<json> response) {

               if(Utils.checkResponse(mContext,response)){

                   // Only the first address entry is used. A null or empty list leaves the address
                   // text that is already shown.
                   if(response.body().AddressData!=null&&response.body().AddressData.size()>0){
                       mView.mAddressData=response.body().AddressData.get(0);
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
    public void generate_hash_key(String orderId, String ID) {

    }


}
