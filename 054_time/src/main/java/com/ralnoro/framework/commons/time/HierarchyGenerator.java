/*
 * Builds a tree of DefaultMutableTreeNode objects for one year, in which each node holds a Period
 * spanning its children. Day nodes come first, grouped either into calendar months or into 52 or
 * 53 seven-day weeks. Weeks are then regrouped into months by a 4-4-5 style table, months into
 * quarters and quarters into halves. Regrouping relies on DefaultMutableTreeNode.add removing a
 * node from its old parent: each pass keeps taking child 0 of the year node and appends the new
 * group at the end, so the passes must run in this order.
 */
package com.ralnoro.framework.commons.time;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The abstraction for creating hierarchies for fiscal calendars.
 */
public final class HierarchyGenerator {
  
  private static final long serialVersionUID = 1L;

  /**
   * Generates a calendar year hierarchy for a given year.
   * @param year year for which to generate a hierarchy
   * @return the calendar year hierarchy
   */
  public static DefaultMutableTreeNode generateCalendarYear(final int year) {
    // Equivalent to a monthly fiscal year closing in December; e.g. year 2020 yields 1 January
    // 2021 to 31 December 2021, labelled Year.getYear(2021).
    final FiscalCalendarDefinition fcd = new FiscalCalendarDefinition();
    fcd.setYearPattern(FiscalYearPattern.MONTHLY);
    fcd.setMonth(Month.DECEMBER);
    return generateFiscalYear(year, fcd);
  }

  /**
   * Generates a fiscal year hierarchy for a given year.
   * @param year year for which to generate a hierarchy
   * @param fcd calendar year definition
   * @return the calendar year hierarchy
   */
  public static DefaultMutableTreeNode generateFiscalYear(final int year,
                                                          final FiscalCalendarDefinition fcd) {
    
    final DefaultMutableTreeNode yearNode = new DefaultMutableTreeNode();
    // A single-element array lets every helper increment one shared day number, which starts at 1
    // for the first day.
    final int[] dayCounter = new int[1];
    dayCounter[0] = 0;
    final int month = fcd.getMonth().getCalendarValue();
    // start from the first day of the closing month
    final int day=1;
    final Calendar calendar = new GregorianCalendar(year, month, day);
    final FiscalYearPattern yearPattern = fcd.getYearPattern();
    if (FiscalYearPattern.MONTHLY.equals(yearPattern)) {
      calendar.add(Calendar.MONTH, 1);
      addMonths(yearNode, calendar, dayCounter);
    } else {
      final int firstDay = fcd.getDay().getCalendarValue();
      // These two sets move the calendar to the last occurrence of the chosen weekday in the
      // closing month.
      calendar.set(Calendar.DAY_OF_WEEK, firstDay);
      calendar.set(Calendar.DAY_OF_WEEK_IN_MONTH, -1);
      // For the nearest-day pattern, a last weekday more than three days before month end means
      // the next one, a week later, is nearer; the year starts the day after whichever is used.
      // E.g. closing December 2020 on Saturday gives the 26th with five days left, so the year
      // starts 3 January 2021, or 27 December 2020 under WEEKLY_LAST_DAY.
      if (!FiscalYearPattern.WEEKLY_LAST_DAY.equals(yearPattern) && daysLeftInMonth(calendar) > 3) {
        calendar.add(Calendar.DAY_OF_MONTH, 8);
      } else {
        calendar.add(Calendar.DAY_OF_MONTH, 1);
      }
      addWeeks(yearNode, calendar, dayCounter);
      // The next year's start is computed the same way; if 52 weeks fall short of it a 53rd week
      // is added, and any other gap throws IllegalStateException.
      final Calendar nextYearsCalendar = new GregorianCalendar(year + 1, month, day);
      nextYearsCalendar.set(Calendar.DAY_OF_WEEK, firstDay);
      nextYearsCalendar.set(Calendar.DAY_OF_WEEK_IN_MONTH, -1);
      if (!FiscalYearPattern.WEEKLY_LAST_DAY.equals(yearPattern)
            && daysLeftInMonth(nextYearsCalendar) > 3) {
        nextYearsCalendar.add(Calendar.DAY_OF_MONTH, 8);
      } else {
        nextYearsCalendar.add(Calendar.DAY_OF_MONTH, 1);
      }
      if (!calendar.equals(nextYearsCalendar)) {
        addWeek(yearNode, calendar, 53, dayCounter);
        if (!calendar.equals(nextYearsCalendar)) {
          throw new IllegalStateException();
        }
      }
      // Here the year node's children are only the 52 or 53 week nodes, in date order.
      addMonths(yearNode, fcd.getMonthPattern());
    }
    
    addQuarters(yearNode);
    addSemesters(yearNode);
    
    // Labelled year + 1, because the passed year is the one in which the preceding closing month
    // falls.
    setPeriod(yearNode, Year.getYear(year + 1));
    return yearNode;
  }

  private static void addSemesters(final DefaultMutableTreeNode yearNode) {
    for (int s = 0; s < 2; ++s) {
      final DefaultMutableTreeNode semesterNode = new DefaultMutableTreeNode();
      for (int q = 0; q < 2; ++q) {
        // Each add moves the current first child, a quarter, out of the year node, so the two
        // passes take Q1 and Q2, then Q3 and Q4.
        semesterNode.add((DefaultMutableTreeNode)yearNode.getChildAt(0));
      }
      setPeriod(semesterNode, HalfYear.HALVES[s]);
      yearNode.add(semesterNode);
    }
  }

