/*
 * Runnable that calls onBackPressed on the held MainActivity, so a back press can be run as a
 * task.
 */
package unnamed;

import media.voicerecorder.audiorecorder.callrecorder.MainActivity;

public final class BackPressRunnable implements Runnable
{
	private MainActivity activity;
	public BackPressRunnable( MainActivity activity )
	{
		this.activity = activity;
	}

	@Override
	public final void run( )
	{
		activity.onBackPressed( );
	}
}
