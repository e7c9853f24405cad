// Stand-in for the min3d renderer's list of the texture ids an object is drawn with.
package min3d.core;

import java.util.ArrayList;

public class TextureList extends ArrayList<String> {

    public void addById(String textureId) {
        add(textureId);
    }
}
