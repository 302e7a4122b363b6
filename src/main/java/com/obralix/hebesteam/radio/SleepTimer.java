package com.obralix.hebesteam.radio;

import android.os.CountDownTimer;
import android.text.format.DateUtils;
import android.widget.TextView;

import com.hebesteam.radio.ghana.R;

import java.util.Locale;

/**
 * The one sleep timer: it shows the time left as mm:ss every second and, when it runs out, turns
 * the radio off as the power-off button does.
 */
public class SleepTimer {
    public static CountDownTimer timer;

    public static void start(final MainActivity activity, long minutes, final TextView textView) {
        timer = new CountDownTimer(minutes * DateUtils.MINUTE_IN_MILLIS, DateUtils.SECOND_IN_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / DateUtils.SECOND_IN_MILLIS;
                textView.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
            }

            @Override
            public void onFinish() {
                textView.setText("");
                timer = null;
                activity.findViewById(R.id.btnPowerOff).performClick();
            }
        }.start();
    }
}
