package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

/**
 * A <code>ServerInterface</code> represents the metadata for a SAS
 * server.
 *
 * @see ConnectionInterface
 */
public interface ServerInterface extends SoftwareComponentInterface
{
    /**
     * @return The host to which to connect.
     * @throws ServiceException if there is a server
     * side error.
     * @throws RemoteException if there is an error while
     * completing the remote call.
     */
    public String getHost()
              throws ServiceException, RemoteException;

    /**
     * @param host The host to which to connect.
     * @throws ServiceException if there is a server
     * side error.
     * @throws RemoteException if there is an error while
     * completing the remote call.
     */
    public void setHost(String host)
              throws ServiceException, RemoteException;

    /**
     * @return TCP port for connections or 0.
     * @throws ServiceException if there is a server
     * side error.
     * @throws RemoteException if there is an error while
     * completing the remote call.
     */
    public int getTcpPort()
              throws ServiceException, RemoteException;

    /**
     * @param port TCP port for connections or 0.
     * @throws ServiceException if there is a server
     * side error.
     * @throws RemoteException if there is an error while
     * completing the remote call.
     */
    public void setTcpPort(int port)
              throws ServiceException, RemoteException;

    /**
     * @return A <code>List</code> of the server`s domains.
     * @throws ServiceException if there is a server
     * side error.
     * @throws RemoteException if there is an error while
     * completing the remote call.
     */
    public List getDomains()
              throws ServiceException, RemoteException;

    /**
     * @return The application protocol of this server.
     * @throws ServiceException if there is a server
     * side error.
     * @throws RemoteException if there is an error while
     * completing the remote call.
     */
    public String getApplicationProtocol()
          throws ServiceException, RemoteException;

    /**
     * @param applicationProtocol The application protocol of this server.
     * @throws ServiceException if there is a server
     * side error.
     * @throws RemoteException if there is an error while
     * completing the remote call.
     * @see #getApplicationProtocol
     */
    public void setApplicationProtocol(String applicationProtocol)
              throws ServiceException, RemoteException;

    /**
     * @return a server`s class identifier.
     */
    public String getClassIdentifier()
              throws ServiceException, RemoteException;

    /**
     * @param classIdentifier a server`s class identifier.
     */
    public void setClassIdentifier(String classIdentifier)
              throws ServiceException, RemoteException;

    /**
     * @return Operating system and version information.
     * @throws ServiceException if there is a server
     * side error.
     * @throws RemoteException if there is an error while
     * completing the remote call.
     */
    public String getPlatform()
              throws ServiceException, RemoteException;

    /**
     * @param platform Operating system and version information.
     * @throws ServiceException if there is a server
     * side error.
     * @throws RemoteException if there is an error while
     * completing the remote call.
     */
    public void setPlatform(String platform)
              throws ServiceException, RemoteException;

    /**
    * @return A <code>List</code> of all
    * <code>PropertyInterface</code>s that can be 
    * applied to this server.
    * @throws ServiceException if there is a server
    * side error.
    * @throws RemoteException if there is an error while
    * completing the remote call.
    */
    public List getProperties()
           throws ServiceException, RemoteException;

    /**
     * @param name The name of the property to retrieve, or
     * <code>null</code>.
     * @return A single <code>PropertyInterface</code> that
     * has the matching name.
     * @throws ServiceException if there is a server
     * side error.
     * @throws RemoteException if there is an error while
     * completing the remote call.
     */
    public PropertyInterface getProperty(String name)
           throws ServiceException, RemoteException;

    /**
     * @param name The name of the properties to retrieve, or
     * <code>null</code>.
     * @return A <code>List</code> of
     * <code>PropertyInterface</code>s with matching names.
     * @throws ServiceException if there is a server
     * side error.
     * @throws RemoteException if there is an error while
     * completing the remote call.
     */
    public List getProperties(String name)
           throws ServiceException, RemoteException;

