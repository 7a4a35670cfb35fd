/*
 * Declares a connection as a ContentLocation with three String attributes and six associations,
 * and publishes their names as constants for code that refers to them by name. Each attribute has
 * value, state and max-length getters. Each association has a list getter, an fGoToServer variant
 * and list setters with and without a state. Domain, PassthruPassword, SAPW and Source also offer
 * a singular getter and setter for one typed object, while DataSources and Providers do not.
 */
package com.ralnoro.metadata;

/**
 * The Connection interface of the local metadata API, implemented by
 * {@link com.ralnoro.metadata.impl.ConnectionImpl}: the protocols and authentication type a
 * client uses to reach a deployed component, its authentication domain, stored passwords, data
 * sources and the components it is a source or provider for.
 */
@Deprecated
public interface Connection extends ContentLocation {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ATTRIBUTE_AUTHENTICATIONTYPE_NAME = "AuthenticationType";
	public static final String ATTRIBUTE_COMMUNICATIONPROTOCOL_NAME = "CommunicationProtocol";
	public static final String ATTRIBUTE_APPLICATIONPROTOCOL_NAME = "ApplicationProtocol";
	/**
	 * Names such as Domain, SAPW and Source are singular while their list accessors add an s, as
	 * in getDomains; DataSources and Providers are plural in both.
	 */
	public static final String ASSOCIATION_DATASOURCES_NAME = "DataSources";
	public static final String ASSOCIATION_DOMAIN_NAME = "Domain";
	public static final String ASSOCIATION_PASSTHRUPASSWORD_NAME = "PassthruPassword";
	public static final String ASSOCIATION_PROVIDERS_NAME = "Providers";
	public static final String ASSOCIATION_SAPW_NAME = "SAPW";
	public static final String ASSOCIATION_SOURCE_NAME = "Source";

	public void initializeRequiredObjects();
	public void initializePredObjects();
	public String getAuthenticationType();
	public int getAuthenticationTypeState();
	public int getAuthenticationTypeMaxLength();
	public String getCommunicationProtocol();
	public int getCommunicationProtocolState();
	public int getCommunicationProtocolMaxLength();
	public String getApplicationProtocol();
	public int getApplicationProtocolState();
	public int getApplicationProtocolMaxLength();
	public void setAuthenticationType(String inAuthenticationType);
	public void setAuthenticationType(String inAuthenticationType, int state);
	public void setAuthenticationTypeState(int state);
	public void setCommunicationProtocol(String inCommunicationProtocol);
	public void setCommunicationProtocol(String inCommunicationProtocol, int state);
	public void setCommunicationProtocolState(int state);
	public void setApplicationProtocol(String inApplicationProtocol);
	public void setApplicationProtocol(String inApplicationProtocol, int state);
	public void setApplicationProtocolState(int state);
	/**
	 * DataSources has only list forms; no singular getter or setter is declared for it.
	 */
	public AssociationList getDataSources() throws MdException;
	public AssociationList getDataSources(boolean fGoToServer) throws MdException;
	public void setDataSources(AssociationList list);
	public void setDataSources(AssociationList list, int state);
	public AssociationList getDomains() throws MdException;
	/**
	 * Returns one AuthenticationDomain as a typed object, beside the AssociationList that
	 * getDomains returns.
	 */
	public AuthenticationDomain getDomain() throws MdException;
	public AssociationList getDomains(boolean fGoToServer) throws MdException;
	public void setDomains(AssociationList list);
	public void setDomains(AssociationList list, int state);
	public void setDomain(AuthenticationDomain inObject);
	public AssociationList getPassthruPasswords() throws MdException;
	/**
	 * PassthruPassword and SAPW both resolve to SASPassword, so the two associations share one
	 * type and differ only by name.
	 */
	public SASPassword getPassthruPassword() throws MdException;
	public AssociationList getPassthruPasswords(boolean fGoToServer) throws MdException;
	public void setPassthruPasswords(AssociationList list);
	public void setPassthruPasswords(AssociationList list, int state);
	public void setPassthruPassword(SASPassword inObject);
	/**
	 * Providers, like DataSources, has only list forms.
	 */
	public AssociationList getProviders() throws MdException;
	public AssociationList getProviders(boolean fGoToServer) throws MdException;
	public void setProviders(AssociationList list);
	public void setProviders(AssociationList list, int state);
	public AssociationList getSAPWs() throws MdException;
	public SASPassword getSAPW() throws MdException;
	public AssociationList getSAPWs(boolean fGoToServer) throws MdException;
	public void setSAPWs(AssociationList list);
	public void setSAPWs(AssociationList list, int state);
	public void setSAPW(SASPassword inObject);
	public AssociationList getSources() throws MdException;
	/**
	 * Returns the single source as a DeployedComponent, the type that setSource also takes.
	 */
	public DeployedComponent getSource() throws MdException;
	public AssociationList getSources(boolean fGoToServer) throws MdException;
	public void setSources(AssociationList list);
	public void setSources(AssociationList list, int state);
	public void setSource(DeployedComponent inObject);
}
