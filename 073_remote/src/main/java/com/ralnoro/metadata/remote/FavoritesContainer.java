/*
 * Defines the remote contract for a favorites container built on PrimaryType, with no attributes
 * of its own and three association roles: ParentContainer, Favorites and SubContainers.
 * ParentContainer is also exposed as one FavoritesContainer, so containers can link to other
 * containers. Every method declares RemoteException, and association reads also declare
 * MdException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface FavoritesContainer
extends PrimaryType
{
	
	//
	// Metadata object association role constants
	//
	
	static public final String ASSOCIATION_PARENTCONTAINER_NAME = "ParentContainer";
	static public final String ASSOCIATION_FAVORITES_NAME = "Favorites";
	static public final String ASSOCIATION_SUBCONTAINERS_NAME = "SubContainers";
	
	//
	// Metadata object initialization methods
	//
	
	public void initializeRequiredObjects()
	throws RemoteException;
	
	public void initializePredObjects()
	throws RemoteException;
	
	//
	// Metadata object association get methods
	//
	
	public AssociationList getParentContainers()
	throws RemoteException, MdException;
	
	/**
	 * Returns the ParentContainer role as one FavoritesContainer, where getParentContainers
	 * returns it as a list.
	 */
	public FavoritesContainer getParentContainer()
	throws RemoteException, MdException;
	
	public AssociationList getFavorites()
	throws RemoteException, MdException;
	
	public AssociationList getSubContainers()
	throws RemoteException, MdException;
	
	public AssociationList getParentContainers( boolean isForCurrent )
	throws RemoteException, MdException;
	
	public AssociationList getFavorites( boolean isForCurrent )
	throws RemoteException, MdException;
	
	public AssociationList getSubContainers( boolean isForCurrent )
	throws RemoteException, MdException;
	
	//
	// Metadata object association set methods
	//
	
	public void setParentContainers( AssociationList list )
	throws RemoteException;
	
	public void setParentContainers( AssociationList list, int stateMask )
	throws RemoteException;
	
	/**
	 * Sets ParentContainer from one container rather than a list; the list setters above also
	 * accept a state mask.
	 */
	public void setParentContainer( FavoritesContainer item)
	throws RemoteException;
	
	public void setFavorites( AssociationList list )
	throws RemoteException;
	
	public void setFavorites( AssociationList list, int stateMask )
	throws RemoteException;
	
	public void setSubContainers( AssociationList list )
	throws RemoteException;
	
	public void setSubContainers( AssociationList list, int stateMask )
	throws RemoteException;
	
}
