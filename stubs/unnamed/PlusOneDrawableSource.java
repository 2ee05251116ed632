package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for the +1 button's drawable source.
 */
public abstract class PlusOneDrawableSource {
    /** Whether this source can give the button's drawable. */
    public abstract boolean isAvailable();

    /** The drawable for the given button size. */
    public abstract Drawable getDrawable(int size);
}
