package utils;

import androidx.fragment.app.FragmentActivity;

import com.mindorks.framework.mvp.data.db.model.Chapter;
import com.mindorks.framework.mvp.ui.chapterdetail.ChapterDetailFragment;
import com.mindorks.framework.mvp.ui.main4.ActionBarCastActivity;

/**
 * openChapter casts the activity to ActionBarCastActivity, so passing any other FragmentActivity
 * throws ClassCastException.
 */
public final class ReaderLauncher {

    private ReaderLauncher() {
    }

    /** Opens the reader for the chapter on top of the current screen. */
    public static void openChapter(FragmentActivity activity, Chapter chapter) {
        ((ActionBarCastActivity) activity).addFragment(ChapterDetailFragment.newInstance(chapter));
    }
}
