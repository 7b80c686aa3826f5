package com.jalvivan.libbasecoreui.baseswitch;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;

public class PublicFunction {
    /**
     * The member check: true for a member; otherwise opens the VIP page (the login page when not
     * signed in) and answers false.
     */
    public static boolean checkCanNext() {
        if (MmkvUtils.get("key_pay", false)) {
            return true;
        }
        if (UserInfoUtils.getInstance().isLogin()) {
            ARouter.getInstance().build("/usermodule/route/USER_VIP_ACTIVITY").navigation();
        } else {
            ARouter.getInstance().build("/usermodule/route/USER_PHONE_LOGIN").navigation();
        }
        return false;
    }
}
