// Stand-in for the ads library's banner view. No ad is fetched: loadAd reports "loaded" to the
// listener on the main thread, so a listener set right after loadAd hears it. The layout gives
// the banner its text and colour.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Unlike the library's AdView, which is a ViewGroup, this banner is a TextView.
 */
public class AdView extends TextView {
    private AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        AdListener.postLoaded(() -> listener);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }
}
