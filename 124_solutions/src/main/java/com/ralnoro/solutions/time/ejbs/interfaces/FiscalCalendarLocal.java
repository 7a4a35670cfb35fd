/*
 * Local entity view of a fiscal calendar. It exposes a typed FiscalCalendarID key, an Integer
 * untyped id and seven string properties, each of which can be read and written.
 */
package com.ralnoro.solutions.time.ejbs.interfaces;

import com.ralnoro.solutions.time.FiscalCalendarID;

import javax.ejb.EJBLocalObject;

public interface FiscalCalendarLocal extends EJBLocalObject 
{
  /**
   * The typed key has no setter here; of the identifiers, only the Integer returned by
   * getUntypedId can be changed through this view.
   */
  public FiscalCalendarID getId();
  public Integer getUntypedId();
	public java.lang.String getName();
	public java.lang.String getDescription();
	public java.lang.String getMemberFormats();
	public java.lang.String getDay();
	public java.lang.String getMonth();
	public java.lang.String getMonthPattern();
	public java.lang.String getYearPattern();
  public void setUntypedId(Integer untypedId);
	public void setName(java.lang.String name);
	public void setDescription(java.lang.String description);
	public void setMemberFormats(java.lang.String memberFormats);
	public void setDay(java.lang.String day);
	public void setMonth(java.lang.String month);
	public void setMonthPattern(java.lang.String monthPattern);
	public void setYearPattern(java.lang.String yearPattern);
  
}
