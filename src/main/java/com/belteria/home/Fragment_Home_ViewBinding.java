/*
 * Connects Fragment_Home's annotated fields to views in the inflated layout and detaches them
 * again. The constructor looks each view up by id with findRequiredViewAsType, which throws if a
 * view is missing or of another type. unbind sets each of those fields to null.
 */
package com.belteria.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belteria.R;

public class Fragment_Home_ViewBinding implements Unbinder {
  private Fragment_Home target;

  @UiThread
  public Fragment_Home_ViewBinding(Fragment_Home target, View source) {
    this.target = target;

    target.txt_empty = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'txt_empty'", TextView.class);
    target.rv_categories = Utils.findRequiredViewAsType(source, R.id.rv_categories, "field 'rv_categories'", RecyclerView.class);
    target.act_search = Utils.findRequiredViewAsType(source, R.id.act_search, "field 'act_search'", AutoCompleteTextView.class);
    target.rv_random_product = Utils.findRequiredViewAsType(source, R.id.rv_random_product, "field 'rv_random_product'", RecyclerView.class);
    target.slider_viewPager = Utils.findRequiredViewAsType(source, R.id.slider_viewPager, "field 'slider_viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Home target = this.target;
    // Setting target to null below makes a second unbind throw instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_empty = null;
    target.rv_categories = null;
    target.act_search = null;
    target.rv_random_product = null;
    target.slider_viewPager = null;
  }
}
