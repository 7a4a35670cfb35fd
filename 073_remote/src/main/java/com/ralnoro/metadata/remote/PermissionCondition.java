/*
 * Builds a permission condition on SecondaryType rather than PrimaryType, holding a Text attribute
 * and a link to the access control entry that owns it. The link is exposed both as a list and as a
 * single AccessControlEntry, and every call declares RemoteException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface PermissionCondition
    extends SecondaryType
{
    public final static String ATTRIBUTE_TEXT_NAME = "Text";

    public final static String ASSOCIATION_OWNINGACCESSCONTROLENTRY_NAME = "OwningAccessControlEntry";

    public void initializeRequiredObjects()
        throws RemoteException;

    public void initializePredObjects()
        throws RemoteException;

    public String getText()
        throws RemoteException;

    public int getTextState()
        throws RemoteException;

    public int getTextMaxLength()
        throws RemoteException;

    /**
     * The list accessors use the plural spelling Entrys, and callers must write it exactly that
     * way.
     */
    public AssociationList getOwningAccessControlEntrys()
        throws RemoteException,
               MdException;

    public AccessControlEntry getOwningAccessControlEntry()
        throws RemoteException,
               MdException;

    public AssociationList getOwningAccessControlEntrys(boolean refresh)
        throws RemoteException,
               MdException;

    public void setText(String value)
        throws RemoteException;

    public void setText(String value, int state)
        throws RemoteException;

    public void setTextState(int stateFlag)
        throws RemoteException;

    public void setOwningAccessControlEntrys(AssociationList list)
        throws RemoteException;

    public void setOwningAccessControlEntrys(AssociationList list,
                                             int state)
        throws RemoteException;

    /**
     * Single-value setter; the list setters above take an AssociationList instead.
     */
    public void setOwningAccessControlEntry(AccessControlEntry value)
        throws RemoteException;
}
