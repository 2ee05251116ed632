/*
 * Robolectric tests of the full player screen, opened the way the list opens it. Each test writes
 * three short WAV files into the save folder, builds the list activity, then opens the player on a
 * list position or on a single path. The tests drive the player's buttons while idling the main
 * looper, so posted work and playback time move forward. The assertions expect the list order
 * third, second, first, with first.wav lasting 01:10 and the other two about 20 s.
 */
package media.voicerecorder.audiorecorder.callrecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.android.misoundrecorder.SoundRecorderPreferenceActivity;
import com.android.misoundrecorder.UtilsFun;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

import media.voicerecorder.audiorecorder.callrecorder.mediaplayer.ServiceMediaPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;


@RunWith(RobolectricTestRunner.class)
public class FilePlayActivityTest {
    private final Context context = Phone.app();
    private File folder;
    private ActivityController<ListFileActivity> list;
    private FilePlayActivity player;

    @Before
    public void recordings() throws IOException {
        // Paired with Phone.stop in close.
        Phone.start();
        folder = new File(SoundRecorderPreferenceActivity.getChangSavePath(context));
        folder.mkdirs();
        Phone.silentWav(folder, "first.wav", 70, 3);
        Phone.silentWav(folder, "second.wav", 20, 2);
        Phone.silentWav(folder, "third.wav", 20, 1);
        // The list is built before every test so the player can be opened from it as a user would.
        list = Robolectric.buildActivity(ListFileActivity.class).setup();
    }

    @After
    public void close() {
        // The media player service and the cut flag are static and would otherwise carry over into
        // the next test.
        ServiceMediaPlayer.release(context);
        UtilsFun.isCutFile = false;
        Phone.stop();
    }

    /** Opens the player from the list's row menu on the given position, as the list does. */
    private void openOn(int position) {
        // The list's row-menu action is called directly. The intent it starts is captured rather
        // than run, then built into a real player activity.
        ListFileActivity.openFilePlayWithKind(list.get(), position);
        Intent intent = shadowOf(list.get()).getNextStartedActivity();
        // The list is paused first, as it would be when the player covers it.
        list.pause();
        player = Robolectric.buildActivity(FilePlayActivity.class, intent).setup().get();
        // Idling runs the work the player posts when it starts, which the assertions that follow
        // need, such as playback already running.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(int id) {
        player.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the player's static current path, so it reflects whichever file the player switched to
     * last.
     */
    private String playing() {
        return new File(FilePlayActivity.currentFilePath).getName();
    }

    @Test
    public void opensOnAListPositionAndPlaysIt() {
        openOn(1);
        assertEquals("second.wav", playing());
        assertTrue(ServiceMediaPlayer.isPlaying());
        // There are two pages because the player was opened with a list position; opened on a path
        // alone it has one, as the last test shows.
        assertEquals(2, ((ViewPager) player.findViewById(R.id.pager)).getAdapter().getCount());
        assertEquals("second.wav", ((TextView) player.findViewById(R.id.tv_title)).getText().toString());
        ListView page = player.findViewById(R.id.lv_fragment);
        TextView other = page.getAdapter().getView(0, null, page).findViewById(R.id.tv_name_file);
        // Contrast check: the text colour and the page background must differ in luminance by more
        // than 0.5 on the 0 to 1 scale.
        float background = Color.luminance(((ColorDrawable) page.getBackground()).getColor());
        assertTrue("the names stand out from their page", Math.abs(Color.luminance(other.getCurrentTextColor()) - background) > 0.5f);
    }

    @Test
    public void playPauseStopSeekAndTheTimerPanel() {
        openOn(2);
        // btn_play_pause toggles, so two taps bring it back to playing.
        tap(R.id.btn_play_pause);
        assertFalse(ServiceMediaPlayer.isPlaying());
        tap(R.id.btn_play_pause);
        assertTrue(ServiceMediaPlayer.isPlaying());

        // btn_next and btn_prev seek by 10 s rather than change file. From 10000, two steps back
        // would reach -10000, which is clamped to 0.
        tap(R.id.btn_next);
        assertEquals(10000, ServiceMediaPlayer.getCurrentPosition(), 200);
        tap(R.id.btn_prev);
        tap(R.id.btn_prev);
        assertEquals("-10 s stops at the start", 0, ServiceMediaPlayer.getCurrentPosition(), 200);

        // A long click on the seek button opens the panel of larger jumps.
        player.findViewById(R.id.btn_next).performLongClick();
        assertEquals(View.VISIBLE, player.findViewById(R.id.ln_change_timer).getVisibility());
        // Worked through: 0 plus 60 s gives 60000 and minus 30 s gives 30000. Two more +30 s steps
        // would reach 90000, which is clamped to the 70000 ms length of first.wav.
        tap(R.id.ln_forw_60);
        assertEquals(60000, ServiceMediaPlayer.getCurrentPosition(), 200);
        tap(R.id.ln_backw_30);
        assertEquals(30000, ServiceMediaPlayer.getCurrentPosition(), 200);
        tap(R.id.ln_forw_30);
        tap(R.id.ln_forw_30);
        assertEquals("+30 s stops at the end", ServiceMediaPlayer.getDuration(), ServiceMediaPlayer.getCurrentPosition(), 200);
        tap(R.id.iv_close);
        assertEquals(View.GONE, player.findViewById(R.id.ln_change_timer).getVisibility());

        // Stop halts playback and resets the elapsed time, yet the details dialog still shows the
        // 70 s length.
        tap(R.id.btn_stop);
        assertFalse(ServiceMediaPlayer.isPlaying());
        assertEquals("00:00", ((TextView) player.findViewById(R.id.elapse_time)).getText().toString());
        tap(R.id.image_detail);
        assertEquals("the details keep the duration after a stop", "Duration: 01:10", ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(R.id.dialog_detail_duration)).getText().toString());
    }

