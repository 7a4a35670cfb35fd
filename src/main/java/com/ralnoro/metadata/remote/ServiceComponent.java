package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a ServiceComponent metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.ServiceComponentImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface ServiceComponent extends ConfiguredComponent {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ATTRIBUTE_ISREMOTELYACCESSIBLE_NAME = "IsRemotelyAccessible";
	public static final String ATTRIBUTE_FACTORYCLASSNAME_NAME = "FactoryClassName";

	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	public int getIsRemotelyAccessible() throws RemoteException;
	public int getIsRemotelyAccessibleState() throws RemoteException;
	public String getFactoryClassName() throws RemoteException;
	public int getFactoryClassNameState() throws RemoteException;
	public int getFactoryClassNameMaxLength() throws RemoteException;
	public void setIsRemotelyAccessible(int inIsRemotelyAccessible) throws RemoteException;
	public void setIsRemotelyAccessible(int inIsRemotelyAccessible, int state) throws RemoteException;
	public void setIsRemotelyAccessible(String inIsRemotelyAccessible) throws RemoteException;
	public void setIsRemotelyAccessible(String inIsRemotelyAccessible, int state) throws RemoteException;
	public void setIsRemotelyAccessibleState(int state) throws RemoteException;
	public void setFactoryClassName(String inFactoryClassName) throws RemoteException;
	public void setFactoryClassName(String inFactoryClassName, int state) throws RemoteException;
	public void setFactoryClassNameState(int state) throws RemoteException;
}
