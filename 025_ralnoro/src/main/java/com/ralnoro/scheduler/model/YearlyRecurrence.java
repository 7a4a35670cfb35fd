package com.ralnoro.scheduler.model;

import com.ralnoro.text.Message;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * A recurrence that happens once a year (or every skip-count years), either
 * on a fixed day of a given month or on an ordinal day of the week within
 * that month (such as the first Monday of March).
 */
public class YearlyRecurrence extends AbstractRecurrence implements Serializable
{
	private static final long	serialVersionUID	= 1L;

	/** The mMonth of the year, 1-12. */
    private int					mMonth				= 1;

    /** The day of the mMonth, 1-31, or 0 for a floating day. */
    private int					mDay				= 1;

    /** 
     * Indicates mWhichWeek of the mMonth, if applicable. Valid 
     * values are 1-4, or 6 for the last week.
     */
    private int					mWhichWeek;

    /**
     * Indicates a specific day of the mWhichWeek week of the mMonth, if
     * applicable. Valid values are the day flags 1, 2, 4, 8, 16, 32, 64
     * (Monday to Sunday) and 128 (any day).
     */
    private int					mDayOfWeek;
    
    /**
     * Element and attribute names used by toXML; changing them changes the serialized form.
     */
    static final String			XML_Yearly_Tag		= "yearly";
	static final String			XML_Month_of_Year 	= "month";
	static final String			XML_Day_of_Month 	= "day";
    
    /**
     * Empty public constructor.
     */
    public YearlyRecurrence()
    {
    	// empty
    }

    /**
     * The date the recurring item occurs on (on an annual basis).  This is
     * specific to a particular date within the mMonth.
     * <p>
     * Boundary conditions to consider:
     * <ul>
     * <li>If the month or mDay is out of range, false is returned. 
     * <li>The mDay can exceed the 'possible' number of days in that mMonth
     * (February allows up to 29).  If so, false is returned to indicate
     * that the mDay is not allowed for the given mMonth.
     * </ul>
     * Once the mDay has been set, the week and day-of-week members are
     * reset to -1.
     * @param month the mMonth, from 1-12 (mandatory).
     * @param day the mDay of the mMonth, from 1-31 (mandatory).
     * @return true if the request was kosher, false if circumstances dictate 
     * that an invalid mDay has been requested.
     */
    public boolean setDate(int month, int day)
    {
        if (month < 1 || month > 12 || day < 1 || day > 31)
        {
            return false;
        }

        // Before letting them set this value, first make sure that 
        // this day is even valid for the given month.
        Calendar cal = new GregorianCalendar(Locale.getDefault());
        // This calendar value is never read afterwards; the maximum comes from the fixed table
        // below.
        cal.set(Calendar.MONTH, month-1);
        int maxDays = 0;
        switch (month)
        {
        	case 4:
        	case 6:
        	case 9:
        	case 11:
        	{
        		maxDays = 30;
        		break;
        	}
        	case 2:
        	{
        		// February accepts 29 so a leap-day date can be stored; years without it are
        		// skipped when dates are generated.
        		maxDays = 29;
        		break;
        	}
        	case 1:
        	case 3:
        	case 5:
        	case 7:
        	case 8:
        	case 10:
        	case 12:
        	{
        		maxDays = 31;
        		break;
        	}
        }
        // A month outside 1-12 cannot reach here because of the range check above, so maxDays is
        // never left at 0 for valid input.
        if (maxDays < day)
        {
            return false;
        }

        mMonth = month;
        mDay = day;
        // -1 marks the weekday fields as unused; toString and toXML test for -1 or greater than 0
        // to pick the fixed-date form.
        mWhichWeek = -1;
        mDayOfWeek = -1;

        return true;
    }

