package com.ralnoro.scheduler.model;

import com.ralnoro.text.Message;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

public class WeeklyRecurrence extends AbstractRecurrence implements Serializable
{
	private static final long serialVersionUID = 1;

	/**
	 * Bit flags meant to be OR-ed together, e.g. DAY_MONDAY | DAY_FRIDAY = 17.
	 */
	public static final int DAY_MONDAY		  =  1;
	public static final int DAY_TUESDAY		  =  2;
	public static final int DAY_WEDNESDAY	  =  4;
	public static final int DAY_THURSDAY	  =  8;
	public static final int DAY_FRIDAY		  = 16;
	public static final int DAY_SATURDAY	  = 32;
	public static final int DAY_SUNDAY		  = 64;

	final static String XML_Weekly_Tag = "weekly";
	final static String XML_Days_To_Run = "daysToRun";

	/**
	 * Defaults to Monday only, so a new recurrence always has at least one day.
	 */
	private int mDayMask = 1;


	public WeeklyRecurrence()
	{
		super();
	}


	/**
	 * Each bit of the mask is one day, Monday = 1 up to Sunday = 64, so any non-empty set of days
	 * lies in 1..127. An out-of-range mask is refused with false and the current mask is kept.
	 */
	public boolean setDaysToRun(int aDayMask)
	{
		// check if they've actually told us, as an int, which of the 7 bits
		// indicate the one or more days to run.
		if (aDayMask < 1 || aDayMask > 127)
			return false;

		mDayMask = aDayMask;
		return true;
	}


	public int getDaysToRun()
	{
		return mDayMask;
	}


