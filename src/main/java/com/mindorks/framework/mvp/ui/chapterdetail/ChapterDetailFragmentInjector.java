/*
 * Lets code outside the package set the reader's package-private data manager, which its
 * onDestroyView uses to save the chapter.
 */
package com.mindorks.framework.mvp.ui.chapterdetail;

import com.mindorks.framework.mvp.data.DataManager;

/**
 * Sets the package-private data manager field.
 */
public abstract class ChapterDetailFragmentInjector {
    public static void injectDataManager(ChapterDetailFragment fragment, DataManager dataManager) {
        fragment.dataManager = dataManager;
    }
}
