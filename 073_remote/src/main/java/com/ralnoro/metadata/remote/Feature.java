/*
 * Defines the remote contract for a feature metadata object built on PrimaryType. It has no
 * attributes of its own and two list-valued roles, TargetFeatureMaps and SourceFeatureMaps, each
 * read with or without isForCurrent and written with or without a state mask. Every method
 * declares RemoteException, and reads also declare MdException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface Feature
extends PrimaryType
{
	
	//
	// Metadata object association role constants
	//
	
	static public final String ASSOCIATION_TARGETFEATUREMAPS_NAME = "TargetFeatureMaps";
	static public final String ASSOCIATION_SOURCEFEATUREMAPS_NAME = "SourceFeatureMaps";
	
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
	
	public AssociationList getTargetFeatureMaps()
	throws RemoteException, MdException;
	
	/**
	 * SourceFeatureMaps is a separate role from TargetFeatureMaps, with its own constant and
	 * accessors.
	 */
	public AssociationList getSourceFeatureMaps()
	throws RemoteException, MdException;
	
	public AssociationList getTargetFeatureMaps( boolean isForCurrent )
	throws RemoteException, MdException;
	
	public AssociationList getSourceFeatureMaps( boolean isForCurrent )
	throws RemoteException, MdException;
	
	//
	// Metadata object association set methods
	//
	
	public void setTargetFeatureMaps( AssociationList list )
	throws RemoteException;
	
	public void setTargetFeatureMaps( AssociationList list, int stateMask )
	throws RemoteException;
	
	public void setSourceFeatureMaps( AssociationList list )
	throws RemoteException;
	
	public void setSourceFeatureMaps( AssociationList list, int stateMask )
	throws RemoteException;
	
}
