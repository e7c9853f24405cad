/*
 * Checks DbAdapter against a database file made outside the app with DbHelper's own create
 * statements and one row for each list. It covers opening that file in place, opening it by
 * copying it into the app's database, and asking to copy a file that does not exist. Results are
 * read from the static lists on PlanetList and OtherPlanetList, which getPlanets and
 * getOtherPlanets fill.
 */
package valnelor.me.planets.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import valnelor.me.planets.activity.OtherPlanetList;
import valnelor.me.planets.activity.PlanetList;

@RunWith(RobolectricTestRunner.class)
public class DbAdapterTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Context context;
    private String outsidePath;

    /** A database file made outside the app, with one planet row and one other-body row. */
    @Before
    public void makeOutsideDatabase() throws Exception {
        context = RuntimeEnvironment.getApplication();
        outsidePath = new File(folder.getRoot(), "outside.db").getPath();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(outsidePath, null);
        db.execSQL(DbHelper.QUERY_CREATE_LANGUAGES_TABLE);
        db.execSQL(DbHelper.QUERY_CREATE_SOLAR_INFORS_TABLE);
        db.execSQL(DbHelper.QUERY_CREATE_PLANETS_TABLE);
        db.execSQL(DbHelper.QUERY_CREATE_PLANET_DETAILS_TABLE);
        String insert = "INSERT INTO planets_details (id, name, content_url, summary, language_id,"
                + " planet_id) VALUES (?, ?, ?, ?, ?, ?)";
        // The test expects the row with planet id 3 in the planet list and the row with id 12 in
        // the other-bodies list. Both rows use language 1.
        db.execSQL(insert, new Object[] {3, "Outside planet", "https://example.org/p", "p", 1, 3});
        db.execSQL(insert, new Object[] {12, "Outside moon", "https://example.org/m", "m", 1, 12});
        db.close();
    }

    private static void assertReadsTheOutsideRows(DbAdapter adapter) {
        // The language passed matches the rows' language_id, so both reads should find their row.
        adapter.getPlanets(1);
        adapter.getOtherPlanets(1);
        assertEquals(1, PlanetList.staticPlanetList.size());
        assertEquals("Outside planet", PlanetList.staticPlanetList.get(0).getName());
        assertEquals(1, OtherPlanetList.staticPlanetList.size());
        assertEquals("Outside moon", OtherPlanetList.staticPlanetList.get(0).getName());
        // Each adapter is closed after its reads, so the next open in the same test starts from a
        // closed connection.
        adapter.close();
    }

    @Test
    public void openInPlaceReadsTheFileRows() {
        assertReadsTheOutsideRows(new DbAdapter(context).open(outsidePath, false));
    }

    @Test
    public void openWithCopyKeepsTheFileRowsInTheAppDatabase() {
        assertReadsTheOutsideRows(new DbAdapter(context).open(outsidePath, true));
        // The plain open() must find the copied rows, which shows the copy landed in the app's own
        // database.
        assertReadsTheOutsideRows(new DbAdapter(context).open());
    }

    @Test
    public void openWithCopyOfAMissingFileGivesNull() {
        String missing = new File(folder.getRoot(), "none.db").getPath();
        // A missing source file gives null rather than an exception.
        assertNull(new DbAdapter(context).open(missing, true));
    }
}
