/*
 * Declares the binding for CallFlashActivity's layout. Four views found by id, a check box and
 * three text views, are exposed as final fields for the activity to read and update directly. The
 * activity itself is held in mView for click callbacks. The subclass implements setView, and
 * getView returns the last value set, which may be null.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCallFlashBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox checkTop;

  @NonNull
  public final android.widget.TextView textCount;

  @NonNull
  public final android.widget.TextView textTime;

  @NonNull
  public final android.widget.TextView tvTitle;

  @Bindable
  protected com.jalvivan.module_home.activity.CallFlashActivity mView;

  protected ActivityCallFlashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox checkTop,
      android.widget.TextView textCount,
      android.widget.TextView textTime,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkTop = checkTop;
    this.textCount = textCount;
    this.textTime = textTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setView(@Nullable com.jalvivan.module_home.activity.CallFlashActivity view);

  @Nullable
  public com.jalvivan.module_home.activity.CallFlashActivity getView() {
    return mView;
  }
}
