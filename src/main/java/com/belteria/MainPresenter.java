/*
 * Fetches the user's cart through the Retrofit API and shows it on MainActivity's toolbar: the
 * cart shortcut appears with the item count when the cart has items and is hidden otherwise. The
 * presenter keeps the context and activity it is given and writes straight into the activity's
 * cart views from the asynchronous callback.
 */
package com.belteria;

import android.content.Context;
import android.view.View;

import com.belteria.application.RService;
import com.belteria.application.Utils;
import com.belteria.application.json;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainPresenter implements MainContract {

    public Context mContext;
    public MainActivity mView;

    public MainPresenter(Context mContext, MainActivity mainActivity) {
        this.mContext = mContext;
        this.mView = mainActivity;
    }

    @Override
    public void getCartList(String UserID) {
        final retrofit2.Call<json> postResponseCall = new RService.api().call(mContext).get_cart_list(UserID);
        postResponseCall.enqueue(new Callback<json>() {
            @Override
            public void onResponse(Call<json> call, Response<json> response) {
                // When Utils.checkResponse accepts the reply, the item list decides the badge,
                // e.g. 3 items show the shortcut with "3"; a null or empty list hides it and keeps
                // the old text.
                if (Utils.checkResponse(mContext, response)) {

                    if (response.body().CartData != null && response.body().CartData.CartItem != null && response.body().CartData.CartItem.size() > 0) {
                        mView.frm_cart.setVisibility(View.VISIBLE);

                        mView.txt_count.setText(String.valueOf(response.body().CartData.CartItem.size()));
                    } else {
                        mView.frm_cart.setVisibility(View.GONE);
                    }
                } else {
                    // A rejected reply hides the shortcut and resets the count text to "0".
                    mView.frm_cart.setVisibility(View.GONE);
                    mView.txt_count.setText("0");
                }
            }

            @Override
            public void onFailure(Call<json> call, Throwable t) {
                // A network failure only shows a message; the cart views keep their earlier state.
                Utils.showMsg(mContext, mContext.getString(R.string.msg_something_want_wrong_please_try_after_some_time));
            }
        });
    }
}
