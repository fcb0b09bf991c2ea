/*
 * Shows the signed-in user's orders: load sets the title and back button, then sends get_my_order
 * the user id kept by Utils. When the answer arrives, it fills a vertical list or shows the
 * server's message in the empty view.
 */
package com.belteria.order_list;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belteria.R;
import com.belteria.adapter.OrderListAdapter;
import com.belteria.application.RService;
import com.belteria.application.Utils;
import com.belteria.application.json;
import com.belteria.base.BaseActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * My orders: the user's orders from get_my_order; an order opens OrderDetailsActivity.
 */
public class OrderListActivity extends BaseActivity {

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_order_list;
    }

    @Override
    protected void load() {
        ((TextView) findViewById(R.id.txt_title)).setText(R.string.l_my_order);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        final RecyclerView rv_productlist = findViewById(R.id.rv_productlist);
        final TextView txt_empty = findViewById(R.id.txt_empty);
        new RService.api().call(this).get_my_order(Utils.getUserID(this)).enqueue(new Callback<json>() {
            @Override
            public void onResponse(Call<json> call, Response<json> response) {
                // The list is built only when the response passes Utils.checkResponse and holds at
                // least one order. The layout manager is set here, so an answer with no orders
                // leaves the list without one.
                if (Utils.checkResponse(OrderListActivity.this, response) && response.body().OrderDetails != null && response.body().OrderDetails.size() > 0) {
                    rv_productlist.setLayoutManager(new LinearLayoutManager(OrderListActivity.this));
                    rv_productlist.setAdapter(new OrderListAdapter(OrderListActivity.this, response.body().OrderDetails));
                } else if (response.body() != null) {
                    txt_empty.setVisibility(View.VISIBLE);
                    txt_empty.setText(response.body().Message);
                }
            }

            @Override
            public void onFailure(Call<json> call, Throwable t) {
                // A call that got no usable response only shows the generic message, and the empty
                // view stays hidden.
                Utils.showMsg(OrderListActivity.this, getString(R.string.msg_something_want_wrong_please_try_after_some_time));
            }
        });
    }
}
