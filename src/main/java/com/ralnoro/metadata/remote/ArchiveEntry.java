package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a ArchiveEntry metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.ArchiveEntryImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface ArchiveEntry extends Text {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ATTRIBUTE_ENTRYNAME_NAME = "EntryName";
	public static final String ATTRIBUTE_PATH_NAME = "Path";
	public static final String ASSOCIATION_OWNINGARCHIVE_NAME = "OwningArchive";

	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	public String getEntryName() throws RemoteException;
	public int getEntryNameState() throws RemoteException;
	public int getEntryNameMaxLength() throws RemoteException;
	public String getPath() throws RemoteException;
	public int getPathState() throws RemoteException;
	public int getPathMaxLength() throws RemoteException;
	public void setEntryName(String inEntryName) throws RemoteException;
	public void setEntryName(String inEntryName, int state) throws RemoteException;
	public void setEntryNameState(int state) throws RemoteException;
	public void setPath(String inPath) throws RemoteException;
	public void setPath(String inPath, int state) throws RemoteException;
	public void setPathState(int state) throws RemoteException;
	public AssociationList getOwningArchives() throws RemoteException, MdException;
	public ArchiveFile getOwningArchive() throws RemoteException, MdException;
	public AssociationList getOwningArchives(boolean fGoToServer) throws RemoteException, MdException;
	public void setOwningArchives(AssociationList list) throws RemoteException;
	public void setOwningArchives(AssociationList list, int state) throws RemoteException;
	public void setOwningArchive(ArchiveFile inObject) throws RemoteException;
}
