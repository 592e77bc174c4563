package com.mindorks.framework.mvp.ui.about;

import base.BaseFragment;

// Named by ViewInjector; has no content in this code base.
public class AboutFragment extends BaseFragment {
}
