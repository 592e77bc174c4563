/*
 * Supplies a two-page chapter/verse picker. Position 0 builds a chapter page for the held book,
 * and every other position builds a verse page from the book's id and the chapter's ZCHAPTERID.
 * The book and chapter are stored by the setters and read only when getItem builds a page. So the
 * setters must run before the pager asks for that page.
 */
package app.bible;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mindorks.framework.mvp.data.db.model.BibleBook;
import com.mindorks.framework.mvp.data.db.model.BibleChapter;
import com.mindorks.framework.mvp.ui.bibleselectchapter.BibleSelectChapterFragment;
import com.mindorks.framework.mvp.ui.bibleselectverse.BibleSelectVerseFragment;

public class BiblePagerAdapter extends FragmentPagerAdapter {
    private BibleBook bibleBook;
    private BibleChapter bibleChapter;

    public BiblePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return "章";
        }
        return "节";
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return BibleSelectChapterFragment.newInstance(bibleBook);
        }
        // Both fields are read here at build time, so a null book or chapter throws
        // NullPointerException.
        return BibleSelectVerseFragment.newInstance(bibleBook.get_id(), bibleChapter.getZCHAPTERID());
    }

    @Override
    public int getCount() {
        // Must stay in step with getPageTitle and getItem, which treat every position but 0 as the
        // verse page.
        return 2;
    }

    /**
     * Replacing the book after a page is built does not change that page, because the value was
     * handed over when getItem made it.
     */
    public void setBibleBook(BibleBook bibleBook) {
        this.bibleBook = bibleBook;
    }

    public void setBibleChapter(BibleChapter bibleChapter) {
        this.bibleChapter = bibleChapter;
    }
}
