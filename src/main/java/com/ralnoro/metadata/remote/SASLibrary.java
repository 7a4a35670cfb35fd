/*
 * Declares the remote contract for a SASLibrary, a RelationalSchema subtype, and every method
 * throws RemoteException, so any call can fail in transit. Callers read and write four attributes
 * by value and by state. They reach three associations through AssociationList objects, and they
 * can also reach DefaultLogin and LibraryConnection as a single typed object. The name constants
 * let other code refer to these members by their server spelling. Association getters can also
 * throw MdException, while every setter throws only RemoteException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a SASLibrary metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.SASLibraryImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface SASLibrary extends RelationalSchema {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ATTRIBUTE_ISDBMSLIBNAME_NAME = "IsDBMSLibname";
	/**
	 * Engine and Libref are the only string attributes in this type, so only they have a
	 * max-length getter.
	 */
	public static final String ATTRIBUTE_ENGINE_NAME = "Engine";
	public static final String ATTRIBUTE_LIBREF_NAME = "Libref";
	public static final String ATTRIBUTE_ISPREASSIGNED_NAME = "IsPreassigned";
	/**
	 * DefaultLogin and LibraryConnection each have a singular getter and setter typed as Login or
	 * SASClientConnection, besides the list forms; SASCatalogs has list forms only.
	 */
	public static final String ASSOCIATION_DEFAULTLOGIN_NAME = "DefaultLogin";
	public static final String ASSOCIATION_LIBRARYCONNECTION_NAME = "LibraryConnection";
	public static final String ASSOCIATION_SASCATALOGS_NAME = "SASCatalogs";

	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	/**
	 * IsDBMSLibname is returned as an int, not a boolean; its state comes back as a separate int
	 * from the matching State getter.
	 */
	public int getIsDBMSLibname() throws RemoteException;
	public int getIsDBMSLibnameState() throws RemoteException;
	public String getEngine() throws RemoteException;
	public int getEngineState() throws RemoteException;
	public int getEngineMaxLength() throws RemoteException;
	public String getLibref() throws RemoteException;
	public int getLibrefState() throws RemoteException;
	public int getLibrefMaxLength() throws RemoteException;
	public int getIsPreassigned() throws RemoteException;
	public int getIsPreassignedState() throws RemoteException;
	/**
	 * Each int attribute has four value setters: the value as an int or as a String, each with or
	 * without an explicit state int.
	 */
	public void setIsDBMSLibname(int inIsDBMSLibname) throws RemoteException;
	public void setIsDBMSLibname(int inIsDBMSLibname, int state) throws RemoteException;
	public void setIsDBMSLibname(String inIsDBMSLibname) throws RemoteException;
	public void setIsDBMSLibname(String inIsDBMSLibname, int state) throws RemoteException;
	/**
	 * Takes a state with no value argument.
	 */
	public void setIsDBMSLibnameState(int state) throws RemoteException;
	public void setEngine(String inEngine) throws RemoteException;
	public void setEngine(String inEngine, int state) throws RemoteException;
	public void setEngineState(int state) throws RemoteException;
	public void setLibref(String inLibref) throws RemoteException;
	public void setLibref(String inLibref, int state) throws RemoteException;
	public void setLibrefState(int state) throws RemoteException;
	public void setIsPreassigned(int inIsPreassigned) throws RemoteException;
	public void setIsPreassigned(int inIsPreassigned, int state) throws RemoteException;
	public void setIsPreassigned(String inIsPreassigned) throws RemoteException;
	public void setIsPreassigned(String inIsPreassigned, int state) throws RemoteException;
	public void setIsPreassignedState(int state) throws RemoteException;
	/**
	 * Association reads declare MdException as well as RemoteException, so callers must handle
	 * both.
	 */
	public AssociationList getDefaultLogins() throws RemoteException, com.ralnoro.metadata.remote.MdException;
	public Login getDefaultLogin() throws RemoteException, com.ralnoro.metadata.remote.MdException;
	public AssociationList getLibraryConnections() throws RemoteException, com.ralnoro.metadata.remote.MdException;
	public SASClientConnection getLibraryConnection() throws RemoteException, com.ralnoro.metadata.remote.MdException;
	public AssociationList getSASCatalogs() throws RemoteException, com.ralnoro.metadata.remote.MdException;
	/**
	 * The boolean overloads exist only for the list getters; the single-object getters have none.
	 */
	public AssociationList getDefaultLogins(boolean fGoToServer) throws RemoteException, com.ralnoro.metadata.remote.MdException;
	public AssociationList getLibraryConnections(boolean fGoToServer) throws RemoteException, com.ralnoro.metadata.remote.MdException;
	public AssociationList getSASCatalogs(boolean fGoToServer) throws RemoteException, com.ralnoro.metadata.remote.MdException;
	/**
	 * Association setters declare only RemoteException; the two-argument form also passes a state
	 * int along with the list.
	 */
	public void setDefaultLogins(AssociationList list) throws RemoteException;
	public void setDefaultLogins(AssociationList list, int state) throws RemoteException;
	/**
	 * The single-object setter has no state overload, unlike the list setters.
	 */
	public void setDefaultLogin(Login inObject) throws RemoteException;
	public void setLibraryConnections(AssociationList list) throws RemoteException;
	public void setLibraryConnections(AssociationList list, int state) throws RemoteException;
	public void setLibraryConnection(SASClientConnection inObject) throws RemoteException;
	public void setSASCatalogs(AssociationList list) throws RemoteException;
	public void setSASCatalogs(AssociationList list, int state) throws RemoteException;
}
