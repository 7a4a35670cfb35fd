/*
 * Turns a small number into a weekday, month or quarter name using the inherited formatter and
 * format info. format(double) picks a name helper from the format name, checks the value against
 * the helper's range, truncates it to an int and lets the helper build the text. A d value of 0 to
 * 3 chooses full, short, full upper-case or short upper-case names. Values that are NaN or out of
 * range, or whose text is wider than the width, become a row of asterisks, and Date values always
 * do.
 */
package com.ralnoro.text;

import com.ralnoro.codepolicy.SASScope;

import java.text.DateFormatSymbols;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;

/**
 * Formats a weekday, month or quarter number as its name. For example, 1 with
 * NLSTRMON is formatted as January.
 *
 * @exclude
 */

@SASScope
public class DateNameStringValue extends com.ralnoro.text.DateValue
{     
    /**
     * Holds the entries from the most recent getDefinedFormats call; each call overwrites it
     * rather than reusing it.
     */
    private static Object[] m_dateStringValueFormats;

    /**
     * Non-static so it reads the enclosing instance's formatter and info.
     */
    @SASScope
    private class WeekNameString implements IDateNameString
    {
        private final double WEEK_MINIMUM = 1;
        private final double WEEK_MAXIMNM = 7;

        /**
         * Bounds are inclusive and tested on the double before truncation: 7.0 passes, while 7.5
         * and 0.5 fail.
         */
        public boolean checkVaildRange( double date )
        {
            if( date < WEEK_MINIMUM || date > WEEK_MAXIMNM ) {
                return false;
            }
            return true;
        }

        public StringBuffer format( int index )
        {
            DateFormatSymbols dfs = formatter.getDateFormatSymbols();
            StringBuffer sb = new StringBuffer();
            switch( info.getDValue() ) {
                case 0:
                // The weekday arrays from DateFormatSymbols are indexed by the Calendar day
                // constants, starting at 1 for Sunday, so index is used as is.
                sb.append( dfs.getWeekdays()[index] );
                break;
                case 1:
                sb.append( dfs.getShortWeekdays()[index] );
                break;
                case 2:
                sb.append( dfs.getWeekdays()[index].toUpperCase() );
                break;
                case 3:
                sb.append( dfs.getShortWeekdays()[index].toUpperCase() );
                break;
                // Any other d value yields an empty buffer, which format(double) returns without
                // padding.
                default:
                sb.setLength( 0 );
                break;
            }
            return sb;
        }
    }

    @SASScope
    private class MonthNameString implements IDateNameString 
    {
        private final double MONTH_MINIMUM = 1;
        private final double MONTH_MAXIMNM = 12;

        public boolean checkVaildRange( double date )
        {
            if( date < MONTH_MINIMUM || date > MONTH_MAXIMNM ) {
                return false;
            }
            return true;
        }

        public StringBuffer format( int index )
        {
            DateFormatSymbols dfs = formatter.getDateFormatSymbols();
            StringBuffer sb = new StringBuffer();
            switch( info.getDValue() ) {
                case 0:
                // Month arrays start at 0 for January, hence index - 1; 1 gives January and 12
                // gives December.
                sb.append( dfs.getMonths()[index - 1] );
                break;
                case 1:
                sb.append( dfs.getShortMonths()[index - 1] );
                break;
                case 2:
                sb.append( dfs.getMonths()[index - 1].toUpperCase() );
                break;
                case 3:
                sb.append( dfs.getShortMonths()[index - 1].toUpperCase() );
                break;
                default:
                sb.setLength( 0 );
                break;
            }
            return sb;
        }
    }

    @SASScope
    private class QuarterNameString implements IDateNameString 
    {
        private final double QUARTER_MINIMUM = 1;
        private final double QUARTER_MAXIMNM = 4;
        public boolean checkVaildRange( double date )
        {
            if( date < QUARTER_MINIMUM || date > QUARTER_MAXIMNM ) {
                return false;
            }
            return true;
        }

