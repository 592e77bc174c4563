package com.mindorks.framework.mvp.ui.bibleselectbook;

import base.BaseFragment;

// Named by ViewInjector; has no content in this code base.
public class BibleSelectBookFragment extends BaseFragment {
}
