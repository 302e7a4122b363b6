/*
 * Handles a tap on a station in the grid. It advances an ad counter kept in preferences, stops any
 * current RadioPlayer and records the tapped station in the static selectedRadio. If the network
 * checker reports the device online, a new RadioPlayer starts on the station's link. The link,
 * name and image are saved to preferences, the name is shown in the title text, and the grid
 * adapter is told its data changed.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.obralix.hebesteam.radio.InterstitialAdHelper;
import com.obralix.hebesteam.radio.MainActivity;
import com.obralix.hebesteam.radio.NetworkChecker;
import com.obralix.hebesteam.radio.MessageDialog;
import com.obralix.hebesteam.radio.Preferences;
import com.hebesteam.radio.ghana.R;

public class RadioItemClickListener implements AdapterView.OnItemClickListener {

    private final MainActivity activity;
    private Button playButton;
    private GridView gridView;
    private TextView appNameText;
    private int adCount;

    /**
     * Static, so the last tapped station stays reachable from other classes after this method
     * returns.
     */
    public static RadioStation selectedRadio;

    private boolean selected = false;

    public RadioItemClickListener(MainActivity activity) {
        this.activity = activity;
        playButton = (Button) this.activity.findViewById(R.id.btnPlayPause);
        gridView = (GridView) this.activity.findViewById(R.id.gridViewRadio);
        appNameText = (TextView) this.activity.findViewById(R.id.textViewNameApp);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Counts selections; every third one shows an interstitial and resets the counter
        adCount  = Preferences.getInt(this.activity, "numberAD");
        if(adCount<2){
        Preferences.putInt(this.activity, "numberAD", adCount + 1);}
        else {
            new InterstitialAdHelper(this.activity);
            Preferences.putInt(this.activity, "numberAD", 0);
        }

        // The current player is stopped before a new RadioPlayer is created for the tapped
        // station.
        if (RadioPlayer.player != null) {
            RadioPlayer.player.stop();
        }

        // Read from whichever adapter the grid holds at the moment, so a tap in the favorites tab
        // picks from the favorites list.
        selectedRadio = (RadioStation) parent.getAdapter().getItem(position);
        playButton.setBackgroundResource(R.drawable.ic_player_play);

        if (selectedRadio.link != null) {
            if (new NetworkChecker(this.activity).isOnline()) {
                (new RadioPlayer(activity)).play(selectedRadio.link);
            } else {
                new MessageDialog(this.activity).show("Check your network and retry application. Please!");
            }
            // Saved even when offline, so this preference holds the last tapped station rather
            // than the last one that actually started playing.
            Preferences.putString(this.activity, "urlplaying", selectedRadio.link);
        }
        // Link, name and image are each null-checked on their own, so a station missing one field
        // still has the others saved.
        if (selectedRadio.name != null) {
            appNameText.setText(selectedRadio.name);
            Preferences.putString(this.activity, "nameplaying", selectedRadio.name);
        }

        if (selectedRadio.image != null) {
            Preferences.putString(this.activity, "imageplaying", selectedRadio.image);
        }
        ((RadioAdapter) gridView.getAdapter()).notifyDataSetChanged();
    }
}
