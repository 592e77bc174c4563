package com.mindorks.framework.mvp.ui.main;

import androidx.appcompat.app.AppCompatActivity;

// Named by ViewInjector; has no content in this code base.
public class MainActivity extends AppCompatActivity {
}
