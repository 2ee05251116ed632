/*
 * Alternates the pause button on each run: it flips the button's visibility, leaves the pause
 * layout enabled only while the button is hidden, and reschedules the activity's update task after
 * its update delay.
 */
package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.MainActivity;

public final class ToggleViewRunnable implements Runnable
{
	private MainActivity activity;
	public ToggleViewRunnable( MainActivity activity )
	{
		this.activity = activity;
	}

	@Override
	public final void run( )
	{
		if( MainActivity.getPauseButton( activity ).isShown( ) )
		{
			MainActivity.getPauseButton( activity ).setVisibility( View.GONE );
			MainActivity.getPauseLayout( activity ).setEnabled( true );
			// Both branches post the same task with the same delay; only visibility and the
			// enabled state differ.
			MainActivity.getHandler( activity ).postDelayed( MainActivity.getUpdateTask( activity ), MainActivity.getUpdateDelay( activity ) );
		}
		else
		{
			MainActivity.getPauseButton( activity ).setVisibility( View.VISIBLE );
			MainActivity.getPauseLayout( activity ).setEnabled( false );
			MainActivity.getHandler( activity ).postDelayed( MainActivity.getUpdateTask( activity ), MainActivity.getUpdateDelay( activity ) );
		}
	}
}
