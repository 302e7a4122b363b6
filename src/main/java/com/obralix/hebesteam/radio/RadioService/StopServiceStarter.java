package com.obralix.hebesteam.radio.RadioService;

import android.content.Context;
import android.content.Intent;

import com.obralix.hebesteam.radio.AppConstants;

/**
 * Asks RadioService to take the notification down and stop.
 */
public class StopServiceStarter {

    public static void start(Context context) {
        context.startService(new Intent(context, RadioService.class).setAction(AppConstants.actionCloseService));
    }
}
