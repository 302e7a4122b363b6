/*
 * Shows the sleep-timer panel and its companion view, with the panel sliding in from 700 pixels to
 * the right over 200 ms. The same click hides the side menu panel and its view.
 */
package unnamed;

import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import com.obralix.hebesteam.radio.MainActivity;
import com.hebesteam.radio.ghana.R;

public class TimerOpenListener implements View.OnClickListener {

    private LinearLayout timerPanel;
    private View timerView;
    private View menuView;
    private LinearLayout menuPanel;
    private MainActivity activity;

    public TimerOpenListener(MainActivity activity) {
        this.activity = activity;
        timerPanel = (LinearLayout) this.activity.findViewById(R.id.lntimer);
        timerView = this.activity.findViewById(R.id.viewTimer);
        menuView = this.activity.findViewById(R.id.viewMenu);
        menuPanel = (LinearLayout) this.activity.findViewById(R.id.lnMenu);
    }

    @Override
    public void onClick(View v) {
        // Starts 700 pixels right of its place and ends there, the reverse of TimerCloseListener.
        TranslateAnimation slide = new TranslateAnimation(700, 0, 0, 0);
        slide.setDuration(200);
        timerPanel.setAnimation(slide);
        timerPanel.setVisibility(View.VISIBLE);
        timerView.setVisibility(View.VISIBLE);
        // Hiding the menu here keeps the timer panel and the side menu from being visible
        // together.
        menuPanel.setVisibility(View.GONE);
        menuView.setVisibility(View.GONE);
    }
}
