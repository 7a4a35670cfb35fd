/*
 * Declares the remote contract for a subscriber metadata object. It has three string attributes,
 * QueueName, DeliveryTransport and URL, and four associations: to a Directory, a Person, channels
 * and an Email. Callers read each attribute through a value getter, a state getter and a length
 * getter. They write it by value, by value with state, or by state alone. Every method declares
 * RemoteException; the association getters also declare MdException, while no setter does.
 * ITContentSubscriber and ITEventSubscriber extend this interface, so subscribers of both kinds
 * carry all of these members.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a ITSubscriber metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.ITSubscriberImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface ITSubscriber extends PrimaryType {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ATTRIBUTE_QUEUENAME_NAME = "QueueName";
	/**
	 * Each constant value is the stem of a getter and setter group below, for example "URL" for
	 * getURL, getURLState and getURLMaxLength.
	 */
	public static final String ATTRIBUTE_DELIVERYTRANSPORT_NAME = "DeliveryTransport";
	public static final String ATTRIBUTE_URL_NAME = "URL";
	public static final String ASSOCIATION_CONTENTDESTINATION_NAME = "ContentDestination";
	public static final String ASSOCIATION_PROFILEOWNER_NAME = "ProfileOwner";
	public static final String ASSOCIATION_SUBSCRIBEDCHANNELS_NAME = "SubscribedChannels";
	public static final String ASSOCIATION_SUBSCRIBEREMAIL_NAME = "SubscriberEmail";

	/**
	 * ITContentSubscriber, which extends this interface, declares these two methods again with the
	 * same signatures, so a class implementing both views supplies one body for each.
	 */
	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	public String getQueueName() throws RemoteException;
	public int getQueueNameState() throws RemoteException;
	public int getQueueNameMaxLength() throws RemoteException;
	public String getDeliveryTransport() throws RemoteException;
	public int getDeliveryTransportState() throws RemoteException;
	public int getDeliveryTransportMaxLength() throws RemoteException;
	public String getURL() throws RemoteException;
	public int getURLState() throws RemoteException;
	public int getURLMaxLength() throws RemoteException;
	/**
	 * Each attribute has three setter forms: the value alone, the value with a state code, or the
	 * state code alone, which changes the state without passing a new value.
	 */
	public void setQueueName(String inQueueName) throws RemoteException;
	public void setQueueName(String inQueueName, int state) throws RemoteException;
	public void setQueueNameState(int state) throws RemoteException;
	public void setDeliveryTransport(String inDeliveryTransport) throws RemoteException;
	public void setDeliveryTransport(String inDeliveryTransport, int state) throws RemoteException;
	public void setDeliveryTransportState(int state) throws RemoteException;
	public void setURL(String inURL) throws RemoteException;
	public void setURL(String inURL, int state) throws RemoteException;
	public void setURLState(int state) throws RemoteException;
	/**
	 * Each association has a plural getter returning an AssociationList and, where the link names
	 * one object, a singular getter typed as Directory, Person or Email.
	 */
	public AssociationList getContentDestinations() throws RemoteException, MdException;
	public Directory getContentDestination() throws RemoteException, MdException;
	public AssociationList getProfileOwners() throws RemoteException, MdException;
	public Person getProfileOwner() throws RemoteException, MdException;
	/**
	 * SubscribedChannels has list accessors only, with no single-object getter or setter, so
	 * callers always work through the AssociationList.
	 */
	public AssociationList getSubscribedChannels() throws RemoteException, MdException;
	public AssociationList getSubscriberEmails() throws RemoteException, MdException;
	public Email getSubscriberEmail() throws RemoteException, MdException;
	public AssociationList getContentDestinations(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getProfileOwners(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getSubscribedChannels(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getSubscriberEmails(boolean fGoToServer) throws RemoteException, MdException;
	/**
	 * List setters replace the whole association list, with or without a state code.
	 */
	public void setContentDestinations(AssociationList list) throws RemoteException;
	public void setContentDestinations(AssociationList list, int state) throws RemoteException;
	/**
	 * The singular setters take the typed object directly and have no overload taking a state,
	 * unlike the list setters.
	 */
	public void setContentDestination(Directory inObject) throws RemoteException;
	public void setProfileOwners(AssociationList list) throws RemoteException;
	public void setProfileOwners(AssociationList list, int state) throws RemoteException;
	public void setProfileOwner(Person inObject) throws RemoteException;
	public void setSubscribedChannels(AssociationList list) throws RemoteException;
	public void setSubscribedChannels(AssociationList list, int state) throws RemoteException;
	public void setSubscriberEmails(AssociationList list) throws RemoteException;
	public void setSubscriberEmails(AssociationList list, int state) throws RemoteException;
	public void setSubscriberEmail(Email inObject) throws RemoteException;
}
