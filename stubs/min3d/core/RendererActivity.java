// Stand-in for the min3d renderer's activity. No GL runs here, so it calls the hooks a renderer
// would: onCreateSetContentView from onCreate, initScene once when first resumed, and updateScene
// once a frame on the main thread while resumed. The GL surface is made but never drawn.
package min3d.core;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import min3d.Shared;

public class RendererActivity extends Activity {

    public static final long FRAME_MILLIS = 16;

    protected Scene scene;
    protected GLSurfaceView _glSurfaceView;

    private boolean sceneInitialized = false;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            updateScene();
            handler.postDelayed(this, FRAME_MILLIS);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Shared.context(getApplicationContext());
        scene = new Scene();
        _glSurfaceView = new GLSurfaceView(this);
        onCreateSetContentView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!sceneInitialized) {
            sceneInitialized = true;
            initScene();
        }
        handler.postDelayed(frame, FRAME_MILLIS);
    }

    @Override
    protected void onPause() {
        handler.removeCallbacks(frame);
        super.onPause();
    }

    protected void onCreateSetContentView() {
        setContentView(_glSurfaceView);
    }

    public void initScene() {
    }

    public void updateScene() {
    }

    public Scene scene() {
        return scene;
    }
}
