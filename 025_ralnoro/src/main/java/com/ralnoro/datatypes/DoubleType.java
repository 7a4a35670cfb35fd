package com.ralnoro.datatypes;

import com.ralnoro.MissingValues;
import com.ralnoro.SpecialValues;
import com.ralnoro.util.NumberUtil;
import com.ralnoro.util.Strings;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.macrovar.MacroVariableDecimalValueOptionInterface;
import com.ralnoro.util.macrovar.MacroVariableOptionInterface;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.sql.Types;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Class that implements the DataTypeInterface for SAS numeric values.
 */
public class DoubleType extends BaseDataType {
    /**
     * An Instance that will throw an exception for strings that have more than 15 significant digits.
     */
    public static final DoubleType DEFAULT_INSTANCE = new DoubleType();

    /**
     * An Instance that will not throw an exception for any string larger than 15 digits.
     * It will truncate.
     */
    public static final DoubleType DEFAULT_INSTANCE_TRUNCATE_NO_ERROR = new DoubleType(true);
    
    private static final int MAX_NUM_SIGNIFICANT_DIGITS = 15;

    /**
     * Defines whether a DoubleType will truncate Strings with more than 15 digits without throwing an exception.
     */
    private boolean truncateStringsWithoutError;

    /**
     * Constructs a numeric style data type.
     * 
     */
    public DoubleType( ) {
        this(false);
    }

    /**
     * @param truncateStringsWithoutError Defines whether a DoubleType will truncate Strings with more 
     * than 15 digits without throwing an exception.
     */
    public DoubleType(boolean truncateStringsWithoutError) {
        super();
        this.truncateStringsWithoutError = truncateStringsWithoutError;
    }

    @Override
    public Object coerceValue(Object inputValue, Locale inputLocale) throws IllegalArgumentException {
        // unwrap objects
        if (inputValue instanceof List && ((List) inputValue).size() == 1) {
            inputValue = ((List) inputValue).get(0);
        }

        if (inputValue instanceof Double) {
            Double doubleObject = (Double) inputValue;
            String doubleString = doubleObject.toString();
            Double returnValue = doubleObject;
            // The string-length check is a cheap first filter; precision digits are counted only
            // when the text is long enough to exceed 15.
            if (doubleString.length() > MAX_NUM_SIGNIFICANT_DIGITS) {
                // Double will only use 15 or 16 significant digits.
                int precisionDigits = NumberUtil.getPrecisionDigitCount(doubleString, Locale.US);
                if (precisionDigits > MAX_NUM_SIGNIFICANT_DIGITS) {
                    // Values above 15 significant digits are cut toward zero, not rounded. For
                    // example 0.12345678901234567 becomes 0.123456789012345.
                    MathContext mc = new MathContext(MAX_NUM_SIGNIFICANT_DIGITS, RoundingMode.DOWN);
                    BigDecimal bigDecimal = new BigDecimal(doubleString, mc);
                    returnValue = new Double(bigDecimal.doubleValue());
                }
            }
            return returnValue;
        } else if (inputValue instanceof Float) {
            // A Float is converted through its decimal text so 0.1f becomes 0.1 instead of
            // 0.10000000149011612.
            Double d = new Double(((Float) inputValue).floatValue() + "f");
            return d;
        } else if (inputValue instanceof Number) {
            Double d = new Double(((Number) inputValue).doubleValue());
            return d;
        } else if (inputValue instanceof ValueItem) {
            return coerceValue(((ValueItem) inputValue).getValue(), inputLocale);
        } else if (inputValue instanceof String) {
            String trimmedInput = ((String) inputValue).trim();
            int trimmedInputLength = trimmedInput.length();
            if (trimmedInputLength == 0) {
                return null;
            }
            // check if text a missing value
            MissingValues missingValue = MissingValues.getNumericMissingValues(trimmedInput);
            if (missingValue != null) {
                return missingValue;
            }
            // check if text a SAS Special Values
            SpecialValues specialValue = SpecialValues.valueOf(trimmedInput);
            if (specialValue != null) {
                return specialValue;
            }
            try {
                // Strict instances reject text with more than 15 significant digits. Truncating
                // instances let it through, and the Double branch cuts it to 15 digits.
                if (!truncateStringsWithoutError && trimmedInputLength > MAX_NUM_SIGNIFICANT_DIGITS) {
                    // Double will only use 15 or 16 significant digits.
                    int precisionDigits = NumberUtil.getPrecisionDigitCount(trimmedInput, inputLocale);
                    if (precisionDigits > MAX_NUM_SIGNIFICANT_DIGITS) {
                        throw new IllegalArgumentException(RB.getStringResource(
								 "DoubleType.max15digits.ex.txt", inputLocale));
                    }
                }
                NumberFormat formatter = NumberFormat.getNumberInstance(inputLocale);
                ParsePosition position = new ParsePosition(0);

                /*
                 * change exponent from ???E+??? to just ???E???
                 */
                String parsedString = trimmedInput;
                // Changing "e" to "E" lets "1e+5" be handled like "1E5". The "E+" form is rewritten
                // because the number parser does not accept the plus sign.
                parsedString = parsedString.replace('e', 'E');
                parsedString = Strings.replace(parsedString, 0, -1, "E+", "E");
                // Will replace breaking spaces instead of regular spaces when necessary
                parsedString = replaceBreakingSpace(formatter, parsedString);
                Number number = formatter.parse(parsedString, position);
                // The parse is accepted only when it consumed the whole string, so "12abc" is
                // rejected instead of yielding 12.
                if (number != null && position.getErrorIndex() == -1 && position.getIndex() == parsedString.length()) {
                    // Verify the grouping of the parsed number
                    boolean valid = true;
                    if (formatter instanceof DecimalFormat) {
                        valid = isGroupingValid((DecimalFormat) formatter, parsedString);
                    }
                    if (valid) {
                        // The parsed value goes back through the Double branch so the 15-digit
                        // truncation also applies to parsed text.
                        return coerceValue(new Double(number.doubleValue()), inputLocale);
                    }
                }
            } catch (NumberFormatException nfe) {
                // not a number, fall through to the exception below
            }
        } else if (inputValue instanceof String[] && ((String[]) inputValue).length == 1) {
            return coerceValue(((String[]) inputValue)[0], inputLocale);
        } else if (inputValue instanceof MissingValues) {
            return inputValue;
        } else if (inputValue instanceof SpecialValues) {
            return inputValue;
        } else if (inputValue == null) {
            return null;
        }

        String valueStr = formatValueForException(inputValue, inputLocale);
        String message = MessageFormat.format(
                RB.getStringResource("DoubleType.unableToConvert.fmt", inputLocale), valueStr);
        throw new IllegalArgumentException(message);
    }

