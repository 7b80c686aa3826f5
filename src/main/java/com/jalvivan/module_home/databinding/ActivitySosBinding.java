/*
 * Abstract binding for the SOS screen. It exposes no views by id and only holds the SOSActivity
 * that the subclass forwards clicks to. getView returns that activity, or null before setView.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySosBinding extends ViewDataBinding {
  @Bindable
  protected com.jalvivan.module_home.activity.SOSActivity mView;

  protected ActivitySosBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setView(@Nullable com.jalvivan.module_home.activity.SOSActivity view);

  @Nullable
  public com.jalvivan.module_home.activity.SOSActivity getView() {
    return mView;
  }
}
