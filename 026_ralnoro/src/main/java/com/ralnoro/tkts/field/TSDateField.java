package com.ralnoro.tkts.field;

import java.sql.Date;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Calendar;

/**
 * Date field; m_calendar is used only by the calendar overloads.
 */
public class TSDateField extends TSField
{ 
  Date m_date;
  Calendar m_calendar;
  
  protected TSDateField(Date data)
  {
    m_date = data;
    
    if (data == null)
      m_isNull = true;
  }

  protected TSDateField(Date data, Calendar cal)
  {
    this(data);
    m_calendar = cal;
  }


  public String getString() throws SQLException
  {
    if (m_date == null)
      return null;
     
    return m_date.toString();
  }

  public Date getDate() throws SQLException
  {
    // Returned as stored; the field's calendar is not applied.
    return m_date;
  }
  
  public Date getDate(Calendar cal)
  throws SQLException
  {
    if (null == m_date)
      return null;
    
    // Requires the two-argument constructor; with the one-argument form m_calendar is null.
    long xl = m_date.getTime();
    
    //what is the difference between the given calendar's zone and the field's zone
    int offset = cal.getTimeZone().getOffset(xl);
    int calOffset = m_calendar.getTimeZone().getOffset(xl);
    // Example: field zone UTC+1 (3600000 ms), given zone UTC-5 (-18000000 ms): 3600000 + 18000000
    // = 21600000 ms, six hours added. Offsets are taken at instant xl, so daylight saving is
    // included.
    offset = calOffset - offset;
    
    //move it to a different time zone by adding to the new zone the difference between the old and the new;
    xl += offset;

    return new Date(xl);
  }

  public Timestamp getTimestamp() throws SQLException
  {
    if (m_date == null)
      return null;
     
    long x = m_date.getTime(); 
    return new Timestamp(x);
  }
  
  public Timestamp getTimestamp(Calendar cal)
  throws SQLException
  {
    if (null == m_date)
      return null;
    
    long xl = m_date.getTime();
    
    //what is the difference between the given calendar's zone and the field's zone
    int offset = cal.getTimeZone().getOffset(xl);
    // Same zone shift as getDate(Calendar), with the same need for m_calendar.
    int calOffset = m_calendar.getTimeZone().getOffset(xl);
    offset = calOffset - offset;
    
    //move it to a different time zone by adding to the new zone the difference between the old and the new;
    xl += offset;

    return new Timestamp(xl);
  }
  
  public Object getObject() throws SQLException
  {
    return m_date;
  }
  public void storeAsNull() throws SQLException
  {
  }
  
}
