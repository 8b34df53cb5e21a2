package com.mivalio.lubangbang.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Text shown for values the server may leave out: prices and amounts.
 */
public class TextUtil {

    /** The text, or "" when there is none. */
    public static CharSequence isTextCharacter(String text) {
        return text == null || "null".equals(text) ? "" : text;
    }

    /** A price with the yuan sign, or "" when there is none. */
    public static CharSequence isPriceCharacter(String price) {
        return price == null || "null".equals(price) || price.isEmpty() ? "" : "¥" + price;
    }

    /** An amount with thousands separators and two decimals: "12345.6" gives "12,345.60". */
    public static CharSequence num2thousand00(String number) {
        try {
            return new DecimalFormat("#,##0.00").format(new BigDecimal(number));
        } catch (RuntimeException e) {
            return "0.00";
        }
    }
}
