package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a NamedService metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.NamedServiceImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface NamedService extends PrimaryType {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ATTRIBUTE_SERVICENAME_NAME = "ServiceName";
	public static final String ATTRIBUTE_TYPE_NAME = "Type";
	/**
	 * NamedComponent is single-valued: getNamedComponents gives the list and getNamedComponent
	 * gives one DeployedComponent. NamingServices has only the list form.
	 */
	public static final String ASSOCIATION_NAMEDCOMPONENT_NAME = "NamedComponent";
	public static final String ASSOCIATION_NAMINGSERVICES_NAME = "NamingServices";

	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	public String getServiceName() throws RemoteException;
	public int getServiceNameState() throws RemoteException;
	public int getServiceNameMaxLength() throws RemoteException;
	public String getType() throws RemoteException;
	public int getTypeState() throws RemoteException;
	public int getTypeMaxLength() throws RemoteException;
	public void setServiceName(String inServiceName) throws RemoteException;
	public void setServiceName(String inServiceName, int state) throws RemoteException;
	public void setServiceNameState(int state) throws RemoteException;
	public void setType(String inType) throws RemoteException;
	public void setType(String inType, int state) throws RemoteException;
	public void setTypeState(int state) throws RemoteException;
	/**
	 * Association getters add MdException to RemoteException. The setters below declare only
	 * RemoteException.
	 */
	public AssociationList getNamedComponents() throws RemoteException, MdException;
	public DeployedComponent getNamedComponent() throws RemoteException, MdException;
	public AssociationList getNamingServices() throws RemoteException, MdException;
	/**
	 * Refreshing forms exist for the lists only. getNamedComponent has none.
	 */
	public AssociationList getNamedComponents(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getNamingServices(boolean fGoToServer) throws RemoteException, MdException;
	public void setNamedComponents(AssociationList list) throws RemoteException;
	public void setNamedComponents(AssociationList list, int state) throws RemoteException;
	public void setNamedComponent(DeployedComponent inObject) throws RemoteException;
	public void setNamingServices(AssociationList list) throws RemoteException;
	public void setNamingServices(AssociationList list, int state) throws RemoteException;
}
