/*
 * Abstract binding for the flashlight page. It exposes the RecyclerView found by id and holds the
 * FlashlightFragment that the subclass forwards clicks to. getView returns the stored fragment,
 * which is null until setView is called.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFlashlightPageBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected com.jalvivan.module_home.fragment.FlashlightFragment mView;

  protected FragmentFlashlightPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setView(@Nullable com.jalvivan.module_home.fragment.FlashlightFragment view);

  @Nullable
  public com.jalvivan.module_home.fragment.FlashlightFragment getView() {
    return mView;
  }
}