    /**
     * The mDay of the mWhichWeek week number of a given mMonth (such as the 
     * FIRST MONDAY of March).  The mMonth, the mDay of the week and which
     * week occurrence are all mandatory.
     * <p>
     * Calling this method resets the mDay member back to zero, indicating
     * to calling members that this instance represents a floating date 
     * within a mMonth.
     * @param month the mMonth (1-12).
     * @param dayConstant the mDayOfWeek of the week: one of the day flags
     * 1, 2, 4, 8, 16, 32, 64 (Monday to Sunday) or 128 (any day).
     * @param occurrenceConstant which week of the mMonth: 1-4, or 6 for
     * the last week.
     * @return true if the values were accepted, false otherwise.
     */
    public boolean setFloatingDay(int month, int dayConstant, int occurrenceConstant)
    {
        // Verify the incoming values.
        if (month < 1 || month > 12)
        {
            return false;
        }

        // 5 is not accepted; 6 stands for the last week, matching the values listed on mWhichWeek.
        if (occurrenceConstant != 1 &&
            occurrenceConstant != 2 &&
            occurrenceConstant != 3 &&
            occurrenceConstant != 4 &&
            occurrenceConstant != 6)
        {
            return false;
        }

        if (dayConstant != 1 &&
            dayConstant != 2 &&
            dayConstant != 4 &&
            dayConstant != 8 &&
            dayConstant != 16 &&
            dayConstant != 32 &&
            dayConstant != 64 &&
            dayConstant != 128)
        {
            return false;
        }

        // Everything is kosher.  Set and return.
        mDay = 0;
        mDayOfWeek = dayConstant;
        mWhichWeek = occurrenceConstant;
        mMonth = month;

        return true;
    }

    /**
     * The mMonth of the year of this recurring item.  In particular,
     * the mMonth of the year in which the recurring item will occur on 
     * a given year.
     * @return the mMonth of the year (1-12).
     */
    public int getMonth()
    {
        return mMonth;
    }

    /**
     * The mDay of the mMonth of this recurring item.  In particular,
     * the day of the given mMonth (and year) in which the recurring item 
     * will occur.
     * @return the mDay of the mMonth (1-31), or 0 for a floating day.
     */
    public int getDay()
    {
        return mDay;
    }

    /**
     * The mDay of the week of this recurring item.
     * @return the day-of-week flag value.
     */
    public int getDayOfWeek()
    {
        return mDayOfWeek;
    }

    /**
     * Indicates which "week number" of the mMonth (first through fourth 
     * and last) that this recurring item will fall on.
     * @return 1-4, or 6 for the last week.
     */
    public int getWhichWeek()
    {
        return mWhichWeek;
    }

