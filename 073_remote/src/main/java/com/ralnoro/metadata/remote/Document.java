/*
 * Defines the remote contract for a document metadata object built on Text. It has two text
 * attributes, URI and URIType, and one association role, Objects. Each attribute is read as a
 * value, an int state and a maximum length, and written with or without a state mask. Every method
 * declares RemoteException, and the Objects readers also declare MdException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface Document
extends Text
{
	
	//
	// Metadata object attribute constants
	//
	
	static public final String ATTRIBUTE_URI_NAME = "URI";
	/**
	 * The constants "URI" and "URIType" match the suffixes of getURI and getURIType and of their
	 * State and MaxLength companions.
	 */
	static public final String ATTRIBUTE_URITYPE_NAME = "URIType";
	
	//
	// Metadata object association role constants
	//
	
	static public final String ASSOCIATION_OBJECTS_NAME = "Objects";
	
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
	
	public String getURI()
	throws RemoteException;
	
	public int getURIState()
	throws RemoteException;
	
	public int getURIMaxLength()
	throws RemoteException;
	
	public String getURIType()
	throws RemoteException;
	
	public int getURITypeState()
	throws RemoteException;
	
	public int getURITypeMaxLength()
	throws RemoteException;
	
	//
	// Metadata object association get methods
	//
	
	public AssociationList getObjects()
	throws RemoteException, MdException;
	
	/**
	 * Same role as getObjects(), with the isForCurrent flag passed through.
	 */
	public AssociationList getObjects( boolean isForCurrent )
	throws RemoteException, MdException;
	
	//
	// Metadata object attribute set methods
	//
	
	public void setURI( String serializedValue )
	throws RemoteException;
	
	/**
	 * Writes the serialized value and its state mask in one call, unlike setURIState, which
	 * changes only the mask.
	 */
	public void setURI( String serializedValue, int stateMask )
	throws RemoteException;
	
	public void setURIState( int stateMask )
	throws RemoteException;
	
	public void setURIType( String serializedValue )
	throws RemoteException;
	
	public void setURIType( String serializedValue, int stateMask )
	throws RemoteException;
	
	public void setURITypeState( int stateMask )
	throws RemoteException;
	
	//
	// Metadata object association set methods
	//
	
	public void setObjects( AssociationList list )
	throws RemoteException;
	
	/**
	 * Replaces the Objects role with the given list and state mask; like every setter here, it
	 * declares only RemoteException.
	 */
	public void setObjects( AssociationList list, int stateMask )
	throws RemoteException;
	
}
