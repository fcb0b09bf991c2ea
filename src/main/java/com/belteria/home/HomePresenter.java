/*
 * Loads the home screen's categories, random products and banner slides through RService and fills
 * Fragment_Home's views and public fields from each response. Each loader works on its own and
 * shows the same generic message on network failure. The slider loader also starts an automatic
 * advance: a Timer fires every four seconds and posts a step to a main-thread Handler. That step
 * moves the ViewPager one page forward and wraps to the first page after the last.
 */
package com.belteria.home;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.belteria.R;
import com.belteria.adapter.CategoryListAdapter;
import com.belteria.adapter.RandomProductListAdapter;
import com.belteria.adapter.bannerPageAdapter;
import com.belteria.application.RService;
import com.belteria.application.Utils;
import com.belteria.application.json;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomePresenter implements HomeContract {

    private Context mContext;
    private Fragment_Home mView;

    public HomePresenter(Context context, Fragment_Home view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void getCategory() {
        new RService.api().call(mContext).get_category().enqueue(new Callback<json>() {
            @Override
            public void onResponse(Call<json> call, Response<json> response) {
                if (Utils.checkResponse(mContext, response)) {
                    if (response.body().CategoryData != null && response.body().CategoryData.size() > 0) {

                        mView.txt_empty.setVisibility(View.GONE);

                        // Categories scroll horizontally in a single row.
                        mView.rv_categories.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                        mView.rv_categories.setAdapter(new CategoryListAdapter(mContext, response.body().CategoryData,mView));
                    }
                } else if (response.body() != null) {
                    mView.txt_empty.setVisibility(View.VISIBLE);
                    mView.txt_empty.setText(response.body().Message);
                }
            }

            @Override
            public void onFailure(Call<json> call, Throwable t) {
                Utils.showMsg(mContext, mContext.getString(R.string.msg_something_want_wrong_please_try_after_some_time));
            }
        });
    }

    @Override
    public void getRendomProductList() {
        new RService.api().call(mContext).getRandomProductList("").enqueue(new Callback<json>() {
            @Override
            public void onResponse(Call<json> call, Response<json> response) {
                if (Utils.checkResponse(mContext, response)) {

                    if (response.body().ProductData != null && response.body().ProductData.size() > 0) {

                        // Random products also use a horizontal row; an empty or missing list
                        // leaves the strip as it was.
                        mView.rv_random_product.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

                        mView.rv_random_product.setAdapter(new RandomProductListAdapter(mContext, response.body().ProductData,mView));
                    }

                }
            }

            @Override
            public void onFailure(Call<json> call, Throwable t) {
                Utils.showMsg(mContext, mContext.getString(R.string.msg_something_want_wrong_please_try_after_some_time));
            }
        });

    }

    @Override
    public void getSliderData() {
        new RService.api().call(mContext).getSlider("").enqueue(new Callback<json>() {
            @Override
            public void onResponse(Call<json> call, Response<json> response) {
                if (Utils.checkResponse(mContext, response)) {

                    mView.mSliderList = new ArrayList<>();
                    // Old pages and animation are cleared before a new adapter is set, so a reload
                    // starts from an empty pager.
                    mView.slider_viewPager.clearAnimation();
                    mView.slider_viewPager.removeAllViews();
                    mView.slider_viewPager.removeAllViewsInLayout();

                    // The response list is stored as it is; the automatic step below uses its size
                    // for wrapping.
                    mView.mSliderList = response.body().SliderData;

                    if (response.body().SliderData != null && response.body().SliderData.size() > 0) {

                        // Both positions are reset, so the first timer tick after a reload shows
                        // page 0.
                        mView.slider_current_position = 0;

                        mView.current_posstion = -1;

                        mView.bannerPageAdapter = new bannerPageAdapter(mContext, mView.mSliderList,mView);
                        mView.slider_viewPager.setAdapter(mView.bannerPageAdapter);


                        // Keeps current_posstion in step with manual swipes, so the next automatic
                        // step continues from the page the user chose.
                        mView.slider_viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int i, float v, int i1) {

                            }

                            @Override
                            public void onPageSelected(int i) {

                                mView.slider_current_position = i;
                                mView.current_posstion = i;

                            }

                            @Override
                            public void onPageScrollStateChanged(int i) {

                            }
                        });

                        // Created inside onResponse, which Retrofit runs on the main thread, so
                        // the Handler posts to the main looper and the runnable may change the
                        // ViewPager.
                        final Handler handler = new Handler();
                        final Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                // Example with 3 slides: -1 becomes 0, then 1, then 2; at 2 the
                                // test 2 + 1 == 3 resets it to -1, so the increment brings it back
                                // to 0.
                                if (mView.current_posstion + 1 == mView.mSliderList.size()) {
                                    mView.current_posstion = -1;
                                }
                                mView.current_posstion++;
                                System.out.println("****** Selected POS : " + mView.current_posstion);
                                mView.slider_viewPager.setCurrentItem(mView.current_posstion, true);
                            }
                        };

                        mView.sliderTimer = new Timer();
                        // A TimerTask runs on the Timer's own thread, where views must not be
                        // touched, so it only posts the runnable to the Handler; it first runs
                        // after 500 ms, then every 4000 ms.
                        mView.sliderTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                handler.post(runnable);
                            }
                        }, 500, 4000);

                    }

                }
            }

            @Override
            public void onFailure(Call<json> call, Throwable t) {
                Utils.showMsg(mContext, mContext.getString(R.string.msg_something_want_wrong_please_try_after_some_time));
            }
        });
    }

}
