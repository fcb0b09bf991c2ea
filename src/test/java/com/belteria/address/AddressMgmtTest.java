/*
 * Checks the billing and shipping address screen against the demo customer's saved address. The
 * state and city spinners fill from the server, and each update button validates and saves only
 * its own half.
 */
package com.belteria.address;

import com.belteria.R;
import com.belteria.ShopTest;
import com.belteria.pojo.AddressData;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class AddressMgmtTest extends ShopTest {
    AddressMgmtActivity activity;

    @Before
    public void open() {
        loginAsDemo();
        activity = Robolectric.buildActivity(AddressMgmtActivity.class).setup().get();
        // The city spinners fill only after their states answer. Waiting for a position above 0
        // keeps the tests from reading them before the saved cities are selected.
        waitFor(() -> activity.spn_city1.getSelectedItemPosition() > 0 && activity.spn_city2.getSelectedItemPosition() > 0);
    }

    /**
     * Reads the first saved address of user 1 straight from the server.
     */
    static AddressData saved() {
        return api("get_address", "UserId", "1").AddressData.get(0);
    }

    @Test
    public void loadsStatesCitiesAndSavedAddress() {
        assertEquals(4, activity.spn_state1.getCount()); // the hint and three states
        assertEquals("Gujarat", activity.spn_state1.getSelectedItem());
        assertEquals("Ahmedabad", activity.spn_city1.getSelectedItem());
        assertEquals("12 Market Road", activity.edt_flat1.getText().toString());
        assertEquals("48 Ring Road", activity.edt_flat2.getText().toString());
        assertEquals("380015", activity.edt_pincode2.getText().toString());
    }

    @Test
    public void eachButtonChecksAndUpdatesItsHalf() {
        activity.edt_pincode1.setText("");
        activity.findViewById(R.id.btn_update_billing).performClick();
        assertEquals(activity.getString(R.string.e_pincode), lastToast());
        shadowOf(getMainLooper()).idle();

        activity.edt_pincode1.setText("380001");
        activity.findViewById(R.id.btn_update_billing).performClick();
        waitFor(() -> "380001".equals(saved().BillingPincode));
        // Saving billing must leave the shipping pincode as it was.
        assertEquals("380015", saved().ShippingPincode);

        activity.spn_state2.setSelection(2); // Maharashtra
        // Changing the state reloads its cities. Waiting for Mumbai at position 1 makes sure the
        // new list is in before Pune is chosen.
        waitFor(() -> "Mumbai".equals(activity.spn_city2.getItemAtPosition(1)));
        activity.spn_city2.setSelection(2); // Pune
        shadowOf(getMainLooper()).idle();
        activity.findViewById(R.id.btn_update_shipping).performClick();
        waitFor(() -> "4".equals(saved().ShippingCityId));
        assertEquals("2", saved().ShippingStateId);
        assertEquals("1", saved().BillingCityId);
    }
}
