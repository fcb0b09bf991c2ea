package com.belteria;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belteria.application.Session;
import com.belteria.application.json;
import com.belteria.pojo.ProfileData;
import com.google.gson.Gson;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * Base of the jobs' tests: the app runs under Robolectric against the stub shop server, started
 * once on a free port and reseeded before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTest {
    protected static final ShopServer server = ShopServer.start(0);

    static {
        System.setProperty("belteria.base_url", server.url());
    }

    @Before
    public void resetServer() {
        server.reset();
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** No call of one test calls back into the next. */
    @After
    public void drain() {
        waitForCalls();
    }

    protected static final String DEMO_EMAIL = "demo@shop.example";
    protected static final String DEMO_PASSWORD = "demo123";

    /** Posts the form fields (name, value, name, value...) to an endpoint, e.g. "get_cart_item". */
    protected static json api(String endpoint, String... fields) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request request = new Request.Builder().url(server.url() + "api.php/" + endpoint).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new Gson().fromJson(response.body().string(), json.class);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** Stores the demo customer's profile in the Session, as a good login does. */
    protected static ProfileData loginAsDemo() {
        ProfileData profile = api("login", "usertype", "customer", "email", DEMO_EMAIL, "password", DEMO_PASSWORD).ProfileData;
        Session.setUserProfile(RuntimeEnvironment.getApplication(), profile);
        return profile;
    }

    /** Idles the main looper, where Retrofit calls back, until the condition holds (10 s at most). */
    protected static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(getMainLooper()).idle();
    }

    /** Idles the main looper until no call to the server is running (OkHttp names its thread after the call). */
    protected static void waitForCalls() {
        waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().startsWith("OkHttp http")));
    }

    /** Waits for the next activity started from the given one and checks its class. */
    protected static Intent started(Activity from, Class<?> expected) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Taps a list's row and returns its text view with the given id. */
    protected static TextView click(RecyclerView list, int position, int textId) {
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        row.itemView.performClick();
        return row.itemView.findViewById(textId);
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for a toast with the given text. */
    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(lastToast()));
    }

    /** The message of the newest dialog shown, or null. */
    protected static String latestDialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof AlertDialog) {
            return shadowOf((AlertDialog) dialog).getMessage().toString();
        }
        if (dialog instanceof android.support.v7.app.AlertDialog) {
            TextView message = dialog.findViewById(android.R.id.message);
            return message == null ? null : message.getText().toString();
        }
        return null;
    }
}
