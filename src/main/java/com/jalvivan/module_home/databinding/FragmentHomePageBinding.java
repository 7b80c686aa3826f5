/*
 * Abstract binding for a home page layout. It exposes an ImageView and a TextView found by id and
 * declares no bound variable, so there is no setView or getView.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomePageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageBtn;

  @NonNull
  public final android.widget.TextView textNumber;

  protected FragmentHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageBtn,
      android.widget.TextView textNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBtn = imageBtn;
    this.textNumber = textNumber;
  }
}
