package unnamed;

import android.media.MediaPlayer;

import com.obralix.hebesteam.radio.MainActivity;
import com.obralix.hebesteam.radio.RadioService.PlayServiceStarter;
import com.hebesteam.radio.ghana.R;

import java.io.IOException;

/**
 * Streams one station. The last one created is the current player, in player.
 */
public class RadioPlayer {
    public static RadioPlayer player;

    private final MainActivity activity;
    private final MediaPlayer mediaPlayer = new MediaPlayer();

    public RadioPlayer(MainActivity activity) {
        this.activity = activity;
        player = this;
    }

    /**
     * Prepares the stream in the background; once ready it plays, shows the pause icon and starts
     * the service, as the play button does.
     */
    public void play(String url) {
        try {
            mediaPlayer.setDataSource(url);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                activity.findViewById(R.id.btnPlayPause).setBackgroundResource(R.drawable.ic_player_pause);
                PlayServiceStarter.start(activity);
            }
        });
        mediaPlayer.prepareAsync();
    }

    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    public void setPlaying(boolean playing) {
        if (playing) {
            mediaPlayer.start();
        } else {
            mediaPlayer.pause();
        }
    }

    /**
     * Stops and releases the stream; there is no current player afterwards.
     */
    public void stop() {
        mediaPlayer.release();
        player = null;
    }
}
