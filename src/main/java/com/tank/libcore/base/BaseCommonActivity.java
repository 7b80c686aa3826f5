package com.tank.libcore.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * A screen on a data-binding layout: sets the content from getLayoutId(), then runs initView,
 * initData and initEvent, and keeps the screen on EventBus while isRegisterEvent() says so.
 */
public abstract class BaseCommonActivity<B extends ViewDataBinding> extends AppCompatActivity {
    protected B mBinding;

    public abstract int getLayoutId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        initView();
        initData();
        initEvent();
        if (isRegisterEvent()) {
            EventBus.getDefault().register(this);
        }
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initEvent() {
    }

    protected boolean isRegisterEvent() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isRegisterEvent()) {
            EventBus.getDefault().unregister(this);
        }
    }
}
