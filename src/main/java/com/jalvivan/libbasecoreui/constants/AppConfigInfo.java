package com.jalvivan.libbasecoreui.constants;

/**
 * The app's build settings: name, company, distribution channel and this install's unique id
 * (set by the Application at start).
 */
public class AppConfigInfo {
    public static String APP_NAME = "手电筒";
    public static String APP_COMPANY = "Jalvivan";
    public static String CHANNEL = "huawei";
    public static String UNIQUE_ID = "";
}
