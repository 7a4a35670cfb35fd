package com.ralnoro.scheduler.api.servers.ip.engine;

import com.ralnoro.scheduler.model.DailyRecurrence;
import com.ralnoro.scheduler.model.IRecurrenceInfo;
import com.ralnoro.scheduler.model.InvalidRecurrenceException;
import com.ralnoro.scheduler.model.RecurrenceBaseClass;
import com.ralnoro.scheduler.model.SchedulerException;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.logging.Level;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class TimeDependency extends RunCondition
{
    private IRecurrenceInfo mRecurrence = new DailyRecurrence();
    private String mCalendarID = null;
    private String mHours;
	private String mMinutes;
	private int mValidWindowLength;
	private String mTimeZoneID;
	
	private TimeZone mTimeZone;
	private List mExplodedMinutes;
	private List mExplodedHours;
	
	public static final String XML_TimeDependency_Tag = "TimeDependency";
	public static final String XML_Hours_Tag = "Hours";
	public static final String XML_Minutes_Tag = "Minutes";
	public static final String XML_WindowLength_Tag = "WindowLength";
	public static final String XML_TimeZoneID_Tag = "TimeZoneID";
	public static final String XML_CalendarID_Tag = "CalendarID";
	
	/*
	 * Describe when the item can run.  For instance you can run trough "8-20" (8am - 8pm) and
	 * "0,15,30,45" (at the quarter hour marks).  This class assumes that there is a priori knowledge
	 * about the day in question (ie. this class can only determine what times things may run on
	 * a particular day, that day is determined via setRecurrence, it cannot determine what months)
	 */
	public TimeDependency(String hours, String minutes, int validWindowLength, String timeZoneID,
							ClientLogger logger)
	{
		super(logger);
		
		this.mHours = hours;
		this.mMinutes = minutes;
		
		// The window is at least one minute, so a slot always has a moment in which it can be met.
		// setValidWindowLength keeps the same lower bound by ignoring smaller values.
		this.mValidWindowLength = Math.max(1, validWindowLength);
		
		this.mTimeZoneID = timeZoneID;		
		this.mTimeZone = TimeZone.getTimeZone(this.mTimeZoneID);
		
		processTimes(hours, minutes);		
	}
	
	/*
	 * Hours and minutes can be numbers or "*"
	 * 
	 * Can be comma separated or dash separated.
	 * Dash separated means inclusive
	 * 
	 */
	public String getHours()
	{
		return this.mHours;
	}
	
	public String getMinutes()
	{
		return this.mMinutes;
	}
	
	public void setTimes(String hours, String minutes)
	{
		// If either value is null, the call is ignored and the previous times stay in effect.
		if ((hours != null) && (minutes != null))
		{
			this.mHours = hours;
			this.mMinutes = minutes;
			processTimes(this.mHours, this.mMinutes);
		}
	}
	
	public void setCalendarID(String calendarID)
	{
		mCalendarID = calendarID;
		if (calendarID != null)
			mRecurrence = null;
	}
	
	public int getValidWindowLength()
	{
		return this.mValidWindowLength;
	}
	
	public void setValidWindowLength(int validWindowLength)
	{
		if (validWindowLength >= 1)
			this.mValidWindowLength = validWindowLength;
	}
	
	/**
	 * This walks nested RunConditions depth first and collects every TimeDependency into output in
	 * the order they are found.
	 */
	public static void findTimeDependencies(RunCondition condition, List output)
	{
		if (condition instanceof TimeDependency)
		{
			output.add(condition);
		}
		else if (condition instanceof RunConditions)
		{
			Iterator iter = ((RunConditions) condition).getSubConditions().iterator();
			while (iter.hasNext())
			{
				RunCondition subCondition = (RunCondition) iter.next();
				TimeDependency.findTimeDependencies(subCondition, output);
			}
		}
	}
	
	/**
	 * The on( ) calendar determines what dates to run on.  For example if you pick Friday the 13th and february 29th
	 * and set your hours to "0,12" you would run at midnight and noon on those days.
	 * 
	 * If no calendar is set the program defaults to a daily schedule, running on both of the times specified for all 
	 * days
	 */
	public IRecurrenceInfo getRecurrence()
	{
		return this.mRecurrence;
	}
	
	public void setRecurrence(IRecurrenceInfo recurrence)
	{
		mRecurrence = recurrence;
		if (recurrence != null)
			mCalendarID = null;
	}
	
	private void processTimes(String hours, String minutes)
	{
		this.mExplodedMinutes = new ArrayList();
		this.mExplodedHours = new ArrayList();
		
		parseTimeString(hours, 24, this.mExplodedHours);
		parseTimeString(minutes, 60, this.mExplodedMinutes);
	}
	
	private void parseTimeString(String times, int dataRange, List explodedList)
	{
		// The string is split on commas, and each piece may be a single number, an inclusive dash
		// range, or "*". For example, "8-10,12" with range 24 gives 8, 9, 10 and 12.
		int index = times.indexOf(',');
		int lastIndex = 0;
		while (index >= 0)
		{
			String subString = times.substring(lastIndex, index);
			addNumbersForString(subString, dataRange, explodedList);
			
			lastIndex = index + 1;
			
			index = times.indexOf(',', lastIndex);
		}
		
		// Handle the final one
		String subString = times.substring(lastIndex);
		addNumbersForString(subString, dataRange, explodedList);
		// Sorting puts the hours and minutes in ascending order. canExecute relies on this to find
		// the earliest slot first and to take index 0 as the earliest time of a day.
		Collections.sort(explodedList);
		
		// Now remove duplicates in order to ensure that 1,1 will not trigger twice
		List itemsToRemove = new ArrayList();
		// Duplicates are adjacent after sorting, so comparing each value with the last kept value
		// is enough. For example, 1,1,3 marks index 1 for removal.
		int lastValue = -1;
		{
			index = 0;
			Iterator iter = explodedList.iterator();
			while (iter.hasNext())
			{
				Integer integer = (Integer) iter.next();
				int currentValue = integer.intValue();
				
				if (currentValue == lastValue)
					itemsToRemove.add(new Integer(index));
				else
					lastValue = currentValue;
				
				++index;
			}
		}
		// Remove in reverse order since removing an earlier item would shift the indexes of the
		// items after it.
		for (int i=itemsToRemove.size() - 1; i >= 0; --i)
		{
			int indexToRemove = ((Integer) itemsToRemove.get(i)).intValue();
			explodedList.remove(indexToRemove);
		}
	}
	
	/*
	 * Parses the string, determining of the string represents just a number or a range of numbers
	 * and dealing with both accordingly.
	 */
	private void addNumbersForString(String subString, int dataRange, List explodedList)
	{
		int dashPos = subString.indexOf('-');
		if (dashPos >= 0)
		{
			String firstNum = subString.substring(0, dashPos);
			String secondNum = subString.substring(dashPos + 1);
			
			int lowerNum = Integer.parseInt(firstNum.trim());
			int higherNum = Integer.parseInt(secondNum.trim());
			// A range is used only when it runs strictly upward and lies inside 0..dataRange-1.
			// Otherwise it adds nothing; for example, "5-5" or "20-8" contribute no values.
			if ((lowerNum < higherNum) && (lowerNum >= 0) && (higherNum < dataRange))
			{
				for (int i = lowerNum; i <= higherNum; ++i)
				{
					explodedList.add(new Integer(i));
				}
			}
		}
		else if (subString.equals("*"))
		{
			for (int i = 0; i < dataRange; ++i)
			{
				explodedList.add(new Integer(i));
			}
		}
		else
		{
			// A non-numeric piece makes parseInt throw NumberFormatException, and that exception
			// propagates out of the constructor or out of setTimes.
			int num = Integer.parseInt(subString.trim());
			explodedList.add(new Integer(num));
		}
	}
	
	@Override
	public boolean willNotRun(FlowManager manager, Calendar startTime, Calendar deadlineTime)
	{
		return false;
	}
	
	/**
	 * Gets current time as well as the last used time for the object.  It is the object's job to decide if it
	 * can execute at the present time.  If the current time against which it evals is after what is represented
	 * by the used time then it will indicate that it can execute.  Else, it will indicate that it cannot
	 * execute
	 */
	@Override
	public int canExecute(FlowManager manager, Calendar serverTime, Map usedTimes, Map outputUsedTimes, Calendar outputNextTriggerTime, boolean defaultValue)
	{
		try
		{
			IRecurrenceInfo recurrence = this.mRecurrence;
	        // A predefined calendar, when set, supplies the recurrence at run time. setCalendarID
	        // and setRecurrence each clear the other, so only one source is ever held at a time.
	        if (recurrence == null)
	        {
	            if (this.mCalendarID != null)
	            {
	                PredefinedCalendar schedule = manager.getCalendarForID(this.mCalendarID);
	                recurrence = schedule.getRecurrence();
	            }
	        }
	        // 58: condition not applicable, 57: condition not met, 56: condition met
	        if (recurrence == null)
	            return 58;
	        if ((this.mHours == null) || (this.mMinutes == null))
	            return 58;
	        if ((this.mExplodedHours.size() == 0) || (this.mExplodedMinutes.size() == 0))
	        	return 58;
			
			// All later day and hour arithmetic happens in the dependency's own time zone. Note
			// that this changes the caller's Calendar.
			serverTime.setTimeZone(mTimeZone);
			
			// We now need to find the next valid run time.  It will either be today or later
			Calendar executionTime = (Calendar) serverTime.clone();
			executionTime.set(Calendar.MINUTE, -this.mValidWindowLength);
			
			List datesToCheck = null;
			
			// Figure out which times to check depending on if we go back in to the previous date
			if (!RecurrenceBaseClass.isEqualByDay(executionTime, serverTime))
			{
				datesToCheck = recurrence.getNextDates(executionTime, serverTime, 0);
			}
			else
			{
				boolean possibleDate = recurrence.includesDate(serverTime);
				datesToCheck = new ArrayList();
				if (possibleDate)
					datesToCheck.add(executionTime);
			}
			
			// A missing entry counts as zero, so on the first evaluation every slot is newer than
			// the last use.
			Long lastUsedTime = new Long(0);
			if (usedTimes != null)
			{
				Object lastTimeObject = usedTimes.get(this.getID());
				if (lastTimeObject != null)
					lastUsedTime = (Long) lastTimeObject;
			}
		
			Iterator iter2 = datesToCheck.iterator();
			while (iter2.hasNext())
			{
				Calendar executionDate = (Calendar) iter2.next();
				
				// Try to find a time which is in the future but within tolerance of the present moment
				Iterator iter = this.mExplodedHours.iterator();
				while (iter.hasNext())
				{
					int hour = ((Integer) iter.next()).intValue();
					Iterator iterator = this.mExplodedMinutes.iterator();
					while (iterator.hasNext())
					{
						int minute = ((Integer) iterator.next()).intValue();
						executionDate.set(Calendar.HOUR_OF_DAY, hour);
						executionDate.set(Calendar.MINUTE, minute);
						executionDate.set(Calendar.SECOND, 0);
						executionDate.set(Calendar.MILLISECOND, 0);
						Long timeCode = null;
						if (usedTimes != null)
						{
							timeCode = generateTimeCode(executionDate);
						}
						
						// A slot is considered only if its time code is later than the last used
						// time stored under this condition's ID. This keeps a slot that already
						// fired from firing again within its window. When usedTimes is null, every
						// slot is eligible.
						if (usedTimes == null || (timeCode != null && timeCode.compareTo(lastUsedTime) > 0))
						{
							// See if the time has arrived yet
							if (RecurrenceBaseClass.isBeforeByMinute(serverTime, executionDate))
							{
								outputNextTriggerTime.setTimeInMillis(executionDate.getTimeInMillis());
								return 57;
							}
							
							// See if the window has passed
							executionDate.add(Calendar.MINUTE, this.mValidWindowLength);
							
                            if (!RecurrenceBaseClass.isAfterByMinute(serverTime,
                                    executionDate))
							{
								// Great, we can run
								
								// Indicate time to reset
								if (outputUsedTimes != null)
									outputUsedTimes.put(this.getID(), timeCode);
								
								// Figure out when to try again for next time
								// This is now + 1 minute (pretend we're at the start of the next minute)
								if ( outputNextTriggerTime != null)
								{
									outputNextTriggerTime.setTimeInMillis(serverTime.getTimeInMillis());
									outputNextTriggerTime.add(Calendar.MINUTE, 1);
									outputNextTriggerTime.set(Calendar.SECOND, 0);
									outputNextTriggerTime.set(Calendar.MILLISECOND, 0);
								}
								
								return 56;
							}
						}
					}
				}
			}
			
			// No more in this calendar.  Find the next item and indicate the next run time
			Calendar queryDate = (Calendar) serverTime.clone();
			queryDate.add(Calendar.DATE, 1);
			Calendar endQueryDate = (Calendar) queryDate.clone();
			endQueryDate.add(Calendar.YEAR, 2);
			List nextDates = recurrence.getNextDates(queryDate, endQueryDate, 1);
			// When no date matches within the two-year span, the trigger time is set to the end of
			// that span, so the caller checks again then.
			if (nextDates.size() == 0)
			{
				outputNextTriggerTime.setTimeInMillis(endQueryDate.getTimeInMillis());
			}
			else
			{
				Calendar nextDate = (Calendar) nextDates.get(0);
				outputNextTriggerTime.setTimeInMillis(nextDate.getTimeInMillis());
				outputNextTriggerTime.set(Calendar.HOUR_OF_DAY, ((Integer) this.mExplodedHours.get(0)).intValue());
				outputNextTriggerTime.set(Calendar.MINUTE, ((Integer) this.mExplodedMinutes.get(0)).intValue());
			}
			outputNextTriggerTime.set(Calendar.SECOND, 0);
			outputNextTriggerTime.set(Calendar.MILLISECOND, 0);
			
			return 57;
		} catch (InvalidRecurrenceException e) {
			// An invalid recurrence counts as not met
			return 57;
		}
	}
	
	/**
	 * Generates the information that uniquely identifies the given time for use in the used times list
	 */
	private Long generateTimeCode(Calendar usedTime)
	{
		// The time code is the slot's epoch milliseconds truncated to the minute. Slots therefore
		// compare in time order, and equal minutes produce equal codes.
		Calendar tempTime = (Calendar) usedTime.clone();
		tempTime.set(Calendar.SECOND, 0);
		tempTime.set(Calendar.MILLISECOND, 0);
		Long returnVal = new Long(tempTime.getTimeInMillis());
		return returnVal;
	}
	
	@Override
	String toXML()
	{
		StringWriter sw = new StringWriter();
		BufferedWriter writer = new BufferedWriter(sw);
		try
		{
			serialize(writer);
		} catch (IOException e)
		{
			mLogger.logMessage(Level.INFO, e);
		}finally{
			try{
				writer.close();
			} catch (IOException e) {
				mLogger.logMessage(Level.INFO, e);
			}
		}		

		return sw.getBuffer().toString();
	}
	@Override
	public void serialize(BufferedWriter writer) throws IOException
	{
		writer.write(  "<"+XML_TimeDependency_Tag+" ");
		super.serializeAttrs(writer);
		writer.write(  XML_Hours_Tag+"=\""+this.mHours+"\" ");
		writer.write(  XML_Minutes_Tag+"=\""+this.mMinutes+"\" ");
		
		writer.write(  XML_WindowLength_Tag+"=\""+this.mValidWindowLength+"\" ");
		writer.write(  XML_TimeZoneID_Tag+"=\""+this.mTimeZoneID+"\" ");
		if (this.mCalendarID != null)
			writer.write(XML_CalendarID_Tag+"=\""+this.mCalendarID+"\" ");
        writer.write( ">");
        writer.newLine();
        
        // The recurrence is written as nested XML. A calendar dependency has no recurrence and is
        // written only as its CalendarID attribute.
        if (mRecurrence != null)
        {
        	writer.write(mRecurrence.toXML());
        	writer.newLine();
        }
        
		writer.write("</"+XML_TimeDependency_Tag+">");
		writer.newLine();
	}
	public RunCondition copy()
	{
		TimeDependency newCopy = new TimeDependency(this.mHours, this.mMinutes,
										this.mValidWindowLength, this.mTimeZoneID,
										this.mLogger);
		// The recurrence is copied through its own copy method. setCalendarID then clears that
		// recurrence whenever a calendar ID is set, which matches the original.
		if (this.mRecurrence != null)
		    newCopy.mRecurrence = this.mRecurrence.copy();
		newCopy.setCalendarID(mCalendarID);
		return newCopy;
	}

    @Override
    public String toString()
    {
        StringBuffer printString = new StringBuffer();
        if (this.mCalendarID != null)
            printString.append("Predefined Calendar (" + mCalendarID + ")");
        else if (this.mRecurrence != null)
        {
            String recurrenceString = mRecurrence.toString();
            printString.append(recurrenceString);
        }
            
        printString.append(" @ Hours: " + this.mHours + " Minutes: " + this.mMinutes + 
                " Window Length (in minutes): "  + this.mValidWindowLength + 
                " TimeZone: " + this.mTimeZoneID);
        return printString.toString();
    }
    
    public String getCalendarID()
    {
    	return this.mCalendarID;
    }
    
    @Override
    boolean isTimeDominant()
    {
    	return true;
    }
    
    static public TimeDependency processTimeCondition(Node node, ClientLogger logger) throws SchedulerException
    {
		NamedNodeMap attributes = node.getAttributes();
		Node hoursNode = attributes.getNamedItem(XML_Hours_Tag);
		// A missing attribute becomes an empty string. An empty Hours or Minutes value makes
		// parseInt throw during construction.
		String hours = "";
		if (hoursNode != null)
			hours = hoursNode.getNodeValue();
		Node minutesNode = attributes.getNamedItem(XML_Minutes_Tag);
		String minutes = "";
		if (minutesNode != null)
			minutes = minutesNode.getNodeValue();
		
		Node windowLengthNode = attributes.getNamedItem(XML_WindowLength_Tag);
		// A missing window length is raised to one minute by the constructor.
		int windowLength = 0;
		if (windowLengthNode != null)
			windowLength = Integer.valueOf(windowLengthNode.getNodeValue());
		
		Node timeZoneNode = attributes.getNamedItem(XML_TimeZoneID_Tag);
		String timeZoneID = "";
		if (timeZoneNode != null)
			timeZoneID = timeZoneNode.getNodeValue();
		
		TimeDependency dependency = new TimeDependency(hours, minutes, windowLength, timeZoneID, logger);
		// The calendar ID and any schedule child are applied after construction, so whichever of
		// the two is applied last decides the source of the recurrence.
		dependency.processAttributes(attributes);
		
		Node calendarIDNode = attributes.getNamedItem(XML_CalendarID_Tag);
		if (calendarIDNode != null)
		{
			String calendarID = calendarIDNode.getNodeValue();
			dependency.setCalendarID(calendarID);
		}
		
		NodeList children = node.getChildNodes();
		int listLength = children.getLength();
		for (int i = 0; i < listLength; ++i)
		{
			Node child = children.item(i);
			String tagName = child.getNodeName();
			// Only child elements named "schedule" are read. If there are several, the last one
			// wins.
			if (tagName.equals("schedule"))
			{
				IRecurrenceInfo recurrence = RecurrenceBaseClass.processScheduleTag(child);
				dependency.setRecurrence(recurrence);
			}
		}
		
		return dependency;
    }
}
