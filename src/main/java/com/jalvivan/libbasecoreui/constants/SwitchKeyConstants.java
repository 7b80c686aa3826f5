/*
 * Holds string keys for switch settings; each constant's value is its own name, so lookups match
 * by text, and no two constants share a value.
 */
package com.jalvivan.libbasecoreui.constants;

public interface SwitchKeyConstants {
    String KEY_PRIVACY = "KEY_PRIVACY";
    String KEY_NO_AD_VERSION = "KEY_NO_AD_VERSION"; // 去广告版本
    String KEY_HUAWEI_PAY = "KEY_HUAWEI_PAY"; // 华为支付
    String KEY_SHARE_QQ = "KEY_SHARE_QQ"; // 分享qq
    String KEY_COMMENT = "KEY_COMMENT";
    String KEY_FREE_TIME = "KEY_FREE_TIME";
    String KEY_AD_FLAG = "KEY_AD_FLAG";
    String KEY_MQ_SERVER_URL = "KEY_MQ_SERVER_URL";// 客服地址

    String WX_CONTACT = "WX_CONTACT"; // 微信号
    String QQ_CONTACT = "QQ_CONTACT"; // QQ号
}
