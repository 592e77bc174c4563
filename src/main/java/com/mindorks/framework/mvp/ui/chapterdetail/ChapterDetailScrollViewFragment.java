package com.mindorks.framework.mvp.ui.chapterdetail;

import base.BaseFragment;

// Named by ViewInjector; has no content in this code base.
public class ChapterDetailScrollViewFragment extends BaseFragment {
}
