/*
 * Keeps references to the sleep-timer panel and its companion view, but its onClick has no
 * statements, so a click handled here changes nothing.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.obralix.hebesteam.radio.MainActivity;
import com.hebesteam.radio.ghana.R;

public class TimerPanelClickListener implements View.OnClickListener {
    private LinearLayout timerPanel;
    private View timerView;
    private MainActivity activity;

    public TimerPanelClickListener(MainActivity activity) {
        this.activity = activity;
        timerPanel = (LinearLayout) this.activity.findViewById(R.id.lntimer);
        timerView = this.activity.findViewById(R.id.viewTimer);
    }

    @Override
    public void onClick(View v) {

    }
}
