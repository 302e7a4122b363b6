package com.obralix.hebesteam.radio;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Process;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.hebesteam.radio.ghana.R;
import com.obralix.hebesteam.radio.RadioService.RadioService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import unnamed.RadioPlayer;

/**
 * Tapping a station, play/pause, the playback service, power off and calls.
 */
public class PlaybackTest extends AppTestCase {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void tappingAStationPlaysItShowsItsNameAndSavesIt() {
        start();
        tapStation(1);
        assertEquals(asList(DataSource.toDataSource("http://127.0.0.1/beta")), played);
        assertTrue(RadioPlayer.player.isPlaying());
        assertEquals(R.drawable.ic_player_pause, backgroundOf(R.id.btnPlayPause));
        assertEquals(AppConstants.actionStartService, nextServiceAction());
        assertEquals("Beta Radio", text(R.id.textViewNameApp));
        assertEquals("Beta Radio", Preferences.load(app, "nameplaying"));
        assertEquals("http://127.0.0.1/beta", Preferences.load(app, "urlplaying"));
        assertEquals("beta.png", Preferences.load(app, "imageplaying"));
    }

    @Test
    public void tappingOfflineShowsTheMessageAndPlaysNothing() {
        start();
        shadowOf(app.getSystemService(ConnectivityManager.class)).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        tapStation(0);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNull(RadioPlayer.player);
        assertTrue(played.isEmpty());
    }

    @Test
    public void everyThirdTapBuildsAnInterstitialAndRestartsTheCount() {
        start();
        tapStation(0);
        tapStation(1);
        assertEquals(2, Preferences.getInt(app, "numberAD"));
        tapStation(2);
        assertEquals(0, Preferences.getInt(app, "numberAD"));
    }

    @Test
    public void playPauseWithNoPlayerAsksForAStation() {
        start();
        click(R.id.btnPlayPause);
        assertEquals("Select a radio station", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void playPauseSwitchesPlayerIconAndServiceWithAnInterstitialEveryFourthPress() {
        start();
        tapStation(0);
        nextServiceAction();
        click(R.id.btnPlayPause);
        assertFalse(RadioPlayer.player.isPlaying());
        assertEquals(R.drawable.ic_player_play, backgroundOf(R.id.btnPlayPause));
        assertEquals(AppConstants.actionCloseService, nextServiceAction());
        click(R.id.btnPlayPause);
        assertTrue(RadioPlayer.player.isPlaying());
        assertEquals(R.drawable.ic_player_pause, backgroundOf(R.id.btnPlayPause));
        assertEquals(AppConstants.actionStartService, nextServiceAction());
        click(R.id.btnPlayPause);
        assertEquals(3, Preferences.getInt(app, "numberADBtn"));
        click(R.id.btnPlayPause);
        assertEquals(0, Preferences.getInt(app, "numberADBtn"));
    }

    @Test
    public void theServiceNamesTheStationInItsNotificationAndClosesIt() {
        Preferences.putString(app, "nameplaying", "Alpha FM");
        ServiceController<RadioService> service = Robolectric.buildService(RadioService.class,
                new Intent().setAction(AppConstants.actionStartService)).create().startCommand(0, 1);
        Notification notification = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals("Alpha FM", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        service.withIntent(new Intent().setAction(AppConstants.actionCloseService)).startCommand(0, 2);
        assertTrue(shadowOf(service.get()).isForegroundStopped());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void theExitActionReleasesThePlayerAndEndsTheProcess() {
        start();
        tapStation(0);
        Robolectric.buildService(RadioService.class, new Intent().setAction(AppConstants.actionExitApplication))
                .create().startCommand(0, 1);
        assertNull(RadioPlayer.player);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void powerOffWithAStationPlayingAsksTheServiceToExit() {
        start();
        tapStation(0);
        nextServiceAction();
        click(R.id.btnPowerOff);
        assertEquals(AppConstants.actionExitApplication, nextServiceAction());
    }

    @Test
    public void aCallPausesTheRadioAndResumesOnlyWhatItPaused() {
        start();
        tapStation(0);
        ShadowTelephonyManager telephony = shadowOf(activity.getSystemService(TelephonyManager.class));
        telephony.setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertFalse(RadioPlayer.player.isPlaying());
        telephony.setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertTrue(RadioPlayer.player.isPlaying());
        click(R.id.btnPlayPause);
        telephony.setCallState(TelephonyManager.CALL_STATE_RINGING);
        telephony.setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertFalse(RadioPlayer.player.isPlaying());
        PhoneStateListener listener = telephony.getListener();
        controller.recreate();
        assertSame(listener, shadowOf(controller.get().getSystemService(TelephonyManager.class)).getListener());
    }
}
