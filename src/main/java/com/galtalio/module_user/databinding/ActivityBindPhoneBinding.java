/*
 * Base binding type for the bind-phone layout: it exposes the three views the activity reads or
 * changes and holds the activity as the layout's view variable. A subclass passes the views in
 * through the constructor and implements setView; getView only returns the stored field.
 */
package com.galtalio.module_user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etInputPhone;

  @NonNull
  public final android.widget.EditText etVerifyCode;

  @NonNull
  public final android.widget.TextView tvVerifyCode;

  @Bindable
  protected com.galtalio.module_user.activity.BindPhoneActivity mView;

  protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etInputPhone,
      android.widget.EditText etVerifyCode,
      android.widget.TextView tvVerifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputPhone = etInputPhone;
    this.etVerifyCode = etVerifyCode;
    this.tvVerifyCode = tvVerifyCode;
  }

  /**
   * The subclass stores the activity and schedules a rebind.
   */
  public abstract void setView(@Nullable com.galtalio.module_user.activity.BindPhoneActivity view);

  @Nullable
  public com.galtalio.module_user.activity.BindPhoneActivity getView() {
    return mView;
  }
}
