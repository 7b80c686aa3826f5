/*
 * Lifecycle order matters here. onAttach keeps the host activity, onCreateView builds the view
 * model and inflates the binding, and onViewCreated runs the subclass's init hooks. BaseView's
 * lifecycle owner is the view's lifecycle, so anything bound to it follows the view rather than
 * the fragment instance.
 */
package com.tank.libcore.mvvm.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.tank.libcore.mvvm.viewmodel.BaseViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * A page on a data-binding layout with the view model its @CreateViewModel names: runs initView,
 * initData and initEvent once the view exists, and keeps the page on EventBus while
 * isRegisterEvent() says so.
 */
public abstract class BaseMVVMFragment<VM extends BaseViewModel, B extends ViewDataBinding>
        extends Fragment implements BaseView {
    protected VM mViewModel;
    protected B mBinding;
    protected FragmentActivity mActivity;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    public abstract void initEvent();

    protected boolean isRegisterEvent() {
        return false;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Assumes the host is a FragmentActivity; any other context throws a ClassCastException
        // here.
        mActivity = (FragmentActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new view model is made on each onCreateView, so a fragment whose view is recreated
        // also gets a new view model.
        mViewModel = BaseViewModel.create(this);
        // attachToParent is false because the fragment manager adds the returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        initEvent();
        // EventBus throws if a subscriber registers twice, so the check skips registration when
        // the page is already on the bus.
        if (isRegisterEvent() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (isRegisterEvent()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return getViewLifecycleOwner();
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return mActivity;
    }
}
