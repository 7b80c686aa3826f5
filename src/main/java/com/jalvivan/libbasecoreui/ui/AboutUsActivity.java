/*
 * Sets up the about-us screen: it styles the system bars, fills in the company name, app version,
 * icon and name, and wires the privacy row to open the privacy page. It also backs the recommend
 * switch with a stored boolean. The version comes from the package manager, while the icon and
 * name come from AppUtils and are applied only when present. The switch reads RECOMMEND_SWITCH
 * with a default of true and writes each change back under the same key.
 */
package com.jalvivan.libbasecoreui.ui;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.AppUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.databinding.ActivityAboutUsBinding;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;
import com.tank.libcore.base.BaseCommonActivity;

public class AboutUsActivity extends BaseCommonActivity<ActivityAboutUsBinding> {
    @Override
    public void initView() {
        super.initView();
        ImmersionBar.with(this)
                .statusBarColor(R.color.stateColor)  //状态栏颜色
                .navigationBarColor(R.color.gray_f8)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
        mBinding.stPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PrivacyWebActivity.start(AboutUsActivity.this, PrivacyConstantsUtils.ProtocolType.PRIVACY);
            }
        });
        mBinding.tvCompanyName.setText(AppConfigInfo.APP_COMPANY);

        //获取版本号
        PackageInfo packageInfo = null;
        try {
            // If looking up the app's own package fails, the exception is printed and the icon and
            // name steps in this block are skipped as well, leaving the layout's defaults.
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            mBinding.appVersion.setText(packageInfo.versionName);
            Drawable appIcon = AppUtils.getAppIcon();
            if (appIcon != null) {
                mBinding.icon.setImageDrawable(appIcon);
            }
            String appName = AppUtils.getAppName();
            if (!TextUtils.isEmpty(appName)) {
                mBinding.appName.setText(appName);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // 推荐开关状态
        mBinding.stRecommend.setSwitchIsChecked(MmkvUtils.get(RECOMMEND_SWITCH, true));
        mBinding.stRecommend.setSwitchCheckedChangeListener(new SuperTextView.OnSwitchCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MmkvUtils.save(RECOMMEND_SWITCH, isChecked);
            }
        });
    }

    /**
     * Storage key for the recommend switch; it is read with a default of true, so the switch shows
     * as on until the user changes it.
     */
    public static final String RECOMMEND_SWITCH = "recommend_switch";

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }
}
