package com.mindorks.framework.mvp.ui.songhtmltextcontent;

import base.BaseFragment;

// Named by ViewInjector; has no content in this code base.
public class SongHtmlTextContentFragment extends BaseFragment {
}
