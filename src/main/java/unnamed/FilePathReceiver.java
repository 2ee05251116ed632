/*
 * Broadcast receiver for the main screen that takes the recording file path sent by the recorder
 * service. A non-empty path is handed to RecorderService. A null or empty path sends
 * AppConstants.remainingCapacity to MainActivity.handlePermissionCode and removes the service
 * notification.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.misoundrecorder.RecorderService;

import media.voicerecorder.audiorecorder.callrecorder.MainActivity;

/**
 * Receives current file path from recorder service
 */
public final class FilePathReceiver extends BroadcastReceiver {
    private MainActivity activity;

    public FilePathReceiver(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final synchronized void onReceive(Context context, Intent intent) {
        if (intent != null) {
            String filePath = intent.getExtras().getString(AppConstants.filePathKey);
            // An empty string is treated the same as an absent path and takes the else branch.
            if (filePath != null && filePath.length() > 0) {
                RecorderService.setFilePath(filePath);
            } else {
                int remainingCapactiy = AppConstants.remainingCapacity;
                MainActivity.handlePermissionCode(activity, remainingCapactiy);
                RecorderService.removeNotification(context);
            }
        }
    }
}
