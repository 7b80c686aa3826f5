/*
 * Compares AppConfigInfo.CHANNEL exactly, and case-sensitively, against fixed channel strings and
 * turns it into one of two label sets: getChannel gives a market name and getLoginChannel gives a
 * short login code.
 */
package com.jalvivan.libbasecoreui.utils;

import com.jalvivan.libbasecoreui.constants.AppConfigInfo;

/**
 * 功能描述:渠道分发
 */
public class ChannelUtils {

    /**
     * An unmatched channel yields an empty string, and so does meizu, which only getLoginChannel
     * knows. A null CHANNEL also yields an empty string, because the literal's equals returns
     * false for null. xiaomi maps to millet, yyb to tencent and sanxing to samsung.
     */
    public static  String getChannel() {
        String marketName = "";
        if ("huawei".equals(AppConfigInfo.CHANNEL)) {
            marketName = "huawei";
        } else if ("xiaomi".equals(AppConfigInfo.CHANNEL)) {
            marketName = "millet";
        } else if ("oppo".equals(AppConfigInfo.CHANNEL)) {
            marketName = "oppo";
        } else if ("vivo".equals(AppConfigInfo.CHANNEL)) {
            marketName = "vivo";
        } else if ("yyb".equals(AppConfigInfo.CHANNEL)) {
            marketName = "tencent";
        } else if ("sanxing".equals(AppConfigInfo.CHANNEL)) {
            marketName = "samsung";
        }
        return marketName;
    }



    public static String getLoginChannel(){
        // HW is the fallback, so an unmatched or null channel gives the same code as huawei.
        String marketName = "HW";
        if ("huawei".equals(AppConfigInfo.CHANNEL)) {
            marketName = "HW";
        } else if ("xiaomi".equals(AppConfigInfo.CHANNEL)) {
            marketName = "XM";
        } else if ("oppo".equals(AppConfigInfo.CHANNEL)) {
            marketName = "OPPO";
        } else if ("vivo".equals(AppConfigInfo.CHANNEL)) {
            marketName = "VIVO";
        } else if ("meizu".equals(AppConfigInfo.CHANNEL)) {
            marketName = "MZ";
        } else if ("sanxing".equals(AppConfigInfo.CHANNEL)) {
            marketName = "SX";
        }else if ("yyb".equals(AppConfigInfo.CHANNEL)) {
            marketName = "YYB";
        }

        return marketName;
    }
}
