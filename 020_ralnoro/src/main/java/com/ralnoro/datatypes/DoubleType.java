package com.ralnoro.datatypes;

import com.ralnoro.MissingValues;
import com.ralnoro.SpecialValues;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.util.NumberUtil;
import com.ralnoro.util.Strings;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.macrovar.MacroVariableDecimalValueOptionInterface;
import com.ralnoro.util.macrovar.MacroVariableOptionInterface;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The value of the Double type Object is a java.lang.Double object.
 */
@SASScope
public class DoubleType extends BaseDataType
{
	public static final DoubleType DEFAULT_INSTANCE = new DoubleType();
	public static final DoubleType DEFAULT_INSTANCE_TRUNCATE_NO_ERROR = new DoubleType(true);
   
    /**
     * maximum number of significant digits to keep.
     **/
    private static final int MAX_NUM_SIGNIFICANT_DIGITS = 15;
    
    //If true, strings with more than MAX_NUM_SIGNIFICANT_DIGITS significant
    //digits are accepted instead of causing an exception
    private boolean truncateStringsWithoutError = false;
    
	public DoubleType()
	{
		this( false);
	}
	
	/**
	 * Constructor
	 */
	public DoubleType( boolean truncateStringsWithoutError)
	{
		this.truncateStringsWithoutError = truncateStringsWithoutError;
	}
	
    /** @exclude
     * @see com.ralnoro.datatypes.DataTypeInterface#coerceValue(java.lang.Object, java.util.Locale)
     */
    public Object coerceValue(Object inputValue, Locale inputLocale)
    throws IllegalArgumentException
    {
        if (inputValue instanceof List && ((List) inputValue).size() == 1)
            inputValue = ((List) inputValue).get(0);

        if (inputValue instanceof Double) {

        // truncate to at most MAX_NUM_SIGNIFICANT_DIGITS significant digits;
        // the precision count is only computed when the string is long enough
        Double doubleObject = (Double)inputValue;
        String doubleString = doubleObject.toString();

        Double returnValue = doubleObject;

        if (doubleString.length() > MAX_NUM_SIGNIFICANT_DIGITS)
        {
            int precisionDigits = NumberUtil.getPrecisionDigitCount(doubleString, Locale.US);
            if (precisionDigits > MAX_NUM_SIGNIFICANT_DIGITS)
            {
                // Excess digits are cut toward zero, not rounded, for example 0.12345678901234567
                // becomes 0.123456789012345.
                MathContext mc = new MathContext(MAX_NUM_SIGNIFICANT_DIGITS, RoundingMode.DOWN);
                BigDecimal bigDecimal = new BigDecimal(doubleString, mc);
                returnValue = new Double(bigDecimal.doubleValue());
            }
        }
        return returnValue;

        }
        else if (inputValue instanceof Float) {
            // Going through the float's own decimal text avoids widening artifacts: 0.1f becomes
            // 0.1 rather than 0.10000000149011612.
            Double d = new Double(((Float) inputValue).floatValue() + "f");
            return d;
        }
        else if (inputValue instanceof Number) {
            Double d = new Double(((Number) inputValue).doubleValue());
            return d;
        }
        else if (inputValue instanceof ValueItem) {

            return coerceValue(((ValueItem)inputValue).getValue(), inputLocale);
        }
        else if (inputValue instanceof String) {

            String trimmedInput =  ((String) inputValue).trim();
            int trimmedInputLength = trimmedInput.length();

            if (trimmedInputLength == 0) return null;

            MissingValues missingValue = MissingValues.getNumericMissingValues(trimmedInput);
            if (missingValue != null) return missingValue;

            SpecialValues specialValue = SpecialValues.valueOf(trimmedInput);
            if (specialValue != null) return specialValue;

            try {

                // don't worry about truncation if using no error instance of DoubleType
                if( truncateStringsWithoutError == false &&
                		trimmedInputLength > MAX_NUM_SIGNIFICANT_DIGITS)
                {
					int precisionDigits = NumberUtil.getPrecisionDigitCount(trimmedInput, inputLocale);
					if (precisionDigits > MAX_NUM_SIGNIFICANT_DIGITS)
						throw new IllegalArgumentException(RB.getStringResource("DoubleType.max15digits.ex.txt", inputLocale));
				}
                NumberFormat formatter = NumberFormat.getNumberInstance(inputLocale);

                ParsePosition p = new ParsePosition(0);
	            
                String parsedString = trimmedInput;
	            // Changing "e" to "E" and dropping "E+" let exponents like 1e+5 parse, since the number
	            // formatter accepts only "E" with no plus sign.
	            parsedString = parsedString.replace('e', 'E');
	            parsedString = Strings.replace(parsedString, 0, -1, "E+", "E");
	            
	            // for locales whose grouping separator is a special space character,
	            // adjust the spaces in the input so they parse with this formatter
	            parsedString = BaseDataType.replaceBreakingSpace(formatter, parsedString);

                Number number = formatter.parse(parsedString, p);
  
                // The whole string must be consumed; a partial parse such as "12abc" falls through
                // to the exception.
                if (number != null && p.getErrorIndex() == -1 && p.getIndex() == parsedString.length()) {
                    boolean valid = true;
                    if (formatter instanceof DecimalFormat)
                    {
      	                // Grouping separators must be well placed for the locale, so a string like
      	                // "1,2,3" in a US locale is not read as 123.
      	                valid = isGroupingValid((DecimalFormat) formatter, parsedString);
                    }
                    
                    if( valid)
                    {
                    // The parsed value is coerced again so the 15-digit truncation also applies to
                    // parsed strings.
                    return coerceValue(new Double(number.doubleValue()), inputLocale); // coerce the value to a double if it is parsed
                }
            }
            }
            catch (NumberFormatException nfe)
            {
				// not a number, reported below
			}
        }
        else if (inputValue instanceof String[] && ((String[]) inputValue).length == 1) {

            return coerceValue(((String[])inputValue)[0], inputLocale);
        }
        else if (inputValue instanceof MissingValues) {

            return inputValue;
        }
        else if (inputValue instanceof SpecialValues) {

            return inputValue;
        }
        else if (inputValue == null) {

            return null;
        }
        
        throw new IllegalArgumentException(MessageFormat.format( RB.getStringResource("DoubleType.unableToConvert.fmt", inputLocale), formatValueForException( inputValue, inputLocale) ));
    }

