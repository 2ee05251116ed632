package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * The player's pages: the file's details, and in mode 2 the list of files after them.
 */
public class PlayerPagerAdapter extends FragmentStatePagerAdapter {
    /** 2 for a list of files, 1 for a single file. */
    public int mode;

    public PlayerPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? FileDetailFragment.newInstance() : ListFileFragment.newInstance();
    }

    @Override
    public int getCount() {
        return mode == 2 ? 2 : 1;
    }
}
