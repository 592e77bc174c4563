/*
 * Exercises the Bible chapter and verse picker. The first test seeds books, chapters and verses,
 * then opens the picker from the menu. It checks the two tabs and the chapter grid, and checks
 * that tapping a chapter moves to the verse page and lists that chapter's verses. The second test
 * checks BiblePagerAdapter's position-to-page mapping and titles directly, without seeded data.
 */
package com.mindorks.framework.mvp.ui;

import static com.mindorks.framework.mvp.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.bible.BiblePagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.mindorks.framework.mvp.R;
import com.mindorks.framework.mvp.Screens;
import com.mindorks.framework.mvp.data.db.model.BibleBook;
import com.mindorks.framework.mvp.data.db.model.BibleChapter;
import com.mindorks.framework.mvp.ui.bibleselectchapter.BibleSelectChapterFragment;
import com.mindorks.framework.mvp.ui.bibleselectverse.BibleSelectVerseFragment;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BiblePickerTest {

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /**
     * Searches only the pager fragment's child fragments, and fails the test with the requested
     * type when none matches.
     */
    private static Fragment child(Fragment pager, Class<?> type) {
        for (Fragment fragment : pager.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError(type);
    }

    @Test
    public void pickerListsChaptersAndATappedChaptersVerses() throws Exception {
        Screens.runWorkerInPlace();
        Screens.database().execSQL("INSERT INTO bible_book VALUES (1, '创世记'), (2, '出埃及记')");
        // The expected texts follow from these rows: chapters 10 and 11 show as 1 and 2, chapter
        // 10 has two verses and chapter 11 has three, so the verse page shows 1, 2 before the tap
        // and 1, 2, 3 after.
        Screens.database().execSQL("INSERT INTO bible_chapter VALUES (10, 1, 1), (11, 1, 2), (20, 2, 1)");
        Screens.database().execSQL("INSERT INTO bible_verse VALUES (100, 10, 1), (101, 10, 2), (102, 11, 1),"
                + " (103, 11, 2), (104, 11, 3), (105, 20, 1)");
        AppCompatActivity activity = (AppCompatActivity) Screens.launch();
        Screens.menu(activity, R.id.menuBible);

        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals("章", tabs.getTabAt(0).getText().toString());
        assertEquals("节", tabs.getTabAt(1).getText().toString());
        Fragment pager = activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals(List.of("1", "2"), texts(child(pager, BibleSelectChapterFragment.class).getView()));
        // The verse page is already filled before any tap, with the verses of the first chapter.
        assertEquals(List.of("1", "2"), texts(child(pager, BibleSelectVerseFragment.class).getView()));

        GridView chapters = child(pager, BibleSelectChapterFragment.class).getView().findViewById(R.id.grid);
        // Position 1 is the second chapter, and the click must both move the pager to page 1 and
        // reload the verse page.
        chapters.performItemClick(null, 1, 1);
        Screens.idle();
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(List.of("1", "2", "3"), texts(child(pager, BibleSelectVerseFragment.class).getView()));
    }

    @Test
    public void pageZeroPicksTheChapterAndEveryOtherPageTheVerse() throws Exception {
        AppCompatActivity activity = (AppCompatActivity) Screens.launch();
        BiblePagerAdapter adapter = new BiblePagerAdapter(activity.getSupportFragmentManager());
        adapter.setBibleBook(new BibleBook(1L, "创世记"));
        adapter.setBibleChapter(new BibleChapter(10L, 1L, 1));
        assertTrue(adapter.getItem(0) instanceof BibleSelectChapterFragment);
        assertTrue(adapter.getItem(1) instanceof BibleSelectVerseFragment);
        // Any position other than 0 yields a verse page, even position 2, which lies beyond
        // getCount; titles likewise give the verse title for position 3.
        assertTrue(adapter.getItem(2) instanceof BibleSelectVerseFragment);
        assertEquals("章", adapter.getPageTitle(0));
        assertEquals("节", adapter.getPageTitle(3));
        assertEquals(2, adapter.getCount());
    }
}
