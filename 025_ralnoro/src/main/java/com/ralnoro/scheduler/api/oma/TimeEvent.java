package com.ralnoro.scheduler.api.oma;

import com.ralnoro.scheduler.api.servers.Calendar;
import com.ralnoro.scheduler.api.servers.Scheduler;
import com.ralnoro.scheduler.model.IRecurrenceInfo;
import com.ralnoro.scheduler.model.OpaqueRecurrence;
import com.ralnoro.scheduler.model.RecurrenceBaseClass;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.scheduler.model.TimeEventInfo;

import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The box representation of a time event.  Encapsulates the 
 * parameters necessary to start an event.
 *
 */
public class TimeEvent extends AbstractEvent {
    private static final String TimeEventTag = "PlatformIndependentTimeEventV1:";
    private static final String TimeEventDefinitionSeparator = "||";
    private static final String TimeEventRecurrence = "Recurrence:";
    private static final String TimeEventRunTime = "RunTime:";
    private static final String TimeEventCalendarID = "CalendarName:";
    private static final String TimeEventUserName = "User:";

    private Calendar m_associatedDays;
    private IRecurrenceInfo m_recurrence;
    private String m_hours;
    private String m_minutes;
    private int m_duration;
    private String m_user;
    private Scheduler m_scheduler;

    /**
     * Create an uninitialized time event.
     */
    public TimeEvent()
    {
        m_associatedDays = null;
        m_recurrence     = null;
        m_hours    = "0";
        m_minutes  = "00";
        m_duration = 1;
        m_user     = "";
        m_scheduler = null;
    }

    /**
     * Create a TimeEvent with a scheduler instance.  This scheduler
     * is routed to the calendars used by the TimeEvents.
     * @param scheduler scheduler instance to set
     */
    public TimeEvent(Scheduler scheduler)
    {
      this();
      m_scheduler = scheduler;
    }

    /**
     * Create a TimeEvent with total control over it's parameters.
     * @param userName the user that "owns" the TimeEvent
     * @param hours the hour to start the job (0-23)
     * @param minutes the minute to start the job (00-59)
     * @param duration the day(s) following the hh:mm to
     */
    public TimeEvent(String userName, String hours, String minutes, int duration) {
        m_associatedDays = null;
        m_recurrence     = null;
        m_hours    = hours;
        m_minutes  = minutes;
        m_duration = duration;
        m_user     = userName;
        m_scheduler = null;
    }

    /**
     * Create a TimeEvent with total control over it's parameters.
     * @param scheduler scheduler to set
     * @param recurrence recurrence of the TimeEvent
     * @param userName the user that "owns" the TimeEvent
     * @param hours the hour to start the job (0-23)
     * @param minutes the minute to start the job (00-59)
     * @param duration the day(s) following the hh:mm to
     */
    public TimeEvent(Scheduler scheduler, IRecurrenceInfo recurrence, 
      String userName, String hours, String minutes, int duration) 
    {
        m_hours    = hours;
        m_minutes  = minutes;
        m_duration = duration;
        m_user     = userName;

        m_scheduler = scheduler;

        m_recurrence = recurrence;
        try {
          // A failed lookup leaves the event without a calendar but still usable; a null scheduler
          // throws NullPointerException instead.
          m_associatedDays = m_scheduler.getCalendar(recurrence);
        }
        catch (SchedulerException se) {
          m_associatedDays = null;
        }
    }

    /**
     * Create a TimeEvent from a TimeEventInfo object
     */
    public TimeEvent(TimeEventInfo info)
    {
        m_hours    = info.getHours();
        m_minutes  = info.getMinutes();
        m_duration = info.getDuration();
        m_user     = info.getUser();

        // The scheduler is resolved from the name kept in the info object.
        m_scheduler = MetaUtilities.getSchedulingServer(
           info.getScheduler());

				m_recurrence = info.getRecurrence();
        try {
            m_associatedDays = m_scheduler.getCalendar(m_recurrence);
        }
        catch (SchedulerException se) {
            m_associatedDays = null;
        }

        m_name = info.getName();
        setDescription(info.getDescription());
    }

