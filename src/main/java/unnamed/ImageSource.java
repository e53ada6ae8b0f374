/*
 * Abstract source that yields both a Drawable icon and an ImageRequest2 request.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class ImageSource {
    public abstract Drawable icon();

    public abstract ImageRequest2 request();
}
