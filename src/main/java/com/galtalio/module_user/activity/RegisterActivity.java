/*
 * Collects a phone number, an SMS code and a password from the layout; on success it stores the
 * returned token, loads and saves the user's info, and broadcasts login and register events before
 * closing. The layout reaches onBack, getVerCode and onSubmit through the binding set up in
 * initView. getVerCode opens a picture-code dialog and, only once it is confirmed, runs a 60-step
 * countdown on the code button, keeping its handle in mCountDown so onDestroy can stop it. submit
 * is the step a subclass replaces to send the same parameters to another request.
 */
package com.galtalio.module_user.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.ActivityRegisterBinding;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.lib_net.observer.CommonObserver;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.libbasecoreui.dialog.PicVerifyCodeDialog;
import com.jalvivan.libbasecoreui.mvp.interfaces.DialogButtonListener;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.TimerUtils;
import com.tank.libcore.base.BaseCommonActivity;
import com.tank.libdatarepository.bean.UserInfoBean;
import com.tank.libdatarepository.manager.RepositoryManager;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/** Registers an account with phone, SMS code and password, and signs it in. */
public class RegisterActivity extends BaseCommonActivity<ActivityRegisterBinding> {
    /** The running code countdown, disposed when the screen is destroyed. */
    private Disposable mCountDown;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {
        // The layout's clicks are routed through the binding's view variable, so without this call
        // none of the buttons reach this activity.
        mBinding.setView(this);
    }

    public void onBack() {
        finish();
    }

    public void getVerCode() {
        String phone = mBinding.etInputPhone.getText().toString().trim();
        // Only the length and the first character are checked: a 12-character entry, or one
        // starting with "2", is rejected, and the content is not checked for digits.
        if (!phone.startsWith("1") || phone.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        PicVerifyCodeDialog dialog = new PicVerifyCodeDialog();
        dialog.setmPhoneNum(phone);
        dialog.setDialogButtonListener(new DialogButtonListener() {
            @Override
            public void onConfirm() {
                // The countdown starts only after the dialog reports confirmation; cancelling
                // leaves the button untouched.
                TimerUtils.countdown(60).subscribe(new CommonObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The handle is kept so onDestroy can stop the countdown, and the button
                        // is disabled so it cannot start a second countdown while this one runs.
                        mCountDown = d;
                        mBinding.tvVerifyCode.setEnabled(false);
                    }

                    @Override
                    public void onNext(Integer value) {
                        // Each value the countdown emits replaces the button's label.
                        mBinding.tvVerifyCode.setText(String.valueOf(value));
                    }

                    @Override
                    public void onComplete() {
                        // On completion the button becomes tappable again and gets its original
                        // label back.
                        mBinding.tvVerifyCode.setEnabled(true);
                        mBinding.tvVerifyCode.setText("获取验证码");
                    }
                });
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show(getSupportFragmentManager());
    }

    public void onSubmit() {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", mBinding.etInputPhone.getText().toString().trim());
        params.put("verifyCode", mBinding.etVerifyCode.getText().toString().trim());
        params.put("password", mBinding.etInputPwd.getText().toString().trim());
        // Checks run code first, then password, so only the first empty field gets a toast; the
        // phone field is not checked on this path.
        if (TextUtils.isEmpty((String) params.get("verifyCode"))) {
            ToastUtils.showShort("请输入验证码");
        } else if (TextUtils.isEmpty((String) params.get("password"))) {
            ToastUtils.showShort("请输入密码");
        } else {
            submit(params);
        }
    }

    /**
     * Protected so a subclass can send the same params to a different request while keeping the
     * form checks in onSubmit.
     */
    protected void submit(Map<String, Object> params) {
        RepositoryManager.getInstance().getUserRepository().register(this, params)
                .subscribe(new ProgressObserver<String>(this, true) {
                    @Override
                    public void _onNext(String token) {
                        // The token is stored before the user-info request is made, and that
                        // request is only made after registration succeeds.
                        UserInfoUtils.getInstance().setToken(token);
                        RepositoryManager.getInstance().getUserRepository().getUserInfo(RegisterActivity.this)
                                .subscribe(new ProgressObserver<UserInfoBean>(RegisterActivity.this, false) {
                                    @Override
                                    public void _onNext(UserInfoBean info) {
                                        UserInfoUtils.getInstance().setUserInfo(info);
                                        UserInfoUtils.getInstance().saveUserInfoToLocal(info);
                                        // Both events are posted, login first, then the screen
                                        // closes.
                                        EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_SUCCESS));
                                        EventBus.getDefault().post(new EventEntity(EventBusConstants.REGISTER_SUCCESS));
                                        finish();
                                    }
                                });
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when no code was ever requested, because mCountDown is set only in onSubscribe.
        if (mCountDown != null) {
            mCountDown.dispose();
        }
    }
}
