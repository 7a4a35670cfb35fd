/*
 * Container-managed entity bean that holds a fiscal calendar's Integer key and seven string
 * fields; the container implements the abstract accessors. ejbCreate copies the creation arguments
 * into those fields, and getId wraps the stored key in a FiscalCalendarID.
 */
package com.ralnoro.solutions.time.ejbs;

import com.ralnoro.solutions.BaseEntityBean;
import com.ralnoro.solutions.time.FiscalCalendarID;

import javax.ejb.CreateException;

/**
 * <p>This is the entity bean through which the persistence of the
 * {@link FiscalCalendar} is handled.</p>
 */

public abstract class FiscalCalendarBean extends BaseEntityBean {
	
	/**
	 * Returning null is the container-managed persistence convention, and the container takes the
	 * key from the untyped ID set here. fiscalCalendarId must therefore be non-null and already
	 * hold a key, which the manager bean supplies from its key generator.
	 */
	public Integer ejbCreate(FiscalCalendarID fiscalCalendarId, String 
			name, String description, String memberFormats, String day, String 
			month, String monthPattern, String yearPattern) 
  		throws CreateException {
			setUntypedId(fiscalCalendarId.getUntypedID());				
			setName(name);
			setDescription(description);
			setMemberFormats(memberFormats);
			setDay(day);
			setMonth(month);
			setMonthPattern(monthPattern);
			setYearPattern(yearPattern);
    	return null;
  }
	
	/**
	 * Has nothing to do, but every ejbCreate needs an ejbPostCreate with matching parameters.
	 */
	public void ejbPostCreate(FiscalCalendarID fiscalCalendarId,
			 String name, String description, String memberFormats, 
			 String day, String month, String monthPattern, 
			 String yearPattern) throws CreateException {
	}
  
  /**
   * Returns null, rather than an ID that wraps null, when no key is stored.
   */
  public FiscalCalendarID getId () {
  	Integer id = getUntypedId();
  	if (id == null)
  		return null;
   	return new FiscalCalendarID(id);
	}
  
  public abstract Integer getUntypedId();
  public abstract String getName();
  public abstract String getDescription();
  public abstract String getMemberFormats();
  public abstract String getDay();
  public abstract String getMonth();
  public abstract String getMonthPattern();
  public abstract String getYearPattern();
  public abstract void setUntypedId(Integer untypedId);
  public abstract void setName(String name);
  public abstract void setDescription(String description);
  public abstract void setMemberFormats(String memberFormats);
  public abstract void setDay(String day);
  public abstract void setMonth(String month);
  public abstract void setMonthPattern(String monthFormat);
  public abstract void setYearPattern(String yearFormat);
}
