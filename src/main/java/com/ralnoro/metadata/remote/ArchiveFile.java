package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a ArchiveFile metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.ArchiveFileImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface ArchiveFile extends File {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ASSOCIATION_ARCHIVEENTRIES_NAME = "ArchiveEntries";
	public static final String ASSOCIATION_ASSOCIATEDMININGRESULT_NAME = "AssociatedMiningResult";
	public static final String ASSOCIATION_OWNINGCHANNEL_NAME = "OwningChannel";

	/**
	 * File here is this package's metadata type, not java.io.File, since an interface can only
	 * extend interfaces.
	 */
	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	/**
	 * ArchiveEntries is multi-valued and has list accessors only. AssociatedMiningResult and
	 * OwningChannel also have single-object accessors.
	 */
	public AssociationList getArchiveEntries() throws RemoteException, MdException;
	public AssociationList getAssociatedMiningResults() throws RemoteException, MdException;
	public MiningResult getAssociatedMiningResult() throws RemoteException, MdException;
	public AssociationList getOwningChannels() throws RemoteException, MdException;
	public ITChannel getOwningChannel() throws RemoteException, MdException;
	/**
	 * The boolean overloads are the refreshing forms of the three list accessors.
	 */
	public AssociationList getArchiveEntries(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getAssociatedMiningResults(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getOwningChannels(boolean fGoToServer) throws RemoteException, MdException;
	/**
	 * List setters take the whole AssociationList, optionally with a state. Single-object setters
	 * exist only for the two single-valued associations.
	 */
	public void setArchiveEntries(AssociationList list) throws RemoteException;
	public void setArchiveEntries(AssociationList list, int state) throws RemoteException;
	public void setAssociatedMiningResults(AssociationList list) throws RemoteException;
	public void setAssociatedMiningResults(AssociationList list, int state) throws RemoteException;
	public void setAssociatedMiningResult(MiningResult inObject) throws RemoteException;
	public void setOwningChannels(AssociationList list) throws RemoteException;
	public void setOwningChannels(AssociationList list, int state) throws RemoteException;
	public void setOwningChannel(ITChannel inObject) throws RemoteException;
}
