/*
 * Formats a double as a binary, octal or hexadecimal digit string of fixed width and parses such
 * strings back, choosing the base from the first character of the format name. Formatting
 * truncates the value to a long, except hex at width 16 or more, which writes the raw IEEE 754
 * bits. fitToWidth then zero-fills or cuts the digits to the width. Parsing goes through
 * stringToLong and reverses the same choices.
 */
package com.ralnoro.text;

import java.util.Vector;

/**
 * Formats numbers as binary, octal or hexadecimal strings and reads them back.
 */

class Conversion extends SASNumericFormat {

    /**
     * Reused by every format call and returned directly, so a caller must copy its contents before
     * formatting again.
     */
    StringBuffer result = new StringBuffer(32);

    private static Object[] conversionFormats;

    public Conversion() {
    }

    public StringBuffer format(final double value) {
        result.setLength( 0 );

        int width = info.getWidth();
        String _base = info.getBaseFormat();
        // Only 'B' and 'O' are matched explicitly; any other first character, including 'H', falls
        // to the hex branch.
        switch( _base.charAt( 0 ) ) {
            case 'B':
            fitToWidth( Long.toBinaryString( (long)value ), width, result );
            break;
            default:
            // At 16 hex digits the full 64-bit pattern fits, so the double's bits are written
            // exactly instead of its truncated integer part.
            if( width >= 16 ) { // Floating point hex
                fitToWidth( Long.toHexString( Double.doubleToLongBits( value ) ).toUpperCase(), width, result );
            } else {
                fitToWidth( Long.toHexString( (long)value ).toUpperCase(), width, result );
            }
            break;
            case 'O':
            fitToWidth( Long.toOctalString( (long)value ), width, result );
            break;
        }

        return result;
    }

    public double informat(final String value) {
        double result = 0.0;

        int width = info.getWidth();
        String base = info.getBaseFormat();
        // A first character other than 'B', 'H' or 'O' leaves the result at 0.0.
        switch( base.charAt( 0 ) ) {
            case 'B':
            result = binaryToDouble( value, width );
            break;
            case 'H':
            result = hexToDouble( value, width );
            break;
            case 'O':
            result = octalToDouble( value, width );
            break;
        }
        return result;
    }

    /**
     * Example with width 8: "101" becomes "00000101", while "100101100" keeps its rightmost eight
     * digits, "00101100".
     */
    private void fitToWidth( final String value, final int width, StringBuffer result )
    {
        // Is result longer than the specified width?

        if( (width - value.length()) < 0 ) {
            // Result is longer than width.  Truncate left side.
            result.append( value.substring( value.length() - width ) );
        } else {
            // Display result right justified.  Zero fill to the left.
            result.append( value );
            // Zeros are counted against the whole buffer, which format has just cleared, so this
            // relies on result holding nothing before the append.
            for( int j = result.length(); j < width; j++ ) {
                result.insert( 0, '0' );
            }
        }
    }

    protected double hexToDouble(final String value, final int width)
    {
        long v = stringToLong( value, width, 16 );

        double result;
        // Mirrors format: at width 16 or more the digits are taken as the double's raw bits.
        if( width >= 16 ) {
            result = Double.longBitsToDouble( v );
        } else {
            result = v;
        }
        return result;
    }

    protected double binaryToDouble(final String value, final int width)
    {
        double result = stringToLong( value, width, 2 );
        // With a nonzero d value the integer is scaled down, e.g. "1100" with d of 1 gives 12 / 10
        // = 1.2.
        if( info.isDecimalWidthSupported() ) {
            int dv = info.getDValue();
            if( dv != 0 ) {
                result /= Math.pow( 10.0, dv );
            }
        }

        return result;
    }

    protected double octalToDouble(final String value, final int width)
    {
        double result = stringToLong( value, width, 8 );
        if( info.isDecimalWidthSupported() ) {
            int dv = info.getDValue();
            if( dv != 0 ) {
                result /= Math.pow( 10.0d, dv );
            }
        }

        return result;
    }

    protected long stringToLong(final String value, final int width, final int radix)
    {
        int valueLength = value.length();

        long v = 0;
        int digit = 0;
        // The expression reduces to the smaller of length and width, so a string longer than width
        // contributes only its leftmost width characters.
        int index = valueLength > width ? ( valueLength - (valueLength - width) ) : valueLength;
        int i = 0;
        long weight = 1;
        // Scans from right to left, multiplying the weight by the radix each step; a character
        // that is not a digit in the radix adds nothing but still takes a place, e.g. "1x1" in
        // base 2 gives 1 + 4 = 5.
        for( --index; i<width && index>=0; i++,--index,weight*=radix ) {
            digit = Character.digit( value.charAt(index), radix );
            if ( digit != -1 ) {
                v += digit * weight;
            }
        }
        return v;
    }

    static Object[] getDefinedFormats() {
        // Built once on first call and cached in the static field; each entry gets two patterns,
        // the first with the extra true argument.
        if (conversionFormats == null) {
          Vector temp = new Vector(20, 5);
          String className = Conversion.class.getName();
          SASFormatEntry entry = null;
          entry = new SingleEntry("BINARYw", className);
          entry.addPattern(8, 64, null, true);
          entry.addPattern(1, 7, null);
          temp.addElement(entry);
          entry = new SingleEntry("HEXw", className);
          entry.addPattern(8, 16, null, true);
          entry.addPattern(1, 7, null);
          temp.addElement(entry);
          entry = new SingleEntry("OCTALw", className);
          entry.addPattern(3, 24, null, true);
          entry.addPattern(1, 2, null);
          temp.addElement(entry);
          conversionFormats = new Object[temp.size()];
          temp.copyInto(conversionFormats);
      }
      return conversionFormats;
    }
}
