package com.obralix.hebesteam.radio;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hebesteam.radio.ghana.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Favorites, the tabs, search, the menu and the sleep timer.
 */
public class ScreenTest extends AppTestCase {

    @Test
    public void aLongPressAddsAFavoriteAndASecondRemovesItByNameAfterARestart() {
        start();
        longPress(1);
        assertEquals("Added to your favorites", ShadowToast.getTextOfLatestToast());
        assertEquals(asList("Beta Radio"), names(activity.favorites));
        controller.pause().stop().destroy();
        start();
        assertEquals(asList("Beta Radio"), names(activity.favorites));
        longPress(1);
        assertEquals("Removed from  your favorites", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.favorites.isEmpty());
        assertTrue(PrefsLoader.loadList(activity, "favorite").isEmpty());
    }

    @Test
    public void theFavoritesTabShowsTheFavoritesAndDropsARemovedOneAtOnce() {
        start();
        longPress(0);
        longPress(2);
        click(R.id.txtFavorite);
        assertEquals(asList("Alpha FM", "Gamma Waves"), shownNames());
        assertSelectedTab(R.id.txtFavorite, R.id.txtRadios);
        longPress(0);
        assertEquals(asList("Gamma Waves"), shownNames());
    }

    @Test
    public void withNoFavoritesTheEmptyPanelShowsUntilAllStationsComeBack() {
        start();
        click(R.id.txtFavorite);
        assertEquals(View.VISIBLE, view(R.id.lnEmptyFavorite).getVisibility());
        assertEquals(View.GONE, view(R.id.gridViewRadio).getVisibility());
        click(R.id.txtRadios);
        assertEquals(View.GONE, view(R.id.lnEmptyFavorite).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.gridViewRadio).getVisibility());
        assertEquals(asList("Alpha FM", "Beta Radio", "Gamma Waves"), shownNames());
        assertSelectedTab(R.id.txtRadios, R.id.txtFavorite);
    }

    private void assertSelectedTab(int selected, int unselected) {
        assertEquals(activity.getColor(R.color.colorRadiosFavorite), ((TextView) view(selected)).getCurrentTextColor());
        assertEquals(activity.getColor(R.color.colorRadiosFavoriteUnselect), ((TextView) view(unselected)).getCurrentTextColor());
    }

    @Test
    public void searchFiltersTheTabShownByNameAndClosingRestoresTheBar() {
        start();
        click(R.id.btnSearch);
        assertEquals(View.VISIBLE, view(R.id.editTextSearch).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.btnCloseSearch).getVisibility());
        assertEquals(View.GONE, view(R.id.textViewNameApp).getVisibility());
        assertEquals(View.GONE, view(R.id.btnSearch).getVisibility());
        EditText search = view(R.id.editTextSearch);
        search.setText("  ALPHA ");
        assertEquals(asList("Alpha FM"), shownNames());
        click(R.id.btnCloseSearch);
        assertEquals("", search.getText().toString());
        assertEquals(View.GONE, view(R.id.editTextSearch).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.textViewNameApp).getVisibility());
        assertEquals(3, shownNames().size());
        longPress(1);
        longPress(2);
        click(R.id.txtFavorite);
        click(R.id.btnSearch);
        search.setText("waves");
        assertEquals(asList("Gamma Waves"), shownNames());
    }

    @Test
    public void theMenuOpensClosesAndRatesTheApp() {
        start();
        click(R.id.btnMenu);
        assertEquals(View.VISIBLE, view(R.id.lnMenu).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.viewMenu).getVisibility());
        click(R.id.viewMenu);
        assertEquals(View.GONE, view(R.id.lnMenu).getVisibility());
        assertEquals(View.GONE, view(R.id.viewMenu).getVisibility());
        click(R.id.btnMenu);
        click(R.id.btnRateApp);
        assertEquals("market://details?id=com.hebesteam.radio.ghana",
                shadowOf(activity).getNextStartedActivity().getData().toString());
        assertEquals(View.GONE, view(R.id.lnMenu).getVisibility());
    }

    @Test
    public void eachTimerButtonHighlightsItselfAndCountsItsMinutesAndResetStopsIt() {
        start();
        click(R.id.btnMenu);
        click(R.id.btnTimerSleep);
        assertEquals(View.VISIBLE, view(R.id.lntimer).getVisibility());
        assertEquals(View.GONE, view(R.id.lnMenu).getVisibility());
        int[] buttons = {R.id.btn10, R.id.btn30, R.id.btn45, R.id.btn60};
        int[] minutes = {10, 30, 45, 60};
        for (int i = 0; i < buttons.length; i++) {
            click(buttons[i]);
            idle(Duration.ofSeconds(1));
            assertEquals(String.format("%02d:59", minutes[i] - 1), text(R.id.txttimer));
            for (int button : buttons) {
                assertEquals(button == buttons[i] ? R.drawable.bg_temer : R.drawable.bg_btn_timer_unslected, backgroundOf(button));
            }
        }
        idle(Duration.ofMinutes(10));
        assertEquals("49:59", text(R.id.txttimer));
        click(R.id.btnReset);
        idle(Duration.ofSeconds(1));
        assertEquals("", text(R.id.txttimer));
        assertEquals(R.drawable.bg_btn_timer_unslected, backgroundOf(R.id.btn60));
        assertNull(SleepTimer.timer);
        click(R.id.btnOk);
        assertEquals(View.GONE, view(R.id.lntimer).getVisibility());
    }

    @Test
    public void whenTheTimerRunsOutTheRadioIsTurnedOff() {
        start();
        tapStation(0);
        nextServiceAction();
        click(R.id.btn10);
        idle(Duration.ofMinutes(10));
        assertEquals("", text(R.id.txttimer));
        assertEquals(AppConstants.actionExitApplication, nextServiceAction());
    }
}
