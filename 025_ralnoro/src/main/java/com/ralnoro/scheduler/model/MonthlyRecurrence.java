package com.ralnoro.scheduler.model;

import com.ralnoro.text.Message;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Monthly recurrences allow you to specify a start and end date along with a repeating interval when the same event
 * should occur once a month.
 */

public class MonthlyRecurrence extends
        AbstractRecurrence implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Defines an occurrence that is the first occurrence.
     */
    public static final int OCCURRENCE_FIRST = 1;
    /**
     * Defines an occurrence that is the second occurrence.
     */
    public static final int OCCURRENCE_SECOND = 2;
    /**
     * Defines an occurrence that is the third occurrence.
     */
    public static final int OCCURRENCE_THIRD = 3;
    /**
     * Defines an occurrence that is the fourth occurrence.
     */
    public static final int OCCURRENCE_FOURTH = 4;
    /**
     * Defines an occurrence that is the last occurrence.
     */
    public static final int OCCURRENCE_LAST = 6;
    /**
     * Defines a day that can indicate any day of the week.
     */
    public static final int DAY = 0x0080;

    // tag for outputting this as XML
    static final String XML_Month_Tag = "monthly";
    static final String XML_Day_Of_Month = "dayOfMonth";
    static final String XML_Day_Of_Week = "dayOfWeek";
    static final String XML_Which_Week = "whichWeek";

	// the day of the month to repeat
    private int mDayOfMonth; 
    // the index into what kind of pattern for the months: 
    // index identifying day of the week
    private int mDayOfWeek;
    // the which [first, second, third, fourth, last] occurrence of the day for the event
    private int mWhichWeek; 

    static Class monthlyRecurrenceClass;

    /**
     * Default constructor
     */
    public MonthlyRecurrence() {
        // initialize the day settings
        mDayOfMonth = 1;
        // A value of -1 in both ordinal fields means the ordinal form is unset. toString, toXML
        // and toShortUniqueString only use the ordinal form when both fields are 0 or more.
        mDayOfWeek = -1;
        mWhichWeek = -1;
    }

    /**
     * Sets which day of the month this monthly recurring event occurs on.  A valid day of the month is any positive
     * number from 1 to 31; specifying a high value such as 31 for days that don't have that many days (such as February)
     * will result in the event being skipped for that month.
     * @param day
     */
    public boolean setDayOfMonth(int day) {
        // Only days 1 to 31 are accepted, and any other value leaves the state unchanged.
        // Accepting a day clears the ordinal fields, because the two forms are exclusive.
        if (day >= 1 && day <= 31) {
            mDayOfMonth = day;
            mDayOfWeek = -1;
            mWhichWeek = -1;
            return true;
        }
        return false;
    }

    /**
     * Returns the day of the month for the event recurrence
     */
    public int getDayOfMonth() {
        return mDayOfMonth;
    }

    public int getDayOfWeek() {
        return mDayOfWeek;
    }

    public int getWhichWeek() {
        return mWhichWeek;
    } 

    /**
     * Specifies the day of the week and which week of that month this event occurs.  Valid days of the week are Sunday,
     * Monday, Tuesday, Wednesday, Thursday, Friday, Saturday or DAY, which represents any day of the week.  Valid ordinal 
     * occurrences are First, Second, Third, Fourth, or Last.
     * @param dayOfWeek the day of the week for which this monthly event recurrs
     * @param whichWeek the week of the month during which this monthly event recurrs
     * @return true if the parameters specify a valid day and week
     */
    public boolean setRecurringDay(int dayOfWeek,
            int whichWeek) {

        // did they specify a real whichWeek value?
        if ((whichWeek == OCCURRENCE_FIRST)
            || (whichWeek == OCCURRENCE_SECOND)
            || (whichWeek == OCCURRENCE_THIRD)
            || (whichWeek == OCCURRENCE_FOURTH)
            || (whichWeek == OCCURRENCE_LAST) ) {
            // did they specify a real day of the week parameter?
            if ((dayOfWeek == 1)      // Monday
                || (dayOfWeek == 2)   // Tuesday
                || (dayOfWeek == 4)   // Wednesday
                || (dayOfWeek == 8)   // Thursday
                || (dayOfWeek == 16)  // Friday
                || (dayOfWeek == 32)  // Saturday
                || (dayOfWeek == 64)  // Sunday
                || (dayOfWeek == DAY) ) {
                // looks good, set the new attributes
                mDayOfWeek = dayOfWeek;
                mWhichWeek = whichWeek;
				// A day of month of 0 switches this recurrence to the ordinal form. includesDate
				// and getNextDates test for a day above 0 to choose the mode.
				mDayOfMonth = 0;
				return true;
            }
        }
		return false;
    }

    /**
     * Overridden to get the localized user-friendly description of a monthly recurring entry.
     * @see java.lang.Object#toString()
     */
    public String toString(Locale locale) {
        // The Class object is loaded once and cached in a static field; later calls reuse it. Its
        // package name then locates the resource bundle.
        Class cl = monthlyRecurrenceClass == null ?
            (monthlyRecurrenceClass = loadClass("com.ralnoro.scheduler.model.MonthlyRecurrence")) : monthlyRecurrenceClass;
        String clString = cl.getName();
        // This strips the simple class name, so the bundle resolves to
        // com.ralnoro.scheduler.model.PropertyBundle in the same package.
        String pkg = clString.substring(0, clString.lastIndexOf('.'));
        String rbFile = pkg + '.' + "PropertyBundle";
        ResourceBundle rb = ResourceBundle.getBundle(rbFile, locale);
        String returnString = "";

        // compute the start date from the base class
        Calendar startDate = getStartDate();
        Calendar endDate = getEndDate();
        // convert either or both of them to a string, if either one is non-null
        String startString = null;
        String endString = null;
        if (startDate != null) {
            startString = dateToString(startDate, locale);
        }
        if (endDate != null) {
            endString = dateToString(endDate, locale);
        }

        // did they specify the offset value for the date?
        if (mDayOfMonth >= 1) {
            // do they have some interval that is greater than one?
            if (getSkipCount() > 1) {
                // require at least a start date
                if (startString != null) {
                    // did they specify a beginning and ending date?  If not just the begin, if not just the end, or else both?
                    if (endString == null) {
                        // With a skip count above 1 and no start date, no format is chosen and an
                        // empty string is returned.
                        returnString = Message.format(rb, "MonthlyRecurrence.toString.OffsetSkipStart.fmt.txt",
                            new Object[] {String.valueOf(mDayOfMonth), String.valueOf(getSkipCount()),
                                          startString}); 
                    } else {
                        returnString = Message.format(rb, "MonthlyRecurrence.toString.OffsetSkipStartEnd.fmt.txt",
                            new Object[] {String.valueOf(mDayOfMonth), String.valueOf(getSkipCount()),
                                          startString, endString}); 
                    }
                }
            } else {
                // did they specify a beginning and ending date?  If not just the begin, if not just the end, or else both?
                if ((startString == null) && (endString == null)) {
                    returnString = Message.format(rb, "MonthlyRecurrence.toString.Offset.fmt.txt",
                        new Object[] {String.valueOf(mDayOfMonth)});
                } else {
                    if (endString == null) {
                        returnString = Message.format(rb, "MonthlyRecurrence.toString.OffsetStart.fmt.txt",
                            new Object[] {String.valueOf(mDayOfMonth), startString});
                    } else {
                        if (startString == null) {
                            returnString = Message.format(rb, "MonthlyRecurrence.toString.OffsetEnd.fmt.txt",
                                new Object[] {String.valueOf(mDayOfMonth), endString});
                        } else {
                            returnString = Message.format(rb, "MonthlyRecurrence.toString.OffsetStartEnd.fmt.txt",
                                new Object[] {String.valueOf(mDayOfMonth), startString, endString});
                        }
                    }
                }
            }
        } else {
            // did they specify the ordinal-based day value for the date?
            if (mDayOfWeek >= 0 && mWhichWeek >= 0) {
                // convert the day of the week to a string
                String dayOfWeekString = "";
                switch (mDayOfWeek) {
                case 1: // Monday
                    dayOfWeekString = rb.getString("Recurrence.toString.DayOfWeek.Monday.txt");
                    break;
                case 2: // Tuesday
                    dayOfWeekString = rb.getString("Recurrence.toString.DayOfWeek.Tuesday.txt");
                    break;
                case 4: // Wednesday
                    dayOfWeekString = rb.getString("Recurrence.toString.DayOfWeek.Wednesday.txt");
                    break;
                case 8: // Thursday
                    dayOfWeekString = rb.getString("Recurrence.toString.DayOfWeek.Thursday.txt");
                    break;
                case 16: // Friday
                    dayOfWeekString = rb.getString("Recurrence.toString.DayOfWeek.Friday.txt");
                    break;
                case 32: // Saturday
                    dayOfWeekString = rb.getString("Recurrence.toString.DayOfWeek.Saturday.txt");
                    break;
                case 64: // Sunday
                    dayOfWeekString = rb.getString("Recurrence.toString.DayOfWeek.Sunday.txt");
                    break;
                case DAY:
                    dayOfWeekString = rb.getString("Recurrence.toString.Anyday.txt");
                    break;
                default:
                    break;
                }
                // convert the which week value to a string
                String whichWeekString = "";
                switch (mWhichWeek) {
                case OCCURRENCE_FIRST:
                    whichWeekString = rb.getString("Recurrence.toString.Ordinal.First.txt");
                    break;
                case OCCURRENCE_SECOND:
                    whichWeekString = rb.getString("Recurrence.toString.Ordinal.Second.txt");
                    break;
                case OCCURRENCE_THIRD:
                    whichWeekString = rb.getString("Recurrence.toString.Ordinal.Third.txt");
                    break;
                case OCCURRENCE_FOURTH:
                    whichWeekString = rb.getString("Recurrence.toString.Ordinal.Fourth.txt");
                    break;
                case OCCURRENCE_LAST:
                    whichWeekString = rb.getString("Recurrence.toString.Ordinal.Last.txt");
                    break;
                default:
                    break;
                }

                // do they want to skip some number of months between the recurring days?
                if (getSkipCount() > 1) {
                    // require a start date at least
                    if (startString != null) {
                        // did they specify a beginning and ending date?  If not just the begin, if not just the end, or else both?
                        if (endString == null) {
                            returnString = Message.format(rb, "MonthlyRecurrence.toString.OrdinalDaySkipStart.fmt.txt",
                                new Object[] { whichWeekString, dayOfWeekString, String.valueOf(getSkipCount()),
                                               startString });
                        } else {
                            returnString = Message.format(rb, "MonthlyRecurrence.toString.OrdinalDaySkipStartEnd.fmt.txt",
                                new Object[] { whichWeekString, dayOfWeekString, String.valueOf(getSkipCount()), 
                                               startString, endString});
                        }
                    }
                } else {
                    // did they specify a beginning and ending date?  If not just the begin, if not just the end, or else both?
                    if ((startString == null) && (endString == null)) {
                        returnString = Message.format(rb, "MonthlyRecurrence.toString.OrdinalDay.fmt.txt",
                            new Object[] { whichWeekString, dayOfWeekString});
                    } else {
                        if (endString == null) {
                            returnString = Message.format(rb, "MonthlyRecurrence.toString.OrdinalDayStart.fmt.txt",
                                new Object[] { whichWeekString, dayOfWeekString, startString });
                        } else {
                            if (startString == null) {
                                returnString = Message.format(rb, "MonthlyRecurrence.toString.OrdinalDayEnd.fmt.txt",
                                    new Object[] { whichWeekString, dayOfWeekString, endString });
                            } else {
                                returnString = Message.format(rb, "MonthlyRecurrence.toString.OrdinalDayStartEnd.fmt.txt",
                                    new Object[] { whichWeekString, dayOfWeekString, startString, endString });
                            }
                        }
                    }
                }
            }
        }

        return returnString;
    }

    /**
     * Returns whether this event occurs on the day represented by the input parameter
     * @param testDate the date to test whether it matches this recurrence entry
     * @return true if this entry matches
     */
    public boolean includesDate(Calendar testDate) throws InvalidRecurrenceException {
        boolean includesDate = false;

        // A date outside the recurrence's start and end range is rejected before any day rules are
        // checked.
        if (!this.isDateInRange(testDate)) {
            return false;
        }

        boolean dayOfMonthAllowed = true;

        // the day of the month from this recurrence
        int dayOfMonth = getDayOfMonth();
        // A positive day of month means an exact-day match; otherwise the weekday and ordinal
        // rules decide.
        if (dayOfMonth > 0) {
            if (testDate.get(Calendar.DAY_OF_MONTH) != dayOfMonth) {
                dayOfMonthAllowed = false;
            }
        } else {
            boolean allowed = isDateAllowedUnderOrdinalSettings(testDate, getDayOfWeek(),
                getWhichWeek() );
            if (!allowed) {
                dayOfMonthAllowed = false;
            }
        }
        if (!dayOfMonthAllowed) {
            return false;
        }

        // if they want only every third event, say, we have to check for skipping
        if (getSkipCount() > 1) {
            includesDate = super.includesDate(testDate);
        } else {
            includesDate = true;
        }
        return includesDate;
    }

    public IRecurrenceInfo copy() {
		MonthlyRecurrence clone = new MonthlyRecurrence();
		clone.copyFrom(this);
		return clone;
    }

    /**
     * Returns a list of all instances of this recurring event that occur between a start time and some end time.
     * @param start the beginning time to check for recurring instances
     * @param end the ending time to check for recurring instances
     * @param count the maximum number of entries to return from the recurrence
     */
    public List getNextDates(
        Calendar start,
        Calendar end,
        int count) throws InvalidRecurrenceException {

        /*
          A monthly recurrence works as follows.
                startTime refers to the beginning of the recurring entries - they can't occur before them.
                endTime refers to the end - they can't occur after that time.
                skipCount is the number of months to skip between recurring entries - every other month, every third month, etc.
                dayOfMonth (if set properly) is the day of the month on which the event occurs.  If zero, the ...Week fields control.
                dayOfWeek is the day of the week for the event.  It may be DAY to indicate any day of the week.
                whichWeek is the which occurrence of the above day in the month - first, second, third, fourth, last

          First, we need to start with the start date for the event.  In order to perform the skipping,
          we actually start at the first day of the month that contains the start date so that we ensure that we always check
          the same number of months apart in the calculations recurrences.
          Once we advance to the next month, we have both either a given day of the month, or day and occurrence of the week.
          If the day of the month is beyond the actual last day of the month (such as day 31 in September), we'll skip this 
          recurrence.  We'll either indicate the day of the month specified, or we'll use the whichWeek
          value to indicate which day of the week to use based on whichWeek (such as third thursday).
          Once we have a valid day of the month, we check to make sure we haven't passed the end of the recurrence, and if
          we haven't, we add it as an occurrence of this recurring entry.
          Once those checks are satisfied, we keep marching forward by the number of months in the skip count.
        */

        List recurringDates = new ArrayList();
        // no start or ending time means nothing can be checked
        if ((end == null) || (start == null)) return recurringDates;
        // check preconditions
        if (count < 0) return recurringDates;

        // Set our current date to be the input start date
        Calendar currentDate = (Calendar)start.clone();

        Calendar startDate = getStartDate();
        // if the input start date's day is before the recurrence start date, we want to start at the recurrence start date
        if (startDate != null) {
            // If the query starts before the recurrence's own start date, scanning begins at the
            // recurrence start, since nothing can occur earlier.
            if (isBeforeByDay(currentDate, startDate)) {
                currentDate = (Calendar)startDate.clone();
            } else {
                // if there is a skip count greater than one, we have to start at the first of the month and then move
                // forward incrementing by the skip count until we reach the current date again
                if (this.getSkipCount() > 1) {
                    currentDate = (Calendar)startDate.clone();
                    currentDate.set(Calendar.DATE, 1);
                    moveCurrentDateJustBeforeQueryDate(currentDate, start, getSkipCount(), Calendar.MONTH);
                }
            }
        }

        // a constant based on the setting of the recurrence
        int calDayOfMonth = getDayOfMonth();
        int dayIndex = getDayOfWeek();
        int whichWeek = getWhichWeek();

        while (!isAfterByDay(currentDate, end)) {
            boolean validDay = true;
            // go through the rules to find out whether this specifies the next repeat occurrence...
            if (calDayOfMonth > 0) {
                // they are specifying an exact date, so just grab it
                int maxForMonth = currentDate.getActualMaximum(Calendar.DATE);
                // If the month is too short for the requested day, that month yields no date. For
                // example, day 30 in a 28-day February is skipped, not moved.
                if (maxForMonth >= calDayOfMonth) {
                    currentDate.set(Calendar.DATE, calDayOfMonth);
                } else {
                    // For example, they are specifying an event on the 31st of every month, but this current month
                    // has less than 31st days.  This is not an error, it just means that the recurrence for this
                    // month gets skipped.
                    validDay = false;
                }
            } else if (dayIndex == DAY) {
                // With DAY, the ordinal picks a calendar day: 1, 2, 3 or 4, or the month's last
                // day for OCCURRENCE_LAST.
                int dom = getDayOfMonthFromOrdinal(currentDate, whichWeek);
                currentDate.set(Calendar.DATE, dom);
            } else {
                // set the Day of Week to be the recurrence day of the week
                int dow = WeeklyRecurrence.getCalendarWeekDay(dayIndex);
                // The weekday is set first and then its occurrence in the month. Calendar resolves
                // the date from both fields. A value of -1 for DAY_OF_WEEK_IN_MONTH means the last
                // such weekday.
                currentDate.set(Calendar.DAY_OF_WEEK, dow);
                // now, figure out which occurrence of that weekday in the month we should use
                int calWhichWeek = getWeekOfMonthFromOrdinal(whichWeek);
                currentDate.set(Calendar.DAY_OF_WEEK_IN_MONTH, calWhichWeek);
            }

            if (validDay) {
                // If currently set to a date is between 
                //  the start date of the recurring entries...
                if ((!isBeforeByDay(currentDate, start))) {
                    if (isDateInRange(currentDate)) {
                        // if its after the end date that was input, we'll return right here
                        if (isAfterByDay(currentDate, end)) {
                            // The loop test only checks day 1 of the month. In the month
                            // containing the query end, the computed day can still pass the end,
                            // so the scan stops here.
                            return recurringDates;
                        }
                        recurringDates.add(currentDate.clone());
                        // if they specified nonzero count and we're at that count, quit!
                        if (count > 0 && recurringDates.size() >= count) {
                            break;
                        }
                    }
                }
            }

            // otherwise skip to the next month!
            // Advance by the month skip, set date to 1
            currentDate.add(Calendar.MONTH, getSkipCount());
            // Resetting to day 1 gives every month the same starting point before its day is
            // computed. It also keeps the month add from acting on a clamped day, such as the 31st
            // turning into the 28th.
            currentDate.set(Calendar.DATE, 1);
            // if the incremented date is after the data for this recurrence, we are done!
            if (isDateAfterRange(currentDate)) {
                break;
            }
        }

        return recurringDates;
    }

    /**
     * Returns the day of the month for an ordinal applied to any day of the month: the first, second, third,
     * fourth or last day of the provided month
     * @param cal provides the month to calculate for
     * @param ordinal selects whether to return the first, second, etc. or even last day in the provided month
     * @return the day of the month of the matching ordinal day for the provided month
     * @throws InvalidRecurrenceException if the ordinal value isn't valid
     */
    protected static int getDayOfMonthFromOrdinal(Calendar cal, int ordinal) throws InvalidRecurrenceException {
        int result = -1;

        switch (ordinal) {
        case OCCURRENCE_FIRST:
            result = 1;
            break;
        case OCCURRENCE_SECOND:
            result = 2;
            break;
        case OCCURRENCE_THIRD:
            result = 3;
            break;
        case OCCURRENCE_FOURTH:
            result = 4;
            break;
        case OCCURRENCE_LAST:
            // The last day is derived from the month of cal, for example 29 in a leap-year
            // February.
            result = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
            break;
        default:
            throw new InvalidRecurrenceException();
        }

        return result;
    }

    /**
     * Returns the week of the month for the input ordinal value
     * @param ordinal the ordinal for whichWeek OCCURRENCE_XXX constants
     * @return the week of the month - -1 means the last one in the month
     * @throws InvalidRecurrenceException if the ordinal value isn't valid
     */
    protected static int getWeekOfMonthFromOrdinal(int ordinal) throws InvalidRecurrenceException {
        int result = -1;

        switch (ordinal) {
        case OCCURRENCE_FIRST:
            result = 1;
            break;
        case OCCURRENCE_SECOND:
            result = 2;
            break;
        case OCCURRENCE_THIRD:
            result = 3;
            break;
        case OCCURRENCE_FOURTH:
            result = 4;
            break;
        case OCCURRENCE_LAST:
            // -1 is the value Calendar's DAY_OF_WEEK_IN_MONTH treats as the last occurrence in the
            // month.
            result = -1;
            break;
        default:
            throw new InvalidRecurrenceException();
        }

        return result;
    }

    /**
     * Determines whether the month, day, occurrence for an ordinal monthly recurrence contains the day of the week, day of month, etc.
     * @param queryDate the input date which is checked for matching against the dayOfWeek, dayOfMonth, and ordinal calculations
     * @param dayOfWeek the calculated day of the week for the ordinal recurrence
     * @param ordinal the which week in the month is it
     * @return true if the input day of the week and weekOfMonth are correct
     * @throws InvalidRecurrenceException if the ordinal value is invalid
     */
    protected static boolean isDateAllowedUnderOrdinalSettings(Calendar queryDate,
            int dayOfWeek, int ordinal) throws InvalidRecurrenceException {

        boolean result = true;

        // get the day of the week for the input date, check it against dayOfWeek
        int day = queryDate.get(Calendar.DAY_OF_WEEK);
        if (matchesCalendarDay(day, dayOfWeek)) {
            // the day matches; now check the first, second, ... week of the month
            int day2 = queryDate.get(Calendar.DAY_OF_MONTH);
            // if they want the last week of the month, we need to figure out the maximum days in the month
            // and then set the start day to be 7 days before that
            if (ordinal == OCCURRENCE_LAST) {
                int maxDayOfMonth = queryDate.getActualMaximum(Calendar.DATE);
                // if the day of month is before the last week, we have the wrong day, so return false
                if (day2 <= (maxDayOfMonth - 7)) {
                    result = false;
                }
            } else {
                // based on the ordinal, calculate min and max values for the day of the month
                // if its outside that range, its not the correct ordinal either
                int calWhichWeek = getWeekOfMonthFromOrdinal(ordinal);
                // get the minimum and maximum days
                int minDay2 = (calWhichWeek - 1) * 7;
                if (day2 <= minDay2 || day2 > (minDay2 + 7)) {
                    result = false;
                }
            }
        } else {
            // a day of the week specification that is Day means the day of the month
            // for the first, second, third, etc.
            if (dayOfWeek == DAY) {
                int dom = getDayOfMonthFromOrdinal(queryDate, ordinal);
                int calDom = queryDate.get(Calendar.DAY_OF_MONTH);
                if (calDom != dom) {
                    result = false;
                }
            } else {
                result = false;
            }
        }

        return result;
    }

    /**
     * Determines whether the input Calendar weekday matches the recurring events dayOfWeek attribute
     * @param queryDayOfWeek provides the constant for interrogating a Calendar object for weekday
     * @param dayOfWeek designates the recurring event day of the week that we check
     * @return true if the recurring event day of the week matches the date parameter of the input Calendar object
     */
    protected static boolean matchesCalendarDay(int queryDayOfWeek, int dayOfWeek) {
        // convert the base class day of the week to the Calendar day constant for simpler comparison
        int dow = WeeklyRecurrence.getCalendarWeekDay(dayOfWeek);
        if (queryDayOfWeek == dow) {
            return true;
        }
        return false;
    }

    public void copyFrom(IRecurrenceInfo source) {

		// A source of any other type is ignored, and this object is left unchanged.
		if (source instanceof MonthlyRecurrence) {
			MonthlyRecurrence rec = (MonthlyRecurrence) source;
			super.copyFrom(rec);
			mDayOfMonth = rec.mDayOfMonth;
			mDayOfWeek = rec.mDayOfWeek;
			mWhichWeek = rec.mWhichWeek;
		}
    }

    /**
     * Outputs this object as an XML string in the provided buffer.
     */
    public void toXML(StringBuffer xml) {
        xml.append("<").append(XML_Month_Tag);

        // just output the day of the month
        if (mDayOfMonth >= 1) {
            xml.append(' ').append(XML_Day_Of_Month).append('=').append('"').append(mDayOfMonth).append('"');
        }

        if ((mDayOfWeek >= 0) && (mWhichWeek >= 0)) {
            // <monthly dayOfWeek="2" whichWeek="1"> => first tuesday of each month
            xml.append(' ').append(XML_Day_Of_Week).append("=").append('"').append(mDayOfWeek).append('"');
            xml.append(' ').append(XML_Which_Week).append("=").append('"').append(mWhichWeek).append('"');
        }

        xml.append(">");

        super.toXML(xml);

        xml.append("</").append(XML_Month_Tag).append(">");
    }

    /**
     * Outputs a consistent, but shortened, unique string for this object into the provided buffer.
     * This is used, for instance, by the composite recurrence.
     */
    public void toShortUniqueString(StringBuffer xml) {
        // The "MO_" prefix separates monthly keys from other recurrence types in composite keys.
        xml.append("MO_");

        if (mDayOfMonth >= 1) {
            xml.append("dm").append(mDayOfMonth).append('_');
        }

        if ((mDayOfWeek >= 0) && (mWhichWeek >= 0)) {
            xml.append("dw").append(mDayOfWeek).append("ww").append(mWhichWeek).append('_');
        }

        super.toShortUniqueString(xml);
    }

    static Class loadClass(String className) {
        Class cl = null;
        
        try {
            cl = Class.forName(className);
        } catch (ClassNotFoundException cnfe) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
        }
        
        return cl;
    }
}
