// Stand-in for the min3d renderer's scene: its objects, lights, camera and fog. No GL runs here,
// so nothing is drawn.
package min3d.core;

import java.util.ArrayList;
import java.util.List;

import min3d.vos.Camera;
import min3d.vos.Color4;
import min3d.vos.Light;

/**
 * Keeps the children, lights, camera and fog that scene code sets; fog colour, near and far are
 * stored but never read back.
 */
public class Scene {

    private final List<Object3d> children = new ArrayList<Object3d>();
    private final List<Light> lights = new ArrayList<Light>();
    private final Camera camera = new Camera();
    private Color4 fogColor;
    private float fogNear;
    private float fogFar;
    private boolean fogEnabled;

    public void addChild(Object3d child) {
        children.add(child);
    }

    public List<Object3d> children() {
        return children;
    }

    public List<Light> lights() {
        return lights;
    }

    public Camera camera() {
        return camera;
    }

    public void fogColor(Color4 color) {
        fogColor = color;
    }

    public void fogNear(float near) {
        fogNear = near;
    }

    public void fogFar(float far) {
        fogFar = far;
    }

    public void fogEnabled(boolean enabled) {
        fogEnabled = enabled;
    }

    public boolean fogEnabled() {
        return fogEnabled;
    }
}
