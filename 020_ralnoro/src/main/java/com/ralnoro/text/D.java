package com.ralnoro.text;

import com.ralnoro.codepolicy.SASScope;

/**
 * Right justifies values, considers signs and includes decimal positions in the default format
 *
 * @exclude
 */
@SASScope
public class D extends SASNumericFormat {

    private SASFormat[] fInstance = new SASFormat[33];

    private SASFormat bestInstance = null;

    private static Object[] dFormats;

    protected void init() {
        super.init();

        // A negative d value defaults to a precision of 3, unless the width is less than 4;
        //  in that case no decimals are shown.
        if( info.getDValue() < 0 ) {
            // For example width 8 gets 3 decimals, width 3 gets 0.
            info.setDValue( info.getWidth() > 3 ? 3 : 0 );
        } else if( info.getDValue() > 16 ) {
            // At most 16 decimal positions, the most precision a double can hold.
            info.setDValue( 16 );
        }

        int w = info.getWidth();
        // Fallback used when zfmtd returns a negative result or the precision is 10 or more.
        bestInstance = SASFormat.getInstance( "BEST", w );
        bestInstance.setDFormat( true );
    }

    /**
     * Formats a double as if it were specified as
     * <CODE>Dw.d</CODE> in a SAS program.
     *
     * @param value the <CODE>double</CODE> that is
     * the value to be converted to mimic <CODE>Dw.d</CODE>.
     * @return <CODE>StringBuffer</CODE> containing
     * text that represents the specified value.
     */
    public StringBuffer format(final double value)
    {
        int w = info.getWidth();
        int p = info.getDValue();

        int d = zfmtd( value, w, p );

        SASFormat fmt;

        // Results from 0 to 32 index fInstance, which has 33 slots; each F format is created once
        // and cached per d.
        if( (d >= 0) && (p < 10) ) {
            fmt = fInstance[d];
            if( fmt == null ) {
                fmt = SASFormat.getInstance( "F", w, d );
                fInstance[d] = fmt;
            }
        } else if( (w > 1) && (w < 4) ) {
            // Widths 2 and 3 cannot take the BEST fallback generally; only width 3 with precision
            // 1 uses it.
            if( (w == 3) && (p == 1) ) {
                fmt = bestInstance;
            } else {
                if( p == 4 ) {
                    p = 3;
                } // end if
                if( p == 0 ) {
                    p = 3;
                } // end if
                fmt = fInstance[p];
                if( fmt == null ) {
                    fmt = SASFormat.getInstance( "F", w, p );
                    fInstance[p] = fmt;
                }
            }
        } else {
            fmt = bestInstance;
        }

        StringBuffer formatedValue = null;

        // Let the chosen format do the formatting.
        formatedValue = new StringBuffer( fmt.format( new Double( value ) ) );

        return formatedValue;
    }

    /**
     * Informatting is not supported; always returns -1.
     *
     * @param value the <CODE>String</CODE> to
     * informat.
     * @return -1.
     */
    public double informat(final String value) {
        return -1.0;
    }

    /**
     * Determines the number of decimal places to show, or a negative value
     * when the best format should be used instead.
     */
    protected int zfmtd( double value, final int width, int precision )
    {
        // Zero always gets zero decimals, which also keeps log10 from being taken of 0.
        if( value == 0 ) {
            return 0;
        }

        if( precision < 1 ) {
            precision = 3;
        }

        // Width available for digits, without sign and decimal point
        int w = width - 2;
        // Example: width 12, precision 3 gives w 10, lpad 8, npad 3, w_dp 6 and w_flag 4.
        int lpad = w - precision + 1;

        if( lpad < 2 ) {
            // A negative result signals the BEST format; its size is width minus 7, at least 1.
            return -Math.max( width - 7, 1 );
        }

        int npad = lpad / 2 - 1;
        int w_dp = npad + precision;   // decimal precision
        int w_flag = w - w_dp;         // digits available left of the decimal point

        double v2 = Math.abs( value );
        int mag = (int)Math.floor( Math.log10( v2 ) );

        // Values below 1 need extra decimals to show precision significant digits.
        if( mag < 0 ) {
            mag = precision - mag - 1;
            if( mag <= w_dp ) {
                return w_dp;
            }
            w_dp += w_flag - 1;
            return mag <= w_dp ? w_dp : -Math.max( width - 7, 1 );
        }

        if( mag > w ) {
            return -Math.max( width - 7, 1 );
        }

        int step;
        // Each pass gives up decimals to widen the integer part until the value fits or no
        // decimals remain.
        for( ; w_dp != 0; w_dp -= step ) {
            // Does the value fit with this many decimal places?
            if( mag < w_flag && ( mag < w_flag - 1
                    || v2 < Math.pow( 10.0, w_flag ) - 0.5 * Math.pow( 10.0, w_flag - w ) ) ) {
                return w_dp;
            }
            lpad = precision - w_flag;
            step = lpad > 0 ? w_dp - lpad : w_dp;
            w_flag += step;
        }

        return 0;
    }

    static Object[] getDefinedFormats() {
      // Built lazily once and cached in a static; not synchronized.
      if(dFormats == null) {
        SASFormatEntry entry = null;
        entry = new SingleEntry("Dw.d",  D.class.getName());
        entry.addPattern(12, 32, null, true);
        entry.addPattern(1,  11, null);
        dFormats = new Object[1];
        dFormats[0] = entry;
        }
      return dFormats;
    }
}
