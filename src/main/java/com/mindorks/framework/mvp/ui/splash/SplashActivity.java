package com.mindorks.framework.mvp.ui.splash;

import androidx.appcompat.app.AppCompatActivity;

// Named by ViewInjector; has no content in this code base.
public class SplashActivity extends AppCompatActivity {
}
