package com.mindorks.framework.mvp.ui.zdfjalbumcategory;

import base.BaseFragment;

// Named by ViewInjector; has no content in this code base.
public class ZDFJAlbumCategoryFragment extends BaseFragment {
}
