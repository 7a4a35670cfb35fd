/*
 * Declares the remote contract for an ITChannel: six string attributes, each with value, state and
 * maximum-length getters, and five associations handled as AssociationLists. ContentDestination
 * alone also has a single-object getter and setter, typed as Directory. Every method declares
 * RemoteException and the association getters add MdException, so callers handle both.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a ITChannel metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.ITChannelImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface ITChannel extends PrimaryType {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ATTRIBUTE_SUBJECT_NAME = "Subject";
	/**
	 * PresentationLanguage is a String like the other five attributes, so its accepted values are
	 * not fixed by this interface.
	 */
	public static final String ATTRIBUTE_PRESENTATIONLANGUAGE_NAME = "PresentationLanguage";
	/**
	 * DeliveryTransport and DefaultTransport are separate string attributes, each with its own
	 * state and maximum length.
	 */
	public static final String ATTRIBUTE_DELIVERYTRANSPORT_NAME = "DeliveryTransport";
	/**
	 * Frequency is typed as String rather than as a number like ContentType's versions, so its
	 * value is bounded by getFrequencyMaxLength instead of a numeric range.
	 */
	public static final String ATTRIBUTE_FREQUENCY_NAME = "Frequency";
	/**
	 * URL is a plain String, not java.net.URL, so nothing in this interface parses it.
	 */
	public static final String ATTRIBUTE_URL_NAME = "URL";
	public static final String ATTRIBUTE_DEFAULTTRANSPORT_NAME = "DefaultTransport";
	public static final String ASSOCIATION_ARCHIVEPATHS_NAME = "ArchivePaths";
	public static final String ASSOCIATION_ARCHIVES_NAME = "Archives";
	public static final String ASSOCIATION_CONTENTDESTINATION_NAME = "ContentDestination";
	public static final String ASSOCIATION_SUBSCRIBERGROUPS_NAME = "SubscriberGroups";
	public static final String ASSOCIATION_CHANNELSUBSCRIPTIONS_NAME = "ChannelSubscriptions";

	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	/**
	 * Attribute getters declare only RemoteException, and each string attribute pairs its value
	 * with a state and a maximum length.
	 */
	public String getSubject() throws RemoteException;
	public int getSubjectState() throws RemoteException;
	public int getSubjectMaxLength() throws RemoteException;
	public String getPresentationLanguage() throws RemoteException;
	public int getPresentationLanguageState() throws RemoteException;
	public int getPresentationLanguageMaxLength() throws RemoteException;
	public String getDeliveryTransport() throws RemoteException;
	public int getDeliveryTransportState() throws RemoteException;
	public int getDeliveryTransportMaxLength() throws RemoteException;
	public String getFrequency() throws RemoteException;
	public int getFrequencyState() throws RemoteException;
	public int getFrequencyMaxLength() throws RemoteException;
	public String getURL() throws RemoteException;
	public int getURLState() throws RemoteException;
	public int getURLMaxLength() throws RemoteException;
	public String getDefaultTransport() throws RemoteException;
	public int getDefaultTransportState() throws RemoteException;
	public int getDefaultTransportMaxLength() throws RemoteException;
	/**
	 * Each attribute has three setters: value alone, value with a state in one call, and state
	 * alone.
	 */
	public void setSubject(String inSubject) throws RemoteException;
	public void setSubject(String inSubject, int state) throws RemoteException;
	public void setSubjectState(int state) throws RemoteException;
	public void setPresentationLanguage(String inPresentationLanguage) throws RemoteException;
	public void setPresentationLanguage(String inPresentationLanguage, int state) throws RemoteException;
	public void setPresentationLanguageState(int state) throws RemoteException;
	public void setDeliveryTransport(String inDeliveryTransport) throws RemoteException;
	public void setDeliveryTransport(String inDeliveryTransport, int state) throws RemoteException;
	public void setDeliveryTransportState(int state) throws RemoteException;
	public void setFrequency(String inFrequency) throws RemoteException;
	public void setFrequency(String inFrequency, int state) throws RemoteException;
	public void setFrequencyState(int state) throws RemoteException;
	public void setURL(String inURL) throws RemoteException;
	public void setURL(String inURL, int state) throws RemoteException;
	public void setURLState(int state) throws RemoteException;
	public void setDefaultTransport(String inDefaultTransport) throws RemoteException;
	public void setDefaultTransport(String inDefaultTransport, int state) throws RemoteException;
	public void setDefaultTransportState(int state) throws RemoteException;
	/**
	 * getArchivePaths and getArchives read two separate associations, named by
	 * ASSOCIATION_ARCHIVEPATHS_NAME and ASSOCIATION_ARCHIVES_NAME, with matching separate setters.
	 */
	public AssociationList getArchivePaths() throws RemoteException, MdException;
	public AssociationList getArchives() throws RemoteException, MdException;
	public AssociationList getContentDestinations() throws RemoteException, MdException;
	/**
	 * getContentDestination returns one Directory beside the list from getContentDestinations; it
	 * has no boolean overload.
	 */
	public Directory getContentDestination() throws RemoteException, MdException;
	public AssociationList getSubscriberGroups() throws RemoteException, MdException;
	public AssociationList getChannelSubscriptions() throws RemoteException, MdException;
	/**
	 * Boolean overloads take fGoToServer and exist for each of the five list getters.
	 */
	public AssociationList getArchivePaths(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getArchives(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getContentDestinations(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getSubscriberGroups(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getChannelSubscriptions(boolean fGoToServer) throws RemoteException, MdException;
	/**
	 * List setters take a whole AssociationList, optionally with a state; no method here adds or
	 * removes one subscriber group or other element.
	 */
	public void setArchivePaths(AssociationList list) throws RemoteException;
	public void setArchivePaths(AssociationList list, int state) throws RemoteException;
	public void setArchives(AssociationList list) throws RemoteException;
	public void setArchives(AssociationList list, int state) throws RemoteException;
	public void setContentDestinations(AssociationList list) throws RemoteException;
	public void setContentDestinations(AssociationList list, int state) throws RemoteException;
	/**
	 * setContentDestination takes a single Directory and no state, unlike setContentDestinations.
	 */
	public void setContentDestination(Directory inObject) throws RemoteException;
	public void setSubscriberGroups(AssociationList list) throws RemoteException;
	public void setSubscriberGroups(AssociationList list, int state) throws RemoteException;
	/**
	 * ChannelSubscriptions and SubscriberGroups are distinct associations with their own setters.
	 */
	public void setChannelSubscriptions(AssociationList list) throws RemoteException;
	public void setChannelSubscriptions(AssociationList list, int state) throws RemoteException;
}
