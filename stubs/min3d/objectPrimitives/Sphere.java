// Stand-in for the min3d renderer's sphere. No GL runs here, so no mesh is built.
package min3d.objectPrimitives;

import min3d.core.Object3d;

public class Sphere extends Object3d {

    /**
     * The radius, segment counts and flags are all ignored here.
     */
    public Sphere(float radius, int columns, int rows, boolean useUvs, boolean useNormals,
            boolean useVertexColors) {
    }
}
