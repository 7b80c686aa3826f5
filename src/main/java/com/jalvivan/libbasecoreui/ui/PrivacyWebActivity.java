/*
 * Opens through start, which puts the ProtocolType into the intent under "type". onCreate inflates
 * the web layout, maps that type to a title and a page name, and loads the page with the app name
 * and company from AppConfigInfo as query parameters.
 */
package com.jalvivan.libbasecoreui.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.databinding.ActivityPrivacyV2WebBinding;
import com.jalvivan.libbasecoreui.mvp.BaseActivity;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;

/** One protocol page (privacy, user protocol, purchase protocol or FAQ) under its title. */
public class PrivacyWebActivity extends BaseActivity {
    public static void start(Context context, PrivacyConstantsUtils.ProtocolType type) {
        Intent intent = new Intent(context, PrivacyWebActivity.class);
        // The enum travels as a Serializable extra, read back under the same key in onCreate.
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPrivacyV2WebBinding binding = ActivityPrivacyV2WebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        PrivacyConstantsUtils.ProtocolType type = (PrivacyConstantsUtils.ProtocolType) getIntent().getSerializableExtra("type");
        String title;
        String page;
        switch (type) {
            case USER_PROTOCOL:
                title = "用户协议";
                page = "UserProtocol";
                break;
            case BUY_PROTOCOL:
                title = "购买协议";
                page = "BuyProtocol";
                break;
            case FAQ_PROTOCOL:
                title = "常见问题";
                page = "FAQ";
                break;
            // PRIVACY and any type not listed above fall here, giving the privacy policy.
            default:
                title = "隐私政策";
                page = "PrivacyProtocol";
                break;
        }
        binding.myActionBar.setTitle(title);
        // The page name picks the html file; the query values are appended as they are.
        binding.webView.loadUrl("http://docs.example/purchase/" + page + ".html?appname="
                + AppConfigInfo.APP_NAME + "&company=" + AppConfigInfo.APP_COMPANY);
    }
}
