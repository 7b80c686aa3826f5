/*
 * View model for the home page view that requests a list of ResExtBean from the user repository,
 * tied to the view's lifecycle, and only logs the list it gets back.
 */
package com.jalvivan.module_home.model;

import com.blankj.utilcode.util.LogUtils;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.module_home.view.HomePageView;
import com.tank.libcore.mvvm.viewmodel.BaseViewModel;
import com.tank.libdatarepository.bean.ResExtBean;
import com.tank.libdatarepository.manager.RepositoryManager;

import java.util.HashMap;
import java.util.List;

public class HomePageModel extends BaseViewModel<HomePageView> {

    public void getResExtList() {
        // mView must be attached before this is called, because its lifecycle owner and activity
        // are read here; the request is sent with an empty parameter map.
        RepositoryManager.getInstance().getUserRepository().getResExtList(mView.getLifecycleOwner(), new HashMap())
                .subscribe(new ProgressObserver<List<ResExtBean>>(mView.getFragmentActivity(),false) {
                    @Override
                    public void _onNext(List<ResExtBean> resExtList) {
                        LogUtils.d(resExtList);
                    }
                });
    }
}
