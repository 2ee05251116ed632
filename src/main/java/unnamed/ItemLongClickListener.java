package unnamed;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.misoundrecorder.RecorderService;

import media.voicerecorder.audiorecorder.callrecorder.ListFileActivity;
import media.voicerecorder.audiorecorder.callrecorder.MainActivity;
import media.voicerecorder.audiorecorder.callrecorder.R;

/**
 * The row's menu button. In selection mode it toggles selection like the other row controls.
 * Otherwise it opens the item actions dialog.
 */
final class ItemLongClickListener implements View.OnClickListener {
    private FileListAdapter list;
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
            ListFileActivity la = (ListFileActivity) this.list.activity;
            int m = this.position;
            // A dialog is built only when none is showing, so repeated taps do not stack dialogs.
            if (la.activeDialog == null || !la.activeDialog.isShowing()) {
                la.activeDialog = new Dialog(la);
                la.activeDialog.requestWindowFeature(1);
                la.activeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                la.activeDialog.setContentView(R.layout.dialog_list_item_long_click);
                MainActivity.attachAdView((LinearLayout) la.activeDialog.findViewById(R.id.ll_ads_container_common), MainActivity.dialogBannerAd);
                TextView name = (TextView) la.activeDialog.findViewById(R.id.dialog_title);
                LinearLayout tvRename = (LinearLayout) la.activeDialog.findViewById(R.id.dialog_rename);
                LinearLayout dlgDetail = (LinearLayout) la.activeDialog.findViewById(R.id.dialog_delete);
                LinearLayout dlgCut = (LinearLayout) la.activeDialog.findViewById(R.id.dialog_view_remove);
                // Every listed path contains a dot, because scanFiles keeps only .mp3 and .wav
                // names. So lastIndexOf below never returns -1.
                la.pendingText = FileListAdapter.getFileList().get(m).file.getPath();
                dlgCut.setVisibility(RecorderService.pathExtSDCard != null && !la.pendingText.contains(RecorderService.pathExtSDCard) ? View.VISIBLE : View.GONE);
                name.setText(FileListAdapter.getFileList().get(m).file.getName());
                // Clears the rename field left over from the previous item.
                la.edtSearch.setText("");
                la.edtSearch.clearFocus();
                dlgCut.setOnClickListener(new ListFileTaskClickListener(la));
                tvRename.setOnClickListener(new ListFileDeleteItemClickListener(la));
                dlgDetail.setOnClickListener(new ListFileRenameItemClickListener(la));
                ((LinearLayout) la.activeDialog.findViewById(R.id.dialog_view_detail)).setOnClickListener(new ListFileDetailDialogClickListener(la));
                ((LinearLayout) la.activeDialog.findViewById(R.id.dialog_play)).setOnClickListener(new ListFileOpenClickListener(la));
                ((LinearLayout) la.activeDialog.findViewById(R.id.dialog_share)).setOnClickListener(new ListFileShareClickListener(la));
                LinearLayout btnAlarm = (LinearLayout) la.activeDialog.findViewById(R.id.dialog_cut);
                btnAlarm.setOnClickListener(new ListFileEditClickListener(la));
                // Cutting is not offered for .ogg files
                if (la.pendingText.substring(la.pendingText.lastIndexOf(".")).equals(".ogg")) {
                    btnAlarm.setVisibility(View.GONE);
                }
                la.activeDialog.show();
            }
        }
        ((ListFileActivity) this.list.activity).hideMenus();
    }
}
