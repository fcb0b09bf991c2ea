/*
 * Sends the completed sign-up form to the server and, when Utils.checkResponseWithMessage accepts
 * the response, replaces the sign-up screen with the login screen. mView must still be a live
 * SignupActivity when the callback runs, because the callback starts an activity from it, finishes
 * it and sets its transition.
 */
package com.belteria.signup;

import android.content.Context;
import android.content.Intent;

import com.belteria.R;
import com.belteria.application.RService;
import com.belteria.application.Utils;
import com.belteria.application.json;
import com.belteria.login.LoginActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignupPresenter implements SignupContract {

    private Context mContext;
    private SignupActivity mView;

    SignupPresenter(Context mContext, SignupActivity mView) {

        this.mContext = mContext;
        this.mView = mView;


    }

    @Override
    public void signup(String full_Name, String last_name, String email, String password, String confirm_password, String usertype,
                       String address, String city, String state,String mobile, String pan_no) {

        // Returns at once; the outcome is handled only in the callback below.
        new RService.api().call(mContext).signup(full_Name, last_name, email, password, confirm_password, usertype,
                address, city, state,mobile, pan_no).enqueue(new Callback<json>() {
            @Override
            public void onResponse(Call<json> call, Response<json> response) {

                if (Utils.checkResponseWithMessage(mContext, response)) {

                    // The order matters here: login is started before this screen finishes, and
                    // overridePendingTransition comes after both so the fade applies to this
                    // switch.
                    mView.startActivity(new Intent(mContext, LoginActivity.class));
                    mView.finish();
                    mView.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                }
            }

            @Override
            public void onFailure(Call<json> call, Throwable t) {

                // On a network failure the user stays on the sign-up screen with a generic message
                // and can resubmit.
                Utils.showMsg(mContext, mContext.getString(R.string.msg_something_want_wrong_please_try_after_some_time));

            }
        });
    }
}
