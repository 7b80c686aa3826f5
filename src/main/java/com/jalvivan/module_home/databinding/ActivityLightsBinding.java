/*
 * Declares the binding for LightsActivity's layout and exposes the ImageView ivSy and the
 * LinearLayout rootLinear as final fields. ivSy also gets a click listener from the subclass,
 * which calls onSy. mView holds the activity for callbacks, and getView may return null.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLightsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivSy;

  @NonNull
  public final android.widget.LinearLayout rootLinear;

  @Bindable
  protected com.jalvivan.module_home.activity.LightsActivity mView;

  protected ActivityLightsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivSy,
      android.widget.LinearLayout rootLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSy = ivSy;
    this.rootLinear = rootLinear;
  }

  public abstract void setView(@Nullable com.jalvivan.module_home.activity.LightsActivity view);

  @Nullable
  public com.jalvivan.module_home.activity.LightsActivity getView() {
    return mView;
  }
}
