/*
 * Opens the app's SQLite database in one of three ways and loads planet rows into the static lists
 * PlanetList.staticPlanetList and OtherPlanetList.staticPlanetList. open() goes through DbHelper,
 * which builds the schema only when no prepared file was copied in. open(InputStream) replaces the
 * database file with the stream's bytes and sets loaded so DbHelper skips table creation.
 * open(path, copy) either opens the file in place or copies it through the stream path. One open
 * method must succeed before getPlanets or getOtherPlanets, which read db; rows with id below 10
 * go to the first list and the rest to the second.
 */
package valnelor.me.planets.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import valnelor.me.planets.activity.OtherPlanetList;
import valnelor.me.planets.activity.PlanetList;
import valnelor.me.planets.common.Utils;
import valnelor.me.planets.data.Planet;
import valnelor.me.planets.database.DbHelper.PlanetDetails;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class DbAdapter {

    private final String TAG = "DbAdapter";
    private DbHelper dbHelper;
    private Context context;
    private SQLiteDatabase db;
    /**
     * Becomes true only after a successful copy and stays true for later open() calls on this
     * instance.
     */
    private boolean loaded;

    public DbAdapter(Context ctx) {
        Log.d(TAG, "contructors() called");
        this.context = ctx;
    }

    public DbAdapter open() throws SQLException {
        Log.d(TAG, "open() start");
        dbHelper = new DbHelper(context);
        // Set before getWritableDatabase, because that call is what can run DbHelper.onCreate.
        dbHelper.setDbLoaded(loaded);
        db = dbHelper.getWritableDatabase();
        Log.d(TAG, "open() end");
        return this;
    }

    public DbAdapter open(InputStream inputStream) throws SQLException {
        Log.d(TAG, "open() start");
        // The old file is deleted and an empty database is created and closed, so the database
        // file and its directory exist before the stream overwrites it.
        context.deleteDatabase(DbHelper.DATABASE_NAME);
        context.openOrCreateDatabase(DbHelper.DATABASE_NAME, Context.MODE_PRIVATE, null).close();
        File dbFile = context.getDatabasePath(DbHelper.DATABASE_NAME);
        try {
            OutputStream outputStream = new FileOutputStream(dbFile);
            Utils.copy(inputStream, outputStream);
        } catch (IOException e) {
            e.printStackTrace();
            // On a copy error nothing is opened and the caller gets null.
            return null;
        }
        loaded = true;
        Log.d(TAG, "open() end");
        // Hands the copied file to the helper path, with loaded now true.
        return open();
    }

    public DbAdapter open(String dbPath, boolean copy) throws SQLException {
        Log.d(TAG, "open() start");
        if (!copy) {
            // In place: the file is opened directly without a helper, so close() only has db to
            // close.
            dbHelper = null;
            db = SQLiteDatabase.openDatabase(dbPath, null,
                    SQLiteDatabase.OPEN_READWRITE);
        } else {
            InputStream ips = null;
            try {
                ips = new FileInputStream(dbPath);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            Log.d(TAG, "open() end");
            // A missing file yields null; an existing one is copied over the app's own database
            // file and opened from there.
            return ips != null ? open(ips) : null;
        }
        return this;
    }

    public void close() {
        Log.d(TAG, "close() start");
        // The null and isOpen checks let close run even when no open succeeded or the database was
        // already closed.
        if (db != null && db.isOpen())
            db.close();

        if (dbHelper != null) {
            dbHelper.close();
        }
        Log.d(TAG, "close() end");
    }

    public void getPlanets(int language_id) {
        // The existing list is cleared instead of replaced, so any holder of that same list object
        // sees the new rows.
        if (PlanetList.staticPlanetList == null) {
            PlanetList.staticPlanetList = new ArrayList<Planet>();
        } else {
            PlanetList.staticPlanetList.clear();
        }
        // For language_id 2 this builds "... WHERE language_id=2 AND id < 10"; the complementary
        // "id >= 10" in getOtherPlanets puts each row in exactly one list.
        String query = "SELECT * FROM planets_details WHERE language_id="
                + language_id + " AND id < 10";
        Cursor cursor = db.rawQuery(query, null);

        if (cursor != null && cursor.moveToFirst()) {
            do {
                int id = cursor.getInt(cursor.getColumnIndex(PlanetDetails.ID));
                String name = cursor.getString(cursor
                        .getColumnIndex(PlanetDetails.NAME));
                String contentUrl = cursor.getString(cursor
                        .getColumnIndex(PlanetDetails.CONTENT_URL));
                String summary = cursor.getString(cursor
                        .getColumnIndex(PlanetDetails.SUMMARY));
                int planetId = cursor.getInt(cursor
                        .getColumnIndex(PlanetDetails.PLANET_ID));
                // Planet ids start at 1 and the icon tables at 0, so planet_id 1 maps to
                // PLANET_ICONS[0].
                int iconId = planetId - 1;
                Planet planet = new Planet(id, iconId, name, contentUrl,
                        summary, language_id, planetId);
                PlanetList.staticPlanetList.add(planet);
            } while (cursor.moveToNext());
        }
        cursor.close();
    }

    public void getOtherPlanets(int language_id) {
        if (OtherPlanetList.staticPlanetList == null) {
            OtherPlanetList.staticPlanetList = new ArrayList<Planet>();
        } else {
            OtherPlanetList.staticPlanetList.clear();
        }
        // Same mapping as getPlanets but for rows with id of 10 or more, filling the other-planets
        // list.
        String query = "SELECT * FROM planets_details WHERE language_id=" + language_id + " AND id >= 10";
        Cursor cursor = db.rawQuery(query, null);
        if (cursor != null && cursor.moveToFirst()) {
            do {
                int id = cursor.getInt(cursor.getColumnIndex(PlanetDetails.ID));
                String name = cursor.getString(cursor.getColumnIndex(PlanetDetails.NAME));
                String contentUrl = cursor.getString(cursor.getColumnIndex(PlanetDetails.CONTENT_URL));
                String summary = cursor.getString(cursor.getColumnIndex(PlanetDetails.SUMMARY));
                int planetId = cursor.getInt(cursor.getColumnIndex(PlanetDetails.PLANET_ID));
                int iconId = planetId - 1;
                Planet planet = new Planet(id, iconId, name, contentUrl, summary, language_id, planetId);
                OtherPlanetList.staticPlanetList.add(planet);
            } while (cursor.moveToNext());
        }
        cursor.close();
    }
}
