/*
 * Serializes a station list to JSON with Gson and stores it in default shared preferences under
 * the given key. commit() writes synchronously before returning.
 */
package com.obralix.hebesteam.radio;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

import java.util.ArrayList;

import unnamed.RadioStation;

public class PrefsSaver {
    public static void saveList(Context context, String key, ArrayList<RadioStation> list) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, new Gson().toJson(list));
        editor.commit();
    }
}