    @Override
    public String getValueAsString(Object value, Locale outputLocale) {
        // Check if null or empty, if yes return null.
        if (value == null) {
            return null;
        } else if ((value instanceof String) && (((String) value).trim().length() == 0)) {
            return null;
        } else if (value instanceof MissingValues) {
            return MissingValues.toQueryString((MissingValues) value);
        } else if (value instanceof SpecialValues) {
            return getSpecialValuesAsString((SpecialValues) value, outputLocale);
        } 
        
        // Any value that falls past the checks above must be a Double, or a ClassCastException is
        // thrown.
        double d = ((Double) value).doubleValue();
        return NumberUtil.toString(d, outputLocale);
    }

    @Override
    public Object coerceValueFromPersistedString(String input) {
        return this.coerceValue(input, Locale.US);
    }

    @Override
    public String getPersistanceString(Object value)
            throws IllegalArgumentException {
        // NaN is written as the literal "NaN" so a persisted value reads back as NaN.
        if (value instanceof Double && ((Double) value).isNaN()) {
            return "NaN";
        }
        return getValueAsString(value, Locale.US);
    }

    @Override
    public int getSQLType() {
        return Types.DOUBLE;
    }

	@Override
	public Object copyValue(Object value, Locale inputLocale) throws IllegalArgumentException {
		return coerceValue(value, inputLocale);
	}

    @Override
    public String getDisplayString(Object value, Locale locale, int minimumDecimalDigits) {
    	// just call the padDecimalsPlaces
    	return padDecimalsPlaces(value, locale, minimumDecimalDigits);
    }
	
    /**
     * Used to pad the decimals out to not less than the minimum.
     * 
     * @param value
     *            the value to pad
     * @param locale
     *            the Locale in which the value is to be represented
     * @param minimumDecimalDigits
     *            the minimum number of decimal places to pad out to.
     * @return the padded string
     */
    public String padDecimalsPlaces(Object value, Locale locale, int minimumDecimalDigits) {
    	return padDecimalsPlaces(value, locale, minimumDecimalDigits, false);
    }

    /**
     * Used to pad the decimals out to not less than the minimum when 
     * minimum decimal places is zero and value is integer will display as integer when
     * formatAsInteger is <code>true</code>.
     * 
     * @param value
     *            the value to pad
     * @param locale
     *            the Locale in which the value is to be represented
     * @param minimumDecimalDigits
     *            the minimum number of decimal places to pad out to.
     * @param formatAsInteger
     *            format value as integer if min decimal will display as int (e.g. min decimal is 0)
     *            
     * @return the padded string
     */
    public String padDecimalsPlaces(Object value, Locale locale, int minimumDecimalDigits, boolean formatAsInteger) {
    	String s = null;
        if (value != null) {
            if(value instanceof Double) {
        		Double num = (Double) value;
        		double d = num.doubleValue();
        		
        		s = NumberUtil.toString(d, locale);
        		// Padding is skipped for NaN, infinity and exponent notation, because appending
        		// zeros there would change the value. For example 1.5 with a minimum of 3 becomes
        		// "1.500".
        		if (minimumDecimalDigits > 0 && (!(num.isNaN())) && (!(num.isInfinite())) && (s != null)) {
        			s = s.trim();
        			String lower = s.toLowerCase();
        			int eIndexOrEnd = lower.indexOf("e");
        			if (eIndexOrEnd >= 0)  {
        				return s;
        			}
        			int decimalCount = NumberUtil.getDecimalDigitCount(s, locale);
        			for (;decimalCount < minimumDecimalDigits;decimalCount++) {
        				s = s + "0";
        			}
        		}else if(formatAsInteger && minimumDecimalDigits == 0 && IntegerType.isInteger(num)) {
        			// format as integer
        			s = new Integer(num.intValue()).toString();
        		}
        	}
    	}
        return s;
    }
    
	@Override
	public Map getMacroVariableValues(MacroVariableOptionInterface macroInfoSource,
			Object value, Locale locale) {
        if (isSpecialMacroValue(value)) {
            return getMacroVariablesForSpecialValues(macroInfoSource, value);
        } else {
        	int minDecimalPlaces = 0;
        	if (macroInfoSource instanceof MacroVariableDecimalValueOptionInterface ){
        		minDecimalPlaces = ((MacroVariableDecimalValueOptionInterface) macroInfoSource).getMinimumDecimalPlaces();
        	}
            String baseMacroVariableName = macroInfoSource.getMacroVariableBaseName();
            Map map = new HashMap(1);
            // Macro values always use the US locale, so the decimal separator is a period whatever
            // the caller's locale.
            map.put(baseMacroVariableName, padDecimalsPlaces(value, Locale.US, minDecimalPlaces));       
            return map;
        }
	}
}
