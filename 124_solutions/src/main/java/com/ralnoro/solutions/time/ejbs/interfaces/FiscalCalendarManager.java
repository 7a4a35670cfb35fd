/*
 * Remote client contract for managing fiscal calendars: create, update, remove, fetch one by
 * FiscalCalendarID, or list all. Each call carries a SecurityDTO and exchanges FiscalCalendarDTO
 * values. Every method can fail with the application's BaseException or with the RemoteException
 * of the EJB remote call.
 */
package com.ralnoro.solutions.time.ejbs.interfaces;

import com.ralnoro.solutions.BaseException;
import com.ralnoro.solutions.security.dto.SecurityDTO;
import com.ralnoro.solutions.time.FiscalCalendarID;
import com.ralnoro.solutions.time.dto.FiscalCalendarDTO;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.EJBObject;

/**
 * Defines the FiscalCalendarManager interface to the SBB for clients.
 */
public interface FiscalCalendarManager
    extends EJBObject
{

        public FiscalCalendarDTO createFiscalCalendar(FiscalCalendarDTO input, SecurityDTO security)
        throws BaseException, RemoteException;

	    public void removeFiscalCalendar(FiscalCalendarID fiscalCalendarId, SecurityDTO security)
        throws BaseException, RemoteException;

	    public FiscalCalendarDTO updateFiscalCalendar(FiscalCalendarDTO input, SecurityDTO security)
        throws BaseException, RemoteException;

	    public FiscalCalendarDTO getFiscalCalendar(FiscalCalendarID fiscalCalendarId, SecurityDTO security)
        throws BaseException, RemoteException;
        
        /**
         * Returns an untyped Collection; this signature does not fix the element type.
         */
        public Collection getFiscalCalendars(SecurityDTO security)
        throws BaseException, RemoteException;

}
