/*
 * Holds a java.sql.Date, optionally with the Calendar it was created for, and returns it as a
 * String, a Timestamp or a Date shifted between time zones. The Calendar-taking getters move the
 * instant by the difference between the stored calendar's zone offset and the caller's zone
 * offset, both taken at that instant.
 */
package com.ralnoro.tkts.field;

import java.sql.SQLException;
import java.util.Calendar;

public class TSDateField extends TSField
{
  java.sql.Date m_date;
  Calendar m_calendar;

  protected TSDateField (java.sql.Date data)
  {
    m_date = data;
    if (data == null)
      m_isNull = true;
  }

  protected TSDateField (java.sql.Date data, Calendar calendar)
  {
    this (data);
    m_calendar = calendar;
  }

  public void storeAsNull () throws SQLException
  {
  }
  
  public String getString () throws SQLException
  {
    if (m_date == null)
      return null;
    return m_date.toString ();
  }

  public java.sql.Date getDate () throws SQLException
  {
    return m_date;
  }

  public java.sql.Date getDate (Calendar cal) throws SQLException
  {
    if (null == m_date)
      return null;

    long xl =  m_date.getTime ();
    int  offset =  cal.getTimeZone ().getOffset (xl);
    int  calOffset =  m_calendar.getTimeZone ().getOffset (xl);
    // Example: a stored zone offset of +7,200,000 ms and a caller zone of -18,000,000 ms give
    // 25,200,000 ms, so the result is seven hours later.
    offset = calOffset - offset;
    xl = xl + (long)offset;
      
    return (new java.sql.Date (xl));
  }

  public java.sql.Timestamp getTimestamp () throws SQLException
  {
    if (m_date == null)
      return null;
    // Keeps the same milliseconds, so the timestamp has no fractional seconds beyond what the date
    // carries.
    long x = m_date.getTime ();
    return new java.sql.Timestamp (x);
  }

  public java.sql.Timestamp getTimestamp (Calendar cal) throws SQLException
  {
    if (null == m_date)
      return null;

    // Applies the same zone shift as getDate(Calendar), returned as a Timestamp.
    long xl =  m_date.getTime ();
    int  offset =  cal.getTimeZone ().getOffset (xl);
    int  calOffset =  m_calendar.getTimeZone ().getOffset (xl);
    
    offset = calOffset - offset;
    xl = xl + (long)offset;
    
    return (new java.sql.Timestamp (xl));
  }
  
  public Object getObject () throws SQLException
  {
    return m_date;
  }
}
