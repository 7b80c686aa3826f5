/*
 * Base binding type for the login layout, exposing the phone and password fields and the check
 * image, and holding LoginActivity as the layout's view variable. A subclass passes the views to
 * the constructor and implements setView; getView only returns the stored field.
 */
package com.galtalio.module_user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etInputPhone;

  @NonNull
  public final android.widget.EditText etInputPwd;

  @NonNull
  public final android.widget.ImageView ivCheck;

  @Bindable
  protected com.galtalio.module_user.activity.LoginActivity mView;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etInputPhone,
      android.widget.EditText etInputPwd,
      android.widget.ImageView ivCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputPhone = etInputPhone;
    this.etInputPwd = etInputPwd;
    this.ivCheck = ivCheck;
  }

  /**
   * The subclass stores the activity and schedules a rebind.
   */
  public abstract void setView(@Nullable com.galtalio.module_user.activity.LoginActivity view);

  @Nullable
  public com.galtalio.module_user.activity.LoginActivity getView() {
    return mView;
  }
}
