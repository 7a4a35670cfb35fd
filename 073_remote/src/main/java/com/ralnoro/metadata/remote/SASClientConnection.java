/*
 * Declares the remote contract for a Connection subtype with four attributes, ServerShortName,
 * RemoteAddress, Service and Port, and two list associations, ScriptFiles and Libraries. The three
 * string attributes each have value, state and max-length getters, while Port is an int with only
 * value and state getters. Setters take a value with or without a state, and attributes also get a
 * state-only setter, but associations do not. Every call declares RemoteException, and association
 * reads also declare MdException.
 */
package com.ralnoro.metadata.remote;

public interface SASClientConnection extends Connection {
    public static final String ATTRIBUTE_SERVERSHORTNAME_NAME = "ServerShortName";
    public static final String ATTRIBUTE_REMOTEADDRESS_NAME = "RemoteAddress";
    public static final String ATTRIBUTE_SERVICE_NAME = "Service";
    public static final String ATTRIBUTE_PORT_NAME = "Port";

    public static final String ASSOCIATION_SCRIPTFILES_NAME = "ScriptFiles";
    /**
     * Holds the same string as SASCatalog.ASSOCIATION_LIBRARIES_NAME, declared again on this type.
     */
    public static final String ASSOCIATION_LIBRARIES_NAME = "Libraries";

    void initializeRequiredObjects() throws java.rmi.RemoteException;
    void initializePredObjects() throws java.rmi.RemoteException;
    /**
     * Each string attribute here has the same trio of value, state and maximum-length getters.
     */
    String getServerShortName() throws java.rmi.RemoteException;
    int getServerShortNameState() throws java.rmi.RemoteException;
    int getServerShortNameMaxLength() throws java.rmi.RemoteException;
    String getRemoteAddress() throws java.rmi.RemoteException;
    int getRemoteAddressState() throws java.rmi.RemoteException;
    int getRemoteAddressMaxLength() throws java.rmi.RemoteException;
    String getService() throws java.rmi.RemoteException;
    int getServiceState() throws java.rmi.RemoteException;
    int getServiceMaxLength() throws java.rmi.RemoteException;
    /**
     * Port is an int, so no getPortMaxLength is declared beside getPortState.
     */
    int getPort() throws java.rmi.RemoteException;
    int getPortState() throws java.rmi.RemoteException;
    AssociationList getScriptFiles() throws java.rmi.RemoteException, MdException;
    AssociationList getLibraries() throws java.rmi.RemoteException, MdException;
    AssociationList getScriptFiles(boolean isSorted) throws java.rmi.RemoteException, MdException;
    AssociationList getLibraries(boolean isSorted) throws java.rmi.RemoteException, MdException;
    void setServerShortName(String serverShortName) throws java.rmi.RemoteException;
    void setServerShortName(String serverShortName, int state) throws java.rmi.RemoteException;
    void setServerShortNameState(int state) throws java.rmi.RemoteException;
    void setRemoteAddress(String remoteAddress) throws java.rmi.RemoteException;
    void setRemoteAddress(String remoteAddress, int state) throws java.rmi.RemoteException;
    void setRemoteAddressState(int state) throws java.rmi.RemoteException;
    void setService(String service) throws java.rmi.RemoteException;
    void setService(String service, int state) throws java.rmi.RemoteException;
    void setServiceState(int state) throws java.rmi.RemoteException;
    /**
     * Port can be set from an int or from a String, each with or without a state, mirroring the
     * double and String setters on Root.setUsageVersion.
     */
    void setPort(int port) throws java.rmi.RemoteException;
    void setPort(int port, int state) throws java.rmi.RemoteException;
    void setPort(String port) throws java.rmi.RemoteException;
    void setPort(String port, int state) throws java.rmi.RemoteException;
    void setPortState(int state) throws java.rmi.RemoteException;
    /**
     * Association setters take a whole AssociationList, and neither ScriptFiles nor Libraries has
     * a state-only setter.
     */
    void setScriptFiles(AssociationList scriptFiles) throws java.rmi.RemoteException;
    void setScriptFiles(AssociationList scriptFiles, int state) throws java.rmi.RemoteException;
    void setLibraries(AssociationList libraries) throws java.rmi.RemoteException;
    void setLibraries(AssociationList libraries, int state) throws java.rmi.RemoteException;
}
