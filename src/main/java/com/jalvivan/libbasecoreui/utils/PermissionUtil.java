package com.jalvivan.libbasecoreui.utils;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

public class PermissionUtil {
    /** Asks for the permissions (those already granted are not asked again) and reports back. */
    public static void requestPermissions(FragmentActivity activity, String[] permissions, RequestCallback callback) {
        PermissionX.init(activity).permissions(permissions).request(callback);
    }
}
