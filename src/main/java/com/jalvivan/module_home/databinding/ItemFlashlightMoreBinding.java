/*
 * Declares the binding for one flashlight list item with three bindable variables: the item's
 * FlashlightBean, a FlashlightFragment given as presenter, and the item's position. Subclasses
 * implement the setters.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.bean.FlashlightBean;
import com.jalvivan.module_home.fragment.FlashlightFragment;

public abstract class ItemFlashlightMoreBinding extends ViewDataBinding {
  @Bindable
  protected FlashlightBean mItemData;

  @Bindable
  protected FlashlightFragment mPresenter;

  /**
   * A boxed Integer, so it may be null.
   */
  @Bindable
  protected Integer mItemPosition;

  protected ItemFlashlightMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemData(@Nullable FlashlightBean itemData);

  public abstract void setPresenter(@Nullable FlashlightFragment presenter);

  public abstract void setItemPosition(@Nullable Integer itemPosition);
}
