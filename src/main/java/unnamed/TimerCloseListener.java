/*
 * Hides the sleep-timer panel and its companion view when clicked, attaching a 200 ms slide that
 * moves the panel 700 pixels to the right.
 */
package unnamed;

import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import com.obralix.hebesteam.radio.MainActivity;
import com.hebesteam.radio.ghana.R;

public class TimerCloseListener implements View.OnClickListener {
    private LinearLayout timerPanel;
    private View timerView;
    private MainActivity activity;

    public TimerCloseListener(MainActivity activity) {
        this.activity = activity;
        timerPanel = (LinearLayout) this.activity.findViewById(R.id.lntimer);
        timerView = this.activity.findViewById(R.id.viewTimer);
    }

    @Override
    public void onClick(View v) {

        // The 700-pixel offset matches the start point in TimerOpenListener and is wider than the
        // 200 pixels used for the side menu.
        TranslateAnimation slide = new TranslateAnimation(0, 700, 0, 0);
        slide.setDuration(200);
        timerPanel.setAnimation(slide);
        timerPanel.setVisibility(View.GONE);
        timerView.setVisibility(View.GONE);

    }
}
