package com.ralnoro.solutions.time;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Generate a hierarchy (as a tree) to represent the periods of a year:
 * half years, quarters, months, weeks, and days.
 * <p>
 * Each node of the tree holds a {@link Period} as its user object.
 */
public final class HierarchyGenerator
{
	/**
	 * Generate the calendar year tree which nests years, half years,
	 * quarters, months, and days. Months follow the Gregorian calendar,
	 * so that the first quarter consists of January-February-March.
	 *  
	 * @param year Year preceding the generated calendar year
	 * @return Entry-point hierarchy node
	 */
	public static DefaultMutableTreeNode generateCalendarYear( int year )
	{
		// A calendar year is treated as a monthly fiscal year closing in December, so the year
		// after the one passed in is generated.
		FiscalCalendarDefinition fcd = new FiscalCalendarDefinition();
		
		fcd.setYearPattern( FiscalYearPattern.MONTHLY );
		fcd.setMonth( Month.DECEMBER );
		
		return generateFiscalYear( year, fcd );
	}
	
	/**
	 * Generate the fiscal year hierarchy.
	 * 
	 * @param generationYear Year whose closing month precedes the generated
	 * fiscal year
	 * @param fcd Fiscal calendar definition
	 * @return Entry-point hierarchy node
	 */
	public static DefaultMutableTreeNode generateFiscalYear( int generationYear,
		FiscalCalendarDefinition fcd )
	{
		DefaultMutableTreeNode root =
			new DefaultMutableTreeNode();
		// One-element array used as a mutable day counter shared by all helpers; day keys run 1,
		// 2, 3 ... across the whole year.
		int[] index = new int[1]; index[0] = 0; 
		int fcdMonth = fcd.getMonth().getCalendarValue();
		
		// Positioned on the first day of the closing month of generationYear; Calendar months are
		// 0-based, matching Month values.
		Calendar calendar = new GregorianCalendar(
			generationYear, fcdMonth, 1 );
		
		FiscalYearPattern pattern = fcd.getYearPattern();
		if ( pattern == FiscalYearPattern.MONTHLY )
		{
			// Moves to the first day of the month after the closing month, e.g. from 1 December to
			// 1 January of the following year.
			calendar.add( Calendar.MONTH, 1 );
			addMonths( root, calendar, index );
		}
		else
		{
			int dow = fcd.getDay().getCalendarValue();
			
			// Setting DAY_OF_WEEK with DAY_OF_WEEK_IN_MONTH -1 selects the last such weekday in
			// the closing month, which is the previous fiscal year's closing day.
			calendar.set( Calendar.DAY_OF_WEEK, dow );
			calendar.set( Calendar.DAY_OF_WEEK_IN_MONTH, -1 );
			
			// The year starts the day after the closing day. For nearest-day, if more than 3 days
			// remain in the month, the next same weekday is nearer the month end, so the start
			// moves 8 days on.
			if ( pattern == FiscalYearPattern.WEEKLY_LAST_DAY
				|| daysLeftInMonth( calendar ) <= 3 )
				calendar.add( Calendar.DAY_OF_MONTH, 1 );
			else
				calendar.add( Calendar.DAY_OF_MONTH, 8 );

			addWeeks( root, calendar, index );

			// Applies the same closing-day rule to the following year to find where the next
			// fiscal year will start.
			Calendar lastWeek = new GregorianCalendar(
				generationYear + 1, fcdMonth, 1 );
			lastWeek.set( Calendar.DAY_OF_WEEK, dow );
			lastWeek.set( Calendar.DAY_OF_WEEK_IN_MONTH, -1 );
			
			// Same algorithm used to determine the week following that week
			// Now we're in position to determine whether the year is 52 or
			// 53 weeks.
			if ( pattern == FiscalYearPattern.WEEKLY_LAST_DAY
				|| daysLeftInMonth( lastWeek ) <= 3 )
				lastWeek.add( Calendar.DAY_OF_MONTH, 1 );
			else
				lastWeek.add( Calendar.DAY_OF_MONTH, 8 );
			
			// After 52 weeks calendar sits 364 days after the start; if that is not the next
			// year's start, exactly one more week must close the gap.
			if ( !calendar.equals( lastWeek ) )
			{
				// The 52 weeks do not reach the start of the next year, so a
				// 53rd week is added; it is later placed in the last month.
				addWeek( root, calendar, 53, index );
				// A 53rd week must land exactly on the next year's start; any other result means
				// the two start computations disagree.
				if ( !calendar.equals( lastWeek ) )
					throw new IllegalStateException();
			}
			
			// Months are built by regrouping the week nodes already under root, so weeks must be
			// added first.
			addMonths( root, fcd.getMonthPattern() );
		}

		// Quarters, then halves, regroup the 12 month nodes and then the 4 quarter nodes, so this
		// order must hold.
		addQuarters( root );
		addSemesters( root );
		
		// Year bounds come from the first and last children, so it must run after all regrouping.
		setPeriod( root, Year.getYear( generationYear + 1 ) );
		
		return root;
	}
	
