/*
 * Calls the app's Retrofit API for the wishlist screen and pushes the results into
 * WishlistActivity's public views. get_wishlist enqueues a load. An accepted, non-empty
 * WishListData list gets a vertical LinearLayoutManager and a new WishListAdapter, and that
 * adapter is also stored in mView.mAdapter. remove_wishlist sends a removal and, once it is
 * accepted, deletes the row at pos from that stored adapter. A load must therefore have produced
 * the adapter before any removal reply arrives.
 */
package com.belteria.wishlist;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.belteria.R;
import com.belteria.adapter.WishListAdapter;
import com.belteria.application.RService;
import com.belteria.application.Utils;
import com.belteria.application.json;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WishlistPresenter implements WishlistContract
{


    public Context mContext = null;
    public WishlistActivity mView= null;


    public WishlistPresenter(Context c, WishlistActivity view) {
        mContext = c;
        mView = view;
    }




    @Override
    public void get_wishlist(String UserID)
    {
        new RService.api().call(mContext).get_wishlist(UserID).enqueue(new Callback<json>() {
            @Override
            public void onResponse(Call<json> call, Response<json> response) {
                if(Utils.checkResponse(mContext,response))
                {
                    // An accepted response with a null or empty list leaves the view untouched.
                    if(response.body().WishListData!=null&&response.body().WishListData.size()>0)
                    {
                        mView.txt_empty.setVisibility(View.GONE);
                        mView.rv_productlist.setLayoutManager(new LinearLayoutManager(mContext));
                        // Stored on the activity so that remove_wishlist's callback reaches this
                        // same adapter.
                        mView.mAdapter = new WishListAdapter(mContext,response.body().WishListData,mView);
                        mView.rv_productlist.setAdapter(mView.mAdapter);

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

    @Override
    public void remove_wishlist(String UserID, String ProductID,final int pos)
    {
        // The API receives ProductID first and UserID second, the reverse of this method's
        // parameter order.
        new RService.api().call(mContext).remove_wishlist(ProductID,UserID).enqueue(new Callback<json>() {
            @Override
            public void onResponse(Call<json> call, Response<json> response) {
                // Uses the dialog-message variant of the response check; a rejected response
                // leaves the list as it was.
                if(Utils.checkResponseWithDialogMessage(mContext,response))
                    mView.mAdapter.removeAt(pos);


            }

            @Override
            public void onFailure(Call<json> call, Throwable t) {
                // A transport failure removes nothing from the list.
                Utils.showMsg(mContext,mContext.getString(R.string.msg_something_want_wrong_please_try_after_some_time));

            }
        });

    }


}
