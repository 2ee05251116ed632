/*
 * Robolectric tests of the recordings list screen. Setup writes one WAV into the first save
 * folder, switches the save path to a sibling Recordings folder, and writes two more WAVs and a
 * text file there. The list therefore has to gather audio from both the current folder and the
 * earlier one. The tests drive sorting, search, the mini player, multi-select delete, the row
 * menu, the top bar and the prompts shown on opening, idling the main looper after taps.
 */
package media.voicerecorder.audiorecorder.callrecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.android.misoundrecorder.RecorderService;
import com.android.misoundrecorder.SoundRecorderPreferenceActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import media.voicerecorder.audiorecorder.callrecorder.mediaplayer.ServiceMediaPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.FileListAdapter;
import unnamed.FlagHolder;

@RunWith(RobolectricTestRunner.class)
public class ListFileActivityTest {
    private final Context context = Phone.app();
    private File saveFolder;
    private File oldFolder;
    private ActivityController<ListFileActivity> controller;
    private ListFileActivity list;

    @Before
    public void recordings() throws IOException {
        Phone.start();
        oldFolder = new File(SoundRecorderPreferenceActivity.getChangSavePath(context));
        Phone.silentWav(oldFolder, "old talk.wav", 3, 30);
        // Changing the save path after writing old talk.wav leaves that file in a folder that is
        // no longer the current one.
        SoundRecorderPreferenceActivity.setChangSavePath(context, oldFolder.getParent() + "/Recordings");
        saveFolder = new File(SoundRecorderPreferenceActivity.getChangSavePath(context));
        Phone.silentWav(saveFolder, "beta.wav", 1, 10);
        Phone.silentWav(saveFolder, "alpha.wav", 2, 20);
        // A non-audio file, which the first test shows is left out of both the list and the count.
        new File(saveFolder, "notes.txt").createNewFile();
        open();
    }

    /**
     * Also called by the tests that reopen the list, such as the opening-count test and the card
     * test.
     */
    private void open() {
        controller = Robolectric.buildActivity(ListFileActivity.class).setup();
        list = controller.get();
    }

