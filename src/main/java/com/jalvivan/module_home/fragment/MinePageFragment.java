/*
 * Shows the profile page (name, VIP mark and membership level) and routes taps to login, VIP,
 * feedback, policy pages, about and customer service. initUserInfo fills in the display from the
 * MMKV key_pay flag and the cached UserInfoBean. It runs once in initView and again whenever a
 * login, logout, payment or profile-update event arrives on the main thread through EventBus.
 */
package com.jalvivan.module_home.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.libbasecoreui.ui.AboutUsActivity;
import com.jalvivan.libbasecoreui.ui.FeedBackActivity;
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.AppUtil;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.FragmentMinePageBinding;
import com.jalvivan.module_home.model.MinePageModel;
import com.jalvivan.module_home.view.MinePageView;
import com.tank.libcore.mvvm.factory.CreateViewModel;
import com.tank.libcore.mvvm.view.BaseMVVMFragment;
import com.tank.libdatarepository.bean.UserInfoBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@CreateViewModel(MinePageModel.class)
public class MinePageFragment extends BaseMVVMFragment<MinePageModel, FragmentMinePageBinding> implements MinePageView {

    @Override
    protected boolean isRegisterEvent() {
        // Returning true opts this fragment into the base class's event registration, which the
        // @Subscribe method below depends on.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity entity) {
        // Each check is independent, and all four codes lead to the same refresh. Any other code
        // is ignored.
        if (entity.getCode() == EventBusConstants.LOGIN_SUCCESS) {
            initUserInfo();
        }
        if (entity.getCode() == EventBusConstants.LOGIN_OUT) {
            initUserInfo();
        }
        if (entity.getCode() == EventBusConstants.PAY_SUCCESS) {
            initUserInfo();
        }
        if (entity.getCode() == EventBusConstants.UPDATE_USER_INFO) {
            initUserInfo();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_page;
    }

    @Override
    public void initView() {
        mBinding.setView(this);
        initUserInfo();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onLogin() {
        // A logged-in user opens the profile page; anyone else is sent to phone login.
        if (UserInfoUtils.getInstance().isLogin()) {
            ARouter.getInstance().build("/usermodule/route/USER_INFO_ACTIVITY")
                    .navigation();
        } else {
            ARouter.getInstance().build("/usermodule/route/USER_PHONE_LOGIN")
                    .navigation();
        }
    }

    @Override
    public void onVip() {
        if (UserInfoUtils.getInstance().isLogin()) {
            ARouter.getInstance().build("/usermodule/route/USER_VIP_ACTIVITY")
                    .navigation();
        } else {
            ARouter.getInstance().build("/usermodule/route/USER_PHONE_LOGIN")
                    .navigation();
        }
    }

    @Override
    public void onFeedback() {
        startActivity(new Intent(mActivity, FeedBackActivity.class));
    }

    @Override
    public void onYszc() {
        PrivacyWebActivity.start(getContext(), PrivacyConstantsUtils.ProtocolType.PRIVACY);
    }

    @Override
    public void onYhxy() {
        PrivacyWebActivity.start(getContext(), PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL);
    }

    @Override
    public void onAboutAs() {
        startActivity(new Intent(mActivity, AboutUsActivity.class));
    }

    @Override
    public void onLxkf() {
        AppUtil.INSTANCE.openCustomerService();
    }

    @Override
    public void onFAQ() {
        PrivacyWebActivity.start(mActivity, PrivacyConstantsUtils.ProtocolType.FAQ_PROTOCOL);
    }

    /**
     * 初始化用户信息
     */
    private void initUserInfo() {
        // When not paid, the level text is made INVISIBLE rather than GONE, so its layout space is
        // kept while the VIP mark collapses.
        if (MmkvUtils.get("key_pay", false)) {
            mBinding.ivVip.setVisibility(View.VISIBLE);
            mBinding.tvLevel.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivVip.setVisibility(View.GONE);
            mBinding.tvLevel.setVisibility(View.INVISIBLE);
        }
        UserInfoBean userInfo = UserInfoUtils.getInstance().getUserInfo();
        // With no cached user, only the name is set. The level text keeps whatever it showed
        // before.
        if (userInfo == null) {
            mBinding.tvName.setText("未登录");
        } else {
            // A user whose type is "2" gets the same not-logged-in label, but the level line below
            // is still filled from the bean.
            if ("2".equals(userInfo.type)) {
                mBinding.tvName.setText("未登录");
            } else {
                // An empty or null nickname falls back to the account.
                if (TextUtils.isEmpty(userInfo.nickName)) {
                    mBinding.tvName.setText(userInfo.account);
                } else {
                    mBinding.tvName.setText(userInfo.nickName);
                }
            }
            // Level 0 or below shows the plain-user label, and 9 shows the permanent-member label.
            // Anything else, for example 3, shows the expiry label followed by dueTime.
            if (userInfo.level <= 0) {
                mBinding.tvLevel.setText("普通用户");
            } else if(userInfo.level==9){
                mBinding.tvLevel.setText("永久会员");
            }  else {
                mBinding.tvLevel.setText("会员到期时间: " + userInfo.dueTime);
            }
        }
    }
}