    /**
     * Returns a human-readable representation of this instance in the given 
     * locale.
     * @see RecurrenceBaseClass#toString(Locale)
     */
    public String toString(Locale locale)
    {
        // General message vars.
        String msg = "";
        Object[] input;

        // First, in all cases we need to have a resource bundle for conversion.
        String strClassName = YearlyRecurrence.class.getName();
        // The bundle is looked up in this class's own package, so the package name plus
        // ".PropertyBundle" must stay in step with where the properties file lives.
        String strPackageName = strClassName.substring(0, strClassName.lastIndexOf('.'));
        String strBundlePath = new StringBuffer()
        		.append(strPackageName)
        		.append(".PropertyBundle")
        		.toString();
        ResourceBundle bundle = ResourceBundle.getBundle(strBundlePath, locale);

        // Get the dates.
        Calendar startTime = this.getStartDate();
        Calendar endTime = this.getEndDate();

        // Prepare human-readable versions of the dates.
        String startTimeString = null;
        if (startTime != null)
        {
            startTimeString = RecurrenceBaseClass.dateToString(startTime, locale);
        }
        String endTimeString = null;
        if (endTime != null)
        {
            endTimeString = RecurrenceBaseClass.dateToString(endTime, locale);
        }

        // The following conditions determine the message type.
        // - Month Offset:
        //   1.  mMonth is valid (mMonth >= 1)
        //   2.  mDay is valid (mDay >= 1)
        // - Ordinal Day Of Week:
        //   1.  mMonth is valid (mMonth >= 1)
        //   2.  mWhichWeek is valid (mWhichWeek != -1)
        //   3.  mDayOfWeek is valid (mDayOfWeek != -1)

        // Prepare the human-readable word for the month.
        String monthString = "";
        switch (mMonth)
        {
            case 1:
            {
                monthString = bundle.getString("Recurrence.toString.Month.Jan.txt");
                break;
            }
            case 2:
            {
                monthString = bundle.getString("Recurrence.toString.Month.Feb.txt");
                break;
            }
            case 3:
            {
                monthString = bundle.getString("Recurrence.toString.Month.Mar.txt");
                break;
            }
            case 4:
            {
                monthString = bundle.getString("Recurrence.toString.Month.Apr.txt");
                break;
            }
            case 5:
            {
                monthString = bundle.getString("Recurrence.toString.Month.May.txt");
                break;
            }
            case 6:
            {
                monthString = bundle.getString("Recurrence.toString.Month.June.txt");
                break;
            }
            case 7:
            {
                monthString = bundle.getString("Recurrence.toString.Month.July.txt");
                break;
            }
            case 8:
            {
                monthString = bundle.getString("Recurrence.toString.Month.Aug.txt");
                break;
            }
            case 9:
            {
                monthString = bundle.getString("Recurrence.toString.Month.Sept.txt");
                break;
            }
            case 10:
            {
                monthString = bundle.getString("Recurrence.toString.Month.Oct.txt");
                break;
            }
            case 11:
            {
                monthString = bundle.getString("Recurrence.toString.Month.Nov.txt");
                break;
            }
            case 12:
            {
                monthString = bundle.getString("Recurrence.toString.Month.Dec.txt");
                break;
            }
        }

        // Determine the type of message based on which day
        // number/constant is maintained.
        if (mMonth >= 1 && mDay >= 1)
        {
            // We have a mMonth offset, which has a sub-message depending
            // on whether an end date -and/or- start date exists.  Further,
            // we have to determine whether a skip count is present.
            if (this.getSkipCount() > 1)
            {
                // Only start date exists.
                if (startTimeString != null)
                {
                    if (endTimeString == null)
                    {
                        input = new Object[4];
                        input[0] = String.valueOf(this.getSkipCount());
                        input[1] = monthString;
                        input[2] = String.valueOf(mDay);
                        input[3] = startTimeString;
                        msg = Message.format(bundle, "YearlyRecurrence.toString.SkipMonthOffsetStart.fmt.txt", input);
                    }
                    else
                    {
                        // Both exist.
                        input = new Object[5];
                        input[0] = String.valueOf(this.getSkipCount());
                        input[1] = monthString;
                        input[2] = String.valueOf(mDay);
                        input[3] = startTimeString;
                        input[4] = endTimeString;
                        msg = Message.format(bundle, "YearlyRecurrence.toString.SkipMonthOffsetStartEnd.fmt.txt", input);
                    }
                }
            }
            else
            {
                if (startTimeString == null && endTimeString == null)
                {
                    input = new Object[2];
                    input[0] = monthString;
                    input[1] = String.valueOf(mDay);
                    msg = Message.format(bundle, "YearlyRecurrence.toString.MonthOffset.fmt.txt", input);
                }
                else if (endTimeString == null)
                {
                    input = new Object[3];
                    input[0] = monthString;
                    input[1] = String.valueOf(mDay);
                    input[2] = startTimeString;
                    msg = Message.format(bundle, "YearlyRecurrence.toString.MonthOffsetStart.fmt.txt", input);
                }
                else if (startTimeString == null)
                {
                    input = new Object[3];
                    input[0] = monthString;
                    input[1] = String.valueOf(mDay);
                    input[2] = endTimeString;
                    msg = Message.format(bundle, "YearlyRecurrence.toString.MonthOffsetEnd.fmt.txt", input);
                }
                else
                {
					// Both exist.
					input = new Object[4];
					input[0] = monthString;
					input[1] = String.valueOf(mDay);
					input[2] = startTimeString;
					input[3] = endTimeString;
					msg = Message.format(bundle, "YearlyRecurrence.toString.MonthOffsetStartEnd.fmt.txt", input);
                }
            }
        }
        else if (mMonth >= 1 && mWhichWeek != -1 && mDayOfWeek != -1)
        {
            // Okay, we have an ordinal day of week.  Prepare this word.
            String dayOfWeekString = "";
            // A value outside the known flags leaves the word empty rather than failing.
            switch (mDayOfWeek)
            {
                case 64:
                {
                    dayOfWeekString = bundle.getString("Recurrence.toString.DayOfWeek.Sunday.txt");
                    break;
                }
                case 1:
                {
                    dayOfWeekString = bundle.getString("Recurrence.toString.DayOfWeek.Monday.txt");
                    break;
                }
                case 2:
                {
                    dayOfWeekString = bundle.getString("Recurrence.toString.DayOfWeek.Tuesday.txt");
                    break;
                }
                case 4:
                {
                    dayOfWeekString = bundle.getString("Recurrence.toString.DayOfWeek.Wednesday.txt");
                    break;
                }
                case 8:
                {
                    dayOfWeekString = bundle.getString("Recurrence.toString.DayOfWeek.Thursday.txt");
                    break;
                }
                case 16:
                {
                    dayOfWeekString = bundle.getString("Recurrence.toString.DayOfWeek.Friday.txt");
                    break;
                }
                case 32:
                {
                    dayOfWeekString = bundle.getString("Recurrence.toString.DayOfWeek.Saturday.txt");
                    break;
                }
                case 128:
                {
                    dayOfWeekString = bundle.getString("Recurrence.toString.Anyday.txt");
                    break;
                }
            }

            // Prepare the ordinal word.
            String whichWeekString = "";
            switch (mWhichWeek)
            {
                case 1:
                {
                    whichWeekString = bundle.getString("Recurrence.toString.Ordinal.First.txt");
                    break;
                }
                case 2:
                {
                    whichWeekString = bundle.getString("Recurrence.toString.Ordinal.Second.txt");
                    break;
                }
                case 3:
                {
                    whichWeekString = bundle.getString("Recurrence.toString.Ordinal.Third.txt");
                    break;
                }
                case 4:
                {
                    whichWeekString = bundle.getString("Recurrence.toString.Ordinal.Fourth.txt");
                    break;
                }
                case 6:
                {
                    whichWeekString = bundle.getString("Recurrence.toString.Ordinal.Last.txt");
                    break;
                }
            }

            // Do a similar approach as above based on end and start dates.
            if (this.getSkipCount() > 1)
            {
                if (startTimeString != null)
                {
                    if (endTimeString == null)
                    {
                        input = new Object[5];
                        input[0] = whichWeekString;
                        input[1] = dayOfWeekString;
                        input[2] = monthString;
                        input[3] = String.valueOf(this.getSkipCount());
                        input[4] = startTimeString;
                        msg = Message.format(bundle, "YearlyRecurrence.toString.OrdinalDayMonthSkipStart.fmt.txt", input);
                    }
                    else
                    {
                        input = new Object[6];
                        input[0] = whichWeekString;
                        input[1] = dayOfWeekString;
                        input[2] = monthString;
                        input[3] = String.valueOf(this.getSkipCount());
                        input[4] = startTimeString;
                        input[5] = endTimeString;
                        msg = Message.format(bundle, "YearlyRecurrence.toString.OrdinalDayMonthSkipStartEnd.fmt.txt", input);
                    }
                }
            }
            else
            {
                if (startTimeString == null && endTimeString == null)
                {
                    input = new Object[3];
                    input[0] = whichWeekString;
                    input[1] = dayOfWeekString;
                    input[2] = monthString;
                    msg = Message.format(bundle, "YearlyRecurrence.toString.OrdinalDayMonth.fmt.txt", input);
                }
                else if (endTimeString == null)
                {
                    input = new Object[4];
                    input[0] = whichWeekString;
                    input[1] = dayOfWeekString;
                    input[2] = monthString;
                    input[3] = startTimeString;
                    msg = Message.format(bundle, "YearlyRecurrence.toString.OrdinalDayMonthStart.fmt.txt", input);
                }
                else if (startTimeString == null)
                {
                    input = new Object[4];
                    input[0] = whichWeekString;
                    input[1] = dayOfWeekString;
                    input[2] = monthString;
                    input[3] = endTimeString;
                    msg = Message.format(bundle, "YearlyRecurrence.toString.OrdinalDayMonthEnd.fmt.txt", input);
                }
                else
                {
					input = new Object[5];
					input[0] = whichWeekString;
					input[1] = dayOfWeekString;
					input[2] = monthString;
					input[3] = startTimeString;
					input[4] = endTimeString;
					msg = Message.format(bundle, "YearlyRecurrence.toString.OrdinalDayMonthStartEnd.fmt.txt", input);
                }
            }
        }

        // An empty string is returned when neither the fixed-day nor the floating form applies.
        return msg;
    }

