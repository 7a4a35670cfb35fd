package com.ralnoro.datatypes;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.util.DatePeriod;
import com.ralnoro.util.DateTypes;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.macrovar.MacroInfoSourceFacade;
import com.ralnoro.util.macrovar.MacroVariableOptionInterface;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The data type for date ranges.  You have to specify what kind of Date type you want to specify for this, but it
 * presets the value to two nulls for the dates OR the two DateObjects
 *  <br><br>
 * <strong>INTERNAL USE ONLY.  Sole responsibility is taken by the SAS 
 * programmer, not the SAS Business Intelligence Clients team, when using
 * this class and this may not work in future releases of any product.
 *
 */
@SASScope
public class DateRangeType extends BaseRangeDataType {

    /**
     * Default instances for DATE.
     */
    public static final DateRangeType DEFAULT_INSTANCE_DATE = new DateRangeType(DateType.DEFAULT_INSTANCE);
    /**
     * Each default instance is shared. Calling setDataType on one of them changes it for every
     * user.
     */
    public static final DateRangeType DEFAULT_INSTANCE_MONTH = new DateRangeType(MonthType.DEFAULT_INSTANCE);
    public static final DateRangeType DEFAULT_INSTANCE_QUARTER = new DateRangeType(QuarterType.DEFAULT_INSTANCE);
    public static final DateRangeType DEFAULT_INSTANCE_WEEK = new DateRangeType(WeekType.DEFAULT_INSTANCE);
    public static final DateRangeType DEFAULT_INSTANCE_YEAR = new DateRangeType(YearType.DEFAULT_INSTANCE);
    public static final DateRangeType DEFAULT_INSTANCE_WEEKDAY = new DateRangeType(WeekdayType.DEFAULT_INSTANCE);
    public static final DateRangeType DEFAULT_LOCAL_INSTANCE_DATE = new DateRangeType(DateType.DEFAULT_LOCAL_INSTANCE);
    public static final DateRangeType DEFAULT_LOCAL_INSTANCE_MONTH = new DateRangeType(MonthType.DEFAULT_LOCAL_INSTANCE);
    public static final DateRangeType DEFAULT_LOCAL_INSTANCE_QUARTER = new DateRangeType(QuarterType.DEFAULT_LOCAL_INSTANCE);
    public static final DateRangeType DEFAULT_LOCAL_INSTANCE_WEEK = new DateRangeType(WeekType.DEFAULT_LOCAL_INSTANCE);
    public static final DateRangeType DEFAULT_LOCAL_INSTANCE_YEAR = new DateRangeType(YearType.DEFAULT_LOCAL_INSTANCE);
    public static final DateRangeType DEFAULT_LOCAL_INSTANCE_WEEKDAY = new DateRangeType(WeekdayType.DEFAULT_LOCAL_INSTANCE);

    private DataTypeInterface dateType;

    /**
     * This method is a convenience method for checking the date type constant and returning
     * the appropriate datarange type, you can get the default instance of a RangeType that is for the datatype you need
     *
     * @param dateType The date type to translate
     *
     * @return The DateRangeType default instance that the DateType corresponds with
     */
    public static DateRangeType getDateRangeDataTypeByDateType(DateTypes dateType) {
        // Timestamp and time ranges come from their own range classes. Any other date type, and
        // null, returns null.
        if (dateType == DateTypes.DATE) {
            return DEFAULT_INSTANCE_DATE;
        } else if (dateType == DateTypes.MONTH) {
            return DEFAULT_INSTANCE_MONTH;
        } else if (dateType == DateTypes.QUARTER) {
            return DEFAULT_INSTANCE_QUARTER;
        } else if (dateType == DateTypes.TIMESTAMP) {
            return TimeStampRangeType.DEFAULT_INSTANCE_TIMESTAMP;
        } else if (dateType == DateTypes.TIME) {
            return TimeRangeType.DEFAULT_INSTANCE_TIME;
        } else if (dateType == DateTypes.WEEK) {
            return DEFAULT_INSTANCE_WEEK;
        } else if (dateType == DateTypes.YEAR) {
            return DEFAULT_INSTANCE_YEAR;
        } else if (dateType == DateTypes.WEEKDAY) {
            return DEFAULT_INSTANCE_WEEKDAY;
        }
        return null;
    }

