/*
 * Connects ConfirmOrderActivity's views and click handling in the usual ButterKnife way. The
 * constructor looks up each view by ID under the given root, stores it in the activity's matching
 * field, and sends clicks on back, checkout and both edit links to the activity's OnClick. unbind
 * clears those fields and listeners. The one-argument constructor uses the window's decor view as
 * the root.
 */
package com.belteria.confirm_order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belteria.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  private ConfirmOrderActivity target;

  /**
   * These four clickable views are kept so unbind can detach their listeners; the two edit links
   * have no activity field, so these are their only references.
   */
  private View imgBackView;

  private View checkoutView;

  private View editBillingView;

  private View editShippingView;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is missing from the layout or the view has another
    // type, so the layout must keep every ID used here.
    target.rv_productlist = Utils.findRequiredViewAsType(source, R.id.rv_productlist, "field 'rv_productlist'", RecyclerView.class);
    target.txt_empty = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'txt_empty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'OnClick'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on checkout
    // reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.txt_total_price = Utils.findRequiredViewAsType(source, R.id.txt_total_price, "field 'txt_total_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_checkout, "field 'btn_checkout' and method 'OnClick'");
    target.btn_checkout = Utils.castView(view, R.id.btn_checkout, "field 'btn_checkout'", Button.class);
    checkoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.edt_mobile_no = Utils.findRequiredViewAsType(source, R.id.edt_mobile_no, "field 'edt_mobile_no'", EditText.class);
    target.txt_billing_address = Utils.findRequiredViewAsType(source, R.id.txt_billing_address, "field 'txt_billing_address'", TextView.class);
    target.txt_shipping_address = Utils.findRequiredViewAsType(source, R.id.txt_shipping_address, "field 'txt_shipping_address'", TextView.class);
    target.ll_delivery = Utils.findRequiredViewAsType(source, R.id.ll_delivery, "field 'll_delivery'", LinearLayout.class);
    target.rb_fastdelivery = Utils.findRequiredViewAsType(source, R.id.rb_fastdelivery, "field 'rb_fastdelivery'", RadioButton.class);
    // The edit links are only connected to OnClick and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.txt_edit_billing, "method 'OnClick'");
    editBillingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_edit_shipping, "method 'OnClick'");
    editShippingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // A second unbind throws, because clearing target on the first call marks the binding as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_productlist = null;
    target.txt_empty = null;
    target.img_back = null;
    target.txt_title = null;
    target.txt_total_price = null;
    target.btn_checkout = null;
    target.edt_mobile_no = null;
    target.txt_billing_address = null;
    target.txt_shipping_address = null;
    target.ll_delivery = null;
    target.rb_fastdelivery = null;

    // Removing the listeners stops these views from calling back into the released activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    checkoutView.setOnClickListener(null);
    checkoutView = null;
    editBillingView.setOnClickListener(null);
    editBillingView = null;
    editShippingView.setOnClickListener(null);
    editShippingView = null;
  }
}
