/*
 * Shows and edits the signed-in user's profile. Its fields are bound through ButterKnife and
 * filled from the Session profile by loadData, first when the view is created and again whenever
 * the presenter reloads the profile. The submit button checks the four fields and sends names and
 * phone as a customer update. Tapping the picture opens the image cropper; its result comes back
 * in onActivityResult, is decoded into a bitmap and is handed to AccountDetailPresenter for
 * upload.
 */
package com.belteria.account_detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belteria.R;
import com.belteria.application.Session;
import com.belteria.application.Utils;
import com.squareup.picasso.Picasso;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;

public class Fragment_AccountDetail extends Fragment {
    /**
     * Set in onViewCreated; loadData reads Session through it, so it must be set before loadData
     * runs.
     */
    public Context mContext;

    @BindView(R.id.img_profile)
    CircleImageView img_profile;

    @BindView(R.id.edt_full_name)
    EditText edt_full_name;

    @BindView(R.id.edt_last_name)
    EditText edt_last_name;

    @BindView(R.id.edt_email)
    EditText edt_email;

    @BindView(R.id.edt_mobile_no)
    EditText edt_mobile_no;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_detail, container, false);
        // bind fills the @BindView fields and wires OnClick through
        // Fragment_AccountDetail_ViewBinding, and it must run before any field is used.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            mContext = getActivity();
            loadData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.btn_submit, R.id.img_profile})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                if (validate()) {
                    Log.d("email", edt_email.getText().toString());
                    // The email is checked but not sent; only the names and phone go to
                    // profileUpdate, with user type "customer".
                    new AccountDetailPresenter(getActivity(), Fragment_AccountDetail.this).profileUpdate("customer", Utils.getUserID(getActivity()), edt_full_name.getText().toString(), edt_last_name.getText().toString(), edt_mobile_no.getText().toString());
                }
                break;
            case R.id.img_profile:
                // A null URI lets the user choose the image source, and passing this fragment
                // sends the crop result to this fragment's onActivityResult.
                CropImage.activity(null).setGuidelines(CropImageView.Guidelines.ON).start(getActivity(), this);
                break;
        }
    }

    /**
     * Checks the fields in order and reports only the first empty one, e.g. with last name and
     * phone both empty only the last-name message appears; text of spaces counts as filled,
     * because TextUtils.isEmpty checks only the length.
     */
    public boolean validate() {
        if (TextUtils.isEmpty(edt_full_name.getText().toString())) {
            Utils.showMsg(getActivity(), getString(R.string.e_full_name));
        } else if (TextUtils.isEmpty(edt_last_name.getText().toString())) {
            Utils.showMsg(getActivity(), getString(R.string.e_last_name));
        } else if (TextUtils.isEmpty(edt_email.getText().toString())) {
            Utils.showMsg(getActivity(), getString(R.string.e_email));
        } else if (TextUtils.isEmpty(edt_mobile_no.getText().toString())) {
            Utils.showMsg(getActivity(), getString(R.string.e_mobile_number));
        } else {
            return true;
        }
        return false;
    }

    /**
     * Each field is overwritten only when its stored value is non-empty; a stored email also
     * disables its field, so the address cannot be changed here.
     */
    public void loadData() {
        if (Session.getUserProfile(mContext) != null) {
            if (Session.getUserProfile(mContext).FirstName != null && Session.getUserProfile(mContext).FirstName.length() > 0) {
                edt_full_name.setText(Session.getUserProfile(mContext).FirstName);
            }
            if (Session.getUserProfile(mContext).LastName != null && Session.getUserProfile(mContext).LastName.length() > 0) {
                edt_last_name.setText(Session.getUserProfile(mContext).LastName);
            }
            if (Session.getUserProfile(mContext).Email != null && Session.getUserProfile(mContext).Email.length() > 0) {
                edt_email.setText(Session.getUserProfile(mContext).Email);
                edt_email.setEnabled(false);
            }
            if (Session.getUserProfile(mContext).Phone != null && Session.getUserProfile(mContext).Phone.length() > 0) {
                edt_mobile_no.setText(Session.getUserProfile(mContext).Phone);
            }
            if (Session.getUserProfile(mContext) != null && Session.getUserProfile(mContext).ProfileImg != null && Session.getUserProfile(mContext).ProfileImg.length() > 0) {
                Picasso.get().load(Session.getUserProfile(mContext).ProfileImg).into(img_profile);
            }
        }
    }

    private Bitmap bitmap;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // handle result of CropImageActivity
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            try {
                // Reads the cropped image's URI and the outcome from the returned intent.
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                if (resultCode == Activity.RESULT_OK) {
                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                    Uri uri = result.getUri();
                    Bitmap selected_image = null;
                    try {
                        // The cropped file is decoded at full size; if decoding throws
                        // IOException, selected_image stays null and uploadImage sends the request
                        // without a picture.
                        selected_image = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), uri);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    new AccountDetailPresenter(getContext(), Fragment_AccountDetail.this).uploadImage(Utils.getUserID(getActivity()), selected_image);
                } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    Utils.showMsg(getActivity(), "Cropping failed ");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
