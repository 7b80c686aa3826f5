/*
 * One shared instance whose openCustomerService starts the customer service screen through the
 * utility library's ActivityUtils.
 */
package com.jalvivan.libbasecoreui.utils;

import com.blankj.utilcode.util.ActivityUtils;
import com.jalvivan.libbasecoreui.ui.CustomerServiceActivity;

/** App-wide actions. */
public class AppUtil {
    public static final AppUtil INSTANCE = new AppUtil();

    public void openCustomerService() {
        ActivityUtils.startActivity(CustomerServiceActivity.class);
    }
}
