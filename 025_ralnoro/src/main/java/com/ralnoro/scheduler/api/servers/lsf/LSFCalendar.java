package com.ralnoro.scheduler.api.servers.lsf;

import com.platform.LSFJobFlow.api.JFCalendar;
import com.platform.LSFJobFlow.api.JFCalendarManager;
import com.platform.LSFJobFlow.api.JFException;
import com.ralnoro.scheduler.api.oma.MetaUtilities;
import com.ralnoro.scheduler.api.servers.Calendar;
import com.ralnoro.scheduler.api.servers.Scheduler;
import com.ralnoro.scheduler.model.AbstractRecurrence;
import com.ralnoro.scheduler.model.DailyRecurrence;
import com.ralnoro.scheduler.model.DateList;
import com.ralnoro.scheduler.model.IRecurrenceInfo;
import com.ralnoro.scheduler.model.MonthlyRecurrence;
import com.ralnoro.scheduler.model.OpaqueRecurrence;
import com.ralnoro.scheduler.model.RecurrenceBaseClass;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.scheduler.model.WeeklyRecurrence;
import com.ralnoro.scheduler.model.YearlyRecurrence;

import java.io.IOException;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.ResourceBundle;

/**
 * A class that implements the SAS Scheduler Calendar interface that communicates
 * with the Load Sharing Facility Scheduler.
 * 
 * @see Calendar
 * @see Scheduler
 * @see LSFScheduler
 */

public class LSFCalendar implements Calendar
{
    private static final ResourceBundle m_bundle = MetaUtilities
            .getMyResourceBundle(LSFCalendar.class);

    private static final String DayRecurrence = "day";
    private static final String WeekRecurrence = "week";
    private static final String MonthRecurrence = "month";
    private static final String YearRecurrence = "year";

    private static final String WeeklySystemCalendar = "Weekdays@Sys";
    private static final String DailySystemCalendar = "Daily@Sys";

    private static final String WeekDaysList = "MON,TUE,WED,THU,FRI";

    private static final String[] LSFWeekDays = { "MON", "TUE", "WED", "THU", "FRI", "SAT", "SUN" };
    private static final int[] RecurrenceDailyMasks = { 0x01, 0x02, 0x04, 0x08, 0x10, 0x20, 0x40 };

    private static final String[] LSFMonthlyWeekDays = { "MON", "TUE", "WED", "THU", "FRI", "SAT",
            "SUN", DailySystemCalendar };

    private static final int[] RecurrenceMonthlyDayMasks = { 0x01, 0x02, 0x04, 0x08, 0x10, 0x20,
            0x40, 0x80 };

    private static final String InvalidCharacters = "\"<>][ #:;/=()";
    private static final char SubstituteCharacter = '_';

    /**
     * @associates com.platform.LSFJobFlow.api.JFCalendar
     */
    private JFCalendar m_cal;
    private IRecurrenceInfo m_RecurrenceInfo;
    /**
     * A user ID related to the system.
     */
    public static final String USER_SYSTEM = "Sys";

    /**
     * The LSFCalendar object which is not tied to an underlying
     * com.platform.JFCalendar object.
     */
    protected LSFCalendar()
    {

    }

    /**
     * Constructs an LSFCalendar object from a valid com.platform.LSFJobFlow JFCalendar object.
     * 
     * @param cal
     *            a com.platform.JFCalendar object.
     * @throws SchedulerException
     */
    public LSFCalendar(JFCalendar cal) throws SchedulerException
    {
        m_cal = cal;

        m_RecurrenceInfo = RecurrenceBaseClass.createFromXML(m_cal.getDescription());
    }

