package com.rentenix.library.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Pattern;

/**
 * 字符串工具类: emptiness, trimming, the checks the forms make and money formatting.
 */
public class StringUtils {
    /** A mainland mobile number: 11 digits starting with 13 to 19. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /** A landline with an optional area code and extension, such as 010-12345678-123. */
    private static final Pattern LANDLINE = Pattern.compile("^(0\\d{2,3}-?)?[1-9]\\d{6,7}(-\\d{1,6})?$");
    /** A resident ID number: 18 characters ending in a digit or X, or the older 15 digits. */
    private static final Pattern ID_CARD = Pattern.compile(
            "^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[\\dXx]$"
                    + "|^[1-9]\\d{7}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}$");
    private static final Pattern CHINESE = Pattern.compile("[\\u4e00-\\u9fa5]");

    /**
     * True for null and "".
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * True for null, "" and text made only of whitespace.
     */
    public static boolean isBlank(CharSequence str) {
        return isEmpty(str) || str.toString().trim().length() == 0;
    }

    /**
     * Null-safe equality; two nulls are equal.
     */
    public static boolean equals(CharSequence str1, CharSequence str2) {
        return str1 == null ? str2 == null : str2 != null && str1.toString().equals(str2.toString());
    }

    /**
     * The trimmed text, "" for null.
     */
    public static String trimToEmpty(CharSequence str) {
        return str == null ? "" : str.toString().trim();
    }

    /**
     * Whether the text is a mobile number.
     */
    public static boolean checkPhone(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }

    /**
     * Whether the text is a telephone number, a landline or a mobile one.
     */
    public static boolean isPhone(String phone) {
        return phone != null && (LANDLINE.matcher(phone).matches() || MOBILE.matcher(phone).matches());
    }

    /**
     * Whether the text has the form of a resident ID number.
     */
    public static boolean isIdCard(String idCard) {
        return idCard != null && ID_CARD.matcher(idCard).matches();
    }

    /**
     * Whether the text holds a Chinese character; the password forms then report an illegal
     * character.
     */
    public static boolean isContainChinese(String str) {
        return str != null && CHINESE.matcher(str).find();
    }

    /**
     * The format check of the query form: true when the text does not have the form the pattern
     * describes (the form then reports a wrong format), false when it matches the whole pattern.
     */
    public static boolean isRegex(String str, String regex) {
        return str == null || !Pattern.compile(regex).matcher(str).matches();
    }

    /**
     * An amount with two decimals, rounded half up: "12.5" gives "12.50" and "3" gives "3.00".
     * Empty text or text that is not a number gives "0.00".
     */
    public static String formatDigital(String number) {
        if (isBlank(number)) {
            return "0.00";
        }
        try {
            return new BigDecimal(number.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return "0.00";
        }
    }
}
