/*
 * An in-memory Calendar that stores a name, owner, description and recurrence info. The ID is the
 * name, and the XML accessors read and write the description field. Name sanitising is delegated
 * to MetaUtilities with this class's invalid characters and '_' as the substitute;
 * isValidCalendarName accepts everything.
 */
package com.ralnoro.scheduler.api.servers.ip;

import com.ralnoro.scheduler.api.servers.Calendar;
import com.ralnoro.scheduler.model.IRecurrenceInfo;

public class IPCalendar implements Calendar 
{    
	private java.lang.String m_name;	
	private java.lang.String m_owner;
	private java.lang.String m_description; // XML which goes into the description
	
	private IRecurrenceInfo m_recurrenceInfo;
	
    /**
     * Characters handed to MetaUtilities.makeValidCalendarName as not allowed in a calendar name.
     */
    private static final String InvalidCharacters = "\"<>][ #:;/=" ;
    private static final char SubstituteCharacter = '_' ;
	
	public IPCalendar(IRecurrenceInfo info)
	{
		m_name = "";
		m_owner = "";
		m_description = "";
		m_recurrenceInfo = null;
		
		m_recurrenceInfo = info;
	}
	
	protected IPCalendar()
	{
		m_name = "";
		m_owner = "";
		m_description = "";
		m_recurrenceInfo = null;
	}
	
	public java.lang.String getName() 
	{
		return m_name;
	}
	
	public boolean setName(java.lang.String name) 
	{
		m_name = name;
		return true;
	}

	
	
	public IRecurrenceInfo getDays() 
	{
		return m_recurrenceInfo;
	}	

	
	public boolean setDays(IRecurrenceInfo info) 
	{
		m_recurrenceInfo = info;
		return true;
	}

	public boolean isUserDefined()
	{
		return true;
	}

	/**
	 * The ID is the current name, so renaming the calendar also changes its ID.
	 */
	public String getID() {
        return this.getName() ;
    }

    public String getXML()
    {
        return this.getDescription() ;
    }

    /**
     * XML and description share one field, so setXML and setDescription overwrite each other.
     */
    public boolean setXML(String xml)
    {
        return this.setDescription( xml ) ;
    }


	public String getDescription() 
	{
		return m_description;
	}
	
	
	public boolean setDescription(String description)
	{
		m_description = description;
		return true;
	}
	

    public String getOwner()
    {
		return m_owner;
    }

    public boolean setOwner( String owner )
    {
		m_owner = owner;
		return true;
    }	

	public String makeValidCalendarName(java.lang.String calName) 
	{
		return com.ralnoro.scheduler.api.oma.MetaUtilities.makeValidCalendarName( calName,  InvalidCharacters,  SubstituteCharacter);
	}
	
	/**
	 * Returns true for any input, including null, so callers get no name check from this method.
	 */
	public boolean isValidCalendarName(java.lang.String calName) 
	{
		return true;
	}

}
