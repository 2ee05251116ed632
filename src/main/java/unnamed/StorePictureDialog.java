/*
 * Three-button dialog. Each button's listener puts its own string id into arg1 of the Message held
 * here, sends that Message and dismisses the dialog, so the receiving handler learns the choice
 * from arg1.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Message;
import android.widget.Button;

public final class StorePictureDialog extends Dialog {

    Message message;

    public StorePictureDialog(Context context, Message message) {
        super(context);
        super.setContentView(media.voicerecorder.audiorecorder.callrecorder.R.layout.dialog_after_save);
        super.setTitle(2131034172);
        ((Button) this.findViewById(media.voicerecorder.audiorecorder.callrecorder.R.id.store_picture_title)).setOnClickListener(new StoreTitleClickListener(this));
        ((Button) findViewById(media.voicerecorder.audiorecorder.callrecorder.R.id.store_picture_message)).setOnClickListener(new StoreMessageClickListener(this));
        ((Button) findViewById(media.voicerecorder.audiorecorder.callrecorder.R.id.accept)).setOnClickListener(new AcceptClickListener(this));
        // Assigned after the listeners are attached; they read it only when clicked, by which time
        // it is set.
        this.message = message;
    }
}
