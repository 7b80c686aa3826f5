package cn.sharesdk.framework;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for ShareSDK (a sign-in service, not rebuilt): hands out one instance per platform. */
public class ShareSDK {
    private static final Map<String, Platform> PLATFORMS = new HashMap<>();

    public static synchronized Platform getPlatform(String name) {
        if (!PLATFORMS.containsKey(name) && cn.sharesdk.wechat.friends.Wechat.NAME.equals(name)) {
            PLATFORMS.put(name, new cn.sharesdk.wechat.friends.Wechat());
        }
        return PLATFORMS.get(name);
    }

    public static void setActivity(Activity activity) {
    }
}