    /**
     * Use the default instance if at all possible
     */
    public DateRangeType(){
        // The date type defaults to the shared DateType instance; both the bounds and the SQL type
        // follow it.
        dateType = DateType.DEFAULT_INSTANCE;
    }

    /**
     * Use the default instance if at all possible
     */
    public DateRangeType(DataTypeInterface dateType){
        this.dateType = dateType;
    }

    public void setDataType(DataTypeInterface dataType) {
        this.dateType = dataType;
    }
    /**
     * @return the dateType
     */
    public DataTypeInterface getDataType() {
        return dateType;
    }


    public Object coerceValue(Object inputValue, Locale inputLocale) throws IllegalArgumentException {

        // if the value is a list, get the first object
        if (inputValue instanceof List && ((List)inputValue).size() == 1) {
            inputValue = ((List)inputValue).get(0);
        }

        // A two-element Date array has each bound recoerced through the min/max type, so its
        // elements come back as that type's date subclass. Arrays of other lengths fall through to
        // the exception.
        if(inputValue instanceof Date[]) {
            Date[] da = (Date[])inputValue;

            if(da.length == 2) {
                Date[] rv = new Date[2];

                // I have to do this to get the right types returned
                rv[0] = (Date)getRangeMinMaxDataType().coerceValue(da[0], inputLocale);
                rv[1] = (Date)getRangeMinMaxDataType().coerceValue(da[1], inputLocale);

                return rv;
            }
        }
        if (inputValue instanceof ValueItem) {
            return coerceValue(((ValueItem)inputValue).getValue(), inputLocale);
        }
        else if(inputValue instanceof String) {
            String toDecode = (String)inputValue;

            // The expected form is "min -- max". A string without exactly one "--" is rejected.
            // The two trimmed halves are then handled by the Object[] branch.
            String minMaxValues[] = toDecode.split("--");
            if(minMaxValues.length == 2) {
                return coerceValue(new String[] {minMaxValues[0].trim(), minMaxValues[1].trim()}, inputLocale);
            }
        }
        else if(inputValue instanceof Object[]) {
            Object[] toDecode = (Object[])inputValue;
            if(toDecode.length == 2) {
                Date values[] = new Date[2];
                Object lower = dateType.coerceValue(toDecode[0], inputLocale);
                if(lower instanceof Date) {
                    values[0] = (Date)lower;
                }
                Object upper = dateType.coerceValue(toDecode[1], inputLocale);
                if(upper instanceof Date) {
                    values[1] = (Date)upper;
                }
                return values;
            }
        }
        else if (inputValue == null){
            return null;
        }
        throw new IllegalArgumentException("Unable to convert value to Date range type: " + inputValue);
    }

    public Object coerceValueFromPersistedString(String input) throws IllegalArgumentException {
        // Null input throws NullPointerException here. Exactly one "--" is required, and a bound
        // that is not a Date causes ClassCastException.
        input = input.trim();
        String values[] = input.split("--");
        if(values.length != 2) {
            throw new IllegalArgumentException("Unable to convert value to range with 2 values");
        }

        Date returnValue[] = new Date[2];

        returnValue[0] = (Date)dateType.coerceValueFromPersistedString(values[0]);
        returnValue[1] = (Date)dateType.coerceValueFromPersistedString(values[1]);
        return returnValue;
    }

    @Override
    public String getPersistanceString(Object value) {
        if(value instanceof Object[] && ((Object[])value).length == 2) {
            Object[] obj = (Object[])value;
            // date item levels get converted to ranges yet the time must not be converted to start and end dates (i.e. Weekday)
            String min = dateType.getPersistanceString(((obj[0] instanceof DatePeriod) && !((DatePeriod)obj[0]).isRelativeDate()) ? ((DatePeriod)obj[0]).getStartOfPeriod() : obj[0]);
            String max = dateType.getPersistanceString(((obj[1] instanceof DatePeriod) && !((DatePeriod)obj[1]).isRelativeDate()) ? ((DatePeriod)obj[1]).getEndOfPeriod() : obj[1]);

            StringBuffer buf = new StringBuffer(min);
            buf.append("--").append(max);
            return buf.toString();
        }
        // A value that is not a two-element array is persisted as a single date.
        return dateType.getPersistanceString(value);
    }

