/*
 * Declares the binding for the mine page layout: the three views the code reaches by id, and the
 * fragment whose methods the clicks call. The subclass fills the views from the inflated layout
 * and implements setView.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMinePageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivVip;

  @NonNull
  public final android.widget.TextView tvLevel;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * The fragment that receives the page's clicks; until setView is called it is null, and clicks
   * are then ignored.
   */
  @Bindable
  protected com.jalvivan.module_home.fragment.MinePageFragment mView;

  protected FragmentMinePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivVip,
      android.widget.TextView tvLevel,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVip = ivVip;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
  }

  public abstract void setView(@Nullable com.jalvivan.module_home.fragment.MinePageFragment view);

  @Nullable
  public com.jalvivan.module_home.fragment.MinePageFragment getView() {
    return mView;
  }
}
