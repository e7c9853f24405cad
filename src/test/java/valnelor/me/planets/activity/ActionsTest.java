/*
 * Checks the actions several screens share: the contact-us and share taps on both lists start the
 * expected intents, and each of the four screens hands its ad view a new request every time it
 * resumes.
 */
package valnelor.me.planets.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import valnelor.me.planets.R;
import valnelor.me.planets.common.Const;

@RunWith(RobolectricTestRunner.class)
public class ActionsTest {

    @Before
    public void runTasksInline() {
        // Runs every AsyncTask's work at once on submit, so each list is filled by the time setup
        // returns.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
    }

    /**
     * The main list is built directly, while the other list is reached by tapping through from a
     * main list, as a user would.
     */
    private static Activity[] bothLists() {
        return new Activity[] {
                Robolectric.buildActivity(PlanetList.class).setup().get(),
                OtherPlanetsTest.openOtherPlanets()
        };
    }

    @Test
    public void contactUsOnBothListsStartsAnEmailToTheContacts() {
        for (Activity list : bothLists()) {
            list.findViewById(R.id.tv_contact_us).performClick();
            // Robolectric records the intent a tap starts instead of launching it. Reading it
            // removes it, so each tap is read exactly once.
            Intent email = shadowOf(list).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, email.getAction());
            assertEquals("message/rfc822", email.getType());
            assertArrayEquals(Const.EMAILS, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
            assertEquals("Android Planets App Feedback", email.getStringExtra(Intent.EXTRA_SUBJECT));
        }
    }

    @Test
    public void shareOnBothListsStartsAChooserWithTheStoreLink() {
        for (Activity list : bothLists()) {
            list.findViewById(R.id.tv_share).performClick();
            Intent chooser = shadowOf(list).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            // The chooser wraps the actual share intent in its EXTRA_INTENT extra.
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
            assertEquals("text/plain", share.getType());
            assertEquals("https://play.google.com/store/apps/details?id=valnelor.me.planets",
                    share.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    /**
     * setup runs create, start and resume, so a first request must already exist. A pause and
     * resume must then hand loadAd a different object, which assertNotSame checks by identity.
     */
    private static void assertLoadsAnAdOnEachResume(ActivityController<? extends Activity> screen) {
        AdView adView = (AdView) screen.setup().get().findViewById(R.id.adview);
        AdRequest first = adView.getLastAdRequest();
        assertNotNull(first);
        screen.pause().resume();
        assertNotSame(first, adView.getLastAdRequest());
    }

    @Test
    public void everyScreenLoadsAnAdRequestOnResume() {
        // Id 11 makes OtherPlanetDetails show PLANET_ICONS[10]. PlanetDetails gets a copy whose id
        // is changed to Const.EARTH, and since the copy constructor copies the extras, this intent
        // keeps 11.
        Intent details = new Intent()
                .putExtra(Const.PLANET, "Titan")
                .putExtra(Const.URL, "https://en.wikipedia.org/wiki/Titan_(moon)")
                .putExtra(Const.PLANET_ID, 11);
        assertLoadsAnAdOnEachResume(Robolectric.buildActivity(PlanetList.class));
        assertLoadsAnAdOnEachResume(Robolectric.buildActivity(OtherPlanetList.class));
        assertLoadsAnAdOnEachResume(Robolectric.buildActivity(PlanetDetails.class,
                new Intent(details).putExtra(Const.PLANET_ID, Const.EARTH)));
        assertLoadsAnAdOnEachResume(Robolectric.buildActivity(OtherPlanetDetails.class, details));
    }
}
