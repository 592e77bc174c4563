package com.mindorks.framework.mvp.ui.biblesearch;

import base.BaseFragment;

// Named by ViewInjector; has no content in this code base.
public class BibleVerseSearchFragment extends BaseFragment {
}
