/*
 * With a stored profile it goes straight to MainActivity; otherwise it wires the email and
 * password fields and three controls to onClick. Login and forgot-password requests are built
 * through RService and handed to send, which enqueues them and handles the answer. A successful
 * login stores the profile and opens the main screen. openMain finishes this activity, so Back
 * doesn't return to login.
 */
package com.belteria.login;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.belteria.MainActivity;
import com.belteria.R;
import com.belteria.application.Constant;
import com.belteria.application.RService;
import com.belteria.application.Session;
import com.belteria.application.Utils;
import com.belteria.application.json;
import com.belteria.base.BaseActivity;
import com.belteria.signup.SignupActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Launcher. A stored profile goes straight on to MainActivity; otherwise a customer logs in here,
 * asks for a forgotten password, or opens sign-up.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    EditText edt_email, edt_password;

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void load() {
        if (Session.getUserProfile(this) != null) {
            openMain();
            // The return skips the view wiring, since the activity is already finishing.
            return;
        }
        edt_email = findViewById(R.id.edt_email);
        edt_password = findViewById(R.id.edt_password);
        findViewById(R.id.btn_login).setOnClickListener(this);
        findViewById(R.id.txt_forgot_password).setOnClickListener(this);
        findViewById(R.id.txt_signup).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Both fields are read for every control, sign-up included; the email is trimmed and the
        // password taken as typed.
        String email = edt_email.getText().toString().trim();
        String password = edt_password.getText().toString();
        switch (view.getId()) {
            case R.id.btn_login:
                if (email.isEmpty()) {
                    Utils.showMsg(this, getString(R.string.e_email));
                } else if (password.isEmpty()) {
                    Utils.showMsg(this, getString(R.string.e_password));
                } else {
                    // Sends the customer user type with the credentials; forgot_password takes its
                    // email and type in the opposite order.
                    send(new RService.api().call(this).login(Constant.USERTYPE_CUSTOMER, email, password), true);
                }
                break;
            case R.id.txt_forgot_password:
                // A forgotten password needs only the email.
                if (email.isEmpty()) {
                    Utils.showMsg(this, getString(R.string.e_email));
                } else {
                    send(new RService.api().call(this).forgot_password(email, Constant.USERTYPE_CUSTOMER), false);
                }
                break;
            case R.id.txt_signup:
                startActivity(new Intent(this, SignupActivity.class));
                break;
        }
    }

    /**
     * A login stores the profile and opens MainActivity, or shows the server's refusal in a dialog;
     * a forgot-password request shows the server's Message either way.
     */
    private void send(Call<json> call, final boolean login) {
        call.enqueue(new Callback<json>() {
            @Override
            public void onResponse(Call<json> call, Response<json> response) {
                // Forgot-password shows the server's Message as a toast, success or not; login
                // reports only refusals, in a dialog.
                if (!login) {
                    Utils.checkResponseWithMessage(LoginActivity.this, response);
                } else if (Utils.checkResponseWithDialogMessage(LoginActivity.this, response)) {
                    // A passed check guarantees a body, so body() is not null here.
                    Session.setUserProfile(LoginActivity.this, response.body().ProfileData);
                    openMain();
                }
            }

            @Override
            public void onFailure(Call<json> call, Throwable t) {
                // Network and conversion failures end in the generic message, which also closes
                // the loading dialog.
                Utils.showMsg(LoginActivity.this, getString(R.string.msg_something_want_wrong_please_try_after_some_time));
            }
        });
    }

    private void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
