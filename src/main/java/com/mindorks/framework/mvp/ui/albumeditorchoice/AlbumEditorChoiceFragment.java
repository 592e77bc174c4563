package com.mindorks.framework.mvp.ui.albumeditorchoice;

import base.BaseFragment;

// Named by ViewInjector; has no content in this code base.
public class AlbumEditorChoiceFragment extends BaseFragment {
}
