/*
 * Saves the checkbox state as the boolean EXIT_APP_SEL_call_recorder in the private preferences
 * file EXIT_APP_PREF_call_recorder each time it changes.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import media.voicerecorder.audiorecorder.callrecorder.MainActivity;

public final class ExitPrefCheckListener implements CompoundButton.OnCheckedChangeListener
{
	private MainActivity activity;
	public ExitPrefCheckListener( MainActivity activity )
	{
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged( CompoundButton view, boolean bool )
	{
		SharedPreferences preferences = activity.getSharedPreferences( "EXIT_APP_PREF_call_recorder", Context.MODE_PRIVATE );
		SharedPreferences.Editor edit = preferences.edit( );
		edit.putBoolean( "EXIT_APP_SEL_call_recorder", bool );
		// apply updates the in-memory preferences at once and writes to disk in the background, so
		// the callback does not block on storage.
		edit.apply( );
	}
}
