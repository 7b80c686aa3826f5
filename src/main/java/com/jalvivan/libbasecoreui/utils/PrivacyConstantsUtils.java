/*
 * Holds app and company names as static strings, empty until assigned, plus the kinds of protocol
 * document.
 */
package com.jalvivan.libbasecoreui.utils;

public class PrivacyConstantsUtils {

    public static String appName = "";

    public static String companyName = "";

    public enum ProtocolType{
        PRIVACY,//隐私协议
        USER_PROTOCOL,//用户协议
        BUY_PROTOCOL,//购买协议
        FAQ_PROTOCOL,//faq
    }

}
