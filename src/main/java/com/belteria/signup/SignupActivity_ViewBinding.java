/*
 * Connects SignupActivity's annotated fields and click handler to the views of its layout, and
 * undoes that on unbind. The constructor looks up each id under a root view, casts the result to
 * the field's type and stores it on the target. app_back and btn_signup also get listeners that
 * forward clicks to target.OnClick, and both views are kept in fields so unbind can detach those
 * listeners. unbind may run only once, and afterwards every bound view field on the target is
 * null.
 */
package com.belteria.signup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belteria.R;

public class SignupActivity_ViewBinding implements Unbinder {
  private SignupActivity target;

  private View view2131230778;

  private View view2131230803;

  @UiThread
  public SignupActivity_ViewBinding(SignupActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignupActivity_ViewBinding(final SignupActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method that need this view, and it appears in the
    // error raised if the id is missing under source.
    view = Utils.findRequiredView(source, R.id.app_back, "field 'app_back' and method 'OnClick'");
    target.app_back = Utils.castView(view, R.id.app_back, "field 'app_back'", ImageView.class);
    view2131230778 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, which keeps a quick double tap from firing OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.app_title = Utils.findRequiredViewAsType(source, R.id.app_title, "field 'app_title'", TextView.class);
    target.ll_vendor = Utils.findRequiredViewAsType(source, R.id.ll_vendor, "field 'll_vendor'", LinearLayout.class);
    target.rb_customer = Utils.findRequiredViewAsType(source, R.id.rb_customer_signup, "field 'rb_customer'", RadioButton.class);
    target.rb_vendor = Utils.findRequiredViewAsType(source, R.id.rb_vendor_signup, "field 'rb_vendor'", RadioButton.class);
    target.edt_full_name = Utils.findRequiredViewAsType(source, R.id.edt_full_name, "field 'edt_full_name'", EditText.class);
    target.edt_email = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edt_email'", EditText.class);
    target.edt_password = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edt_password'", EditText.class);
    target.edt_confirm_password = Utils.findRequiredViewAsType(source, R.id.edt_confirm_password, "field 'edt_confirm_password'", EditText.class);
    target.edt_address = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edt_address'", EditText.class);
    target.edt_city = Utils.findRequiredViewAsType(source, R.id.edt_city, "field 'edt_city'", EditText.class);
    target.edt_state = Utils.findRequiredViewAsType(source, R.id.edt_state, "field 'edt_state'", EditText.class);
    target.edt_mobile_no = Utils.findRequiredViewAsType(source, R.id.edt_mobile_no, "field 'edt_mobile_no'", EditText.class);
    target.edt_pan_no = Utils.findRequiredViewAsType(source, R.id.edt_pan_no, "field 'edt_pan_no'", EditText.class);
    target.edt_last_name = Utils.findRequiredViewAsType(source, R.id.edt_last_name, "field 'edt_last_name'", EditText.class);
    // btn_signup has no field in SignupActivity, so the reference kept here is the only way to
    // clear its listener later.
    view = Utils.findRequiredView(source, R.id.btn_signup, "method 'OnClick'");
    view2131230803 = view;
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
    SignupActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.app_back = null;
    target.app_title = null;
    target.ll_vendor = null;
    target.rb_customer = null;
    target.rb_vendor = null;
    target.edt_full_name = null;
    target.edt_email = null;
    target.edt_password = null;
    target.edt_confirm_password = null;
    target.edt_address = null;
    target.edt_city = null;
    target.edt_state = null;
    target.edt_mobile_no = null;
    target.edt_pan_no = null;
    target.edt_last_name = null;

    // Removing the listeners means the views stop holding a path back to the activity through the
    // forwarding callbacks.
    view2131230778.setOnClickListener(null);
    view2131230778 = null;
    view2131230803.setOnClickListener(null);
    view2131230803 = null;
  }
}
