package com.ralnoro.iquery.metadata.expr;

import com.ralnoro.text.SASFormat;

import java.util.Locale;

/**
 * Helpers for the text of expressions: quoting character constants and reading format names.
 */
public final class StringExpressionUtil {

    private StringExpressionUtil() {
    }

    /**
     * Quotes a character value for an expression, doubling the quotes inside it: O'Neil gives
     * 'O''Neil'.
     *
     * @return the quoted value; null stays null
     */
    public static String quote(String value) {
        if (value == null) {
            return null;
        }
        // The two extra characters are for the outer quotes. Each doubled quote inside makes the
        // buffer grow past this.
        StringBuffer sb = new StringBuffer(value.length() + 2).append('\'');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            sb.append(c);
            // Each quote inside is written twice so that it cannot end the quoted value early.
            if (c == '\'') {
                sb.append('\'');
            }
        }
        return sb.append('\'').toString();
    }

    /**
     * Reads a format name (such as DATE9. or DOLLAR12.2) into a format.
     *
     * @param formatName the name; null or blank gives null
     * @param locale the locale of the format
     * @return the format, or null when the name is blank or not a known format
     */
    public static SASFormat getSASFormat(String formatName, Locale locale) {
        if (formatName == null || formatName.trim().length() == 0) {
            return null;
        }
        try {
            // The name is trimmed, so " DATE9. " reads as DATE9. A null locale means the default
            // locale.
            return SASFormat.getInstance(formatName.trim(), locale == null ? Locale.getDefault() : locale);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
