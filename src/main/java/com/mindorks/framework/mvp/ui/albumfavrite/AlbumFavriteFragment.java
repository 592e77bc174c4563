package com.mindorks.framework.mvp.ui.albumfavrite;

import base.BaseFragment;

// Named by ViewInjector; has no content in this code base.
public class AlbumFavriteFragment extends BaseFragment {
}
