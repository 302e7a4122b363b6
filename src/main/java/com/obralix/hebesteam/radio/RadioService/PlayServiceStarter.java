package com.obralix.hebesteam.radio.RadioService;

import android.content.Context;
import android.content.Intent;

import com.obralix.hebesteam.radio.AppConstants;

/**
 * Asks RadioService to put up the now-playing notification.
 */
public class PlayServiceStarter {

    public static void start(Context context) {
        context.startService(new Intent(context, RadioService.class).setAction(AppConstants.actionStartService));
    }
}
