/*
 * Builds a frame holding one disabled button whose background is a plus-one drawable from the
 * first usable source. The size code chooses both the drawable variant and the button's size in
 * dp, which is converted to pixels with the display density. The button is then centred in the
 * frame.
 */
package com.pelverio.android.gms.plus;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;

import unnamed.DefaultPlusOneDrawable;
import unnamed.PlusOneDrawableSource;
import unnamed.ServicesPackagePlusOneDrawable;
import unnamed.StorePackagePlusOneDrawable;

public class PlusOneDummyView extends FrameLayout {

    /**
     * size is a code passed unchanged to getDrawable and to the switch; codes 0, 1 and 2 have
     * their own sizes and every other value takes the default branch.
     */
    public PlusOneDummyView(Context context, int size) {
        super(context);
        Button button = new Button(context);
        button.setEnabled(false);
        // Take the first drawable source that reports itself usable, else the last fallback.
        PlusOneDrawableSource source = new ServicesPackagePlusOneDrawable(getContext());
        if (!source.isAvailable()) {
            source = new StorePackagePlusOneDrawable(getContext());
        }
        button.setBackgroundDrawable((!source.isAvailable() ? new DefaultPlusOneDrawable(getContext()) : source).getDrawable(size));
        Point point = new Point();
        int width, height;
        // Sizes in dp: code 0 is 24x14, 1 is 32x20, 2 is 50x20, and anything else, such as 3 or
        // -1, is 38x24.
        switch (size) {
            case 0:
                width = 24;
                height = 14;
                break;

            case 1:
                width = 32;
                height = 20;
                break;

            case 2:
                width = 50;
                height = 20;
                break;

            default:
                width = 38;
                height = 24;
                break;

        }
        DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
        // At density 2.0, code 0 gives 48x28 px, and adding 0.5 rounds to nearest.
        float widthPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, displaymetrics);
        float heightPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, displaymetrics);
        point.x = (int)(widthPx + 0.5);
        point.y = (int)(heightPx + 0.5);
        addView(button, new FrameLayout.LayoutParams(point.x, point.y, Gravity.CENTER));
    }
}
