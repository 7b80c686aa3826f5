/*
 * Declares the typed handle for the activity_vip layout. It holds eight view references, fixed by
 * the constructor, and two bindable variables: a VipActivity and a UserInfoBean, whose setters a
 * subclass implements. Callers either inflate the layout through one of the static inflate methods
 * or wrap a view that is already inflated with bind. Every path ends in ViewDataBinding, which
 * creates the concrete binding for R.layout.activity_vip.
 */
package com.galtalio.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.libbasecoreui.widget.MyActionBar;
import com.jalvivan.libbasecoreui.widget.SelfAdaptionImageView;
import com.galtalio.module_user.R;
import com.galtalio.module_user.activity.VipActivity;
import com.tank.libdatarepository.bean.UserInfoBean;
import com.youth.banner.Banner;

public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout containerWx;

  @NonNull
  public final LinearLayout containerZfb;

  @NonNull
  public final ImageView ivSelWx;

  @NonNull
  public final ImageView ivSelZfb;

  @NonNull
  public final SelfAdaptionImageView ivTq;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The object whose onWxPay, onZfbPay and onPay methods the layout's click handlers call; while
   * it is null, those clicks do nothing.
   */
  @Bindable
  protected VipActivity mView;

  @Bindable
  protected UserInfoBean mData;

  /**
   * Stores each view argument as given; the fields are final, so these references stay fixed for
   * the life of the binding, and _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, LinearLayout containerWx, LinearLayout containerZfb, ImageView ivSelWx,
      ImageView ivSelZfb, SelfAdaptionImageView ivTq, MyActionBar myActionBar,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.containerWx = containerWx;
    this.containerZfb = containerZfb;
    this.ivSelWx = ivSelWx;
    this.ivSelZfb = ivSelZfb;
    this.ivTq = ivTq;
    this.myActionBar = myActionBar;
    this.recyclerView = recyclerView;
  }

  /**
   * Left abstract so the concrete binding can mark its dirty state and request a rebind when the
   * value changes.
   */
  public abstract void setView(@Nullable VipActivity view);

  @Nullable
  public VipActivity getView() {
    return mView;
  }

  public abstract void setData(@Nullable UserInfoBean data);

  @Nullable
  public UserInfoBean getData() {
    return mData;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default DataBindingComponent, which is null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: when attachToRoot is true, the
    // inflated layout is added to root.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, since root is null and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, null, false, component);
  }

  public static ActivityVipBinding bind(@NonNull View view) {
    // Wraps a view already inflated from R.layout.activity_vip instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVipBinding)bind(component, view, R.layout.activity_vip);
  }
}
