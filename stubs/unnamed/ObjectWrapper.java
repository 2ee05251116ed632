package unnamed;

import android.os.IInterface;

/**
 * Stand-in for a play-services binder interface that the stubs and proxies implement; nothing in
 * the app reaches it.
 */
public interface ObjectWrapper extends IInterface {
}
