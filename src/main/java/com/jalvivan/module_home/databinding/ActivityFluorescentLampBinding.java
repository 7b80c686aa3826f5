/*
 * Declares the binding for FluorescentLampActivity's layout and exposes only linearRoot, the
 * LinearLayout found by that id, as a final field. The activity is kept in mView so the subclass's
 * click callbacks can reach it. setView is abstract, and getView may return null.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFluorescentLampBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout linearRoot;

  @Bindable
  protected com.jalvivan.module_home.activity.FluorescentLampActivity mView;

  protected ActivityFluorescentLampBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout linearRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearRoot = linearRoot;
  }

  public abstract void setView(@Nullable com.jalvivan.module_home.activity.FluorescentLampActivity view);

  @Nullable
  public com.jalvivan.module_home.activity.FluorescentLampActivity getView() {
    return mView;
  }
}
