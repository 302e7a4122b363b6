/*
 * Selects the 60 option of the sleep timer. The 60 button gets the selected background and the 10,
 * 30 and 45 buttons get the unselected one. Any running SleepTimer.timer is cancelled and cleared,
 * then SleepTimer.start is called with 60 and the countdown text view.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obralix.hebesteam.radio.MainActivity;
import com.obralix.hebesteam.radio.SleepTimer;
import com.hebesteam.radio.ghana.R;

public class Timer60Listener implements View.OnClickListener {
    private TextView timerText;
    private Button button60;
    private Button button45;
    private Button button30;
    private Button button10;
    private MainActivity activity;

    public Timer60Listener(MainActivity activity) {
        this.activity = activity;
        timerText = (TextView) this.activity.findViewById(R.id.txttimer);
        button10 = (Button) this.activity.findViewById(R.id.btn10);
        button30 = (Button) this.activity.findViewById(R.id.btn30);
        button45 = (Button) this.activity.findViewById(R.id.btn45);
        button60 = (Button) this.activity.findViewById(R.id.btn60);
    }

    @Override
    public void onClick(View v) {

        // Repainting all four buttons on each click drops the highlight from the previously chosen
        // one.
        button10.setBackgroundResource(R.drawable.bg_btn_timer_unslected);
        button30.setBackgroundResource(R.drawable.bg_btn_timer_unslected);
        button45.setBackgroundResource(R.drawable.bg_btn_timer_unslected);
        button60.setBackgroundResource(R.drawable.bg_temer);

        // The earlier timer is cancelled and the static nulled before start, so the new countdown
        // takes the place of the old one.
        if (SleepTimer.timer != null) {
            SleepTimer.timer.cancel();
            SleepTimer.timer = null;
        }
        SleepTimer.start(this.activity,60L,timerText);

    }
}
