/*
 * Gives light grey, ignoring context and size.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the +1 button's fallback drawable: a plain grey shape.
 */
public final class DefaultPlusOneDrawable extends PlusOneDrawableSource {
    public DefaultPlusOneDrawable(Context context) {
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public Drawable getDrawable(int size) {
        return new ColorDrawable(Color.LTGRAY);
    }
}
