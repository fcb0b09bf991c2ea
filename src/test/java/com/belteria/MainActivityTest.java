/*
 * Drives the main screen of a logged-in demo customer: the cart and wishlist badges, the drawer
 * items, the back key and logout. open must run first in each test, because it stores the profile
 * before MainActivity is built. Taps that start an activity are checked with started, which
 * consumes the next started intent, so checks must follow the taps in the same order.
 */
package com.belteria;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.widget.TextView;

import com.belteria.account_detail.Fragment_AccountDetail;
import com.belteria.address.AddressMgmtActivity;
import com.belteria.application.Session;
import com.belteria.cartlist.CartListActivity;
import com.belteria.change_password.Fragment_ChangePassword;
import com.belteria.home.Fragment_Home;
import com.belteria.login.LoginActivity;
import com.belteria.order_list.OrderListActivity;
import com.belteria.wishlist.WishlistActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends ShopTest {

    MainActivity main;

    void open() {
        loginAsDemo();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps a drawer item and returns what then fills the container. */
    Object pick(int id) {
        main.navigationView.getMenu().performIdentifierAction(id, 0);
        shadowOf(getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void badgeIconsAndDrawerItems() {
        open();
        waitFor(() -> "2".equals(main.txt_count.getText().toString())); // the demo customer's two cart lines
        main.frm_cart.performClick();
        // Each started call waits for the next start and removes it, so the cart start is consumed
        // before the wishlist tap is checked.
        started(main, CartListActivity.class);
        main.frm_fav.performClick();
        started(main, WishlistActivity.class);

        assertTrue(pick(R.id.nav_account_detail) instanceof Fragment_AccountDetail);
        assertTrue(pick(R.id.nav_change_password) instanceof Fragment_ChangePassword);
        assertTrue(pick(R.id.nav_home) instanceof Fragment_Home);
        pick(R.id.nav_my_order);
        started(main, OrderListActivity.class);
        pick(R.id.nav_manage_address);
        started(main, AddressMgmtActivity.class);
        pick(R.id.nav_share);
        // The share chooser is read without waiting, since it is already started when pick
        // returns.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).getNextStartedActivity().getAction());
        pick(R.id.nav_contact);
        Dialog contact = ShadowDialog.getLatestDialog();
        assertEquals("support@shop.example", ((TextView) contact.findViewById(R.id.email)).getText().toString());
        contact.findViewById(R.id.cancel_button).performClick();
        assertFalse(contact.isShowing());
    }

    @Test
    public void backOnHomeWarnsOnceAndLogoutClearsSession() {
        open();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // Opened without animation, so the drawer is open at once, before the back press.
        drawer.openDrawer(GravityCompat.START, false);
        main.onBackPressed(); // only closes the drawer
        assertNull(lastToast());
        drawer.closeDrawer(GravityCompat.START, false); // what the closing slide ends in
        main.onBackPressed();
        assertEquals(main.getString(R.string.l_press_again_to_close), lastToast());
        assertFalse(main.isFinishing());

        // Logout must clear the stored profile, start login with the task cleared and finish this
        // activity.
        pick(R.id.nav_logout);
        assertNull(Session.getUserProfile(main));
        assertTrue((started(main, LoginActivity.class).getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(main.isFinishing());
    }
}
