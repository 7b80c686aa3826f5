/*
 * Declares the binding for AddTextActivity's layout. It exposes the EditText found by id
 * editContent and holds the AddTextActivity that the subclass's click callbacks call back into.
 * setView is abstract so the subclass can mark the binding dirty, and getView returns whatever was
 * last set, possibly null.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddTextBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText editContent;

  @Bindable
  protected com.jalvivan.module_home.activity.AddTextActivity mView;

  protected ActivityAddTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText editContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editContent = editContent;
  }

  public abstract void setView(@Nullable com.jalvivan.module_home.activity.AddTextActivity view);

  @Nullable
  public com.jalvivan.module_home.activity.AddTextActivity getView() {
    return mView;
  }
}
