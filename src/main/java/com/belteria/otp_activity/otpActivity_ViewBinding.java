/*
 * Fills the four annotated view fields of otpActivity by id and clears them again on unbind. Each
 * field is required: a missing view or one of another type makes findRequiredViewAsType throw
 * while binding.
 */
package com.belteria.otp_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belteria.R;
import com.chaos.view.PinView;

public class otpActivity_ViewBinding implements Unbinder {
  private otpActivity target;

  @UiThread
  public otpActivity_ViewBinding(otpActivity target) {
    // With no source view given, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public otpActivity_ViewBinding(otpActivity target, View source) {
    this.target = target;

    target.mPinView = Utils.findRequiredViewAsType(source, R.id.activity_enter_otp_edittet_otp, "field 'mPinView'", PinView.class);
    target.mTextViewVerificationHeader = Utils.findRequiredViewAsType(source, R.id.activity_enter_otp_textview_verification_code_messages, "field 'mTextViewVerificationHeader'", TextView.class);
    target.mTextViewNote = Utils.findRequiredViewAsType(source, R.id.activity_enter_otp_textview_messages_note, "field 'mTextViewNote'", TextView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    otpActivity target = this.target;
    // A second unbind throws, because the target reference is cleared after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPinView = null;
    target.mTextViewVerificationHeader = null;
    target.mTextViewNote = null;
    target.txt_title = null;
  }
}
