/*
 * Custom binding for ringtone list rows. The options button gets a click listener tied to this
 * binder, and the icon is filled by the select activity from the current cursor row. Any other
 * view returns false, so SimpleCursorAdapter binds it in its default way.
 */
package unnamed;

import android.database.Cursor;
import android.view.View;
import android.widget.ImageView;
import android.widget.SimpleCursorAdapter;

import com.ringdroid.RingdroidSelectActivity;

import media.voicerecorder.audiorecorder.callrecorder.R;

public final class RingtoneViewBinder implements SimpleCursorAdapter.ViewBinder {

    RingdroidSelectActivity activity;

    public RingtoneViewBinder(RingdroidSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean setViewValue(View view, Cursor cursor, int columnIndex) {

        if (view.getId() == R.id.row_options_button) {
            ((ImageView) view).setOnClickListener(new RingtoneItemClickListener(this));
            return true;
        }

        if (view.getId() == R.id.row_icon) {
            RingdroidSelectActivity.bindRowIcon(
                    activity,
                    (ImageView) view,
                    cursor
                                     );
            return true;
        }
        return false;
    }
}
