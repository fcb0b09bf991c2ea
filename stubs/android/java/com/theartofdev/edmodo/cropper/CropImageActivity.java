// Stand-in for the Android-Image-Cropper library in this project: asks the system for an image
// and returns its Uri uncropped under CropImage.EXTRA_URI.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class CropImageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            done(resultCode, null);
        } else if (data == null || data.getData() == null) {
            done(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, null);
        } else {
            done(RESULT_OK, data.getData());
        }
    }

    private void done(int resultCode, Uri uri) {
        setResult(resultCode, new Intent().putExtra(CropImage.EXTRA_URI, uri));
        finish();
    }
}
