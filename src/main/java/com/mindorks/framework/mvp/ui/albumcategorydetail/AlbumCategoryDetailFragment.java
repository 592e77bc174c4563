package com.mindorks.framework.mvp.ui.albumcategorydetail;

import base.BaseFragment;

// Named by ViewInjector; has no content in this code base.
public class AlbumCategoryDetailFragment extends BaseFragment {
}
