/*
 * Checks the main list screen: nine rows, the Sun then the planets in order, each with a summary,
 * its icon, and an icon width of a sixth of the screen. It also checks that a second start reads
 * the database file the first start left instead of copying the bundled asset over it. Finally, a
 * start with no asset must create the four tables empty and show no rows. The row, iconOf and name
 * helpers are shared with the other screens' tests.
 */
package valnelor.me.planets.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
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
import valnelor.me.planets.common.Shared;

@RunWith(RobolectricTestRunner.class)
public class PlanetListTest {

    private static final String[] PLANETS = {
            "Sun", "Mercury", "Venus", "Earth", "Mars", "Jupiter", "Saturn", "Uranus", "Neptune"
    };

    /** A start on a device where the bundled asset is missing. */
    public static class PlanetListWithoutAsset extends PlanetList {
        @Override
        public AssetManager getAssets() {
            // The system's assets replace the app's own, so the start cannot find the bundled
            // database file.
            return Resources.getSystem().getAssets();
        }
    }

    @Before
    public void runTasksInline() {
        // AsyncTask work runs at once on submit, so the list is filled by the time setup returns.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
    }

    static View row(Activity activity, int position) {
        ListView listView = (ListView) activity.findViewById(R.id.lv_planets);
        return listView.getAdapter().getView(position, null, listView);
    }

    static int iconOf(View view) {
        // Robolectric records the resource a drawable was loaded from, so icons are compared by
        // resource id.
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    static String name(View row) {
        return ((TextView) row.findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void startListsTheSunAndPlanetsInOrderWithTheirIcons() {
        PlanetList activity = Robolectric.buildActivity(PlanetList.class).setup().get();

        ListAdapter adapter = ((ListView) activity.findViewById(R.id.lv_planets)).getAdapter();
        assertEquals(PLANETS.length, adapter.getCount());
        for (int i = 0; i < PLANETS.length; i++) {
            View row = row(activity, i);
            assertEquals(PLANETS[i], name(row));
            assertTrue(((TextView) row.findViewById(R.id.tv_summary)).getText().length() > 0);
            assertEquals(Const.PLANET_ICONS[i], iconOf(row.findViewById(R.id.iv_icon)));
            // The width comes from integer division: on a 480-pixel-wide screen each icon is 80
            // pixels wide.
            assertEquals(Shared.screenWidth / 6, row.findViewById(R.id.iv_icon).getLayoutParams().width);
        }
    }

    @Test
    public void secondStartOpensTheExistingDatabaseInsteadOfCopyingTheAsset() {
        PlanetList first = Robolectric.buildActivity(PlanetList.class).setup().get();
        // The first screen's connection is closed before the test opens the same file for writing.
        Shared.dbAdapter.close();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                first.getDatabasePath("solar3d.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // Id 2 is the row the list shows at position 1, Mercury. If the second start recopied the
        // asset, the old name would come back.
        db.execSQL("UPDATE planets_details SET name = ? WHERE id = 2", new Object[] {"Changed"});
        db.close();

        PlanetList second = Robolectric.buildActivity(PlanetList.class).setup().get();

        assertEquals("Changed", name(row(second, 1)));
        // Still nine rows, so the second start added no duplicate rows.
        assertEquals(9, ((ListView) second.findViewById(R.id.lv_planets)).getAdapter().getCount());
    }

    @Test
    public void startWithoutTheAssetMakesTheEmptySchemaAndAnEmptyList() {
        PlanetList activity = Robolectric.buildActivity(PlanetListWithoutAsset.class).setup().get();

        assertEquals(0, ((ListView) activity.findViewById(R.id.lv_planets)).getAdapter().getCount());
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                activity.getDatabasePath("solar3d.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        // sqlite_master lists every table, so all four must exist even though none holds a row.
        Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name IN"
                + " ('languages', 'solar_informations', 'planets', 'planets_details')", null);
        assertEquals(4, cursor.getCount());
        cursor.close();
        db.close();
    }
}
