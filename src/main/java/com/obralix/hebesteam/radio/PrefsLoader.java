package com.obralix.hebesteam.radio;

import android.content.Context;
import android.preference.PreferenceManager;

import java.lang.reflect.Type;
import java.util.ArrayList;

import unnamed.RadioStation;
import unnamed.JsonConverter;
import unnamed.TypeReference;

public class PrefsLoader {
    /**
     * Passes the stored string, or null when the key is absent, to JsonConverter. Callers
     * null-check the result.
     */
    public static ArrayList<RadioStation> loadList(Context context, String key) {
        String jsonString = PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
        // The anonymous subclass keeps the generic element type, which a plain class literal would
        // lose.
        Type type = new TypeReference<ArrayList<RadioStation>>() {
        }.getType();
        ArrayList<RadioStation> list = new JsonConverter().fromJson(jsonString, type);
        return list;
    }
}
