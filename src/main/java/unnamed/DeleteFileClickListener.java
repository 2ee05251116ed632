/*
 * Asks the user to confirm deleting the file at FilePlayActivity.currentFilePath. A click builds a
 * title-less dialog that shows the file's name. The OK button goes to DeleteFileClickListener2 and
 * the Cancel button to CancelDeleteClickListener, and each is given this listener and the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import java.io.File;

import media.voicerecorder.audiorecorder.callrecorder.FilePlayActivity;
import media.voicerecorder.audiorecorder.callrecorder.R;

public final class DeleteFileClickListener implements View.OnClickListener {
    final FilePlayActivity activity;

    public DeleteFileClickListener(FilePlayActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        File f = new File(FilePlayActivity.currentFilePath);
        // If no file exists at the path, no dialog opens and the click does nothing.
        if (f.exists()) {
            String fileName = f.getName();
            final Dialog dialog = new Dialog(FilePlayActivity.getActivityContext(activity));
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            ColorDrawable cd = new ColorDrawable(Color.TRANSPARENT);
            // Replaces the default window background, so only the inflated layout is drawn.
            dialog.getWindow().setBackgroundDrawable(cd);
            dialog.setContentView(R.layout.dialog_delete_a_file);
            ((TextView) dialog.findViewById(R.id.name_file)).setText(fileName);
            TextView btnOk = (TextView) dialog.findViewById(R.id.btn_ok);
            TextView btnCanel = (TextView) dialog.findViewById(R.id.btn_cancel);
            btnOk.setOnClickListener(new DeleteFileClickListener2(this, f, dialog));
            btnCanel.setOnClickListener(new CancelDeleteClickListener(this, dialog));
            dialog.show();
        }
    }

}
