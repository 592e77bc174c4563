package com.mindorks.framework.mvp.ui.bibleversefavrite;

import base.BaseFragment;

// Named by ViewInjector; has no content in this code base.
public class BibleVerseFavriteFragment extends BaseFragment {
}
