package com.mindorks.framework.mvp.ui.bbnschoolalbumcategory;

import base.BaseFragment;

// Named by ViewInjector; has no content in this code base.
public class BBNSchoolAlbumCategoryFragment extends BaseFragment {
}