	private static void addSemesters( DefaultMutableTreeNode root )
	{
		for ( int i = 0; i < 2; i++ )
		{
			DefaultMutableTreeNode semester = new DefaultMutableTreeNode();
			
			for ( int j = 0; j < 2; j++ )
				semester.add( (DefaultMutableTreeNode)root.getChildAt( 0 ) );
			
			setPeriod( semester, HalfYear.HALVES[i] );
			root.add( semester );
		}
	}
	
	private static void addQuarters( DefaultMutableTreeNode root )
	{
		for ( int i = 0; i < 4; i++ )
		{
			DefaultMutableTreeNode quarter = new DefaultMutableTreeNode();
			
			// Each add removes the child from root, so index 0 is always the next ungrouped month.
			for ( int j = 0; j < 3; j++ )
				quarter.add( (DefaultMutableTreeNode)root.getChildAt( 0 ) );
			
			setPeriod( quarter, QuarterYear.QUARTERS[i] );
			root.add( quarter );
		}
	}
	
	//
	// Number of weeks in each of the twelve months for the week-based
	// month patterns.
	//
	private static final int[] WEEKS_445 =
		new int[] { 4, 4, 5, 4, 4, 5, 4, 4, 5, 4, 4, 5 };
	private static final int[] WEEKS_454 =
		new int[] { 4, 5, 4, 4, 5, 4, 4, 5, 4, 4, 5, 4 };
	private static final int[] WEEKS_544 =
		new int[] { 5, 4, 4, 5, 4, 4, 5, 4, 4, 5, 4, 4 };
	
	private static void addMonths( DefaultMutableTreeNode root,
		FiscalMonthPattern monthPattern )
	{
		DefaultMutableTreeNode beginningOfYear = null;
		DefaultMutableTreeNode lastGeneratedMonth = null;
		MonthN monthN = null;
		
		// Any pattern other than 454 or 544, including null, falls back to 4-4-5.
		int[] monthWeeks = WEEKS_445;
		if ( monthPattern == FiscalMonthPattern.WEEKS_454 )
			monthWeeks = WEEKS_454;
		else if ( monthPattern == FiscalMonthPattern.WEEKS_544 )
			monthWeeks = WEEKS_544;

		for ( int month = 0; month < 12; month++ )
		{
			lastGeneratedMonth = new DefaultMutableTreeNode();
			// Each add moves the first remaining week out of root, so weeks are consumed in order;
			// the counts sum to 52.
			for ( int i = 0; i < monthWeeks[month]; i++ )
				lastGeneratedMonth.add(
					(DefaultMutableTreeNode)root.getChildAt( 0 ) );

			if ( beginningOfYear == null )
			{
				beginningOfYear = lastGeneratedMonth;
				// Week-based months are numbered from 1 rather than named after Gregorian months.
				monthN = MonthN.getMonth( 1 );
			}
			else
				monthN = monthN.nextMonth();

			setPeriod( lastGeneratedMonth, monthN );
			root.add( lastGeneratedMonth );
		}
		
		// A remaining 53rd week goes into the last month
		if ( beginningOfYear != root.getChildAt( 0 ) )
		{
			lastGeneratedMonth.add( (DefaultMutableTreeNode)root.getChildAt( 0 ) );
			// Repeated so that the last month's end date covers the added 53rd week.
			setPeriod( lastGeneratedMonth, monthN );
		}
	}

	/**
	 * Add twelve Gregorian calendar months, each holding its days.
	 * 
	 * @param root Root group whose child defines the months.
	 * @param calendar Suitably defined starting point
	 * @param index Running count of days that have been added to the
	 * periods of the year.
	 */
	private static void addMonths( DefaultMutableTreeNode root,
		Calendar calendar, int[] index )
	{
		for ( int i = 1; i <= 12; i++ )
		{
			DefaultMutableTreeNode month = new DefaultMutableTreeNode();
			// Read before the days are added, because addDaysToMonth advances the calendar into
			// the next month.
			int calendarMonth = calendar.get( Calendar.MONTH );
			
			addDaysToMonth( month, calendar, index );
			
			setPeriod( month, Month.getMonth( calendarMonth ) );

			root.add( month );
		}
	}
	
