package com.mindorks.framework.mvp.ui.artistalbum;

import base.BaseFragment;

// Named by ViewInjector; has no content in this code base.
public class ArtistAlbumFragment extends BaseFragment {
}
