package com.mindorks.framework.mvp.ui.vosalbumcategory;

import base.BaseFragment;

// Named by ViewInjector; has no content in this code base.
public class VOSAlbumCategoryFragment extends BaseFragment {
}
