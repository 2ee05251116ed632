/*
 * Runnable that calls ListFileActivity.refreshProgress for the held activity each time it runs.
 */
package unnamed;

import media.voicerecorder.audiorecorder.callrecorder.ListFileActivity;

public final class RefreshListRunnable implements Runnable
{
	private ListFileActivity activity;
	public RefreshListRunnable( ListFileActivity activity )
	{
		this.activity = activity;
	}

	@Override
	public final void run( )
	{
		ListFileActivity.refreshProgress( activity );
	}
}
