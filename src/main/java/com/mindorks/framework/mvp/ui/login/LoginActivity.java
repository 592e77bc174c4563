package com.mindorks.framework.mvp.ui.login;

import androidx.appcompat.app.AppCompatActivity;

// Named by ViewInjector; has no content in this code base.
public class LoginActivity extends AppCompatActivity {
}
