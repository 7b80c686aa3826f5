/*
 * Base binding of the user info screen. It holds the account and phone text views and the
 * UserInfoActivity set as the view variable, which getView returns and which the subclass's click
 * handling calls into.
 */
package com.galtalio.module_user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvAccount;

  @NonNull
  public final android.widget.TextView tvPhone;

  @Bindable
  protected com.galtalio.module_user.activity.UserInfoActivity mView;

  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvAccount,
      android.widget.TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAccount = tvAccount;
    this.tvPhone = tvPhone;
  }

  /**
   * The subclass stores the activity and sets its variable dirty bit.
   */
  public abstract void setView(@Nullable com.galtalio.module_user.activity.UserInfoActivity view);

  @Nullable
  public com.galtalio.module_user.activity.UserInfoActivity getView() {
    return mView;
  }
}
