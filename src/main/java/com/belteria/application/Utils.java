/*
 * Static helpers the screens share. A single static ProgressDialog is kept: showProgressDialog
 * replaces it, and showMsg and every response check dismiss it, so a request's loading dialog
 * closes once its answer is handled or a message shows. The three check methods apply the same
 * test and differ only in how they report: silently, by toast, or by an alert dialog on failure.
 * Images load through Picasso, with the launcher icon as placeholder.
 */
package com.belteria.application;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.belteria.R;
import com.belteria.login.LoginActivity;
import com.squareup.picasso.Picasso;

import retrofit2.Response;

/**
 * Helpers shared by the screens: messages, the progress dialog that RService.api.call() opens,
 * response checks, images and logout.
 */
public class Utils {
    /**
     * At most one dialog at a time; null when none is showing.
     */
    private static ProgressDialog progressDialog;

    public static void showProgressDialog(Context context, boolean show) {
        // The old dialog is removed first, so show false only hides it and show true never stacks
        // two.
        hideProgressDialog();
        if (show) {
            progressDialog = ProgressDialog.show(context, null, context.getString(R.string.l_loading));
        }
    }

    private static void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even when the dialog was already dismissed, so the next call starts from
        // nothing.
        progressDialog = null;
    }

    public static void showMsg(Context context, String msg) {
        // A message ends the loading state, so a failed call that only shows a toast still closes
        // the dialog.
        hideProgressDialog();
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    public static String getUserID(Context context) {
        // Gives "" when no profile is stored, so callers get an empty id instead of a null.
        return Session.getUserProfile(context) == null ? "" : Session.getUserProfile(context).UserId;
    }

    /**
     * A response passes when it is a successful HTTP response whose body's Code is the success
     * code.
     */
    public static boolean checkResponse(Context context, Response<json> response) {
        hideProgressDialog();
        // equals is called on the constant, so a missing Code fails the check instead of throwing.
        return response.isSuccessful() && response.body() != null && Constant.RESPONSE_SUCCESS.equals(response.body().Code);
    }

    public static boolean checkResponseWithMessage(Context context, Response<json> response) {
        boolean success = checkResponse(context, response);
        // The server's Message shows whether or not the check passed.
        if (response.body() != null && response.body().Message != null) {
            showMsg(context, response.body().Message);
        }
        return success;
    }

    public static boolean checkResponseWithDialogMessage(Context context, Response<json> response) {
        boolean success = checkResponse(context, response);
        if (!success) {
            // Without a body, the generic something-went-wrong text is shown instead.
            new AlertDialog.Builder(context)
                    .setTitle(R.string.app_name)
                    .setMessage(response.body() != null ? response.body().Message : context.getString(R.string.msg_something_want_wrong_please_try_after_some_time))
                    .setPositiveButton(R.string.l_ok, null)
                    .show();
        }
        return success;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network the manager returns null, which counts as offline.
        return info != null && info.isConnected();
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        Picasso.get().load(url).placeholder(R.mipmap.ic_launcher).into(imageView);
    }

    /**
     * Shows the image alone on a full-screen dialog; a tap closes it.
     */
    public static void openImageFullScreen(Context context, String url) {
        // Declared final so the click listener can dismiss it.
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView imageView = new ImageView(context);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(imageView);
        loadImage(context, url, imageView);
        dialog.show();
    }

    /**
     * Clears the session and opens login as a new task, so Back can't return to the signed-in
     * screens.
     */
    public static void logout(Activity activity) {
        Session.clearSession(activity);
        // The flags start login in a fresh task, and finish also ends this activity.
        activity.startActivity(new Intent(activity, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.finish();
    }
}
