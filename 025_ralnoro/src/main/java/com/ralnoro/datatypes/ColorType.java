/*
 * Converts between java.awt.Color values and text made of "cx" followed by six lowercase hex
 * digits. coerceValue accepts a Color, or a hex string with an optional "cx", "0x" or "#" prefix.
 * Either may also arrive inside a one-element List, a ValueItem or a one-element String array;
 * anything else is rejected with IllegalArgumentException. getValueAsString writes the "cx" form
 * through convertToHex. The persistence and macro variable methods reuse these two paths with
 * Locale.US, so a persisted string parses back to the same red, green and blue.
 */
package com.ralnoro.datatypes;

import com.ralnoro.text.Message;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.macrovar.MacroVariableOptionInterface;

import java.awt.Color;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Extendable implementation of the ColorType which takes in a java Color object and presents a string in Hex format.
 *
 */
public class ColorType extends BaseDataType {

    public static final String RB_KEY = "ColorType."; //$NON-NLS-1$

    public static final ColorType DEFAULT_INSTANCE = new ColorType();
    
    /**
     * Padding source for convertToHex; its six characters match the width of a 24-bit RGB value in
     * hex.
     */
    private static final String ZEROS = "000000"; //$NON-NLS-1$

    /*
     * (non-Javadoc)
     * @see com.ralnoro.datatypes.DataTypeInterface#coerceValue(java.lang.Object, java.util.Locale)
     */
    public Object coerceValue( Object inputValue, Locale inputLocale ) throws IllegalArgumentException {
        
        // A one-element list is unwrapped first, so the null and type checks below apply to its
        // element; lists of any other size fall through to the final exception.
        if ( inputValue instanceof List && ((List)inputValue).size() == 1 ) {
            inputValue = ((List)inputValue).get(0);
        }
        
        if ( inputValue == null ) return inputValue;
        if ( inputValue instanceof Color ) return inputValue;
        if ( inputValue instanceof ValueItem ) {
            return coerceValue(((ValueItem)inputValue).getValue(),inputLocale); }
        else if ( inputValue instanceof String ) {
            String stringValue = (String)inputValue;
            // Lowercasing lets "CX" and "0X" prefixes match the checks below.
            stringValue = stringValue.toLowerCase().trim();
            int stringLength = stringValue.length();

            if ( stringLength == 0 ) return null;
            // The length guards keep a bare prefix from being stripped to nothing: "cx" alone is
            // left as it is, then fails to parse and gives IllegalArgumentException.
            if ( ( stringLength > 2 ) && ( stringValue.startsWith("cx") || stringValue.startsWith("0x") ) ) { //$NON-NLS-1$ //$NON-NLS-2$
                stringValue = stringValue.substring(2);
            } else if ( (stringLength > 1 ) && (stringValue.startsWith("#") )) { //$NON-NLS-1$ 
                stringValue = stringValue.substring(1);
            }
            
            try {
                // Example: "cxFF8000" becomes "ff8000", parses to 16744448 and yields red 255,
                // green 128, blue 0. The false flag makes Color ignore alpha bits, so the result
                // is opaque. Non-hex text, or text beyond the int range, throws
                // NumberFormatException, which is caught below.
                int colorValue = Integer.parseInt(stringValue, 16);
                return new Color( colorValue, false );
            }
            catch ( NumberFormatException nfe ) {
                throw new IllegalArgumentException( Message.format( RB.getStringResource( RB_KEY, "colorValueNotValid.ex.txt", inputLocale ), inputValue ) );   //$NON-NLS-1$
            }
            
        }
        else if ( inputValue instanceof String[] && ((String[])inputValue).length == 1 ) {
            return coerceValue(((String[])inputValue)[0],inputLocale);
        }

        throw new IllegalArgumentException( Message.format( RB.getStringResource( RB_KEY, "colorValueNotValid.ex.txt", inputLocale ), inputValue ) );   //$NON-NLS-1$
    }

    /*
     * (non-Javadoc)
     * @see com.ralnoro.datatypes.DataTypeInterface#getValueAsString(java.lang.Object, java.util.Locale)
     */
    public String getValueAsString( Object value, Locale outputLocale ) {
        if ( value == null ) 
            return null;
        
        // The value must be a Color; any other type fails this cast.
        Color c = (Color) value;
        // Packs the channels into 24 bits and drops alpha: Color(0,0,255) gives 255, which
        // convertToHex pads to "0000ff", returned as "cx0000ff".
        int colorValue = (c.getRed() * 256 * 256) + (c.getGreen() * 256) + (c.getBlue());
        
        return "cx" + convertToHex(colorValue); //$NON-NLS-1$
    }

    /*
     * (non-Javadoc)
     * @see com.ralnoro.datatypes.DataTypeInterface#copyValue(java.lang.Object, java.util.Locale)
     */
    public Object copyValue( Object value, Locale inputLocale ) throws IllegalArgumentException {
        // A Color argument comes back as the same instance; strings and wrappers produce a new
        // Color.
        return coerceValue(value,inputLocale);
    }

    /*
     * (non-Javadoc)
     * @see com.ralnoro.datatypes.DataTypeInterface#coerceValueFromPersistedString(java.lang.String)
     */
    public Object coerceValueFromPersistedString( String input ) {
        Object obj;
        obj = coerceValue( input, Locale.US );
        return obj;
    }

    /*
     * (non-Javadoc)
     * @see com.ralnoro.datatypes.DataTypeInterface#getPersistanceString(java.lang.Object)
     */
    public String getPersistanceString( Object value ) throws IllegalArgumentException {
        return getValueAsString( value, Locale.US );
    }

    /**
     * Will return hexvalue with 6 digits (could have leading 0s)
     * @param colorValue
     */
    private String convertToHex(int colorValue) {
        String hexValue = Integer.toHexString(colorValue);
        if ( hexValue.length() < 6 ) {
            // colorValue is at most 0xffffff, so the hex text never exceeds six characters;
            // shorter text such as "ff" gets four leading zeros.
            hexValue = ZEROS.substring(0, 6 - hexValue.length()) + hexValue;
        }
        return hexValue;
    }

    /*
     * (non-Javadoc)
     * @see com.ralnoro.datatypes.BaseDataType#getSQLType()
     */
    public int getSQLType() {
        return java.sql.Types.JAVA_OBJECT;
    }
    
    /*
     * (non-Javadoc)
     * @see com.ralnoro.datatypes.DataTypeInterface#getExpressionUsage()
     */
    public int getExpressionUsage() {
        return 1111;
    }

    /*
     * (non-Javadoc)
     * @see com.ralnoro.datatypes.BaseDataType#getMacroVariableValues(com.ralnoro.util.macrovar.MacroVariableOptionInterface, java.lang.Object, java.util.Locale)
     */
    public Map getMacroVariableValues( MacroVariableOptionInterface macroInfoSource, Object value, Locale locale ) {
        String baseMacroVariableName = macroInfoSource.getMacroVariableBaseName();
        if ( value == null ) return getMacroVariablesForNull(macroInfoSource);
        
        HashMap map = new HashMap( 1 );
        // One entry only: the base name without a suffix, holding the "cx" form.
        map.put( baseMacroVariableName, getValueAsString( value, Locale.US ) );
        return map;
        
    }
    
}