	static Class weeklyRecurrenceClass;
	/**
	 * The bundle is found from this class's package, so PropertyBundle must sit in the same
	 * package. The text used depends on the skip count, on which of start and end date are set,
	 * and on whether all seven days run.
	 */
	public String toString( Locale aLocale )
	{
		// find the name of this class
		if (weeklyRecurrenceClass == null)
			weeklyRecurrenceClass = loadClass("com.ralnoro.scheduler.model.WeeklyRecurrence");
		String myClassName = weeklyRecurrenceClass.getName();

		// now strip off the class name and we've got to package name.
		String myPackageName = myClassName.substring( 0, myClassName.lastIndexOf('.') );

		// finally, tack on the package name and the name of the property bundle
		String propertyFileName = myPackageName + "." + "PropertyBundle";

		// now load up the resource bundle for the properties using the name generated
		ResourceBundle myResourceBundle = ResourceBundle.getBundle(propertyFileName, aLocale);

		// start with empty
		String answer = "";

		// get the start date, end date, and skip count...
		Calendar tic = getStartDate();
		Calendar toc = getEndDate();
		int skip = getSkipCount();

		// generate the list of days and put them into an array that explains
		// what days are run.
		List tempStringList = getDayList(myResourceBundle);

		String[] daysToRun = new String[tempStringList.size()];

		int index = 0;

		Iterator myIterator = tempStringList.iterator();
		while (myIterator.hasNext())
		{
			String runDay = (String)myIterator.next();
			daysToRun[index] = runDay;
			index++;
		}

		// The three format keys give the first, middle and last separators used to join the day
		// names into one phrase.
		String daysList = RecurrenceBaseClass.generateLocaleStringFromList(aLocale,
				daysToRun,
				"WeeklyRecurrence.toString.List.First.fmt.txt",
				"WeeklyRecurrence.toString.List.Middle.fmt.txt",
				"WeeklyRecurrence.toString.List.Last.fmt.txt");

		int myDayCount = getDaysCount();


		if (skip == 1)
		{
			if (tic == null)
			{
				if (toc == null)
				{
					if (myDayCount == 7) // all days
					{
						answer = myResourceBundle.getString("WeeklyRecurrence.toString.All.txt");
					}
					else
					{
						Object[] fmtarray = new Object[1];
						fmtarray[0] = daysList;
						answer = Message.format(myResourceBundle, "WeeklyRecurrence.toString.List.Days.fmt.txt", fmtarray);
					}
				}
				else  // has toc but no tic
				{
					if (myDayCount == 7) // all days
					{
						Object[] fmtarray = new Object[1];
						fmtarray[0] = dateToString(toc, aLocale);
						answer = Message.format(myResourceBundle, "WeeklyRecurrence.toString.All.End.fmt.txt", fmtarray);
					}
					else
					{
						Object[] fmtarray = new Object[2];
						fmtarray[0] = daysList;
						fmtarray[1] = dateToString(toc, aLocale);
						answer = Message.format(myResourceBundle, "WeeklyRecurrence.toString.List.DaysEnd.fmt.txt", fmtarray);
					}
				}
			}
			else if ( toc == null )
			{
				if (myDayCount == 7) // all days
				{
					Object[] fmtarray = new Object[1];
					fmtarray[0] = dateToString(tic, aLocale);
					answer = Message.format(myResourceBundle, "WeeklyRecurrence.toString.All.Start.fmt.txt", fmtarray);
				}
				else
				{
					Object[] fmtarray = new Object[2];
					fmtarray[0] = daysList;
					fmtarray[1] = dateToString(tic, aLocale);
					answer = Message.format(myResourceBundle, "WeeklyRecurrence.toString.List.DaysStart.fmt.txt", fmtarray);
				}
			}
			else
			{
				if (myDayCount == 7) // all days
				{
					Object[] fmtarray = new Object[2];
					fmtarray[0] = dateToString(tic, aLocale);
					fmtarray[1] = dateToString(toc, aLocale);
					answer = Message.format(myResourceBundle, "WeeklyRecurrence.toString.All.StartEnd.fmt.txt", fmtarray);
				}
				else
				{
					Object[] fmtarray = new Object[3];
					fmtarray[0] = daysList;
					fmtarray[1] = dateToString(tic, aLocale);
					fmtarray[2] = dateToString(toc, aLocale);
					answer = Message.format(myResourceBundle, "WeeklyRecurrence.toString.List.DaysStartEnd.fmt.txt", fmtarray);
				}
			}
		}
		else  // SKIP  > 1, so answer will have different text..
		{
			if (toc == null)
			{
				if (myDayCount == 7) // all days
				{
					Object[] fmtarray = new Object[2];
					fmtarray[0] = String.valueOf(skip);
					fmtarray[1] = dateToString(tic, aLocale);
					answer = Message.format(myResourceBundle, "WeeklyRecurrence.toString.All.SkipStart.fmt.txt", fmtarray);
				}
				else
				{
					Object[] fmtarray = new Object[3];
					fmtarray[0] = String.valueOf(skip);
					fmtarray[1] = daysList;
					fmtarray[2] = dateToString(tic, aLocale);
					answer = Message.format(myResourceBundle, "WeeklyRecurrence.toString.List.SkipDaysStart.fmt.txt", fmtarray);
				}
			}
			else
			{
				if (myDayCount == 7) // all days
				{
					Object[] fmtarray = new Object[3];
					fmtarray[0] = String.valueOf(skip);
					fmtarray[1] = dateToString(tic, aLocale);
					fmtarray[2] = dateToString(toc, aLocale);
					answer = Message.format(myResourceBundle, "WeeklyRecurrence.toString.All.SkipStartEnd.fmt.txt", fmtarray);
				}
				else
				{
					Object[] fmtarray = new Object[4];
					fmtarray[0] = String.valueOf(skip);
					fmtarray[1] = daysList;
					fmtarray[2] = dateToString(tic, aLocale);
					fmtarray[3] = dateToString(toc, aLocale);
					answer = Message.format(myResourceBundle, "WeeklyRecurrence.toString.List.SkipDaysStartEnd.fmt.txt", fmtarray);
				}
			}
		}

		return answer;
	}


