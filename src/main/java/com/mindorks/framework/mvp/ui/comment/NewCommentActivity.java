package com.mindorks.framework.mvp.ui.comment;

import androidx.appcompat.app.AppCompatActivity;

// Named by ViewInjector; has no content in this code base.
public class NewCommentActivity extends AppCompatActivity {
}
