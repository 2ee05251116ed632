package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the +1 drawable loaded from the play-services package, which is not installed here:
 * it never has one.
 */
public final class ServicesPackagePlusOneDrawable extends PlusOneDrawableSource {
    public ServicesPackagePlusOneDrawable(Context context) {
    }

    @Override
    public boolean isAvailable() {
        return false;
    }

    @Override
    public Drawable getDrawable(int size) {
        return null;
    }
}
