package com.mindorks.framework.mvp.ui.artistdetail;

import base.BaseFragment;

// Named by ViewInjector; has no content in this code base.
public class ArtistDetailFragment extends BaseFragment {
}