		/**
     * Create a TimeEvent from a TimeEventInfo object and
		 * specified Scheduler instance.
     */
    public TimeEvent(TimeEventInfo info, Scheduler scheduler)
    {
        m_hours    = info.getHours();
        m_minutes  = info.getMinutes();
        m_duration = info.getDuration();
        m_user     = info.getUser();

        m_scheduler = scheduler;

				m_recurrence = info.getRecurrence();
        try {
            m_associatedDays = m_scheduler.getCalendar(m_recurrence);
        }
        catch (SchedulerException se) {
            m_associatedDays = null;
        }

        m_name = info.getName();
        setDescription(info.getDescription());
    }

    /**
     * Return a TimeEventInfo used to store a snapshot of TimeEvent
     * information.
     */
    public TimeEventInfo getInfo() {
        TimeEventInfo info = null;
        if (m_associatedDays != null) {
          // The calendar's days take priority over m_recurrence whenever a calendar is present.
          info = new TimeEventInfo(m_associatedDays.getDays(), m_user, 
						m_hours, m_minutes, m_duration);
				}
				else {
          info = new TimeEventInfo(m_recurrence, m_user, 
						m_hours, m_minutes, m_duration);
				}

        info.setDescription(m_description);
        if (m_name != null)
            info.setName(m_name);

        return info;
    }

    /**
     * Will confirm that the calendar is in a stable state.  A calendar
     * must have associated days implementation to be called okay.
     * @return true if the calendar is okay, false otherwise
     */
    public boolean isCalendarOkay() {
        // With a calendar, its days decide; without one, a stored recurrence is enough.
        if (m_associatedDays != null) 
          return (m_associatedDays.getDays() != null);  
        else
				  return (m_recurrence != null);  
    }
    /**
     * Set the days to use as the basis of the calendar.
     * @param calendar to use as the basis of the Calendar.
     * @return true if set took place, false otherwise
     */
    public boolean setCalendar(Calendar calendar) {
        m_associatedDays = calendar;
        return true;
    }

    /**
     * Set the hour to start the event.
     * @param hourString A pre-validated (XX) two digit hour for an
     * hours field.
     * @return true if set took place, false otherwise
     */
    public boolean setHours(String hourString) {
        m_hours = hourString;
        return true;
    }
    
    /**
     * Return the scheduling server used to create this event
     * 
     * @return the scheduling server or null if unknown
     */
    public Scheduler getScheduler()
    {
    	return m_scheduler;
    }

    /**
     * Set the an scheduler instance associated with this time event
     * @param scheduler instance
     * @return true if set took place, false otherwise
     */
    public boolean setSchedulerInstance(Scheduler scheduler)
    {
      try
      {
        if (m_scheduler != null)
        {
          // A null argument throws NullPointerException here, which the catch turns into a false
          // return; the instance is only replaced when both class ids match.
          if (!m_scheduler.getClassId().equals(scheduler.getClassId()))
            return false;
        }
        // When no scheduler was set before, any argument is accepted, null included.
        m_scheduler = scheduler;
        return true;
      }
      catch (NullPointerException npe)
      {
        return false;
      }
    }

		public IRecurrenceInfo getRecurrence()
		{
			return m_recurrence;
		}

    /**
     * Set the recurrence info associated with this time event.
     *
     * @param recurrence for this time event
     * @return true if set took place and valid, false otherwise
     */
		public boolean setRecurrence(IRecurrenceInfo recurrence) throws SchedulerException 
		{
			// Without a scheduler no calendar can be looked up, so the recurrence is not applied.
			if (m_scheduler == null)
				return false;
			if (m_associatedDays == null)
			{
				m_associatedDays = m_scheduler.getCalendar(recurrence);
				if (m_associatedDays == null)
					return false;
			}
      // The recurrence goes to the calendar only; m_recurrence itself is left unchanged.
      m_associatedDays.setDays(recurrence);
			return true;
		}

    /**
     * Set the minute to start the event.
     * @param minuteString A pre-validated (XX) two digit minute for a
     * minute field.
     * @return true if set took place, false otherwise
     */
    public boolean setMinutes(String minuteString) {
        m_minutes = minuteString;
        return true;
    }

    /**
     * Set the duration of the TimeEvent.
     * @param duration validated duration
     * @return true if set took place, false otherwise
     */
    public boolean setDuration(int duration) {
        m_duration = duration;
        return true;
    }

    /**
     * Set the SAS user name
     * @param user user name
     * @return true if set took place, false otherwise
     */
    public boolean setUser(String user) {
        m_user = user;
        return true;
    }

