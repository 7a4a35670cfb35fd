package com.ralnoro.solutions.time.ejbs.interfaces;

import com.ralnoro.solutions.time.FiscalCalendarID;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface FiscalCalendarLocalHome extends EJBLocalHome
{
  // The following define standard JNDI lookup names for this bean.
  public static final String COMP_NAME = "java:comp/env/ejb/FiscalCalendarLocal";
  /**
   * COMP_NAME resolves inside a component's environment; JNDI_NAME is the global binding.
   */
  public static final String JNDI_NAME = "ejb/sas/solutions/FiscalCalendarLocal";

	/**
	 * create
	 *
	 * @param value A FiscalCalendarID object holding the unique pieces which 
   * 		compose the primary key for this bean.
	 * @param name
	 * @param description
	 * @param memberFormats
	 * @param day
	 * @param month
	 * @param monthPattern
	 * @param yearPattern
	 * 
	 * @return FiscalCalendarLocal 
	 * @throws CreateException if there is an error creating the object.
	 */
	public FiscalCalendarLocal create(FiscalCalendarID value,
      java.lang.String name,
      java.lang.String description,
      java.lang.String memberFormats,
      java.lang.String day,
      java.lang.String month,
      java.lang.String monthPattern,
      java.lang.String yearPattern)
	  throws CreateException;

	/**
	 * findByPrimaryKey
	 *
	 * @param primaryKey The primary key
	 *
	 * @return FiscalCalendarLocal
	 *
	 * @throws FinderException if key not found
	 */
  public FiscalCalendarLocal findByPrimaryKey(Integer primaryKey)
      throws FinderException;

  /**
	 * findAll
	 *
	 * @return A collection of all of the fiscal calendars.
	 *
	 * @exception javax.ejb.FinderException - If the lookup fails
	 */
	public Collection findAll()
      throws FinderException;

}
