/*
 * Restores the full station grid when the radios tab is pressed. It is the counterpart of
 * FavoritesTabListener and looks up the same tab labels, grid and empty-favorites panel once in
 * its constructor. Each click shows the grid again, hides the empty-favorites panel, swaps the two
 * tab colours and rebuilds the adapter over RadioListLoader.radios.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obralix.hebesteam.radio.AppConstants;
import com.obralix.hebesteam.radio.MainActivity;
import com.hebesteam.radio.ghana.R;

public class AllRadiosTabListener implements View.OnClickListener {

    private final MainActivity activity;
    private TextView favoritesTab;
    private TextView radiosTab;
    private GridView gridView;
    private LinearLayout emptyFavoritesPanel;

    public AllRadiosTabListener(MainActivity activity) {
        this.activity = activity;
        favoritesTab = (TextView) this.activity.findViewById(R.id.txtFavorite);
        radiosTab = (TextView) this.activity.findViewById(R.id.txtRadios);
        gridView = (GridView) this.activity.findViewById(R.id.gridViewRadio);
        emptyFavoritesPanel = (LinearLayout) this.activity.findViewById(R.id.lnEmptyFavorite);
    }

    @SuppressLint({"ResourceAsColor", "NewApi"})
    @Override
    public void onClick(View v) {
        // False here and true in FavoritesTabListener, so the flag tracks which of the two tabs
        // was chosen last.
        AppConstants.shouldRefreshAdapter = false;
        gridView.setVisibility(View.VISIBLE);
        emptyFavoritesPanel.setVisibility(View.GONE);
        radiosTab.setTextColor(this.activity.getColor(R.color.colorRadiosFavorite));
        favoritesTab.setTextColor(this.activity.getColor(R.color.colorRadiosFavoriteUnselect));
        // The new adapter over the shared static list is stored back into RadioListLoader.adapter,
        // so the search watcher in SearchOpenListener filters the full list again instead of the
        // favorites.
        RadioListLoader.adapter = new RadioAdapter(this.activity, RadioListLoader.radios);
        gridView.setAdapter(RadioListLoader.adapter);
    }
}
