/*
 * Six-frame looping sound-wave animation used as an ImageView's background. The constructor loads
 * sound_wave_1 through sound_wave_6 and gives each 100 ms in an inner AnimationDrawable. That
 * inner drawable is installed on the view. start and stop drive the inner drawable, not this
 * object's own frame list, which stays empty.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

public final class SoundWaveAnimation extends AnimationDrawable {
    private AnimationDrawable frames = new AnimationDrawable();

    public SoundWaveAnimation(Context context, ImageView imageView) {
        super();
        // Each resource is cast to BitmapDrawable, so a resource of any other drawable type throws
        // ClassCastException here.
        final BitmapDrawable frame1 = (BitmapDrawable) context.getResources().getDrawable(media.voicerecorder.audiorecorder.callrecorder.R.drawable.sound_wave_1);
        final BitmapDrawable frame2 = (BitmapDrawable) context.getResources().getDrawable(media.voicerecorder.audiorecorder.callrecorder.R.drawable.sound_wave_2);
        final BitmapDrawable frame3 = (BitmapDrawable) context.getResources().getDrawable(media.voicerecorder.audiorecorder.callrecorder.R.drawable.sound_wave_3);
        final BitmapDrawable frame4 = (BitmapDrawable) context.getResources().getDrawable(media.voicerecorder.audiorecorder.callrecorder.R.drawable.sound_wave_4);
        final BitmapDrawable frame5 = (BitmapDrawable) context.getResources().getDrawable(media.voicerecorder.audiorecorder.callrecorder.R.drawable.sound_wave_5);
        final BitmapDrawable frame6 = (BitmapDrawable) context.getResources().getDrawable(media.voicerecorder.audiorecorder.callrecorder.R.drawable.sound_wave_6);
        frames.addFrame(frame1, 100);
        frames.addFrame(frame2, 100);
        frames.addFrame(frame3, 100);
        frames.addFrame(frame4, 100);
        frames.addFrame(frame5, 100);
        frames.addFrame(frame6, 100);
        // Not one-shot, so the 600 ms cycle repeats until stop is called.
        frames.setOneShot(false);
        imageView.setBackgroundDrawable(frames);
    }

    @Override
    public final void start() {
        frames.start();
    }

    @Override
    public final void stop() {
        frames.stop();
    }
}
