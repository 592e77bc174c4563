package com.mindorks.framework.mvp.ui.songtextcontent;

import base.BaseFragment;

// Named by ViewInjector; has no content in this code base.
public class SongTextContentFragment extends BaseFragment {
}
