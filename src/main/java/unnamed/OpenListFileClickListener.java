/*
 * Click handler that opens the recordings list: it starts ListFileActivity with an intent built
 * from the context that MainActivity.getContext returns for the held activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.ListFileActivity;
import media.voicerecorder.audiorecorder.callrecorder.MainActivity;

public final class OpenListFileClickListener implements View.OnClickListener
{
	private MainActivity activity;
	public OpenListFileClickListener( MainActivity activity )
	{
		this.activity = activity;
	}

	@Override
	public final void onClick( View view )
	{
		Intent mIntent = new Intent( MainActivity.getContext( activity ), ListFileActivity.class );
		activity.startActivity( mIntent );
	}
}
