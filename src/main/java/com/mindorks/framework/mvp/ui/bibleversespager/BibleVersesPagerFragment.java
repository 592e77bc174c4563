package com.mindorks.framework.mvp.ui.bibleversespager;

import base.BaseFragment;

// Named by ViewInjector; has no content in this code base.
public class BibleVersesPagerFragment extends BaseFragment {
}
