/*
 * Edits a user's billing and shipping addresses, each a set of text fields with state and city
 * spinners. load registers this activity as listener on all four spinners, then asks
 * AddressMgmtPresenter for the states; the presenter fills the lists and arrays here and calls
 * setAddress. Choosing a state asks the presenter for that half's cities, and choosing a city
 * stores its id in BillingCityID or ShippingCityID. Each update button validates its own half,
 * then sends it with the saved address id, or "" when none was loaded.
 */
package com.belteria.address;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belteria.R;
import com.belteria.application.Utils;
import com.belteria.base.BaseActivity;
import com.belteria.pojo.AddressData;
import com.belteria.pojo.CityData;
import com.belteria.pojo.StateData;

import java.util.ArrayList;
import java.util.List;

import fr.ganfra.materialspinner.MaterialSpinner;

/**
 * Billing (fields ending in 1) and shipping (ending in 2) address form. AddressMgmtPresenter fills
 * the spinners and the saved address into the fields here; each update button sends its half.
 */
public class AddressMgmtActivity extends BaseActivity implements AdapterView.OnItemSelectedListener {

    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.txt_title)
    TextView txt_title;

    @BindView(R.id.edt_first_name1)
    EditText edt_first_name1;
    @BindView(R.id.edt_last_name1)
    EditText edt_last_name1;
    @BindView(R.id.edt_flat1)
    EditText edt_flat1;
    @BindView(R.id.edt_area1)
    EditText edt_area1;
    @BindView(R.id.edt_landmark1)
    EditText edt_landmark1;
    @BindView(R.id.spn_state1)
    MaterialSpinner spn_state1;
    @BindView(R.id.spn_city1)
    MaterialSpinner spn_city1;
    @BindView(R.id.edt_pincode1)
    EditText edt_pincode1;

    @BindView(R.id.edt_first_name2)
    EditText edt_first_name2;
    @BindView(R.id.edt_last_name2)
    EditText edt_last_name2;
    @BindView(R.id.edt_flat2)
    EditText edt_flat2;
    @BindView(R.id.edt_area2)
    EditText edt_area2;
    @BindView(R.id.edt_landmark2)
    EditText edt_landmark2;
    @BindView(R.id.spn_state2)
    MaterialSpinner spn_state2;
    @BindView(R.id.spn_city2)
    MaterialSpinner spn_city2;
    @BindView(R.id.edt_pincode2)
    EditText edt_pincode2;

    /**
     * Both halves share these states. A spinner position is one more than the index here, because
     * position 0 is the hint.
     */
    public List<StateData> mListState;
    /**
     * Each half keeps its own city list, since the two halves can be in different states.
     */
    public List<CityData> mListCity1, mListCity2;
    public ArrayList<String> mArrayState1, mArrayCity1, mArrayCity2;
    public AddressData mAddressData;
    /**
     * The chosen city of each half: set by the city spinners and by the presenter when it selects
     * the saved city.
     */
    public String BillingCityID, ShippingCityID;

    /**
     * Created in load; the spinner callbacks and update buttons all go through it.
     */
    AddressMgmtPresenter mPresenter;

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_address_mgmt;
    }

    @Override
    protected void load() {
        txt_title.setText(getString(R.string.l_manage_address));
        // The listeners are in place before any data arrives, so the state selections that
        // setAddress makes trigger the city requests.
        spn_state1.setOnItemSelectedListener(this);
        spn_city1.setOnItemSelectedListener(this);
        spn_state2.setOnItemSelectedListener(this);
        spn_city2.setOnItemSelectedListener(this);
        mPresenter = new AddressMgmtPresenter(this, this);
        // The saved address is requested once the states have arrived.
        mPresenter.getState();
    }

    /**
     * Fills both halves from mAddressData and selects their states, which loads their cities; the
     * presenter then selects the saved cities.
     */
    public void setAddress() {
        edt_first_name1.setText(mAddressData.BillingFirstName);
        edt_last_name1.setText(mAddressData.BillingLastName);
        edt_flat1.setText(mAddressData.BillingAddress1);
        edt_area1.setText(mAddressData.BillingArea);
        edt_landmark1.setText(mAddressData.BillingLandMark);
        edt_pincode1.setText(mAddressData.BillingPincode);
        edt_first_name2.setText(mAddressData.ShippingFirstName);
        edt_last_name2.setText(mAddressData.ShippingLastName);
        edt_flat2.setText(mAddressData.ShippingAddress1);
        edt_area2.setText(mAddressData.ShippingArea);
        edt_landmark2.setText(mAddressData.ShippingLandMark);
        edt_pincode2.setText(mAddressData.ShippingPincode);
        // The null check sits in the loop condition, so with no states loaded the loop ends at
        // once and both spinners keep their selection. Both halves are matched in the same pass.
        for (int i = 0; mListState != null && i < mListState.size(); i++) {
            if (mListState.get(i).StateId.equals(mAddressData.BillingStateId)) {
                // The +1 skips the hint: a saved state at index 2 becomes spinner position 3.
                // Selecting it fires onItemSelected, which requests that state's cities.
                spn_state1.setSelection(i + 1);
            }
            if (mListState.get(i).StateId.equals(mAddressData.ShippingStateId)) {
                spn_state2.setSelection(i + 1);
            }
        }
    }

    /**
     * i is the list index, -1 for the hint.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        switch (adapterView.getId()) {
            case R.id.spn_state1:
                // The hint requests nothing and leaves the billing city id as it was; the same
                // holds for the shipping case below.
                if (i != -1) mPresenter.getBillingCity(mListState.get(i).StateId);
                break;
            case R.id.spn_state2:
                if (i != -1) mPresenter.getShippingCity(mListState.get(i).StateId);
                break;
            case R.id.spn_city1:
                // The hint clears the id, which makes update stop at the city check.
                BillingCityID = i == -1 ? null : mListCity1.get(i).CityId;
                break;
            case R.id.spn_city2:
                ShippingCityID = i == -1 ? null : mListCity2.get(i).CityId;
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @OnClick({R.id.img_back, R.id.btn_update_billing, R.id.btn_update_shipping})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.btn_update_billing:
                // Each button passes its own half's views and city id, tagged "billing" or
                // "shipping".
                update(edt_first_name1, edt_last_name1, edt_flat1, edt_area1, edt_landmark1, spn_state1, BillingCityID, edt_pincode1, "billing");
                break;
            case R.id.btn_update_shipping:
                update(edt_first_name2, edt_last_name2, edt_flat2, edt_area2, edt_landmark2, spn_state2, ShippingCityID, edt_pincode2, "shipping");
                break;
        }
    }

    /**
     * Shows the message for the first missing value of the half, else sends it; the landmark is
     * optional.
     */
    private void update(EditText first, EditText last, EditText flat, EditText area, EditText landmark, MaterialSpinner state, String cityId, EditText pincode, String addressType) {
        // The checks run in order, so only the first missing value's message shows: first name,
        // last name, flat, area, state (position below 1 is the hint), city, then pincode.
        if (TextUtils.isEmpty(first.getText().toString())) {
            Utils.showMsg(this, getString(R.string.e_full_name));
        } else if (TextUtils.isEmpty(last.getText().toString())) {
            Utils.showMsg(this, getString(R.string.e_last_name));
        } else if (TextUtils.isEmpty(flat.getText().toString())) {
            Utils.showMsg(this, getString(R.string.e_address));
        } else if (TextUtils.isEmpty(area.getText().toString())) {
            Utils.showMsg(this, getString(R.string.e_area));
        } else if (state.getSelectedItemPosition() < 1) {
            Utils.showMsg(this, getString(R.string.e_state));
        } else if (TextUtils.isEmpty(cityId)) {
            Utils.showMsg(this, getString(R.string.e_city));
        } else if (TextUtils.isEmpty(pincode.getText().toString())) {
            Utils.showMsg(this, getString(R.string.e_pincode));
        } else {
            // With no loaded address the id is sent as "". The spinner position minus 1 gives the
            // state index, so position 3 sends mListState.get(2).StateId. The landmark is sent as
            // typed, possibly empty.
            mPresenter.updateAddress(mAddressData == null ? "" : mAddressData.AddressId, first.getText().toString(), last.getText().toString(), flat.getText().toString(), area.getText().toString(), landmark.getText().toString(), mListState.get(state.getSelectedItemPosition() - 1).StateId, cityId, pincode.getText().toString(), addressType, Utils.getUserID(this));
        }
    }
}
