/*
 * Resets the search bar when its clear control is pressed. The bar controller restores the default
 * bar, the text field is emptied and the soft keyboard is hidden.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.obralix.hebesteam.radio.MainActivity;
import com.obralix.hebesteam.radio.SearchBarController;
import com.hebesteam.radio.ghana.R;

public class SearchClearListener implements View.OnClickListener {

    private final MainActivity activity;
    private EditText searchText;

    public SearchClearListener(MainActivity activity) {
        this.activity = activity;
        searchText = (EditText) this.activity.findViewById(R.id.editTextSearch);
    }

    @Override
    public void onClick(View v) {
        new SearchBarController(this.activity).showDefaultBar();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Emptying the field fires the watcher added by SearchOpenListener, which filters with an
        // empty string once stations are loaded.
        searchText.setText("");
        // The keyboard is hidden through the field's window token, with no flags.
        manager.hideSoftInputFromWindow(searchText.getWindowToken(), 0);
    }
}
