package com.mindorks.framework.mvp.ui.albumcategory;

import base.BaseFragment;

// Named by ViewInjector; has no content in this code base.
public class AlbumCategoryFragment extends BaseFragment {
}
