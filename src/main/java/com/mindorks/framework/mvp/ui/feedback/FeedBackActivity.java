package com.mindorks.framework.mvp.ui.feedback;

import androidx.appcompat.app.AppCompatActivity;

// Named by ViewInjector; has no content in this code base.
public class FeedBackActivity extends AppCompatActivity {
}
