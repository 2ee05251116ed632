package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the +1 drawable loaded from the play-services package, which is not installed here:
 * it never has one.
 */
public final class MO extends MQ {
    public MO(Context context, byte unused) {
    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public Drawable a(int size) {
        return null;
    }
}
