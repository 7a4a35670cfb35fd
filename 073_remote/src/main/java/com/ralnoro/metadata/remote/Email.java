/*
 * Defines the remote contract for an email metadata object built on ContentLocation. It has two
 * text attributes, Address and EmailType, and two association roles, EmailSubscriber and Persons.
 * Both roles are exposed only as AssociationList objects, with no single-item accessor. Every
 * method declares RemoteException, and association readers also declare MdException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface Email
extends ContentLocation
{
	
	//
	// Metadata object attribute constants
	//
	
	static public final String ATTRIBUTE_ADDRESS_NAME = "Address";
	static public final String ATTRIBUTE_EMAILTYPE_NAME = "EmailType";
	
	//
	// Metadata object association role constants
	//
	
	static public final String ASSOCIATION_EMAILSUBSCRIBER_NAME = "EmailSubscriber";
	/**
	 * The "Persons" role is read by getPersons and written by setPersons; "EmailSubscriber" keeps
	 * its singular name in getEmailSubscriber even though it returns a list.
	 */
	static public final String ASSOCIATION_PERSONS_NAME = "Persons";
	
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
	
	public String getAddress()
	throws RemoteException;
	
	public int getAddressState()
	throws RemoteException;
	
	public int getAddressMaxLength()
	throws RemoteException;
	
	public String getEmailType()
	throws RemoteException;
	
	public int getEmailTypeState()
	throws RemoteException;
	
	public int getEmailTypeMaxLength()
	throws RemoteException;
	
	//
	// Metadata object association get methods
	//
	
	public AssociationList getEmailSubscriber()
	throws RemoteException, MdException;
	
	public AssociationList getPersons()
	throws RemoteException, MdException;
	
	/**
	 * Flag-taking overload of getEmailSubscriber; the return type stays an AssociationList.
	 */
	public AssociationList getEmailSubscriber( boolean isForCurrent )
	throws RemoteException, MdException;
	
	public AssociationList getPersons( boolean isForCurrent )
	throws RemoteException, MdException;
	
	//
	// Metadata object attribute set methods
	//
	
	public void setAddress( String serializedValue )
	throws RemoteException;
	
	/**
	 * Writes Address together with its state mask; setAddressState changes only the mask.
	 */
	public void setAddress( String serializedValue, int stateMask )
	throws RemoteException;
	
	public void setAddressState( int stateMask )
	throws RemoteException;
	
	public void setEmailType( String serializedValue )
	throws RemoteException;
	
	public void setEmailType( String serializedValue, int stateMask )
	throws RemoteException;
	
	public void setEmailTypeState( int stateMask )
	throws RemoteException;
	
	//
	// Metadata object association set methods
	//
	
	public void setEmailSubscriber( AssociationList list )
	throws RemoteException;
	
	/**
	 * Sets EmailSubscriber as a list with a state mask; no setter takes a single subscriber
	 * object.
	 */
	public void setEmailSubscriber( AssociationList list, int stateMask )
	throws RemoteException;
	
	public void setPersons( AssociationList list )
	throws RemoteException;
	
	public void setPersons( AssociationList list, int stateMask )
	throws RemoteException;
	
}
