/*
 * Checks the account-detail fragment opened from the drawer. Its fields show the demo profile and
 * an empty full name is refused. A new name reaches both the drawer header and the server, and a
 * picked picture goes through the cropper and is uploaded.
 */
package com.belteria.account_detail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.design.widget.NavigationView;
import android.widget.EditText;

import com.belteria.MainActivity;
import com.belteria.R;
import com.belteria.ShopTest;
import com.belteria.application.Session;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class AccountDetailTest extends ShopTest {
    MainActivity main;

    /**
     * Runs before each test. Idling lets the fragment opened from the drawer commit, so its views
     * can be found.
     */
    @Before
    public void open() {
        loginAsDemo();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) main.findViewById(R.id.nav_view1)).getMenu().performIdentifierAction(R.id.nav_account_detail, 0);
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void showsRefusesAndUpdatesProfile() {
        EditText name = main.findViewById(R.id.edt_full_name);
        assertEquals("Demo", name.getText().toString());
        assertEquals(DEMO_EMAIL, ((EditText) main.findViewById(R.id.edt_email)).getText().toString());

        name.setText("");
        main.findViewById(R.id.btn_submit).performClick();
        assertEquals(main.getString(R.string.e_full_name), lastToast());
        shadowOf(getMainLooper()).idle();

        name.setText("Asha");
        main.findViewById(R.id.btn_submit).performClick();
        // The header joins the new first name with the profile's last name, which for the demo
        // customer is Customer.
        waitFor(() -> "Asha Customer".equals(main.h_txt_name.getText().toString()));
        // User 1 is the id these tests query for the demo customer; the server must have kept the
        // new first name.
        assertEquals("Asha", api("get_profile", "UserId", "1").ProfileData.FirstName);
    }

    @Test
    public void uploadsPictureThroughCropper() throws Exception {
        // A 4 by 4 PNG written to the cache serves as the picked image.
        File png = new File(main.getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        main.findViewById(R.id.img_profile).performClick();
        // Tapping the photo starts the cropper for a result. Built from that intent,
        // CropImageActivity starts its own picker, whose answer is faked with the PNG's file URI.
        // The cropper's result code and intent then go back to the main activity.
        Intent crop = shadowOf(main).getNextStartedActivityForResult().intent;
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        Intent pick = shadowOf(cropper).getNextStartedActivityForResult().intent;
        shadowOf(cropper).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        shadowOf(main).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

        waitFor(() -> Session.getUserProfile(main).ProfileImg.contains("profile-1-"));
        assertEquals(Session.getUserProfile(main).ProfileImg, api("get_profile", "UserId", "1").ProfileData.ProfileImg);
    }
}
