/*
 * Hides the flying image when its animation ends.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

/**
 * Hides the image that flew to the list tab once its flight ends.
 */
public final class AnimationEndListener implements Animation.AnimationListener {
    private Context context;
    private ImageView image;

    public AnimationEndListener(Context context, ImageView image) {
        this.context = context;
        this.image = image;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // INVISIBLE rather than GONE keeps the image's layout space, so the views around it do not
        // shift when it disappears.
        image.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
