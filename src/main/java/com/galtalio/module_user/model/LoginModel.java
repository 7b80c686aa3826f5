/*
 * Logs a user in by chaining two requests. The login returns a token, which is stored with
 * UserInfoUtils before the user info is read, and the info goes to LoginView.returnUserInfo.
 */
package com.galtalio.module_user.model;

import com.galtalio.module_user.view.LoginView;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.tank.libcore.mvvm.viewmodel.BaseViewModel;
import com.tank.libdatarepository.bean.UserInfoBean;
import com.tank.libdatarepository.repository.UserRepository;
import com.tank.libdatarepository.manager.RepositoryManager;

import java.util.Map;

public class LoginModel extends BaseViewModel<LoginView> {
    /** Logs in with account and password, then reads the user's info for the screen. */
    public void accountLogin(Map<String, Object> params) {
        final UserRepository repository = RepositoryManager.getInstance().getUserRepository();
        // Only this first request shows a progress dialog. It closes when the login call
        // completes, so the info read that follows runs without one.
        repository.getUserLogin(mView.getLifecycleOwner(), params)
                .subscribe(new ProgressObserver<String>(mView.getFragmentActivity(), true) {
                    @Override
                    public void _onNext(String token) {
                        // If the login fails, CommonObserver toasts the error and neither the
                        // token nor the info is touched.
                        UserInfoUtils.getInstance().setToken(token);
                        repository.getUserInfo(mView.getLifecycleOwner())
                                .subscribe(new ProgressObserver<UserInfoBean>(mView.getFragmentActivity(), false) {
                                    @Override
                                    public void _onNext(UserInfoBean info) {
                                        mView.returnUserInfo(info);
                                    }
                                });
                    }
                });
    }
}
