/*
 * Lets a logged-in user attach a phone number to their account. getVerCode checks the number and
 * opens a picture-verification dialog, and confirming it starts a 60-step countdown on the code
 * button. onBindPhone checks the number and code and sends them, with the cached user id, to the
 * view model. After a successful bind, returnBindPhone asks the model for fresh user info.
 * returnUserInfo then stores that info, posts LOGIN_SUCCESS and closes the screen, and the
 * countdown subscription held in mCountDown is disposed in onDestroy.
 */
package com.galtalio.module_user.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.lib_net.observer.CommonObserver;
import com.jalvivan.libbasecoreui.dialog.PicVerifyCodeDialog;
import com.jalvivan.libbasecoreui.mvp.interfaces.DialogButtonListener;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.TimerUtils;
import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.ActivityBindPhoneBinding;
import com.galtalio.module_user.model.BindPhoneModel;
import com.galtalio.module_user.view.BindPhoneView;
import com.tank.libcore.mvvm.factory.CreateViewModel;
import com.tank.libcore.mvvm.view.BaseMVVMActivity;
import com.tank.libdatarepository.bean.UserInfoBean;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Title:BindPhoneActivity
 */
@CreateViewModel(BindPhoneModel.class)
public class BindPhoneActivity extends BaseMVVMActivity<BindPhoneModel, ActivityBindPhoneBinding> implements BindPhoneView {
	@Override
	public int getLayoutId() {
		return R.layout.activity_bind_phone;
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
		// Exposes this activity to the layout binding as its view variable.
		mBinding.setView(this);
	}

	public void onBack() {
		finish();
	}

	public void onBindPhone() {
		// Both inputs are trimmed, so input made only of spaces counts as empty.
		String phone = mBinding.etInputPhone.getText().toString().trim();
		String verCode = mBinding.etVerifyCode.getText().toString().trim();
		// Checks run in order and stop at the first failure, each with a toast: empty phone, then
		// a phone that does not start with 1 or is not 11 characters long (for example 12345 fails
		// on length), then an empty code. Only the last branch sends a request.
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
			// The user id comes from the cached user info, so this screen relies on a user already
			// being logged in.
			params.put("userId", UserInfoUtils.getInstance().getUserInfo().id);
			// The result comes back through returnBindPhone.
			mViewModel.bindPhone(params);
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
			// The dialog is given the checked phone number; only its confirm starts the countdown,
			// and cancel does nothing.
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
	public void returnUserInfo(UserInfoBean info) {
		// Updates the in-memory user first, then the local copy, and only then tells other screens
		// through LOGIN_SUCCESS.
		UserInfoUtils.getInstance().setUserInfo(info);
		// 保存用户数据到本地
		UserInfoUtils.getInstance().saveUserInfoToLocal(info);
		EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_SUCCESS));
		finish();
	}

	@Override
	public void returnVCode(Object object) {
		// A returned code also starts the countdown, the same as the dialog's confirm.
		startCountDownTime();
	}

	@Override
	public void returnBindPhone(Object object) {
		// A successful bind does not edit the cached user directly; it fetches the whole user info
		// again, which ends in returnUserInfo.
		mViewModel.getUserInfo();
	}

	/** The running code countdown, disposed when the screen is destroyed. */
	private Disposable mCountDown;

	private void startCountDownTime() {
		// Shows each value the timer emits as the button text, and keeps the button disabled from
		// subscription until completion restores its label.
		TimerUtils.countdown(60).subscribe(new CommonObserver<Integer>() {
			@Override
			public void onSubscribe(Disposable d) {
				super.onSubscribe(d);
				// Keeps the subscription so onDestroy can stop the timer before later ticks reach
				// the views of a destroyed screen.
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
		// Null when no countdown has been started on this screen.
		if (mCountDown != null) {
			mCountDown.dispose();
		}
	}
}
