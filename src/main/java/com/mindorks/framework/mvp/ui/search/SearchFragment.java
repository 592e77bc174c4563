package com.mindorks.framework.mvp.ui.search;

import base.BaseFragment;

// Named by ViewInjector; has no content in this code base.
public class SearchFragment extends BaseFragment {
}
