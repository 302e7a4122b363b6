/*
 * Creates an interstitial ad for the given activity, using the ad unit id from a string resource.
 * Loading starts in the constructor, so one is requested as soon as the helper is built. The
 * attached listener's a() calls the ad's a().
 */
package com.obralix.hebesteam.radio;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.hebesteam.radio.ghana.R;

public class InterstitialAdHelper {
    private InterstitialAd interstitialAd;
    private MainActivity activity;

    public InterstitialAdHelper(MainActivity activity) {
        this.activity = activity;
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(activity.getString(R.string.ad_interstitial_radio));
        interstitialAd.loadAd(new AdRequest.Builder().a());
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void a() {
                interstitialAd.a();
            }
        });
    }

}
