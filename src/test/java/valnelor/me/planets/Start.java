/*
 * Builds the planet list screen under Robolectric, runs its deferred work by hand, and prints each
 * row as its name and summary.
 */
package valnelor.me.planets;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import valnelor.me.planets.activity.PlanetList;

/**
 * Starts the app in its host, Robolectric, and prints the rows its planet list shows. Not a test:
 * run it with mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        PausedExecutorService background = new PausedExecutorService();
        // This must come before the activity is built, so the screen's load task is queued on the
        // paused executor and does not run until runAll.
        ShadowPausedAsyncTask.overrideExecutor(background);
        PlanetList activity = Robolectric.buildActivity(PlanetList.class).setup().get();
        // The host runs the database load in the background, then its result on the main thread.
        background.runAll();
        // Idling runs whatever the finished task posted to the main looper; only after that is the
        // adapter read.
        shadowOf(Looper.getMainLooper()).idle();

        ListView listView = (ListView) activity.findViewById(R.id.lv_planets);
        ListAdapter adapter = listView.getAdapter();
        // Each row is built fresh from the adapter with no view to reuse.
        for (int i = 0; i < adapter.getCount(); i++) {
            android.view.View row = adapter.getView(i, null, listView);
            System.out.println(((TextView) row.findViewById(R.id.tv_name)).getText() + ": "
                    + ((TextView) row.findViewById(R.id.tv_summary)).getText());
        }
    }
}
