/*
 * Runs the order confirmation screen. It asks ConfirmOrderPresenter for the cart once on creation
 * and for the user's address on every resume, and setAddress renders the address as billing and
 * shipping text. Checking fast delivery picks a rate from the city list. Checkout validates phone,
 * address and delivery, then requests a hash; launchPayUMoneyFlow hands the payment params and
 * that hash to the PayUmoney SDK. onActivityResult places the order when the gateway reports
 * success. State such as mAddressData, mCityData, deliveryRate, txnid, amount and mHashKey lives
 * in fields that are read across these separate steps.
 */
package com.belteria.confirm_order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.belteria.R;
import com.belteria.adapter.ConfirmOrderAdapter;
import com.belteria.address.AddressMgmtActivity;
import com.belteria.application.BaseApplication;
import com.belteria.application.Session;
import com.belteria.application.Utils;
import com.belteria.base.BaseActivity;
import com.belteria.pojo.AddressData;
import com.belteria.pojo.CartData;
import com.belteria.pojo.CityData;
import com.belteria.pojo.PayUMoneyResponse;
import com.google.gson.Gson;
import com.payumoney.core.PayUmoneyConfig;
import com.payumoney.core.PayUmoneySdkInitializer;
import com.payumoney.core.entity.TransactionResponse;
import com.payumoney.sdkui.ui.utils.PayUmoneyFlowManager;
import com.payumoney.sdkui.ui.utils.ResultModel;

import java.util.List;

public class ConfirmOrderActivity extends BaseActivity implements  CompoundButton.OnCheckedChangeListener {
    public int itemClick = 0;
    /**
     * txnid, amount and mHashKey keep these empty starting values unless set from outside this
     * class, so they must be filled before launchPayUMoneyFlow runs.
     */
    public String txnid = "";
    public String amount = "";
    public String phone = "";
    public String prodname = "";
    public String firstname = "";
    public String email = "";
    /**
     * launchPayUMoneyFlow takes the key, merchant ID and URLs from AppEnvironment, not from these
     * fields or from sUrl and fUrl.
     */
    public String merchantId = "YOUR_MERCHANT_ID";
    public String merchantkey = "YOUR_MERCHANT_KEY";
    public String mHashKey = "";
    public String udf5 = "";
    /**
     * PayStatus through PayPaymentSource are copied from a successful gateway response in
     * onActivityResult; PayMode, PayTxnID and PayStatus then go to placeorder.
     */
    public String PayStatus = "";
    public String PayMihPayID = "";
    public String PayTxnID = "";
    public String PayMode = "";
    public String PayTransactionTime = "";
    public String PayPaymentSource = "";
    public String sUrl = "";
    public String fUrl = "";
    public PayUmoneySdkInitializer.PaymentParam paymentParam;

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

    @BindView(R.id.btn_checkout)
    Button btn_checkout;

    @BindView(R.id.edt_mobile_no)
    EditText edt_mobile_no;

    @BindView(R.id.txt_billing_address)
    TextView txt_billing_address;

    @BindView(R.id.txt_shipping_address)
    TextView txt_shipping_address;

    @BindView(R.id.ll_delivery)
    LinearLayout ll_delivery;

    @BindView(R.id.rb_fastdelivery)
    RadioButton rb_fastdelivery;

    CartData mCartData;
    ConfirmOrderAdapter mAdapter;
    /**
     * Checkout refuses to go on while this is null, but setAddress, onCheckedChanged and the
     * success path of onActivityResult read its fields without a check.
     */
    AddressData mAddressData;
    /**
     * Cities of the shipping state; onCheckedChanged searches this list for the fast-delivery
     * rate.
     */
    List<CityData> mCityData;

    /**
     * setAddress copies this from mAddressData, but placeorder reads mAddressData.AddressId
     * directly, so this copy is only logged.
     */
    String AddressId = "";
    String GSTAmount = "";
    StringBuilder billingAddress = new StringBuilder();
    StringBuilder shippingAddress = new StringBuilder();
    /**
     * Stays empty until fast delivery is checked and a matching city is found. Checkout rejects a
     * parsed value below zero, such as "-5", and onActivityResult sends the rate to placeorder as
     * the shipping price.
     */
    String deliveryRate = "";

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are used right after super.onCreate, so they must already be bound by then.
        txt_title.setText(getString(R.string.l_confirm_order));
        // With this activity as the listener, checking fast delivery runs the rate lookup in
        // onCheckedChanged.
        rb_fastdelivery.setOnCheckedChangeListener(this);
        phone="";
        prodname="";
        Log.d("name",Session.getUserProfile(ConfirmOrderActivity.this).FirstName);
            // The profile email is kept for the hash request and the payment params; FirstName is
            // only logged.
            email = Session.getUserProfile(ConfirmOrderActivity.this).Email;
            // The cart loads once per creation, while the address reloads in onResume.
            new ConfirmOrderPresenter(ConfirmOrderActivity.this,ConfirmOrderActivity.this).getCartList(Utils.getUserID(ConfirmOrderActivity.this));

