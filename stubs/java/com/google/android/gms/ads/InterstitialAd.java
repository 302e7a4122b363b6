// Stand-in for the ads library's full-screen ad. No ad is fetched: loadAd reports "loaded" to the
// listener on the main thread, and a() (show) shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    /**
     * The id is ignored here; the library needs one set before loadAd.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        AdListener.postLoaded(() -> listener);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void a() {
    }
}
