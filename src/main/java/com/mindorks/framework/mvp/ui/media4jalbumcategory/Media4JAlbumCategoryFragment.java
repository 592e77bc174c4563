package com.mindorks.framework.mvp.ui.media4jalbumcategory;

import base.BaseFragment;

// Named by ViewInjector; has no content in this code base.
public class Media4JAlbumCategoryFragment extends BaseFragment {
}
