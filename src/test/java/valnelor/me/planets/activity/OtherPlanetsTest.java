/*
 * Checks the list of moons and dwarf planets reached from the main list: its 26 rows in order with
 * their icons. It also checks that tapping Titan opens a details screen with Titan's name, icon
 * and page, and that its progress bar shows until the page finishes. openOtherPlanets is reused by
 * ActionsTest.
 */
package valnelor.me.planets.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import valnelor.me.planets.R;
import valnelor.me.planets.common.Const;

@RunWith(RobolectricTestRunner.class)
public class OtherPlanetsTest {

    /**
     * These are in list order, so BODIES[i] is expected at row i.
     */
    private static final String[] BODIES = {
            "Ganymede", "Titan", "Callisto", "Io", "Moon", "Europa", "Triton", "Titania", "Rhea",
            "Oberon", "Iapetus", "Umbriel", "Ariel", "Dione", "Tethys", "Ceres", "Vesta",
            "Enceladus", "Miranda", "Proteus", "Mimas", "Hyperion", "Phoebe", "Janus",
            "Epimetheus", "Prometheus"
    };

    @Before
    public void runTasksInline() {
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
    }

    /** Starts the app and taps "other planets". */
    static OtherPlanetList openOtherPlanets() {
        PlanetList list = Robolectric.buildActivity(PlanetList.class).setup().get();
        list.findViewById(R.id.ll_other_planets).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        // The test checks the tap targets OtherPlanetList, then builds that screen from the same
        // intent so it gets any extras the tap set.
        assertEquals(OtherPlanetList.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(OtherPlanetList.class, intent).setup().get();
    }

    @Test
    public void otherPlanetsListsTheMoonsAndDwarfPlanetsInOrderWithTheirIcons() {
        OtherPlanetList activity = openOtherPlanets();

        assertEquals(BODIES.length,
                ((ListView) activity.findViewById(R.id.lv_planets)).getAdapter().getCount());
        for (int i = 0; i < BODIES.length; i++) {
            View row = PlanetListTest.row(activity, i);
            assertEquals(BODIES[i], PlanetListTest.name(row));
            // The other bodies' icons follow the nine of the Sun and planets: Ganymede at row 0
            // expects PLANET_ICONS[9], and Titan at row 1 expects PLANET_ICONS[10].
            assertEquals(Const.PLANET_ICONS[9 + i],
                    PlanetListTest.iconOf(row.findViewById(R.id.iv_icon)));
        }
    }

    @Test
    public void tappingTitanShowsItsNameIconAndPage() {
        OtherPlanetList list = openOtherPlanets();
        // Row 1 is Titan in BODIES.
        PlanetListTest.row(list, 1).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(OtherPlanetDetails.class.getName(), intent.getComponent().getClassName());

        OtherPlanetDetails activity = Robolectric.buildActivity(OtherPlanetDetails.class, intent)
                .setup().get();

        assertEquals("Titan", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(R.drawable.ic_titan, PlanetListTest.iconOf(activity.findViewById(R.id.iv_icon)));
        WebView webview = (WebView) activity.findViewById(R.id.webview);
        String url = "https://en.wikipedia.org/wiki/Titan_(moon)";
        assertEquals(url, shadowOf(webview).getLastLoadedUrl());
        View progressBar = activity.findViewById(R.id.progress_bar);
        assertEquals(View.VISIBLE, progressBar.getVisibility());
        // Robolectric's WebView loads nothing, so the test calls the client's onPageFinished
        // itself.
        shadowOf(webview).getWebViewClient().onPageFinished(webview, url);
        assertEquals(View.GONE, progressBar.getVisibility());
    }
}
