/*
 * Connects ProductDetailActivity's fields and click handling to its layout. Each required view is
 * looked up by resource id under a source view, which is the window's decor view by default. It is
 * then cast to the field's type and stored on the activity. Eight views get a debouncing listener
 * that forwards the clicked view to the activity's OnClick. These views are also kept in private
 * fields so unbind can detach their listeners. unbind clears the activity's view fields, the
 * listeners and the activity reference, and calling it a second time throws.
 */
package com.belteria.product_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belteria.R;
import com.denzcoskun.imageslider.ImageSlider;

import fr.ganfra.materialspinner.MaterialSpinner;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. null means the bindings were already cleared.
   */
  private ProductDetailActivity target;

  /**
   * This and the seven similar fields keep each clickable view so unbind can remove its listener
   * without looking it up again.
   */
  private View view2131230995;

  private View view2131230989;

  private View view2131230951;

  private View view2131231044;

  private View view2131231055;

  private View view2131231357;

  private View view2131231041;

  private View view2131230998;

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    // Uses the decor view as the root, so every lookup searches the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing, and its description string names the field
    // and method in that error. The same view is then cast to the field type before it is stored.
    view = Utils.findRequiredView(source, R.id.img_product, "field 'img_product' and method 'OnClick'");
    target.img_product = Utils.castView(view, R.id.img_product, "field 'img_product'", ImageView.class);
    view2131230995 = view;
    // The debouncing listener drops rapid repeat clicks, then passes the view to OnClick, which
    // switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.txt_product_name = Utils.findRequiredViewAsType(source, R.id.txt_product_name, "field 'txt_product_name'", TextView.class);
    target.txt_product_price = Utils.findRequiredViewAsType(source, R.id.txt_product_price, "field 'txt_product_price'", TextView.class);
    target.txt_product_description = Utils.findRequiredViewAsType(source, R.id.txt_product_description, "field 'txt_product_description'", TextView.class);
    target.txt_product_full = Utils.findRequiredViewAsType(source, R.id.txt_product_full, "field 'txt_product_full'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'OnClick'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    view2131230989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.sliderView = Utils.findRequiredViewAsType(source, R.id.sliderView, "field 'sliderView'", ImageSlider.class);
    // The spinner field is bound from R.id.spn_size, so the id and the field name differ.
    target.spn_length = Utils.findRequiredViewAsType(source, R.id.spn_size, "field 'spn_length'", MaterialSpinner.class);
    view = Utils.findRequiredView(source, R.id.frm_cart, "field 'frm_cart' and method 'OnClick'");
    target.frm_cart = Utils.castView(view, R.id.frm_cart, "field 'frm_cart'", FrameLayout.class);
    view2131230951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.txt_count = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'txt_count'", TextView.class);
    target.ll_review = Utils.findRequiredViewAsType(source, R.id.ll_review, "field 'll_review'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_buynow, "field 'll_buynow' and method 'OnClick'");
    target.ll_buynow = Utils.castView(view, R.id.ll_buynow, "field 'll_buynow'", LinearLayout.class);
    view2131231044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wishlist, "field 'll_wishlist' and method 'OnClick'");
    target.ll_wishlist = Utils.castView(view, R.id.ll_wishlist, "field 'll_wishlist'", LinearLayout.class);
    view2131231055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.image_fav = Utils.findRequiredViewAsType(source, R.id.image_fav, "field 'image_fav'", ImageView.class);
    target.image_fav1 = Utils.findRequiredViewAsType(source, R.id.image_fav1, "field 'image_fav1'", ImageView.class);
    target.rv_review = Utils.findRequiredViewAsType(source, R.id.rv_review, "field 'rv_review'", RecyclerView.class);
    target.txt_review_total = Utils.findRequiredViewAsType(source, R.id.txt_review_total, "field 'txt_review_total'", TextView.class);
    target.text_wishlist = Utils.findRequiredViewAsType(source, R.id.text_wishlist, "field 'text_wishlist'", TextView.class);
    target.edt_send_message = Utils.findRequiredViewAsType(source, R.id.edt_send_message, "field 'edt_send_message'", EditText.class);
    target.rb_rating_by_user = Utils.findRequiredViewAsType(source, R.id.rb_rating_by_user, "field 'rb_rating_by_user'", RatingBar.class);
    view = Utils.findRequiredView(source, R.id.txt_view_more, "field 'txt_view_more' and method 'OnClick'");
    target.txt_view_more = Utils.castView(view, R.id.txt_view_more, "field 'txt_view_more'", TextView.class);
    view2131231357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The add-to-cart and send views have no activity field. They are looked up only to attach the
    // click listener and keep it for unbind.
    view = Utils.findRequiredView(source, R.id.ll_addtocart, "method 'OnClick'");
    view2131231041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_send, "method 'OnClick'");
    view2131230998 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the guard above trips on any
    // later call.
    this.target = null;

    target.img_product = null;
    target.txt_product_name = null;
    target.txt_product_price = null;
    target.txt_product_description = null;
    target.txt_product_full = null;
    target.img_back = null;
    target.txt_title = null;
    target.sliderView = null;
    target.spn_length = null;
    target.frm_cart = null;
    target.txt_count = null;
    target.ll_review = null;
    target.ll_buynow = null;
    target.ll_wishlist = null;
    target.image_fav = null;
    target.image_fav1 = null;
    target.rv_review = null;
    target.txt_review_total = null;
    target.text_wishlist = null;
    target.edt_send_message = null;
    target.rb_rating_by_user = null;
    target.txt_view_more = null;

    // Removing each listener stops the views from calling back into an activity that no longer has
    // its view fields.
    view2131230995.setOnClickListener(null);
    view2131230995 = null;
    view2131230989.setOnClickListener(null);
    view2131230989 = null;
    view2131230951.setOnClickListener(null);
    view2131230951 = null;
    view2131231044.setOnClickListener(null);
    view2131231044 = null;
    view2131231055.setOnClickListener(null);
    view2131231055 = null;
    view2131231357.setOnClickListener(null);
    view2131231357 = null;
    view2131231041.setOnClickListener(null);
    view2131231041 = null;
    view2131230998.setOnClickListener(null);
    view2131230998 = null;
  }
}
