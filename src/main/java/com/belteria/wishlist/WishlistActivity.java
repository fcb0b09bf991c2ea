/*
 * Screen listing the current user's wishlist. onCreate sets a fixed title and asks a new
 * WishlistPresenter to load the list for the ID from Utils.getUserID. It also wires the back image
 * to onBackPressed itself, because its binding adds no listener. mAdapter is public so that the
 * presenter can assign it and later call removeAt on it.
 */
package com.belteria.wishlist;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.belteria.R;
import com.belteria.adapter.WishListAdapter;
import com.belteria.application.Utils;
import com.belteria.base.BaseActivity;

public class WishlistActivity extends BaseActivity
{
    @BindView(R.id.rv_productlist)
    public RecyclerView rv_productlist;
      
    @BindView(R.id.txt_empty)
    public TextView txt_empty;
      
    /**
     * Stays null until a non-empty wishlist arrives; the removal callback relies on it being set.
     */
    public WishListAdapter mAdapter;



    @BindView(R.id.img_back)
    ImageView img_back;

    @BindView(R.id.txt_title)
    TextView txt_title;

    public int itemClick =0;



	
    @Override
    protected int getActivityLayout() {
        return R.layout.activity_wishlist;
    }

    @Override
    protected void load() {

    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        txt_title.setText(getString(R.string.l_wishlist));

        new WishlistPresenter(this,this).get_wishlist(Utils.getUserID(this));

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
