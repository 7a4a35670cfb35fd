/*
 * Links a page layout component upward to the portal page that owns it and downward to the
 * portlets it holds. Links come back as AssociationList objects. Their getters can fail with
 * MdException as well as RemoteException, while the setters declare only RemoteException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface PSLayoutComponent
    extends PrimaryType
{
    public final static String ASSOCIATION_OWNINGPAGE_NAME = "OwningPage";

    public final static String ASSOCIATION_PORTLETS_NAME = "Portlets";

    public void initializeRequiredObjects()
        throws RemoteException;

    public void initializePredObjects()
        throws RemoteException;

    public AssociationList getOwningPages()
        throws RemoteException,
               MdException;

    /**
     * Returns the OwningPage link as a single PSPortalPage, alongside the list form
     * getOwningPages.
     */
    public PSPortalPage getOwningPage()
        throws RemoteException,
               MdException;

    public AssociationList getPortlets()
        throws RemoteException,
               MdException;

    /**
     * The boolean overloads take an explicit refresh flag; the no-argument forms take none.
     */
    public AssociationList getOwningPages(boolean refresh)
        throws RemoteException,
               MdException;

    public AssociationList getPortlets(boolean refresh)
        throws RemoteException,
               MdException;

    public void setOwningPages(AssociationList list)
        throws RemoteException;

    public void setOwningPages(AssociationList list,
                               int state)
        throws RemoteException;

    public void setOwningPage(PSPortalPage value)
        throws RemoteException;

    public void setPortlets(AssociationList list)
        throws RemoteException;

    public void setPortlets(AssociationList list,
                            int state)
        throws RemoteException;
}
