/*
 * Helpers for rounding and truncating numbers and for pulling digit runs out of strings. The float
 * formatters share two DecimalFormat instances fixed to Locale.ROOT symbols, so their text always
 * uses a dot and parses back with Float.parseFloat. Other helpers use BigDecimal with an explicit
 * rounding mode instead. The string helpers match regular expressions and return all digit runs,
 * the first non-digit run, or whether any digit is present.
 */
package com.jalvivan.libbasecoreui.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 功能描述: 数字工具类
 */
public class NumsUtils {

    /**
     * A # before the point drops a leading zero, so 0.5 formats as .500, which Float.parseFloat
     * still accepts.
     */
    private static DecimalFormat decimalFormatThree = new DecimalFormat("#.000", DecimalFormatSymbols.getInstance(Locale.ROOT));
    private static DecimalFormat decimalFormatTwo = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
    public static double formatTwoDecimal(double need){
        // Truncates toward zero on the double's decimal form: 1.239 gives 1.23, -1.239 gives -1.23
        // and 0.29 stays 0.29.
        return BigDecimal.valueOf(need).setScale(2, RoundingMode.DOWN).doubleValue();
    }

    public static float formatThreeDecimal(float need){
        // String.valueOf keeps the float's short decimal form, so 1.2399f truncates to 1.239
        // rather than working from the longer binary expansion.
        return new BigDecimal(String.valueOf(need)).setScale(3, RoundingMode.DOWN).floatValue();
    }

    /**
     * DecimalFormat rounds half-even; its separator is a dot whatever the locale.
     */
    public static float formatThreeDecimals(float value) {
        return Float.parseFloat(decimalFormatThree.format(value));
    }

    /**
     * Overloads the double version but rounds half-even instead of truncating: 1.235f gives 1.24.
     * Any format or parse exception is logged and 0 is returned.
     */
    public static float formatTwoDecimal(float value){
        try {
            return Float.parseFloat(decimalFormatTwo.format(value));
        } catch (Exception e) {
            LogUtils.e("数字转换错误："+e.toString());
        }
        return 0;
    }

    public static boolean isNumber(String str){
        if (!TextUtils.isEmpty(str)) {
            // Accepts unsigned decimals with digits on both sides of an optional point: 12 and 3.5
            // pass, while -1, .5 and 3. fail.
            String reg = "^[0-9]+(\\.[0-9]+)?$";
            return str.matches(reg);
        }
        return false;
    }

    /**
     * Same formatting as formatTwoDecimal(float), but a parse failure propagates instead of
     * returning 0.
     */
    public static float formatTwoDecimals(float value) {
        return Float.parseFloat(decimalFormatTwo.format(value));
    }

    public static double formatOneDecimal(double need){
        // Rounds half-up on the decimal form, so 2.25 gives 2.3 and 1.15 gives 1.2.
        return BigDecimal.valueOf(need).setScale(1, RoundingMode.HALF_UP).doubleValue();
    }
    /**
     * @param str 需要匹配的字符串
     * @return true 包含数字，false 不包含数字
     */
    public boolean HasDigit(String str) {
        // DOTALL lets . match across line breaks, so a digit on any line of multi-line text gives
        // true.
        Pattern pattern = Pattern.compile(".*\\d+.*", Pattern.DOTALL);
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }

    /**
     * 提取字符串中的数字
     */
    public static List<String> getNumbers(String str){
        List<String> list = new ArrayList<>();
        // Each maximal run of digits becomes one entry, so a12b345 gives [12, 345]. A string
        // without digits gives an empty list.
        Matcher m = Pattern.compile("\\d+").matcher(str);
        while(m.find()){
            list.add(m.group());
        }
        return list;
    }

    /**
     * 提取字符串中非数字部分
     */
    public static String splitNotNumber(String str){
        // Only the first non-digit run is kept, so 12kg34m gives kg. All-digit input gives an
        // empty string.
        Matcher m = Pattern.compile("\\D+").matcher(str);
        String notNumber = "";
        while(m.find()){
            notNumber = m.group(0);
            break;
        }
        return notNumber;
    }
}
