/*
 * Callback through which the login screen receives the signed-in user's info.
 */
package com.galtalio.module_user.view;

import com.tank.libcore.mvvm.view.BaseView;
import com.tank.libdatarepository.bean.UserInfoBean;

public interface LoginView extends BaseView {
    void returnUserInfo(UserInfoBean info);
}
