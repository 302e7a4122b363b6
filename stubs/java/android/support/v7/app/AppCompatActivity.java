// Stand-in for the support library's AppCompatActivity (appcompat-v7 is served only as an AAR and
// lacks the short names called here): an android.app.Activity whose g() hands the action bar.
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {

    public ActionBar g() {
        return new ActionBar(getActionBar());
    }
}
