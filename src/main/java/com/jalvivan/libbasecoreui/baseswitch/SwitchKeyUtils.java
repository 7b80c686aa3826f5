/*
 * Saves each switch under its own key and reads the KEY_MQ_SERVER_URL and QQ_CONTACT switches
 * back, with "" when a key was never saved.
 */
package com.jalvivan.libbasecoreui.baseswitch;

import com.jalvivan.libbasecoreui.constants.SwitchKeyConstants;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;

import java.util.Map;

/** The switches the server sends (SwitchKeyConstants), kept locally. */
public class SwitchKeyUtils {
    public static void saveSwitches(Map<String, String> switches) {
        // Keys absent from the map keep whatever value was stored before.
        for (Map.Entry<String, String> entry : switches.entrySet()) {
            MmkvUtils.save(entry.getKey(), entry.getValue());
        }
    }

    public static String getMQServerUrl() {
        return MmkvUtils.get(SwitchKeyConstants.KEY_MQ_SERVER_URL, "");
    }

    public static String getServiceQQ() {
        return MmkvUtils.get(SwitchKeyConstants.QQ_CONTACT, "");
    }
}
