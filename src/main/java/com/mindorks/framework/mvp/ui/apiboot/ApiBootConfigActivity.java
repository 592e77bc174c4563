package com.mindorks.framework.mvp.ui.apiboot;

import androidx.appcompat.app.AppCompatActivity;

// Named by ViewInjector; has no content in this code base.
public class ApiBootConfigActivity extends AppCompatActivity {
}
