/*
 * Starts one activity of the app under Robolectric's native graphics, so drawing produces a real
 * picture. Phone.start runs before the launch, Phone.runServices after setup, and Phone.stop at
 * the end. The window's view tree is walked for its texts and then drawn into a bitmap that is
 * written as a PNG.
 */
package media.voicerecorder.audiorecorder.callrecorder;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as the phone would: MainActivity, or the activity that -Dstart.activity names
 * (a class name in this package, such as ListFileActivity). It prints the texts the window shows
 * and saves a picture of it to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        Phone.start();
        // Without the property MainActivity is started; the name is joined to this class's
        // package, and asSubclass throws if the class is not an Activity.
        String name = System.getProperty("start.activity", "MainActivity");
        Class<? extends Activity> type = Class.forName(getClass().getPackage().getName() + "." + name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type).setup().get();
        Phone.runServices();
        View window = activity.getWindow().getDecorView();
        print(window);
        // createBitmap rejects a zero width or height, so a window that was never laid out still
        // gets a 1 by 1 picture.
        Bitmap picture = Bitmap.createBitmap(Math.max(1, window.getWidth()), Math.max(1, window.getHeight()), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
        Phone.stop();
    }

    /**
     * Walks depth first in child order; a view that is not VISIBLE is skipped with its whole
     * subtree, and only non-empty texts print, buttons and fields included since they are
     * TextViews.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
