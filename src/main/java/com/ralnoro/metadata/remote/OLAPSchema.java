package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a OLAPSchema metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.OLAPSchemaImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface OLAPSchema extends DeployedDataPackage {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ASSOCIATION_CUBES_NAME = "Cubes";
	/**
	 * LogFile is the only single-valued association here, so it alone has a single-object
	 * accessor.
	 */
	public static final String ASSOCIATION_LOGFILE_NAME = "LogFile";
	public static final String ASSOCIATION_DIMENSIONS_NAME = "Dimensions";

	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	public AssociationList getCubes() throws RemoteException, MdException;
	public AssociationList getLogFiles() throws RemoteException, MdException;
	/**
	 * File resolves to the File type of this package because java.io.File is not imported. Adding
	 * that import would shadow it and change this signature.
	 */
	public File getLogFile() throws RemoteException, MdException;
	public AssociationList getDimensions() throws RemoteException, MdException;
	public AssociationList getCubes(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getLogFiles(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getDimensions(boolean fGoToServer) throws RemoteException, MdException;
	public void setCubes(AssociationList list) throws RemoteException;
	public void setCubes(AssociationList list, int state) throws RemoteException;
	public void setLogFiles(AssociationList list) throws RemoteException;
	public void setLogFiles(AssociationList list, int state) throws RemoteException;
	public void setLogFile(File inObject) throws RemoteException;
	public void setDimensions(AssociationList list) throws RemoteException;
	public void setDimensions(AssociationList list, int state) throws RemoteException;
}
