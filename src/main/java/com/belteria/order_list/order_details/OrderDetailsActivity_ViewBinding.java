/*
 * Butter Knife binding for OrderDetailsActivity. The constructor finds each annotated view by id
 * under the source view and assigns it to the matching activity field. It also gives img_back a
 * debouncing click listener that forwards to the activity's OnClick. unbind nulls every one of
 * those fields and removes that listener. The lookup helpers throw when a view is missing or has
 * the wrong type, and they name the field in the message.
 */
package com.belteria.order_list.order_details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belteria.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  private OrderDetailsActivity target;

  /**
   * Kept so that unbind can detach the click listener after the activity field has been cleared.
   */
  private View imgBackView;

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // The window's decor view is used as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.rv_productlist = Utils.findRequiredViewAsType(source, R.id.rv_productlist, "field 'rv_productlist'", RecyclerView.class);
    target.txt_empty = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'txt_empty'", TextView.class);
    // img_back is found as a plain View first, because the same view needs both a field and a
    // listener. The description string names both, so an error shows which binding failed.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'OnClick'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    imgBackView = view;
    // The debouncing listener ignores further taps until the next frame, so a quick double tap
    // calls onBackPressed only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.txt_total_price = Utils.findRequiredViewAsType(source, R.id.txt_total_price, "field 'txt_total_price'", TextView.class);
    target.txt_billing_address = Utils.findRequiredViewAsType(source, R.id.txt_billing_address, "field 'txt_billing_address'", TextView.class);
    target.txt_shipping_address = Utils.findRequiredViewAsType(source, R.id.txt_shipping_address, "field 'txt_shipping_address'", TextView.class);
    target.txt_shipping_Rate = Utils.findRequiredViewAsType(source, R.id.txt_shipping_Rate, "field 'txt_shipping_Rate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // A second call to unbind throws, so each binding must be released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_productlist = null;
    target.txt_empty = null;
    target.img_back = null;
    target.txt_title = null;
    target.txt_total_price = null;
    target.txt_billing_address = null;
    target.txt_shipping_address = null;
    target.txt_shipping_Rate = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
