package com.mindorks.framework.mvp.ui.webview;

import androidx.appcompat.app.AppCompatActivity;

// Named by ViewInjector; has no content in this code base.
public class WebView3Activity extends AppCompatActivity {
}
