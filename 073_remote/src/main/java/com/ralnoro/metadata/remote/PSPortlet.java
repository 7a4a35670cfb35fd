/*
 * Models a portlet: a text portletType attribute, a list link back to layout components, and a
 * link to an associated content collection. That collection can be read either as a list or as a
 * single Tree. Every method declares RemoteException, and the link getters also declare
 * MdException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface PSPortlet
    extends PrimaryType
{
    /**
     * The stored name starts with a lower-case p, matching the getportletType and setportletType
     * accessors; code that matches attribute names by string must use that exact case.
     */
    public final static String ATTRIBUTE_PORTLETTYPE_NAME = "portletType";

    public final static String ASSOCIATION_LAYOUTCOMPONENTS_NAME = "LayoutComponents";

    public final static String ASSOCIATION_ASSOCIATEDCONTENTCOLLECTION_NAME = "AssociatedContentCollection";

    public void initializeRequiredObjects()
        throws RemoteException;

    public void initializePredObjects()
        throws RemoteException;

    public String getportletType()
        throws RemoteException;

    public int getportletTypeState()
        throws RemoteException;

    public int getportletTypeMaxLength()
        throws RemoteException;

    public AssociationList getLayoutComponents()
        throws RemoteException,
               MdException;

    public AssociationList getAssociatedContentCollections()
        throws RemoteException,
               MdException;

    /**
     * Returns the AssociatedContentCollection link as a single object typed Tree, next to the list
     * form getAssociatedContentCollections.
     */
    public Tree getAssociatedContentCollection()
        throws RemoteException,
               MdException;

    public AssociationList getLayoutComponents(boolean refresh)
        throws RemoteException,
               MdException;

    public AssociationList getAssociatedContentCollections(boolean refresh)
        throws RemoteException,
               MdException;

    public void setportletType(String value)
        throws RemoteException;

    public void setportletType(String value, int state)
        throws RemoteException;

    public void setportletTypeState(int stateFlag)
        throws RemoteException;

    public void setLayoutComponents(AssociationList list)
        throws RemoteException;

    public void setLayoutComponents(AssociationList list,
                                    int state)
        throws RemoteException;

    public void setAssociatedContentCollections(AssociationList list)
        throws RemoteException;

    public void setAssociatedContentCollections(AssociationList list,
                                                int state)
        throws RemoteException;

    /**
     * Sets the link from one Tree, while the plural setters take a full AssociationList.
     */
    public void setAssociatedContentCollection(Tree value)
        throws RemoteException;
}
