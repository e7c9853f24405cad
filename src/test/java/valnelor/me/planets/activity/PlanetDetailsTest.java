/*
 * Drives the Mars details screen, opened by tapping its row in the main list, through the min3d
 * RendererActivity shown here, which posts updateScene on the main looper every FRAME_MILLIS. The
 * tests cover the scene's light, fog, sky planes and textured sphere, the WebView page, the spin
 * toggle, both navigation buttons, turning the planet by dragging, and the accelerometer. The
 * accelerometer's listener must be registered only while the screen is visible. Frames are
 * advanced by idling the main looper for whole multiples of FRAME_MILLIS.
 */
package valnelor.me.planets.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.time.Duration;

import min3d.Shared;
import min3d.core.Object3d;
import min3d.core.RendererActivity;
import min3d.core.Scene;
import min3d.objectPrimitives.Rectangle;
import min3d.objectPrimitives.Sphere;
import valnelor.me.planets.R;
import valnelor.me.planets.common.Const;

@RunWith(RobolectricTestRunner.class)
public class PlanetDetailsTest {

    /**
     * This is the tolerance for float comparisons, since the rotation and camera values are sums
     * and products of floats.
     */
    private static final float DELTA = 0.0001f;
    /**
     * Row 0 is the Sun, so Mars, the fourth planet, is at row 4.
     */
    private static final int MARS_ROW = 4;

