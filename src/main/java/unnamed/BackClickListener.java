package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Makes a view act like the back key on its activity.
 */
public final class BackClickListener implements View.OnClickListener {

  private Activity activity;

  public BackClickListener(Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    activity.onBackPressed();
  }

}
