package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a ITContentSubscriber metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.ITContentSubscriberImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface ITContentSubscriber extends ITSubscriber {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ATTRIBUTE_ARCHIVERECEIVEBY_NAME = "ArchiveReceiveBy";
	public static final String ATTRIBUTE_EMAILFORMAT_NAME = "EmailFormat";
	public static final String ASSOCIATION_FILTERS_NAME = "Filters";

	/**
	 * Both initializers repeat ITSubscriber's signatures unchanged, so one implementation meets
	 * both declarations.
	 */
	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	/**
	 * ArchiveReceiveBy and EmailFormat are strings, so each has a MaxLength accessor besides its
	 * value and state.
	 */
	public String getArchiveReceiveBy() throws RemoteException;
	public int getArchiveReceiveByState() throws RemoteException;
	public int getArchiveReceiveByMaxLength() throws RemoteException;
	public String getEmailFormat() throws RemoteException;
	public int getEmailFormatState() throws RemoteException;
	public int getEmailFormatMaxLength() throws RemoteException;
	/**
	 * The one-argument setter takes no state; the two-argument form sets the value and the state
	 * together.
	 */
	public void setArchiveReceiveBy(String inArchiveReceiveBy) throws RemoteException;
	public void setArchiveReceiveBy(String inArchiveReceiveBy, int state) throws RemoteException;
	public void setArchiveReceiveByState(int state) throws RemoteException;
	public void setEmailFormat(String inEmailFormat) throws RemoteException;
	public void setEmailFormat(String inEmailFormat, int state) throws RemoteException;
	public void setEmailFormatState(int state) throws RemoteException;
	/**
	 * Filters has only list accessors, with no single-object get or set. Association getters may
	 * also throw MdException; attribute accessors and setters throw only RemoteException.
	 */
	public AssociationList getFilters() throws RemoteException, MdException;
	public AssociationList getFilters(boolean fGoToServer) throws RemoteException, MdException;
	public void setFilters(AssociationList list) throws RemoteException;
	public void setFilters(AssociationList list, int state) throws RemoteException;
}
