/*
 * Fetches a category's subcategories through the app's Retrofit API and writes the result straight
 * into SubCategoryActivity's public views. get_sub_category enqueues the call. If
 * Utils.checkResponse accepts the response and it carries a non-empty SubCategoryData list,
 * txt_empty is hidden and the list is shown in a two-column grid. If the response is rejected but
 * has a body, its Message is shown in txt_empty. A transport failure shows a generic message
 * through Utils.showMsg.
 */
package com.belteria.sub_category;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.belteria.R;
import com.belteria.adapter.SubCategoryListAdapter;
import com.belteria.application.RService;
import com.belteria.application.Utils;
import com.belteria.application.json;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubCategoryPresenter implements SubCategoryContract
{


    public Context mContext = null;
    public SubCategoryActivity mView= null;


    public SubCategoryPresenter(Context c, SubCategoryActivity view) {
        mContext = c;
        mView = view;
    }

    @Override
    public void get_sub_category(String CategoryID)
    {
        new RService.api().call(mContext).get_sub_category(CategoryID).enqueue(new Callback<json>() {
            @Override
            public void onResponse(Call<json> call, Response<json> response) {
                if(Utils.checkResponse(mContext,response))
                {
                    // An accepted response whose list is null or empty changes nothing on screen.
                    if(response.body().SubCategoryData!=null&&response.body().SubCategoryData.size()>0)
                    {
                        mView.txt_empty.setVisibility(View.GONE);
                        // A new layout manager and adapter are set on each such response; a span
                        // count of 2 puts two cells in each row.
                        mView.rv_productlist.setLayoutManager(new GridLayoutManager(mContext,2));
                        mView.rv_productlist.setAdapter(new SubCategoryListAdapter(mContext,response.body().SubCategoryData,mView));

                    }
                }
                else if(response.body()!=null)
                {
                    mView.txt_empty.setVisibility(View.VISIBLE);
                    mView.txt_empty.setText(response.body().Message);
                }
            }

            @Override
            public void onFailure(Call<json> call, Throwable t) {
                Utils.showMsg(mContext,mContext.getString(R.string.msg_something_want_wrong_please_try_after_some_time));

            }
        });

    }
}
