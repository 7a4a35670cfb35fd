package com.ralnoro.datatypes;

import com.ralnoro.codepolicy.SASScope;

import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Utility class for the datatype package.
 * <br><br>
 * <strong>INTERNAL USE ONLY.  Sole responsibility is taken by the SAS
 * programmer, not the SAS Business Intelligence Clients team, when using
 * this class and this may not work in future releases of any product.
 *
 */
@SASScope
public class DataTypeUtil {

    /**
     * Access order (the true flag) makes iteration run from least to most recently used. With no
     * removeEldestEntry override here, nothing is evicted by this map itself.
     */
    private static Map formatCache = null;

    // a constant containing the list of date formats configured
    public static final String DATE_FORMATS = "DATE";
    // a constant containing the list of time formats configured
    public static final String TIME_FORMATS = "TIME";
    // a constant containing the list of timestamp formats configured
    public static final String TIMESTAMP_FORMATS = "TIMESTAMP";

    static {
        // using this a LRU cache
        // using synchronizedMap/LinkedHashMap to make this synchronized
        formatCache = Collections.synchronizedMap(new LinkedHashMap(1000, .75F, true));
    }

    /**
     * Unwraps nested collection types recursively, so a collection of collections of dates returns
     * the date type. A non-collection type, or null, is returned unchanged.
     */
    public static DataTypeInterface getContainedDataType(DataTypeInterface dataType) {
        if (dataType instanceof CollectionType) {
            CollectionType collectionType = (CollectionType) dataType;
            return getContainedDataType(collectionType.getTypeOfData());
        }
        return dataType;
    }

    /**
     * Converts a date from one timezone to another using the specified locale.
     *
     * The GregorianCalandar class is used to create calendar objects for the input and output time zones.
     * The calendar fields of the date in the input time zone are copied into a calendar in the output time zone.
     *
     * <br><br>
     * <strong>INTERNAL USE ONLY.  Sole responsibility is taken by the SAS
     * programmer, not the SAS Business Intelligence Clients team, when using
     * this class and this may not work in future releases of any product.
     *
     * @param date The date to convert.
     * @param inputTimeZone TimeZone from input data source, or null
     * @param outputTimeZone TimeZone from output data source, or null
     * @param locale The Locale to use during the date conversion
     * @return A new date with the same calendar fields in the output time zone as the input
     *  date had in the input time zone.
     */

    public static java.util.Date convertDateToTimeZone(java.util.Date date, TimeZone inputTimeZone,
            TimeZone outputTimeZone, Locale locale) {

        if (date == null) {
            return date;
        }
        GregorianCalendar inputGC;
        if (inputTimeZone != null && locale != null) {
            inputGC = new GregorianCalendar(inputTimeZone, locale);
        }
        else if (locale != null) {
            inputGC = new GregorianCalendar(locale);
        }
        else if (inputTimeZone != null) {
            inputGC = new GregorianCalendar(inputTimeZone);
        }
        else {
            inputGC = new GregorianCalendar();
        }
        inputGC.setTime(date);
        GregorianCalendar outputGC;
        if (outputTimeZone != null && locale != null) {
            outputGC = new GregorianCalendar(outputTimeZone, locale);
        }
        else if (locale != null) {
            outputGC = new GregorianCalendar(locale);
        }
        else if (outputTimeZone != null) {
            outputGC = new GregorianCalendar(outputTimeZone);
        }
        else {
            outputGC = new GregorianCalendar();
        }
        // Fields are copied from the largest to the smallest unit. ERA and DST flags are not
        // copied, so a wall time skipped by a DST change in the output zone is adjusted by the
        // lenient calendar.
        outputGC.set(GregorianCalendar.YEAR, inputGC.get(GregorianCalendar.YEAR));
        outputGC.set(GregorianCalendar.MONTH, inputGC.get(GregorianCalendar.MONTH));
        outputGC.set(GregorianCalendar.DATE, inputGC.get(GregorianCalendar.DATE));
        outputGC.set(GregorianCalendar.HOUR_OF_DAY, inputGC.get(GregorianCalendar.HOUR_OF_DAY));
        outputGC.set(GregorianCalendar.MINUTE, inputGC.get(GregorianCalendar.MINUTE));
        outputGC.set(GregorianCalendar.SECOND, inputGC.get(GregorianCalendar.SECOND));
        outputGC.set(GregorianCalendar.MILLISECOND, inputGC.get(GregorianCalendar.MILLISECOND));
        return outputGC.getTime();
    }

    /**
     * Convenience method to get the calendar for a given time zone and locale. This helps standardize
     * the first day of the week/first week used for determining weekday calculations. The week
     * starts on Monday and the first week of the year is the first week with at least 4 days
     * in that year.
     * @param timeZone current timezone to use for generating a calendar, or null
     * @param locale to use
     */
    public static Calendar getCalendar(TimeZone timeZone, Locale locale){
        Calendar cal  = null;
        // A null locale is passed straight to Calendar.getInstance.
        if( timeZone != null ){
            cal = Calendar.getInstance(timeZone, locale);
        }else {
            cal = Calendar.getInstance(locale);
        }
        //Set the beginning of the week to Monday
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        // the first week of the year needs at least 4 of its days in that year
        cal.setMinimalDaysInFirstWeek(4);
        return cal;
    }

    /**
     * Gets the default pattern name (e.g. format? len.d) used for a given datatype.
     * Date types use their default format name, integer types use BEST32.
     * @param dataType data type to use for getting the default pattern name
     */
    public static String getDefaultPatternNameForDataType(DataTypeInterface dataType){

        // The format name gets a trailing period, for example "DATE9" becomes "DATE9.". Types
        // other than date and integer return null.
        if( dataType instanceof BaseDateType ){
            BaseDateType dateType = (BaseDateType)dataType;
            return ((BaseDateType) dateType).getDefaultFormatName() + ".";
        }
        else if( dataType instanceof IntegerType ){
            return "BEST32.";
        }

        return null;
    }


    /**
     * Gets the persisted data string containing data values for a given datatype. Collections are special and
     * thus need different handling.
     * @param dataType data type to use for getting the persistence string
     * @param value data value to use for generating the persisted string
     */
    public static String getPersistenceString(DataTypeInterface dataType, Object value){
        String persistedString = null;
        // A collection type's own persistence string is bypassed in favour of its value string in
        // Locale.US.
        if( dataType instanceof CollectionType ){
            persistedString = dataType.getValueAsString(value, Locale.US);
        }
        else {
            persistedString = dataType.getPersistanceString(value);
        }
        return persistedString;
    }

}
