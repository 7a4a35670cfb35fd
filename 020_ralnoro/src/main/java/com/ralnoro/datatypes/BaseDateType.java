package com.ralnoro.datatypes;

import com.ralnoro.MissingValues;
import com.ralnoro.SpecialValues;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.text.Message;
import com.ralnoro.util.DatePeriod;
import com.ralnoro.util.DateTypes;
import com.ralnoro.util.macrovar.MacroVariableOptionInterface;

import java.sql.Types;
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
 * An abstract class for date types
 */
@SASScope
public abstract class BaseDateType extends BaseDataType
{

   public static final String RB_KEY = "BaseDateType."; //$NON-NLS-1$

   protected static TimeZone gmtTimeZone = TimeZone.getTimeZone( "GMT" ); //$NON-NLS-1$

   protected TimeZone timeZone;

   /**
    * Creates a new BaseDateType
    */
   public BaseDateType()
   {
      // Without an explicit zone, dates are formatted in GMT.
      this.timeZone = gmtTimeZone;
   }

   /**
    * Creates a new BaseDateType
    * @param timeZone the time zone to use when formatting dates
    */
   public BaseDateType( TimeZone timeZone )
   {
      this.timeZone = timeZone;
   }

   /**
    * Convert input value object to string value.
    */
   public String getValueAsString( Object input, Locale locale )
   {
      if ( input == null )
      {
         return null;
      }

      // Blank strings are treated the same as null.
      if ( input instanceof String && ( (String) input ).trim().length() == 0 )
      {
         return null;
      }

      if ( input instanceof MissingValues )
      {
         return MissingValues.toQueryString( (MissingValues) input );
      }

      if ( input instanceof SpecialValues )
      {
         return getSpecialValuesAsString( (SpecialValues) input, locale );
      }

      // A formatter that is null falls through to the null result below, except for Calendar and
      // DatePeriod input, which dereference it.
      DateFormat formatter = null;

      // get the dateFormatter from the subclass implementation
      formatter = getDateFormatter( input, locale );

      // make sure the formatter uses this type's time zone
      setCalendarAndTimeZone( formatter );

      if ( input instanceof Calendar )
      {
         // DateFormat cannot format a Calendar directly, so its Date is extracted first.
         return formatter.format( ( (Calendar) input ).getTime() );
      }
      else if ( input instanceof DatePeriod )
      {
         return ( (DatePeriod) input ).toString( formatter, locale );
      }
      else if ( formatter != null )
      {
         return formatter.format( input );
      }
      else
      {
         return null;
      }
   }

   /**
    * Return display string for the input object
    * @param input
    * @param locale
    * @return display string in the given locale
    */
   public String getDisplayString( Object input, Locale locale )
   {
      if ( input instanceof DatePeriod )
      {
         DateFormat formatter = null;

         // get the dateFormatter from the subclass implementation
         formatter = getDateFormatter( input, locale );

         // make sure the formatter uses this type's time zone
         setCalendarAndTimeZone( formatter );

         return ( (DatePeriod) input ).toDisplayString( formatter, locale );
      }

      return super.getDisplayString( input, locale );
   }

   /**
    * Get SQL type for given data type
    * @return SQL type for gien data type
    */
   public int getSQLType()
   {
      return Types.DATE;
   }

   /**
    * Sets the formatter's calendar to the ISO 8601 week definition: weeks start on Monday and the first week of a year is the one containing at least 4 days of January.
    */
   protected void setCalendar( DateFormat formatter )
   {
      if ( formatter != null )
      {
         Calendar cal = formatter.getCalendar();
         // Monday start with a four-day minimum first week matches the ISO 8601 week rules, which
         // decide week numbering in formatted output.
         cal.setFirstDayOfWeek( Calendar.MONDAY );
         cal.setMinimalDaysInFirstWeek( 4 );
         formatter.setCalendar( cal );
      }
   }

   protected void setCalendarAndTimeZone( DateFormat formatter )
   {
      // set the default time zone
      if ( formatter != null )
      {
         // Time zone is set before the calendar adjustment; setCalendar then keeps the calendar
         // already carrying this zone.
         formatter.setTimeZone( this.timeZone );
      }
      // specify ISO 8601 default values explicitly
      setCalendar( formatter );
   }

   /**
    * Get date formatter instance initialized for this date type.
    * @param input the value to be formatted.
    * @param locale Locale to use for the format.
    * @return An initialized date formatter.
    */
   public abstract DateFormat getDateFormatter( Object input, Locale locale );

   public abstract DateTypes getDateType();

   public abstract String getDefaultFormatName();

   public TimeZone getTimeZone()
   {
      return timeZone;
   }

   protected Map getMacroVariableValuesForDatePeriod( DateTypes dateType, MacroVariableOptionInterface macroInfoSource, Object value, Locale locale )
   {
      String baseMacroVariableName = macroInfoSource.getMacroVariableBaseName();

      if ( isSpecialMacroValue( value ) )
      {
         return getMacroVariablesForSpecialValues( macroInfoSource, value );
      }
      else
      {
         HashMap map = new HashMap( 2 );
         // Non-special values must be Dates here, or this cast throws ClassCastException.
         map.put( baseMacroVariableName, DateType.formatSASDate( (Date) value ) );

         if ( ( value instanceof DatePeriod ) && ( (DatePeriod) value ).isRelativeDate() )
         {
            // The relative form is kept only for relative periods, under the "_rel" suffix.
            map.put( baseMacroVariableName + "_rel", value.toString() ); //$NON-NLS-1$            
         }

         // The end of the period is computed using this type's zone and the given locale, so the
         // same date can yield different "_end" values across zones.
         Date endOfPeriod = new DatePeriod( (Date) value, dateType, getTimeZone(), locale ).getEndOfPeriod();
         map.put( baseMacroVariableName + "_end", DateType.formatSASDate( endOfPeriod ) ); //$NON-NLS-1$

         if ( value instanceof Date )
         {
            map.put( baseMacroVariableName + "_label", getLabelForDate( (Date) value, locale ) ); //$NON-NLS-1$
         }
         else
         {
            map.put( baseMacroVariableName + "_label", getDisplayString( value, locale ) ); //$NON-NLS-1$
         }

         return map;
      }

   }

   protected String getLabelForDate( Date date, Locale locale )
   {
      if ( ( date instanceof DatePeriod ) && ( (DatePeriod) date ).isRelativeDate() )
      {
         Date absDate = ( (DatePeriod) date ).getStartOfPeriod();
         // Relative periods are labelled with both their relative display text and their resolved
         // start date.
         String label = Message.format( RB.getStringResource( RB_KEY, "relativeDateLabel.txt", locale ), getDisplayString( date, locale ), getDisplayString( absDate, locale ) ); //$NON-NLS-1$                     
         return label;
      }
      else
      {
         return getDisplayString( date, locale );
      }
   }

   /**
    * {@inheritDoc}
    */
   public Collection getPossibleMacroVariableExtensions()
   {
      // These must list every suffix getMacroVariableValuesForDatePeriod can produce, since name
      // length estimates depend on them.
      ArrayList extensions = new ArrayList( 4 );
      extensions.add( "" ); //$NON-NLS-1$
      extensions.add( "_end" ); //$NON-NLS-1$
      extensions.add( "_rel" ); //$NON-NLS-1$
      extensions.add( "_label" ); //$NON-NLS-1$
      return extensions;
   }

}
