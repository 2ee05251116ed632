/*
 * Click handler that starts InfoActivity, building the intent from the context that
 * MainActivity.getContext returns for the held activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.InfoActivity;
import media.voicerecorder.audiorecorder.callrecorder.MainActivity;

public final class OpenInfoClickListener implements android.view.View.OnClickListener
{
	private MainActivity activity;
	public OpenInfoClickListener( MainActivity activity )
	{
		this.activity = activity;
	}

	@Override
	public final void onClick( View view )
	{
		Intent mIntent = new Intent( MainActivity.getContext( activity ), InfoActivity.class );
		activity.startActivity( mIntent );
	}
}
