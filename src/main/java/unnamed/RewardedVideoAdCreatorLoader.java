/*
 * Names the remote creator implementation class for RemoteCreator. A binder given to
 * createInterface becomes a RewardedVideoAdCreator through RewardedVideoAdCreatorStub.asInterface.
 */
package unnamed;

import android.os.IBinder;

@PreserveAnnotation
public final class RewardedVideoAdCreatorLoader extends RemoteCreator {

	public RewardedVideoAdCreatorLoader() {
		super("com.pelverio.android.gms.ads.reward.RewardedVideoAdCreatorImpl");
	}

	@Override
	protected final Object createInterface(IBinder binder) {
		return (RewardedVideoAdCreatorStub.asInterface(binder));
	}
}
