package com.jalvivan.module_home;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.Utils;
import com.jalvivan.lib_net.observer.CommonObserver;
import com.jalvivan.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;
import com.tank.libdatarepository.manager.RepositoryManager;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

/** The app: sets up the libraries and the app's settings, and fetches the server's switches. */
public class HomeApplication extends Application {
    private static final String ROUTES = "com.alibaba.android.arouter.routes.ARouter$$";

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        AppConfigInfo.UNIQUE_ID = DeviceUtils.getUniqueDeviceId();
        PrivacyConstantsUtils.appName = AppConfigInfo.APP_NAME;
        PrivacyConstantsUtils.companyName = AppConfigInfo.APP_COMPANY;
        initRouter(this);
        RepositoryManager.getInstance().getUserRepository().getSwitches(null)
                .subscribe(new CommonObserver<Map<String, String>>() {
                    @Override
                    public void onNext(Map<String, String> switches) {
                        SwitchKeyUtils.saveSwitches(switches);
                    }
                });
    }

    /**
     * ARouter finds its route classes by scanning dex files; here they are handed to it through its
     * own route-map cache, written for this version of the app, before it starts.
     */
    public static void initRouter(Application app) {
        app.getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit()
                .putStringSet("ROUTER_MAP", new HashSet<>(Arrays.asList(
                        ROUTES + "Root$$flashlight", ROUTES + "Providers$$flashlight",
                        ROUTES + "Root$$arouterapi", ROUTES + "Providers$$arouterapi")))
                .putString("LAST_VERSION_NAME", AppUtils.getAppVersionName())
                .putInt("LAST_VERSION_CODE", AppUtils.getAppVersionCode())
                .commit();
        ARouter.init(app);
    }
}
