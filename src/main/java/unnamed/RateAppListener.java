/*
 * Opens this app's page in an app store through a market URI when the rate button is pressed, then
 * hides the side menu panel and its companion view.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.obralix.hebesteam.radio.MainActivity;
import com.hebesteam.radio.ghana.R;

public class RateAppListener implements View.OnClickListener {
    private Button rateButton;
    private LinearLayout menuPanel;
    private View menuView;
    private MainActivity activity;

    public RateAppListener(MainActivity activity) {
        this.activity = activity;
        rateButton = (Button) this.activity.findViewById(R.id.btnRateApp);
        menuPanel = (LinearLayout) this.activity.findViewById(R.id.lnMenu);
        menuView = this.activity.findViewById(R.id.viewMenu);
    }

    @Override
    public void onClick(View v) {
        try {
            // The URI is built from getPackageName, so it follows the package the app is installed
            // under, and any app that handles the market scheme can open it.
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            // No app store is installed; the menu still closes.
            e.printStackTrace();
        }

        // The menu is hidden right after the store activity is launched, so it is already closed
        // when the user comes back.
        menuView.setVisibility(View.GONE);
        menuPanel.setVisibility(View.GONE);

    }
}
