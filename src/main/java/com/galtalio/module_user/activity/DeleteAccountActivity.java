/*
 * Deletes the current account after phone verification and then signs the device in again on its
 * own. initView pre-fills the phone from the cached user and keeps that user's id. getVerCode
 * checks the number, opens the picture-verification dialog and starts a 60-step countdown.
 * onDeleteAccount checks the input and calls logoff. returnLogoff clears the stored login, token
 * and password, then requests a new login with type 2 and the device's unique id, and returnLogin
 * stores the new token, posts two events and closes. The countdown subscription is disposed in
 * onDestroy.
 */
package com.galtalio.module_user.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.lib_net.observer.CommonObserver;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.dialog.PicVerifyCodeDialog;
import com.jalvivan.libbasecoreui.mvp.interfaces.DialogButtonListener;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.ChannelUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.TimerUtils;
import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.ActivityDeleteAccountBinding;
import com.galtalio.module_user.model.DeleteAccountModel;
import com.galtalio.module_user.view.DeleteAccountView;
import com.tank.libcore.mvvm.factory.CreateViewModel;
import com.tank.libcore.mvvm.view.BaseMVVMActivity;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Title:DeleteAccountActivity
 */
@CreateViewModel(DeleteAccountModel.class)
public class DeleteAccountActivity extends BaseMVVMActivity<DeleteAccountModel, ActivityDeleteAccountBinding> implements DeleteAccountView {
	/**
	 * Both are copied from the cached user in initView. phone only pre-fills the input, while
	 * userId is what the logoff request sends.
	 */
	String phone;
	String userId;

	@Override
	public int getLayoutId() {
		return R.layout.activity_delete_account;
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

		// Reads the cached user, so the screen relies on someone being logged in before it opens.
		phone = UserInfoUtils.getInstance().getUserInfo().phone;
		userId = UserInfoUtils.getInstance().getUserInfo().id;
		mBinding.etInputPhone.setText(phone);
	}

	public void onBack() {
		finish();
	}

	public void onDeleteAccount() {
		// This local phone hides the field of the same name, so the request uses whatever the
		// input holds, even if the user edited the pre-filled number.
		String phone = mBinding.etInputPhone.getText().toString().trim();
		String verCode = mBinding.etVerifyCode.getText().toString().trim();
		// Checks run in order and stop at the first failure: empty phone, then a phone that does
		// not start with 1 or is not 11 characters long, then an empty code.
		if (TextUtils.isEmpty(phone)) {
			ToastUtils.showShort("请输入手机号");
		} else if (!phone.startsWith("1") || phone.length() != 11) {
			ToastUtils.showShort("请输入正确的手机号");
		} else if (TextUtils.isEmpty(verCode)) {
			ToastUtils.showShort("请输入验证码");
		} else {
			Map<String, Object> params = new HashMap<>();
			params.put("phone", phone);
			params.put("verifyCode", verCode);
			params.put("appId", "YOUR_APP_ID");
			// Uses the id captured in initView, not a fresh read of the cached user.
			params.put("userId", userId);
			// The result comes back through returnLogoff.
			mViewModel.logoff(params);
		}
	}

	public void getVerCode() {
		String phone = mBinding.etInputPhone.getText().toString().trim();
		if (TextUtils.isEmpty(phone)) {
			ToastUtils.showShort("请输入手机号");
		} else if (!phone.startsWith("1") || phone.length() != 11) {
			ToastUtils.showShort("请输入正确的手机号");
		} else {
			KeyboardUtils.hideSoftInput(this);
			PicVerifyCodeDialog dialog = new PicVerifyCodeDialog();
			// The dialog is given the checked number; only its confirm starts the countdown.
			dialog.setmPhoneNum(phone);
			dialog.setDialogButtonListener(new DialogButtonListener() {
				@Override
				public void onConfirm() {
					startCountDownTime();
				}

				@Override
				public void onCancel() {

				}
			});
			dialog.show(getSupportFragmentManager());

		}
	}

	@Override
	public void returnVCode(Object object) {
		// A returned code also starts the countdown, the same as the dialog's confirm.
		startCountDownTime();
	}

	@Override
	public void returnLogoff(Object object) {
		// Removes the old session in a set order before any new login is requested: login info is
		// cleared, the token is set to empty, and the saved password under user_pwd is blanked.
		UserInfoUtils.getInstance().clearLoginInfo();
		UserInfoUtils.getInstance().setToken("");
		MmkvUtils.save("user_pwd", "");

		Map<String, Object> params = new HashMap<>();
		params.put("appId", "YOUR_APP_ID");
		params.put("type", "2");
		// Both union fields carry the device unique id, so the follow-up login is tied to this
		// device and not to the deleted account.
		params.put("unionInfo", AppConfigInfo.UNIQUE_ID);
		params.put("unionId", AppConfigInfo.UNIQUE_ID);
		params.put("channel", ChannelUtils.getLoginChannel());
		// The new token comes back through returnLogin.
		mViewModel.getUserLogin(params);

	}

	@Override
	public void returnLogin(String token) {
		// Stores the new token first, then posts an event with code 1008 followed by LOGIN_OUT,
		// and only then closes.
		UserInfoUtils.getInstance().setToken(token);
		EventBus.getDefault().post(new EventEntity(1008));
		EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_OUT));
		finish();
	}

	/** The running code countdown, disposed when the screen is destroyed. */
	private Disposable mCountDown;

	private void startCountDownTime() {
		// Counts from 60 through TimerUtils, writing each value to the button, which stays
		// disabled until completion restores its label.
		TimerUtils.countdown(60).subscribe(new CommonObserver<Integer>() {
			@Override
			public void onSubscribe(Disposable d) {
				super.onSubscribe(d);
				// Kept so onDestroy can stop ticks that would otherwise reach a destroyed screen.
				mCountDown = d;
				mBinding.tvVerifyCode.setEnabled(false);
			}

			@Override
			public void onNext(Integer value) {
				super.onNext(value);
				mBinding.tvVerifyCode.setText(String.valueOf(value));
			}

			@Override
			public void onComplete() {
				super.onComplete();
				mBinding.tvVerifyCode.setEnabled(true);
				mBinding.tvVerifyCode.setText("获取验证码");
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Null when no countdown was started.
		if (mCountDown != null) {
			mCountDown.dispose();
		}
	}
}
