/*
 * Reuses the registration screen's layout, code request and input checks, and changes only the
 * title and the request that is sent. initView calls super first so the binding already has its
 * click target before the title text is replaced. submit sends the same phone, verifyCode and
 * password map to resetPwd, and on success shows a toast and closes the screen without signing
 * anyone in.
 */
package com.galtalio.module_user.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.tank.libdatarepository.manager.RepositoryManager;

import java.util.Map;

/** Sets a new password for the account of the phone, with an SMS code. */
public class PwdSetActivity extends RegisterActivity {
    @Override
    public void initView() {
        super.initView();
        mBinding.tvTitle.setText("重置密码");
    }

    @Override
    protected void submit(Map<String, Object> params) {
        RepositoryManager.getInstance().getUserRepository().resetPwd(this, params)
                .subscribe(new ProgressObserver<Object>(this, true) {
                    @Override
                    public void _onNext(Object o) {
                        ToastUtils.showShort("密码修改成功");
                        finish();
                    }
                });
    }
}