    /**
     * @see IRecurrenceInfo#getNextDates(Calendar, Calendar, int)
	 * @see #setDate(int, int)
     */
	public List getNextDates(	Calendar queryDate,
										Calendar endQueryDate,
										int numInstances) throws InvalidRecurrenceException
	{
		List results = new ArrayList();

		// Boundary condition.
		if (endQueryDate == null ||
			queryDate == null ||
			numInstances < 0)
		{
			// Null bounds or a negative count yield an empty list rather than an exception.
			return results;
		}
		else
		{
	        // State members in this class.
	        Calendar calStart = this.getStartDate();
	        int skipCount = getSkipCount();

			// Pick a reasonable start date.
			Calendar currentDate = (Calendar) queryDate.clone();
			if (calStart != null)
			{
				// A query before the start date begins at the start date, which is already aligned
				// with the skip sequence.
				if (RecurrenceBaseClass.isBeforeByDay(currentDate, calStart))
				{
					currentDate = (Calendar) calStart.clone();
				}
				else
				{
					// Starting point must be moved as a slider as far to the
					// right as we're able without exceeding the query date.
					// This routine ensures that we start at the proper year
					// in the skip sequence.
					if (skipCount > 1)
	                {
	                    // With a skip count the sequence is anchored on the start date's year, not
	                    // the query year, so that only years start, start+skip, start+2*skip are
	                    // produced; for example start 2000 with skip 3 and a query in 2007 must
	                    // begin at 2006, not 2007.
	                    currentDate = (Calendar) calStart.clone();
	                    // Day 1 keeps the month change below from overflowing, such as January 31
	                    // turning into March when the month is set to February.
	                    currentDate.set(Calendar.DAY_OF_MONTH, 1);
	                    currentDate.set(Calendar.MONTH, this.getMonth() - 1);
	                    moveCurrentDateJustBeforeQueryDate(
	                    	currentDate,
							queryDate,
							skipCount,
							Calendar.YEAR);
	                }
				}
			}

			// Safety check.
			currentDate.set(Calendar.DAY_OF_MONTH, 1);
			currentDate.set(Calendar.MONTH, this.getMonth() - 1);

            // Okay.  Now, we have a proper reference point.  Loop
            // until we've hit the end date boundary.
            int numAdded = 0;
            int dayOfMonth = getDay();
            int dayOfWeek = getDayOfWeek();
            int whichWeek = getWhichWeek();
            // The loop bound compares by day only, so any time of day on queryDate or endQueryDate
            // is ignored; results may therefore include the last day of the query range itself.
            while (RecurrenceBaseClass.isAfterByDay(currentDate, endQueryDate) == false)
            {
            	// Verify that we have an appropriate mDay, and set it
            	// in this current date.  Keep in mind that if we have
            	// a mWhichWeek, we're looking at a month.
            	boolean validDate = true;
            	if (dayOfMonth > 0)
                {
            		int maxDays = currentDate.getActualMaximum(Calendar.DAY_OF_MONTH);
					// getActualMaximum reflects the current year, so a day of 29 in February only
					// yields a date in leap years; other years are skipped rather than moved to
					// the 28th.
					if (maxDays >= dayOfMonth)
                    {
						currentDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    }
					else
					{
						// An invalid day still advances the loop by skipCount below, so the year
						// is skipped rather than retried.
						validDate = false;
					}

                }
                else
                {
                	// We can assume that we have a mWhichWeek and mDayOfWeek.
                    if (dayOfWeek == 128)
                    {
                        // Any day of week.
                        int newDay = MonthlyRecurrence.getDayOfMonthFromOrdinal(
							currentDate,
							whichWeek);
                        currentDate.set(Calendar.DAY_OF_MONTH, newDay);
                    }
                    else
                    {
                    	// A particular day of a particular week.
                    	int day = WeeklyRecurrence.getCalendarWeekDay(dayOfWeek);
                    	// DAY_OF_WEEK must be set before DAY_OF_WEEK_IN_MONTH so the calendar
                    	// resolves the pair together; the flag value (1 for Monday, 64 for Sunday)
                    	// is not a Calendar constant and has to be mapped first.
                    	currentDate.set(Calendar.DAY_OF_WEEK, day);
                    	int selectedWeek = MonthlyRecurrence.getWeekOfMonthFromOrdinal(whichWeek);
						// DAY_OF_WEEK_IN_MONTH counts occurrences of the chosen weekday within the
						// month, so the second Monday is the Monday falling on days 8 to 14; the
						// value comes from the ordinal helper rather than whichWeek directly
						// because 6 means the last week.
						currentDate.set(Calendar.DAY_OF_WEEK_IN_MONTH, selectedWeek);
                    }
                }

            	// Do something with the date if the above logic
            	// dictates it.
        		if (validDate == false)
        		{
        			// Nothing to do here - no harm
        			// no foul.
        		}
        		else if (RecurrenceBaseClass.isBeforeByDay(currentDate, queryDate))
                {
                    // Current date is before the lower-bound of our query.
                    // No-op.
                }
                else
                {
                	// This month and year would be included in the range
                	// of querying.  There's only one more thing to check:
                	// verify that we are within the start and end dates.
        			boolean isInRange = isDateInRange(currentDate);
                    if (isInRange)
                    {
                        // Double-check the upper bound.
                        if (RecurrenceBaseClass.isAfterByDay(currentDate, endQueryDate))
                        {
							// Reached only if the day or weekday set above moved the date past the
							// query end, which can happen since the loop check ran before the day
							// was applied.
							return results;
						}

                        // Good to go.
                        results.add(currentDate.clone());
                        numAdded++;
                        // A numInstances of zero means no limit; only a positive value stops the
                        // loop early.
                        if (numInstances > 0 && numAdded >= numInstances)
                        {
							return results;
                        }
                    }
                }

				// Go to the next occurrence via the skip count.
        		// However, set this day to the first of the month in case
        		// the new year's month doesn't include the old day number
        		// (such as February 29).
        		currentDate.add(Calendar.YEAR, skipCount);
				// Resetting to the 1st after the year step keeps a stored day such as 29 from
				// rolling into March in a non-leap year; the real day is set again at the top of
				// the next pass.
				currentDate.set(Calendar.DAY_OF_MONTH, 1);

				// Quick exit if we've exceeded the absolute max reference
				// date.
	            boolean afterReferenceRange = isDateAfterRange(currentDate);
				// isDateAfterRange stops the search once the recurrence's own end is passed, which
				// also bounds the loop when endQueryDate lies far in the future.
				if (afterReferenceRange)
                {
					break;
                }
            }
		}

        return results;
	}

