/*
 * Remote interface for a RelationalSchema subtype with two text attributes, LogicalName and
 * Driver, and four associations: ChildDataSources, DataSourceConnection, DefaultLogin and
 * ParentDataSources. Each text attribute exposes a value, an int state and a maximum length.
 * Associations are read as an AssociationList, with an enforceStates overload.
 * DataSourceConnection and DefaultLogin also have single-object accessors, typed as Connection and
 * Login. Association reads declare MdException as well as RemoteException, while every setter
 * declares only RemoteException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface DataSourceName
    extends RelationalSchema 
{
    /**
     * Each of these six names matches the accessors below. As compile-time String constants, they
     * are inlined into any caller that reads them.
     */
    public static final String ATTRIBUTE_LOGICALNAME_NAME = "LogicalName";
    public static final String ATTRIBUTE_DRIVER_NAME = "Driver";
    public static final String ASSOCIATION_CHILDDATASOURCES_NAME = "ChildDataSources";
    public static final String ASSOCIATION_DATASOURCECONNECTION_NAME = "DataSourceConnection";
    public static final String ASSOCIATION_DEFAULTLOGIN_NAME = "DefaultLogin";
    public static final String ASSOCIATION_PARENTDATASOURCES_NAME = "ParentDataSources";

    public void initializeRequiredObjects()
        throws RemoteException;

    public void initializePredObjects()
        throws RemoteException;

    public String getLogicalName()
        throws RemoteException;

    public int getLogicalNameState()
        throws RemoteException;

    /**
     * The limit is reported per attribute, so a caller can check a LogicalName against it before
     * calling setLogicalName. The setter declares no checked exception for an over-long value.
     */
    public int getLogicalNameMaxLength()
        throws RemoteException;

    public String getDriver()
        throws RemoteException;

    public int getDriverState()
        throws RemoteException;

    public int getDriverMaxLength()
        throws RemoteException;

    public AssociationList getChildDataSources()
        throws RemoteException, MdException;

    public AssociationList getDataSourceConnections()
        throws RemoteException, MdException;

    /**
     * Singular counterpart of getDataSourceConnections, typed as Connection; the matching constant
     * holds the singular name "DataSourceConnection".
     */
    public Connection getDataSourceConnection()
        throws RemoteException, MdException;

    public AssociationList getDefaultLogins()
        throws RemoteException, MdException;

    /**
     * Returns one Login, next to getDefaultLogins, which returns an AssociationList.
     */
    public Login getDefaultLogin()
        throws RemoteException, MdException;

    public AssociationList getParentDataSources()
        throws RemoteException, MdException;

    public AssociationList getChildDataSources(boolean enforceStates)
        throws RemoteException, MdException;

    public AssociationList getDataSourceConnections(boolean enforceStates)
        throws RemoteException, MdException;

    public AssociationList getDefaultLogins(boolean enforceStates)
        throws RemoteException, MdException;

    public AssociationList getParentDataSources(boolean enforceStates)
        throws RemoteException, MdException;

    public void setLogicalName(String value)
        throws RemoteException;

    public void setLogicalName(String value, int newState)
        throws RemoteException;

    public void setLogicalNameState(int newState)
        throws RemoteException;

    public void setDriver(String value)
        throws RemoteException;

    public void setDriver(String value, int newState)
        throws RemoteException;

    public void setDriverState(int newState)
        throws RemoteException;

    public void setChildDataSources(AssociationList newAssocs)
        throws RemoteException;

    public void setChildDataSources(AssociationList newAssocs, int newAssocsState)
        throws RemoteException;

    public void setDataSourceConnections(AssociationList newAssocs)
        throws RemoteException;

    public void setDataSourceConnections(AssociationList newAssocs, int newAssocsState)
        throws RemoteException;

    /**
     * Sets the connection as one object, whereas setDataSourceConnections takes a whole
     * AssociationList.
     */
    public void setDataSourceConnection(Connection newAssoc)
        throws RemoteException;

    public void setDefaultLogins(AssociationList newAssocs)
        throws RemoteException;

    public void setDefaultLogins(AssociationList newAssocs, int newAssocsState)
        throws RemoteException;

    public void setDefaultLogin(Login newAssoc)
        throws RemoteException;

    public void setParentDataSources(AssociationList newAssocs)
        throws RemoteException;

    public void setParentDataSources(AssociationList newAssocs, int newAssocsState)
        throws RemoteException;
}
