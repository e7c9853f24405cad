// Stand-in for the min3d renderer's flat rectangle. No GL runs here, so no mesh is built.
package min3d.objectPrimitives;

import min3d.core.Object3d;
import min3d.vos.Color4;

public class Rectangle extends Object3d {

    /**
     * Every argument, the colour included, is ignored here.
     */
    public Rectangle(float width, float height, int segsW, int segsH, Color4 color) {
    }
}