    /**
     * @see IRecurrenceInfo#includesDate(Calendar)
     * @see MonthlyRecurrence#isDateAllowedUnderOrdinalSettings(Calendar, int, int)
     */
	public boolean includesDate(Calendar queryDate) throws InvalidRecurrenceException
	{
		// The start and end limits are checked first so out-of-range dates are rejected before any
		// calendar work.
		boolean dateInRange = isDateInRange(queryDate);
		if (dateInRange == false)
		{
			return false;
		}

		// Okay, so if we have a straight mDay of the mMonth, do simple
		// checking.
		if (getDay() > 0)
		{
			// Check the day of the month, then the month of the year.
			if (queryDate.get(Calendar.DAY_OF_MONTH) != getDay())
			{
				return false;
			}
			else if (queryDate.get(Calendar.MONTH) != getMonth() - 1)
			{
				return false;
			}
		}
		else
		{
			// We have a floating mDay.  Verify the current givens.
			if (queryDate.get(Calendar.MONTH) != getMonth() - 1)
			{
				return false;
			}

			// Okay, so we didn't exit on the month.  Next we must
			// simply verify that the mDayOfWeek is allowed under the current
			// configuration.
			boolean okay = MonthlyRecurrence.isDateAllowedUnderOrdinalSettings(queryDate, getDayOfWeek(), getWhichWeek());
			if (okay == false)
			{
				// Base case.  Necessary item was missing.
				return false;
			}
		}

		// If we have a skip count, for now we'll re-run the calculation and
		// verify that we have an exact match.
		if (getSkipCount() > 1)
		{
			// Day and month checks alone cannot tell whether the year falls in the skip sequence,
			// so the base class recomputes to confirm an exact match.
			return super.includesDate(queryDate);
		}
		else
		{
			// Base case.  Date is in range, passed the day check, and no
			// other impediments.
			return true;
		}
	}

