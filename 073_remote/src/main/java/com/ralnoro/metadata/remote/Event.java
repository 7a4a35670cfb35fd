/*
 * Defines the remote contract for an event metadata object built on PrimaryType. It has two text
 * attributes, Condition and EventRole, and three association roles: EventBrokers,
 * TriggeredTransforms and TriggeringTransforms. Each role is read and written only as an
 * AssociationList, with or without the isForCurrent flag and the state mask. Every method declares
 * RemoteException, and association readers also declare MdException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface Event
extends PrimaryType
{
	
	//
	// Metadata object attribute constants
	//
	
	static public final String ATTRIBUTE_CONDITION_NAME = "Condition";
	static public final String ATTRIBUTE_EVENTROLE_NAME = "EventRole";
	
	//
	// Metadata object association role constants
	//
	
	static public final String ASSOCIATION_EVENTBROKERS_NAME = "EventBrokers";
	/**
	 * TriggeredTransforms and TriggeringTransforms are separate roles with their own constants and
	 * accessors, so each must be read and set on its own.
	 */
	static public final String ASSOCIATION_TRIGGEREDTRANSFORMS_NAME = "TriggeredTransforms";
	static public final String ASSOCIATION_TRIGGERINGTRANSFORMS_NAME = "TriggeringTransforms";
	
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
	
	public String getCondition()
	throws RemoteException;
	
	public int getConditionState()
	throws RemoteException;
	
	public int getConditionMaxLength()
	throws RemoteException;
	
	public String getEventRole()
	throws RemoteException;
	
	public int getEventRoleState()
	throws RemoteException;
	
	public int getEventRoleMaxLength()
	throws RemoteException;
	
	//
	// Metadata object association get methods
	//
	
	public AssociationList getEventBrokers()
	throws RemoteException, MdException;
	
	/**
	 * Returns the TriggeredTransforms role as a list, apart from the TriggeringTransforms role
	 * read by the next method.
	 */
	public AssociationList getTriggeredTransforms()
	throws RemoteException, MdException;
	
	public AssociationList getTriggeringTransforms()
	throws RemoteException, MdException;
	
	public AssociationList getEventBrokers( boolean isForCurrent )
	throws RemoteException, MdException;
	
	public AssociationList getTriggeredTransforms( boolean isForCurrent )
	throws RemoteException, MdException;
	
	public AssociationList getTriggeringTransforms( boolean isForCurrent )
	throws RemoteException, MdException;
	
	//
	// Metadata object attribute set methods
	//
	
	public void setCondition( String serializedValue )
	throws RemoteException;
	
	/**
	 * Sets Condition and its state mask in one call; setConditionState changes the mask and keeps
	 * the value.
	 */
	public void setCondition( String serializedValue, int stateMask )
	throws RemoteException;
	
	public void setConditionState( int stateMask )
	throws RemoteException;
	
	public void setEventRole( String serializedValue )
	throws RemoteException;
	
	public void setEventRole( String serializedValue, int stateMask )
	throws RemoteException;
	
	public void setEventRoleState( int stateMask )
	throws RemoteException;
	
	//
	// Metadata object association set methods
	//
	
	public void setEventBrokers( AssociationList list )
	throws RemoteException;
	
	/**
	 * Replaces the EventBrokers list along with a state mask; the one-argument form sets only the
	 * list.
	 */
	public void setEventBrokers( AssociationList list, int stateMask )
	throws RemoteException;
	
	public void setTriggeredTransforms( AssociationList list )
	throws RemoteException;
	
	public void setTriggeredTransforms( AssociationList list, int stateMask )
	throws RemoteException;
	
	public void setTriggeringTransforms( AssociationList list )
	throws RemoteException;
	
	public void setTriggeringTransforms( AssociationList list, int stateMask )
	throws RemoteException;
	
}