        public StringBuffer format( int index )
        {
            StringBuffer sb = new StringBuffer();
            String strQtr = "";
            switch( info.getDValue() ) {
                case 0:
                // Quarter text comes from the entry's resources under q1 to q4, with _s added for
                // the short form, and is applied as the formatter's pattern, which stays in place
                // after this call.
                strQtr = info.getEntry().getString( "q" + index );
                formatter.applyPattern( strQtr );
                // Formats the inherited date and position fields with that pattern, so the output
                // comes from the pattern and that date rather than from index directly.
                formatter.format( date, sb, position );
                break;
                case 1:
                strQtr = info.getEntry().getString( "q" + index + "_s" );
                formatter.applyPattern( strQtr );
                formatter.format( date, sb, position );
                break;
                case 2:
                strQtr = info.getEntry().getString( "q" + index );
                formatter.applyPattern( strQtr );
                formatter.format( date, sb, position );
                // Upper-casing is done on the finished text, so the resource patterns need no
                // upper-case variants.
                String upstr = sb.toString().toUpperCase();
                sb.setLength( 0 );
                sb.append( upstr );
                break;
                case 3:
                strQtr = info.getEntry().getString( "q" + index + "_s" );
                formatter.applyPattern( strQtr );
                formatter.format( date, sb, position );
                upstr = sb.toString().toUpperCase();
                sb.setLength( 0 );
                sb.append( upstr );
                break;
                default:
                sb.setLength( 0 );
                break;
            }
            return sb;
        }
    }

    @SASScope
    protected interface IDateNameString
    {
        boolean checkVaildRange( double date );

        StringBuffer format( int index );
    }

    /**
     * Replaced with a fresh helper on every format(double) call.
     */
    private IDateNameString dateNameString;

    /**
     * Each call builds new entries bound to the given locale.
     */
    public static Object[] getDefinedFormats( Locale locale )
    {
        Vector temp = new Vector( 5, 3 );
        String className = DateNameStringValue.class.getName();

        SASFormatEntry entry;
        entry = new SingleEntry( "NLSTRWKw.d", className );
        entry.setFormatLocale( locale );
        // The full-name pattern EEEE is added first with the extra true argument and the short EEE
        // second; the month and quarter entries follow the same layout.
        entry.addPattern( 20, 200, "EEEE", true );
        entry.addPattern( 1, 19, "EEE" );
        temp.addElement( entry );

        entry = new SingleEntry( "NLSTRMONw.d", className );
        entry.setFormatLocale( locale );
        entry.addPattern( 20, 200, "MMMM", true );
        entry.addPattern( 1, 19, "MMM" );
        temp.addElement( entry );

        entry = new SingleEntry( "NLSTRQTRw.d", className );
        entry.setFormatLocale( locale );
        entry.addPattern( 20, 200, "QQQ", true );
        entry.addPattern( 1, 19, "QQ" );
        temp.addElement( entry );

        m_dateStringValueFormats = new Object[temp.size()];
        temp.copyInto( m_dateStringValueFormats );

        return m_dateStringValueFormats;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.text.SASFormat#format(double)
     */
    public StringBuffer format( final double date )
    {
        dateNameString = getDateNameString();
        // Checks happen before truncation, so 3.9 for a month passes and is formatted as March,
        // while 0.9 fails.
        if( dateNameString == null || Double.isNaN( date ) || !dateNameString.checkVaildRange(date) ) {
            return getAsteriskArray( info.getWidth() );
        }

        int i = (int)date;
        StringBuffer sb = dateNameString.format( i );
        // Names that are too long become asterisks rather than being cut; an empty result is
        // returned as is.
        if( sb.length() > info.getWidth() ) {
            sb = getAsteriskArray( info.getWidth() );
        } else if( sb.length() != 0 ) {
            insertLeadingBlanks(sb);
        }

        return sb;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.text.SASFormat#format(java.util.Date)
     */
    public StringBuffer format( final Date value )
    {
        // These formats take no Date values; the result is always width asterisks.
        return getAsteriskArray( info.getWidth() );
    }

    private StringBuffer getAsteriskArray( final int width )
    {
        // Width 5 gives "*****"; width 0 gives an empty buffer.
        StringBuffer result = new StringBuffer( width );
        for( int i = 0; i < width; i++ ) {
            result.append( '*' );
        }
        return result;
    }

    private IDateNameString getDateNameString()
    {
        // Takes the name after its first five characters, e.g. NLSTRMON gives MON; matching
        // ignores case, and any other suffix returns null, which format(double) turns into
        // asterisks.
        String name = info.getBaseFormat().substring( 5 );
        if( name.equalsIgnoreCase( "WK" ) ) {
            return new WeekNameString();
        } else if( name.equalsIgnoreCase( "MON" ) ) {
            return new MonthNameString();
        } else if( name.equalsIgnoreCase( "QTR" ) ) {
            return new QuarterNameString();
        }
        return null;
    }
}
