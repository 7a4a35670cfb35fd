/*
 * Holds an OS scheduler calendar: a name, an owner, a description that doubles as its XML, and
 * either a recurrence rule or a text expression. The recurrence constructor accepts only an
 * OSScheduler and derives the name from the recurrence's short unique string and the description
 * from its XML. The other constructors take values directly. An owner equal to "SYS" in any case
 * marks a built-in calendar. Name repair and name validation share the same set of invalid
 * characters.
 */
package com.ralnoro.scheduler.api.servers.os;

import com.ralnoro.scheduler.api.oma.MetaUtilities;
import com.ralnoro.scheduler.api.servers.Calendar;
import com.ralnoro.scheduler.api.servers.Scheduler;
import com.ralnoro.scheduler.model.IRecurrenceInfo;
import com.ralnoro.scheduler.model.SchedulerException;

import java.util.ResourceBundle;

public class OSCalendar implements Calendar
{
    private static final ResourceBundle m_bundle =
        MetaUtilities.getMyResourceBundle(OSCalendar.class);

    private final static String InvalidCharacters = "\"<>][ #:;/=";
    private final static char SubstituteCharacter = '_';

    private String m_name = null;
    /**
     * The default owner makes calendars from the first two constructors count as not user-defined.
     */
    private String m_owner = "SYS";
    private String m_description = null;
    private String m_expression = null;
    private IRecurrenceInfo m_recurrenceInfo = null;

    public OSCalendar(IRecurrenceInfo info, Scheduler scheduler)
        throws SchedulerException
    {
        // A null recurrence or any other scheduler type raises the localized InvalidScheduler
        // error.
        if ((scheduler instanceof OSScheduler) && (info != null)) {
            m_name = info.toShortUniqueString();
            m_recurrenceInfo = info;
            m_expression = null;
            m_description = info.toXML();
        } else {
            SchedulerException ex = new SchedulerException( 
	m_bundle.getString("OSCalendar.InvalidScheduler.txt"), 
		OSCalendar.class, "OSCalendar.InvalidScheduler.txt",null);
	throw ex;
        }
    }

    public OSCalendar(String name, String expression, String description)
    {
        m_name = name;
        m_recurrenceInfo = null;
        m_expression = expression;
        m_description = description;
    }

    public OSCalendar(String name, String expression, String owner, String description)
    {
        m_name = name;
        m_owner = owner;
        m_recurrenceInfo = null;
        m_expression = expression;
        m_description = description;
    }

    public Object getCalendar()
    {
        return(this);
    }

    public String getName()
    {
        return(m_name);
    }

    public boolean setName(String name)
    {
        m_name = name;
        return(true);
    }

    public String getExpression()
    {
        return(m_expression);
    }

    public boolean setExpression(String exp)
    {
        m_expression = exp;
        return(true);
    }

    public IRecurrenceInfo getDays()
    {
        return(m_recurrenceInfo);
    }

    public boolean setDays(IRecurrenceInfo iRecurrenceInfo)
    {
        m_recurrenceInfo = iRecurrenceInfo;
        return(true);
    }

    public boolean isUserDefined()
    {
        if (m_owner.equalsIgnoreCase("SYS")) {
            return(false);
        } else {
            return(true);
        }
    }

    public String getID()
    {
        return(getName());
    }

    /**
     * XML and description are the same value, so setting either changes both.
     */
    public String getXML()
    {
        return(getDescription());
    }

    public boolean setXML(String xml)
    {
        return(setDescription(xml));
    }

    public String getDescription()
    {
        return(m_description);
    }

    public boolean setDescription(String description)
    {
        m_description = description;
        return(true);
    }
    
    public String getOwner() 
    {
        return m_owner;
    }

    public boolean setOwner(String owner) 
    {
        m_owner = owner;
        return true;
    }

    public String makeValidCalendarName(String nameStr) 
    {
        return (MetaUtilities.makeValidCalendarName(nameStr,
                                                    InvalidCharacters,
                                                    SubstituteCharacter)); 
    }

    public boolean isValidCalendarName(String nameStr) 
    {
        boolean isValid = true; 
        char c;
        
        int slen = InvalidCharacters.length();
        // "9am" fails the first-letter test, "Week:days" fails on ':', and "Weekdays" passes; an
        // empty name is rejected.
        if (nameStr.length() == 0 || !Character.isLetter(nameStr.charAt(0))) {
            isValid = false;
            return isValid;
        }
        for (int i = 0; i < slen; i++) {
            c = InvalidCharacters.charAt(i);
            if (nameStr.indexOf(c) >= 0) {
                isValid = false;
                return isValid;
            }
        }

        return isValid; 
    }
}
