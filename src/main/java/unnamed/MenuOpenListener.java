/*
 * Shows the side menu panel and its companion view when clicked. The panel slides in from 200
 * pixels to the right of its place over 200 ms.
 */
package unnamed;

import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.LinearLayout;

import com.obralix.hebesteam.radio.MainActivity;
import com.hebesteam.radio.ghana.R;

public class MenuOpenListener implements View.OnClickListener {

    private Button menuButton;
    private LinearLayout menuPanel;
    private View menuView;
    private MainActivity activity;

    public MenuOpenListener(MainActivity activity) {
        this.activity = activity;
        menuButton = (Button) this.activity.findViewById(R.id.btnMenu);
        menuPanel = (LinearLayout) this.activity.findViewById(R.id.lnMenu);
        menuView = this.activity.findViewById(R.id.viewMenu);
    }

    @Override
    public void onClick(View v) {
        // Starts 200 pixels right of its laid-out position and ends there, mirroring
        // MenuCloseListener so opening and closing cover the same distance.
        TranslateAnimation slide = new TranslateAnimation(200, 0, 0, 0);
        slide.setDuration(200);
        menuPanel.setAnimation(slide);
        // The panel and the view are shown as a pair; MenuCloseListener, RateAppListener and
        // TimerOpenListener each hide both again.
        menuPanel.setVisibility(View.VISIBLE);
        menuView.setVisibility(View.VISIBLE);
    }
}
