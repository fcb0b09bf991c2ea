// Stand-in for the ImageSlider library in this project: a ViewPager of images loaded by Picasso
// that reports a tapped page to its ItemClickListener.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.denzcoskun.imageslider.interfaces.ItemClickListener;
import com.denzcoskun.imageslider.models.SlideModel;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ImageSlider extends ViewPager {
    private ItemClickListener listener;

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the library's slider, which can cycle pages by itself and draw indicator dots and
     * placeholder images, this stub changes page only by swiping and draws neither.
     */
    public void setImageList(final List<SlideModel> images) {
        setAdapter(new PagerAdapter() {
            public int getCount() { return images.size(); }
            public boolean isViewFromObject(View view, Object o) { return view == o; }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView image = new ImageView(getContext());
                Picasso.get().load(images.get(position).getImageUrl()).into(image);
                image.setOnClickListener(new OnClickListener() {
                    public void onClick(View v) {
                        if (listener != null) listener.onItemSelected(position);
                    }
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object o) {
                container.removeView((View) o);
            }
        });
    }
}
