/*
 * Checks that LoginActivity is the launcher and what it does at launch: with no stored profile it
 * stays open and starts nothing, and after loginAsDemo it starts MainActivity and finishes. The
 * login test checks the form in order: an empty email, then an empty password, are refused with a
 * toast before any request is made, a wrong password is refused by the server in a dialog, and the
 * right one stores profile 1 and fills MainActivity's name and email views. Forgot-password needs
 * an email, shows the server's message for known and unknown addresses, and toasts when no network
 * is active.
 */
package com.belteria.login;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;

import com.belteria.MainActivity;
import com.belteria.R;
import com.belteria.ShopTest;
import com.belteria.application.Session;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends ShopTest {

    /** Types into the login form and taps the view with the given id. */
    static void tap(LoginActivity login, String email, String password, int id) {
        ((EditText) login.findViewById(R.id.edt_email)).setText(email);
        ((EditText) login.findViewById(R.id.edt_password)).setText(password);
        // Both fields are set on every call, so an empty string clears whatever an earlier call
        // typed.
        login.findViewById(id).performClick();
    }

    @Test
    public void launcherOpensLoginOrGoesOnWithStoredProfile() {
        Context app = RuntimeEnvironment.getApplication();
        // The launch intent is resolved from the manifest, so this assertion fails if another
        // activity becomes the launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        assertFalse(login.isFinishing());
        // With no stored profile, LoginActivity shows the form and starts nothing.
        assertNull(shadowOf(login).getNextStartedActivity());

        loginAsDemo();
        login = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        // The same launch intent now goes on to MainActivity, because a profile has been stored.
        started(login, MainActivity.class);
        assertTrue(login.isFinishing());
    }

    @Test
    public void loginChecksFieldsAndCredentials() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, "", "demo123", R.id.btn_login);
        assertEquals(login.getString(R.string.e_email), lastToast());
        tap(login, "demo@shop.example", "", R.id.btn_login);
        assertEquals(login.getString(R.string.e_password), lastToast());
        assertNull(ShadowDialog.getLatestDialog()); // no request opened its progress dialog

        tap(login, "demo@shop.example", "wrong", R.id.btn_login);
        // A wrong password passes the local checks and reaches the server, whose answer appears in
        // a dialog; no profile is saved.
        waitFor(() -> "Wrong password".equals(latestDialogMessage()));
        assertNull(Session.getUserProfile(login));

        tap(login, "demo@shop.example", "demo123", R.id.btn_login);
        // The Intent that LoginActivity started is used to build a real MainActivity, so its name
        // and email views can be checked against the saved profile.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started(login, MainActivity.class)).setup().get();
        assertEquals("1", Session.getUserProfile(login).UserId);
        assertEquals("Demo Customer", main.h_txt_name.getText().toString());
        assertEquals("demo@shop.example", main.h_txt_email.getText().toString());
        assertTrue(login.isFinishing());
    }

    @Test
    public void forgotPasswordShowsServerMessage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // An empty email stops forgot-password before any request, just as it stops login.
        tap(login, "", "", R.id.txt_forgot_password);
        assertEquals(login.getString(R.string.e_email), lastToast());
        assertNull(ShadowDialog.getLatestDialog());

        tap(login, "demo@shop.example", "", R.id.txt_forgot_password);
        // Known and unknown addresses both reach the server, and each toast carries the server's
        // own text.
        waitForToast("A password reset link has been sent to demo@shop.example");
        tap(login, "nobody@shop.example", "", R.id.txt_forgot_password);
        waitForToast("No account with this email");

        // With the active network cleared, the tap stops at the connection check, so its toast is
        // there at once and no waiting is needed.
        shadowOf(login.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        tap(login, "demo@shop.example", "", R.id.txt_forgot_password);
        assertEquals(login.getString(R.string.msg_no_internet_connect_try_again), lastToast());
    }
}
