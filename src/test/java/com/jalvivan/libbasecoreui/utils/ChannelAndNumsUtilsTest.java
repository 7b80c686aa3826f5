/*
 * Checks how ChannelUtils maps the build channel in AppConfigInfo.CHANNEL to a channel name and to
 * a login channel. It also checks NumsUtils' truncation, number detection and splitting. CHANNEL
 * is a shared static, so each test instance saves it on construction and puts it back after the
 * test.
 */
package com.jalvivan.libbasecoreui.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalvivan.libbasecoreui.constants.AppConfigInfo;

import java.util.Arrays;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChannelAndNumsUtilsTest {
    private final String channel = AppConfigInfo.CHANNEL;

    @After
    public void restoreChannel() {
        AppConfigInfo.CHANNEL = channel;
    }

    @Test
    public void channelNamesForEveryKnownChannelAndAnUnknownOne() {
        // Each row holds a CHANNEL value, the expected getChannel result and the expected
        // getLoginChannel result. meizu gets an empty channel name, and an unknown channel gets
        // empty and HW.
        String[][] rows = {
                {"huawei", "huawei", "HW"}, {"xiaomi", "millet", "XM"}, {"oppo", "oppo", "OPPO"},
                {"vivo", "vivo", "VIVO"}, {"yyb", "tencent", "YYB"}, {"sanxing", "samsung", "SX"},
                {"meizu", "", "MZ"}, {"other", "", "HW"}};
        for (String[] row : rows) {
            AppConfigInfo.CHANNEL = row[0];
            // The channel value is the assertion message, so a failing row names itself.
            assertEquals(row[0], row[1], ChannelUtils.getChannel());
            assertEquals(row[0], row[2], ChannelUtils.getLoginChannel());
        }
    }

    @Test
    public void numbersAreRecognisedRoundedAndSplit() {
        // The asserts below hold with a default locale whose decimal separator is a comma.
        Locale.setDefault(Locale.GERMANY);
        assertEquals(1.5f, NumsUtils.formatTwoDecimals(1.5f), 0);
        assertEquals(1.5f, NumsUtils.formatTwoDecimal(1.5f), 0);
        assertEquals(1.5f, NumsUtils.formatThreeDecimals(1.5f), 0);
        assertTrue(NumsUtils.isNumber("12"));
        assertTrue(NumsUtils.isNumber("3.5"));
        assertFalse(NumsUtils.isNumber("-1"));
        assertFalse(NumsUtils.isNumber("1."));
        assertFalse(NumsUtils.isNumber(null));
        // formatTwoDecimal cuts toward zero: 1.239 gives 1.23 and -1.239 gives -1.23.
        // formatOneDecimal turns 2.45 into 2.5.
        assertEquals(1.23, NumsUtils.formatTwoDecimal(1.239), 0);
        assertEquals(-1.23, NumsUtils.formatTwoDecimal(-1.239), 0);
        assertEquals(0.29, NumsUtils.formatTwoDecimal(0.29), 0);
        assertEquals(0.29f, NumsUtils.formatThreeDecimal(0.29f), 0);
        assertEquals(2.5, NumsUtils.formatOneDecimal(2.45), 0);
        // getNumbers splits on every non-digit, so "3.5" yields "3" and "5", and text without
        // digits gives an empty list.
        assertEquals(Arrays.asList("12", "3", "5"), NumsUtils.getNumbers("a12b3.5"));
        assertTrue(NumsUtils.getNumbers("abc").isEmpty());
        assertEquals("sms", NumsUtils.splitNotNumber("sms123abc"));
        assertEquals("", NumsUtils.splitNotNumber("123"));
    }
}
