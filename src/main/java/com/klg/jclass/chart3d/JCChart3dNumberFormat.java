package com.klg.jclass.chart3d;

import java.io.Serializable;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Turns a number already written in plain form ("-1234.5": '-' sign, '.' decimal point, no
 * grouping) into the form of a locale: its minus sign and decimal separator. The digits are
 * kept as they are, so the number of decimals the caller chose stays. Text that is not such a
 * number comes back unchanged.
 */
public class JCChart3dNumberFormat implements Serializable {

    /**
     * Null means the default locale is read again at every call, so a later change of the default
     * takes effect.
     */
    protected Locale locale;

    /** Uses the default locale of the moment of each call. */
    public JCChart3dNumberFormat() {
        this(null);
    }

    public JCChart3dNumberFormat(Locale locale) {
        this.locale = locale;
    }

    public Locale getLocale() {
        return locale == null ? Locale.getDefault() : locale;
    }

    public String localize(String number) {
        // Only an optional '-', digits, and an optional '.' followed by digits qualify; "+3",
        // ".5", "1e5" or grouped text come back as given.
        if (number == null || !number.matches("-?[0-9]+(\\.[0-9]+)?")) {
            return number;
        }
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(getLocale());
        StringBuffer out = new StringBuffer(number.length());
        for (int i = 0; i < number.length(); i++) {
            char c = number.charAt(i);
            // Each sign and point is swapped one for one, and digits are kept; e.g. with '-' minus
            // and ',' separator, "-1234.5" becomes "-1234,5".
            if (c == '-') {
                out.append(symbols.getMinusSign());
            } else if (c == '.') {
                out.append(symbols.getDecimalSeparator());
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
