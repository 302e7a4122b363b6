/*
 * Switches the header between the title bar and the search bar by changing visibility on four
 * views. The constructor looks the views up in the activity's current layout, so it must run after
 * setContentView. Both methods always set all four views, so they leave the same state whatever
 * was visible before.
 */
package com.obralix.hebesteam.radio;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.hebesteam.radio.ghana.R;

public class SearchBarController {
    Button searchButton, closeSearchButton;
    TextView appNameText;
    EditText searchEditText;
    private MainActivity activity;
    public SearchBarController(MainActivity mainActivity){
        activity = mainActivity;
        searchButton=(Button)activity.findViewById(R.id.btnSearch);
        closeSearchButton=(Button)activity.findViewById(R.id.btnCloseSearch);
        appNameText=(TextView)activity.findViewById(R.id.textViewNameApp);
        searchEditText =(EditText)activity.findViewById(R.id.editTextSearch);
    }

    public final void showDefaultBar() {
        searchButton.setVisibility(View.VISIBLE);
        appNameText.setVisibility(View.VISIBLE);
        searchEditText.setVisibility(View.GONE);
        closeSearchButton.setVisibility(View.GONE);
    }

    public final void showSearchBar() {
        searchButton.setVisibility(View.GONE);
        appNameText.setVisibility(View.GONE);
        closeSearchButton.setVisibility(View.VISIBLE);
        searchEditText.setVisibility(View.VISIBLE);
    }

}
