package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of an Extension, which adds a single string Value to AbstractExtension.
 */
public interface Extension
extends AbstractExtension
{
	
	//
	// Metadata object attribute constants
	//
	
	static public final String ATTRIBUTE_VALUE_NAME = "Value";
	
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
	
	public String getValue()
	throws RemoteException;
	
	public int getValueState()
	throws RemoteException;
	
	/**
	 * Maximum length of Value, which callers can check before setting it.
	 */
	public int getValueMaxLength()
	throws RemoteException;
	
	//
	// Metadata object attribute set methods
	//
	
	public void setValue( String serializedValue )
	throws RemoteException;
	
	public void setValue( String serializedValue, int stateMask )
	throws RemoteException;
	
	public void setValueState( int stateMask )
	throws RemoteException;
	
}
