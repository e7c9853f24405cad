// Stand-in for the min3d renderer's shared state: the context and the texture manager that a
// renderer's scene code reaches from anywhere. No GL runs here.
package min3d;

import android.content.Context;

import min3d.core.TextureManager;

public class Shared {

    private static Context context;
    private static TextureManager textureManager = new TextureManager();

    public static Context context() {
        return context;
    }

    public static void context(Context c) {
        context = c;
    }

    public static TextureManager textureManager() {
        return textureManager;
    }
}
