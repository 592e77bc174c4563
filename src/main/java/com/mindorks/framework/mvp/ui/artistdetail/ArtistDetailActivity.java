package com.mindorks.framework.mvp.ui.artistdetail;

import androidx.appcompat.app.AppCompatActivity;

// Named by ViewInjector; has no content in this code base.
public class ArtistDetailActivity extends AppCompatActivity {
}
