package com.mindorks.framework.mvp.ui.liangyoushigealbumcategory;

import base.BaseFragment;

// Named by ViewInjector; has no content in this code base.
public class LiangYouShiGeAlbumCategoryFragment extends BaseFragment {
}
