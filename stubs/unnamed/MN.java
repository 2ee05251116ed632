package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the +1 button's fallback drawable: a plain grey shape.
 */
public final class MN extends MQ {
    public MN(Context context, byte unused) {
    }

    @Override
    public boolean a() {
        return true;
    }

    @Override
    public Drawable a(int size) {
        return new ColorDrawable(Color.LTGRAY);
    }
}
