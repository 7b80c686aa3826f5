/*
 * Adds a view model to the base activity and answers BaseView's two queries with the activity
 * itself.
 */
package com.tank.libcore.mvvm.view;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.tank.libcore.base.BaseCommonActivity;
import com.tank.libcore.mvvm.viewmodel.BaseViewModel;

/** A BaseCommonActivity with the view model its @CreateViewModel names. */
public abstract class BaseMVVMActivity<VM extends BaseViewModel, B extends ViewDataBinding>
        extends BaseCommonActivity<B> implements BaseView {
    protected VM mViewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The view model is made before super.onCreate, so it already exists when the base class
        // runs initView, initData and initEvent.
        mViewModel = BaseViewModel.create(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return this;
    }
}
