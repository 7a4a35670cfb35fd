package com.ralnoro.scheduler.api.servers;

import com.ralnoro.scheduler.model.IRecurrenceInfo;

/**
 * Calendar Interface
 */
public interface Calendar {

  /**
   * public String getName() - Return the name of the Calendar.
   * @return - the name of the Calendar.
   */
  public String getName(); // End getName



  /**
   * public boolean setName(name) - Set the name of the Calendar.
   * @param name - The name of the Calendar.
   * @return - True if the Calendar name was set.
   */
  public boolean setName(String name); // End setName



  /**
   * public String getID() - Return the ID of the Calendar.
   * @return - the ID of the Calendar.
   */
  public String getID(); // End getID



  /**
   * public String getXML() - Return the Calendar as XML.
   * @return - the Calendar as XML.
   */
  public String getXML(); // End getXML



  /**
   * public boolean setXML(xmlIn) - Set the Calendar from XML.
   * @param xmlIn - A string containing the XML Calendar.
   * @return - True if the Calendar XML was set.
   */
  public boolean setXML(String xmlIn); // End setXML



  /**
   * public String getDescription() - Return the description of the Calendar.
   * @return - the description of the Calendar.
   */
  public String getDescription(); // End getDescription



  /**
   * public boolean setDescription(descIn) - Set the description of the Calendar.
   * @param descIn - The description of the Calendar.
   * @return - True if the Calendar description was set.
   */
  public boolean setDescription(String descIn); // End setDescription



  /**
   * public String getOwner() - Return the owner of the Calendar.
   * @return - the owner of the Calendar.
   */
  public String getOwner(); // End getOwner



  /**
   * public boolean setOwner(ownerIn) - Set the owner of the Calendar.
   * @param ownerIn - The owner of the Calendar.
   * @return - True if the Calendar owner was set.
   */
  public boolean setOwner(String ownerIn); // End setOwner



  /**
   * public boolean isUserDefined() - Determine if the Calendar is user-defined.
   * @return - True if the Calendar is user-defined.
   */
  public boolean isUserDefined(); // End isUserDefined



  /**
   * public String makeValidCalendarName(nameIn) - Make the name a valid Calendar name.
   * @return - A valid Calendar name.
   */
  public String makeValidCalendarName(String nameIn); // End makeValidCalendarName



  /**
   * public boolean isValidCalendarName(nameIn) - Determine if the name is a valid Calendar name.
   * @return - True if the String input is a valid Calendar name.
   */
  public boolean isValidCalendarName(String nameIn); // End isValidCalendarName



  /**
   * public IRecurrenceInfo getDays() - Return the days of the Calendar.
   * @return - the days of the Calendar.
   */
  public IRecurrenceInfo getDays(); // End getDays



  /**
   * public boolean setDays(recur) - Set the days of the Calendar.
   * @param recur - The days of the Calendar.
   * @return - True if the Calendar days were set.
   */
  public boolean setDays(IRecurrenceInfo recur); // End setDays

} // End Interface
