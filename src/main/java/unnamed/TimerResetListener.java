/*
 * Clears the sleep timer. It empties the countdown text, resets all four duration buttons to the
 * unselected background, and cancels any SleepTimer.timer before setting it to null. Unlike the
 * duration listeners it starts no new timer, so no button looks selected until one is pressed
 * again.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obralix.hebesteam.radio.MainActivity;
import com.obralix.hebesteam.radio.SleepTimer;
import com.hebesteam.radio.ghana.R;

public class TimerResetListener implements View.OnClickListener {

    private TextView timerText;
    private Button button60;
    private Button button45;
    private Button button30;
    private Button button10;
    private MainActivity activity;

    public TimerResetListener(MainActivity activity) {
        this.activity = activity;
        button10 = (Button) this.activity.findViewById(R.id.btn10);
        button30 = (Button) this.activity.findViewById(R.id.btn30);
        button45 = (Button) this.activity.findViewById(R.id.btn45);
        button60 = (Button) this.activity.findViewById(R.id.btn60);
        timerText = (TextView) this.activity.findViewById(R.id.txttimer);
    }

    @Override
    public void onClick(View v) {

        // The text is cleared even when no timer is running, so the countdown view reads blank
        // after every reset.
        timerText.setText("");
        button10.setBackgroundResource(R.drawable.bg_btn_timer_unslected);
        button30.setBackgroundResource(R.drawable.bg_btn_timer_unslected);
        button45.setBackgroundResource(R.drawable.bg_btn_timer_unslected);
        button60.setBackgroundResource(R.drawable.bg_btn_timer_unslected);
        // The null check makes a reset with no running timer change only the text and the button
        // backgrounds.
        if (SleepTimer.timer != null) {
            SleepTimer.timer.cancel();
            SleepTimer.timer = null;
        }

    }
}
