/*
 * Click handler that ignores clicks; the constructor takes an info activity but keeps nothing.
 */
package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.InfoActivity;

public final class NoOpClickListener implements View.OnClickListener {

  public NoOpClickListener(InfoActivity activity) {
    // blank constructor
  }

  @Override
  public final void onClick(View v) {
    // DO NOTHING
  }

}
