/*
 * Base binding of the register screen. It holds the phone, password and code inputs, the title and
 * tvVerifyCode, plus the RegisterActivity set as the view variable. The subclass fills these
 * fields through the constructor and implements setView, and its click handling calls back into
 * mView.
 */
package com.galtalio.module_user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etInputPhone;

  @NonNull
  public final android.widget.EditText etInputPwd;

  @NonNull
  public final android.widget.EditText etVerifyCode;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvVerifyCode;

  /**
   * Set only through setView and read when a click happens, so clicks are dropped while it is
   * null.
   */
  @Bindable
  protected com.galtalio.module_user.activity.RegisterActivity mView;

  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etInputPhone,
      android.widget.EditText etInputPwd,
      android.widget.EditText etVerifyCode,
      android.widget.TextView tvTitle,
      android.widget.TextView tvVerifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputPhone = etInputPhone;
    this.etInputPwd = etInputPwd;
    this.etVerifyCode = etVerifyCode;
    this.tvTitle = tvTitle;
    this.tvVerifyCode = tvVerifyCode;
  }

  /**
   * The subclass stores the activity and marks its variable bit dirty.
   */
  public abstract void setView(@Nullable com.galtalio.module_user.activity.RegisterActivity view);

  @Nullable
  public com.galtalio.module_user.activity.RegisterActivity getView() {
    return mView;
  }
}
