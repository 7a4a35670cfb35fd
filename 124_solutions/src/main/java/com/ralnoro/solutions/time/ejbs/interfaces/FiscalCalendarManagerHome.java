package com.ralnoro.solutions.time.ejbs.interfaces;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Defines the FiscalCalendarManager's home interface.
 **/
public interface FiscalCalendarManagerHome
    extends EJBHome
{
    // The following define standard JNDI lookup names for this bean.
    public static final String COMP_NAME  = "java:comp/env/ejb/FiscalCalendarManager";
    /**
     * Remote lookup name; COMP_NAME is only valid inside a component that declares the reference.
     */
    public static final String JNDI_NAME = "ejb/sas/solutions/FiscalCalendarManager";

    public FiscalCalendarManager create()
    throws CreateException, RemoteException;

}
