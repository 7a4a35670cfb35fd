package com.ralnoro.datatypes;

import com.ralnoro.MissingValues;
import com.ralnoro.SpecialValues;
import com.ralnoro.util.DatePeriod;
import com.ralnoro.util.DateTypes;
import com.ralnoro.util.macrovar.MacroVariableOptionInterface;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Extendable implementation of the a date-base DataType.
 * 
 */
public abstract class BaseDateType extends BaseDataType {

    /**
     * Zone applied to every formatter before formatting, so the same instant prints the same date
     * whatever the default zone of the JVM.
     */
    protected TimeZone timeZone;

    protected static TimeZone gmtTimeZone = TimeZone.getTimeZone( "GMT" ); //$NON-NLS-1$

    /**
     * Without an explicit zone, values are formatted in GMT.
     */
    public BaseDateType() {
        timeZone = gmtTimeZone;
    }

    public BaseDateType( TimeZone timeZone ) {
        this.timeZone = timeZone;
    }

    /*
     * (non-Javadoc)
     * @see com.ralnoro.datatypes.BaseDataType#getValueAsString(java.lang.Object, java.util.Locale)
     */
    public String getValueAsString( Object value, Locale outputLocale ) {
        if ( value == null ) return null;
        // Blank or whitespace-only strings count as no value, the same as null.
        if ( value instanceof String && ((String)value).trim().length() == 0 ) return null;
        if ( value instanceof MissingValues ) return MissingValues.toQueryString( (MissingValues)value );
        if ( value instanceof SpecialValues ) return getSpecialValuesAsString( (SpecialValues)value, outputLocale );
        DateFormat formatter = null;
        formatter = getDateFormatter( value, outputLocale );
        // The zone and the ISO week rules must be set on the formatter before any format call
        // below, or week numbers and dates follow the default calendar.
        setCalendarAndTimeZone( formatter );
        // calendars are formatted through their time, date periods format themselves,
        // anything else is handed straight to the formatter
        if ( value instanceof Calendar ) {
            return formatter.format(((Calendar)value).getTime());
        } else if ( value instanceof DatePeriod ) {
            return ((DatePeriod)value).toString( formatter, outputLocale );
        } else {
            // getDateFormatter may return null; the calendar setup above already tolerates that,
            // and here it yields null instead of a NullPointerException.
            if(formatter != null){
                return formatter.format(value);
            }else{
                return null;
            }

        }
    }

    public String getDisplayString(Object value, Locale outputLocale)
    {
        if ( value instanceof DatePeriod )
        {
            // Date periods need the configured formatter for their display text; every other value
            // takes the generic display.
            DateFormat formatter = null;
            formatter = getDateFormatter( value, outputLocale );
            setCalendarAndTimeZone( formatter );
            return  ((DatePeriod)value).toDisplayString(formatter, outputLocale);
        }
        else{
            return super.getDisplayString( value, outputLocale );
        }
    }

    /**
     * This method sets the calendar to ISO week rules.
     */
    protected void setCalendar(DateFormat formatter) {
        if ( formatter != null ) {
            Calendar cal = formatter.getCalendar();
            // Value 2 is Calendar.MONDAY.
            cal.setFirstDayOfWeek(2);//weeks start on Monday
            // With 4 minimal days, week 1 is the week holding the first Thursday of the year, as
            // in ISO 8601.
            cal.setMinimalDaysInFirstWeek(4);//number of days which must be present for a period to participate
            // in the ISO week
            formatter.setCalendar(cal);
        }
    }

    /**
     * This method updates the timezone and calendar settings.
     */
    protected void setCalendarAndTimeZone(DateFormat formatter) {
        if ( formatter != null ) 
            formatter.setTimeZone( timeZone );
        setCalendar( formatter );
    }

    /**
     * Retrieves a Formatter for the Date and Locale passed in.
     * @param source
     * @param locale
     */
    public abstract DateFormat getDateFormatter( Object source, Locale locale );

    /*
     * (non-Javadoc)
     * @see com.ralnoro.datatypes.BaseDataType#getSQLType()
     */
    public int getSQLType() {
        return java.sql.Types.DATE;
    }

    /**
     * Get a DateTypes instance for this type
     * @return DateTypes
     */
    public abstract DateTypes getDateType();
    
    /**
     * Gets the default date format name.
     */
    public abstract String getDefaultFormatName();

    public TimeZone getTimeZone() {
    	return timeZone;
    }
    
    /**
     * Builds the macro variable values for a date, including the end of its period and its label.
     */
    protected Map getMacroVariableValuesForDatePeriod( DateTypes dateType, MacroVariableOptionInterface macroInfoSource, Object value, Locale locale ) {
        String baseMacroVariableName = macroInfoSource.getMacroVariableBaseName();
        // Special values are handled before the Date casts below, which would otherwise fail for
        // them.
        if ( isSpecialMacroValue( value ) ) return getMacroVariablesForSpecialValues( macroInfoSource, value );

        HashMap map = new HashMap( 2 );
        map.put(baseMacroVariableName, DateType.formatSASDate( (Date) value) );
        if ( value instanceof DatePeriod && ((DatePeriod)value).isRelativeDate() ) {
            // Relative dates also keep their relative text, so "_rel" is present only for them.
            map.put(baseMacroVariableName+"_rel",value.toString());//$NON-NLS-1$
        }
        // The end of period depends on this type's date unit, zone and locale.
        Date endOfPeriod = new DatePeriod((Date)value,dateType, getTimeZone(), locale).getEndOfPeriod();
        map.put( baseMacroVariableName + "_end", DateType.formatSASDate( endOfPeriod ) ); //$NON-NLS-1$
        // The label uses getDisplayString, so a date period gets its period-aware display text.
        map.put( baseMacroVariableName + "_label", getDisplayString( value, locale ) ); //$NON-NLS-1$
        return map;
    }

    /*
     * (non-Javadoc)
     * @see com.ralnoro.datatypes.BaseDataType#getPossibleMacroVariableExtensions()
     */
    public Collection getPossibleMacroVariableExtensions() {
        ArrayList extensions = new ArrayList( 3 );
        extensions.add( "" ); //$NON-NLS-1$
        extensions.add( "_end" ); //$NON-NLS-1$
        extensions.add( "_rel" ); //$NON-NLS-1$
        extensions.add( "_label" ); //$NON-NLS-1$
        return extensions;
    }

    /*
     * (non-Javadoc)
     * @see com.ralnoro.datatypes.BaseDataType#getEstimatedMaxMacroVariableNameLength(java.lang.String)
     */
    public int getEstimatedMaxMacroVariableNameLength( String baseName ) {
        // The 4 covers "_end" and "_rel"; "_label" is one character longer, e.g. base "d" gives 5
        // while "d_label" is 7.
        return baseName.length() + 4;
    }

}
