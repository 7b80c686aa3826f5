/*
 * Posts the feedback map through the user repository, tied to the screen's lifecycle owner and
 * shown with a progress observer on its activity; on success FeedBackView.returnFeedback tells the
 * screen.
 */
package com.jalvivan.libbasecoreui.viewmodel;

import com.jalvivan.lib_net.observer.ProgressObserver;
import com.tank.libcore.mvvm.viewmodel.BaseViewModel;
import com.tank.libdatarepository.manager.RepositoryManager;

import java.util.Map;

public class FeedBackModel extends BaseViewModel<FeedBackView> {
    /** Sends the feedback; the screen hears back once the server has it. */
    public void getFeedback(Map<String, Object> params) {
        RepositoryManager.getInstance().getUserRepository().feedback(mView.getLifecycleOwner(), params)
                .subscribe(new ProgressObserver<Object>(mView.getFragmentActivity(), true) {
                    @Override
                    public void _onNext(Object o) {
                        mView.returnFeedback();
                    }
                });
    }
}
