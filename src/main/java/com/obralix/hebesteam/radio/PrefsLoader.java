package com.obralix.hebesteam.radio;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import unnamed.RadioStation;

public class PrefsLoader {
    /**
     * Passes the stored string, or null when the key is absent, to Gson. Callers
     * null-check the result.
     */
    public static ArrayList<RadioStation> loadList(Context context, String key) {
        String jsonString = PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
        // The anonymous subclass keeps the generic element type, which a plain class literal would
        // lose.
        Type type = new TypeToken<ArrayList<RadioStation>>() {
        }.getType();
        return new Gson().fromJson(jsonString, type);
    }
}
