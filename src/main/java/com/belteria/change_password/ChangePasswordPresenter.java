/*
 * Sends the change-password form to the server and reports the result on the fragment. The request
 * carries a fixed action name with the user id, the three password values and the user type. On
 * success it clears the fragment's three fields and shows the server's message in a dialog the
 * user must dismiss.
 */
package com.belteria.change_password;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.belteria.R;
import com.belteria.application.RService;
import com.belteria.application.Utils;
import com.belteria.application.json;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordPresenter implements ChangePasswordContract {
private Fragment_ChangePassword mView;
    private Context mContext;

    ChangePasswordPresenter(Context c, Fragment_ChangePassword view) {
        mContext = c;
        mView = view;
    }
    @Override
    public void change_password(String userId, String old_password, String new_password, String confirm_password, String userType) {
        // The first argument is the literal action name the endpoint receives ahead of the form
        // values.
        new RService.api().call(mContext).change_password("change_password",userId, old_password, new_password, confirm_password, userType).enqueue(new Callback<json>() {
            @Override
            public void onResponse(Call<json> call, Response<json> response) {
                // When this check fails nothing else happens here, so the typed values stay in the
                // fields.
                if(Utils.checkResponseWithDialogMessage(mContext,response))
                {
                    mView.edt_old_password.setText("");
                    mView.edt_new_password.setText("");
                    mView.edt_confirm_password.setText("");

                    // Showing an AlertDialog needs an Activity context; the fragment passes
                    // getActivity() as mContext.
                    new AlertDialog.Builder(mContext)
                            .setTitle(mContext.getString(R.string.app_name))
                            .setMessage(response.body().Message)
                            .setCancelable(false)
                            .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                 dialog.dismiss();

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
}