    /** @exclude
     * @see com.ralnoro.datatypes.DataTypeInterface#getValueAsString(java.lang.Object, java.util.Locale)
     */
    public String getValueAsString(Object value, Locale outputLocale)
    {
        if (value == null)
            return null;

        if (value instanceof String && ((String) value).trim().length() == 0)
            return null;

        if (value instanceof MissingValues)
            return MissingValues.toQueryString((MissingValues) value);

        if (value instanceof SpecialValues)
            return getSpecialValuesAsString((SpecialValues) value, outputLocale);
                
        // Any value other than Double here raises ClassCastException.
        double d = ((Double) value).doubleValue();

        return NumberUtil.toString(d,outputLocale);
    }

    /** @exclude
     * @see com.ralnoro.datatypes.DataTypeInterface#coerceValueFromPersistedString(java.lang.String)
     */
    public Object coerceValueFromPersistedString(String input)
    {
        return coerceValue(input, Locale.US);
    }

    /** @exclude
     * @see com.ralnoro.datatypes.DataTypeInterface#getPersistanceString(java.lang.Object)
     */
    public String getPersistanceString(Object value)
    throws IllegalArgumentException
    {                
        // NaN is written literally so it survives persistence, since the locale formatter may not
        // render it as parseable text.
        if (value instanceof Double && ((Double)value).isNaN())
            return "NaN";
        
        return getValueAsString(value, Locale.US);
    }

    /** @exclude
     * @see com.ralnoro.datatypes.DataTypeInterface#getSQLType()
     */
    public int getSQLType()
    {
        return java.sql.Types.DOUBLE;
    }