    /**
     * Return the associated calendar.
     * @return the Calendar associated.
     */
    public Calendar getCalendar() {
        // The calendar is looked up lazily from m_recurrence the first time it is asked for, and a
        // lookup failure leaves it null so a later call tries again.
        if ((m_associatedDays == null) && (m_scheduler != null))
        {
          try
          {
            m_associatedDays = m_scheduler.getCalendar(m_recurrence);
            if (m_associatedDays != null)
              m_associatedDays.setDays(m_recurrence);
          }
          catch (SchedulerException ex)
          {
            m_associatedDays = null;
          }          
        }

        return m_associatedDays;
    }

    /**
     * Get the current duration value
     * @return retrieve the current duration
     */
    public int getDuration() {
        return m_duration;
    }
    /**
     * Get the string representation of the hours field.
     * @return a two digit String value
     */
    public String getHours() {
        return m_hours;
    }

    /**
     * Get the string representation of the minutes field.
     * @return a two digit String value
     */
    public String getMinutes() {
        return m_minutes;
    }

    /**
     * Get the name of the calendar
     * 
     * @return the calendar name
     */
    public String getCalendarName()
    {
      return (m_associatedDays != null ? m_associatedDays.getName() : null);
    }

    /**
     * Get the user of the Time Event.
     * @return the SAS owner of the time event.
     */
    public String getUser() {
        return m_user;
    }

    /**
     * Configure the TimeEvent from an XML event definition.
     * @param xml with the time event specifications
     * @param scheduler a non-null scheduler instance
     * 
     * @throws SchedulerException
     */
		public void initFromXML(String xml, Scheduler scheduler) throws SchedulerException 
		{
      Document doc = MetaUtilities.parseXML(xml);
			// If there is no Event element, item(0) is null and initFromNode reports it as a
			// SchedulerException.
			Node node = doc.getElementsByTagName("Event").item(0);
      initFromNode(node, scheduler);
		}

    /**
     * Initialze from a node
     * @param node with an "Event" type=Time definition
     * 
     * @throws SchedulerException
     */
		public void initFromNode(Node node, Scheduler scheduler) throws SchedulerException 
		{
			m_scheduler = scheduler;
			try
      {
				NamedNodeMap map = node.getAttributes();
				// A missing Type attribute yields null here and is rewrapped by the
				// NullPointerException catch below.
				String type = map.getNamedItem("Type").getNodeValue();
				if (type.compareTo("Time") != 0)
        {
          SchedulerException se = new SchedulerException("Invalid Type");
          throw se;
        }
				NodeList cnodes = node.getChildNodes();
    		int numCNodes = cnodes.getLength();
    		for (int x = 0; x < numCNodes; x++) 
				{
        	Node cnode = cnodes.item(x);
					String tagname = cnode.getNodeName();
					if (tagname.compareTo("time") == 0)
					{
						String timeString = cnode.getFirstChild().getNodeValue();
						// The value has the form hours:minutes:duration, so "8:05:2" gives hours
						// "8", minutes "05" and duration 2.
						int firstColon = timeString.indexOf((int)':');
						// A leading colon or no colon leaves the current hours, so a partly formed
						// value only updates the fields it can find.
						if (firstColon > 0)
							m_hours = timeString.substring(0, firstColon);
						// When there is no first colon, firstColon+1 is 0 and the search starts at
						// the beginning, so secondColon can still be 0 or more.
						int secondColon = timeString.indexOf((int)':', firstColon+1);
						if (secondColon > 0)
						{
							m_minutes = timeString.substring(firstColon+1, secondColon);
							// A non-numeric duration throws NumberFormatException, which the
							// RuntimeException catch turns into a SchedulerException.
							m_duration = Integer.parseInt(
								timeString.substring(secondColon+1));
						}
					}
					else if (tagname.compareTo("schedule") == 0)
					{
					  IRecurrenceInfo days = createFromNode(cnode);
					  if (days == null)
					    throw new SchedulerException("Invalid schedule");
            // The owner is taken from the created calendar, so a "schedule" element replaces any
            // user set earlier.
            m_associatedDays = m_scheduler.createCalendar(days);
						m_user = m_associatedDays.getOwner();
					}
				}
			}
      catch (NullPointerException npe)
      {
        // report the cause
			  SchedulerException se = new SchedulerException();
        // The NullPointerException catch comes first because it is the more specific type, so
        // missing attributes or children keep their original cause.
        se.initCause(npe);
        throw se;
      }
      catch (RuntimeException rte)
      {
        // report the cause
			  SchedulerException se = new SchedulerException();
        se.initCause(rte);
        throw se;
      }
		}