    private Sensor accelerometer;

    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        // The accelerometer is added to the shadow sensor manager before any screen is built, so a
        // screen asking for the default accelerometer gets this one and the lifecycle test can
        // check its listener.
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf((SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.SENSOR_SERVICE)).addSensor(accelerometer);
    }

    private PlanetDetails openMars() {
        return marsScreen().setup().get();
    }

    /** Taps Mars in the planet list and builds the screen that the tap asks for. */
    private ActivityController<PlanetDetails> marsScreen() {
        PlanetList list = Robolectric.buildActivity(PlanetList.class).setup().get();
        PlanetListTest.row(list, MARS_ROW).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(PlanetDetails.class.getName(), intent.getComponent().getClassName());
        // The controller is returned before setup, so the lifecycle test can drive each step
        // itself.
        return Robolectric.buildActivity(PlanetDetails.class, intent);
    }

    /**
     * The planet is the first Sphere among the scene's children; the sky planes are Rectangles.
     */
    private static Object3d planet(RendererActivity activity) {
        for (Object3d child : activity.scene().children()) {
            if (child instanceof Sphere) {
                return child;
            }
        }
        throw new AssertionError("no planet in the scene");
    }

    private static void frames(int count) {
        // Each FRAME_MILLIS of idle time runs one posted frame, which reposts itself. For example,
        // frames(3) idles 48 ms and calls updateScene three times.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(RendererActivity.FRAME_MILLIS * count));
    }

    @Test
    public void tappingMarsShowsItsSphereAndItsPage() {
        PlanetDetails activity = openMars();

        LinearLayout surface = (LinearLayout) activity.findViewById(R.id.ll_surface);
        // The GL surface is expected as the first child of the ll_surface container.
        assertTrue(surface.getChildAt(0) instanceof GLSurfaceView);
        Scene scene = activity.scene();
        assertEquals(1, scene.lights().size());
        assertTrue(scene.fogEnabled());
        int skyPlanes = 0;
        for (Object3d child : scene.children()) {
            // Only rectangles carrying the "sky" texture are counted, and there must be four.
            if (child instanceof Rectangle && child.textures().contains("sky")) {
                skyPlanes++;
            }
        }
        assertEquals(4, skyPlanes);
        assertTrue(planet(activity).textures().contains("planet"));
        // The "planet" texture must match the Mars texture pixel for pixel. PLANET_TEXTURES is
        // indexed by the 1-based id minus one, like the icons.
        assertTrue(Shared.textureManager().getBitmap("planet").sameAs(BitmapFactory.decodeResource(
                activity.getResources(), Const.PLANET_TEXTURES[Const.MARS - 1])));

        WebView webview = (WebView) activity.findViewById(R.id.webview);
        assertEquals("https://en.wikipedia.org/wiki/Mars", shadowOf(webview).getLastLoadedUrl());
        View progressBar = activity.findViewById(R.id.progress_bar);
        assertEquals(View.VISIBLE, progressBar.getVisibility());
        shadowOf(webview).getWebViewClient().onPageFinished(webview, "https://en.wikipedia.org/wiki/Mars");
        assertEquals(View.GONE, progressBar.getVisibility());
    }

    @Test
    public void rotateButtonStopsAndRestartsTheSpin() {
        PlanetDetails activity = openMars();
        Object3d planet = planet(activity);
        View rotate = activity.findViewById(R.id.iv_rotate);

        float start = planet.rotation().y;
        frames(3);
        // Each frame adds 1.2 to the y rotation, so three frames give start + 3.6.
        assertEquals(start + 3 * 1.2f, planet.rotation().y, DELTA);

        rotate.performClick();
        // While the spin is stopped the button shows ic_rotate, and while spinning it shows
        // ic_pause.
        assertEquals(R.drawable.ic_rotate, PlanetListTest.iconOf(rotate));
        float paused = planet.rotation().y;
        frames(3);
        // While stopped, frames still run but leave the rotation unchanged.
        assertEquals(paused, planet.rotation().y, DELTA);

        rotate.performClick();
        assertEquals(R.drawable.ic_pause, PlanetListTest.iconOf(rotate));
        frames(1);
        // The spin picks up from where it stopped: one frame gives paused + 1.2.
        assertEquals(paused + 1.2f, planet.rotation().y, DELTA);
    }

    @Test
    public void navigationInThe3dFrameHidesAndShowsTheWikipediaPanel() {
        PlanetDetails activity = openMars();
        // Both the 3D frame and the Wikipedia bar contain a view with id iv_navigation, so each
        // test looks it up inside its own parent.
        View navigation = activity.findViewById(R.id.fl_surface).findViewById(R.id.iv_navigation);
        View wikipedia = activity.findViewById(R.id.ll_wikipedia);

        navigation.performClick();
        assertEquals(View.GONE, wikipedia.getVisibility());
        assertEquals(R.drawable.ic_collapse, PlanetListTest.iconOf(navigation));
        // Hiding the Wikipedia panel leaves the 3D frame showing.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fl_surface).getVisibility());

        navigation.performClick();
        assertEquals(View.VISIBLE, wikipedia.getVisibility());
        assertEquals(R.drawable.ic_expand, PlanetListTest.iconOf(navigation));
    }

    @Test
    public void navigationInTheWikipediaBarHidesAndShowsThe3dFrame() {
        PlanetDetails activity = openMars();
        View navigation = activity.findViewById(R.id.wikipedia).findViewById(R.id.iv_navigation);
        View frame = activity.findViewById(R.id.fl_surface);

        navigation.performClick();
        assertEquals(View.GONE, frame.getVisibility());
        assertEquals(R.drawable.ic_collapse, PlanetListTest.iconOf(navigation));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_wikipedia).getVisibility());

        navigation.performClick();
        assertEquals(View.VISIBLE, frame.getVisibility());
        assertEquals(R.drawable.ic_expand, PlanetListTest.iconOf(navigation));
    }

    @Test
    public void dragTurnsThePlanetWithTheFinger() {
        PlanetDetails activity = openMars();
        Object3d planet = planet(activity);
        float x = planet.rotation().x;
        float y = planet.rotation().y;

        activity.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // A move of 60 px across and 30 px down from the touch-down point gives y + 2 and x + 1,
        // which is one unit for every 30 px: horizontal movement turns around y and vertical
        // movement around x.
        activity.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 160, 130, 0));
        assertEquals(x + 1, planet.rotation().x, DELTA);
        assertEquals(y + 2, planet.rotation().y, DELTA);

        // A move to the same point changes nothing, so each move is measured from the previous
        // position rather than from the touch-down point.
        activity.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 160, 130, 0));
        assertEquals(y + 2, planet.rotation().y, DELTA);
        // Another 30 px across adds one more to y, giving y + 3.
        activity.onTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_MOVE, 190, 130, 0));
        assertEquals(y + 3, planet.rotation().y, DELTA);
    }

    @Test
    public void leavingTheScreenStopsTheAccelerometerUntilItComesBack() {
        ActivityController<PlanetDetails> controller = marsScreen().setup();
        PlanetDetails activity = controller.get();
        ShadowSensorManager sensors = shadowOf((SensorManager) activity.getSystemService(Context.SENSOR_SERVICE));
        assertTrue(sensors.hasListener(activity, accelerometer));

        controller.pause().stop();
        // Called with no sensor, hasListener checks for any registration by the activity, so after
        // stop none may remain.
        assertFalse(sensors.hasListener(activity));

        // Coming back through restart and resume must register the accelerometer again.
        controller.restart().resume();
        assertTrue(sensors.hasListener(activity, accelerometer));
        controller.pause().stop().destroy();
        assertFalse(sensors.hasListener(activity));
    }

    @Test
    public void tiltMovesTheCameraThroughTheLowPassFilter() {
        PlanetDetails activity = openMars();
        SensorManager sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        float[] values = {1, 10, 0};

        shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(accelerometer, values).build());
        Scene scene = activity.scene();
        // The filter starts at 0 and keeps 0.3 of the new reading, then scales it by 0.2. Camera x
        // follows -values[1]: -10 × 0.3 × 0.2 = -0.6. Camera y follows values[0]: 1 × 0.3 × 0.2 =
        // 0.06.
        assertEquals(-10 * .3f * .2f, scene.camera().position.x, DELTA);
        assertEquals(1 * .3f * .2f, scene.camera().position.y, DELTA);
        // The camera target mirrors its position on each axis.
        assertEquals(-scene.camera().position.x, scene.camera().target.x, DELTA);

        shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(accelerometer, values).build());
        // The second reading moves the filtered x from -3 by 0.3 of the gap to -10: -3 + 0.3 ×
        // (-7) = -5.1, which scales to -1.02.
        assertEquals(-5.1f * .2f, scene.camera().position.x, DELTA);
        assertEquals(-scene.camera().position.y, scene.camera().target.y, DELTA);
    }
}
