/*
 * Toggles playback of the shared RadioPlayer.player when the play/pause button is pressed. Each
 * press also advances an ad counter kept in preferences. Pausing swaps the button to the play icon
 * and starts the stop service. Resuming swaps it to the pause icon and starts the play service.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.obralix.hebesteam.radio.MainActivity;
import com.obralix.hebesteam.radio.Preferences;
import com.obralix.hebesteam.radio.RadioService.PlayServiceStarter;
import com.obralix.hebesteam.radio.RadioService.StopServiceStarter;
import com.obralix.hebesteam.radio.InterstitialAdHelper;
import com.hebesteam.radio.ghana.R;

public class PlayPauseListener implements View.OnClickListener {
    private final MainActivity activity;
    private Button playButton;
    private int adCounter;

    public PlayPauseListener(MainActivity activity) {
        this.activity = activity;
        playButton = (Button) this.activity.findViewById(R.id.btnPlayPause);
    }

    @Override
    public void onClick(View v) {
        // Counts presses; every fourth one shows an interstitial and resets the counter
        adCounter  = Preferences.getInt(activity, "numberADBtn");
        // The counter is read from and written to preferences under "numberADBtn", so its value
        // persists beyond this listener instance.
        if(adCounter<3){
            Preferences.putInt(activity, "numberADBtn", adCounter + 1);}
        else {
            new InterstitialAdHelper(activity);
            Preferences.putInt(activity, "numberADBtn", 0);
        }

        // The ad counter above advances even when no station has been chosen yet; in that case the
        // press ends with just the toast.
        if (RadioPlayer.player == null) {
            Toast.makeText(activity, "Select a radio station", Toast.LENGTH_SHORT).show();
            return;
        }

        // The player's own playing flag picks the direction, and it is set before the matching
        // service is started.
        if (RadioPlayer.player.isPlaying()) {
            RadioPlayer.player.setPlaying(false);
            playButton.setBackgroundResource(R.drawable.ic_player_play);
            StopServiceStarter.start(activity);
        } else {
            RadioPlayer.player.setPlaying(true);
            playButton.setBackgroundResource(R.drawable.ic_player_pause);
            PlayServiceStarter.start(activity);
        }
    }
}
