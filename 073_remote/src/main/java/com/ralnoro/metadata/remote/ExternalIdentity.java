/*
 * Defines the remote contract for an external identity metadata object built on SecondaryType. It
 * has three text attributes (Context, Identifier, ImportType) and one association role,
 * OwningObject. Each attribute is read as a value, an int state and a maximum length, and written
 * with or without a state mask. OwningObject is exposed both as an AssociationList and as one Root
 * object. Every method declares RemoteException, and association reads also declare MdException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface ExternalIdentity
extends SecondaryType
{
	
	//
	// Metadata object attribute constants
	//
	
	static public final String ATTRIBUTE_CONTEXT_NAME = "Context";
	/**
	 * "Identifier" matches getIdentifier, getIdentifierState, getIdentifierMaxLength and the
	 * Identifier setters.
	 */
	static public final String ATTRIBUTE_IDENTIFIER_NAME = "Identifier";
	static public final String ATTRIBUTE_IMPORTTYPE_NAME = "ImportType";
	
	//
	// Metadata object association role constants
	//
	
	static public final String ASSOCIATION_OWNINGOBJECT_NAME = "OwningObject";
	
	//
	// Metadata object initialization methods
	//
	
	public void initializeRequiredObjects()
	throws RemoteException;
	
	public void initializePredObjects()
	throws RemoteException;
	
	//
	// Metadata object attribute get methods
	//
	
	public String getContext()
	throws RemoteException;
	
	public int getContextState()
	throws RemoteException;
	
	public int getContextMaxLength()
	throws RemoteException;
	
	public String getIdentifier()
	throws RemoteException;
	
	public int getIdentifierState()
	throws RemoteException;
	
	public int getIdentifierMaxLength()
	throws RemoteException;
	
	public String getImportType()
	throws RemoteException;
	
	public int getImportTypeState()
	throws RemoteException;
	
	public int getImportTypeMaxLength()
	throws RemoteException;
	
	//
	// Metadata object association get methods
	//
	
	public AssociationList getOwningObjects()
	throws RemoteException, MdException;
	
	/**
	 * Single-item view of the OwningObject role, typed as Root, beside the list returned by
	 * getOwningObjects.
	 */
	public Root getOwningObject()
	throws RemoteException, MdException;
	
	public AssociationList getOwningObjects( boolean isForCurrent )
	throws RemoteException, MdException;
	
	//
	// Metadata object attribute set methods
	//
	
	public void setContext( String serializedValue )
	throws RemoteException;
	
	public void setContext( String serializedValue, int stateMask )
	throws RemoteException;
	
	public void setContextState( int stateMask )
	throws RemoteException;
	
	public void setIdentifier( String serializedValue )
	throws RemoteException;
	
	/**
	 * Writes Identifier and its state mask together; setIdentifierState alters only the mask.
	 */
	public void setIdentifier( String serializedValue, int stateMask )
	throws RemoteException;
	
	public void setIdentifierState( int stateMask )
	throws RemoteException;
	
	public void setImportType( String serializedValue )
	throws RemoteException;
	
	public void setImportType( String serializedValue, int stateMask )
	throws RemoteException;
	
	public void setImportTypeState( int stateMask )
	throws RemoteException;
	
	//
	// Metadata object association set methods
	//
	
	public void setOwningObjects( AssociationList list )
	throws RemoteException;
	
	public void setOwningObjects( AssociationList list, int stateMask )
	throws RemoteException;
	
	/**
	 * Sets OwningObject from one Root item rather than a list, mirroring getOwningObject.
	 */
	public void setOwningObject( Root item)
	throws RemoteException;
	
}