    @Test
    public void previousAndNextStopAtTheListsEnds() {
        // btn_first steps back and btn_last steps forward. From position 0 the back step stays on
        // third.wav, forward steps reach second.wav and then first.wav, and a further forward step
        // stays on first.wav.
        openOn(0);
        tap(R.id.btn_first);
        assertEquals("third.wav", playing());
        tap(R.id.btn_last);
        // The 200 ms idle lets the posted file switch finish before the path is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("second.wav", playing());
        tap(R.id.btn_last);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("first.wav", playing());
        tap(R.id.btn_last);
        assertEquals("first.wav", playing());
        tap(R.id.btn_first);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("second.wav", playing());
    }

    @Test
    public void atTheEndAutoNextAndRepeatDecideWhatPlays() {
        // second.wav lasts about 20 s, so idling 21 s reaches its end, and with auto-next the
        // player moves on to first.wav at position 2.
        openOn(1);
        tap(R.id.btn_auto_next);
        assertTrue(SoundRecorderPreferenceActivity.isAutoNext(context));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertEquals("auto-next goes on to the next file", "first.wav", playing());
        assertTrue(ServiceMediaPlayer.isPlaying());
        tap(R.id.btn_repeat);
        assertTrue(SoundRecorderPreferenceActivity.isRepeatAll(context));
        // first.wav is the last row, so after its 71 s repeat-all wraps back to position 0, which
        // is third.wav.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(71));
        assertEquals("with repeat it wraps to the first", "third.wav", playing());

        // This tap turns auto-next off and leaves repeat-all on, so the 20 s third.wav starts
        // over.
        tap(R.id.btn_auto_next);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertEquals("repeat alone plays the file again", "third.wav", playing());
        assertTrue(ServiceMediaPlayer.isPlaying());
    }

    @Test
    public void renamesDeletesDetailsSharesAndCutsTheFile() {
        openOn(1);
        tap(R.id.image_rename);
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.edt_file_name)).setText("renamed");
        // The renamed file's duration is set up before OK, because the OK click already switches
        // playback to the new path.
        Phone.knowDuration(new File(folder, "renamed.wav").getPath(), 20000);
        rename.findViewById(R.id.btn_ok).performClick();
        assertTrue(new File(folder, "renamed.wav").exists());
        assertEquals("renamed.wav", playing());
        // The test steps back to position 0 and turns auto-next on. When third.wav ends the player
        // moves to position 1, which shows the renamed file kept its place in the list.
        tap(R.id.btn_first);
        tap(R.id.btn_auto_next);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertEquals("the end of the file before goes on to the renamed one", "renamed.wav", playing());
        assertEquals("renamed.wav", ((TextView) player.findViewById(R.id.tv_title)).getText().toString());

        tap(R.id.image_detail);
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_detail_name)).getText().toString().endsWith("renamed.wav"));

        tap(R.id.image_upload);
        // The share button starts a chooser, and the ACTION_SEND intent is wrapped inside it as
        // EXTRA_INTENT.
        Intent share = shadowOf(player).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());

        tap(R.id.image_split);
        // The cut button starts an activity for a result, with the file's absolute path as its
        // data.
        Intent cut = shadowOf(player).getNextStartedActivityForResult().intent;
        assertEquals(new File(folder, "renamed.wav").getAbsolutePath(), cut.getDataString());

        tap(R.id.image_delete);
        // Deleting needs the confirmation dialog's OK, and the player then finishes because its
        // file is gone.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new File(folder, "renamed.wav").exists());
        assertTrue(player.isFinishing());
    }

    @Test
    public void openedOnOneFileItPlaysThatFileAlone() {
        // Only the file path extra is passed, the way PlayClickListener sends it, with no list
        // position.
        Intent intent = new Intent(context, FilePlayActivity.class).putExtra("extra_string_file_path", new File(folder, "second.wav").getPath());
        list.pause();
        player = Robolectric.buildActivity(FilePlayActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("second.wav", playing());
        // There is one page and the forward button is disabled, because there is no list to step
        // through.
        assertEquals(1, ((ViewPager) player.findViewById(R.id.pager)).getAdapter().getCount());
        assertFalse(player.findViewById(R.id.btn_last).isEnabled());
        // Auto-next is switched on directly in the preferences. When the 20 s file ends nothing
        // follows it and playback stops.
        SoundRecorderPreferenceActivity.setAutoNext(context, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertEquals("nothing follows it", "second.wav", playing());
        assertFalse(ServiceMediaPlayer.isPlaying());
    }
}
