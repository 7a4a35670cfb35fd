/*
 * Session facade that performs fiscal calendar create, remove, update, read and list operations
 * through the local FiscalCalendar entity home. It returns each result as a FiscalCalendarDTO
 * built by FiscalCalendarDataTransformer. ejbCreate resolves the entity home once per bean
 * instance, and every business method depends on that field. Create, remove and update mark the
 * container transaction for rollback when they fail; reads do not. Every method logs a caught
 * exception when the logging level allows and rethrows it wrapped in FiscalCalendarException.
 */
package com.ralnoro.solutions.time.ejbs;

import com.ralnoro.solutions.BaseException;
import com.ralnoro.solutions.BaseSessionFacadeBean;
import com.ralnoro.solutions.data.DataServicesFactory;
import com.ralnoro.solutions.security.dto.SecurityDTO;
import com.ralnoro.solutions.services.util.SASServicesFactory;
import com.ralnoro.solutions.time.FiscalCalendarException;
import com.ralnoro.solutions.time.FiscalCalendarID;
import com.ralnoro.solutions.time.dto.FiscalCalendarDTO;
import com.ralnoro.solutions.time.ejbs.interfaces.FiscalCalendarLocal;
import com.ralnoro.solutions.time.ejbs.interfaces.FiscalCalendarLocalHome;
import com.ralnoro.solutions.time.util.FiscalCalendarDataTransformer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

/**
 * <p>The FiscalCalendarManager bean implements the 
 * {@link FiscalCalendarManager}</p>
 */

public class FiscalCalendarManagerBean extends BaseSessionFacadeBean {

	/**
	 * Name of the key sequence passed to DataServicesFactory.getNextKeyValue. FiscalCalendarDTO
	 * reports the same string as its object type name.
	 */
	public static final String KEYGEN_NAME = "ses/fiscalcalendar";

	/**
	 * Stays null until ejbCreate succeeds, so no business method can run before then.
	 */
	private FiscalCalendarLocalHome fiscalCalendarHome = null;

	/**
	 * Logging context, the fully qualified class name. It is used both to look up the active level
	 * and to tag error entries.
	 */
	private static final String LOG_CTX = 
			FiscalCalendarManagerBean.class.getName ();
	
	/**
	 * Any ID on the incoming DTO is ignored. A new key is drawn from the key generator, and the
	 * DTO returned is rebuilt from the new entity so that it carries that key.
	 */
	public FiscalCalendarDTO createFiscalCalendar (
		FiscalCalendarDTO fiscalCalendar, SecurityDTO securityDto) 
			throws BaseException {
		int logLevel = SASServicesFactory.getActiveLoggingLevel (LOG_CTX);
		FiscalCalendarLocal localFiscalCalendar = null;
		try {
			// getNextKeyValue can throw an IOException, which is handled like a failed create.
			FiscalCalendarID fiscalCalendarId = new FiscalCalendarID(new 
					Integer(DataServicesFactory.getNextKeyValue(KEYGEN_NAME)));
			localFiscalCalendar =
			fiscalCalendarHome.create(fiscalCalendarId, 
			fiscalCalendar.getName(), fiscalCalendar.getDescription(), 
			fiscalCalendar.getMemberFormats(), fiscalCalendar.getDay(),
			fiscalCalendar.getMonth(),  fiscalCalendar.getMonthPattern(), 
			fiscalCalendar.getYearPattern());
		} catch (CreateException cex) {
			// Marking rollback keeps a failed create from committing partial work done in the
			// surrounding transaction.
			context.setRollbackOnly();
			// Every error log in this class uses the same check. When the active level exceeds
			// 40000, the exception is rethrown without being logged.
			if (logLevel <= 40000) {
				SASServicesFactory.error (cex, LOG_CTX);
			}
			throw new FiscalCalendarException (cex);
		} catch (IOException iox) {
			context.setRollbackOnly();
			if (logLevel <= 40000) {
				SASServicesFactory.error (iox, LOG_CTX);
			}
			throw new FiscalCalendarException (iox);
		}
		return FiscalCalendarDataTransformer.
				fiscalCalendarToDTO(localFiscalCalendar);
	}
	
	/**
	 * fiscalCalendarId must be non-null. An unknown key raises a FinderException before the
	 * removal is attempted, and both failure paths mark the transaction for rollback.
	 */
	public void removeFiscalCalendar (FiscalCalendarID fiscalCalendarId, 
			SecurityDTO securityDto) throws BaseException {
		int logLevel = SASServicesFactory.getActiveLoggingLevel (LOG_CTX);
		try {
			fiscalCalendarHome.findByPrimaryKey(fiscalCalendarId.getUntypedID())
			.remove();
		} catch (RemoveException rex) {
			context.setRollbackOnly();
			if (logLevel <= 40000) {
				SASServicesFactory.error(rex, LOG_CTX);
			}
			throw new FiscalCalendarException (rex);
		} catch (FinderException fex) {
			context.setRollbackOnly();
			if (logLevel <= 40000) {
				SASServicesFactory.error(fex, LOG_CTX);
			}
			throw new FiscalCalendarException (fex);
		}
	}
	
