/*
 * Reports connectivity by checking the mobile network first, then Wi-Fi, and returns true if
 * either reports CONNECTED. Any other network type, or any exception thrown while querying, yields
 * false.
 */
package com.obralix.hebesteam.radio;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkChecker {
    final Context context;

    public NetworkChecker(Context mContext) {
        context = mContext;

    }

    public boolean isOnline() {
        try {
            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mobileNwInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (mobileNwInfo != null && mobileNwInfo.getState() == NetworkInfo.State.CONNECTED) {
                return true;
            }
            NetworkInfo wifiNwInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            return wifiNwInfo != null && wifiNwInfo.getState() == NetworkInfo.State.CONNECTED;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }
}
