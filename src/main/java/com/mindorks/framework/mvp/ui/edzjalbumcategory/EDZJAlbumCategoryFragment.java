package com.mindorks.framework.mvp.ui.edzjalbumcategory;

import base.BaseFragment;

// Named by ViewInjector; has no content in this code base.
public class EDZJAlbumCategoryFragment extends BaseFragment {
}
