/*
 * Runs the app's main screen: a toolbar with cart and wishlist shortcuts, a navigation drawer
 * whose header shows the stored user profile, and a container where content fragments are swapped.
 * Each drawer choice either replaces the fragment through setFragment or starts another activity,
 * and it sets the home flag that onBackPressed reads to decide between exiting and going back to
 * the home fragment. onResume refreshes the drawer header from Session. getCartList hands the cart
 * query to MainPresenter, which writes the item count back into this activity's cart views.
 */
package com.belteria;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.belteria.account_detail.Fragment_AccountDetail;
import com.belteria.address.AddressMgmtActivity;
import com.belteria.application.Session;
import com.belteria.application.Utils;
import com.belteria.cartlist.CartListActivity;
import com.belteria.change_password.Fragment_ChangePassword;
import com.belteria.home.Fragment_Home;
import com.belteria.order_list.OrderListActivity;
import com.belteria.wishlist.WishlistActivity;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Assigned only by setDefaultFragment, where it is checked so the home fragment is added once
     * on a fresh start.
     */
    public Fragment fragment;
    /**
     * Back presses counted while home is true; it starts at 0, so the first press only shows a
     * hint and a press made when it is 1 finishes the activity.
     */
    public int count;
    /**
     * MainPresenter shows or hides frm_cart directly and writes the count into txt_count, so these
     * fields stay package-visible.
     */
    FrameLayout frm_cart, frm_fav;
    TextView txt_count, txt_title;
    /**
     * Views inside the drawer header, looked up in onCreate and filled by setUserInfo from the
     * stored profile.
     */
    public TextView h_txt_name, h_txt_email;
    public CircleImageView h_profile_pic;
    View headerView;
    /**
     * True while the home fragment counts as the current screen; onBackPressed exits only in this
     * state and otherwise returns to home.
     */
    private Boolean home = true;

    @BindView(R.id.rl_main)
    public RelativeLayout rl_main;

    /**
     * Kept as a field because onBackPressed and onNavigationItemSelected both change its checked
     * item after onCreate.
     */
    NavigationView navigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or the lookups find nothing.
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        frm_cart = (FrameLayout) findViewById(R.id.frm_cart);
        frm_fav = (FrameLayout) findViewById(R.id.frm_fav);

        txt_count = (TextView) findViewById(R.id.txt_count);
        txt_title = (TextView) findViewById(R.id.txt_title);
        txt_title.setText("Storefront");

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle puts the drawer icon on the toolbar and opens or closes the drawer; syncState
        // makes the icon match the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        navigationView = (NavigationView) findViewById(R.id.nav_view1);
        // The name, email and picture views live in the header at index 0, so they are searched
        // there rather than in the activity layout.
        headerView = navigationView.getHeaderView(0);
        navigationView.setNavigationItemSelectedListener(this);

        h_txt_name = (TextView) headerView.findViewById(R.id.txt_name);
        h_txt_email = (TextView) headerView.findViewById(R.id.txt_email);
        h_profile_pic = (CircleImageView) headerView.findViewById(R.id.imageView);

        // Called after the views exist; passing savedInstanceState lets it skip adding a fragment
        // when the system is restoring the earlier ones.
        setDefaultFragment(savedInstanceState);

        frm_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, CartListActivity.class));
            }
        });

        frm_fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, WishlistActivity.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time this screen returns to the front, so profile changes made elsewhere
        // appear in the drawer header.
        setUserInfo();
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // A press that closes the drawer does nothing else.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
            return;
        }
        // Two-press exit, e.g. count 0: the hint is shown and count becomes 1; the next press
        // while home is true finishes and exits the process.
        if (home) {
            if (count == 1) {
                finish();
                System.exit(0);
            } else {
                count += 1;
                Utils.showMsg(this, getString(R.string.l_press_again_to_close));
            }
        } else {
            // Away from home, back does not leave: it checks the home item and swaps the home
            // fragment back in.
            navigationView.setCheckedItem(R.id.nav_home);
            navigationView.setSelected(true);
            home = true;
            setFragment(new Fragment_Home());
            home = true;
        }
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        // Every branch that leaves home checks the first menu item and clears home, so the next
        // back press shows the home fragment again, even after an activity, dialog or share
        // chooser was opened.
        int id = item.getItemId();

        if (id == R.id.nav_home) {
            setFragment(new Fragment_Home());
            home = true;
        } else if (id == R.id.nav_account_detail) {
            setFragment(new Fragment_AccountDetail());
            navigationView.getMenu().getItem(0).setChecked(true);
            home = false;
        } else if (id == R.id.nav_my_order) {
            startActivity(new Intent(MainActivity.this, OrderListActivity.class));
            navigationView.getMenu().getItem(0).setChecked(true);
            home = false;
        } else if (id == R.id.nav_change_password) {
            setFragment(new Fragment_ChangePassword());
            navigationView.getMenu().getItem(0).setChecked(true);
            home = false;
        } else if (id == R.id.nav_manage_address) {
            startActivity(new Intent(MainActivity.this, AddressMgmtActivity.class));
            navigationView.getMenu().getItem(0).setChecked(true);
            home = false;
        } else if (id == R.id.nav_contact) {
            navigationView.getMenu().getItem(0).setChecked(true);
            home = false;
            openContactUsDialog();
        } else if (id == R.id.nav_share) {
            navigationView.getMenu().getItem(0).setChecked(true);
            home = false;
            // The share text is built from string resources plus the package name and offered
            // through a chooser; any failure to start it is swallowed.
            try {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                String shareMessage = "\n" + getString(R.string.l_sharing_msg) + "\n\n";
                shareMessage = shareMessage + getString(R.string.l_playstore_link) + "com.belteria" + "\n\n";
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                startActivity(Intent.createChooser(shareIntent, getString(R.string.l_choose_one)));
            } catch (Exception e) {
            }
        } else if (id == R.id.nav_logout) {
            Utils.logout(MainActivity.this);
        }

        // The drawer closes whichever item was picked; returning true marks the item as the
        // selected one.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);

        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    public void setDefaultFragment(Bundle savedInstanceState) {
        // Only on a fresh start with no fragment yet; after recreation the FragmentManager puts
        // back the container's fragment itself, and adding one here would stack a second.
        if (fragment == null && savedInstanceState == null) {
            fragment = new Fragment_Home();
            setFragment(fragment);
        }
    }

    public void setFragment(Fragment fragment) {
        try {
            // replace swaps whatever is in the container, and addToBackStack records the step
            // under the fragment's tag, which is null for a fragment not yet added. A failing
            // commit, such as one made after state was saved, is only logged.
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(fragment.getTag()).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The message is wrapped in a font tag for white text; from API 24 the flags overload of
     * Html.fromHtml is used and the one-argument form before that.
     */
    public void showMsg(String msg, View view) {
        Snackbar snackbar;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            snackbar = Snackbar.make(view, Html.fromHtml("<font color=\"#ffffff\">" + msg + "</font>", Html.FROM_HTML_MODE_COMPACT), Snackbar.LENGTH_LONG);
        } else {
            snackbar = Snackbar.make(view, Html.fromHtml("<font color=\"#ffffff\">" + msg + "</font>"), Snackbar.LENGTH_LONG);
        }
        snackbar.show();
    }

    public void setUserInfo() {
        // Each header value is written only when the stored value is non-empty, so a missing field
        // leaves the text the view already had; Session.getUserProfile is called again for every
        // check.
        if (Session.getUserProfile(MainActivity.this) != null && Session.getUserProfile(MainActivity.this).FirstName != null && Session.getUserProfile(MainActivity.this).FirstName.length() > 0 && Session.getUserProfile(MainActivity.this).LastName != null && Session.getUserProfile(MainActivity.this).LastName.length() > 0) {
            h_txt_name.setText(Session.getUserProfile(MainActivity.this).FirstName + " " + Session.getUserProfile(MainActivity.this).LastName);
        }
        if (Session.getUserProfile(MainActivity.this) != null && Session.getUserProfile(MainActivity.this).ProfileImg != null && Session.getUserProfile(MainActivity.this).ProfileImg.length() > 0) {
            // Picasso loads the picture URL in the background and sets it on the header image when
            // done.
            Picasso.get().load(Session.getUserProfile(MainActivity.this).ProfileImg).into(h_profile_pic);
        }
        if (Session.getUserProfile(MainActivity.this) != null && Session.getUserProfile(MainActivity.this).Email != null && Session.getUserProfile(MainActivity.this).Email.length() > 0) {
            h_txt_email.setText(Session.getUserProfile(MainActivity.this).Email);
        }
    }

    public void getCartList() {
        // A new presenter is made for each call; its callback later updates frm_cart and txt_count
        // on this activity.
        new MainPresenter(this, this).getCartList(Utils.getUserID(MainActivity.this));
    }

    public void openContactUsDialog() {

        // A dialog with no title and a transparent window background, so only the dialog_contact
        // layout shows; the width is set after setContentView so it fills the screen.
        final Dialog mDialogCustom = new Dialog(this);
        mDialogCustom.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialogCustom.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialogCustom.setContentView(R.layout.dialog_contact);
        mDialogCustom.getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        ImageView cancel_button = (ImageView) mDialogCustom.findViewById(R.id.cancel_button);
        TextView dialog_default_textview_title = (TextView) mDialogCustom.findViewById(R.id.dialog_default_textview_title);
        TextView tvEmail = (TextView) mDialogCustom.findViewById(R.id.email);
        tvEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_SENDTO with a mailto URI makes only email apps handle it, prefilled with
                // a fixed subject and body.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "support@shop.example", null));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Body");
                startActivity(Intent.createChooser(emailIntent, "Send email..."));
            }
        });
        cancel_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialogCustom.dismiss();
            }
        });
        mDialogCustom.show();
    }
}
