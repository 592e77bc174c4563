package com.mindorks.framework.mvp.ui.jwjxalbumcategory;

import base.BaseFragment;

// Named by ViewInjector; has no content in this code base.
public class JWJXAlbumCategoryFragment extends BaseFragment {
}
