/*
 * Runs the bind-phone and user-info requests for a BindPhoneView and passes each result to the
 * matching return method. mView must be set before either call, since both read its lifecycle
 * owner and activity at once. Binding shows a progress dialog and the info read does not. A failed
 * request ends as a toast from CommonObserver, and no return method is called.
 */
package com.galtalio.module_user.model;

import com.galtalio.module_user.view.BindPhoneView;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.tank.libcore.mvvm.viewmodel.BaseViewModel;
import com.tank.libdatarepository.bean.UserInfoBean;
import com.tank.libdatarepository.manager.RepositoryManager;

import java.util.Map;

public class BindPhoneModel extends BaseViewModel<BindPhoneView> {
    public void bindPhone(Map<String, Object> params) {
        RepositoryManager.getInstance().getUserRepository().bindPhone(mView.getLifecycleOwner(), params)
                .subscribe(new ProgressObserver<Object>(mView.getFragmentActivity(), true) {
                    @Override
                    public void _onNext(Object o) {
                        mView.returnBindPhone(o);
                    }
                });
    }

    public void getUserInfo() {
        RepositoryManager.getInstance().getUserRepository().getUserInfo(mView.getLifecycleOwner())
                .subscribe(new ProgressObserver<UserInfoBean>(mView.getFragmentActivity(), false) {
                    @Override
                    public void _onNext(UserInfoBean info) {
                        mView.returnUserInfo(info);
                    }
                });
    }
}
