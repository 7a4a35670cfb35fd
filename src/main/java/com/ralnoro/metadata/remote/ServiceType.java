package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a ServiceType metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.ServiceTypeImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface ServiceType extends SecondaryType {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ATTRIBUTE_INTERFACENAME_NAME = "InterfaceName";
	public static final String ATTRIBUTE_CLASSIDENTIFIER_NAME = "ClassIdentifier";
	public static final String ASSOCIATION_DEPLOYEDCOMPONENTS_NAME = "DeployedComponents";

	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	public String getInterfaceName() throws RemoteException;
	public int getInterfaceNameState() throws RemoteException;
	public int getInterfaceNameMaxLength() throws RemoteException;
	public String getClassIdentifier() throws RemoteException;
	public int getClassIdentifierState() throws RemoteException;
	public int getClassIdentifierMaxLength() throws RemoteException;
	public void setInterfaceName(String inInterfaceName) throws RemoteException;
	public void setInterfaceName(String inInterfaceName, int state) throws RemoteException;
	public void setInterfaceNameState(int state) throws RemoteException;
	public void setClassIdentifier(String inClassIdentifier) throws RemoteException;
	public void setClassIdentifier(String inClassIdentifier, int state) throws RemoteException;
	public void setClassIdentifierState(int state) throws RemoteException;
	public AssociationList getDeployedComponents() throws RemoteException, MdException;
	public AssociationList getDeployedComponents(boolean fGoToServer) throws RemoteException, MdException;
	public void setDeployedComponents(AssociationList list) throws RemoteException;
	public void setDeployedComponents(AssociationList list, int state) throws RemoteException;
}
