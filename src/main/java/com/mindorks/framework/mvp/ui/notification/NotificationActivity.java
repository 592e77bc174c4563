package com.mindorks.framework.mvp.ui.notification;

import androidx.appcompat.app.AppCompatActivity;

// Named by ViewInjector; has no content in this code base.
public class NotificationActivity extends AppCompatActivity {
}
