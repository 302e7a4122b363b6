/*
 * Hides the side menu panel and its companion view when clicked, attaching a 200 ms slide that
 * moves the panel 200 pixels to the right as it goes.
 */
package unnamed;

import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import com.obralix.hebesteam.radio.MainActivity;
import com.hebesteam.radio.ghana.R;

public class MenuCloseListener implements View.OnClickListener {

    private LinearLayout menuPanel;
    private View menuView;
    private MainActivity activity;

    public MenuCloseListener(MainActivity activity) {
        this.activity = activity;
        menuPanel = (LinearLayout) this.activity.findViewById(R.id.lnMenu);
        menuView = this.activity.findViewById(R.id.viewMenu);
    }

    @Override
    public void onClick(View v) {
        // Offsets are in pixels, from x=0 to x=200, the reverse of the slide in MenuOpenListener.
        TranslateAnimation slide = new TranslateAnimation(0, 200, 0, 0);
        slide.setDuration(200);
        menuPanel.setAnimation(slide);
        menuPanel.setVisibility(View.GONE);
        menuView.setVisibility(View.GONE);
    }
}
