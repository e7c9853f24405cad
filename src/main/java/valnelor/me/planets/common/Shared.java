/*
 * Process-wide mutable fields for screen size, the database adapter and a typeface, which keep
 * their defaults until other code assigns them.
 */
package valnelor.me.planets.common;

import android.graphics.Typeface;

import valnelor.me.planets.database.DbAdapter;

public class Shared {
    public static int screenWidth = 0;
    public static int screenHeight = 0;
    public static DbAdapter dbAdapter = null;
    public static Typeface font = null;
}
