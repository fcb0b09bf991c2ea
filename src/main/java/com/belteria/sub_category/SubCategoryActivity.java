/*
 * Screen that shows the subcategories of one category named in the launching intent. On creation
 * it sets the title from the "CategoryName" extra, and if a non-empty "CategoryID" extra is
 * present it hands that ID to a new SubCategoryPresenter. The presenter then fills rv_productlist
 * or txt_empty when the network call returns. Clicks on the back image reach OnClick through the
 * generated binding.
 */
package com.belteria.sub_category;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belteria.R;
import com.belteria.adapter.CartListAdapter;
import com.belteria.base.BaseActivity;

public class SubCategoryActivity extends BaseActivity
{
    @BindView(R.id.rv_productlist)
    public RecyclerView rv_productlist;
      
    @BindView(R.id.txt_empty)
    public TextView txt_empty;
      
    CartListAdapter mAdapter;



    @BindView(R.id.img_back)
    ImageView img_back;

    @BindView(R.id.txt_title)
    TextView txt_title;

    public int itemClick =0;

    @OnClick ({R.id.img_back})
    public void OnClick(View v)
    {
        if (v.getId() == R.id.img_back) {
            onBackPressed();
        }


    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_sub_category;
    }

    @Override
    protected void load() {

    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extra is optional; a missing or empty name leaves the title from the layout.
        if(getIntent().getStringExtra("CategoryName")!=null&&getIntent().getStringExtra("CategoryName").length()>0)
        {
            txt_title.setText(getIntent().getStringExtra("CategoryName"));
        }




        // Without a non-empty ID no request is made, so the list and txt_empty keep their layout
        // state.
        if(getIntent().getStringExtra("CategoryID")!=null&&getIntent().getStringExtra("CategoryID").length()>0)
        {
            new SubCategoryPresenter(this,this).get_sub_category(getIntent().getStringExtra("CategoryID"));
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
