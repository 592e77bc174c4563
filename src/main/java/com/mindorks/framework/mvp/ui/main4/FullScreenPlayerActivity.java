package com.mindorks.framework.mvp.ui.main4;

import androidx.appcompat.app.AppCompatActivity;

// Named by ViewInjector; has no content in this code base.
public class FullScreenPlayerActivity extends AppCompatActivity {
}
