/*
 * Declares the feedback screen's binding: the two text fields and the FeedBackActivity variable
 * whose click handlers the layout uses. ActivityFeedBackBindingImpl supplies the constructor's
 * views and implements setView.
 */
package com.jalvivan.libbasecoreui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etContact;

  @NonNull
  public final android.widget.EditText etInputContent;

  @Bindable
  protected com.jalvivan.libbasecoreui.ui.FeedBackActivity mView;

  protected ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etContact,
      android.widget.EditText etInputContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContact = etContact;
    this.etInputContent = etInputContent;
  }

  /**
   * Implementations store the activity in mView and schedule a rebind; getView returns whatever
   * was last set, and null before the first call.
   */
  public abstract void setView(@Nullable com.jalvivan.libbasecoreui.ui.FeedBackActivity view);

  @Nullable
  public com.jalvivan.libbasecoreui.ui.FeedBackActivity getView() {
    return mView;
  }
}
