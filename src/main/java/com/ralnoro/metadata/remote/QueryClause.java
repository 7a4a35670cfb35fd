package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a QueryClause metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.QueryClauseImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface QueryClause extends SecondaryType {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ASSOCIATION_COLUMNS_NAME = "Columns";
	/**
	 * SourceCode is single-valued and typed as Text. Columns is multi-valued and has list
	 * accessors only.
	 */
	public static final String ASSOCIATION_SOURCECODE_NAME = "SourceCode";

	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	public AssociationList getColumns() throws RemoteException, MdException;
	public AssociationList getSourceCodes() throws RemoteException, MdException;
	public Text getSourceCode() throws RemoteException, MdException;
	public AssociationList getColumns(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getSourceCodes(boolean fGoToServer) throws RemoteException, MdException;
	public void setColumns(AssociationList list) throws RemoteException;
	public void setColumns(AssociationList list, int state) throws RemoteException;
	/**
	 * setSourceCodes sets the association from a list, setSourceCode from one Text. Only the list
	 * form takes a state.
	 */
	public void setSourceCodes(AssociationList list) throws RemoteException;
	public void setSourceCodes(AssociationList list, int state) throws RemoteException;
	public void setSourceCode(Text inObject) throws RemoteException;
}
