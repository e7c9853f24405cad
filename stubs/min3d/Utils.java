// Stand-in for the min3d renderer's helpers: only the bitmap loading that the scene code calls.
package min3d;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class Utils {

    public static Bitmap makeBitmapFromResourceId(int resourceId) {
        return BitmapFactory.decodeResource(Shared.context().getResources(), resourceId);
    }
}
