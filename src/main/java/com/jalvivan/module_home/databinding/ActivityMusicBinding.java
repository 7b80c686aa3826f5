/*
 * Abstract binding for the music screen. It exposes the LinearLayout found by id as rootLinear and
 * holds the MusicActivity that clicks are forwarded to. The subclass implements setView, while
 * getView returns the stored field, which stays null until setView runs.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMusicBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout rootLinear;

  @Bindable
  protected com.jalvivan.module_home.activity.MusicActivity mView;

  protected ActivityMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout rootLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLinear = rootLinear;
  }

  public abstract void setView(@Nullable com.jalvivan.module_home.activity.MusicActivity view);

  @Nullable
  public com.jalvivan.module_home.activity.MusicActivity getView() {
    return mView;
  }
}
