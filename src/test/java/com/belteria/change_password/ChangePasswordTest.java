/*
 * Walks the demo customer's change-password form through three outcomes. An empty form is refused
 * locally and a wrong old password is refused by the server. The right one changes the password,
 * clears the fields and lets a login with the new password succeed.
 */
package com.belteria.change_password;

import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.EditText;

import com.belteria.MainActivity;
import com.belteria.R;
import com.belteria.ShopTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ChangePasswordTest extends ShopTest {

    @Test
    public void refusesEmptyAndWrongOldThenChanges() {
        loginAsDemo();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) main.findViewById(R.id.nav_view1)).getMenu().performIdentifierAction(R.id.nav_change_password, 0);
        shadowOf(getMainLooper()).idle();
        EditText old = main.findViewById(R.id.edt_old_password);
        EditText password = main.findViewById(R.id.edt_new_password);
        EditText confirm = main.findViewById(R.id.edt_confirm_password);
        View submit = main.findViewById(R.id.btn_submit);

        submit.performClick();
        assertEquals(main.getString(R.string.e_old_password), lastToast());
        shadowOf(getMainLooper()).idle();

        old.setText("wrong");
        password.setText("new456");
        confirm.setText("new456");
        submit.performClick();
        // Server refusals arrive as a dialog rather than a toast, so the test waits on
        // latestDialogMessage.
        waitFor(() -> "Old password is wrong".equals(latestDialogMessage()));

        old.setText(DEMO_PASSWORD);
        submit.performClick();
        waitFor(() -> "Password changed".equals(latestDialogMessage()));
        // Joining the three fields gives an empty string only if all of them were cleared.
        assertEquals("", old.getText().toString() + password.getText() + confirm.getText());
        assertEquals("200", api("login", "usertype", "customer", "email", DEMO_EMAIL, "password", "new456").Code);
    }
}
