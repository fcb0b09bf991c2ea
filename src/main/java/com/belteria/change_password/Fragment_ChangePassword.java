/*
 * Shows a form with the old, new and confirm password fields and submits it through
 * ChangePasswordPresenter. Butter Knife binds the fields and the submit handler when the view is
 * inflated. Tapping submit runs validate, which stops at the first empty field and shows its
 * message. When all three fields hold text, a new presenter sends them along with the stored user
 * id and the fixed user type "customer".
 */
package com.belteria.change_password;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belteria.R;
import com.belteria.application.Utils;

public class Fragment_ChangePassword extends Fragment {


    @BindView(R.id.edt_old_password)
    EditText edt_old_password;
    @BindView(R.id.edt_new_password)
    EditText edt_new_password;
    @BindView(R.id.edt_confirm_password)
    EditText edt_confirm_password;

    public Context mContext;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_password, container, false);
        // Binding must happen before the view is returned, because the click handler and validate
        // read these fields.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // mContext is only set once the view exists; before that it stays null.
            mContext = getActivity();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btn_submit)
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                if (validate()) {
                    // A new presenter is built on each submit, and the user type is always the
                    // literal "customer".
                    new ChangePasswordPresenter(getActivity(), this).change_password(Utils.getUserID(getActivity()),edt_old_password.getText().toString(),edt_new_password.getText().toString(),edt_confirm_password.getText().toString(),"customer");
                }
        }
    }
    /**
     * Checks run in order: old, then new, then confirm. With the old field filled and the new one
     * empty, it shows the new-password error and returns false. TextUtils.isEmpty does not trim,
     * so a field holding only spaces passes.
     */
    public boolean validate() {

        if (TextUtils.isEmpty(edt_old_password.getText().toString())) {
            Utils.showMsg(getActivity(), getString(R.string.e_old_password));
            return false;
        } else if (TextUtils.isEmpty(edt_new_password.getText().toString())) {
            Utils.showMsg(getActivity(), getString(R.string.e_new_password));
            return false;
        } else if (TextUtils.isEmpty(edt_confirm_password.getText().toString())) {
            Utils.showMsg(getActivity(), getString(R.string.e_confirm_password));
            return false;
        } else {

            return true;
        }
    }
}
