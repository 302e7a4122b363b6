package com.obralix.hebesteam.radio;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * An alert with a message and an OK button that closes it.
 */
public class MessageDialog {
    private final Activity activity;

    public MessageDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(String message) {
        new AlertDialog.Builder(activity).setMessage(message).setPositiveButton("OK", null).show();
    }
}
