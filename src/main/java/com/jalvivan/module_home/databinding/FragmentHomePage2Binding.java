/*
 * Abstract binding for the second home page layout. It exposes six views found by id or tag as
 * public final fields: a LinearLayout, three ImageViews, a SpeedRuleView2 and a TextView. It also
 * holds the HomePageV2Fragment that clicks go to. The constructor only stores what the subclass
 * hands it. setView is left to the subclass, and getView returns the stored fragment or null.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomePage2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout containerSgd;

  @NonNull
  public final android.widget.ImageView ivSwitch;

  @NonNull
  public final android.widget.ImageView ivSy;

  @NonNull
  public final android.widget.ImageView ivVip;

  @NonNull
  public final com.jalvivan.libbasecoreui.widget.SpeedRuleView2 ruleView;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Stays null until setView runs. The subclass reads it on every click, so replacing it takes
   * effect without a rebind.
   */
  @Bindable
  protected com.jalvivan.module_home.fragment.HomePageV2Fragment mView;

  protected FragmentHomePage2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout containerSgd,
      android.widget.ImageView ivSwitch,
      android.widget.ImageView ivSy,
      android.widget.ImageView ivVip,
      com.jalvivan.libbasecoreui.widget.SpeedRuleView2 ruleView,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerSgd = containerSgd;
    this.ivSwitch = ivSwitch;
    this.ivSy = ivSy;
    this.ivVip = ivVip;
    this.ruleView = ruleView;
    this.tvTitle = tvTitle;
  }

  public abstract void setView(@Nullable com.jalvivan.module_home.fragment.HomePageV2Fragment view);

  @Nullable
  public com.jalvivan.module_home.fragment.HomePageV2Fragment getView() {
    return mView;
  }
}
