/*
 * Switches the grid to the activity's favorites when the favorites tab is pressed, swapping the
 * tab colours and setting the refresh flag to true. With at least one favorite it builds an
 * adapter over activity.favorites and stores it in the shared RadioListLoader.adapter. With none
 * it hides the grid and shows the empty-favorites panel instead.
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

public class FavoritesTabListener implements View.OnClickListener {

    private final MainActivity activity;
    private TextView favoritesTab;
    private TextView radiosTab;
    private GridView gridView;
    private LinearLayout emptyFavoritesPanel;

    public FavoritesTabListener(MainActivity activity) {
        this.activity = activity;
        favoritesTab = (TextView) this.activity.findViewById(R.id.txtFavorite);
        radiosTab = (TextView) this.activity.findViewById(R.id.txtRadios);
        gridView = (GridView) this.activity.findViewById(R.id.gridViewRadio);
        emptyFavoritesPanel = (LinearLayout) this.activity.findViewById(R.id.lnEmptyFavorite);
    }

    @SuppressLint({"ResourceAsColor", "NewApi"})
    @Override
    public void onClick(View v) {
        radiosTab.setTextColor(this.activity.getColor(R.color.colorRadiosFavoriteUnselect));
        favoritesTab.setTextColor(this.activity.getColor(R.color.colorRadiosFavorite));
        AppConstants.shouldRefreshAdapter = true;
        if (activity.favorites.size() > 0) {
            // Storing the adapter in the static field lets the search watcher filter the favorites
            // while this tab is shown.
            RadioListLoader.adapter = new RadioAdapter(activity, activity.favorites);
            gridView.setAdapter(RadioListLoader.adapter);
        } else {
            // With no favorites the adapter is not replaced, so RadioListLoader.adapter still
            // holds the previous list while the grid is hidden.
            emptyFavoritesPanel.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.GONE);
        }
    }
}
