/*
 * Handles the row's menu button. In selection mode it toggles the item's selected flag. Otherwise
 * it builds and shows a title-less options dialog for the recording at the bound position, unless
 * a dialog is already showing. Each option listener receives only the activity, and the chosen
 * recording's path is left in activity.pendingText. The activity's search box is cleared, and its
 * menus are hidden in both cases.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.misoundrecorder.RecorderService;

import media.voicerecorder.audiorecorder.callrecorder.ListFileActivity;
import media.voicerecorder.audiorecorder.callrecorder.MainActivity;
import media.voicerecorder.audiorecorder.callrecorder.R;

final class ItemLongClickListener implements View.OnClickListener {
    private FileListAdapter list;
    /**
     * Index into FileListAdapter's static list, taken when the row was bound.
     */
    private int position;

    ItemLongClickListener(FileListAdapter fileListAdapter, int position) {
        this.list = fileListAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        if (this.list.selectionMode) {
            FileListAdapter.fileList.get(this.position).selected = !FileListAdapter.fileList.get(this.position).selected;
            this.list.notifyDataSetChanged();
        } else {
            ListFileActivity activity = (ListFileActivity) this.list.activity;
            // This check keeps a second tap from stacking a new dialog over one that is still
            // open; a dismissed or never-created dialog is built again from scratch.
            if (activity.activeDialog == null || !activity.activeDialog.isShowing()) {
                activity.activeDialog = new Dialog(activity);
                activity.activeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Makes the dialog window's background transparent, so only the inflated layout is
                // drawn.
                activity.activeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                activity.activeDialog.setContentView(R.layout.dialog_list_item_long_click);
                MainActivity.attachAdView((LinearLayout) activity.activeDialog.findViewById(R.id.ll_ads_container_common), MainActivity.dialogBannerAd);
                TextView name = (TextView) activity.activeDialog.findViewById(R.id.dialog_title);
                LinearLayout tvRename = (LinearLayout) activity.activeDialog.findViewById(R.id.dialog_rename);
                LinearLayout dlgDelete = (LinearLayout) activity.activeDialog.findViewById(R.id.dialog_delete);
                LinearLayout dlgCopy = (LinearLayout) activity.activeDialog.findViewById(R.id.dialog_view_remove);
                // activity.pendingText holds the full path, and the two visibility checks below
                // read it.
                activity.pendingText = FileListAdapter.getFileList().get(position).file.getPath();
                // The copy option shows only when RecorderService reports an external card path
                // and this file's path does not contain it.
                dlgCopy.setVisibility(RecorderService.pathExtSDCard != null && !activity.pendingText.contains(RecorderService.pathExtSDCard) ? View.VISIBLE : View.GONE);
                name.setText(FileListAdapter.getFileList().get(position).file.getName());
                activity.edtSearch.setText("");
                activity.edtSearch.clearFocus();
                dlgCopy.setOnClickListener(new ListFileTaskClickListener(activity));
                tvRename.setOnClickListener(new ListFileRenameItemClickListener(activity));
                dlgDelete.setOnClickListener(new ListFileDeleteItemClickListener(activity));
                ((LinearLayout) activity.activeDialog.findViewById(R.id.dialog_view_detail)).setOnClickListener(new ListFileDetailDialogClickListener(activity));
                ((LinearLayout) activity.activeDialog.findViewById(R.id.dialog_play)).setOnClickListener(new ListFileOpenClickListener(activity));
                ((LinearLayout) activity.activeDialog.findViewById(R.id.dialog_share)).setOnClickListener(new ListFileShareClickListener(activity));
                LinearLayout dlgCut = (LinearLayout) activity.activeDialog.findViewById(R.id.dialog_cut);
                // The check below takes the text from the last dot to the end, so "/x/a.b.ogg"
                // gives ".ogg". The match is case-sensitive, so ".OGG" keeps the cut option.
                dlgCut.setOnClickListener(new ListFileEditClickListener(activity));
                // Cutting is not offered for .ogg files
                if (activity.pendingText.substring(activity.pendingText.lastIndexOf(".")).equals(".ogg")) {
                    dlgCut.setVisibility(View.GONE);
                }
                activity.activeDialog.show();
            }
        }
        ((ListFileActivity) this.list.activity).hideMenus();
    }
}
