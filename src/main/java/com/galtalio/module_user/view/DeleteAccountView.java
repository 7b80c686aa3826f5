/*
 * Callbacks for the account deletion screen: the code answer, the log-off result and a login
 * token.
 */
package com.galtalio.module_user.view;

import com.tank.libcore.mvvm.view.BaseView;

public interface DeleteAccountView extends BaseView {
    void returnVCode(Object object);

    void returnLogoff(Object object);

    void returnLogin(String token);
}
