/*
 * Downloads a station list as a JSON array on a background thread and turns each entry into a
 * RadioStation, filling defaults for missing fields. The list is then shown in the grid on the UI
 * thread. AsyncTask runs onPreExecute to show the spinner, then doInBackground, which calls
 * loadRadios. It then runs onPostExecute, which calls populateGrid to hide the spinner and either
 * set an adapter or show a network message. Results are kept in the static radios, categories and
 * adapter fields, which the tab, search and item listeners read.
 */
package unnamed;

import android.os.AsyncTask;
import android.view.View;
import android.widget.GridView;
import android.widget.ProgressBar;

import com.obralix.hebesteam.radio.MainActivity;
import com.obralix.hebesteam.radio.MessageDialog;
import com.hebesteam.radio.ghana.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RadioListLoader extends AsyncTask {

    /**
     * Shared with the tab listeners and the search watcher, which replace or filter it.
     */
    public static RadioAdapter adapter;
    /**
     * loadRadios returns this same list, so the grid adapter wraps it and the next load clears it
     * in place.
     */
    public static ArrayList<RadioStation> radios = new ArrayList<>();
    /**
     * Distinct categories in the order first seen, with "Other" appended after the loop.
     */
    public static ArrayList<String> categories = new ArrayList<>();
    GridView gridView;
    private final MainActivity activity;
    private ProgressBar progressBar;

    public RadioListLoader(MainActivity activity) {

        super();
        this.activity = activity;
        progressBar = (ProgressBar) this.activity.findViewById(R.id.progressBar);
        gridView = (GridView) this.activity.findViewById(R.id.gridViewRadio);
    }

    /**
     * The static lists are cleared first, so each load replaces the previous data rather than
     * appending to it. params[0] becomes the file name in the URL, under the base address that the
     * radiodata.url system property gives, if set.
     */
    protected ArrayList loadRadios(String... params) {
        try {
            if (radios != null && radios.size() > 0) {
                radios.clear();
            }
            if (categories != null && categories.size() > 0) {
                categories.clear();
            }

            String url = System.getProperty("radiodata.url", "https://radiodata.example/entertaiment/radiodata/2015") + "/" + params[0] + ".txt";
            String data = new TextDownloader().download(url);

            // Any parse error throws JSONException and stops the loop, including a missing "name",
            // "link" or "pic" key. The stations read so far stay in radios, and no "Other"
            // category is added.
            JSONArray array = new JSONArray(data);
            int totalRadios = array.length();
            for (int i = 0; i < totalRadios; i++) {
                JSONObject radioObject = array.getJSONObject(i);
                RadioStation station = new RadioStation();
                station.name = radioObject.getString("name").trim();
                station.link = radioObject.getString("link");
                // A missing bitrate and an empty one give the same result: both {"bitrate":""} and
                // an entry with no bitrate key become "128k".
                station.bitrate = radioObject.has("bitrate") ? radioObject.getString("bitrate").equals("") ? "128k" : radioObject.getString("bitrate") : "128k";
                station.image = radioObject.getString("pic").equals("") ? "http://cdn-radiotime-logos.tunein.com/s0q.png" : radioObject.getString("pic");
                // Unlike bitrate, missing and empty differ here: no key gives "US", while an empty
                // string gives "in United States".
                station.location = radioObject.has("location") ? radioObject.getString("location").equals("") ? "in United States" : radioObject.getString("location") : "US";
                station.category = radioObject.has("category") ? radioObject.getString("category").equals("") ? "All" : radioObject.getString("category") : "All";

                // "Other" is held back here and added once after the loop, so on success it ends
                // the list. For example, entries Rock, Other, Pop, Rock give [Rock, Pop, Other].
                if (!station.category.equals("Other") && !categories.contains(station.category)) {
                    categories.add(station.category);
                }

                radios.add(station);
            }
            categories.add("Other");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return radios;
    }

    protected void populateGrid(ArrayList<RadioStation> radios) {
        // With an empty list the grid keeps its previous adapter and the network message shows.
        progressBar.setVisibility(View.GONE);
        if (radios.size() != 0) {
            adapter = new RadioAdapter(activity, radios);
            gridView.setAdapter(adapter);
        } else {
            new MessageDialog(activity).show("Check your network and retry application. Please!");
        }
        super.onPostExecute(radios);
    }

    @Override
    protected Object doInBackground(Object[] params) {
        // The single argument passed to execute is the file name handed on to loadRadios.
        return loadRadios((String) params[0]);
    }

    @Override
    protected void onPostExecute(Object radios) {
        // The Object from doInBackground is the static radios list itself, not a copy made here.
        populateGrid((ArrayList<RadioStation>) radios);
    }

    @Override
    protected void onPreExecute() {
        progressBar.setVisibility(View.VISIBLE);
        super.onPreExecute();
    }

}
