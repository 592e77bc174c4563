package com.mindorks.framework.mvp.ui.artistfavrite;

import base.BaseFragment;

// Named by ViewInjector; has no content in this code base.
public class ArtistFavriteFragment extends BaseFragment {
}
