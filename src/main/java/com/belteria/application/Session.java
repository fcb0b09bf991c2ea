/*
 * Persists the logged-in profile and the search keyword list as JSON strings in one private
 * SharedPreferences file, using Gson in both directions. Writes use apply, so they take effect in
 * memory at once and reach disk in the background. Each getter returns null when its key was never
 * set or after clearSession, because Gson returns null for a null string.
 */
package com.belteria.application;

import android.content.Context;
import android.content.SharedPreferences;

import com.belteria.pojo.ProfileData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class Session {
    private static final String BOLT_PREF = "bolt_prefs";
    private static final String B_USER_PROFILE = "b_user_profile";
    private static final String B_SEARCH = "b_search";
    private static SharedPreferences getSession(Context context){
        return context.getSharedPreferences(BOLT_PREF, Context.MODE_PRIVATE);
    }



    public static void setUserProfile(Context context,ProfileData profile) {
        String profileData = new Gson().toJson(profile);
        getSession(context).edit().putString(B_USER_PROFILE, profileData).apply();
    }
    public static ProfileData getUserProfile(Context context) {
        String profileData = getSession(context).getString(B_USER_PROFILE, null);
        return new Gson().fromJson(profileData, ProfileData.class);
    }


    public static void setKeyWords(Context context, ArrayList<String> Search) {
        String data = new Gson().toJson(Search);
        getSession(context).edit().putString(B_SEARCH, data).apply();
    }

    public static ArrayList<String> getKeyWords(Context context) {
        String data = getSession(context).getString(B_SEARCH, null);
        // The anonymous TypeToken subclass keeps the ArrayList<String> type argument, which a
        // plain class literal would lose to erasure.
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        return new Gson().fromJson(data, type);
    }

    public static void clearSession(Context context) {
        getSession(context).edit().clear().apply();
    }


}
