/*
 * SQLiteOpenHelper for the file solar3d.db at version 1, which creates four tables on first
 * creation unless told that a prepared database was copied in. DbAdapter calls setDbLoaded before
 * asking for a database; when the flag is true, onCreate returns at once and leaves the copied
 * tables as they are. The nested classes hold the table and column names that queries use;
 * DbAdapter reads planets_details columns through PlanetDetails.
 */
package valnelor.me.planets.database;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DbHelper extends SQLiteOpenHelper {
    private final String TAG = "DbHelper";
    /**
     * Stays false unless setDbLoaded is called; it must be set before the first
     * getWritableDatabase call to affect onCreate.
     */
    private boolean dbLoaded = false;
    public static final String DATABASE_NAME = "solar3d.db";
    /**
     * onUpgrade has an empty body, so raising this number changes no tables.
     */
    public static final int DATABASE_VERSION = 1;

    public DbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
            int version) {
        super(context, name, factory, version);
        Log.d(TAG, "contructor() called");
    }

    public DbHelper(Context context) {
        this(context, DATABASE_NAME, null, DATABASE_VERSION);
        Log.d(TAG, "constructor() called");
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.d(TAG, "onCreate() start");
        // A copied-in database already has its tables, so creating them again is skipped.
        if (dbLoaded) {
            Log.d("dbhelper", "onCreate");
            return;
        }
        try {
            Log.e("test", QUERY_CREATE_PLANET_DETAILS_TABLE);
            // planets_details is created last, after the languages and planets tables named by its
            // foreign keys.
            db.execSQL(QUERY_CREATE_LANGUAGES_TABLE);
            db.execSQL(QUERY_CREATE_SOLAR_INFORS_TABLE);
            db.execSQL(QUERY_CREATE_PLANETS_TABLE);
            db.execSQL(QUERY_CREATE_PLANET_DETAILS_TABLE);
            Log.d(TAG, "Database has created");
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void setDbLoaded(boolean dbLoaded) {
        Log.d(TAG, "setDbLoaded() called");
        this.dbLoaded = dbLoaded;
    }

    // TABLE STRINGS

    public static final String QUERY_CREATE_PLANET_DETAILS_TABLE = "CREATE TABLE planets_details"

            + "("
            + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "name TEXT NOT NULL, "
            + "content_url TEXT NOT NULL,"
            + "summary TEXT NOT NULL,"
            + "language_id INTEGER, "
            + "planet_id INTEGER, "
            + "FOREIGN KEY(language_id) REFERENCES languages(id), "
            + "FOREIGN KEY(planet_id) REFERENCES planets(id)"
            + ")";

    /**
     * The languages table holds only an id and a name.
     */
    public static final String QUERY_CREATE_LANGUAGES_TABLE = "CREATE TABLE languages"

            + "("
            + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "name TEXT NOT NULL" + ")";

    /**
     * solar_informations rows hold text keyed by language_id.
     */
    public static final String QUERY_CREATE_SOLAR_INFORS_TABLE = "CREATE TABLE solar_informations"

            + "("
            + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "info TEXT NOT NULL, "
            + "language_id INTEGER,"
            + "FOREIGN KEY(language_id) REFERENCES languages(id)" + ")";

    /**
     * The planets table holds only an id and a name; planets_details.planet_id refers to it.
     */
    public static final String QUERY_CREATE_PLANETS_TABLE = "CREATE TABLE planets"

            + "("
            + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "name TEXT NOT NULL" + ")";

    // Tables
    public static class Language {

        public static final String TABLE_NAME = "languages";
        public static final String ID = "id";
        public static final String NAME = "name";

        /**
         * Returns a new array on each call, so callers may change it freely.
         */
        public static String[] cols() {
            return new String[] {
                    ID, NAME
            };
        }
    }

    public static class SolarInfo {
        /**
         * Names for the solar_informations table and its three columns.
         */
        public static final String TABLE_NAME = "solar_informations";
        public static final String ID = "id";
        public static final String INFO = "info";
        public static final String LANGUAGE_ID = "language_id";

        public static String[] cols() {
            return new String[] {
                    ID, INFO, LANGUAGE_ID
            };
        }
    }

    /**
     * Shares its simple name with the data class Planet; DbAdapter imports the data class, and
     * this one only through DbHelper.Planet.
     */
    public static class Planet {
        public static final String TABLE_NAME = "planets";
        public static final String ID = "id";
        public static final String NAME = "name";

        public static String[] cols() {
            return new String[] {
                    ID, NAME
            };
        }
    }

    public static class PlanetDetails {
        public static final String TABLE_NAME = "planets_details";
        public static final String ID = "id";
        public static final String NAME = "name";
        public static final String CONTENT_URL = "content_url";
        public static final String LANGUAGE_ID = "language_id";
        public static final String PLANET_ID = "planet_id";
        public static final String SUMMARY = "summary";

        /**
         * Lists ID, NAME, CONTENT_URL, LANGUAGE_ID and PLANET_ID in that order; SUMMARY is not
         * among them, so a projection built from this array returns no summary column.
         */
        public static String[] cols() {
            return new String[] {
                    ID, NAME, CONTENT_URL, LANGUAGE_ID, PLANET_ID
            };
        }
    }

}
