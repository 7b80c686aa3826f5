/*
 * Declares the binding for HorseRaceLampActivity's layout and exposes two views found by id: the
 * rootLinear LinearLayout and textContent, a MarqueeTextView the activity can drive directly.
 * mView holds the activity for the subclass's click callbacks. setView is implemented by the
 * subclass, and getView returns the last value set, possibly null.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHorseRaceLampBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout rootLinear;

  @NonNull
  public final com.jalvivan.module_home.view.MarqueeTextView textContent;

  @Bindable
  protected com.jalvivan.module_home.activity.HorseRaceLampActivity mView;

  protected ActivityHorseRaceLampBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout rootLinear,
      com.jalvivan.module_home.view.MarqueeTextView textContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLinear = rootLinear;
    this.textContent = textContent;
  }

  public abstract void setView(@Nullable com.jalvivan.module_home.activity.HorseRaceLampActivity view);

  @Nullable
  public com.jalvivan.module_home.activity.HorseRaceLampActivity getView() {
    return mView;
  }
}
