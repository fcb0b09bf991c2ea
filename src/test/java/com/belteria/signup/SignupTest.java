/*
 * Takes a new customer from the login screen through SignupActivity and otpActivity, then back to
 * login. The radio buttons switch UserType between vendor and customer. The mobile number is first
 * checked locally, then by the server: an already registered number and a failing check each end
 * in a dialog, and a new number moves on to OTP. The OTP screen's result is handed back to the
 * signup screen, which then starts LoginActivity and finishes, and the new email and password log
 * in.
 */
package com.belteria.signup;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.belteria.MainActivity;
import com.belteria.R;
import com.belteria.ShopTest;
import com.belteria.login.LoginActivity;
import com.belteria.otp_activity.otpActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SignupTest extends ShopTest {

    /**
     * Replaces the text of the EditText with the given id in activity a.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void signupChecksNumberThenVerifiesAndRegisters() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.txt_signup).performClick();
        SignupActivity signup = Robolectric.buildActivity(SignupActivity.class, started(login, SignupActivity.class)).setup().get();
        type(signup, R.id.edt_full_name, "Asha");
        type(signup, R.id.edt_last_name, "Patel");
        type(signup, R.id.edt_email, "asha@shop.example");
        type(signup, R.id.edt_password, "asha123");
        type(signup, R.id.edt_confirm_password, "asha123");
        signup.findViewById(R.id.rb_vendor_signup).performClick();
        assertEquals("vendor", signup.UserType);
        signup.findViewById(R.id.rb_customer_signup).performClick();
        assertEquals("customer", signup.UserType);

        // A nine-digit number is refused locally with a toast.
        type(signup, R.id.edt_mobile_no, "912345678");
        signup.findViewById(R.id.btn_signup).performClick();
        assertEquals(signup.getString(R.string.e_mobile_number), lastToast());
        assertNull(ShadowDialog.getLatestDialog()); // no request: call() would have opened its progress dialog

        type(signup, R.id.edt_mobile_no, "9876543210"); // the demo customer's
        shadowOf(getMainLooper()).idle(); // the button takes a second click only after this
        signup.findViewById(R.id.btn_signup).performClick();
        waitFor(() -> "This mobile number is already registered".equals(latestDialogMessage()));

        type(signup, R.id.edt_mobile_no, "9000000001");
        // With check_mobile failing, the generic try-later message appears; once the failure is
        // cleared, the same number is sent again and moves on.
        server.failing = "check_mobile";
        signup.findViewById(R.id.btn_signup).performClick();
        waitFor(() -> signup.getString(R.string.msg_something_want_wrong_please_try_after_some_time).equals(latestDialogMessage()));
        server.failing = null;
        shadowOf(getMainLooper()).idle();
        signup.findViewById(R.id.btn_signup).performClick();
        Intent otpIntent = started(signup, otpActivity.class);
        otpActivity otp = Robolectric.buildActivity(otpActivity.class, otpIntent).setup().get();
        // The OTP screen's message names the number being verified.
        assertTrue(((TextView) otp.findViewById(R.id.activity_enter_otp_textview_verification_code_messages)).getText().toString().contains("9000000001"));
        // Three seconds of main-looper time let the OTP screen finish by itself. Its result code
        // and data are then passed to the signup screen by hand, because the two activities are
        // built separately.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        ShadowActivity result = shadowOf(otp);
        assertTrue(otp.isFinishing());
        shadowOf(signup).receiveResult(otpIntent, result.getResultCode(), result.getResultIntent());

        // Receiving the OTP result makes the signup screen start LoginActivity and finish.
        login = Robolectric.buildActivity(LoginActivity.class, started(signup, LoginActivity.class)).setup().get();
        assertTrue(signup.isFinishing());
        type(login, R.id.edt_email, "asha@shop.example");
        type(login, R.id.edt_password, "asha123");
        // The account just registered logs in with its own email and password.
        login.findViewById(R.id.btn_login).performClick();
        started(login, MainActivity.class);
    }
}
