/*
 * Declares the remote contract for a metadata object with a text PartnerName, an int-valued
 * isOwned and two associations, AssociatedObjects and OwningObjects. Each attribute is read as a
 * value plus an int state, and written either alone or together with a new state. Associations are
 * read as an AssociationList, with an overload taking enforceStates, and are replaced as whole
 * lists. Every method can throw RemoteException, but only the association getters also declare
 * MdException, so reads must handle both and writes only the remote failure.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface CustomAssociation
    extends SecondaryType 
{
    /**
     * These are compile-time String constants, so callers get the literal copied in at compile
     * time and must be recompiled if a value changes.
     */
    public static final String ATTRIBUTE_PARTNERNAME_NAME = "PartnerName";
    public static final String ATTRIBUTE_ISOWNED_NAME = "isOwned";
    public static final String ASSOCIATION_ASSOCIATEDOBJECTS_NAME = "AssociatedObjects";
    public static final String ASSOCIATION_OWNINGOBJECT_NAME = "OwningObject";

    public void initializeRequiredObjects()
        throws RemoteException;

    public void initializePredObjects()
        throws RemoteException;

    public String getPartnerName()
        throws RemoteException;

    public int getPartnerNameState()
        throws RemoteException;

    public int getPartnerNameMaxLength()
        throws RemoteException;

    /**
     * Returns an int, not a boolean; setisOwned below accepts the value as an int or as a String.
     */
    public int getisOwned()
        throws RemoteException;

    public int getisOwnedState()
        throws RemoteException;

    public AssociationList getAssociatedObjects()
        throws RemoteException, MdException;

    public AssociationList getOwningObjects()
        throws RemoteException, MdException;

    /**
     * The single-object form of OwningObjects, typed as Root, sits beside getOwningObjects;
     * AssociatedObjects has no single-object form.
     */
    public Root getOwningObject()
        throws RemoteException, MdException;

    public AssociationList getAssociatedObjects(boolean enforceStates)
        throws RemoteException, MdException;

    public AssociationList getOwningObjects(boolean enforceStates)
        throws RemoteException, MdException;

    public void setPartnerName(String value)
        throws RemoteException;

    public void setPartnerName(String value, int newState)
        throws RemoteException;

    public void setPartnerNameState(int newState)
        throws RemoteException;

    public void setisOwned(int value)
        throws RemoteException;

    public void setisOwned(int value, int newState)
        throws RemoteException;

    public void setisOwned(String value)
        throws RemoteException;

    public void setisOwned(String value, int newState)
        throws RemoteException;

    public void setisOwnedState(int newState)
        throws RemoteException;

    public void setAssociatedObjects(AssociationList newAssocs)
        throws RemoteException;

    public void setAssociatedObjects(AssociationList newAssocs, int newAssocsState)
        throws RemoteException;

    public void setOwningObjects(AssociationList newAssocs)
        throws RemoteException;

    public void setOwningObjects(AssociationList newAssocs, int newAssocsState)
        throws RemoteException;

    public void setOwningObject(Root newAssoc)
        throws RemoteException;
}
