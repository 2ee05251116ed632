/*
 * Keeps a two-dot page indicator in step with the player screen's pager. A selected page is stored
 * on the activity, its dot is highlighted and the other dot is reset. Scroll callbacks are
 * ignored.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import media.voicerecorder.audiorecorder.callrecorder.FilePlayActivity;
import media.voicerecorder.audiorecorder.callrecorder.R;

public final class PagerPageChangeListener implements ViewPager.OnPageChangeListener {

    private FilePlayActivity activity;

    public PagerPageChangeListener(FilePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int page) {
        FilePlayActivity.setPageIndex(activity, page);
        // The index is read back from the activity after it is stored. Pages other than 0 or 1
        // leave both dots unchanged.
        if (FilePlayActivity.getPageIndex(activity) == 0) {
            FilePlayActivity.getFirstDot(activity)
                    .setImageResource(R.drawable.ic_dot_sel);
            FilePlayActivity.getSecondDot(activity)
                    .setImageResource(R.drawable.ic_dot);
        } else if (FilePlayActivity.getPageIndex(activity) == 1) {
            FilePlayActivity.getSecondDot(activity)
                    .setImageResource(R.drawable.ic_dot_sel);
            FilePlayActivity.getFirstDot(activity)
                    .setImageResource(R.drawable.ic_dot);
        }

    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int a, float b, int c) {
    }
}
