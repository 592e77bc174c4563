package com.mindorks.framework.mvp.ui.artistcategory;

import base.BaseFragment;

// Named by ViewInjector; has no content in this code base.
public class ArtistCategoryExpandableFragment extends BaseFragment {
}
