/*
 * Hosts the home screen: a category strip, a random-product strip, a banner slider and a search
 * box. Its views are bound with ButterKnife, and all loading is handed to HomePresenter, which
 * writes results back into the public fields here. Categories and slider data load once each time
 * the view is created, while the cart and random products reload on every resume.
 */
package com.belteria.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belteria.MainActivity;
import com.belteria.R;
import com.belteria.adapter.bannerPageAdapter;
import com.belteria.pojo.SliderData;
import com.belteria.search_product_list.SearchProductListActivity;

import java.util.ArrayList;
import java.util.Timer;

public class Fragment_Home extends Fragment {


    @BindView(R.id.txt_empty)
    public TextView txt_empty;
    @BindView(R.id.rv_categories)
    public RecyclerView rv_categories;
    @BindView(R.id.act_search)
    AutoCompleteTextView act_search;
    @BindView(R.id.rv_random_product)
    public RecyclerView rv_random_product;
    @BindView(R.id.slider_viewPager)
    public ViewPager slider_viewPager;
    public ArrayList<SliderData> mSliderList;
    public bannerPageAdapter bannerPageAdapter;
    public ArrayList<String> sliderArrayList = new ArrayList<>();
    /**
     * Created by HomePresenter when slider data arrives; its task drives the automatic banner
     * advance.
     */
    public Timer sliderTimer;

    /**
     * Index of the banner the automatic advance last showed; -1 makes the next tick show index 0.
     */
    int current_posstion = -1;

    /**
     * Follows the selected page and is reset to 0 whenever slider data reloads.
     */
    int slider_current_position = 0;

    public Fragment_Home() {


        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding happens here, before onViewCreated, so the views the presenter writes to are
        // already set when it runs.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // Each load builds a fresh HomePresenter, which holds only the context and this
            // fragment.
            new HomePresenter(getActivity(), Fragment_Home.this).getCategory();

            // Tapping the search field opens SearchProductListActivity.
            act_search.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), SearchProductListActivity.class));

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This call sits outside the try block, so an exception it throws is not caught here.
        new HomePresenter(getActivity(), Fragment_Home.this).getSliderData();
    }

    @Override
    public void onResume() {
        // The host activity must be MainActivity; the cast below throws otherwise.
        super.onResume();

        ((MainActivity) getActivity()).getCartList();

        // Reloaded on every resume, so the strip refreshes after the user returns from another
        // screen.
        new HomePresenter(getActivity(), Fragment_Home.this).getRendomProductList();
    }
}