    /**
     * Provide an XML representation of the time event fields, used by the
     * UI for editing, creating and refreshing of the times.
     * @return XML definition of this event
     */
    public String generateXML() {
		    String xmlString = null;
        if (m_associatedDays == null) return null;
		    IRecurrenceInfo days = m_associatedDays.getDays();
		    // A calendar without days falls back to XML kept in its description, or in this
		    // event's description, and that text is only used if it parses as a recurrence.
		    if (days == null)
        {
          String xml = m_associatedDays.getDescription();
          if (xml == null)
          	xml = getDescription();
        	days = createFromXML(xml);
          if (days == null) return null;
		    	xmlString = xml;
        }
		    else
		    {
		    	xmlString = days.toXML();
		    }
        if (xmlString == null) return null;

        StringBuffer timeXML = new StringBuffer();
		    String desc = toString();
        // The description is placed unescaped inside an attribute, so quotes or angle brackets in
        // toString() end up as-is in the XML.
        timeXML.append("<Event Type=\"Time\" Description=\"" +
          desc + "\">\n");
        timeXML.append(xmlString);
        timeXML.append("<time>" +
                       m_hours + ":" +
                       m_minutes + ":" +
                       m_duration +
                       "</time>\n");
        timeXML.append("</Event>\n");
        return timeXML.toString();
    }

    /**
     * Provide a String representation of the time event fields, used by the
     * scheduling manager to reconstruct a TimeEvent when it is invoked.
     * @return String used to provide TimeEvent persistence.
     */
    public String generateDefinition() {

        // An empty string, not null, means there is nothing to persist.
        if (m_associatedDays == null) return "";
        IRecurrenceInfo days = m_associatedDays.getDays();
        if (days == null) return "";
        String xmlString = days.toXML();
        if (xmlString == null) return "";
        // The layout is tag, then User:, CalendarName:, Recurrence: and RunTime: sections, each
        // closed by "||", for example
        // "PlatformIndependentTimeEventV1:User:u||CalendarName:c||Recurrence:<x/>||RunTime:8:05:2||".
        StringBuffer timeDefinition = new StringBuffer(TimeEventTag);
        timeDefinition.append(TimeEventUserName);
        timeDefinition.append(m_user);
        timeDefinition.append(TimeEventDefinitionSeparator);
        timeDefinition.append(TimeEventCalendarID);
        timeDefinition.append(m_associatedDays.getName());
        timeDefinition.append(TimeEventDefinitionSeparator);
        timeDefinition.append(TimeEventRecurrence);
        timeDefinition.append(xmlString);
        timeDefinition.append(TimeEventDefinitionSeparator);
        timeDefinition.append(TimeEventRunTime);
        timeDefinition.append(m_hours);
        timeDefinition.append(':');
        timeDefinition.append(m_minutes);
        timeDefinition.append(':');
        timeDefinition.append(m_duration);
        timeDefinition.append(TimeEventDefinitionSeparator);
        return timeDefinition.toString();
    }

    /**
     * Provide a String representation of the recurrence 
     * of this TimeEvent.
     * @return String representation of just the recurrence
     */
    public String generateCalendarDefinition() {

        if (m_associatedDays == null) return "";
        IRecurrenceInfo days = m_associatedDays.getDays();
        if (days == null) return "";
        String xmlString = null;
				// Opaque recurrences return their raw data rather than regenerated XML.
				if (days instanceof OpaqueRecurrence)
					xmlString = ((OpaqueRecurrence)days).getData();
				else
	        xmlString = days.toXML();
        if (xmlString == null) return "";

        return xmlString;
    }

