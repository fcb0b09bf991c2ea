/*
 * Supplies ViewPager pages for home's slider, one ImageView per SliderData. Each view is created
 * on demand, added to the pager's container, and removed when the pager drops it. The view itself
 * is the page key, which is why isViewFromObject compares by identity.
 */
package com.belteria.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belteria.application.Utils;
import com.belteria.home.Fragment_Home;
import com.belteria.pojo.SliderData;

import java.util.ArrayList;

/**
 * Home's banner pages, one slider image each.
 */
public class bannerPageAdapter extends PagerAdapter {
    private Context mContext;
    private ArrayList<SliderData> mList;

    public bannerPageAdapter(Context context, ArrayList<SliderData> list, Fragment_Home view) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        // CENTER_CROP fills the page and crops the overflow instead of leaving empty bands.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Utils.loadImage(mContext, mList.get(position).SliderImage, imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // instantiateItem returned the ImageView as the key, so it can be cast and removed
        // directly.
        container.removeView((View) object);
    }
}
