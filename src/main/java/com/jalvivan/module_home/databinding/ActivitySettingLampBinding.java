/*
 * Abstract binding for the lamp settings screen. It exposes seven views found by id as public
 * final fields: five ImageViews, a SeekBar and tvSize. It also holds the SettingLampActivity that
 * clicks are forwarded to. The constructor only stores the views it is handed. The subclass
 * decides which bindings slot feeds each field and implements setView.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingLampBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageBg;

  @NonNull
  public final android.widget.ImageView imageTextColor;

  @NonNull
  public final android.widget.ImageView ivMr;

  @NonNull
  public final android.widget.ImageView ivXx;

  @NonNull
  public final android.widget.ImageView ivYq;

  @NonNull
  public final android.widget.SeekBar seekBar;

  @NonNull
  public final android.widget.TextView tvSize;

  /**
   * Null until setView runs. getView returns it unchanged, and the subclass reads it again on each
   * click instead of caching it in the listeners.
   */
  @Bindable
  protected com.jalvivan.module_home.activity.SettingLampActivity mView;

  protected ActivitySettingLampBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageBg,
      android.widget.ImageView imageTextColor,
      android.widget.ImageView ivMr,
      android.widget.ImageView ivXx,
      android.widget.ImageView ivYq,
      android.widget.SeekBar seekBar,
      android.widget.TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBg = imageBg;
    this.imageTextColor = imageTextColor;
    this.ivMr = ivMr;
    this.ivXx = ivXx;
    this.ivYq = ivYq;
    this.seekBar = seekBar;
    this.tvSize = tvSize;
  }

  public abstract void setView(@Nullable com.jalvivan.module_home.activity.SettingLampActivity view);

  @Nullable
  public com.jalvivan.module_home.activity.SettingLampActivity getView() {
    return mView;
  }
}
