/*
 * Opens the search bar, raises the soft keyboard and focuses the text field. On the first click it
 * also attaches a text watcher that filters the shared RadioListLoader.adapter as the user types.
 * The watcherAdded flag belongs to the instance, so the guard holds only while the same listener
 * object is reused.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.obralix.hebesteam.radio.MainActivity;
import com.obralix.hebesteam.radio.SearchBarController;
import com.hebesteam.radio.ghana.R;

public class SearchOpenListener implements View.OnClickListener {

    private final MainActivity activity;
    private EditText searchText;
    private boolean watcherAdded;

    public SearchOpenListener(MainActivity activity) {
        this.activity = activity;
        searchText = (EditText) this.activity.findViewById(R.id.editTextSearch);
    }

    @Override
    public void onClick(View v) {
        new SearchBarController(this.activity).showSearchBar();
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        searchText.requestFocus();

        // The watcher is added on the first open only, so each keystroke filters once.
        if (watcherAdded) {
            return;
        }
        watcherAdded = true;
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Skips filtering before any list has loaded or while no adapter has been set.
                if (RadioListLoader.radios.size() > 0 && RadioListLoader.adapter != null) {
                    // Reads the whole field rather than the changed slice, lowercased and trimmed;
                    // for example "  Joy FM " becomes "joy fm".
                    String text = searchText.getText().toString().toLowerCase().trim();
                    RadioListLoader.adapter.filter(text);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
