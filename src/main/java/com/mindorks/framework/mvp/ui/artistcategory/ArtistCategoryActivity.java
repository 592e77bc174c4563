package com.mindorks.framework.mvp.ui.artistcategory;

import androidx.appcompat.app.AppCompatActivity;

// Named by ViewInjector; has no content in this code base.
public class ArtistCategoryActivity extends AppCompatActivity {
}
