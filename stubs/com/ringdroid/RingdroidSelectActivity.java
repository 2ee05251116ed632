package com.ringdroid;

import android.app.Activity;
import android.database.Cursor;
import android.widget.ImageView;

/**
 * Stand-in for the sound-picking screen of the editor's original, which nothing in this app opens:
 * only the row-icon binding that RingtoneViewBinder calls. It shows each row's kind by the
 * MediaStore flags in its cursor: the first of ringtone, alarm, notification, else music.
 */
public class RingdroidSelectActivity extends Activity {
    private static final String[] KINDS = {"is_ringtone", "is_alarm", "is_notification"};

    public static void bindRowIcon(RingdroidSelectActivity activity, ImageView view, Cursor cursor) {
        int level = KINDS.length;
        for (int i = KINDS.length - 1; i >= 0; i--) {
            int column = cursor.getColumnIndex(KINDS[i]);
            if (column >= 0 && cursor.getInt(column) != 0) {
                level = i;
            }
        }
        view.setImageLevel(level);
    }
}
