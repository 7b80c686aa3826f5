/*
 * Signs a user in with account and password or through WeChat, gated by an agreement checkbox
 * whose state is held in isCheck. Each entry action (register, password setup, account login,
 * WeChat login) first checks checkAgree and shows a toast and stops if the box is unchecked.
 * Account login goes through the view model. WeChat login authorizes through ShareSDK, then calls
 * getUserLogin on the UI thread, which stores the token and chains to getUserInfo and then
 * returnUserInfo. returnUserInfo caches and saves the user, posts LOGIN_SUCCESS and closes, and
 * the screen also closes when a REGISTER_SUCCESS event arrives.
 */
package com.galtalio.module_user.activity;

import android.content.Intent;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.ChannelUtils;
import com.jalvivan.libbasecoreui.utils.CommonUtils;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;
import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.ActivityLoginBinding;
import com.galtalio.module_user.model.LoginModel;
import com.galtalio.module_user.view.LoginView;
import com.tank.libcore.mvvm.factory.CreateViewModel;
import com.tank.libcore.mvvm.view.BaseMVVMActivity;
import com.tank.libdatarepository.bean.UserInfoBean;
import com.tank.libdatarepository.manager.RepositoryManager;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Title:LoginActivity
 */
@Route(path = "/usermodule/route/USER_PHONE_LOGIN")
@CreateViewModel(LoginModel.class)
public class LoginActivity extends BaseMVVMActivity<LoginModel, ActivityLoginBinding> implements LoginView {
	public static final String KEY_APPLY_PRIVACY = "login_apply_privacy";
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_login;
	}
	
	@Override
	public void initView() {
		super.initView();
		ImmersionBar.with(this)
				.statusBarColor(R.color.host_black)
				.navigationBarColor(R.color.gray_f8)
				.fitsSystemWindows(true)
				.statusBarDarkFont(false, 0.2f)
				.init();
		mBinding.setView(this);
		// The check image mirrors the agreement state, which starts unchecked because isCheck
		// starts false.
		mBinding.ivCheck.setSelected(checkAgree());
	}
	
	public void onBack() {
		finish();
	}
	
	public void onToRegister() {
		if (!checkAgree()) {
			ToastUtils.showShort("请先阅读并同意相关协议");
			return;
		}
		startActivity(new Intent(this, RegisterActivity.class));
	}
	
	public void onLogin() {
		if (!checkAgree()) {
			ToastUtils.showShort("请先阅读并同意相关协议");
			return;
		}
		// Only emptiness is checked here; the account is sent as typed, with no phone-format
		// check.
		String phone = mBinding.etInputPhone.getText().toString().trim();
		String pwd = mBinding.etInputPwd.getText().toString().trim();
		if (TextUtils.isEmpty(phone)) {
			ToastUtils.showShort("请输入手机号");
		} else if (TextUtils.isEmpty(pwd)) {
			ToastUtils.showShort("请输入密码");
		} else {
			Map<String, Object> params = new HashMap<>();
			params.put("account", phone);
			params.put("password", pwd);
			params.put("type", 0);//0、账号登录 3、微信登录
			params.put("appId", "YOUR_APP_ID");
			// For account login both union fields carry the device unique id; WeChat login instead
			// puts the openId in unionInfo.
			params.put("unionId", AppConfigInfo.UNIQUE_ID);
			params.put("unionInfo", AppConfigInfo.UNIQUE_ID);
			params.put("channel", ChannelUtils.getLoginChannel());
			mViewModel.accountLogin(params);
		}
	}
	
	public void onYhxy() {
		PrivacyWebActivity.start(this, PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL);
	}
	
	public void onYszc() {
		PrivacyWebActivity.start(this, PrivacyConstantsUtils.ProtocolType.PRIVACY);
	}
	
	public void onCheck() {
		// Flips the agreement state, then reads it back so the check image matches it.
		saveAgreeStatus(!checkAgree());
		mBinding.ivCheck.setSelected(checkAgree());
	}

	/**
	 * The agreement state lives only in this field, so it is not persisted and resets to unchecked
	 * whenever this screen is created again.
	 */
	boolean isCheck;

	public void saveAgreeStatus(boolean agree) {
		isCheck = !isCheck;
	}

	public boolean checkAgree() {
		return isCheck;
	}
	
	public void onPwdSet() {
		if (!checkAgree()) {
			ToastUtils.showShort("请先阅读并同意相关协议");
			return;
		}
		startActivity(new Intent(this, PwdSetActivity.class));
	}
	
	public void onWxLogin() {
		if (!checkAgree()) {
			ToastUtils.showShort("请先阅读并同意相关协议");
			return;
		}
		// WeChat authorization is only attempted when the client is installed; otherwise a toast
		// is shown and nothing else happens.
		if (!CommonUtils.isWeixinAvilible(this)) {
			ToastUtils.showShort("请先安装微信客户端！");
			return;
		}
		Platform plat = ShareSDK.getPlatform(Wechat.NAME);
		ShareSDK.setActivity(this);
		plat.setPlatformActionListener(new PlatformActionListener() {
			@Override
			public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
				// Only the user-info action is handled. Other completed actions, errors and
				// cancels all leave the screen unchanged with no message.
				if (i == Platform.ACTION_USER_INFOR) {
					PlatformDb platDB = platform.getDb();//获取平台数据DB
					String token = platDB.getToken();
					String gender = platDB.getUserGender(); //获取用户性别
					String icon = platDB.getUserIcon(); //获取用户头像
					String openId = platDB.getUserId(); //获取用户微信openId
					String nickName = platDB.getUserName(); //获取用户名字
					// The ShareSDK callback is not guaranteed to arrive on the main thread, so
					// building and sending the login request is posted to the UI thread.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Map<String, Object> params = new HashMap<>();
							params.put("type", 3);
							params.put("appId", "YOUR_APP_ID");
							// The WeChat openId goes in unionInfo, while unionId stays the device
							// unique id.
							params.put("unionInfo", openId);
							params.put("unionId", AppConfigInfo.UNIQUE_ID);
							params.put("nickName", nickName);
							params.put("headImgUrl", icon);
							params.put("channel", ChannelUtils.getLoginChannel());
							getUserLogin(params);
						}
					});
				}
			}
			
			@Override
			public void onError(Platform platform, int i, Throwable throwable) {
			}
			
			@Override
			public void onCancel(Platform platform, int i) {
			}
			
		});
		plat.showUser(null);//授权并获取用户信息
	}
	
	/**
	 * Two-step sign-in: the token is stored before getUserInfo is called, and getUserInfo is only
	 * called after the login succeeds.
	 */
	public void getUserLogin(Map<String, Object> params) {
		RepositoryManager.getInstance().getUserRepository()
				.getUserLogin(this, params)
				.subscribe(new ProgressObserver<String>(LoginActivity.this, true) {
					@Override
					public void _onNext(String token) {
						UserInfoUtils.getInstance().setToken(token);
						// Nothing is fetched when login fails, so the screen stays open.
						getUserInfo();
					}
				});
	}
	
	public void getUserInfo() {
		RepositoryManager.getInstance().getUserRepository()
				.getUserInfo(LoginActivity.this)
				.subscribe(new ProgressObserver<UserInfoBean>(LoginActivity.this, false) {
					@Override
					public void _onNext(UserInfoBean bean) {
						returnUserInfo(bean);
					}
				});
	}
	
	@Override
	protected boolean isRegisterEvent() {
		// Opts this screen into event delivery, which event() depends on to hear about
		// registration.
		return true;
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void event(EventEntity entity) {
		// Closes login once registration succeeds elsewhere; every other event code is ignored.
		if (entity.getCode() == EventBusConstants.REGISTER_SUCCESS) {
			finish();
		}
	}
	
	@Override
	public void returnUserInfo(UserInfoBean info) {
		// Updates the in-memory user, then the local copy, and only then posts LOGIN_SUCCESS and
		// closes.
		UserInfoUtils.getInstance().setUserInfo(info);
		// 保存用户数据到本地
		UserInfoUtils.getInstance().saveUserInfoToLocal(info);
		EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_SUCCESS));
		finish();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
