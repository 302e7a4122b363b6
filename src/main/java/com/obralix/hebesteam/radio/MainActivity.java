/*
 * Hosts the station grid: it loads stations from the network or from a cached list, keeps the
 * user's favorites, shows a banner ad and pauses playback for incoming calls. onCreate must run
 * its steps in order: set the layout, bind views, reset the search bar, set grid columns, load
 * stations, then attach listeners. State is shared through statics: RadioListLoader.adapter and
 * radios, RadioPlayer.player and the AppConstants flags. Each listener class receives this
 * activity and works through its public members. Favorites and the loaded station list are written
 * to default shared preferences as JSON and read back on the next start.
 */
package com.obralix.hebesteam.radio;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obralix.hebesteam.radio.RadioService.RadioService;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.hebesteam.radio.ghana.R;

import java.util.ArrayList;

import unnamed.RadioAdapter;
import unnamed.RadioStation;
import unnamed.RadioListLoader;
import unnamed.Timer10Listener;
import unnamed.Timer30Listener;
import unnamed.Timer45Listener;
import unnamed.Timer60Listener;
import unnamed.SearchClearListener;
import unnamed.MenuOpenListener;
import unnamed.TimerCloseListener;
import unnamed.PlayPauseListener;
import unnamed.RateAppListener;
import unnamed.TimerResetListener;
import unnamed.SearchOpenListener;
import unnamed.TimerOpenListener;
import unnamed.FavoritesTabListener;
import unnamed.AllRadiosTabListener;
import unnamed.RadioItemClickListener;
import unnamed.MenuCloseListener;
import unnamed.TimerPanelClickListener;
import unnamed.RadioPlayer;

public class MainActivity extends AppCompatActivity {

    private Button okButton, button10, button30, button45, button60;
    private Button searchButton, closeSearchButton, playPauseButton, menuButton, rateAppButton, powerOffButton, resetButton, timerSleepButton;
    private GridView gridViewRadio;
    private TextView radiosText, favoriteText, appNameText;
    private View timerView, menuView;
    private LinearLayout timerLayout, emptyFavoriteLayout;
    private AdView adBanner;
    /**
     * Public so the listener classes can reach it. It is stored under the "favorite" key, and
     * entries are matched by station name, not by object identity.
     */
    public ArrayList<RadioStation> favorites = new ArrayList<>();

    /**
     * Must run after setContentView. Before that, every lookup returns null and the later listener
     * and adapter calls would fail.
     */
    public void bindViews() {
        closeSearchButton = (Button) findViewById(R.id.btnCloseSearch);
        searchButton = (Button) findViewById(R.id.btnSearch);
        timerSleepButton = (Button) findViewById(R.id.btnTimerSleep);
        button10 = (Button) findViewById(R.id.btn10);
        button30 = (Button) findViewById(R.id.btn30);
        button45 = (Button) findViewById(R.id.btn45);
        button60 = (Button) findViewById(R.id.btn60);
        okButton = (Button) findViewById(R.id.btnOk);
        resetButton = (Button) findViewById(R.id.btnReset);
        radiosText = (TextView) findViewById(R.id.txtRadios);
        favoriteText = (TextView) findViewById(R.id.txtFavorite);
        playPauseButton = (Button) findViewById(R.id.btnPlayPause);
        gridViewRadio = (GridView) findViewById(R.id.gridViewRadio);
        menuView = findViewById(R.id.viewMenu);
        timerView = findViewById(R.id.viewTimer);
        rateAppButton = (Button) findViewById(R.id.btnRateApp);
        timerLayout = (LinearLayout) findViewById(R.id.lntimer);
        emptyFavoriteLayout = (LinearLayout) findViewById(R.id.lnEmptyFavorite);
        menuButton = (Button) findViewById(R.id.btnMenu);
        powerOffButton = (Button) findViewById(R.id.btnPowerOff);
        appNameText = (TextView) findViewById(R.id.textViewNameApp);
        adBanner = (AdView) findViewById(R.id.adViewBanner);
    }

