/*
 * Displays the signed-in user's cart and lets the user confirm checkout. On creation it starts one
 * asynchronous load through CartListPresenter. That presenter writes the list, adapter, empty text
 * and total straight into this activity's public fields. The back arrow and the checkout button
 * share one click handler. Checkout goes to the order confirmation screen only after the user
 * confirms a dialog and the cart list holds at least one item.
 */
package com.belteria.cartlist;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belteria.R;
import com.belteria.adapter.CartListAdapter;
import com.belteria.application.Utils;
import com.belteria.base.BaseActivity;
import com.belteria.confirm_order.ConfirmOrderActivity;
import com.belteria.pojo.CartItem;

import java.util.List;

public class CartListActivity extends BaseActivity {

    @BindView(R.id.rv_productlist)
    public RecyclerView rv_productlist;

    /**
     * Built and assigned by the presenter on each load that returns items; the presenter also uses
     * it to remove rows locally.
     */
    CartListAdapter mAdapter;
    @BindView(R.id.txt_empty)
    public TextView txt_empty;

    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.txt_total_price)
    TextView txt_total_price;

    @BindView(R.id.btn_checkout)
    Button btn_checkout;
    /**
     * Filled by the presenter from a non-empty server response; null until then. The checkout
     * dialog reads it to refuse an empty cart.
     */
    public List<CartItem> mCartItem;
    public int itemClick = 0;

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_cart_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // txt_title is used directly after super.onCreate, so the views must already be bound by
        // then, or this line throws.
        txt_title.setText(getString(R.string.l_my_cart));
        // The activity passes itself as both the Context and the view. The presenter keeps no
        // other reference, so the pending request's callback alone keeps it alive until it fills
        // this screen.
        new CartListPresenter(this, this).getCartList(Utils.getUserID(this));
    }

    @Override
    protected void load() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick({R.id.img_back, R.id.btn_checkout})
    public void OnClick(View view) {
        // Both bound views send their clicks here, so the view id picks the action.
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.btn_checkout:
                new AlertDialog.Builder(this)
                        .setTitle(getString(R.string.app_name))
                        .setMessage(getString(R.string.msg_are_you_sure))
                        .setCancelable(false)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // The empty check runs only after the user presses OK. An empty or
                                // not-yet-loaded cart shows an error instead of opening the
                                // confirmation screen.
                                if (mCartItem == null || mCartItem.size() == 0) {
                                    Utils.showMsg(CartListActivity.this, getString(R.string.e_empty_cart));
                                } else {
                                    dialog.dismiss();
                                    startActivity(new Intent(CartListActivity.this, ConfirmOrderActivity.class));
                                }
                            }
                        }).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setIcon(R.mipmap.ic_launcher).show();
                break;
        }
    }


}
