/*
 * Loads and saves a user's billing and shipping addresses through the RService API and writes the
 * results straight into public fields and spinners of AddressMgmtActivity. Every request is
 * asynchronous via Retrofit enqueue, and a failed request only shows a generic message. getState
 * fills both state spinners and then chains into getAddress, which stores the first address record
 * and asks the activity to display it. The city lookups preselect the saved city only if
 * mAddressData has already arrived, so their timing relative to getAddress matters. updateAddress
 * sends one address form and leaves the reply to a dialog helper.
 */
package com.belteria.address;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;

import com.belteria.R;
import com.belteria.application.RService;
import com.belteria.application.Utils;
import com.belteria.application.json;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddressMgmtPresenter implements AddressMgmtContract {

    /**
     * Used to build API calls, adapters and messages.
     */
    public Context mContext;
    /**
     * Concrete activity rather than an interface, since responses write into its fields directly.
     */
    public AddressMgmtActivity mView;

    public AddressMgmtPresenter(Context mContext, AddressMgmtActivity mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void getState() {
        // A new API client is built per request; on Android, Retrofit delivers the callback on the
        // main thread, which is why views are touched inside it.
        new RService.api().call(mContext)
                .get_state()
                .enqueue(new Callback<json>() {
                    @Override
                    public void onResponse(Call<json> call, Response<json> response) {
                        // When checkResponse returns false nothing below runs, including the
                        // address load.
                        if (Utils.checkResponse(mContext, response)) {
                            // A null or empty state list leaves both spinners without an adapter;
                            // only spn_state1 is hidden in that case.
                            if (response.body().StateData != null && response.body().StateData.size() > 0) {
                                mView.mListState = response.body().StateData;
                                mView.mArrayState1 = new ArrayList<>();
                                for (int i = 0; i < mView.mListState.size(); i++) {
                                    mView.mArrayState1.add(mView.mListState.get(i).StateName);
                                }
                                // One adapter over the StateName values is shared by both
                                // spinners, so both list states in the same order as mListState.
                                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_item, mView.mArrayState1);
                                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                mView.spn_state1.setAdapter(dataAdapter);
                                mView.spn_state2.setAdapter(dataAdapter);
                            } else {
                                mView.spn_state1.setVisibility(View.GONE);
                            }
                            // The address load starts only after a usable state response, whether
                            // or not the state list was empty.
                            getAddress(Utils.getUserID(mContext));
                        }
                    }

                    @Override
                    public void onFailure(Call<json> call, Throwable t) {
                        // Network or conversion failures show one generic message; there is no
                        // retry and getAddress is not started.
                        Utils.showMsg(mContext, mContext.getString(R.string.msg_something_want_wrong_please_try_after_some_time));
                    }
                });
    }

    @Override
    public void getBillingCity(String StateID) {
        // Billing city lookup for the given state id; results feed spn_city1 and mListCity1.
        new RService.api().call(mContext)
                .get_city(StateID)
                .enqueue(new Callback<json>() {
                    @Override
                    public void onResponse(Call<json> call, Response<json> response) {
                        if (Utils.checkResponse(mContext, response)) {
                            if (response.body().CityData != null && response.body().CityData.size() > 0) {
                                mView.mListCity1 = response.body().CityData;
                                // A fresh list each time, so choosing another state replaces the
                                // previous city names.
                                mView.mArrayCity1 = new ArrayList<>();
                                for (int i = 0; i < mView.mListCity1.size(); i++) {
                                    mView.mArrayCity1.add(mView.mListCity1.get(i).CityName);
                                }
                                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_item, mView.mArrayCity1);
                                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                mView.spn_city1.setAdapter(dataAdapter);
                                // Preselects the saved billing city only if the address is already
                                // loaded; otherwise the spinner stays on its hint.
                                if (mView.mAddressData != null && mView.mAddressData.BillingCityId != null) {
                                    for (int i = 0; i < mView.mListCity1.size(); i++) {

                                        // the spinner's first position holds the hint
                                        if (mView.mListCity1.get(i).CityId.equals(mView.mAddressData.BillingCityId)) {
                                            // Example: a saved city at list index 2 is selected at
                                            // spinner position 3.
                                            mView.spn_city1.setSelection(i + 1);
                                            // BillingCityID is set only on a match; with no match
                                            // it keeps whatever value it had.
                                            mView.BillingCityID = mView.mAddressData.BillingCityId;
                                        }

                                    }
                                }
                            } else {
                                // With no cities for the state, the billing city picker is hidden.
                                mView.spn_city1.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<json> call, Throwable t) {
                        Utils.showMsg(mContext, mContext.getString(R.string.msg_something_want_wrong_please_try_after_some_time));
                    }
                });
    }

    @Override
    public void getShippingCity(String StateID) {
        // Same flow as getBillingCity, but it fills spn_city2 and mListCity2 and matches
        // ShippingCityId.
        new RService.api().call(mContext)
                .get_city(StateID)
                .enqueue(new Callback<json>() {
                    @Override
                    public void onResponse(Call<json> call, Response<json> response) {
                        if (Utils.checkResponse(mContext, response)) {
                            if (response.body().CityData != null && response.body().CityData.size() > 0) {
                                mView.mListCity2 = response.body().CityData;
                                mView.mArrayCity2 = new ArrayList<>();
                                for (int i = 0; i < mView.mListCity2.size(); i++) {
                                    mView.mArrayCity2.add(mView.mListCity2.get(i).CityName);
                                }
                                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_item, mView.mArrayCity2);
                                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                mView.spn_city2.setAdapter(dataAdapter);
                                if (mView.mAddressData != null && mView.mAddressData.ShippingCityId != null) {
                                    for (int i = 0; i < mView.mListCity2.size(); i++) {
                                        if (mView.mListCity2.get(i).CityId.equals(mView.mAddressData.ShippingCityId)) {
                                            // Offset by one for the hint position, as in the
                                            // billing lookup.
                                            mView.spn_city2.setSelection(i + 1);
                                            mView.ShippingCityID = mView.mAddressData.ShippingCityId;
                                        }

                                    }
                                }
                            } else {
                                // With no cities for the state, the shipping city picker is
                                // hidden.
                                mView.spn_city2.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<json> call, Throwable t) {
                        Utils.showMsg(mContext, mContext.getString(R.string.msg_something_want_wrong_please_try_after_some_time));
                    }
                });
    }

    @Override
    public void getAddress(String UserID) {
        new RService.api().call(mContext)
                .get_address(UserID)
                .enqueue(new Callback<json>() {
                    @Override
                    public void onResponse(Call<json> call, Response<json> response) {
                        if (Utils.checkResponse(mContext, response)) {
                            // Only the first record is used; on an empty list mAddressData keeps
                            // its previous value and setAddress is not called.
                            if (response.body().AddressData != null && response.body().AddressData.size() > 0) {
                                mView.mAddressData = response.body().AddressData.get(0);
                                // mAddressData is assigned before setAddress runs, so setAddress
                                // reads the new record.
                                mView.setAddress();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<json> call, Throwable t) {
                        Utils.showMsg(mContext, mContext.getString(R.string.msg_something_want_wrong_please_try_after_some_time));
                    }
                });
    }

    @Override
    public void updateAddress(String addressId, String firstName, String lastName, String flat, String area, String landMark, String state, String city, String pincode, String addressType, String userID) {
        // The API takes the arguments in a different order from this method, with addressType
        // first and addressId last, so this mapping must be kept in step when either signature
        // changes.
        new RService.api().call(mContext)
                .update_Address(addressType, firstName, lastName, flat, area, landMark, state, city, pincode, userID, addressId)
                .enqueue(new Callback<json>() {
                    @Override
                    public void onResponse(Call<json> call, Response<json> response) {
                        // Any message to the user is left to checkResponseWithDialogMessage; no
                        // field or spinner is refreshed after an update.
                        Utils.checkResponseWithDialogMessage(mContext, response);
                    }

                    @Override
                    public void onFailure(Call<json> call, Throwable t) {
                        // A failed update shows the same generic message as the loads and is not
                        // retried.
                        Utils.showMsg(mContext, mContext.getString(R.string.msg_something_want_wrong_please_try_after_some_time));
                    }
                });
    }
}