    /**
     * Constructs an LSFCalendar object from data on a Load Sharing Facility Scheduler.
     * 
     * @param id
     *            a calendar expression. The method does its best to interpret a calendar expression
     *            to some base form so that it can be created in the scheduler if necessary.
     * 
     * @param scheduler
     *            a valid LSFScheduler object
     */
    public LSFCalendar(String id, Scheduler scheduler) throws SchedulerException
    {
        if (scheduler instanceof LSFScheduler)
        {
            JFCalendarManager calMgr = (JFCalendarManager) ((LSFScheduler) scheduler)
                    .getCalendarManager();
            try
            {
                String actualCalName;
                // Anything from the first "(" on is treated as an expression suffix and dropped,
                // leaving the bare calendar name. A "(" at position 0 is not stripped, so the
                // whole id is kept.
                if (id.indexOf("(") > 0)
                {
                    actualCalName = id.substring(0, id.indexOf("(")).trim();
                }
                else
                {
                    actualCalName = id;
                }

                m_cal = setCalendarFromCalMgr(calMgr, actualCalName);
                if (m_cal == null)
                    throw new SchedulerException("Calendar not found: " + actualCalName);
            }
            catch (JFException jfe)
            {
                SchedulerException ex = new SchedulerException(jfe.toString());
                throw ex;
            }
            catch (IOException ioe)
            {
                SchedulerException ex = new SchedulerException(ioe.getLocalizedMessage());
                throw ex;
            }
            // m_cal is not null here; a calendar that neither lookup found raises an exception
            // above.
            String desc = m_cal.getDescription();
            // A description containing "schedule" is parsed as recurrence XML. Any other
            // description is wrapped in an OpaqueRecurrence that keeps the raw expression and a
            // "name@owner" display format.
            if ((desc.indexOf("schedule")) >= 0)
            {
                m_RecurrenceInfo = RecurrenceBaseClass.createFromXML(desc);
            }
            else
            {
                String expression = m_cal.getExpression();
                String displayformat = m_cal.getName() + "@" + m_cal.getOwner() + ":{0}:{1}:{2}";
                m_RecurrenceInfo = new OpaqueRecurrence("a1661499-5d7d-4fcc-8fc3-c6509853e116",
                        displayformat, expression);
            }
        }
        else
        {
            SchedulerException ex = new SchedulerException(
                    m_bundle.getString("LSFCalendar.InvalidScheduler.txt"), LSFCalendar.class,
                    "LSFCalendar.InvalidScheduler.txt", null);
            throw ex;
        }
    }

    /**
     * Constructs an LSFCalendar object from IRecurrenceInfo object.
     * 
     * @param info
     *            An IRecurrenceInfo object describing the name and parameters of the scheduler
     *            calendar.
     * @param scheduler
     *            The scheduler to add the calendar on.
     * @throws SchedulerException
     */

    public LSFCalendar(IRecurrenceInfo info, Scheduler scheduler) throws SchedulerException
    {
        try
        {
            if (!(scheduler instanceof LSFScheduler))
                throw new SchedulerException();

            // createCalendars sets m_cal. The description is written afterwards so that it holds
            // the recurrence XML even when an existing server calendar was reused. If m_cal was
            // left null, setDescription does nothing.
            createCalendars(info, (LSFScheduler) scheduler);

            setDescription(info.toXML());
        }
        catch (JFException jfe)
        {
            SchedulerException ex = new SchedulerException(jfe.toString());
            throw ex;
        }
        catch (IOException ioe)
        {
            SchedulerException ex = new SchedulerException(ioe.toString());
            throw ex;
        }
    }

    /**
     * Constructs an LSF object from a unique name, a calendar expression, and a description.
     * 
     * @param name
     *            The calendar name
     * @param expression
     *            The expression associated with that name.
     * @param description
     *            The calendar description.
     */
    public LSFCalendar(String name, String expression, String description)
            throws SchedulerException
    {
        try
        {
            String desc = description;
            if (desc == null)
                desc = "";
            m_cal = new JFCalendar(name, expression, desc);
            m_RecurrenceInfo = null;
        }
        catch (IllegalArgumentException iae)
        {
            SchedulerException ex = new SchedulerException(iae.toString());
            throw ex;
        }
        catch (JFException jfe)
        {
            SchedulerException ex = new SchedulerException(jfe.toString());
            throw ex;
        }

    }