	/**
	 * Add 52 weeks to the year period starting at the calendar's date. Each
	 * week is responsible for adding the days contained within the week.
	 * 
	 * @param root Root group whose child defines the weeks.
	 * @param calendar Suitably defined starting point
	 * @param index Running count of days that have been added to the
	 * periods of the year.
	 */
	private static void addWeeks( DefaultMutableTreeNode root,
		Calendar calendar, int[] index )
	{
		for ( int i = 1; i <= 52; i++ )
		{
			addWeek( root, calendar, i, index );
		}
	}

	private static void addWeek( DefaultMutableTreeNode root,
		Calendar firstDayOfWeek, int week, int[] index )
	{
		DefaultMutableTreeNode calendarWeek = new DefaultMutableTreeNode();

		addDaysToWeek( calendarWeek, firstDayOfWeek, index );
		setPeriod( calendarWeek, Week.getWeek( week ) );
		root.add( calendarWeek );
	}

	/**
	 * Add the days from the calendar's date up to the end of its month.
	 *  
	 * @param month Node to which the days are added
	 * @param calendar Date of the first day to add; advanced past the month.
	 * @param index Running count of days that have been added to the
	 * periods of the year.
	 */
	private static void addDaysToMonth( DefaultMutableTreeNode month,
		Calendar calendar, int[] index )
	{
		int calendarMonth = calendar.get( Calendar.MONTH );
		
		// The loop stops once the date crosses into a new month, leaving the calendar on the first
		// day of the next month.
		do
		{
			month.add( newDay( calendar, index ) );
			calendar.add( Calendar.DAY_OF_MONTH, 1 );
		}
		while ( calendar.get( Calendar.MONTH ) == calendarMonth );
	}
	
	/**
	 * Add seven days starting at the calendar's date.
	 *  
	 * @param week Node to which the days are added
	 * @param calendar Date of the first day to add; advanced by seven days.
	 * @param index Running count of days that have been added to the
	 * periods of the year.
	 */
	private static void addDaysToWeek( DefaultMutableTreeNode week,
		Calendar calendar, int[] index )
	{
		for ( int i = 1; i <= 7; i++ )
		{
			week.add( newDay( calendar, index ) );
			calendar.add( Calendar.DAY_OF_MONTH, 1 );
		}
	}
	
	/**
	 * Return number of days remaining in the month, not counting the day
	 * specified by the calendar.
	 * 
	 * @param calendar Calendar whose date setting is used to make the
	 * determination
	 * @return Number of days remaining in the month.
	 */
	private static int daysLeftInMonth( Calendar calendar )
	{
		// E.g. 28 January in a 31-day month gives 3; the last day of the month gives 0.
		return calendar.getActualMaximum( Calendar.DAY_OF_MONTH )
			- calendar.get( Calendar.DAY_OF_MONTH );
	}
	
	/**
	 * Return a day based on the specified calendar. The period's key is defined
	 * by a counter which is incremented as successive days are generated
	 * 
	 * @param calendar
	 * @param index
	 * @return Day node
	 */
	private static DefaultMutableTreeNode newDay( Calendar calendar, int[] index )
	{
		// Increment the running total before creating this period
		++index[0];
		
		// Instantiate a new hierarchy node based on the calendar's current date
		int days = index[0];
		Date date = calendar.getTime();
		// Each day period's key is the running day number, and its start and end date are the same
		// date.
		Period period = new Period( DayN.getDay( days ), date, date );
		
		return new DefaultMutableTreeNode( period );
	}
	
	private static Period getPeriod( DefaultMutableTreeNode node )
	{
		return (Period)node.getUserObject();
	}
	
	private static void setPeriod( DefaultMutableTreeNode node, PeriodType pt )
	{
		// Start and end dates come from the first and last children, so the node must already have
		// its children; a childless node throws NoSuchElementException.
		node.setUserObject( new Period(
			pt, getStartDate( node ), getEndDate( node ) ) );
	}
	
	private static Date getStartDate( DefaultMutableTreeNode node )
	{
		return getPeriod( (DefaultMutableTreeNode)node.getFirstChild() ).getStartDate();
	}
	
	private static Date getEndDate( DefaultMutableTreeNode node )
	{
		return getPeriod( (DefaultMutableTreeNode)node.getLastChild() ).getEndDate();
	}
	
	private HierarchyGenerator()
	{}
}
