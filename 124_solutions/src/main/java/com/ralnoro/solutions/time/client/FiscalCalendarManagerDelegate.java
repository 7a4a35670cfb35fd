/*
 * Client-side wrapper that forwards fiscal calendar create, remove, update, fetch and list
 * requests to the remote FiscalCalendarManager bean. Each public method asks getEJB for the bean
 * afresh, passes its arguments and the caller's SecurityDTO straight through, and returns the
 * bean's result unchanged. A RemoteException raised during the lookup or during the call itself is
 * rethrown as a FiscalCalendarException. The delegate keeps no state of its own between calls.
 */
package com.ralnoro.solutions.time.client;

import com.ralnoro.solutions.BaseDelegate;
import com.ralnoro.solutions.BaseException;
import com.ralnoro.solutions.security.dto.SecurityDTO;
import com.ralnoro.solutions.time.FiscalCalendarException;
import com.ralnoro.solutions.time.FiscalCalendarID;
import com.ralnoro.solutions.time.dto.FiscalCalendarDTO;
import com.ralnoro.solutions.time.ejbs.interfaces.FiscalCalendarManager;
import com.ralnoro.solutions.time.ejbs.interfaces.FiscalCalendarManagerHome;

import java.rmi.RemoteException;
import java.util.Collection;

/**
 * <p>This is the delegate that provides all access to the 
 * {@link FiscalCalendar}.</p>
 */

public class FiscalCalendarManagerDelegate extends BaseDelegate {
	    /**
	     * The manager bean draws a fresh key from its key generator and ignores any ID on the
	     * argument. Only the returned DTO carries the stored calendar's ID.
	     */
	    public FiscalCalendarDTO createFiscalCalendar (FiscalCalendarDTO 
	  			fiscalCalendar, SecurityDTO securityDto) throws 
	  			BaseException {
	  		FiscalCalendarManager manager = null;
	  		FiscalCalendarDTO localFiscalCalendar = null;
	  		try {
	  			manager = getEJB();
	  			return manager.createFiscalCalendar(fiscalCalendar, securityDto);
	  		} catch (RemoteException rex) {
	  			throw new FiscalCalendarException(rex);
	      }
	  	}
	  	
	  	/**
	  	 * The server finds the calendar by its untyped key and then removes it. An unknown ID
	  	 * fails on the server with a FinderException and reaches the caller wrapped in an
	  	 * exception.
	  	 */
	  	public void removeFiscalCalendar (FiscalCalendarID fiscalCalendarId,
	  			SecurityDTO securityDto) throws BaseException {
	  	  FiscalCalendarManager manager = null;
	  	  try {
	  	    manager = getEJB();
	  			manager.removeFiscalCalendar(fiscalCalendarId, securityDto);
	  	  } catch (RemoteException rex) {
	  	    throw new FiscalCalendarException(rex);
	  	  }
	  	}
	  	
	  	/**
	  	 * The server copies all seven fields from this DTO onto the stored calendar, so a null
	  	 * field clears the stored value. The DTO's ID must name an existing calendar.
	  	 */
	  	public FiscalCalendarDTO 
	  			updateFiscalCalendar (FiscalCalendarDTO fiscalCalendar, 
	  			SecurityDTO securityDto) throws BaseException {
	  		FiscalCalendarManager manager = null;
	  		try {
	  			manager = getEJB();
	  			return manager.updateFiscalCalendar(fiscalCalendar, securityDto);
	  		} catch (RemoteException rex) {
	  			throw new FiscalCalendarException(rex);
	      }
	  	}
	  	
	  	/**
	  	 * Makes the same remote call as getFiscalCalendar. Both names return the same result.
	  	 */
	  	public FiscalCalendarDTO 
	  			getFiscalCalendarDTO (FiscalCalendarID fiscalCalendarId,
	  			SecurityDTO securityDto) throws BaseException {
	  		FiscalCalendarManager manager = null;
	  		try {
	  			manager = getEJB();
	  			return manager.getFiscalCalendar(fiscalCalendarId, securityDto);
	  		} catch (RemoteException rex) {
	  			throw new FiscalCalendarException(rex);
	      }
	  	}
	  	
	  	public FiscalCalendarDTO getFiscalCalendar (FiscalCalendarID 
	  			fiscalCalendarId, SecurityDTO securityDto) throws BaseException {
	  		FiscalCalendarManager manager = null;
	  		try {
	  			manager = getEJB();
	  			return manager.getFiscalCalendar(fiscalCalendarId, securityDto);
	  		} catch (RemoteException rex) {
	  			throw new FiscalCalendarException(rex);
	      }
	  	}
	  	
	  	/**
	  	 * Makes the same remote call as getFiscalCalendars. The server returns one DTO per stored
	  	 * calendar, or an empty collection when none exist.
	  	 */
	  	public Collection getFiscalCalendarDTOs (SecurityDTO 
	  			securityDto) throws BaseException {
	  		FiscalCalendarManager manager = null;
	  		try {
	  			manager = getEJB();
	  			return manager.getFiscalCalendars(securityDto);
	  		} catch (RemoteException rex) {
	  			throw new FiscalCalendarException(rex);
	      }
	  	}
	  	
	  	public Collection getFiscalCalendars (SecurityDTO securityDto) throws 
	  			BaseException {
	  		FiscalCalendarManager manager = null;
	  		try {
	  			manager = getEJB();
	  			return manager.getFiscalCalendars(securityDto);
	  		} catch (RemoteException rex) {
	  			throw new FiscalCalendarException(rex);
	      }
	  	}
	  	
	  	/**
	  	 * The home interface class is passed for the lookup and the remote interface class for the
	  	 * cast. A lookup failure is wrapped the same way as failures in the business calls.
	  	 */
	  	private FiscalCalendarManager getEJB () throws BaseException {
	  		try {
	  	    return (FiscalCalendarManager) getEJBObject 
	  					(FiscalCalendarManagerHome.class, 
	  					FiscalCalendarManager.class);
	        } catch (RemoteException rex) {
	          throw new FiscalCalendarException(rex);
	        }
	  	}
	}
