package com.mindorks.framework.mvp.ui.artistrecommand;

import base.BaseFragment;

// Named by ViewInjector; has no content in this code base.
public class ArtistRecommandFragment extends BaseFragment {
}
