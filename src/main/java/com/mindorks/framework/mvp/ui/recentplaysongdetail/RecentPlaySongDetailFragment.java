package com.mindorks.framework.mvp.ui.recentplaysongdetail;

import base.BaseFragment;

// Named by ViewInjector; has no content in this code base.
public class RecentPlaySongDetailFragment extends BaseFragment {
}
