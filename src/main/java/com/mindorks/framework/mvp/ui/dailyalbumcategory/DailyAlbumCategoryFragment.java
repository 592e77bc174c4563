package com.mindorks.framework.mvp.ui.dailyalbumcategory;

import base.BaseFragment;

// Named by ViewInjector; has no content in this code base.
public class DailyAlbumCategoryFragment extends BaseFragment {
}
