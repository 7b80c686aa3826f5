/*
 * Empty view model for HomePageV2View; it adds nothing to BaseViewModel.
 */
package com.jalvivan.module_home.model;

import com.jalvivan.module_home.view.HomePageV2View;
import com.tank.libcore.mvvm.viewmodel.BaseViewModel;

public class HomePageV2Model extends BaseViewModel<HomePageV2View>  {

}
