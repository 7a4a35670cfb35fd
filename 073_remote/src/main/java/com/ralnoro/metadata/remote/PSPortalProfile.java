/*
 * Gives a portal profile one text attribute, PreferredLocale, and a list link to portal pages. The
 * link getters declare MdException in addition to the RemoteException that every method here
 * declares.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface PSPortalProfile
    extends PrimaryType
{
    public final static String ATTRIBUTE_PREFERREDLOCALE_NAME = "PreferredLocale";

    public final static String ASSOCIATION_PORTALPAGES_NAME = "PortalPages";

    public void initializeRequiredObjects()
        throws RemoteException;

    public void initializePredObjects()
        throws RemoteException;

    /**
     * The locale is held as a String with its own max-length getter, and this type places no
     * constraint on its format.
     */
    public String getPreferredLocale()
        throws RemoteException;

    public int getPreferredLocaleState()
        throws RemoteException;

    public int getPreferredLocaleMaxLength()
        throws RemoteException;

    public AssociationList getPortalPages()
        throws RemoteException,
               MdException;

    /**
     * Overload of getPortalPages that takes an explicit refresh flag.
     */
    public AssociationList getPortalPages(boolean refresh)
        throws RemoteException,
               MdException;

    public void setPreferredLocale(String value)
        throws RemoteException;

    public void setPreferredLocale(String value, int state)
        throws RemoteException;

    public void setPreferredLocaleState(int stateFlag)
        throws RemoteException;

    public void setPortalPages(AssociationList list)
        throws RemoteException;

    public void setPortalPages(AssociationList list,
                               int state)
        throws RemoteException;
}
