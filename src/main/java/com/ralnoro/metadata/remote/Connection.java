/*
 * Declares the remote contract for a Connection: three string attributes, each with value, state
 * and maximum-length getters and three setters, and six associations handled as AssociationLists,
 * four of them also through a single-object getter and setter. As a ContentLocation it also
 * inherits the content type, file reference, report, namespace and time-unit associations declared
 * there. Every method declares RemoteException, and every association getter adds MdException, so
 * callers must handle both.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a Connection metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.ConnectionImpl}: the protocols and authentication type a
 * client uses to reach a deployed component, its authentication domain, stored passwords, data
 * sources and the components it is a source or provider for.
 */
public interface Connection extends ContentLocation {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ATTRIBUTE_AUTHENTICATIONTYPE_NAME = "AuthenticationType";
	public static final String ATTRIBUTE_COMMUNICATIONPROTOCOL_NAME = "CommunicationProtocol";
	public static final String ATTRIBUTE_APPLICATIONPROTOCOL_NAME = "ApplicationProtocol";
	/**
	 * Association constants use the server's singular spelling even where the accessors are
	 * plural, so ASSOCIATION_DOMAIN_NAME goes with both getDomains and getDomain.
	 */
	public static final String ASSOCIATION_DATASOURCES_NAME = "DataSources";
	public static final String ASSOCIATION_DOMAIN_NAME = "Domain";
	/**
	 * PassthruPassword and SAPW both target SASPassword, so setPassthruPassword and setSAPW accept
	 * the same type and a caller tells them apart only by the method chosen.
	 */
	public static final String ASSOCIATION_PASSTHRUPASSWORD_NAME = "PassthruPassword";
	public static final String ASSOCIATION_PROVIDERS_NAME = "Providers";
	public static final String ASSOCIATION_SAPW_NAME = "SAPW";
	/**
	 * Source targets DeployedComponent, which ConfiguredComponent extends, so a configured
	 * component can be passed to setSource.
	 */
	public static final String ASSOCIATION_SOURCE_NAME = "Source";

	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	/**
	 * Attribute getters declare only RemoteException; MdException appears on the association
	 * getters alone.
	 */
	public String getAuthenticationType() throws RemoteException;
	public int getAuthenticationTypeState() throws RemoteException;
	/**
	 * String attributes report a maximum length separately from the value, so a caller can compare
	 * a candidate string with it before calling a setter.
	 */
	public int getAuthenticationTypeMaxLength() throws RemoteException;
	public String getCommunicationProtocol() throws RemoteException;
	public int getCommunicationProtocolState() throws RemoteException;
	public int getCommunicationProtocolMaxLength() throws RemoteException;
	public String getApplicationProtocol() throws RemoteException;
	public int getApplicationProtocolState() throws RemoteException;
	public int getApplicationProtocolMaxLength() throws RemoteException;
	/**
	 * Each attribute has three setters: value alone, value and state in one call, and state alone
	 * through the matching State setter; no constants for the int state are declared in this
	 * interface.
	 */
	public void setAuthenticationType(String inAuthenticationType) throws RemoteException;
	public void setAuthenticationType(String inAuthenticationType, int state) throws RemoteException;
	public void setAuthenticationTypeState(int state) throws RemoteException;
	public void setCommunicationProtocol(String inCommunicationProtocol) throws RemoteException;
	public void setCommunicationProtocol(String inCommunicationProtocol, int state) throws RemoteException;
	public void setCommunicationProtocolState(int state) throws RemoteException;
	public void setApplicationProtocol(String inApplicationProtocol) throws RemoteException;
	public void setApplicationProtocol(String inApplicationProtocol, int state) throws RemoteException;
	public void setApplicationProtocolState(int state) throws RemoteException;
	/**
	 * DataSources and Providers have no single-object accessor, so they are read and written only
	 * as AssociationLists.
	 */
	public AssociationList getDataSources() throws RemoteException, MdException;
	public AssociationList getDataSources(boolean fGoToServer) throws RemoteException, MdException;
	public void setDataSources(AssociationList list) throws RemoteException;
	/**
	 * List setters take a whole AssociationList, optionally with a state; no method here adds or
	 * removes a single element.
	 */
	public void setDataSources(AssociationList list, int state) throws RemoteException;
	public AssociationList getDomains() throws RemoteException, MdException;
	/**
	 * getDomain returns one AuthenticationDomain alongside the list from getDomains; setDomain,
	 * like the other single-object setters here, has no overload taking a state.
	 */
	public AuthenticationDomain getDomain() throws RemoteException, MdException;
	public AssociationList getDomains(boolean fGoToServer) throws RemoteException, MdException;
	public void setDomains(AssociationList list) throws RemoteException;
	public void setDomains(AssociationList list, int state) throws RemoteException;
	public void setDomain(AuthenticationDomain inObject) throws RemoteException;
	public AssociationList getPassthruPasswords() throws RemoteException, MdException;
	public SASPassword getPassthruPassword() throws RemoteException, MdException;
	public AssociationList getPassthruPasswords(boolean fGoToServer) throws RemoteException, MdException;
	public void setPassthruPasswords(AssociationList list) throws RemoteException;
	public void setPassthruPasswords(AssociationList list, int state) throws RemoteException;
	public void setPassthruPassword(SASPassword inObject) throws RemoteException;
	public AssociationList getProviders() throws RemoteException, MdException;
	public AssociationList getProviders(boolean fGoToServer) throws RemoteException, MdException;
	public void setProviders(AssociationList list) throws RemoteException;
	public void setProviders(AssociationList list, int state) throws RemoteException;
	public AssociationList getSAPWs() throws RemoteException, MdException;
	public SASPassword getSAPW() throws RemoteException, MdException;
	public AssociationList getSAPWs(boolean fGoToServer) throws RemoteException, MdException;
	public void setSAPWs(AssociationList list) throws RemoteException;
	public void setSAPWs(AssociationList list, int state) throws RemoteException;
	public void setSAPW(SASPassword inObject) throws RemoteException;
	public AssociationList getSources() throws RemoteException, MdException;
	public DeployedComponent getSource() throws RemoteException, MdException;
	public AssociationList getSources(boolean fGoToServer) throws RemoteException, MdException;
	public void setSources(AssociationList list) throws RemoteException;
	public void setSources(AssociationList list, int state) throws RemoteException;
	public void setSource(DeployedComponent inObject) throws RemoteException;
}
