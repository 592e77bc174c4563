package com.mindorks.framework.mvp.ui.otheralbumcategory;

import base.BaseFragment;

// Named by ViewInjector; has no content in this code base.
public class OtherAlbumCategoryFragment extends BaseFragment {
}
