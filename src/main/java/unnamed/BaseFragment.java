package unnamed;

import android.support.v4.app.Fragment;

/**
 * The base of the player's pages.
 */
public abstract class BaseFragment extends Fragment {
}