  private static void addQuarters(final DefaultMutableTreeNode yearNode) {
    for (int q = 0; q < 4; ++q) {
      final DefaultMutableTreeNode quarterNode = new DefaultMutableTreeNode();
      for (int m = 0; m < 3; ++m) {
        // Each pass takes the first three remaining months; quarters appended at the end are not
        // reached until all twelve months are used.
        quarterNode.add((DefaultMutableTreeNode)yearNode.getChildAt(0));
      }
      
      setPeriod(quarterNode, QuarterYear.QUARTERS[q]);
      yearNode.add(quarterNode);
    }
  }

  private static final int[] WEEKS_445 = { 4, 4, 5, 4, 4, 5, 4, 4, 5, 4, 4, 5 };

  private static final int[] WEEKS_454 = { 4, 5, 4, 4, 5, 4, 4, 5, 4, 4, 5, 4 };

  private static final int[] WEEKS_544 = { 5, 4, 4, 5, 4, 4, 5, 4, 4, 5, 4, 4 };

  private static void addMonths(final DefaultMutableTreeNode yearNode,
                                final FiscalMonthPattern monthPattern) {
    
    DefaultMutableTreeNode monthNode = null;
    DefaultMutableTreeNode firstMonthNode = null;
    MonthN logicalMonth = null;
    // Defaults to 4-4-5 for any pattern other than the two checked, including null.
    int[] weeks = WEEKS_445;
    if (FiscalMonthPattern.WEEKS_454.equals(monthPattern)) {
      weeks = WEEKS_454;
    } else if (FiscalMonthPattern.WEEKS_544.equals(monthPattern)) {
      weeks = WEEKS_544;
    }
    for (int m = 0; m < 12; ++m) {
      monthNode = new DefaultMutableTreeNode();
      for (int w = 0; w < weeks[m]; ++w) {
        monthNode.add((DefaultMutableTreeNode)yearNode.getChildAt(0));
      }
      if (null == firstMonthNode) {
        firstMonthNode = monthNode;
        logicalMonth = MonthN.getMonth(1);
      } else {
        logicalMonth = logicalMonth.nextMonth();
      }
      setPeriod(monthNode, logicalMonth);
      yearNode.add(monthNode);
    }
    // a remaining 53rd week goes into the last month
    if (!firstMonthNode.equals(yearNode.getChildAt(0))) {
      monthNode.add((DefaultMutableTreeNode)yearNode.getChildAt(0));
      setPeriod(monthNode, logicalMonth);
    }
  }

  private static void addMonths(final DefaultMutableTreeNode yearNode, final Calendar calendar,
                                  final int[] dayCounter) {
    
    for (int m = 1; m <= 12; ++m) {
      final DefaultMutableTreeNode monthNode = new DefaultMutableTreeNode();
      // Read before adding days, because addDaysToMonth leaves the calendar on the first day of
      // the next month.
      final int month = calendar.get(Calendar.MONTH);
      addDaysToMonth(monthNode, calendar, dayCounter);
      setPeriod(monthNode, Month.getMonth(month));
      yearNode.add(monthNode);
    }
  }

  private static void addWeeks(final DefaultMutableTreeNode yearNode, final Calendar calendar,
                                 final int[] dayCounter) {
    
    for (int w = 1; w <= 52; ++w) {
      addWeek(yearNode, calendar, w, dayCounter);
    }
  }

  private static void addWeek(final DefaultMutableTreeNode yearNode, final Calendar calendar,
                                final int week, final int[] dayCounter) {
    
    final DefaultMutableTreeNode weekNode = new DefaultMutableTreeNode();
    addDaysToWeek(weekNode, calendar, dayCounter);
    setPeriod(weekNode, Week.getWeek(week));
    yearNode.add(weekNode);
  }

  private static void addDaysToMonth(final DefaultMutableTreeNode monthNode, final Calendar calendar,
                                       final int[] dayCounter) {
    
    int month = calendar.get(Calendar.MONTH);
    // Adds at least one day and stops when the month changes, so the calendar must start on the
    // 1st to cover a whole month.
    do {
      monthNode.add(newDay(calendar, dayCounter));
      calendar.add(Calendar.DAY_OF_MONTH, 1);
    } while (calendar.get(Calendar.MONTH) == month);
  }

  private static void addDaysToWeek(final DefaultMutableTreeNode weekNode, final Calendar calendar,
                                      final int[] dayCounter) {
    
    for (int d = 1; d <= 7; ++d) {
      weekNode.add(newDay(calendar, dayCounter));
      calendar.add(Calendar.DAY_OF_MONTH, 1);
    }
  }

  private static int daysLeftInMonth(final Calendar calendar) {
    return calendar.getActualMaximum(Calendar.DAY_OF_MONTH) - calendar.get(Calendar.DAY_OF_MONTH);
  }

  private static DefaultMutableTreeNode newDay(final Calendar calendar, final int[] dayCounter) {
    
    dayCounter[0]++;
    final int day = dayCounter[0];
    final Date date = calendar.getTime();
    final Period period = new Period(DayN.getDay(day), date, date);
    return new DefaultMutableTreeNode(period);
  }

  private static Period getPeriod(final DefaultMutableTreeNode node) {
    return (Period)node.getUserObject();
  }

  private static void setPeriod(final DefaultMutableTreeNode node, final PeriodType periodType) {
    // The node must already have children, because start and end come from its first and last
    // child; on an empty node getFirstChild throws NoSuchElementException.
    final Period period = new Period(periodType, getStartDate(node), getEndDate(node));
    node.setUserObject(period);
  }

  private static Date getStartDate(final DefaultMutableTreeNode node) {
    return getPeriod((DefaultMutableTreeNode)node.getFirstChild()).getStartDate();
  }

  private static Date getEndDate(final DefaultMutableTreeNode node) {
    return getPeriod((DefaultMutableTreeNode)node.getLastChild()).getEndDate();
  }

  private HierarchyGenerator() {
    super();
  }
}
