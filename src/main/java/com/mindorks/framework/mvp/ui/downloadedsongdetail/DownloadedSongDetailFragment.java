package com.mindorks.framework.mvp.ui.downloadedsongdetail;

import base.BaseFragment;

// Named by ViewInjector; has no content in this code base.
public class DownloadedSongDetailFragment extends BaseFragment {
}