        // launchPayUMoneyFlow declares a local builder of the same name, which shadows this field.
        builder = new PayUmoneySdkInitializer.PaymentParam.Builder();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so returning from AddressMgmtActivity (opened by both edit
        // links) refreshes the address data.
        new ConfirmOrderPresenter(ConfirmOrderActivity.this,ConfirmOrderActivity.this).getAddress(Utils.getUserID(ConfirmOrderActivity.this));
    }

    @Override
    protected void load() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick({R.id.img_back, R.id.btn_checkout, R.id.txt_edit_shipping, R.id.txt_edit_billing})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_checkout:
                   Log.d("namee", String.valueOf(mAddressData != null ? mAddressData.BillingFirstName : null));
                // The checks run in order and stop at the first failure, each showing one message.
                // For example, a 9-digit number fails the length check, while any input of 10 or
                // more characters passes it.
                if (TextUtils.isEmpty(edt_mobile_no.getText().toString())) {
                    Utils.showMsg(ConfirmOrderActivity.this, getString(R.string.e_mobile_number));
                } else if (edt_mobile_no.getText().toString().length() < 10) {
                    Utils.showMsg(ConfirmOrderActivity.this, getString(R.string.i_mobile_no));
                } else if ((deliveryRate != null && deliveryRate.length() > 0 && Double.parseDouble(deliveryRate) < 0)) {
                        Utils.showMsg(ConfirmOrderActivity.this, getString(R.string.e_valid_shipping_delivery));
                } else if(mAddressData == null){
                    Utils.showMsg(ConfirmOrderActivity.this, getString(R.string.e_valid_shipping_delivery));
                } else if((mAddressData != null && mAddressData.BillingCityId == null)){
                    Utils.showMsg(ConfirmOrderActivity.this, getString(R.string.e_valid_shipping_delivery));
                } else if((mAddressData != null && mAddressData.ShippingCityId == null)){
                    Utils.showMsg(ConfirmOrderActivity.this, getString(R.string.e_valid_shipping_delivery));
                }else if((mAddressData != null && mAddressData.BillingCityId != null && mAddressData.BillingCityId.length() == 0)){
                    Utils.showMsg(ConfirmOrderActivity.this, getString(R.string.e_valid_shipping_delivery));
                }else if((mAddressData != null && mAddressData.ShippingCityId != null &&  mAddressData.ShippingCityId.length() == 0) ){
                    Utils.showMsg(ConfirmOrderActivity.this, getString(R.string.e_valid_shipping_delivery));
                }  else if (!rb_fastdelivery.isChecked()) {
                    Utils.showMsg(ConfirmOrderActivity.this, getString(R.string.e_valid_shipping_delivery));
                } else {

                        // The phone is stored for placeorder. The hash request passes prodname and
                        // amount as they stand in the fields, with "0" as the shipping price.
                        phone = edt_mobile_no.getText().toString();
                        new ConfirmOrderPresenter(ConfirmOrderActivity.this,ConfirmOrderActivity.this).generate_hash_key(mAddressData.BillingFirstName,email,phone,prodname,amount,"0");

                       }
                break;
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.txt_edit_shipping:
                startActivity(new Intent(ConfirmOrderActivity.this,AddressMgmtActivity.class));
                break;
            case R.id.txt_edit_billing:
                startActivity(new Intent(ConfirmOrderActivity.this,AddressMgmtActivity.class));
                break;
        }
    }



    private PayUmoneySdkInitializer.PaymentParam mPaymentParams;

    public PayUmoneySdkInitializer.PaymentParam.Builder builder;

    /**
     * Builds the payment params from the current fields and the active environment, attaches the
     * server hash and starts the SDK payment screen. The outcome returns through onActivityResult
     * under PayUmoneyFlowManager.REQUEST_CODE_PAYMENT. Nothing in this class calls this method,
     * and it needs mAddressData to be non-null.
     */
    public void launchPayUMoneyFlow() {
        PayUmoneyConfig payUmoneyConfig = PayUmoneyConfig.getInstance();

        //Use this to set your custom text on result screen button
        payUmoneyConfig.setDoneButtonText("Done");

        //Use this to set your custom title for the activity
        payUmoneyConfig.setPayUmoneyActivityTitle("Transaction");

        payUmoneyConfig.disableExitConfirmation(false);

        // Create payment parameters using builder
        PayUmoneySdkInitializer.PaymentParam.Builder builder = new PayUmoneySdkInitializer.PaymentParam.Builder();

        // The merchant key, merchant ID, success and failure URLs and debug mode all come from the
        // environment the application object reports.
        AppEnvironment appEnvironment = ((BaseApplication) getApplication()).getAppEnvironment();

        // The name, email, phone, product and amount set here match what checkout passed to
        // generate_hash_key, provided these fields and the phone box have not changed in between.
        builder.setAmount(String.valueOf(amount))
                .setTxnId(txnid)
                .setPhone(edt_mobile_no.getText().toString())
                .setProductName(prodname)
                .setFirstName(mAddressData.BillingFirstName)
                .setEmail(email)
                .setsUrl(appEnvironment.surl())
                .setfUrl(appEnvironment.furl())
                .setUdf1("")
                .setUdf2("")
                .setUdf3("")
                .setUdf4("")
                .setUdf5("0")
                .setUdf6("")
                .setUdf7("")
                .setUdf8("")
                .setUdf9("")
                .setUdf10("")
                .setIsDebug(appEnvironment.debug())
                .setKey(appEnvironment.merchant_Key())
                .setMerchantId(appEnvironment.merchant_ID());

        try {
            // An exception from build, from setting the hash or from starting the flow only shows
            // its message in a toast, and no payment starts.
            mPaymentParams = builder.build();

            // Set the hash that the server generated
            mPaymentParams = setServerSideHash(mPaymentParams);

            PayUmoneyFlowManager.startPayUMoneyFlow(mPaymentParams, this, R.style.AppTheme_default, true);

        } catch (Exception e) {

            // some exception occurred
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Sets the hash that generate_hash_key returned as merchant hash. The server makes it from the
     * payment params and the merchant salt, which stays on the server.
     *
     * @param paymentParam payment params that take the hash.
     */
    private PayUmoneySdkInitializer.PaymentParam setServerSideHash(final PayUmoneySdkInitializer.PaymentParam paymentParam) {

        // This changes the passed object and returns the same one, so the reassignment in
        // launchPayUMoneyFlow keeps the same params.
        paymentParam.setMerchantHash(mHashKey);

        return paymentParam;
    }

    /**
     * This method is called when payment flow finished. You will get transaction response here,
     * and you will find details about transaction in it.
     *
     * @param requestCode requestCode that you provided while starting payment flow
     * @param resultCode  result code for payment
     * @param data        data that you will get as a result
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes, cancelled results and missing data are ignored.
        if (requestCode == PayUmoneyFlowManager.REQUEST_CODE_PAYMENT && resultCode == RESULT_OK && data != null) {
            try {
                Log.d("response", "activity");
                TransactionResponse transactionResponse = data.getParcelableExtra(PayUmoneyFlowManager.INTENT_EXTRA_TRANSACTION_RESPONSE);
                // The "result" extra is looked at only when there is no gateway response.
                ResultModel resultModel = data.getParcelableExtra("result");

                // Check which object is non-null
                if (transactionResponse != null && transactionResponse.getPayuResponse() != null) {
                    transactionResponse.getTransactionStatus().equals(TransactionResponse.TransactionStatus.SUCCESSFUL);

                    // Response from Payumoney
                    String payuResponse = transactionResponse.getPayuResponse();

                    // Result from Merchant
                    String merchantResponse = transactionResponse.getTransactionDetails();

                    // Gson parses the gateway's JSON response. A malformed string or a missing
                    // result object throws, and the catch below shows the generic error message.
                    PayUMoneyResponse mPayUMoneyResponse = new Gson().fromJson(payuResponse, PayUMoneyResponse.class);
                    Log.d("responsetran", mPayUMoneyResponse.result.status);

                    // Only the exact lowercase status "success" records the payment details and
                    // places the order; any other status does nothing more.
                    if(mPayUMoneyResponse.result.status.equals("success")) {
                        PayStatus = mPayUMoneyResponse.result.status;
                        PayMihPayID = mPayUMoneyResponse.result.mihpayid;
                        PayTxnID = mPayUMoneyResponse.result.txnid;
                        PayMode = mPayUMoneyResponse.result.mode;
                        PayTransactionTime = mPayUMoneyResponse.result.addedon;
                        PayPaymentSource = mPayUMoneyResponse.result.paymentId;
                        Log.d("addressdata", String.valueOf(mAddressData));
                        Log.d("addressId", String.valueOf(AddressId));
                        Log.d("deliveryrate", String.valueOf(deliveryRate));
                        Log.d("phone", String.valueOf(phone));
                        Log.d("txnid", String.valueOf(txnid));
                        Log.d("PayMode", String.valueOf(PayMode));
                        Log.d("PayTxnID", String.valueOf(PayTxnID));
                        Log.d("PayStatus", String.valueOf(PayStatus));

                        // placeorder receives the address ID from mAddressData, an empty order
                        // note, deliveryRate as the shipping price, the checkout phone, the local
                        // txnid, the gateway's mode, txnid and status, and "0" as the GST amount.
                        new ConfirmOrderPresenter(ConfirmOrderActivity.this, ConfirmOrderActivity.this).placeorder(Utils.getUserID(ConfirmOrderActivity.this), mAddressData.AddressId, "", deliveryRate, phone, txnid, PayMode, PayTxnID, PayStatus, "0");
                    }
                } else if (resultModel != null) {
                    resultModel.getError();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Utils.showMsg(ConfirmOrderActivity.this, getString(R.string.msg_something_want_wrong_please_try_after_some_time));
            }
        }
    }

    /**
     * Rebuilds both address texts from mAddressData, which must be non-null; new builders keep a
     * repeat call from appending to the old text.
     */
    public void setAddress() {
        billingAddress = new StringBuilder();
        shippingAddress = new StringBuilder();

        if (mAddressData.AddressId != null) {
            AddressId = mAddressData.AddressId;
        }

        // Each present part ends with a newline except the pincode, which closes the block. For
        // example, first name "A" with no last name, area "B" and pincode "1" gives "A\nB\n1".
        if (mAddressData.BillingFirstName != null)
            billingAddress.append(mAddressData.BillingFirstName + (mAddressData.BillingLastName != null ? " " + mAddressData.BillingLastName : "") + "\n");

        if (mAddressData.BillingAddress1 != null)
            billingAddress.append(mAddressData.BillingAddress1 + "\n");

        if (mAddressData.BillingArea != null)
            billingAddress.append(mAddressData.BillingArea + "\n");

        if (mAddressData.BillingLandMark != null)
            billingAddress.append(mAddressData.BillingLandMark + "\n");

        if (mAddressData.BillingPincode != null)
            billingAddress.append(mAddressData.BillingPincode);

        if (mAddressData.ShippingFirstName != null)
            shippingAddress.append(mAddressData.ShippingFirstName + (mAddressData.ShippingLastName != null ? " " + mAddressData.ShippingLastName : "") + "\n");

        // A shipping state starts a city fetch so the fast-delivery rate can be found; without one
        // the delivery section is hidden.
        if(mAddressData.ShippingStateId != null && mAddressData.ShippingStateId.length() > 0) {
            new ConfirmOrderPresenter(ConfirmOrderActivity.this, ConfirmOrderActivity.this).getCity(mAddressData.ShippingStateId);
        } else {
            ll_delivery.setVisibility(View.GONE);
        }
        if (mAddressData.ShippingAddress1 != null)
            shippingAddress.append(mAddressData.ShippingAddress1 + "\n");

        if (mAddressData.ShippingArea != null)
            shippingAddress.append(mAddressData.ShippingArea + "\n");

        if (mAddressData.ShippingLandMark != null)
            shippingAddress.append(mAddressData.ShippingLandMark + "\n");

        if (mAddressData.ShippingPincode != null)
            shippingAddress.append(mAddressData.ShippingPincode);

        txt_billing_address.setText(billingAddress);
        txt_shipping_address.setText(shippingAddress);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // This acts only when fast delivery becomes checked; unchecking it leaves deliveryRate
        // unchanged.
        if (compoundButton.getId() == R.id.rb_fastdelivery) {
            if (b == true) {
                if(mCityData != null && mCityData.size() > 0) {
                    // The loop scans the whole list, so if city IDs repeat, the last match wins;
                    // with no match, deliveryRate keeps its earlier value. Every CityId must be
                    // non-null, because equals is called on it.
                    for(int i = 0 ; i < mCityData.size() ; i++) {
                        if(mCityData.get(i).CityId.equals(mAddressData.ShippingCityId)) {
                            deliveryRate = mCityData.get(i).FastDeliveryRate;
                        }
                    }
                }

            }
        }

    }
}