    /** @exclude
     * @see com.ralnoro.datatypes.DataTypeInterface#copyValue(java.lang.Object, java.util.Locale)
     */
    public Object copyValue(Object value, Locale inputLocale)
    throws IllegalArgumentException
    {
        //doubles are immutable, coerce and return
        return coerceValue(value, inputLocale);
    }

    /** @exclude
     *  @see com.ralnoro.datatypes.BaseDataType#getDisplayString(java.lang.Object, java.util.Locale, int)
     */
     public String getDisplayString(Object o, Locale locale, int significantDigits)
     {
        return padDecimalsPlaces(o, locale, significantDigits);
     }
        
     
    
    /** @exclude
     *  @see DataTypeInterface#padDecimalsPlaces(Object, Locale, int)
     */
    public String padDecimalsPlaces(Object value, Locale locale, int minimumDecimalDigits)
    {
        return padDecimalsPlaces(value, locale, minimumDecimalDigits, false);
    }
    
    /**
	 * In addition to DataTypeInterface.padDecimalsPlaces, also includes a boolean to return formatted value as int, if
	 * true
	 * 
	 * @see DataTypeInterface#padDecimalsPlaces(Object, Locale, int)
	 */
    public String padDecimalsPlaces(Object value, Locale locale, int minimumDecimalDigits, boolean formatAsInteger)
    {
    	String s = null;
        if(value==null)
        {
        	return(s );
        }

        if( value!=null && value instanceof Double)
        {
        	Double num = (Double)value;
			double d = num.doubleValue();
            s = NumberUtil.toString(d, locale);
            // short circuit if minimumDecimalDigits is 0
            if (minimumDecimalDigits <= 0 || num.isNaN() || num.isInfinite() || s == null) {
                // With formatAsInteger and an exact minimum of 0, integral values drop the
                // fraction; intValue limits this to the int range.
                if (formatAsInteger && 
                		minimumDecimalDigits==0 &&
                		IntegerType.isInteger(num))
                {
                	// output an integral double without decimals (7.0 becomes 7)
                	NumberFormat numFormat = NumberFormat.getInstance(locale);
					s = numFormat.format(num.intValue());
                }
			}
            else 
			{
                s = s.trim();
                // if scientific notation, just don't reformat
                String lower = s.toLowerCase();
                int eIndexOrEnd = lower.indexOf("e");
				// Scientific notation is returned as is because appending zeros would change the
				// exponent text rather than the decimals.
				if (eIndexOrEnd >= 0) {
					return (s);
				}
                int decimalCount = (NumberUtil.getDecimalDigitCount(s, locale));
                // An integral number has no decimal separator yet: add it before the zeros.
                if (decimalCount == 0)
                {
                    s += java.text.DecimalFormatSymbols.getInstance(locale).getDecimalSeparator();
                }
                while (decimalCount < minimumDecimalDigits)
                {
					s += "0";
                    decimalCount++;
                }
			}
		}
        return(s);
    }
    
    /** @exclude
     * @see com.ralnoro.datatypes.DataTypeInterface#getMacroVariableValues(com.ralnoro.util.macrovar.MacroVariableOptionInterface, java.lang.Object, java.util.Locale)
     */
    @Override
    public Map getMacroVariableValues(MacroVariableOptionInterface macroInfoSource, Object value, Locale locale)
    {
    	if( isSpecialMacroValue(value) )
		{
    		return getMacroVariablesForSpecialValues(macroInfoSource, value);
		}
    	int minDecimalPlaces = 0;
    	if (macroInfoSource instanceof MacroVariableDecimalValueOptionInterface)
    		minDecimalPlaces = ((MacroVariableDecimalValueOptionInterface)macroInfoSource).getMinimumDecimalPlaces();
    
    	String baseMacroVariableName = macroInfoSource.getMacroVariableBaseName();
        
      	Map map = new HashMap(1);
        // The macro value is always formatted with the US locale so macro code sees a fixed
        // decimal separator whatever the user's locale.
        map.put(baseMacroVariableName, padDecimalsPlaces(value, Locale.US, minDecimalPlaces)); //always formatted with the US locale
        return map;
    }
}
