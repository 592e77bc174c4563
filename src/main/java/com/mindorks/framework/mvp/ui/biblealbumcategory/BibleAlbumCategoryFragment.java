package com.mindorks.framework.mvp.ui.biblealbumcategory;

import base.BaseFragment;

// Named by ViewInjector; has no content in this code base.
public class BibleAlbumCategoryFragment extends BaseFragment {
}
