/*
 * Collects a customer or vendor sign-up form and checks it on the device. It then asks the server
 * whether the mobile number and email can be used, sends the user to an OTP screen, and only when
 * that screen reports success hands the form to SignupPresenter for the actual registration.
 * Control moves from OnClick to validate to CheckMobileNumber, then to otpActivity, then to
 * onActivityResult and SignupAPICall, each step started by the previous step's callback. UserType
 * is the state shared between steps: onCheckedChanged keeps it in step with the radio buttons, and
 * it is read only when the form is finally sent.
 */
package com.belteria.signup;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.belteria.application.RService;
import com.belteria.application.Utils;
import com.belteria.application.json;
import com.belteria.base.BaseActivity;
import com.belteria.login.LoginActivity;
import com.belteria.otp_activity.otpActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignupActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.app_back)
    ImageView app_back;
    @BindView(R.id.app_title)
    TextView app_title;

    @BindView(R.id.ll_vendor)
    LinearLayout ll_vendor;
    @BindView(R.id.rb_customer_signup)
    RadioButton rb_customer;
    @BindView(R.id.rb_vendor_signup)
    RadioButton rb_vendor;
    @BindView(R.id.edt_full_name)
    EditText edt_full_name;
    @BindView(R.id.edt_email)
    EditText edt_email;
    @BindView(R.id.edt_password)
    EditText edt_password;
    @BindView(R.id.edt_confirm_password)
    EditText edt_confirm_password;
    @BindView(R.id.edt_address)
    EditText edt_address;
    @BindView(R.id.edt_city)
    EditText edt_city;
    @BindView(R.id.edt_state)
    EditText edt_state;
    @BindView(R.id.edt_mobile_no)
    EditText edt_mobile_no;
    @BindView(R.id.edt_pan_no)
    EditText edt_pan_no;
    @BindView(R.id.edt_last_name)
    EditText edt_last_name;
    /**
     * Sent to the server as the user type. It starts as "customer", which matches ll_vendor being
     * hidden in onCreate, and onCheckedChanged rewrites it whenever a radio button becomes
     * checked.
     */
    public String UserType = "customer";

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_signup;
    }

    @Override
    protected void load() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        app_title.setText(getString(R.string.l_signup));

        // Hidden at start so the screen agrees with the default UserType of "customer".
        ll_vendor.setVisibility(View.GONE);
        // Both buttons share this activity as their listener, so a single switch in
        // onCheckedChanged handles them both.
        rb_customer.setOnCheckedChangeListener(this);
        rb_vendor.setOnCheckedChangeListener(this);
    }

    /**
     * Both bound ids arrive here. Sign-up goes on to the server check only when validate passes;
     * when it fails, validate has already shown its message and nothing else happens.
     */
    @OnClick({R.id.app_back, R.id.btn_signup})
    public void OnClick(View view) {
        switch (view.getId()) {

            case R.id.btn_signup:

                if (validate()) {
                    // The values are trimmed here, so leading or trailing spaces never reach the
                    // availability check.
                    CheckMobileNumber(edt_mobile_no.getText().toString().trim(),edt_email.getText().toString().trim());
                }

                break;
            case R.id.app_back:
                onBackPressed();
                break;
        }
    }
    /**
     * Asks the server whether mobileno and email can be registered. The OTP branch rereads the
     * edit fields instead of using these parameters, so it passes on whatever the fields hold when
     * the response arrives.
     */
    private void CheckMobileNumber(String mobileno, final String email){

        new RService.api().call(this).check_mobilenumber(mobileno,email).enqueue(new Callback<json>() {
            @Override
            public void onResponse(Call<json> call, final Response<json> response) {
                // Only a Code of "400" or an HTTP error with no body stops here. Any other Code goes
                // on to the OTP screen.
                if (response.body() == null || response.body().Code.equalsIgnoreCase("400")) {

                    // Number already registered: offer to go to login
                    if (Utils.checkResponseWithDialogMessage(SignupActivity.this, response)) {

                        // The dialog cannot be cancelled, so OK is the only way out. OK opens
                        // LoginActivity without finishing this screen, which stays on the back
                        // stack.
                        new AlertDialog.Builder(SignupActivity.this)
                                .setTitle(SignupActivity.this.getString(R.string.app_name))
                                .setMessage(response.body().Message)
                                .setCancelable(false)
                                .setPositiveButton(android.R.string.ok, new
                                        DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {

                                                Intent login = new Intent(SignupActivity.this, LoginActivity.class);
                                                startActivity(login);


                                            }
                                        })
                                .setIcon(R.mipmap.ic_launcher_color_circle)
                                .show();

                    }
                } else {

                    Intent i = new Intent(SignupActivity.this, otpActivity.class);
                    i.putExtra("user_phone_number", edt_mobile_no.getText().toString().trim());
                    i.putExtra("user_email", edt_email.getText().toString().trim());
                    // Started for a result so that onActivityResult can run the real sign-up only
                    // after the OTP screen reports back under ACTIVITY_REQUEST_CODE_OTP.
                    startActivityForResult(i, ACTIVITY_REQUEST_CODE_OTP);
                }
            }

            // On a network failure a message is shown and the form stays as it is.
            @Override
            public void onFailure(Call<json> call, Throwable t) {
                Utils.showMsg(SignupActivity.this, getString(R.string.msg_something_want_wrong_please_try_after_some_time));
            }
        });


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Both radio buttons report here. Only the button that became checked sets the type; the one
     * unchecked by the switch is ignored.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // For example, tapping vendor while customer is checked fires twice: once for customer
        // with b false, which returns here, and once for vendor with b true, which sets "vendor".
        if (!b) return;
        switch (compoundButton.getId()) {
            case R.id.rb_customer_signup:
                UserType = "customer";
                ll_vendor.setVisibility(View.GONE);
                System.out.println("88888");
                break;
            case R.id.rb_vendor_signup:

                UserType = "vendor";
                ll_vendor.setVisibility(View.VISIBLE);
                System.out.println("%$$$$");
                break;


        }
    }

    /**
     * Ties the OTP screen's result back to onActivityResult; any other request code arriving there
     * takes the error branch.
     */
    private static final int ACTIVITY_REQUEST_CODE_OTP = 8;


    /**
     * Sign-up goes ahead only when the returned Intent is non-null and carries is_success true. A
     * null Intent or a false flag shows a message and leaves the form filled in for another try.
     * resultCode plays no part in that decision.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if(requestCode == ACTIVITY_REQUEST_CODE_OTP){
            System.out.println("@@@@@@@@@@@@@@@@@@@ %%%%%%%%%%%%%");
            if(data != null && data.getBooleanExtra("is_success", false)){

                SignupAPICall();
                System.out.println("@@@@@@@@@@@@@@@@@@@");

            }
            else {
                Utils.showMsg(SignupActivity.this,"Please Check Internet Connection");
            }
        }
        else{
            System.out.println("$$$$$$$$$$$$$$$$$");
            Toast.makeText(SignupActivity.this, "Something went wrong, please try again !!", Toast.LENGTH_SHORT).show();
        }
        if(resultCode == RESULT_CANCELED){
            System.out.println("wsfsfjb 8*******************");

        }

    }

    /**
     * Builds a new presenter for each attempt and passes this activity as both Context and view,
     * so the presenter can start LoginActivity and finish this screen. The fields are read at this
     * moment, after the OTP step, and are sent as typed, without trimming.
     */
    private void SignupAPICall() {


        SignupPresenter mPresenter = new SignupPresenter(SignupActivity.this,SignupActivity.this);
        mPresenter.signup(edt_full_name.getText().toString(),
                edt_last_name.getText().toString(), edt_email.getText().toString(),
                edt_password.getText().toString(),
                edt_confirm_password.getText().toString(),
                UserType,
                edt_address.getText().toString(),
                edt_city.getText().toString(),
                edt_state.getText().toString(),
                edt_mobile_no.getText().toString(),
                edt_pan_no.getText().toString());

    }

    /**
     * Checks the fields in a fixed order and stops at the first problem, showing one message for
     * it: first name, then last name, email, password and mobile number. Each empty check applies
     * only while one of the two radio buttons is checked. The untrimmed mobile text must be
     * exactly 10 characters: "9876543210" passes, but "987654321" or " 9876543210" fails with the
     * same message as an empty number.
     */
    public boolean validate() {
        if ((rb_customer.isChecked() && TextUtils.isEmpty(edt_full_name.getText().toString()))
                || (rb_vendor.isChecked() && TextUtils.isEmpty(edt_full_name.getText().toString()))) {
            Utils.showMsg(this, getString(R.string.e_full_name));
        }
        else if ((rb_customer.isChecked() && TextUtils.isEmpty(edt_last_name.getText().toString()))
                || (rb_vendor.isChecked() && TextUtils.isEmpty(edt_last_name.getText().toString()))) {

            Utils.showMsg(this, getString(R.string.e_last_name));
        }
        else if ((rb_customer.isChecked() && TextUtils.isEmpty(edt_email.getText().toString()))
                || (rb_vendor.isChecked() && TextUtils.isEmpty(edt_email.getText().toString()))) {
            Utils.showMsg(this, getString(R.string.e_email));
        }
        else if ((rb_customer.isChecked() && TextUtils.isEmpty(edt_password.getText().toString()))
                || (rb_vendor.isChecked() && TextUtils.isEmpty(edt_password.getText().toString()))) {
            Utils.showMsg(this, getString(R.string.e_password));
        }
        else if  ((rb_customer.isChecked() && TextUtils.isEmpty(edt_mobile_no.getText().toString()))
                || (rb_vendor.isChecked() && TextUtils.isEmpty(edt_mobile_no.getText().toString())))  {
            Utils.showMsg(this, getString(R.string.e_mobile_number));
        }
        else  if (edt_mobile_no.getText().toString().length() == 10) {
            return true;
        }
        else  {
            Utils.showMsg(this, getString(R.string.e_mobile_number));
        }
        return false;
    }

}
