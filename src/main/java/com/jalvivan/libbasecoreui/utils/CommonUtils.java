/*
 * Looks for an installed app by walking the installed packages and comparing each package name;
 * the first match returns true, otherwise false.
 */
package com.jalvivan.libbasecoreui.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

public class CommonUtils {
    /** Whether WeChat is installed. */
    public static boolean isWeixinAvilible(Context context) {
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
            if ("com.tencent.mm".equals(info.packageName)) {
                return true;
            }
        }
        return false;
    }
}