	public List getNextDates( Calendar aFromDate, Calendar aToDate, int howMany )
	{
		List dateList = new ArrayList();

		// A null bound or a negative count yields an empty list rather than an exception.
		if (aToDate == null || aFromDate == null || howMany < 0)
			return dateList;

		Calendar tic = getStartDate();

		Calendar curDate = (Calendar) aFromDate.clone();

		// we need to find the first day of the algorithm. this depends on Locale...
		// which says what day of week comes first
		int initialDay = curDate.getFirstDayOfWeek();

		// If the start date is later than aFromDate, counting begins at the start date's week.
		// With skip 1 every week runs, so no realignment from the start date is needed.
		if (tic != null) // got a start date?  yes, so use it
			if ( RecurrenceBaseClass.isBeforeByDay(curDate, tic) ) // start date is later then current date
				curDate = (Calendar) tic.clone();
			else if (getSkipCount() > 1)  // Date is later than start date, but skip count > 1
				{									 // so we have to run each forward from start date
													// till we find relavant date.
											 // Step 1: start backwards from starting date and go
											 //         back to initial day as described above.
											// So let's backup...
						curDate = (Calendar) tic.clone();
						// Back up to the locale's first weekday so that whole weeks are counted
						// from the start date's own week; stepping skip*7 days from there keeps
						// every later block aligned to a run week.
						while (curDate.get(Calendar.DAY_OF_WEEK) != initialDay)
							curDate.add( Calendar.DAY_OF_MONTH, -1 );
											// now step 2: we have day we want. We can move forward
											//             SKIP_COUNT weeks at a time till we are right
											//             before the aFromDate. Use utility to do this.
						moveCurrentDateJustBeforeQueryDate(curDate, aFromDate, getSkipCount() * 7, Calendar.DAY_OF_MONTH);
				}

		// now that we've selected starting point, handle case as described earlier
		// by reseting back to the initialDay in current week.
		while (curDate.get(Calendar.DAY_OF_WEEK) != initialDay)  // search backwds for day we want to start with
			curDate.add( Calendar.DAY_OF_MONTH, -1 );

		// we handled all the starting stuff. next do the loop through until end of range,
		// checking at each iteration of this "while" loop whether we've got enough days.

		// now, we finally have started at beginning of week. start checking for
		// dates by looping thru 7 at a time days...
		while (true)
		{
			int iterator = 0;
			while (iterator < 7) // go thru first 7 days of this week...
			{
				if ( RecurrenceBaseClass.isAfterByDay(curDate, aToDate) )
					return dateList; // we've reached the aToDate, so we're done.

				int day = curDate.get(Calendar.DAY_OF_WEEK); // a Calendar.SUNDAY..etc. value
				day = getWeekDayFromCalendarDay(day);
				if ((mDayMask & day) > 0) // check if we have a match with our recurrence
				{
					// but must first test to see not before aFromDate or after tic or toc
					if (! RecurrenceBaseClass.isBeforeByDay(curDate, aFromDate) && isDateInRange(curDate) )
					{
						// we've got a match!...
						Calendar dateToAdd = (Calendar)curDate.clone();
						dateList.add(dateToAdd);

						// A howMany of 0 means no limit; only aToDate or the end of the range
						// stops the loop then.
						if ( howMany > 0 && dateList.size() >= howMany )
							return dateList;
					}
				}

				// go ahead and do the add of day += 1
				curDate.add( Calendar.DAY_OF_MONTH, 1 );

				iterator += 1; // ..keep going thru days
			}

			// move forward however many weeks are skipped, since we just finished up one week
			curDate.add(Calendar.DAY_OF_MONTH, (7 * (getSkipCount() - 1)));

			// Checked once per week block rather than per day, so the loop ends even when the
			// skipped weeks jump past aToDate before the next isAfterByDay test runs.
			if ( isDateAfterRange(curDate) )
				return dateList; // we're past the recurrence's end date, so we're done.
		}
	}


