package com.jalvivan.libbasecoreui.mvp;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the screens that set their own content (view bindings). */
public class BaseActivity extends AppCompatActivity {
}
