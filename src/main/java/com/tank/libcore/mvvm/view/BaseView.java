package com.tank.libcore.mvvm.view;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

/** What a view model may ask of its screen. */
public interface BaseView {
    LifecycleOwner getLifecycleOwner();

    FragmentActivity getFragmentActivity();
}