	/**
	 * The range check comes first, then the day of the week against the mask.
	 */
	public boolean includesDate( Calendar aTestDate ) throws InvalidRecurrenceException
	{
		// first start with simple range test, using base class
		if ( !isDateInRange(aTestDate) )
			return false;

		int day = aTestDate.get(Calendar.DAY_OF_WEEK); // a Calendar.SUNDAY..etc. value
		day = getWeekDayFromCalendarDay(day);
		if ( (mDayMask & day) == 0 )
			return false; // date was not 1 of the days in set...

		// if skip count, then need do more checking to match
		//  the pattern
		if (getSkipCount() > 1)
			return super.includesDate(aTestDate);

		// else if skip count is 1 or less, we've found the date
		// we're interested in!
		return true;
	}


	/**
	 * Builds a new instance and fills it through copyFrom, so the mask and the base fields travel
	 * together.
	 */
	public IRecurrenceInfo copy()
	{
		WeeklyRecurrence newCopy =  new WeeklyRecurrence();
		newCopy.copyFrom(this);

		return newCopy;
	}


	/**
	 * Maps a single day flag to its Calendar constant. A mask holding several days, or 0, matches
	 * no case and gives -1.
	 */
	protected static int getCalendarWeekDay(int aWeekDay)
	{
		int retVal = -1;

		switch (aWeekDay)
		{
			case WeeklyRecurrence.DAY_SUNDAY:
				retVal = Calendar.SUNDAY;
				break;

			case WeeklyRecurrence.DAY_MONDAY:
				retVal = Calendar.MONDAY;
				break;

			case WeeklyRecurrence.DAY_TUESDAY:
				retVal = Calendar.TUESDAY;
				break;

			case WeeklyRecurrence.DAY_WEDNESDAY:
				retVal = Calendar.WEDNESDAY;
				break;

			case WeeklyRecurrence.DAY_THURSDAY:
				retVal = Calendar.THURSDAY;
				break;

			case WeeklyRecurrence.DAY_FRIDAY:
				retVal = Calendar.FRIDAY;
				break;

			case WeeklyRecurrence.DAY_SATURDAY:
				retVal = Calendar.SATURDAY;
				break;
		}

		return retVal;
	}


	/**
	 * Any value that is not a Calendar weekday falls back to DAY_SUNDAY instead of signalling an
	 * error.
	 */
	private static int getWeekDayFromCalendarDay( int aCalendarDay )
    {
        int retVal = DAY_SUNDAY;

        switch (aCalendarDay)
        {
            case Calendar.SUNDAY:
                retVal = DAY_SUNDAY;
                break;

            case Calendar.MONDAY:
                retVal = DAY_MONDAY;
                break;

            case Calendar.TUESDAY:
                retVal = DAY_TUESDAY;
                break;

            case Calendar.WEDNESDAY:
                retVal = DAY_WEDNESDAY;
                break;

            case Calendar.THURSDAY:
                retVal = DAY_THURSDAY;
                break;

            case Calendar.FRIDAY:
                retVal = DAY_FRIDAY;
                break;

            case Calendar.SATURDAY:
                retVal = DAY_SATURDAY;
                break;
        }

        return retVal;
    }


	/**
	 * A source of any other type is ignored, leaving this object as it was, base fields included.
	 */
	public void copyFrom(IRecurrenceInfo copySource)
	{
		if (copySource instanceof WeeklyRecurrence)
		{
			WeeklyRecurrence source = (WeeklyRecurrence)copySource;

			super.copyFrom(source);
			this.mDayMask = source.mDayMask;
		}
	}


