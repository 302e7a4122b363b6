package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obralix.hebesteam.radio.MainActivity;
import com.obralix.hebesteam.radio.Preferences;
import com.hebesteam.radio.ghana.R;

import java.util.ArrayList;

/**
 * The grid's adapter: each item shows a station's name, marks favorites (matched by name) and
 * highlights the station saved as "nameplaying". filter narrows the shown items to a part of the
 * list it was built with.
 */
public class RadioAdapter extends BaseAdapter {
    private final MainActivity activity;
    private final ArrayList<RadioStation> stations;
    private final ArrayList<RadioStation> shown;
    private ArrayList<RadioStation> favorites;

    public RadioAdapter(MainActivity activity, ArrayList<RadioStation> stations) {
        this.activity = activity;
        this.stations = stations;
        this.shown = new ArrayList<>(stations);
        this.favorites = activity.favorites;
    }

    public void updateFavorites(ArrayList<RadioStation> favorites) {
        this.favorites = favorites;
        notifyDataSetChanged();
    }

    /**
     * Keeps the stations whose lower-cased name contains text; "" keeps them all.
     */
    public void filter(String text) {
        shown.clear();
        for (RadioStation station : stations) {
            if (station.name.toLowerCase().contains(text)) {
                shown.add(station);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return shown.size();
    }

    @Override
    public Object getItem(int position) {
        return shown.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : activity.getLayoutInflater().inflate(R.layout.item_radio, parent, false);
        RadioStation station = shown.get(position);
        ((TextView) view.findViewById(R.id.txtRadioName)).setText(station.name);
        boolean favorite = false;
        for (RadioStation item : favorites) {
            favorite |= item.name.equals(station.name);
        }
        view.findViewById(R.id.txtFavoriteMark).setVisibility(favorite ? View.VISIBLE : View.GONE);
        boolean playing = station.name.equals(Preferences.load(activity, "nameplaying"));
        view.setBackgroundColor(playing ? activity.getColor(R.color.colorPlaying) : Color.TRANSPARENT);
        return view;
    }
}
