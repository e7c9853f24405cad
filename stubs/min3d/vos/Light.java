// Stand-in for the min3d renderer's light. No GL runs here, so it lights nothing.
package min3d.vos;

public class Light {
}
