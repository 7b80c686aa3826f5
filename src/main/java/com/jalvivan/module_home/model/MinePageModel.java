/*
 * The view model for the mine page, typed to the MinePageView screen.
 */
package com.jalvivan.module_home.model;

import com.jalvivan.module_home.view.MinePageView;
import com.tank.libcore.mvvm.viewmodel.BaseViewModel;

public class MinePageModel extends BaseViewModel<MinePageView> {
}