    /**
     * Determine the validity of the content as a TimeEvent definition.
     * @param content of the object to be validated
     * @return true if valid, false otherwise
     * @throws SchedulerException
     */
    public boolean validateFromDefinition(String content) throws SchedulerException {
        if (content == null) return false;
        boolean isTimeEvent =
            content.startsWith(TimeEventTag);
        if (! isTimeEvent) return false;
        /*
         * Order is not important.
         */
        String timeString = getString(content, TimeEventRunTime);
        if (timeString == null) return false;
        String recurrenceXML = getString(content, TimeEventRecurrence);
        if (recurrenceXML == null) return false;
        String calendarName = getString(content, TimeEventCalendarID);
        if (calendarName == null) return false;
        // Parsing here is stricter than in initFromDefinition: "&&" is not escaped first, so the
        // same content can validate false yet initialize true.
        IRecurrenceInfo recurrence = RecurrenceBaseClass.createFromXML(recurrenceXML);
        if (recurrence == null) return false;

        String hours    = "";
        String minutes  = "";
        int duration = -1;

        // A timeString with no colon or only one colon is rejected, unlike initFromNode which
        // keeps the old values.
        int firstColon = timeString.indexOf(':');
        if (firstColon < 0)
        {
          return false;
        }
        hours = timeString.substring(0, firstColon);
        int secondColon = timeString.indexOf(':', firstColon+1);
        if (secondColon < 0)
        {
          return false;
        }
        minutes = timeString.substring(firstColon+1, secondColon);
        String durationString = timeString.substring(secondColon+1);
        try {
            duration = Integer.parseInt(durationString);
        } catch (RuntimeException e) {
            return false;
        }

        boolean isValidHours = validateHours(hours);
        boolean isValidMinutes = validateMinutes(minutes);

        if (isValidHours && isValidMinutes && validateDuration(duration))  return true;

        return false;
    }

    /**
     * Initialize the TimeEvent from a definition.
     * @param scheduler instance to use for creating calendar
     * @param content of the object to be validated
     * @return true if initialized successfully, false otherwise
     * @throws SchedulerException
     */
    public boolean initFromDefinition(Scheduler scheduler, String content) throws SchedulerException {
        if (scheduler == null) return false;

        if (content == null) return false;

				// One surrounding quote character is dropped from each end; the last character is
				// removed without checking that it matches the first.
				if ((content.startsWith("\"")) || (content.startsWith("'")))
				  content = content.substring(1, content.length()-1);

        boolean isTimeEvent =
            content.startsWith(TimeEventTag);
        if (! isTimeEvent) return false;
        /*
         * Order is not important.
         */
        String nameString = getString(content, TimeEventUserName);
        String timeString = getString(content, TimeEventRunTime);
        if (timeString == null) return false;
        String recurrenceXML = getString(content, TimeEventRecurrence);
        if (recurrenceXML == null) return false;
        String calendarName = getString(content, TimeEventCalendarID);
        if (calendarName == null) return false;

				// escape && before parsing the recurrence XML
				String temp = recurrenceXML.replaceAll("&&", "&amp;&amp;");
        IRecurrenceInfo recurrence = RecurrenceBaseClass.createFromXML(temp);
        if (recurrence == null) return false;

        String hours    = "";
        String minutes  = "";
        int duration = -1;

        int firstColon = timeString.indexOf(':');
        if (firstColon < 0)
        {
          return false;
        }
        // Semicolons in the hour and minute text are turned back into apostrophes.
        hours = MetaUtilities.replaceString(
					timeString.substring(0, firstColon),
					";", "'");
        int secondColon = timeString.indexOf(':', firstColon+1);
        if (secondColon < 0)
        {
          return false;
        }
        minutes = MetaUtilities.replaceString(
					timeString.substring(firstColon+1, secondColon),
					";", "'");
        String durationString = timeString.substring(secondColon+1);
        try {
            duration = Integer.parseInt(durationString);
        } catch (RuntimeException e) {
            return false;
        }

        boolean isValidHours = validateHours(hours);
        boolean isValidMinutes = validateMinutes(minutes);

        if (isValidHours && isValidMinutes && validateDuration(duration))
        {
          // No field is changed until every part has been validated, so a false return leaves the
          // event as it was.
          Calendar calendar = scheduler.getCalendar(recurrence);
					m_recurrence = recurrence;
					m_hours = hours;
					m_minutes = minutes;
					m_duration = duration;
					// The User section is optional; when it is missing the existing user is kept.
					if (nameString != null) m_user = nameString;
					m_associatedDays = calendar;
					m_scheduler = scheduler;
					return true;
        }
        return false;
    }

