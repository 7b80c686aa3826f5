/*
 * Base binding of one goods row. It exposes the tvOriginalPrice, tvPrice and tvRmb text views and
 * keeps three bindable variables: the GoodsBean shown, the VipActivity acting as presenter, and
 * the row's position. Each variable is set through its abstract setter.
 */
package com.galtalio.module_user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_user.activity.VipActivity;
import com.tank.libdatarepository.bean.GoodsBean;

public abstract class ItemGoodsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRmb;

  @Bindable
  protected GoodsBean mItemData;

  @Bindable
  protected VipActivity mPresenter;

  /**
   * Boxed, so it can be null until a position is set.
   */
  @Bindable
  protected Integer mItemPosition;

  protected ItemGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOriginalPrice, TextView tvPrice, TextView tvRmb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvRmb = tvRmb;
  }

  /**
   * Each setter is implemented by a subclass, which stores the value for the row's next binding
   * pass.
   */
  public abstract void setItemData(@Nullable GoodsBean itemData);

  public abstract void setPresenter(@Nullable VipActivity presenter);

  public abstract void setItemPosition(@Nullable Integer itemPosition);
}
