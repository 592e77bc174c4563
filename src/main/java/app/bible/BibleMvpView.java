package app.bible;

import base.MvpView;

import com.mindorks.framework.mvp.data.db.model.BibleBook;
import com.mindorks.framework.mvp.data.db.model.BibleChapter;

import java.util.List;

/**
 * The Bible picker screens; each shows what it asked BiblePresenter for.
 */
public interface BibleMvpView extends MvpView {

    /**
     * Empty defaults let each picker override only the callback for what it loads.
     */
    default void showBook(BibleBook book, BibleChapter firstChapter) {
    }

    default void showChapters(List chapters) {
    }

    default void showVerses(List verses) {
    }
}