    /**
     * Configure the TimeEvent from a condition string.
     * @param scheduler scheduler to use for creating object
     * @param conditionString condition string to use to configure
     * @return true if successfully configured the TimeEvent, false otherwise
     */
    public boolean initFromCondition(Scheduler scheduler, String conditionString)
        throws SchedulerException
    {
        if (scheduler == null)
        {
          return false;
        }

        // Every part must be found in the condition string, otherwise false is returned and the
        // event is left unchanged.
        String calendarName = scheduler.getCalNameFromConditionString(conditionString);
        String durationString = scheduler.getDurationFromConditionString(conditionString);
        String hours          = scheduler.getHourFromConditionString(conditionString);
        String minutes        = scheduler.getMinuteFromConditionString(conditionString);
        String userName       = scheduler.getUserNameFromConditionString(conditionString);

        if (calendarName == null || durationString == null ||
            hours == null || minutes == null || userName == null) return false;
		    // Calendars are looked up by name and owner joined as "name@user".
		    Calendar calendar = scheduler.getCalendar(calendarName + '@' + userName);
        if (calendar == null) return false;
        m_hours    = hours;
        m_minutes  = minutes;
        try {
          m_duration = Integer.parseInt(durationString);
        }
        catch (NumberFormatException ex) {
          // A duration that does not parse falls back to one day instead of failing the whole
          // condition.
          m_duration = 1;
        }
        m_user     = userName;
        m_associatedDays = calendar;
        m_scheduler = scheduler;
        // The raw condition string is kept as the description.
        m_description = conditionString;

        return true;
    }
    /**
     * Provide a printable version of the timeEvent object
     */
    public String toString() 
    {
        IRecurrenceInfo rinfo = null;
        if (m_associatedDays != null) 
          rinfo = m_associatedDays.getDays();
        return TimeEventInfo.toString(rinfo, m_hours, m_minutes,
          String.valueOf(m_duration), Locale.getDefault());
    }

    public String toString(Locale locale)
    {
        return TimeEventInfo.toString(m_associatedDays != null ? m_associatedDays.getDays() : null,
          m_hours, m_minutes, String.valueOf(m_duration), locale);
    }
    /**
     * Helper to retrieve a particular string between the ending tags
     * (the separator) and the matching starting tag.
     * @param definition contains the definition of the notification
     * @param type of tag desired
     * @return null if the start of the tag could not be found
     */
    private String getString(String definition, String type) {
        // The first occurrence of the label anywhere wins, so a label text inside an earlier value
        // would be matched instead.
        int start = definition.indexOf(type, 0);
        if (start < 0) return null;
        int end = definition.indexOf(TimeEventDefinitionSeparator, start);
        if (end < 0) return null;
        // The value runs up to the next "||" and is trimmed, so "RunTime: 8:05:2 ||" gives
        // "8:05:2".
        String result = definition.substring(start + type.length(), end).trim();
        return result;
    }

    /**
     * Validation of the calendar duration.
     * @param duration to be validated
     * @return true if valid calendar name, false otherwise
     */
    private boolean validateDuration(int duration) {
        /*
         * Duration of time days must be at least 1 (current) day.
         */
        if (duration < 1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Validation of the minutes.
     * @param minutes to be validated
     * @return true if valid minute name, false otherwise
     */
    private boolean validateMinutes(String minutes) {
        // Only an empty string is rejected; the range and digit count are not checked.
        if (minutes.length() > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Validation of the hours.
     * @param hours to be validated
     * @return true if valid hour name, false otherwise
     */
    private boolean validateHours(String hours) {
        // Only an empty string is rejected; "99" or "ab" pass.
        if (hours.length() > 0) {
            return true;
        } else {
            return false;
        }
    }
    
    private IRecurrenceInfo createFromNode(Node node)
    {
      try 
      {
        // Every parse failure, checked or runtime, becomes null, so callers only test for null.
        return RecurrenceBaseClass.createFromNode(node);
      } 
      catch (SchedulerException e) {}
      catch (RuntimeException e) {}
      return null;
    }

    private IRecurrenceInfo createFromXML(String xmlString)
    {
      try 
      {
        // Every parse failure, checked or runtime, becomes null, so callers only test for null.
        return RecurrenceBaseClass.createFromXML(xmlString);
      } 
      catch (SchedulerException e) {}
      catch (RuntimeException e) {}
      return null;
    }
}
