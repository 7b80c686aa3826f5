/*
 * Preference key names read by PhoneStatReceiver for the incoming-call torch flashing settings.
 */
package com.jalvivan.module_home.utils;

public class PreferencesKey {
    public static final String flash_switch = "flash_switch";  //是否开启手电筒提醒
    public static final String flash_time = "flash_time";  //手电筒闪烁时间
    public static final String flash_count = "flash_count";  //手电筒闪烁次数
}
