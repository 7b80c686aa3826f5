/*
 * Declares a binding with no views by id and no variables. It only forwards its constructor
 * arguments to ViewDataBinding.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityListDemoBinding extends ViewDataBinding {
  protected ActivityListDemoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
