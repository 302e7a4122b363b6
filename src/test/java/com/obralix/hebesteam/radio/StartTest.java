package com.obralix.hebesteam.radio;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.GridView;

import com.hebesteam.radio.ghana.R;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowToast;

import unnamed.RadioListLoader;
import unnamed.RadioStation;

/**
 * Start, the station list, the offline start, back, stop and the banner.
 */
public class StartTest extends AppTestCase {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void opensWithTheDefaultBarFourColumnsAndTheSavedStationName() {
        Preferences.putString(app, "nameplaying", "Gamma Waves");
        start();
        assertEquals(View.VISIBLE, view(R.id.textViewNameApp).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.btnSearch).getVisibility());
        assertEquals(View.GONE, view(R.id.editTextSearch).getVisibility());
        assertEquals(View.GONE, view(R.id.btnCloseSearch).getVisibility());
        assertEquals("Gamma Waves", text(R.id.textViewNameApp));
        assertEquals(4, ((GridView) view(R.id.gridViewRadio)).getNumColumns());
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeHasSevenColumns() {
        start();
        assertEquals(7, ((GridView) view(R.id.gridViewRadio)).getNumColumns());
    }

    @Test
    public void theServersListFillsTheGridWithDefaultsAndCategories() {
        start();
        assertEquals(asList("Alpha FM", "Beta Radio", "Gamma Waves"), shownNames());
        assertEquals(View.GONE, view(R.id.progressBar).getVisibility());
        RadioStation alpha = RadioListLoader.radios.get(0);
        RadioStation beta = RadioListLoader.radios.get(1);
        RadioStation gamma = RadioListLoader.radios.get(2);
        assertEquals(asList("128k", "64k", "128k"), asList(alpha.bitrate, beta.bitrate, gamma.bitrate));
        assertEquals(asList("http://cdn-radiotime-logos.tunein.com/s0q.png", "beta.png"), asList(alpha.image, beta.image));
        assertEquals(asList("News", "Other", "All"), asList(alpha.category, beta.category, gamma.category));
        assertEquals(asList("News", "All", "Other"), RadioListLoader.categories);
    }

    @Test
    public void aJsonErrorKeepsTheStationsReadBeforeIt() {
        served = "[{\"name\":\"Alpha FM\",\"link\":\"http://127.0.0.1/alpha\",\"pic\":\"\"},{\"name\":\"No link\",\"pic\":\"\"}]";
        start();
        assertEquals(asList("Alpha FM"), shownNames());
        assertFalse(RadioListLoader.categories.contains("Other"));
    }

    @Test
    public void aFailedDownloadHidesTheProgressBarAndShowsTheNetworkMessage() {
        served = null;
        start();
        assertEquals(View.GONE, view(R.id.progressBar).getVisibility());
        assertNull(((GridView) view(R.id.gridViewRadio)).getAdapter());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void offlineTheCachedListFillsTheGridWithTheNetworkMessage() {
        goOffline();
        RadioStation cached = new RadioStation();
        cached.name = "Cached FM";
        PrefsSaver.saveList(app, "data", new ArrayList<>(asList(cached)));
        start();
        assertEquals(asList("Cached FM"), shownNames());
        assertEquals("Check your network and retry application. Please!",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        controller.pause().stop();
        assertEquals(asList("Cached FM"), names(PrefsLoader.loadList(app, "data")));
    }

    @Test
    public void offlineWithNoCacheOnlyTheMessageShows() {
        goOffline();
        start();
        assertNull(((GridView) view(R.id.gridViewRadio)).getAdapter());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    private void goOffline() {
        ShadowConnectivityManager connectivity = shadowOf(app.getSystemService(ConnectivityManager.class));
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
    }

    @Test
    public void backLeavesOnlyOnASecondPressWithinTwoSeconds() {
        start();
        activity.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        idle(Duration.ofSeconds(2));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void stopSavesTheFavoritesAndTheStationList() {
        start();
        activity.favorites.add(RadioListLoader.radios.get(1));
        controller.pause().stop();
        assertEquals(asList("Beta Radio"), names(PrefsLoader.loadList(app, "favorite")));
        assertEquals(asList("Alpha FM", "Beta Radio", "Gamma Waves"), names(PrefsLoader.loadList(app, "data")));
    }

    @Test
    public void theBannerShowsOnceItsAdHasLoaded() {
        start();
        assertEquals(View.VISIBLE, view(R.id.adViewBanner).getVisibility());
    }
}
