package com.mindorks.framework.mvp.ui.main4;

import base.BaseFragment;

// Named by ViewInjector; has no content in this code base.
public class PlaybackControlsFragment extends BaseFragment {
}
