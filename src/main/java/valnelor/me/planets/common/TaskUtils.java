/*
 * Keeps the caller's context for subclasses; its own background step does nothing and returns
 * null.
 */
package valnelor.me.planets.common;

import android.content.Context;
import android.os.AsyncTask;

/**
 * Base background task of the screens: callers override doInBackground and onPostExecute, calling
 * super in each.
 */
public class TaskUtils extends AsyncTask<Void, Void, Void> {

    protected Context context;

    public TaskUtils(Context context) {
        this.context = context;
    }

    @Override
    protected Void doInBackground(Void... params) {
        return null;
    }
}
