/*
 * Gives a permission a text Type attribute and a list link to access control entries. Every call
 * can fail with RemoteException, and the link getters can also fail with MdException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface Permission
    extends PrimaryType
{
    public final static String ATTRIBUTE_TYPE_NAME = "Type";

    public final static String ASSOCIATION_ACCESSCONTROLENTRIES_NAME = "AccessControlEntries";

    public void initializeRequiredObjects()
        throws RemoteException;

    public void initializePredObjects()
        throws RemoteException;

    /**
     * Type is text, with a maximum length from getTypeMaxLength and its own state handled by
     * getTypeState and setTypeState.
     */
    public String getType()
        throws RemoteException;

    public int getTypeState()
        throws RemoteException;

    public int getTypeMaxLength()
        throws RemoteException;

    public AssociationList getAccessControlEntries()
        throws RemoteException,
               MdException;

    public AssociationList getAccessControlEntries(boolean refresh)
        throws RemoteException,
               MdException;

    public void setType(String value)
        throws RemoteException;

    public void setType(String value, int state)
        throws RemoteException;

    public void setTypeState(int stateFlag)
        throws RemoteException;

    /**
     * Takes the whole entry list; the two-argument form adds an int state.
     */
    public void setAccessControlEntries(AssociationList list)
        throws RemoteException;

    public void setAccessControlEntries(AssociationList list,
                                        int state)
        throws RemoteException;
}
