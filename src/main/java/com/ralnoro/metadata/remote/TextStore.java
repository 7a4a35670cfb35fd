package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a TextStore metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.TextStoreImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface TextStore extends Text {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ATTRIBUTE_STOREDTEXT_NAME = "StoredText";
	public static final String ASSOCIATION_OWNINGMININGRESULT_NAME = "OwningMiningResult";
	public static final String ASSOCIATION_OBJECTS_NAME = "Objects";

	/**
	 * Redeclared from Text with the same signatures.
	 */
	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	/**
	 * MdOMAEntityUtility reads this text as the ConfigurationXML of groups, descriptors and types.
	 */
	public java.lang.String getStoredText() throws RemoteException;
	public int getStoredTextState() throws RemoteException;
	public int getStoredTextMaxLength() throws RemoteException;
	public void setStoredText(java.lang.String inStoredText) throws RemoteException;
	public void setStoredText(java.lang.String inStoredText, int state) throws RemoteException;
	public void setStoredTextState(int state) throws RemoteException;
	public AssociationList getOwningMiningResults() throws RemoteException, MdException;
	public MiningResult getOwningMiningResult() throws RemoteException, MdException;
	/**
	 * Objects has list accessors only. OwningMiningResult also has a single-object form.
	 */
	public AssociationList getObjects() throws RemoteException, MdException;
	public AssociationList getOwningMiningResults(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getObjects(boolean fGoToServer) throws RemoteException, MdException;
	public void setOwningMiningResults(AssociationList list) throws RemoteException;
	public void setOwningMiningResults(AssociationList list, int state) throws RemoteException;
	public void setOwningMiningResult(MiningResult inObject) throws RemoteException;
	public void setObjects(AssociationList list) throws RemoteException;
	public void setObjects(AssociationList list, int state) throws RemoteException;
}
