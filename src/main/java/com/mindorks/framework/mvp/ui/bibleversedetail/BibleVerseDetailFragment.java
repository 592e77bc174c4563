package com.mindorks.framework.mvp.ui.bibleversedetail;

import base.BaseFragment;

// Named by ViewInjector; has no content in this code base.
public class BibleVerseDetailFragment extends BaseFragment {
}
