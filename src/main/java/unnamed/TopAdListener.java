/*
 * Ad listener that shows the banner returned by MainActivity.getExitBannerAd when an ad loads and
 * hides it with GONE on failure; the activity argument is ignored.
 */
package unnamed;

import android.view.View;

import media.voicerecorder.audiorecorder.callrecorder.MainActivity;

public final class TopAdListener extends AdListener
{
	public TopAdListener( MainActivity activity )
	{
	}

	@Override
	public final void onAdFailedToLoad( int errorCode )
	{
		super.onAdFailedToLoad( errorCode );
		// The null check guards against an unset banner.
		if( MainActivity.getExitBannerAd( ) != null )
		{
			MainActivity.getExitBannerAd( ).setVisibility( View.GONE );
		}
	}

	@Override
	public final void onAdLoaded( )
	{
		super.onAdLoaded( );
		if( MainActivity.getExitBannerAd( ) != null )
		{
			MainActivity.getExitBannerAd( ).setVisibility( View.VISIBLE );
		}
	}
}
