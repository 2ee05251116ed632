/*
 * Looks up a drawable by resource ID through the context's resources.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Loads a drawable resource.
 */
public final class DrawableHelper {

    private DrawableHelper() {
    }

    public static Drawable getDrawable(Context context, int id) {
        // This Resources.getDrawable overload takes no theme.
        return context.getResources().getDrawable(id);
    }
}
