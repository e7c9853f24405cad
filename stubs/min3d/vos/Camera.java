// Stand-in for the min3d renderer's camera: where it stands and where it looks.
package min3d.vos;

public class Camera {
    public Number3d position = new Number3d();
    public Number3d target = new Number3d();
}
