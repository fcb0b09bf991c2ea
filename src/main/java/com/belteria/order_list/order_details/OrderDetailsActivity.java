/*
 * Shows one order's line items, total, shipping rate and the user's billing and shipping
 * addresses. onCreate starts an order-details request through OrderDetailsPresenter when the
 * intent carries a non-empty "OrderID", and onResume requests the user's address every time the
 * screen comes back to the front. The presenter writes its results straight into this activity's
 * fields (mAdapter, mAddressData and the bound views) and then calls setAddress. txt_title is used
 * right after super.onCreate, so the view binding is expected to be in place by then.
 */
package com.belteria.order_list.order_details;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belteria.R;
import com.belteria.adapter.OrderDetailListAdapter;
import com.belteria.application.Utils;
import com.belteria.base.BaseActivity;
import com.belteria.pojo.AddressData;

public class OrderDetailsActivity extends BaseActivity  {

    /**
     * Created by the presenter only when an order response has at least one item, and later used
     * by remove_cart_item to drop a row; it stays null until then.
     */
    OrderDetailListAdapter mAdapter;
    /**
     * Both builders are replaced at the start of setAddress, so a repeated address response
     * replaces the shown text instead of adding to it.
     */
    StringBuilder billingAddress = new StringBuilder();
    StringBuilder shippingAddress = new StringBuilder();

    @BindView(R.id.rv_productlist)
    public RecyclerView rv_productlist;

    @BindView(R.id.txt_empty)
    public TextView txt_empty;

    @BindView(R.id.img_back)
    ImageView img_back;

    @BindView(R.id.txt_title)
    TextView txt_title;

    @BindView(R.id.txt_total_price)
    TextView txt_total_price;

    @BindView(R.id.txt_billing_address)
    TextView txt_billing_address;

    @BindView(R.id.txt_shipping_address)
    TextView txt_shipping_address;

    @BindView(R.id.txt_shipping_Rate)
    TextView txt_shipping_Rate;

    public String txnid="",amount="",phone="",prodname="",firstname="",email="";
    /**
     * Set by the presenter to the first entry of the address response just before it calls
     * setAddress, which reads it with no null check.
     */
    AddressData mAddressData;
    /**
     * Stays an empty string when the address data carries no AddressId.
     */
    String AddressId="";

    @Override
    protected int getActivityLayout() {
        // Layout resource that holds every view the binding class looks up by id.
        return R.layout.activity_order_details;
    }

    @Override
    protected void load() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        txt_title.setText(getString(R.string.l_my_order));

        // A missing or empty "OrderID" skips the request, so the list, total and shipping rate
        // keep whatever the layout shows by default.
        if(getIntent().getStringExtra("OrderID")!=null && getIntent().getStringExtra("OrderID").length()>0) {
            OrderDetailsPresenter mPresenter = new OrderDetailsPresenter(this, this);
            mPresenter.getCartList(getIntent().getStringExtra("OrderID"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A new presenter is made on each resume, so the address is fetched again after onCreate
        // and again whenever the user returns to this screen.
        OrderDetailsPresenter mPresenter = new OrderDetailsPresenter(this, this);
        mPresenter.getAddress(Utils.getUserID(this));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick(R.id.img_back)
    public void OnClick(View view) {

        if(view.getId()==R.id.img_back) {
            onBackPressed();
        }

    }

    /**
     * Builds each address as lines, appending only the parts that are not null, with a newline
     * after each part except the pincode. For example, a first name, a null last name, Address1
     * "12 Main Rd", a null area and landmark, and pincode "400001" give "<first name>\n12 Main
     * Rd\n400001".
     */
    public void setAddress(){

        billingAddress = new StringBuilder();
        shippingAddress = new StringBuilder();

        if(mAddressData.AddressId!=null)
            AddressId=mAddressData.AddressId;

        // The last name is added only when a first name is present, and it follows that name after
        // a single space.
        if(mAddressData.BillingFirstName!=null)
            billingAddress.append(mAddressData.BillingFirstName+(mAddressData.BillingLastName!=null?" "+mAddressData.BillingLastName:"") + "\n");
        if(mAddressData.BillingAddress1!=null)
            billingAddress.append(mAddressData.BillingAddress1 + "\n");
        if(mAddressData.BillingArea!=null)
            billingAddress.append(mAddressData.BillingArea + "\n");
        if(mAddressData.BillingLandMark!=null)
            billingAddress.append(mAddressData.BillingLandMark + "\n");
        if(mAddressData.BillingPincode!=null)
            billingAddress.append(mAddressData.BillingPincode);

        if(mAddressData.ShippingFirstName!=null)
            shippingAddress.append(mAddressData.ShippingFirstName+(mAddressData.ShippingLastName!=null?" "+mAddressData.ShippingLastName:"") + "\n");
        if(mAddressData.ShippingAddress1!=null)
            shippingAddress.append(mAddressData.ShippingAddress1 + "\n");
        if(mAddressData.ShippingArea!=null)
            shippingAddress.append(mAddressData.ShippingArea + "\n");
        if(mAddressData.ShippingLandMark!=null)
            shippingAddress.append(mAddressData.ShippingLandMark + "\n");
        if(mAddressData.ShippingPincode!=null)
            shippingAddress.append(mAddressData.ShippingPincode);

        // A StringBuilder is a CharSequence, so setText shows its current contents.
        txt_billing_address.setText(billingAddress);
        txt_shipping_address.setText(shippingAddress);
    }
}
