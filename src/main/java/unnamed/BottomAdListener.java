/*
 * Ad listener that shows the static MainActivity.dialogBannerAd once an ad loads and hides it with
 * GONE when loading fails, so an empty banner takes no space; the activity argument is not kept.
 */
package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.MainActivity;

public final class BottomAdListener extends AdListener
{
	public BottomAdListener( MainActivity activity )
	{
	}

	@Override
	public final void onAdFailedToLoad( int errorCode )
	{
		super.onAdFailedToLoad( errorCode );
		if( MainActivity.dialogBannerAd != null )
		{
			MainActivity.dialogBannerAd.setVisibility( View.GONE );
		}
	}

	@Override
	public final void onAdLoaded( )
	{
		super.onAdLoaded( );
		if( MainActivity.dialogBannerAd != null )
		{
			MainActivity.dialogBannerAd.setVisibility( View.VISIBLE );
		}
	}
}
