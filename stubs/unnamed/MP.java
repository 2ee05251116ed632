package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the +1 drawable loaded from the play-store package, which is not installed here: it
 * never has one.
 */
public final class MP extends MQ {
    public MP(Context context, byte unused) {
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