	/**
	 * Writes the mask as an attribute of the weekly element. The base class then writes its own
	 * content inside that element, so the closing tag must come after it.
	 */
	public void toXML( StringBuffer aBuffer )
	{
		aBuffer.append("<");
		aBuffer.append(XML_Weekly_Tag);
		aBuffer.append(' ');
		aBuffer.append(XML_Days_To_Run);
		aBuffer.append("=");
		aBuffer.append('"');
		aBuffer.append(mDayMask);
		aBuffer.append('"');
		aBuffer.append(">");

		super.toXML(aBuffer);

		aBuffer.append("</");
		aBuffer.append(XML_Weekly_Tag);
		aBuffer.append(">");
	}


	/**
	 * Begins the key with the type and the mask, e.g. "WE_dm17_" for Monday and Friday, before the
	 * base fields.
	 */
	public void toShortUniqueString( StringBuffer aBuff )
	{
		aBuff.append("WE_");
		aBuff.append("dm" + mDayMask + '_');

		super.toShortUniqueString(aBuff);
	}


	/**
	 * Counts the set bits of the mask; toString compares the result with 7 to choose the shorter
	 * every-day wording.
	 */
	private int getDaysCount()
	{
		int howMany = 0;

		if ( (mDayMask & DAY_SUNDAY) != 0 )
			howMany += 1;

		if ( (mDayMask & DAY_MONDAY) != 0 )
			howMany += 1;

		if ( (mDayMask & DAY_TUESDAY) != 0 )
			howMany += 1;

		if ( (mDayMask & DAY_WEDNESDAY) != 0 )
			howMany += 1;

		if ( (mDayMask & DAY_THURSDAY) != 0 )
			howMany += 1;

		if ( (mDayMask & DAY_FRIDAY) != 0 )
			howMany += 1;

		if ( (mDayMask & DAY_SATURDAY) != 0 )
			howMany += 1;

		return howMany;
	}


	/**
	 * Names are always listed Sunday first, whatever the locale's first day of the week is.
	 */
	private List getDayList( ResourceBundle aResourceBundle )
	{
		List strResultList = new Vector();

		if ( (mDayMask & DAY_SUNDAY) != 0 )
			strResultList.add(aResourceBundle.getString("Recurrence.toString.DayOfWeek.Sunday.txt"));

		if ( (mDayMask & DAY_MONDAY) != 0 )
			strResultList.add(aResourceBundle.getString("Recurrence.toString.DayOfWeek.Monday.txt"));

		if ( (mDayMask & DAY_TUESDAY) != 0 )
			strResultList.add(aResourceBundle.getString("Recurrence.toString.DayOfWeek.Tuesday.txt"));

		if ( (mDayMask & DAY_WEDNESDAY) != 0 )
			strResultList.add(aResourceBundle.getString("Recurrence.toString.DayOfWeek.Wednesday.txt"));

		if ( (mDayMask & DAY_THURSDAY) != 0 )
			strResultList.add(aResourceBundle.getString("Recurrence.toString.DayOfWeek.Thursday.txt"));

		if ( (mDayMask & DAY_FRIDAY) != 0 )
			strResultList.add(aResourceBundle.getString("Recurrence.toString.DayOfWeek.Friday.txt"));

		if ( (mDayMask & DAY_SATURDAY) != 0 )
			strResultList.add(aResourceBundle.getString("Recurrence.toString.DayOfWeek.Saturday.txt"));

		return strResultList;
	}



	/**
	 * A missing class becomes a NoClassDefFoundError carrying the original cause. sneakyThrow
	 * rethrows any Throwable without it having to be declared.
	 */
	static Class loadClass(String newInstance) {
		try {
			try {
				return Class.forName( newInstance );
			} catch (ClassNotFoundException newInstancex) {
				throw new NoClassDefFoundError().initCause(newInstancex);
			}
		} catch (Throwable caughtException) {
			throw sneakyThrow(caughtException);
		}
	}


	/**
	 * The unchecked cast lets a checked exception leave a method that does not declare it. It
	 * always throws, so the return type only lets callers write "throw sneakyThrow(...)".
	 */
	private static <THROWABLE extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws THROWABLE {
		throw (THROWABLE) ex;
	}
}
