/*
 * Formats a double in scientific notation. It reduces the magnitude to a mantissa between 1 and 10
 * with a power-of-ten exponent, sizes the mantissa's decimals from the width in info, then appends
 * a signed two-digit exponent. The result buffer is reused on every call, so the next call
 * overwrites the returned StringBuffer.
 */
package com.ralnoro.text;

import com.ralnoro.codepolicy.SASScope;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

@SASScope
class exp extends SASNumericFormat {
    /**
     * The exponent always shows its sign and at least two digits, so 4 gives +04 and -3 gives -03.
     */
    private DecimalFormat expdf = new DecimalFormat("+00;-00");
    private DecimalFormat df = new DecimalFormat();
    private StringBuffer result;
    private StringBuffer pattern;
    private static Object[] expFormats = null;

    public exp() {
        expdf.setDecimalSeparatorAlwaysShown(false);
        df.setDecimalSeparatorAlwaysShown(false);
        result = new StringBuffer();
        pattern = new StringBuffer();
    }

    @Override
    protected void init() {
        super.init();
        // ensure that the decimal formatting is done in the correct locale
        df.setDecimalFormatSymbols(new DecimalFormatSymbols(locale));
    }

    @Override
    public StringBuffer format(double value) {
        int e = 0;
        result.setLength(0);
        double nValue = Math.abs(value);
        // Zero skips both branches and keeps mantissa 0 and exponent 0.
        if (nValue >= 10) {
            // scale down with BigDecimal to avoid precision problems
            BigDecimal bdVal = new BigDecimal("" + nValue);
            BigDecimal val10 = new BigDecimal(".1");
            while (bdVal.doubleValue() >= 10) {
                bdVal = bdVal.multiply(val10);
                e++;
            }
            nValue = bdVal.doubleValue();
        } else if ((0.0 < nValue) && (nValue < 1.0)) {
            while (nValue < 1.0) {
                nValue *= 10.0;
                e--;
            }
        }
        int width = info.getWidth();
        // A nonnegative value gives up one column unless the width is 7.
        if (value >= 0 && width != 7) {
            width--;
        }
        // Four columns are kept for exponent text such as E+04, and a minus sign takes one more.
        int diff = (width - 4);
        if (value < 0) {
            result.append('-');
            diff--;
        }
        if (diff <= 2) {
            nValue = round(nValue, 0);
            df.applyPattern("#");
        } else {
            // With width 12 and value 12345, width drops to 11 and diff is 7, giving pattern
            // 0.00000, mantissa 1.23450 and output 1.23450E+04.
            pattern.setLength(0);
            pattern.append("0.0");
            for (int i = 3; i < diff; i++)
                pattern.append('0');
            nValue = round(nValue, diff - 2);
            df.applyPattern(pattern.toString());
        }
        // Rounding can carry the mantissa up to 10, so it is scaled back and the exponent raised.
        while (nValue >= 10.0) {
            nValue /= 10.0;
            e++;
        }
        result.append(df.format(new Double(nValue)));
        result.append("E" + expdf.format(e));
        insertLeadingBlanks(result);
        return result;
    }

    @Override
    public double informat(String value) {
        // Reading is not supported; every input yields -1.
        return -1;
    }

    static Object[] getDefinedFormats() {
        // Built once on the first call, then cached in the static field.
        if (expFormats == null) {
            SASFormatEntry entry = new SingleEntry("Ew", exp.class.getName());
            entry.addPattern(12, 32, null, true);
            entry.addPattern(7, 11, null);
            expFormats = new Object[1];
            expFormats[0] = entry;
        }
        return expFormats;
    }
};
