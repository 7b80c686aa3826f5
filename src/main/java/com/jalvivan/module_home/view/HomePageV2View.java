/*
 * A BaseView for the second home page, adding no methods.
 */
package com.jalvivan.module_home.view;

import com.tank.libcore.mvvm.view.BaseView;

public interface HomePageV2View extends BaseView {
}
