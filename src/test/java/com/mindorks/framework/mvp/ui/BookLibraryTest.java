/*
 * Tests the book library flow: categories, then a category's books, then a book's chapters. It
 * also covers the star toggle stored in the book table, the continue-reading dialog, marking a
 * chapter as read after its reader closes, and how the category screen copes with its view being
 * detached. setUp seeds two categories, three books and six chapters, runs background work in
 * place, launches the app and opens the library from the menu, so every test starts on the
 * category list. Navigation taps shown text with Screens.click and goes back with onBackPressed
 * followed by idle.
 */
package com.mindorks.framework.mvp.ui;

import static com.mindorks.framework.mvp.Screens.click;
import static com.mindorks.framework.mvp.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import bus.AppEventBus;

import com.mindorks.framework.mvp.R;
import com.mindorks.framework.mvp.Screens;

import event.BookDetailClosedEvent;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BookLibraryTest {

    private SQLiteDatabase db;
    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        Screens.runWorkerInPlace();
        db = Screens.database();
        db.execSQL("INSERT INTO book_category VALUES (1, '灵修'), (2, '神学')");
        db.execSQL("INSERT INTO book (id, name, book_category_id) VALUES (1, '天路历程', 1), (2, '忏悔录', 1),"
                + " (3, '基督教要义', 2)");
        // For 忏悔录, the last column makes 卷二 (200) more recent than 卷一 (100), and 卷二 has a position
        // (80), so the dialog offers it. For 基督教要义, the most recent chapter 卷三 (300) has a NULL
        // position, so no dialog appears even though 卷四 has one.
        db.execSQL("INSERT INTO chapter VALUES (1, 1, '第一章', '启程', NULL, NULL), (2, 1, '第二章', '窄门', NULL, NULL),"
                + " (3, 2, '卷一', '', 40, 100), (4, 2, '卷二', '', 80, 200), (5, 3, '卷三', '', NULL, 300),"
                + " (6, 3, '卷四', '', 10, 50)");
        activity = (AppCompatActivity) Screens.launch();
        Screens.menu(activity, R.id.menuBooks);
    }

    @After
    public void tearDown() {
        io.reactivex.plugins.RxJavaPlugins.reset();
    }

    private View content() {
        return activity.findViewById(R.id.container);
    }

    /**
     * Taps into a book and returns the last dialog shown, or null when none has been shown since
     * the last ShadowDialog.reset().
     */
    private Dialog continueReading(String category, String book) {
        click(content(), category);
        click(content(), book);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void categoriesBooksChaptersAndStar() {
        assertEquals("精选书库", activity.getTitle().toString());
        assertTrue(texts(content()).containsAll(List.of("灵修", "神学")));

        click(content(), "灵修");
        List<String> books = texts(content());
        assertTrue(books.containsAll(List.of("天路历程", "忏悔录")));
        assertTrue(!books.contains("基督教要义"));

        click(content(), "天路历程");
        List<String> chapters = texts(content());
        assertTrue(chapters.indexOf("第一章") < chapters.indexOf("第二章"));
        // Opening 天路历程 must offer nothing, since none of its chapters has a position.
        assertNull(ShadowDialog.getLatestDialog());

        // The star toggles: the first press stores 1 in stared and shows 收藏成功, and the second
        // press shows 取消收藏.
        Screens.menu(activity, R.id.menuStar);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        try (Cursor cursor = db.rawQuery("SELECT stared FROM book WHERE id = 1", null)) {
            cursor.moveToFirst();
            assertEquals(1, cursor.getInt(0));
        }
        Screens.menu(activity, R.id.menuStar);
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void continueReadingIsOfferedForTheMostRecentChapterOnlyWhenItHasAPosition() {
        Dialog dialog = continueReading("灵修", "忏悔录");
        assertTrue(texts(dialog.getWindow().getDecorView()).containsAll(List.of("卷二", "继续阅读", "取消")));

        // Continuing opens the reader on 卷二 itself.
        click(dialog.getWindow().getDecorView(), "继续阅读");
        assertTrue(texts(content()).contains("卷二"));

        // Three back presses leave the reader, the chapter list and the book list, returning to
        // the category list; clearing the dialog history then lets a missing dialog read as null.
        activity.onBackPressed();
        activity.onBackPressed();
        Screens.idle();
        activity.onBackPressed();
        Screens.idle();
        ShadowDialog.reset();
        assertNull(continueReading("神学", "基督教要义"));
    }

    @Test
    public void closingTheReaderMarksItsChapterCardAsRead() {
        click(content(), "灵修");
        click(content(), "天路历程");
        // Opening a chapter shows its text, here 启程.
        click(content(), "第一章");
        assertTrue(texts(content()).contains("启程"));

        activity.onBackPressed();
        Screens.idle();
        // Going back must relabel the chapter card with （已读） and store a positive last_read_time.
        assertTrue(texts(content()).contains("第一章（已读）"));
        try (Cursor cursor = db.rawQuery("SELECT last_read_time FROM chapter WHERE id = 1", null)) {
            cursor.moveToFirst();
            assertTrue(cursor.getLong(0) > 0);
        }
    }

    @Test
    public void closingABookBindsTheCategoryHeaderAgain() {
        click(content(), "灵修");
        // Keeps the category screen's own toolbar so the test can check later that it serves as
        // the action bar again once the book closes.
        Toolbar categoryToolbar = content().findViewById(R.id.toolBar);
        click(content(), "天路历程");
        activity.onBackPressed();
        Screens.idle();

        // The title set on the action bar must appear on the saved toolbar, which holds only if
        // the category screen made it the action bar again on return.
        activity.getSupportActionBar().setTitle("header");
        assertEquals("header", categoryToolbar.getTitle().toString());
        assertEquals("灵修", activity.getTitle().toString());
    }

    @Test
    public void theCategoryScreenOutlivesItsView() {
        click(content(), "灵修");
        FragmentManager fragments = activity.getSupportFragmentManager();
        Fragment category = fragments.findFragmentById(R.id.container);
        // The fragment survives while its view is destroyed; the event posted in that gap must not
        // break it, and reattaching must rebuild the book list.
        fragments.beginTransaction().detach(category).commitNow();
        AppEventBus.getDefault().post(new BookDetailClosedEvent());
        fragments.beginTransaction().attach(category).commitNow();
        Screens.idle();
        assertTrue(texts(content()).contains("天路历程"));
    }
}