    @Override
    public String getValueAsString(Object value, Locale outputLocale) {
        if(value == null) {
            return null;
        }

        String stringValue = null;

        // Unlike the display string, every period is expanded here, including relative ones. An
        // array must hold at least two elements.
        if(value instanceof Object[]) {
            Object[] obj = (Object[])value;
            // check if the min or max is a date period, use start of period and end of period respectively
            String value1 = getRangeMinMaxDataType().getValueAsString(obj[0] instanceof DatePeriod ? ((DatePeriod)obj[0]).getStartOfPeriod() : obj[0], outputLocale);
            String value2 = getRangeMinMaxDataType().getValueAsString(obj[1] instanceof DatePeriod ? ((DatePeriod)obj[1]).getEndOfPeriod() : obj[1], outputLocale);

            // replaceNull stands in for an open bound so that the " -- " separator is always
            // present.
            stringValue = new StringBuilder().append(replaceNull(value1)).append(" ").append("--").append(" ").append(replaceNull(value2)).toString(); //$NON-NLS-1$ //$NON-NLS-2?$ //$NON-NLS-3?$
        }
        else {
            stringValue = getRangeMinMaxDataType().getValueAsString(value, outputLocale);
        }
        return stringValue;
    }

    @Override
    public String getDisplayString(Object value, Locale outputLocale) {
        String stringValue = null;
        if(value instanceof Object[]) {
            Object[] obj = (Object[])value;
            // check if the min or max is a date period, use start of period and end of period respectively, but not if
            // it is a time type (i.e. Weekday)
            String value1 = getRangeMinMaxDataType().getDisplayString(((obj[0] instanceof DatePeriod) && !((DatePeriod)obj[0]).isRelativeDate()) ? ((DatePeriod)obj[0]).getStartOfPeriod() : obj[0], outputLocale);
            String value2 = getRangeMinMaxDataType().getDisplayString(((obj[1] instanceof DatePeriod) && !((DatePeriod)obj[1]).isRelativeDate()) ? ((DatePeriod)obj[1]).getEndOfPeriod() : obj[1], outputLocale);

            stringValue = new StringBuilder().append(replaceNull(value1)).append(" ").append("--").append(" ").append(replaceNull(value2)).toString(); //$NON-NLS-1$ //$NON-NLS-2?$ //$NON-NLS-3?$
        }
        else {
            stringValue = getRangeMinMaxDataType().getDisplayString(value, outputLocale);
        }
        return stringValue;
    }

    @Override
    public int getSQLType() {
        return dateType.getSQLType();
    }

    @Override
    public DataTypeInterface getRangeMinMaxDataType() {
        return dateType;
    }

    @Override
    public Object[] getRangeDefaultValue() {
        return new Date[2];
    }

    @Override
    public Object copyValue(Object value, Locale inputLocale) throws IllegalArgumentException {
        Object out = this.coerceValue(value, inputLocale);
        // The bounds are copied one by one, so the returned array shares no Date with the input.
        if(null != out && out instanceof Date[] && ((Date[]) out).length == 2) {
            Date[] out2 = (Date[]) out;
            Date[] retVal = new Date[2];
            retVal[0] = (Date)dateType.copyValue(out2[0], inputLocale);
            retVal[1] = (Date)dateType.copyValue(out2[1], inputLocale);
            return retVal;
        }
        return out;
    }
    @Override
    public Map getMacroVariableValues(MacroVariableOptionInterface macroInfoSource, Object value, Locale locale) {
        macroInfoSource.getMacroVariableBaseName();
        if (value == null) {
            return getMacroVariablesForNull(macroInfoSource);
        }

        // The value must be an array of at least two elements. The variables get the suffixes
        // "_min" and "_max", and each bound's own suffix extensions are merged into one map.
        Object[] obj = (Object[])value;
        Map map = new HashMap(2);

        Map minValueMap = getRangeMinMaxDataType().getMacroVariableValues(new MacroInfoSourceFacade(macroInfoSource, "_min"), obj[0], locale);
        map.putAll(minValueMap);
        Map maxValueMap = getRangeMinMaxDataType().getMacroVariableValues(new MacroInfoSourceFacade(macroInfoSource, "_max"), obj[1], locale);
        map.putAll(maxValueMap);
        return map;
    }

}
