/*
 * Supplies members shared by many metadata types, extending Root with a text PublicType, an int
 * IsHidden flag and a list link to favorites containers. PSLayoutComponent, PSPortalPage,
 * PSPortalProfile, PSPortlet and Permission all extend it directly, so these members reach each of
 * them. Every method declares RemoteException, and the link getters also declare MdException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface PrimaryType
    extends Root
{
    public final static String ATTRIBUTE_PUBLICTYPE_NAME = "PublicType";

    public final static String ATTRIBUTE_ISHIDDEN_NAME = "IsHidden";

    public final static String ASSOCIATION_FAVORITESCONTAINERS_NAME = "FavoritesContainers";

    /**
     * Each interface here that extends this one redeclares these initializers with the same
     * signatures, so a single implementation covers them all.
     */
    public void initializeRequiredObjects()
        throws RemoteException;

    public void initializePredObjects()
        throws RemoteException;

    public String getPublicType()
        throws RemoteException;

    public int getPublicTypeState()
        throws RemoteException;

    public int getPublicTypeMaxLength()
        throws RemoteException;

    /**
     * IsHidden is an int flag, so it has int and String setters but no maximum length.
     */
    public int getIsHidden()
        throws RemoteException;

    public int getIsHiddenState()
        throws RemoteException;

    public AssociationList getFavoritesContainers()
        throws RemoteException,
               MdException;

    public AssociationList getFavoritesContainers(boolean refresh)
        throws RemoteException,
               MdException;

    public void setPublicType(String value)
        throws RemoteException;

    public void setPublicType(String value, int state)
        throws RemoteException;

    public void setPublicTypeState(int stateFlag)
        throws RemoteException;

    public void setIsHidden(int value)
        throws RemoteException;

    public void setIsHidden(int value, int state)
        throws RemoteException;

    public void setIsHidden(String value)
        throws RemoteException;

    public void setIsHidden(String value, int state)
        throws RemoteException;

    public void setIsHiddenState(int stateFlag)
        throws RemoteException;

    public void setFavoritesContainers(AssociationList list)
        throws RemoteException;

    public void setFavoritesContainers(AssociationList list,
                                       int state)
        throws RemoteException;
}
