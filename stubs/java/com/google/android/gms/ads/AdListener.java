// Stand-in for the ads library's AdListener: a() is called when an ad has loaded; the other
// callbacks are empty by default.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

public abstract class AdListener {

    /**
     * Both ad stand-ins' loadAd: reports "loaded" on the main thread to the listener set by then.
     */
    static void postLoaded(final Supplier<AdListener> listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener.get() != null) {
                listener.get().a();
            }
        });
    }

    /**
     * No stub here ever calls this, because their loads always succeed.
     */
    public void onAdFailedToLoad(int errorCode) {
    }

    public void a() {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }
}