	/**
	 * @see IRecurrenceInfo#copy()
	 */
	public IRecurrenceInfo copy()
	{
		YearlyRecurrence recurrence = new YearlyRecurrence();
		recurrence.copyFrom(this);
		return recurrence;
	}

	/**
	 * @see IRecurrenceInfo#copyFrom(IRecurrenceInfo)
	 */
	public void copyFrom(IRecurrenceInfo source)
	{
		// A source of any other type is ignored and leaves this instance unchanged, including its
		// base members.
		if (source instanceof YearlyRecurrence)
		{
			YearlyRecurrence recurrence = (YearlyRecurrence) source;

			// First we have to clone any common base members.
			super.copyFrom(recurrence);

			// Then we copy the unique members.
			this.mDay = recurrence.mDay;
			this.mDayOfWeek = recurrence.mDayOfWeek;
			this.mMonth = recurrence.mMonth;
			this.mWhichWeek = recurrence.mWhichWeek;
		}
	}

	/**
	 * @see IRecurrenceInfo#toXML(StringBuffer)
	 */
	public void toXML(StringBuffer buffer)
	{

		// Format:  <yearly month="3" day="14" dayOfWeek="1" whichWeek="2">
		//				(base recurrence content)
		//			</yearly>
		buffer.append("<");
		buffer.append(XML_Yearly_Tag);

		// Optional attributes.
		if (mMonth > 0)
		{
			buffer.append(' ');
			buffer.append(XML_Month_of_Year);
			buffer.append("=");
			buffer.append('"');
			buffer.append(mMonth);
			buffer.append('"');
		}
		// A floating day writes no day attribute, since mDay is 0.
		if (mDay > 0)
		{
			buffer.append(' ');
			buffer.append(XML_Day_of_Month);
			buffer.append("=");
			buffer.append('"');
			buffer.append(mDay);
			buffer.append('"');
		}
		// Note that we have one attribute for day of week and
		// one for whichWeek.
		if (mDayOfWeek > 0 && mWhichWeek > 0)
		{
			buffer.append(' ');
			buffer.append("dayOfWeek");
			buffer.append("=");
			buffer.append('"');
			buffer.append(mDayOfWeek);
			buffer.append('"');

			buffer.append(' ');
			buffer.append("whichWeek");
			buffer.append("=");
			buffer.append('"');
			buffer.append(mWhichWeek);
			buffer.append('"');
		}

		// Close our initial tag, dump the base class content,
		// then close the element.
		buffer.append(">");
		// The base class content is nested inside the element, so it must come after the opening
		// tag is closed and before the closing tag.
		super.toXML(buffer);
		buffer.append("</");
		buffer.append(XML_Yearly_Tag);
		buffer.append('>');
	}

	/**
	 * @see IRecurrenceInfo#toShortUniqueString(StringBuffer)
	 */
	public void toShortUniqueString(StringBuffer buffer)
	{
	    // "YE_m###_d###_dw#ww##_"

		buffer.append("YE_");
	    if (mMonth > 0)
	    {
	    	// Each part ends with an underscore so adjacent numbers stay apart; for example month
	    	// 3 and day 14 give "m3_d14_".
	    	buffer.append(new StringBuffer().append("m").append(mMonth).append('_').toString());
	    }
		if (mDay > 0)
	    {
	    	buffer.append(new StringBuffer().append("d").append(mDay).append('_').toString());
	    }
		// Day of week and whichWeek are written together.
		if (mDayOfWeek > 0 && mWhichWeek > 0)
		{
			// Day of week and whichWeek are written as one piece, so a flag of 1 in week 2 gives
			// "dw1ww2_".
			buffer.append(new StringBuffer().append("dw").append(mDayOfWeek).append("ww").append(mWhichWeek).append('_').toString());
		}
		// The base class content goes last, after the fields of this class.
		super.toShortUniqueString(buffer);
	}
}
