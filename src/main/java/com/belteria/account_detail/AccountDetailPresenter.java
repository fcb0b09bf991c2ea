/*
 * Sends the account screen's edits to the server and keeps the stored profile in step with it.
 * When profileUpdate or uploadImage gets a reply that passes Utils's check, it calls getProfile.
 * getProfile saves the returned profile to Session, then refreshes the fragment's fields and
 * MainActivity's drawer header from it. The context given to the constructor must therefore be a
 * MainActivity, because getProfile casts it.
 */
package com.belteria.account_detail;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.belteria.MainActivity;
import com.belteria.R;
import com.belteria.application.RService;
import com.belteria.application.Session;
import com.belteria.application.Utils;
import com.belteria.application.json;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountDetailPresenter implements AccountDetailContract {
    private Context mContext;
    private Fragment_AccountDetail mView;

    AccountDetailPresenter(Context context, Fragment_AccountDetail fragment_accountDetail) {
        this.mContext = context;
        this.mView = fragment_accountDetail;
    }

    @Override
    public void profileUpdate(final String UserType, final String UserId, String FirstName, String LastName, String Phone) {
        // The user ID is passed last to profile_update, after type, names and phone, unlike its
        // place in this method's parameters.
        final Call<json> profileUpdate = new RService.api().call(mContext).profile_update(UserType, FirstName, LastName, Phone, UserId);
        profileUpdate.enqueue(new Callback<json>() {
            @Override
            public void onResponse(Call<json> call, Response<json> response) {

                if (Utils.checkResponseWithDialogMessage(mContext, response)) {
                    Log.d("email", response.body().Message);
                    // The stored profile is not edited locally; it is fetched again so Session
                    // holds the server's copy.
                    getProfile(UserId);
                }
            }

            @Override
            public void onFailure(Call<json> call, Throwable t) {
                Utils.showMsg(mContext, mContext.getString(R.string.msg_something_want_wrong_please_try_after_some_time));
            }
        });
    }

    @Override
    public void getProfile(String UserID) {
        // The action name "get_profile" goes as the first argument, with the user ID.
        final Call<json> getProfileRequest = new RService.api().call(mContext).getProfile("get_profile", UserID);
        getProfileRequest.enqueue(new Callback<json>() {
            @Override
            public void onResponse(Call<json> call, Response<json> response) {

                if (Utils.checkResponse(mContext, response)) {
                    // The profile is saved first, since loadData and setUserInfo both read Session
                    // rather than the response.
                    Session.setUserProfile(mContext, response.body().ProfileData);
                    mView.loadData();
                    ((MainActivity) mContext).setUserInfo();
                }
            }

            @Override
            public void onFailure(Call<json> call, Throwable t) {
                Utils.showMsg(mContext, mContext.getString(R.string.msg_something_want_wrong_please_try_after_some_time));
            }
        });
    }

    @Override
    public void uploadImage(final String UserID, Bitmap bitmap) {

        try {
            MultipartBody.Part body = null;
            ByteArrayOutputStream bytes;
            byte[] byteArray;

            // The picture is staged in one fixed file in the app cache, so each upload overwrites
            // the last; a failure to create it is only logged and writing is still tried.
            File f = new File(mContext.getCacheDir(), "/Peerhand" + ".png");

            try {
                f.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // With a null bitmap, e.g. when decoding failed in the fragment, no file part is built
            // and body stays null, so the request carries only the UserId field.
            if (bitmap != null) {
                bytes = new ByteArrayOutputStream();
                // The bitmap is compressed to JPEG at quality 80 in memory, and those bytes are
                // then written to the cache file.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bytes);
                byteArray = bytes.toByteArray();

                //write the bytes in file
                FileOutputStream fos = null;
                // Write errors, including running out of memory, are logged, and nothing is sent.
                try {
                    fos = new FileOutputStream(f);
                    fos.write(byteArray);
                    fos.flush();
                    fos.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    return;
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                    return;
                }

                // The part is named ProfileImg and uses the file's absolute path as its filename.
                RequestBody imgRequest = RequestBody.create(MediaType.parse("multipart/form-data"), f);
                body = MultipartBody.Part.createFormData("ProfileImg", f.getAbsolutePath(), imgRequest);
            }

            HashMap<String, RequestBody> map = new HashMap<>();
            // The user ID goes as its own multipart field keyed UserId, beside the picture part.
            map.put("UserId", RequestBody.create(MediaType.parse("multipart/form-data"), UserID));

            final Call<json> sendUploadfileRequest = new RService.api().call(mContext).sendUploadFile(map, body);

            sendUploadfileRequest.enqueue(new Callback<json>() {
                @Override
                public void onResponse(Call<json> call, Response<json> response) {
                    // A successful upload reloads the profile so the new picture URL reaches
                    // Session; onFailure below does nothing, so a network error shows no message.
                    if (Utils.checkResponseWithDialogMessage(mContext, response)) {
                        getProfile(UserID);
                    }
                }

                @Override
                public void onFailure(Call<json> call, Throwable t) {
                }
            });
        } catch (Exception pE) {
            // Any exception while building or queuing the request is logged, and nothing is sent.
            pE.printStackTrace();
        }
    }
}
