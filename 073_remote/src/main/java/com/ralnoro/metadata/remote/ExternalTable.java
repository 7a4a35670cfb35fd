package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of an ExternalTable, a DataTable linked to an owning File.
 */
public interface ExternalTable
extends DataTable
{
	
	//
	// Metadata object association role constants
	//
	
	static public final String ASSOCIATION_OWNINGFILE_NAME = "OwningFile";
	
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
	
	public AssociationList getOwningFiles()
	throws RemoteException, MdException;
	
	/**
	 * Singular form of getOwningFiles, returning one File.
	 */
	public File getOwningFile()
	throws RemoteException, MdException;
	
	public AssociationList getOwningFiles( boolean isForCurrent )
	throws RemoteException, MdException;
	
	//
	// Metadata object association set methods
	//
	
	public void setOwningFiles( AssociationList list )
	throws RemoteException;
	
	public void setOwningFiles( AssociationList list, int stateMask )
	throws RemoteException;
	
	/**
	 * Single-object form of setOwningFiles, for the same OwningFile role.
	 */
	public void setOwningFile( File item)
	throws RemoteException;
	
}
