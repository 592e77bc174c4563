/*
 * Seeds the album table, opens each album list from the home menu, and compares the titles shown
 * in the container with the expected order and filtering. It also checks the message for an empty
 * database, and that a presenter delivers nothing once its view detaches. Background work runs in
 * place for each test and the hooks are reset afterwards, so the lists are filled once the looper
 * idles.
 */
package com.mindorks.framework.mvp.ui;

import static com.mindorks.framework.mvp.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.mindorks.framework.mvp.MvpApp;
import com.mindorks.framework.mvp.R;
import com.mindorks.framework.mvp.Screens;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;

import latestalbums.AlbumLatestMvpView;
import latestalbums.AlbumLatestPresenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlbumListsTest {

    /**
     * Shown when a filtered list has no albums, unlike the loading message shown for an empty
     * database.
     */
    private static final String EMPTY = "暂时没有收藏专辑，可在专辑详情页添加专辑至收藏";

    @Before
    public void setUp() {
        Screens.runWorkerInPlace();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /**
     * Opens one list, captures its texts, then goes back and idles so the next menu press starts
     * from the home screen.
     */
    private static List<String> open(Activity activity, int menuItem) {
        Screens.menu(activity, menuItem);
        List<String> shown = texts(activity.findViewById(R.id.container));
        activity.onBackPressed();
        Screens.idle();
        return shown;
    }

    @Test
    public void eachListShowsItsAlbumsInOrder() throws Exception {
        // The expected orders match sorting on the third column descending for the latest list
        // (300, 200, 100, 50 gives ids 2, 3, 1, 4) and on the fourth for the popular list (9, 5,
        // 2, 1 gives 3, 1, 4, 2). The fifth and sixth columns select the Bbn and School lists; for
        // example, a fifth column of 1 picks ids 1 and 4.
        Screens.database().execSQL("INSERT INTO album VALUES (1, '创世记', 100, 5, 1, NULL),"
                + " (2, '出埃及记', 300, 1, 2, 1), (3, '利未记', 200, 9, NULL, 5), (4, '民数记', 50, 2, 1, 1)");
        Activity activity = Screens.launch();
        assertEquals(List.of("出埃及记", "利未记", "创世记", "民数记"), open(activity, R.id.menuLatestAlbums));
        assertEquals(List.of("利未记", "创世记", "民数记", "出埃及记"), open(activity, R.id.menuPopularAlbums));
        assertEquals(List.of("创世记", "民数记"), open(activity, R.id.menuBbn1));
        assertEquals(List.of("出埃及记"), open(activity, R.id.menuBbn2));
        assertEquals(List.of(EMPTY), open(activity, R.id.menuBbn3));
        assertEquals(List.of("出埃及记", "民数记"), open(activity, R.id.menuSchool1));
        assertEquals(List.of(EMPTY), open(activity, R.id.menuSchool2));
        assertEquals(List.of("利未记"), open(activity, R.id.menuSchool5));
        // After all the back presses, the home title must be back.
        assertEquals("朋友聆听", activity.getTitle().toString());
    }

    @Test
    public void anEmptyDatabaseShowsTheEmptyTextUnderTheTitle() throws Exception {
        Activity activity = Screens.launch();
        Screens.menu(activity, R.id.menuPopularAlbums);
        assertEquals("最受欢迎专辑", activity.getTitle().toString());
        // With no rows at all, the list shows a loading message rather than EMPTY.
        assertEquals(List.of("数据正在后台加载，请稍后再进入此页面查看，谢谢。"),
                texts(activity.findViewById(R.id.container)));
        // android.R.id.home is the toolbar's up button, and pressing it must restore the home
        // title.
        Screens.menu(activity, android.R.id.home);
        assertEquals("朋友聆听", activity.getTitle().toString());
    }

    @Test
    public void nothingReachesADetachedView() {
        List<String> calls = new ArrayList<>();
        // Built directly with a fresh CompositeDisposable, so the test controls attach and detach
        // without any screen.
        AlbumLatestPresenter presenter = new AlbumLatestPresenter(
                ((MvpApp) RuntimeEnvironment.getApplication()).getComponent().getDataManager(),
                new CompositeDisposable());
        presenter.onAttach(new AlbumLatestMvpView() {
            @Override
            public void showAlbums(List albums) {
                calls.add("albums");
            }

            @Override
            public void showEmptyView() {
                calls.add("empty");
            }
        });
        presenter.loadAlbums();
        // Detaching before the looper runs means anything posted to the main thread arrives after
        // detach, and the view must receive neither albums nor the empty call.
        presenter.onDetach();
        Screens.idle();
        assertTrue(calls.isEmpty());
    }
}
