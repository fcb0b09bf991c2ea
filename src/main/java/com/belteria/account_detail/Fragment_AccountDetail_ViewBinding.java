/*
 * Connects Fragment_AccountDetail's annotated fields and its OnClick method to the views of an
 * inflated layout, which is what ButterKnife.bind uses for this fragment. The constructor looks up
 * each required view, casts it to the field's type and sets debounced listeners that forward to
 * OnClick. unbind undoes this by clearing the fields and the listeners, and it may run only once.
 */
package com.belteria.account_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belteria.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class Fragment_AccountDetail_ViewBinding implements Unbinder {
  private Fragment_AccountDetail target;

  /**
   * Views that got click listeners, kept so unbind can remove those listeners.
   */
  private View view2131230804;

  private View view2131230996;

  @UiThread
  public Fragment_AccountDetail_ViewBinding(final Fragment_AccountDetail target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the view is missing or of another type; the quoted text
    // names the field in that error.
    target.edt_full_name = Utils.findRequiredViewAsType(source, R.id.edt_full_name, "field 'edt_full_name'", EditText.class);
    target.edt_last_name = Utils.findRequiredViewAsType(source, R.id.edt_last_name, "field 'edt_last_name'", EditText.class);
    target.edt_email = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edt_email'", EditText.class);
    target.edt_mobile_no = Utils.findRequiredViewAsType(source, R.id.edt_mobile_no, "field 'edt_mobile_no'", EditText.class);
    // img_profile is both a field and a click source, so it is found once, then cast and given its
    // listener.
    view = Utils.findRequiredView(source, R.id.img_profile, "field 'img_profile' and method 'OnClick'");
    target.img_profile = Utils.castView(view, R.id.img_profile, "field 'img_profile'", CircleImageView.class);
    view2131230996 = view;
    // The debouncing listener ignores a second click that comes before the first has been handled,
    // so a double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // btn_submit has no field in the fragment; only its click listener is set.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'OnClick'");
    view2131230804 = view;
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
    Fragment_AccountDetail target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_full_name = null;
    target.edt_last_name = null;
    target.edt_email = null;
    target.edt_mobile_no = null;
    target.img_profile = null;

    view2131230996.setOnClickListener(null);
    view2131230996 = null;
    view2131230804.setOnClickListener(null);
    view2131230804 = null;
  }
}
