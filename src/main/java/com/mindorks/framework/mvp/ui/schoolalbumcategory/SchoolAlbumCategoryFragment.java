package com.mindorks.framework.mvp.ui.schoolalbumcategory;

import base.BaseFragment;

// Named by ViewInjector; has no content in this code base.
public class SchoolAlbumCategoryFragment extends BaseFragment {
}
