/*
 * Sends the log-off and login requests for a DeleteAccountView, passing the log-off answer to
 * returnLogoff and the login token to returnLogin. Log-off shows a progress dialog while it runs
 * and login does not. A failed request shows its message as a toast and calls neither method. Both
 * calls read mView at once, so it must be set first.
 */
package com.galtalio.module_user.model;

import com.galtalio.module_user.view.DeleteAccountView;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.tank.libcore.mvvm.viewmodel.BaseViewModel;
import com.tank.libdatarepository.manager.RepositoryManager;

import java.util.Map;

public class DeleteAccountModel extends BaseViewModel<DeleteAccountView> {
    public void logoff(Map<String, Object> params) {
        RepositoryManager.getInstance().getUserRepository().logoff(mView.getLifecycleOwner(), params)
                .subscribe(new ProgressObserver<Object>(mView.getFragmentActivity(), true) {
                    @Override
                    public void _onNext(Object o) {
                        mView.returnLogoff(o);
                    }
                });
    }

    public void getUserLogin(Map<String, Object> params) {
        RepositoryManager.getInstance().getUserRepository().getUserLogin(mView.getLifecycleOwner(), params)
                .subscribe(new ProgressObserver<String>(mView.getFragmentActivity(), false) {
                    @Override
                    public void _onNext(String token) {
                        mView.returnLogin(token);
                    }
                });
    }
}
