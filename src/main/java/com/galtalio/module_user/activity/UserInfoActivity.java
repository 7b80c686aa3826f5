/*
 * Shows the stored user's account and phone, reading them again on each onResume so changes made
 * on the bind-phone or delete-account screens appear on return. With no stored user the screen
 * closes at once. The two action methods only open those screens.
 */
package com.galtalio.module_user.activity;

import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.ActivityUserInfoBinding;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.tank.libcore.base.BaseCommonActivity;
import com.tank.libdatarepository.bean.UserInfoBean;

/** The signed-in user's account, with bind phone and delete account. */
@Route(path = "/usermodule/route/USER_INFO_ACTIVITY")
public class UserInfoActivity extends BaseCommonActivity<ActivityUserInfoBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    public void initView() {
        mBinding.setView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UserInfoBean user = UserInfoUtils.getInstance().getUserInfo();
        // When no user is stored the screen closes instead of showing empty fields.
        if (user == null) {
            finish();
            return;
        }
        mBinding.tvAccount.setText(user.account);
        mBinding.tvPhone.setText(user.phone);
    }

    public void onBack() {
        finish();
    }

    public void onBindPhone() {
        startActivity(new Intent(this, BindPhoneActivity.class));
    }

    public void onDeleteAccount() {
        startActivity(new Intent(this, DeleteAccountActivity.class));
    }
}
