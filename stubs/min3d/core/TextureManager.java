// Stand-in for the min3d renderer's texture manager. No GL runs here: where a renderer would upload
// a bitmap, this keeps a copy of it under its id, so the caller may recycle its own.
package min3d.core;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

public class TextureManager {

    private final Map<String, Bitmap> textures = new HashMap<String, Bitmap>();

    /**
     * The generateMipMap flag is ignored in this stub, unlike min3d, which builds mipmaps when it
     * is true.
     */
    public void addTextureId(Bitmap bitmap, String id, boolean generateMipMap) {
        textures.put(id, bitmap.copy(bitmap.getConfig(), false));
    }

    public Bitmap getBitmap(String id) {
        return textures.get(id);
    }
}