    @After
    public void close() {
        // The player, the list-loaded flag and the card path are static, so each is reset here to
        // keep it from reaching the next test.
        ServiceMediaPlayer.release(context);
        FlagHolder.setListFileLoaded(false);
        RecorderService.pathExtSDCard = null;
        Phone.stop();
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.adapter.getCount(); i++) {
            // Names are read through the adapter, so they follow the current sort and filter.
            names.add(list.adapter.getRecording(i).file.getName());
        }
        return names;
    }

    private View row(int position) {
        ListView listView = list.findViewById(R.id.listview_file);
        // Builds a fresh row view with no recycled view, and clicks on it reach the listeners the
        // adapter attaches for that position.
        return list.adapter.getView(position, null, listView);
    }

    private void tap(int id) {
        list.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsTheRecordingsOfTheSaveAndOlderFolders() {
        // The default order lists the files of both folders, notes.txt is missing, and the count
        // shows 3.
        assertEquals(List.of("beta.wav", "alpha.wav", "old talk.wav"), names());
        assertTrue(((TextView) list.findViewById(R.id.total_files)).getText().toString().contains("3"));
    }

    @Test
    public void sortsByTypeAndDirection() {
        // The first tap on name sorts by name descending (old talk, beta, alpha). Tapping the same
        // type again flips it to ascending.
        tap(R.id.layout_sort_by_name);
        assertEquals(List.of("old talk.wav", "beta.wav", "alpha.wav"), names());
        tap(R.id.layout_sort_by_name);
        assertEquals("the active type again flips it", List.of("alpha.wav", "beta.wav", "old talk.wav"), names());
        // Size sorting puts beta first, and switching the direction to descending puts old talk
        // first.
        tap(R.id.layout_sort_by_size);
        assertEquals(List.of("alpha.wav", "old talk.wav", "beta.wav").size(), names().size());
        assertEquals("beta.wav", names().get(0));
        tap(R.id.layout_sort_descending);
        assertEquals("old talk.wav", names().get(0));
        // The date type with the ascending direction gives old talk, alpha, beta.
        tap(R.id.layout_sort_by_date);
        tap(R.id.layout_sort_ascending);
        assertEquals(List.of("old talk.wav", "alpha.wav", "beta.wav"), names());
    }

    @Test
    public void searchFiltersByName() {
        ((EditText) list.findViewById(R.id.edt_seach)).setText("TA");
        assertEquals(List.of("beta.wav", "old talk.wav"), names());
        tap(R.id.image_delete_search);
        assertEquals(3, names().size());
    }

    @Test
    public void aTappedRowPlaysInTheMiniPlayer() {
        // Row 1 is alpha.wav in the default order.
        row(1).findViewById(R.id.row_of_list_file).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ServiceMediaPlayer.isPlaying());
        assertEquals(list.adapter.getRecording(1).file.getPath(), ListFileActivity.getSelectedFilePath(list));
        assertEquals(View.VISIBLE, list.findViewById(R.id.layout_control).getVisibility());
        // getGlobalVisibleRect returns true only when part of the view is on screen, so this
        // catches controls laid out where they cannot be seen.
        for (int id : new int[] {R.id.iv_control_pre, R.id.iv_control_play_pause, R.id.iv_control_next, R.id.elapse_time,
                R.id.progress_seekbar, R.id.duration_time}) {
            assertTrue("each control is on screen", list.findViewById(id).getGlobalVisibleRect(new android.graphics.Rect()));
        }

        tap(R.id.iv_control_play_pause);
        assertFalse(ServiceMediaPlayer.isPlaying());
        tap(R.id.iv_control_play_pause);
        assertTrue(ServiceMediaPlayer.isPlaying());
        // iv_control_next seeks 10 s forward. The file is shorter than that, so the position is
        // clamped to exactly the duration.
        tap(R.id.iv_control_next);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("+10 s stops at the end", ServiceMediaPlayer.getDuration(), ServiceMediaPlayer.getCurrentPosition());
    }

    @Test
    public void atTheEndAutoNextPlaysTheNextRowAndRepeatWrapsAround() {
        // With auto-next alone, once row 2, the last row, ends within 4 s, the selection stays at
        // 2 and playback stops.
        SoundRecorderPreferenceActivity.setAutoNext(context, true);
        row(2).findViewById(R.id.row_of_list_file).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        assertEquals("auto-next alone stops after the last", 2, FileListAdapter.getSelectedPosition());
        assertFalse(ServiceMediaPlayer.isPlaying());

        // Adding repeat-all makes the end of row 2 wrap to row 0 and keep playing.
        SoundRecorderPreferenceActivity.setRepeatAll(context, true);
        row(2).findViewById(R.id.row_of_list_file).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        assertEquals("with repeat it wraps to the first", 0, FileListAdapter.getSelectedPosition());
        assertTrue(ServiceMediaPlayer.isPlaying());
    }

    @Test
    public void checkedRowsAreDeletedTogether() {
        // The delete menu switches to a checkbox list. Rows 0 and 2 (beta and old talk) are
        // checked and deleted together, which leaves alpha.
        tap(R.id.layout_menu_delete);
        assertEquals(View.VISIBLE, list.findViewById(R.id.listview_file_select).getVisibility());
        row(0).findViewById(R.id.checkbox).performClick();
        row(2).findViewById(R.id.checkbox).performClick();
        tap(R.id.btn_ok_list);
        // This multi-delete confirm is tv_ok, not the btn_ok used when deleting a single file.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("alpha.wav"), names());
        assertFalse(new File(saveFolder, "beta.wav").exists());
        assertTrue(new File(saveFolder, "alpha.wav").exists());
    }

    @Test
    public void theFeedbackMailComesFirstThenTheRemoveAdsPromptOnceThreeOpeningsAreCounted() {
        // The first opening starts a chooser for a feedback mail, with the mail intent wrapped
        // inside it as EXTRA_INTENT.
        Intent mail = shadowOf(list).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:feedback@mail.example", mail.getDataString());
        // Openings two to four show no dialog at all. Each reopen destroys the previous activity
        // first, so it counts as a new opening.
        for (int opening = 2; opening <= 4; opening++) {
            controller.pause().stop().destroy();
            open();
            assertEquals(null, ShadowDialog.getLatestDialog());
        }
        controller.pause().stop().destroy();
        // The fifth opening shows the remove-ads prompt, and its OK opens the Pro app's store page
        // as RemoveAdsClickListener does.
        open();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        prompt.findViewById(R.id.btn_ok).performClick();
        Intent store = shadowOf(list).getNextStartedActivity();
        assertTrue(store.getDataString().endsWith("callrecorderpro"));
    }

    /**
     * Taps the row's menu icon and returns the dialog the list keeps as its active one.
     */
    private Dialog rowMenu(int position) {
        row(position).findViewById(R.id.image__row_menu).performClick();
        return list.activeDialog;
    }

    @Test
    public void theRowMenuRenamesAndDeletesButNotWhileThatFileIsRecording() {
        // Renaming alpha.wav at row 1 to gamma keeps the .wav extension and removes the old file.
        rowMenu(1).findViewById(R.id.dialog_rename).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.edt_file_name)).setText("gamma");
        rename.findViewById(R.id.btn_ok).performClick();
        assertTrue(new File(saveFolder, "gamma.wav").exists());
        // The renamed path's duration is set up before names() reads the list again.
        Phone.knowDuration(new File(saveFolder, "gamma.wav").getPath());
        assertFalse(new File(saveFolder, "alpha.wav").exists());
        assertTrue(names().contains("gamma.wav"));

        // Marks beta.wav as the file being recorded, so deleting it only shows the warning dialog.
        RecorderService.setFilePath(new File(saveFolder, "beta.wav").getPath());
        RecorderService.setRecording(true);
        rowMenu(0).findViewById(R.id.dialog_delete).performClick();
        assertTrue("delete refused while recording", list.warningDialog.isShowing());
        list.warningDialog.dismiss();
        RecorderService.setRecording(false);

        // With recording off, the same delete goes through after its confirm, and gamma moves up
        // to row 0.
        rowMenu(0).findViewById(R.id.dialog_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new File(saveFolder, "beta.wav").exists());
        assertEquals(List.of("gamma.wav", "old talk.wav"), names());

        // Renaming the file being recorded is refused in the same way. The recording flag is then
        // cleared so it does not reach the next test.
        RecorderService.setFilePath(new File(saveFolder, "gamma.wav").getPath());
        RecorderService.setRecording(true);
        rowMenu(0).findViewById(R.id.dialog_rename).performClick();
        assertTrue("rename refused while recording", list.warningDialog.isShowing());
        RecorderService.setRecording(false);
    }

    @Test
    public void theRowMenuSharesShowsOpensCutsAndCopiesToTheCard() throws Exception {
        rowMenu(0).findViewById(R.id.dialog_share).performClick();
        Intent share = shadowOf(list).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The stream extra carries the chosen row's file, which is beta.wav at row 0.
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("beta.wav"));

        rowMenu(0).findViewById(R.id.dialog_view_detail).performClick();
        assertEquals("Name: beta.wav", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_detail_name)).getText().toString());

        rowMenu(1).findViewById(R.id.dialog_play).performClick();
        Intent play = shadowOf(list).getNextStartedActivity();
        assertEquals(FilePlayActivity.class.getName(), play.getComponent().getClassName());
        // Playing from the menu passes the row position, 1, under EXTRACT_FILE_INFO_POST.
        assertEquals(1, play.getIntExtra(com.android.misoundrecorder.UtilsFun.EXTRACT_FILE_INFO_POST, -1));

        rowMenu(1).findViewById(R.id.dialog_cut).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult cut = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_EDIT, cut.intent.getAction());
        assertEquals(new File(saveFolder, "alpha.wav").getPath(), cut.intent.getDataString());
        // Sending back an OK result with a "result" path makes the list open the player on that
        // cut file.
        shadowOf(list).receiveResult(cut.intent, android.app.Activity.RESULT_OK, new Intent().putExtra("result", "/sdcard/cut.wav"));
        assertEquals("/sdcard/cut.wav", shadowOf(list).getNextStartedActivity().getStringExtra("extra_string_file_path"));

        File card = new File(saveFolder.getParentFile(), "card");
        card.mkdirs();
        // With a card path set and the list reopened, the row menu shows the copy-to-card entry.
        RecorderService.pathExtSDCard = card.getPath();
        controller.pause().stop().destroy();
        open();
        Dialog menu = rowMenu(0);
        assertEquals(View.VISIBLE, menu.findViewById(R.id.dialog_view_remove).getVisibility());
        menu.findViewById(R.id.dialog_view_remove).performClick();
        // The copy finishes off the main thread, so the test polls up to 100 times at 20 ms each,
        // about 2 s, idling the looper until a fourth entry appears.
        for (int i = 0; i < 100 && names().size() < 4; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Equal lengths show the whole file was copied, and the count now includes the card copy.
        assertEquals(new File(saveFolder, "beta.wav").length(), new File(card, "beta.wav").length());
        assertEquals("the count follows the copy", "[4]", ((TextView) list.findViewById(R.id.total_files)).getText().toString());
    }

    @Test
    public void theTopBarActsOnTheSelectedRow() {
        // Tapping row 1 (alpha.wav) selects it and starts it playing. The top bar's delete then
        // acts on that selected row and stops the player.
        row(1).findViewById(R.id.row_of_list_file).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tap(R.id.btn_delete_top_bar);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new File(saveFolder, "alpha.wav").exists());
        assertFalse("the player stops with it", ServiceMediaPlayer.isPlaying());
    }

    @Test
    public void theMiniPlayerOpensTheFullPlayer() {
        row(0).findViewById(R.id.row_of_list_file).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the mini player area opens the full player.
        tap(R.id.layout_control);
        assertEquals(FilePlayActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }
}