    /**
     * Constructs an LSF object from a unique name, a calendar expression, and a description.
     * 
     * @param name
     *            The calendar name
     * @param expression
     *            The expression associated with that name.
     * @param owner
     *            The name of the calendar owner.
     * @param description
     *            The calendar description.
     */
    public LSFCalendar(String name, String expression, String owner, String description)
    {
        String desc = description;
        if (desc == null)
            desc = "";
        m_cal = new JFCalendar(name, expression, owner, desc);
        m_RecurrenceInfo = null;
    }

    /**
     * Obtains the com.platform.JFCalendar underlying the SAS Scheduler LSFCalendar implementation.
     * 
     * @return a com.platform.JFCalendar implementation, or null if the LSFCalendar was not
     *         constructed with a valid com.platform.JFCalendar object.
     */
    public JFCalendar getJFCalendar()
    {
        return m_cal;
    }

    /**
     * Returns the LSF calendar name.
     * 
     * @return null if the underlying LSF calendar is null.
     */
    public String getName()
    {
        if (m_cal != null)
        {
            return m_cal.getName();
        }
        else
        {
            return null;
        }
    }

    /**
     * Sets the name of the LSFCalendar object. The name should be a unique calendar name containing
     * only valid name characters.
     * 
     * @return true if the underlying com.platform.JFCalendar object is not null. Note that the
     *         calendar name takes effect only when a calendar with the new name is added to the LSF
     *         server that controls the calendar object.
     */
    public boolean setName(String name)
    {
        if (m_cal != null)
        {
            m_cal.setName(name);
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Returns the LSF calendar expression in LSF format.
     */
    public String getExpression()
    {
        // Throws NullPointerException when there is no underlying calendar.
        return m_cal.getExpression();
    }

    /**
     * Sets the calendar expression in LSF format. Note that this calendar expression takes effect
     * only when a calendar with the expression is added to the LSF server that controls the
     * calendar object.
     * 
     * @return true if the underlying com.platform.JFCalendar object is not null.
     */
    public boolean setExpression(String exp)
    {
        if (m_cal != null)
        {
            m_cal.setExpression(exp);
            return true;
        }
        else
        {
            return false;

        }
    }

    /**
     * Obtains the recurrence information for this Calendar.
     */
    public IRecurrenceInfo getDays()
    {
        return m_RecurrenceInfo;
    }

    /**
     * Sets the recurrence information for this Calendar object.
     * 
     * @return true.
     */
    public boolean setDays(IRecurrenceInfo info)
    {
        m_RecurrenceInfo = info;
        return true;
    }

    /**
     * Returns true if the calendar is not owned by the system user.
     */
    public boolean isUserDefined()
    {
        // Throws NullPointerException when there is no underlying calendar, unlike the accessors
        // that check m_cal for null.
        if (m_cal.getOwner().equalsIgnoreCase(USER_SYSTEM))
            return false;
        else
            return true;
    }

    /**
     * Returns the ID or GUID associated with this calendar (in LSF, the calendar name).
     */
    public String getID()
    {
        return getName();
    }

    /**
     * Returns the calendar description, which holds the recurrence XML. For backward
     * compatibility.
     */
    public String getXML()
    {
        return getDescription();
    }

    /**
     * Sets the calendar description, which holds the recurrence XML. For backward
     * compatibility.
     */
    public boolean setXML(String xml)
    {
        return setDescription(xml);
    }

    /**
     * Returns the calendar description used to construct this LSFCalendar object.
     */
    public String getDescription()
    {
        if (m_cal != null)
            return m_cal.getDescription();
        else
            return null;
    }

    /**
     * Sets the description of the LSFCalendar object.
     * 
     * @return true if the underlying com.platform.JFCalendar object is not null.
     */
    public boolean setDescription(String description)
    {
        if (m_cal != null)
        {
            m_cal.setDescription(description);
            return true;
        }
        else
            return false;
    }

    /**
     * Returns the name of the LSFCalendar owner.
     */
    public String getOwner()
    {
        if (m_cal != null)
            return m_cal.getOwner();
        else
            return null;
    }

    /**
     * Sets the owner of the LSFCalendar object.
     * 
     * @return true if the underlying com.platform.JFCalendar object is not null. Note that the
     *         calendar owner takes effect only when a calendar with the desired owner is added to
     *         the LSF server that controls the calendar object.
     */
    public boolean setOwner(String owner)
    {
        if (m_cal != null)
        {
            m_cal.setOwner(owner);
            return true;
        }
        else
            return false;
    }

    /**
     * Translates IRecurrenceInfo objects to LSF-style calendar expressions.
     */
    public static String makeCalendarExpression(IRecurrenceInfo recurrence)
    {

        String topCalendarExpression = "";
        java.util.Calendar today = new GregorianCalendar(java.util.Locale.getDefault());

        if (recurrence instanceof DailyRecurrence)
        {

            DailyRecurrence dailySpec = (DailyRecurrence) recurrence;

            // A system calendar is used only when the recurrence starts no later than today, never
            // ends and runs on every day (skip count 1). Any other setting needs an explicit
            // expression, for example "RANGE(2030/1/5):day(1,*,2)" for every second day starting
            // from that date.
            if (((dailySpec.getStartDate() != null) && (futureDay(dailySpec.getStartDate(), today)))
                    || (dailySpec.getEndDate() != null) || (dailySpec.getSkipCount() != 1))
            {

                StringBuffer buffer = new StringBuffer();
                String recurrenceType = DayRecurrence;
                // For weekdays-only recurrences the cycle is counted in weeks and then restricted
                // to MON through FRI, so the skip count applies to weeks and not to days.
                if (dailySpec.isWeekDays())
                    recurrenceType = WeekRecurrence;
                handleCommonCalendarItems(dailySpec, dailySpec.getStartDate(), recurrenceType,
                        dailySpec.getSkipCount(), buffer);
                if (dailySpec.isWeekDays())
                {
                    buffer.append(':');
                    buffer.append(WeekDaysList);
                    topCalendarExpression = buffer.toString();
                }
                else
                    topCalendarExpression = buffer.toString();
            }
            else
            {
                if (dailySpec.isWeekDays())
                    topCalendarExpression = WeeklySystemCalendar;
                else
                    topCalendarExpression = DailySystemCalendar;
            }
        }
        else if (recurrence instanceof WeeklyRecurrence)
        {
            WeeklyRecurrence weeklySpec = (WeeklyRecurrence) recurrence;

            String[] calendarNames = { "Mondays@Sys", "Tuesdays@Sys", "Wednesdays@Sys",
                    "Thursdays@Sys", "Fridays@Sys", "Saturdays@Sys", "Sundays@Sys" };

            if (((weeklySpec.getStartDate() != null) && (futureDay(weeklySpec.getStartDate(),
                    today)))
                    || (weeklySpec.getEndDate() != null) || (weeklySpec.getSkipCount() != 1)
                    || (Integer.bitCount(weeklySpec.getDaysToRun() & 0x7F) > 1))
            {
                StringBuffer buffer = new StringBuffer();
                handleCommonCalendarItems(weeklySpec, weeklySpec.getStartDate(), WeekRecurrence,
                        weeklySpec.getSkipCount(), buffer);
                buffer.append(':');
                boolean seenFirstDay = false;
                // Bit i of getDaysToRun() selects LSFWeekDays[i], so 0x01 is MON and 0x40 is SUN.
                // For example, a mask of 0x15 appends "MON,WED,FRI".
                for (int i = 0; i < RecurrenceDailyMasks.length; i++)
                {
                    if ((weeklySpec.getDaysToRun() & RecurrenceDailyMasks[i]) > 0)
                    {
                        if (seenFirstDay)
                            buffer.append(',');
                        else
                            seenFirstDay = true;

                        buffer.append(LSFWeekDays[i]);
                    }
                }

                topCalendarExpression = buffer.toString();
            }
            else
            {
                // A system calendar only fits when exactly one weekday is selected
                String calName = "";
                for (int i = 0; i < RecurrenceDailyMasks.length; i++)
                {
                    if ((weeklySpec.getDaysToRun() & RecurrenceDailyMasks[i]) > 0)
                    {
                        if (calName.length() > 0)
                        {
                            calName = "";
                            break;
                        }
                        else
                            calName = calendarNames[i];
                    }
                }

                if (calName.length() > 0)
                    topCalendarExpression = calName;
            }
        }
        else if (recurrence instanceof MonthlyRecurrence)
        {
            MonthlyRecurrence monthlySpec = (MonthlyRecurrence) recurrence;

            // Only the default monthly form, with no day of month set and the first week selected,
            // maps to a First_<day>_of_month system calendar. A set day of month, any other week,
            // a future start, an end date or a skip count other than 1 builds an explicit
            // expression instead.
            if (((monthlySpec.getStartDate() != null) && (futureDay(monthlySpec.getStartDate(),
                    today)))
                    || (monthlySpec.getEndDate() != null)
                    || (monthlySpec.getSkipCount() != 1)
                    || (monthlySpec.getDayOfMonth() != 0 || (monthlySpec.getWhichWeek() != 1)))
            {
                StringBuffer buffer = new StringBuffer();
                handleCommonCalendarItems(monthlySpec, monthlySpec.getStartDate(), MonthRecurrence,
                        monthlySpec.getSkipCount(), buffer);
                buffer.append(':');
                if (monthlySpec.getDayOfMonth() > 0)
                    buffer.append(monthlySpec.getDayOfMonth());
                else if (monthlySpec.getDayOfWeek() > 0 && monthlySpec.getWhichWeek() > 0)
                {
                    boolean seenFirstDay = false;
                    // The eighth mask (0x80) selects "Daily@Sys", so a week position is applied to
                    // that calendar as well as to a single weekday. For example, a dayOfWeek of
                    // 0x02 with whichWeek 3 appends "TUE(3)".
                    for (int i = 0; i < LSFMonthlyWeekDays.length; i++)
                    {
                        if ((monthlySpec.getDayOfWeek() & RecurrenceMonthlyDayMasks[i]) > 0)
                        {
                            if (seenFirstDay)
                                buffer.append(',');
                            else
                                seenFirstDay = true;

                            buffer.append(LSFMonthlyWeekDays[i]);
                            buffer.append('(');

                            // whichWeek 6 is written as -1, the last occurrence in the month. Any
                            // value not listed here appends nothing, leaving empty parentheses.
                            switch (monthlySpec.getWhichWeek())
                            {
                            case 1:
                                buffer.append(1);
                                break;
                            case 2:
                                buffer.append(2);
                                break;
                            case 3:
                                buffer.append(3);
                                break;
                            case 4:
                                buffer.append(4);
                                break;
                            case 6:
                                buffer.append(-1);
                                break;

                            }
                            buffer.append(')');
                        }
                    }
                }
                topCalendarExpression = buffer.toString();
            }
            else
            {
                String[] monthlyCalendars = { "First_monday_of_month@Sys",
                        "First_tuesday_of_month@Sys", "First_wednesday_of_month@Sys",
                        "First_thursday_of_month@Sys", "First_friday_of_month@Sys",
                        "First_saturday_of_month@Sys", "First_sunday_of_month@Sys" };

                // Only the first selected day is used here; any further bits in the mask are
                // ignored.
                for (int i = 0; i < RecurrenceDailyMasks.length; i++)
                {
                    if ((monthlySpec.getDayOfWeek() & RecurrenceDailyMasks[i]) > 0)
                    {
                        topCalendarExpression = monthlyCalendars[i];
                        break;
                    }
                }
            }
        }
        else if (recurrence instanceof YearlyRecurrence)
        {
            String[] monthNames = { "JAN", "FEB", "MAR", "APR", "MAY", "JUN", "JUL", "AUG", "SEP",
                    "OCT", "NOV", "DEC" };

            YearlyRecurrence yearlySpec = (YearlyRecurrence) recurrence;
            StringBuffer buffer = new StringBuffer();

            String recurrenceType = YearRecurrence;
            int skipCount = 1;
            // A skipped yearly recurrence, or one placed by week position, is rewritten as a
            // monthly cycle of 12 * skipCount months. For example, every 2 years becomes
            // month(1,*,24).
            if ((yearlySpec.getSkipCount() > 1) || (yearlySpec.getWhichWeek() >= 0))
            {
                recurrenceType = MonthRecurrence;
                skipCount = yearlySpec.getSkipCount() * 12;

                // the month-based range starts on the first day of the
                // recurrence month in the start year

                java.util.Calendar mungedStartDate = new GregorianCalendar(java.util.Locale
                        .getDefault());
                // When there is no start date, the current year is used; the month is then forced
                // to the recurrence month and the day to the 1st so that the monthly cycle lands
                // in the right month.
                java.util.Calendar startCal = yearlySpec.getStartDate();
                if (startCal != null)
                    mungedStartDate.set(startCal.get(java.util.Calendar.YEAR),
                            startCal.get(java.util.Calendar.MONTH),
                            startCal.get(java.util.Calendar.DAY_OF_MONTH));
                // getMonth() is 1-based (1..12) while Calendar.MONTH is 0-based, hence the
                // subtraction; the same offset is used to index monthNames below.
                mungedStartDate.set(java.util.Calendar.MONTH, yearlySpec.getMonth() - 1);
                mungedStartDate.set(java.util.Calendar.DATE, 1);
                handleCommonCalendarItems(yearlySpec, mungedStartDate, recurrenceType, skipCount,
                        buffer);
            }
            else
            {
                handleCommonCalendarItems(yearlySpec, yearlySpec.getStartDate(), recurrenceType,
                        skipCount, buffer);
            }

            // The plain yearly form is written as ":MON:day", for example
            // "RANGE(2030/1/5):MAR:15", because handleCommonCalendarItems adds no type clause for
            // yearly recurrences.
            if (recurrenceType.compareTo(YearRecurrence) == 0)
            {
                buffer.append(":");
                buffer.append(monthNames[yearlySpec.getMonth() - 1]);
                buffer.append(":");
                buffer.append(yearlySpec.getDay());
            }
            else
            {
                if (yearlySpec.getMonth() > 0)
                {
                    if (yearlySpec.getDay() > 0)
                    {
                        buffer.append(":");
                        buffer.append(yearlySpec.getDay());
                    }
                    else
                    {
                        if ((yearlySpec.getDayOfWeek() >= 0) && (yearlySpec.getWhichWeek() >= 0))
                        {
                            buffer.append(":");
                            // Only the first selected weekday is written, even when the mask has
                            // more than one bit set.
                            for (int i = 0; i < RecurrenceDailyMasks.length; i++)
                            {
                                if ((yearlySpec.getDayOfWeek() & RecurrenceDailyMasks[i]) > 0)
                                {
                                    buffer.append(LSFWeekDays[i]);
                                    break;
                                }
                            }
                            buffer.append('(');

                            switch (yearlySpec.getWhichWeek())
                            {
                            case 1:
                                buffer.append(1);
                                break;
                            case 2:
                                buffer.append(2);
                                break;
                            case 3:
                                buffer.append(3);
                                break;
                            case 4:
                                buffer.append(4);
                                break;
                            case 6:
                                buffer.append(-1);
                                break;
                            }
                            buffer.append(')');
                        }
                    }
                }
            }
            topCalendarExpression = buffer.toString();
        }
        else if (recurrence instanceof DateList)
        {
            DateList once = (DateList) recurrence;
            StringBuffer buffer = new StringBuffer();
            // Each date is written as year/month/day, with the month converted to 1-based, giving
            // for example "(2030/3/5,2030/4/1)". An empty list produces "()".
            buffer.append('(');
            boolean firstTime = true;
            Iterator iter = once.getDatesToRun().iterator();
            while (iter.hasNext())
            {
                java.util.Calendar date = (java.util.Calendar) iter.next();
                if (!firstTime)
                {
                    buffer.append(',');
                }
                buffer.append(date.get(java.util.Calendar.YEAR));
                buffer.append('/');
                buffer.append(date.get(java.util.Calendar.MONTH) + 1);
                buffer.append('/');
                buffer.append(date.get(java.util.Calendar.DAY_OF_MONTH));
                firstTime = false;
            }
            buffer.append(')');
            topCalendarExpression = buffer.toString();
        }
        else if (recurrence instanceof OpaqueRecurrence)
        {
            OpaqueRecurrence opaque = (OpaqueRecurrence) recurrence;
            String schID = opaque.getScheduler();
            // Data is passed through only when the opaque recurrence belongs to this same
            // scheduler ID, the one the string constructor assigns; data from any other scheduler
            // produces an empty expression.
            if (schID.compareToIgnoreCase("a1661499-5d7d-4fcc-8fc3-c6509853e116") == 0)
            {
                topCalendarExpression = opaque.getData();
            }
            else
            {
                topCalendarExpression = "";
            }
        }
        else
            topCalendarExpression = "";

        return topCalendarExpression;
    }

    /**
     * Converts an invalid LSF calendar name (or actually a name that will make an invalid calendar
     * expression) to a calendar expression that will work.
     */
    public String makeValidCalendarName(String nameStr)
    {
        return makeValidName(nameStr);
    }

    /**
     * Converts an invalid LSF calendar name (or actually a name that will make an invalid calendar
     * expression) to an expression that will work.
     */
    public static String makeValidName(String nameStr)
    {

        return MetaUtilities.makeValidCalendarName(nameStr, InvalidCharacters,
                SubstituteCharacter);
    }

    /**
     * Return true if the calendar name is valid to LSF.
     */
    public boolean isValidCalendarName(String nameStr)
    {
        boolean isValid = true;

        int slen = InvalidCharacters.length();

        // Throws StringIndexOutOfBoundsException when nameStr is empty. A name must start with a
        // letter and contain none of InvalidCharacters.
        if (Character.isLetter(nameStr.charAt(0)))
        {
            for (int i = 0; i < slen; i++)
            {
                char c = InvalidCharacters.charAt(i);
                if (nameStr.indexOf(c) >= 0)
                {
                    isValid = false;
                    break;
                }
            }
        }
        else
        {
            isValid = false;
        }

        return isValid;
    }

    private JFCalendar setCalendarFromCalMgr(JFCalendarManager calMgr, String actualCalName)
            throws IOException, JFException
    {
        // Looks the name up for the current user first and falls back to the system-owned
        // calendar. The result is null if neither exists.
        JFCalendar cal = calMgr.getCalendar(actualCalName);

        if (null == cal)
        {
            cal = calMgr.getCalendar(actualCalName, "Sys");
        }
        return cal;
    }

    /**
     * Appends the RANGE clause and, except for yearly calendars, the recurrence type and skip
     * count to the expression buffer.
     */
    private static void handleCommonCalendarItems(AbstractRecurrence recurrence,
            java.util.Calendar startDate, String calendarTypeString, int skipCount,
            StringBuffer buffer)
    {
        buffer.append("RANGE(");
        java.util.Calendar fixedStartDate = startDate;
        // A missing start date defaults to today.
        if (fixedStartDate == null)
            fixedStartDate = new GregorianCalendar(java.util.Locale.getDefault());
        buffer.append(fixedStartDate.get(java.util.Calendar.YEAR));
        buffer.append('/');
        buffer.append(fixedStartDate.get(java.util.Calendar.MONTH) + 1);
        buffer.append('/');
        buffer.append(fixedStartDate.get(java.util.Calendar.DAY_OF_MONTH));
        if (recurrence.getEndDate() != null)
        {
            java.util.Calendar endDate = recurrence.getEndDate();
            buffer.append(',');
            buffer.append(endDate.get(java.util.Calendar.YEAR));
            buffer.append('/');
            buffer.append(endDate.get(java.util.Calendar.MONTH) + 1);
            buffer.append('/');
            buffer.append(endDate.get(java.util.Calendar.DAY_OF_MONTH));
        }
        buffer.append(')');
        // Yearly calendars get only the RANGE clause here; the caller appends the ":MON:day" part
        // itself. Every other type gets "type(1,*,skip)", for example ":week(1,*,2)".
        if (calendarTypeString.compareTo(YearRecurrence) != 0)
        {
            buffer.append(":");
            buffer.append(calendarTypeString);
            buffer.append('(');
            buffer.append("1,*,");
            buffer.append(skipCount);
            buffer.append(')');
        }
    }

    /**
     * This creates the LSF calendar object on the server. In the case of LSF, we create the
     * calendar if needed. If the calendar is there we map to the new name.
     */
    protected final String createCalendars(IRecurrenceInfo recurrence, LSFScheduler scheduler)
            throws JFException, IOException, SchedulerException
    {
        String topCalendarExpression = makeCalendarExpression(recurrence);
        cacheCalendar(topCalendarExpression, recurrence, scheduler);

        m_RecurrenceInfo = recurrence; // so we can access it later

        return m_cal != null ? m_cal.getName() : "";
    }

    /**
     * Uses an existing calendar on the server if there is one, otherwise adds a new one.
     */
    private void cacheCalendar(String calendarExpression, IRecurrenceInfo recurrence,
            LSFScheduler scheduler) throws JFException, IOException, SchedulerException
    {
        if (calendarExpression != null && calendarExpression.length() > 0)
        {
            JFCalendarManager calMgr = (JFCalendarManager) scheduler.getCalendarManager();
            // If the expression is itself a plain calendar name, such as "Daily@Sys" or
            // "Mondays@Sys", an existing calendar of that name is reused.
            if (isValidCalendarName(calendarExpression)
                    && scheduler.calendarExists(calendarExpression))
            {
                m_cal = setCalendarFromCalMgr(calMgr, calendarExpression);
                m_RecurrenceInfo = recurrence;
            }
            else
            {
                // Otherwise the calendar is looked up by a name derived from the recurrence, so
                // repeated calls with equal recurrences share one server calendar instead of
                // adding duplicates.
                String validName = makeValidCalendarName(recurrence.toShortUniqueString());
                if (isValidCalendarName(validName) && scheduler.calendarExists(validName))
                {
                    m_cal = setCalendarFromCalMgr(calMgr, validName);
                    m_RecurrenceInfo = recurrence;
                }
                else
                {
                    m_cal = new JFCalendar(validName, calendarExpression, recurrence.toXML());
                    m_RecurrenceInfo = recurrence;
                    // addCalendar receives this object, so m_cal and m_RecurrenceInfo must be set
                    // before the call.
                    if (!scheduler.addCalendar(this))
                    {
                        SchedulerException se = new SchedulerException(
                                "LSFCalendar.UnableToSaveCalendarToServer.txt");
                        throw se;
                    }
                }
            }
        }
        else
        {
            // An empty expression, from an unsupported recurrence or from a weekly recurrence with
            // no day selected, leaves this object without an underlying calendar.
            m_cal = null;
        }

    }

    /**
     * Compares two java.util.Calendars to see if the day, month, and year are the same. Returns
     * true if they are the same day. Doesn't do anything with a greater or less than relationship.
     */
    private static boolean sameDay(java.util.Calendar day1, java.util.Calendar day2)
    {
        if (day1.get(java.util.Calendar.YEAR) != day2.get(java.util.Calendar.YEAR))
            return false;
        if (day1.get(java.util.Calendar.MONTH) != day2.get(java.util.Calendar.MONTH))
            return false;
        if (day1.get(java.util.Calendar.DAY_OF_MONTH) != day2.get(java.util.Calendar.DAY_OF_MONTH))
            return false;

        return true;
    }

    /**
     * Returns true if day1 is later than day2, that is day1 is a date in the future. Returns
     * false if day1 is the same day as day2, because times are ignored.
     */
    private static boolean futureDay(java.util.Calendar day1, java.util.Calendar day2)
    {
        if (sameDay(day1, day2))
            return false;
        return day1.after(day2);
    }
}