	/**
	 * The entity is found by the DTO's own ID, and then all seven fields are overwritten, so null
	 * values in the DTO clear the stored values.
	 */
	public FiscalCalendarDTO updateFiscalCalendar (FiscalCalendarDTO 
			fiscalCalendar, SecurityDTO securityDto) throws BaseException {
		int logLevel = SASServicesFactory.getActiveLoggingLevel(FiscalCalendarManagerBean.class.getName());
		FiscalCalendarID fiscalCalendarId = 
				fiscalCalendar.getFiscalCalendarId();
		FiscalCalendarLocal localFiscalCalendar = null;
		try {
			localFiscalCalendar = 
					fiscalCalendarHome.findByPrimaryKey(fiscalCalendarId.getUntypedID());
			
			localFiscalCalendar.setName(fiscalCalendar.getName());
			localFiscalCalendar.setDescription(fiscalCalendar.getDescription());
			localFiscalCalendar.setMemberFormats(fiscalCalendar.getMemberFormats());
			localFiscalCalendar.setDay(fiscalCalendar.getDay());
			localFiscalCalendar.setMonth(fiscalCalendar.getMonth());
			localFiscalCalendar.setMonthPattern(fiscalCalendar.getMonthPattern());
			localFiscalCalendar.setYearPattern(fiscalCalendar.getYearPattern());
		} catch (FinderException fex) {
			context.setRollbackOnly();
			if (logLevel <= 40000) {
				SASServicesFactory.error(fex, LOG_CTX);
			}
			throw new FiscalCalendarException (fex);
		}
		// The DTO is read back from the entity after the setters have run, so it reflects what is
		// now stored.
		return FiscalCalendarDataTransformer.
				fiscalCalendarToDTO(localFiscalCalendar);
	}
	
	/**
	 * A missing calendar is logged and wrapped, but because this is a read the transaction is not
	 * marked for rollback.
	 */
	public FiscalCalendarDTO getFiscalCalendar (FiscalCalendarID 
		fiscalCalendarId, SecurityDTO securityDto) throws BaseException {
		int logLevel = SASServicesFactory.getActiveLoggingLevel (LOG_CTX);
		FiscalCalendarDTO fiscalCalendarDto = null;
		try {
			FiscalCalendarLocal localFiscalCalendar = 
				fiscalCalendarHome.findByPrimaryKey(fiscalCalendarId.getUntypedID());
			fiscalCalendarDto = 
				FiscalCalendarDataTransformer.fiscalCalendarToDTO(localFiscalCalendar);
		} catch (FinderException fex) {
			if (logLevel <= 40000) {
				SASServicesFactory.error (fex, LOG_CTX);
			}
			throw new FiscalCalendarException (fex);
		}
		return fiscalCalendarDto;
	}
	
	/**
	 * Builds a new list with one DTO per entity, in the order findAll yields them. The list is
	 * empty when no calendars exist.
	 */
	public Collection getFiscalCalendars (SecurityDTO securityDto) throws 
			BaseException {
		int logLevel = SASServicesFactory.getActiveLoggingLevel (LOG_CTX);
		try {
			Collection fiscalCalendars = new ArrayList();
			Collection localFiscalCalendars = fiscalCalendarHome.findAll();
			for (Iterator iter = localFiscalCalendars.iterator(); iter.hasNext(); ) {
				FiscalCalendarLocal localFiscalCalendar = 
					(FiscalCalendarLocal) iter.next();
				fiscalCalendars.add(FiscalCalendarDataTransformer.
						fiscalCalendarToDTO(localFiscalCalendar));
			}
			return fiscalCalendars;
		} catch (FinderException fex) {
			if (logLevel <= 40000) {
				SASServicesFactory.error (fex, LOG_CTX);
			}
			throw new FiscalCalendarException (fex);
		}		
	}
	
  /**
   * Runs after the base class setup. Any failure looking up the entity home is logged and turned
   * into a CreateException that carries only the message, and that exception makes instance
   * creation fail.
   */
  public void ejbCreate () 
      throws CreateException {

    super.ejbCreate ();
		int logLevel = SASServicesFactory.getActiveLoggingLevel (LOG_CTX);

    try {
      fiscalCalendarHome = 
      		(FiscalCalendarLocalHome)getLocalEntityHome (
      		FiscalCalendarLocalHome.class);
    } catch (Exception ex) {
      if (logLevel <= 40000) {
        SASServicesFactory.error (ex, LOG_CTX);
      }
      throw new CreateException (ex.getMessage ());
    }
  }
}
