// Stand-in for the min3d renderer's three-number value.
package min3d.vos;

public class Number3d {
    public float x;
    public float y;
    public float z;
}
