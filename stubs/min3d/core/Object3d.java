// Stand-in for the min3d renderer's scene object: its place, turn, lighting and textures. No GL
// runs here, so nothing is drawn.
package min3d.core;

import min3d.vos.Number3d;

public class Object3d {

    private final Number3d position = new Number3d();
    private final Number3d rotation = new Number3d();
    private final TextureList textures = new TextureList();
    private boolean lightingEnabled = true;

    public Number3d position() {
        return position;
    }

    public Number3d rotation() {
        return rotation;
    }

    public TextureList textures() {
        return textures;
    }

    public void lightingEnabled(boolean enabled) {
        lightingEnabled = enabled;
    }
}
