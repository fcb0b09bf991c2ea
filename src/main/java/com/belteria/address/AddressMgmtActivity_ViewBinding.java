/*
 * Connects an AddressMgmtActivity to the views of its layout. It looks up each required view by id
 * and stores it in the activity's fields, and it routes clicks on the back image and the two
 * update buttons to the activity's OnClick. The constructor must run after the layout is set,
 * because every lookup is required and throws if a view is missing. The three clickable views are
 * also kept here so that unbind can clear their listeners; unbind then nulls every field it filled
 * and can succeed only once.
 */
package com.belteria.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belteria.R;

import fr.ganfra.materialspinner.MaterialSpinner;

public class AddressMgmtActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, and that is how a second unbind is
   * detected.
   */
  private AddressMgmtActivity target;

  /**
   * Back image view, kept only so unbind can remove its click listener.
   */
  private View view2131230989;

  /**
   * Billing update button, held only for listener removal in unbind.
   */
  private View view2131230805;

  /**
   * Shipping update button, held only for listener removal in unbind.
   */
  private View view2131230806;

  @UiThread
  public AddressMgmtActivity_ViewBinding(AddressMgmtActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressMgmtActivity_ViewBinding(final AddressMgmtActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'OnClick'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    view2131230989 = view;
    // Wrapping the click in a DebouncingOnClickListener filters rapid repeat taps before they
    // reach OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share OnClick, which must tell them apart by the view passed
        // in.
        target.OnClick(p0);
      }
    });
    // findRequiredViewAsType both looks up and casts, so a wrong widget type in the layout throws
    // here rather than at first use.
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.edt_first_name1 = Utils.findRequiredViewAsType(source, R.id.edt_first_name1, "field 'edt_first_name1'", EditText.class);
    target.edt_last_name1 = Utils.findRequiredViewAsType(source, R.id.edt_last_name1, "field 'edt_last_name1'", EditText.class);
    target.edt_flat1 = Utils.findRequiredViewAsType(source, R.id.edt_flat1, "field 'edt_flat1'", EditText.class);
    target.edt_area1 = Utils.findRequiredViewAsType(source, R.id.edt_area1, "field 'edt_area1'", EditText.class);
    target.edt_landmark1 = Utils.findRequiredViewAsType(source, R.id.edt_landmark1, "field 'edt_landmark1'", EditText.class);
    // State and city pickers are MaterialSpinner widgets; the presenter fills them with adapters
    // later.
    target.spn_state1 = Utils.findRequiredViewAsType(source, R.id.spn_state1, "field 'spn_state1'", MaterialSpinner.class);
    target.spn_city1 = Utils.findRequiredViewAsType(source, R.id.spn_city1, "field 'spn_city1'", MaterialSpinner.class);
    target.edt_pincode1 = Utils.findRequiredViewAsType(source, R.id.edt_pincode1, "field 'edt_pincode1'", EditText.class);
    // The second set mirrors the first; the presenter uses suffix 1 for billing cities and suffix
    // 2 for shipping cities.
    target.edt_first_name2 = Utils.findRequiredViewAsType(source, R.id.edt_first_name2, "field 'edt_first_name2'", EditText.class);
    target.edt_last_name2 = Utils.findRequiredViewAsType(source, R.id.edt_last_name2, "field 'edt_last_name2'", EditText.class);
    target.edt_flat2 = Utils.findRequiredViewAsType(source, R.id.edt_flat2, "field 'edt_flat2'", EditText.class);
    target.edt_area2 = Utils.findRequiredViewAsType(source, R.id.edt_area2, "field 'edt_area2'", EditText.class);
    target.edt_landmark2 = Utils.findRequiredViewAsType(source, R.id.edt_landmark2, "field 'edt_landmark2'", EditText.class);
    target.spn_state2 = Utils.findRequiredViewAsType(source, R.id.spn_state2, "field 'spn_state2'", MaterialSpinner.class);
    target.spn_city2 = Utils.findRequiredViewAsType(source, R.id.spn_city2, "field 'spn_city2'", MaterialSpinner.class);
    target.edt_pincode2 = Utils.findRequiredViewAsType(source, R.id.edt_pincode2, "field 'edt_pincode2'", EditText.class);
    // The update buttons have no field in the activity; only their click listeners are bound.
    view = Utils.findRequiredView(source, R.id.btn_update_billing, "method 'OnClick'");
    view2131230805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_update_shipping, "method 'OnClick'");
    view2131230806 = view;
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
    AddressMgmtActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the activity's references to the layout's views.
    target.img_back = null;
    target.txt_title = null;
    target.edt_first_name1 = null;
    target.edt_last_name1 = null;
    target.edt_flat1 = null;
    target.edt_area1 = null;
    target.edt_landmark1 = null;
    target.spn_state1 = null;
    target.spn_city1 = null;
    target.edt_pincode1 = null;
    target.edt_first_name2 = null;
    target.edt_last_name2 = null;
    target.edt_flat2 = null;
    target.edt_area2 = null;
    target.edt_landmark2 = null;
    target.spn_state2 = null;
    target.spn_city2 = null;
    target.edt_pincode2 = null;

    // Listeners are detached so the views no longer hold the activity through the anonymous
    // listener classes.
    view2131230989.setOnClickListener(null);
    view2131230989 = null;
    view2131230805.setOnClickListener(null);
    view2131230805 = null;
    view2131230806.setOnClickListener(null);
    view2131230806 = null;
  }
}
