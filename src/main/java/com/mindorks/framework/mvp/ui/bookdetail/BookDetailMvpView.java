/*
 * Callbacks the book presenter uses: star state after a save, the full chapter list, and a recent
 * chapter to offer for continued reading.
 */
package com.mindorks.framework.mvp.ui.bookdetail;

import base.MvpView;

import com.mindorks.framework.mvp.data.db.model.Chapter;

import java.util.List;

public interface BookDetailMvpView extends MvpView {

    void showUnstarred();

    void showChapters(List chapterList);

    void showStarred();

    void showContinueReading(Chapter chapter);
}
