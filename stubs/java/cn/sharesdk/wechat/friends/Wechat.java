package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

/** Stand-in for ShareSDK's WeChat platform (a sign-in service, not rebuilt). */
public class Wechat extends Platform {
    public static final String NAME = "Wechat";
}