    /**
     * Each listener object receives this activity. All views must already be bound, or the
     * setOn…Listener calls hit null.
     */
    public void setListeners() {
        searchButton.setOnClickListener(new SearchOpenListener(this));
        closeSearchButton.setOnClickListener(new SearchClearListener(this));
        radiosText.setOnClickListener(new AllRadiosTabListener(this));
        favoriteText.setOnClickListener(new FavoritesTabListener(this));
        gridViewRadio.setOnItemClickListener(new RadioItemClickListener(this));
        playPauseButton.setOnClickListener(new PlayPauseListener(this));
        menuButton.setOnClickListener(new MenuOpenListener(this));
        menuView.setOnClickListener(new MenuCloseListener(this));
        rateAppButton.setOnClickListener(new RateAppListener(this));
        timerSleepButton.setOnClickListener(new TimerOpenListener(this));
        timerView.setOnClickListener(new TimerPanelClickListener(this));
        button10.setOnClickListener(new Timer10Listener(this));
        button30.setOnClickListener(new Timer30Listener(this));
        button45.setOnClickListener(new Timer45Listener(this));
        button60.setOnClickListener(new Timer60Listener(this));
        okButton.setOnClickListener(new TimerCloseListener(this));
        resetButton.setOnClickListener(new TimerResetListener(this));
        powerOffButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If a player exists, the exit is handed to RadioService through
                // actionExitApplication. Otherwise the activity finishes and System.exit(0) ends
                // the whole process.
                if (RadioPlayer.player != null) {
                    Intent intent = new Intent(MainActivity.this, RadioService.class);
                    intent.setAction(AppConstants.actionExitApplication);
                    MainActivity.this.startService(intent);
                } else {
                    finish();
                    System.exit(0);
                }
            }
        });

        gridViewRadio.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Reused as a "found" marker for this press: it stays false unless a favorite with
                // the same name is removed below.
                AppConstants.isFavoriteChanged = false;
                RadioStation station = (RadioStation) parent.getAdapter().getItem(position);
                // On a null item only a toast is shown, but the favorites list is still saved
                // further down.
                if (station == null) {
                    Toast.makeText(MainActivity.this, "Select a radio station", Toast.LENGTH_SHORT).show();
                } else {
                    if (favorites.size() != 0)
                        for (int index = 0; index < favorites.size(); index++) {
                            // Example: with favorites [A, B], a long press on B matches index 1,
                            // removes it and sets the flag, so the add below is skipped, leaving
                            // [A]. A long press on C matches nothing and is appended, giving [A,
                            // B, C]. Only the first name match is removed because of the break.
                            if (favorites.get(index).name.equals(station.name)) {
                                AppConstants.isFavoriteChanged = true;
                                favorites.remove(index);
                                Toast.makeText(MainActivity.this, "Removed from  your favorites", Toast.LENGTH_SHORT).show();
                                // When this flag is set, the grid gets a fresh adapter built from
                                // the favorites list, so the removed station leaves the grid at
                                // once.
                                if (AppConstants.shouldRefreshAdapter) {
                                    RadioListLoader.adapter = new RadioAdapter(MainActivity.this, favorites);
                                    gridViewRadio.setAdapter(RadioListLoader.adapter);
                                }
                                break;
                            }
                        }
                    // A flag still false at this point means no name match, so the press adds the
                    // station instead of removing it.
                    if (!AppConstants.isFavoriteChanged) {
                        favorites.add(station);
                        Toast.makeText(MainActivity.this, "Added to your favorites", Toast.LENGTH_SHORT).show();
                    }
                }
                // Saved after every long press, so the stored favorites follow each toggle even if
                // onStop never runs. The grid's current adapter is then given the updated list.
                PrefsSaver.saveList(MainActivity.this, "favorite", favorites);
                ((RadioAdapter) gridViewRadio.getAdapter()).updateFavorites(favorites);
                // Returning true consumes the long press, so no item click follows it.
                return true;
            }
        });
    }

    /**
     * Any orientation other than portrait, including landscape or undefined, gets 7 columns.
     */
    public void setColumns() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            gridViewRadio.setNumColumns(4);
        } else {
            gridViewRadio.setNumColumns(7);
        }
    }

    public void loadRadios() {
        // Stored favorites are appended to the in-memory list, not assigned to it.
        if (PrefsLoader.loadList(MainActivity.this, "favorite") != null) {
            favorites.addAll(PrefsLoader.loadList(MainActivity.this, "favorite"));
        }
        if (new NetworkChecker(MainActivity.this).isOnline()) {
            // The remote list name comes from the app name, lowercased with spaces removed. For
            // example, "My Radio" becomes "myradio".
            String fileName = getString(R.string.app_name).toLowerCase().replace(" ", "");
            new RadioListLoader(MainActivity.this).execute(fileName);

        } else {
            // Offline, a non-empty cached "data" list still fills the grid. A missing or empty
            // cache leaves the grid unset. Every offline path shows the same retry message.
            if (PrefsLoader.loadList(MainActivity.this, "data") != null) {
                if (PrefsLoader.loadList(MainActivity.this, "data").size() != 0) {
                    RadioListLoader.adapter = new RadioAdapter(MainActivity.this, PrefsLoader.loadList(MainActivity.this, "data"));
                    gridViewRadio.setAdapter(RadioListLoader.adapter);
                    new MessageDialog(MainActivity.this).show("Check your network and retry application. Please!");
                } else {
                    new MessageDialog(MainActivity.this).show("Check your network and retry application. Please!");
                }
            } else {
                new MessageDialog(MainActivity.this).show("Check your network and retry application. Please!");
            }
        }
    }

    /**
     * Set by the first back press and cleared again by the delayed runnable, so only a second
     * press within the window leaves the screen.
     */
    boolean backPressedOnce = false;

    @Override
    public void onBackPressed() {
        if (backPressedOnce) {
            super.onBackPressed();
            return;
        }
        this.backPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

        // The window is 2000 ms. For example, presses at 0 and 1500 ms exit, while presses at 0
        // and 2500 ms only show the toast twice.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                backPressedOnce = false;
            }
        }, 2000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView, and throws if
        // content has already been added.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        g().b();
        setContentView(R.layout.activity_main);
        bindViews();
        // Looks up its own views, so it needs the layout set above.
        new SearchBarController(MainActivity.this).showDefaultBar();
        setColumns();
        // Uses gridViewRadio, so it must follow bindViews. It also runs before setListeners.
        loadRadios();
        setListeners();
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // Registers for call-state changes only, which drive the pause and resume logic below.
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        AdRequest adRequest = new AdRequest.Builder().a();
        adBanner.loadAd(adRequest);
        // The banner is hidden when loading fails, and a() makes it visible again.
        adBanner.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                adBanner.setVisibility(View.GONE);
            }

            @Override
            public void a() {
                adBanner.setVisibility(View.VISIBLE);
            }

            @Override
            public void b() {
            }

            @Override
            public void c() {
            }

            @Override
            public void d() {
            }
        });

        // A station name saved under "nameplaying" replaces the title text. The button shows the
        // pause icon only if the shared player is currently playing.
        if (Preferences.load(MainActivity.this, "nameplaying") != null) {
            appNameText.setText(Preferences.load(MainActivity.this, "nameplaying"));
            if (RadioPlayer.player != null && RadioPlayer.player.isPlaying()) {
                playPauseButton.setBackgroundResource(R.drawable.ic_player_pause);
            }
        }
    }

    // Static, so every activity registers this same listener once and it holds no activity.
    static PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            //state - phones states. idle, ringing, calling.
            if (state == TelephonyManager.CALL_STATE_RINGING) {
                //phone is ringing
                if (RadioPlayer.player != null && RadioPlayer.player.isPlaying()) {
                    // Pauses only if the radio was playing, and records that fact. A call during
                    // silence therefore does not start playback afterward.
                    RadioPlayer.player.setPlaying(false);
                    AppConstants.isCallPaused = true;
                }
            }
            // Resumes only when the pause came from a ringing call. The flag is cleared first, so
            // later idle events do nothing.
            if (state == TelephonyManager.CALL_STATE_IDLE) {
                if (RadioPlayer.player != null) {
                    if (AppConstants.isCallPaused) {
                        AppConstants.isCallPaused = false;
                        RadioPlayer.player.setPlaying(true);
                    }
                }
            }
            super.onCallStateChanged(state, phoneNumber);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        // Favorites are saved on every stop, the station list whenever one is loaded. "data" is the
        // cache loadRadios falls back to when offline.
        PrefsSaver.saveList(MainActivity.this, "favorite", favorites);
        if (RadioListLoader.radios.size() != 0)
            PrefsSaver.saveList(MainActivity.this, "data", RadioListLoader.radios);

        super.onStop();
    }
}
