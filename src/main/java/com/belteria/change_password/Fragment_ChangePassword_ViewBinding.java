/*
 * Connects Fragment_ChangePassword's three password fields and its submit handler to the inflated
 * layout through Butter Knife. Views are looked up in the view passed to the constructor. unbind
 * can run once; it clears the fields and the button listener.
 */
package com.belteria.change_password;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belteria.R;

public class Fragment_ChangePassword_ViewBinding implements Unbinder {
  private Fragment_ChangePassword target;

  private View btnSubmitView;

  @UiThread
  public Fragment_ChangePassword_ViewBinding(final Fragment_ChangePassword target, View source) {
    this.target = target;

    View view;
    target.edt_old_password = Utils.findRequiredViewAsType(source, R.id.edt_old_password, "field 'edt_old_password'", EditText.class);
    target.edt_new_password = Utils.findRequiredViewAsType(source, R.id.edt_new_password, "field 'edt_new_password'", EditText.class);
    target.edt_confirm_password = Utils.findRequiredViewAsType(source, R.id.edt_confirm_password, "field 'edt_confirm_password'", EditText.class);
    // The submit button has no field in the fragment; it is kept here only so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'OnClick'");
    btnSubmitView = view;
    // Clicks are debounced before reaching the fragment's OnClick, which switches on the view id.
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
    Fragment_ChangePassword target = this.target;
    // A second unbind call fails here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_old_password = null;
    target.edt_new_password = null;
    target.edt_confirm_password = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
