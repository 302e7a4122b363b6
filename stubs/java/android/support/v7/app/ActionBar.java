// Stand-in for the support library's ActionBar: b() hides the window's action bar.
package android.support.v7.app;

public class ActionBar {
    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void b() {
        bar.hide();
    }
}
