package com.obralix.hebesteam.radio;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Adapter;
import android.widget.GridView;
import android.widget.TextView;

import com.hebesteam.radio.ghana.R;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.util.DataSource;

import unnamed.RadioListLoader;
import unnamed.RadioPlayer;
import unnamed.RadioStation;

/**
 * Starts MainActivity as Robolectric does, against a station list that a server on 127.0.0.1
 * serves at /radioghana.txt. The app's static state is reset before each test, the list loads
 * on the calling thread, and every stream the app asks MediaPlayer for is recorded in played.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    static final String STATIONS = "[{\"name\":\"Alpha FM\",\"link\":\"http://127.0.0.1/alpha\",\"pic\":\"\",\"bitrate\":\"\",\"category\":\"News\"},"
            + "{\"name\":\"Beta Radio\",\"link\":\"http://127.0.0.1/beta\",\"pic\":\"beta.png\",\"bitrate\":\"64k\",\"category\":\"Other\"},"
            + "{\"name\":\"Gamma Waves\",\"link\":\"http://127.0.0.1/gamma\",\"pic\":\"\"}]";

    /** The list the server answers with; null answers 404. */
    String served = STATIONS;
    final List<DataSource> played = new ArrayList<>();
    HttpServer server;
    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void startServerAndResetState() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            boolean found = served != null && exchange.getRequestURI().getPath().equals("/radioghana.txt");
            byte[] body = found ? served.getBytes(StandardCharsets.UTF_8) : new byte[0];
            exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("radiodata.url", "http://127.0.0.1:" + server.getAddress().getPort());
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(600000, 0);
        });
        RadioListLoader.radios.clear();
        RadioListLoader.categories.clear();
        RadioListLoader.adapter = null;
        RadioPlayer.player = null;
        SleepTimer.timer = null;
        AppConstants.isCallPaused = false;
        AppConstants.shouldRefreshAdapter = false;
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    void click(int id) {
        view(id).performClick();
        idle(Duration.ZERO);
    }

    static void idle(Duration duration) {
        shadowOf(getMainLooper()).idleFor(duration);
    }

    void tapStation(int position) {
        GridView grid = view(R.id.gridViewRadio);
        grid.performItemClick(null, position, position);
        idle(Duration.ZERO);
    }

    void longPress(int position) {
        GridView grid = view(R.id.gridViewRadio);
        grid.getOnItemLongClickListener().onItemLongClick(grid, null, position, position);
    }

    List<String> shownNames() {
        Adapter adapter = ((GridView) view(R.id.gridViewRadio)).getAdapter();
        return names(adapter);
    }

    static List<String> names(Adapter adapter) {
        List<String> names = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            names.add(((RadioStation) adapter.getItem(i)).name);
        }
        return names;
    }

    static List<String> names(List<RadioStation> stations) {
        List<String> names = new ArrayList<>();
        for (RadioStation station : stations) {
            names.add(station.name);
        }
        return names;
    }

    int backgroundOf(int id) {
        return shadowOf(view(id).getBackground()).getCreatedFromResId();
    }

    static String nextServiceAction() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        return intent == null ? null : intent.getAction();
    }
}
