/*
 * Defines the remote contract for a feature map built on AbstractTransformation. It has no
 * attributes of its own and three association roles: FeatureSources, AssociatedClassifierMap and
 * FeatureTargets. AssociatedClassifierMap is exposed both as a list and as one ClassifierMap.
 * Every method declares RemoteException, and association reads also declare MdException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface FeatureMap
extends AbstractTransformation
{
	
	//
	// Metadata object association role constants
	//
	
	static public final String ASSOCIATION_FEATURESOURCES_NAME = "FeatureSources";
	static public final String ASSOCIATION_ASSOCIATEDCLASSIFIERMAP_NAME = "AssociatedClassifierMap";
	static public final String ASSOCIATION_FEATURETARGETS_NAME = "FeatureTargets";
	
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
	
	public AssociationList getFeatureSources()
	throws RemoteException, MdException;
	
	public AssociationList getAssociatedClassifierMaps()
	throws RemoteException, MdException;
	
	/**
	 * Single-item form of the AssociatedClassifierMap role, typed as ClassifierMap, beside the
	 * list form above.
	 */
	public ClassifierMap getAssociatedClassifierMap()
	throws RemoteException, MdException;
	
	public AssociationList getFeatureTargets()
	throws RemoteException, MdException;
	
	public AssociationList getFeatureSources( boolean isForCurrent )
	throws RemoteException, MdException;
	
	public AssociationList getAssociatedClassifierMaps( boolean isForCurrent )
	throws RemoteException, MdException;
	
	public AssociationList getFeatureTargets( boolean isForCurrent )
	throws RemoteException, MdException;
	
	//
	// Metadata object association set methods
	//
	
	public void setFeatureSources( AssociationList list )
	throws RemoteException;
	
	public void setFeatureSources( AssociationList list, int stateMask )
	throws RemoteException;
	
	public void setAssociatedClassifierMaps( AssociationList list )
	throws RemoteException;
	
	public void setAssociatedClassifierMaps( AssociationList list, int stateMask )
	throws RemoteException;
	
	/**
	 * Sets AssociatedClassifierMap from one ClassifierMap, where the two setters above take an
	 * AssociationList.
	 */
	public void setAssociatedClassifierMap( ClassifierMap item)
	throws RemoteException;
	
	public void setFeatureTargets( AssociationList list )
	throws RemoteException;
	
	public void setFeatureTargets( AssociationList list, int stateMask )
	throws RemoteException;
	
}
