/*
 * Declares the metadata contract for an event: Condition and EventRole string attributes and three
 * associations. The associations link to event brokers and to transformations in both directions,
 * triggered and triggering. The string attributes expose a value, a state and a max length, and
 * their setters take an optional state. Association lists are read with or without a loadNow flag
 * and may throw MdException.
 */
package com.ralnoro.metadata;

/**
An asynchronous mark in time used for triggering an 
associated transformation.
 */
@Deprecated
public interface Event extends PrimaryType {
	static final String ATTRIBUTE_CONDITION_NAME = "Condition";
	static final String ATTRIBUTE_EVENTROLE_NAME = "EventRole";
	static final String ASSOCIATION_EVENTBROKERS_NAME = "EventBrokers";
	static final String ASSOCIATION_TRIGGEREDTRANSFORMS_NAME = "TriggeredTransforms";
	static final String ASSOCIATION_TRIGGERINGTRANSFORMS_NAME = "TriggeringTransforms";
	
	void initializeRequiredObjects();
	void initializePredObjects();
	String getCondition();
	int getConditionState();
	int getConditionMaxLength();
	String getEventRole();
	int getEventRoleState();
	int getEventRoleMaxLength();
	AssociationList getEventBrokers() throws MdException;
	/**
	 * TriggeredTransforms and TriggeringTransforms are separate associations, each with its own
	 * name constant, getters and setters. Keep the two directions distinct when editing.
	 */
	AssociationList getTriggeredTransforms() throws MdException;
	AssociationList getTriggeringTransforms() throws MdException;
	AssociationList getEventBrokers(boolean loadNow) throws MdException;
	AssociationList getTriggeredTransforms(boolean loadNow) throws MdException;
	AssociationList getTriggeringTransforms(boolean loadNow) throws MdException;
	void setCondition(String condition);
	void setCondition(String condition, int state);
	void setConditionState(int state);
	void setEventRole(String role);
	void setEventRole(String role, int state);
	void setEventRoleState(int state);
	void setEventBrokers(AssociationList brokers);
	void setEventBrokers(AssociationList brokers, int state);
	void setTriggeredTransforms(AssociationList transforms);
	void setTriggeredTransforms(AssociationList transforms, int state);
	void setTriggeringTransforms(AssociationList transforms);
	void setTriggeringTransforms(AssociationList transforms, int state);
}
