/*
 * Opens the user agreement and privacy page in a web view, with the title taken from the start
 * intent. The page address carries the app name and company from AppConfigInfo as query
 * parameters, and JavaScript is turned on before loading.
 */
package com.jalvivan.libbasecoreui.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.databinding.ActivityPrivacyV2WebBinding;
import com.jalvivan.libbasecoreui.mvp.BaseActivity;

/**
 * 用户协议 和 隐私
 */
public class UserPrivacyWebActivity extends BaseActivity  {
    public static void start(Context context, String title) {
        Intent intent = new Intent(context, UserPrivacyWebActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPrivacyV2WebBinding binding = ActivityPrivacyV2WebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // If the start intent has no title extra, the title is null.
        String title = getIntent().getStringExtra("title");
        String URL = "http://docs.example/purchase/UserProtocol.html?appname=" + AppConfigInfo.APP_NAME+"&company="+AppConfigInfo.APP_COMPANY;

        binding.myActionBar.setTitle(title);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.loadUrl(URL);
    }
}