    /**
     * @param property The <code>PropertyInterface</code>
     * to set and persist.
     * @throws ServiceException if there is a server
     * side error.
     * @throws RemoteException if there is an error while
     * completing the remote call.
     */
    public void addProperty(PropertyInterface property)
           throws ServiceException, RemoteException;

    /**
     * @param property The <code>PropertyInterface</code> that
     * is to be removed from and persisted with this entity.
     * @throws ServiceException if there is a server
     * side error.
     * @throws RemoteException if there is an error while
     * completing the remote call.
     */
    public void removeProperty(PropertyInterface property)
           throws ServiceException, RemoteException;

    /**
     * Returns the servers linked to this server; addServer and removeServer change that list.
     */
    public List getServers() throws ServiceException, RemoteException;

    public void addServer(ServerInterface serv) throws ServiceException, RemoteException;

    public void removeServer(ServerInterface serv) throws ServiceException, RemoteException;

    /**
     * Returns the servers served by this server, the reverse direction of getServers, changed
     * through addServed and removeServed.
     */
    public List getServed() throws ServiceException, RemoteException;

    public void addServed(ServerInterface serv) throws ServiceException, RemoteException;

    public void removeServed(ServerInterface serv) throws ServiceException, RemoteException;

    /**
     * getServiceTypes and getServiceTypeObjects are separate methods; addServiceType and
     * removeServiceType take ServiceTypeInterface objects.
     */
    public List getServiceTypes() throws ServiceException, RemoteException;

    public List getDataPackages() throws ServiceException, RemoteException;

    /**
     * Adds or removes a DeployedDataPackageInterface in the list returned by getDataPackages.
     */
    public void addDataPackage(DeployedDataPackageInterface dataPack) throws ServiceException, RemoteException;

    public void removeDataPackage(DeployedDataPackageInterface dataPack) throws ServiceException, RemoteException;

    /**
     * Returns the list of connection properties; no setter is declared here.
     */
    public List getConnectionProperties() throws ServiceException, RemoteException;

    /**
     * Returns another SoftwareComponentInterface that describes this server.
     */
    public SoftwareComponentInterface getDescriptiveComponent() throws ServiceException, RemoteException;

    /**
     * The machine is a plain String, separate from the host given to setHost.
     */
    public void setMachine(String machine) throws ServiceException, RemoteException;

    public String getMachine() throws ServiceException, RemoteException;

    /**
     * Source connections are ConnectionInterface objects, changed through addSourceConnection and
     * removeSourceConnection.
     */
    public List getSourceConnections() throws ServiceException, RemoteException;

    public void addSourceConnection(ConnectionInterface conn) throws ServiceException, RemoteException;

    public void removeSourceConnection(ConnectionInterface conn) throws ServiceException, RemoteException;

    /**
     * The boolean getter is named getIsLicensed, not isLicensed, and setIsLicensed sets it.
     */
    public boolean getIsLicensed() throws ServiceException, RemoteException;

    public void setIsLicensed(boolean isLicensed) throws ServiceException, RemoteException;

    /**
     * Returns the service types as objects, alongside the separate getServiceTypes method.
     */
    public List getServiceTypeObjects() throws ServiceException, RemoteException;

    public void addServiceType(ServiceTypeInterface servType) throws ServiceException, RemoteException;

    public void removeServiceType(ServiceTypeInterface servType) throws ServiceException, RemoteException;

    /**
     * @param recursive Whether compute tasks are to be collected recursively.
     * @return A <code>List</code> of compute tasks
     */
    public List getComputeTasks(boolean recursive)
           throws ServiceException, RemoteException;

    /**
     * @param taskIface Adds compute task
     */
    public void addComputeTask(MetadataInterface taskIface)
           throws ServiceException, RemoteException;

    /**
     * @param taskIface Removes compute task
     */
    public void removeComputeTask(MetadataInterface taskIface)
           throws ServiceException, RemoteException;

    /**
     * @return Installation Location
     */
    public String getInstallationLocation()
           throws ServiceException, RemoteException;

    /**
     * @param installationLocation Installation location string
     */
    public void setInstallationLocation(String installationLocation)
           throws ServiceException, RemoteException;

}
