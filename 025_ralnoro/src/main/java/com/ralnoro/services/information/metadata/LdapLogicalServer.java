/*
 * Presents a group of LDAP-backed servers as one logical server for the metadata layer. All state
 * is set in the constructor. It checks that each server's repository URL starts with "ldap", keeps
 * the servers in their given order, and derives a single service type from the first server's
 * first reported type. Only getServers and getServiceTypes expose that state; every other getter
 * returns a fixed value (an empty string, zero, false, null or a new empty list). All setters and
 * add/remove methods have empty bodies, so nothing changes after construction.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.util.ChainedException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class LdapLogicalServer extends VirtualMetadata implements LogicalServerInterface, java.io.Serializable {
	/**
	 * Fixed so that serialized instances stay readable; changing it makes previously serialized
	 * forms fail to deserialize with InvalidClassException.
	 */
	static final long serialVersionUID = -1597294989257676552L;

	private static final int EMPTY_LIST_INIT = 1;
	/**
	 * Holds the ServerInterface members in the order given to the constructor; it is filled only
	 * there, and getServers hands out copies of it.
	 */
	private ArrayList _servers; // servers
	/**
	 * Stays null when the first server reports no types or throws ServiceException while listing
	 * them; getServiceTypes then returns a one-element list containing null.
	 */
	private String _serviceType; // service type

	/**
	 * An empty array passes the loop but then fails at servers[0] with
	 * ArrayIndexOutOfBoundsException, so callers must pass at least one server.
	 */
	public LdapLogicalServer(ServerInterface[] servers) throws RemoteException {
		// Sized to the input because each server is either added or the constructor throws, so the
		// list never ends up partly filtered.
		_servers = new ArrayList(servers.length);
		RepositoryInterface ri = null;
		// Validation and collection happen in one pass, so a server that fails the check ends
		// construction even if earlier servers were already added.
		for (int i = 0; i < servers.length; i++) {
			ri = servers[i].getRepository();
			if (ri.getUrl().startsWith("ldap"))
				_servers.add(servers[i]);
			else
				throw new IllegalArgumentException();
		}
		// Only the first server decides the service type for the whole group; the types of later
		// servers are never read.
		if (servers[0] != null) {
			try {
				List types = servers[0].getServiceTypes();
				// Only the first entry of the type list is used. For example, ["IOM Server", "X"]
				// yields "Logical IOM Server", and "X" is ignored.
				if (types != null && types.size() > 0) {

					// An IOM server's service type becomes the logical
					// IOM server type; any other type is kept as is.
					String service = (String) types.get(0);
					_serviceType = (service.equals("IOM Server") ? "Logical IOM Server" : service);
				}
			} catch (ServiceException svcEx) {
				// The failure is printed to standard output and construction still completes, with
				// _serviceType left null.
				ChainedException.printStackTrace(svcEx, System.out, true);
			}
		}
	}

	/**
	 * Get type
	 * 
	 * @see com.ralnoro.services.information.metadata.DeployedComponentInterface#getType()
	 * @return type
	 */
	public String getType() throws RemoteException {
		// The same constant for every instance, whatever servers were passed in.
		return "LogicalServer";
	}

	/**
	 * Get class identifier
	 * 
	 * @see com.ralnoro.services.information.metadata.DeployedComponentInterface#getClassIdentifier()
	 * @return string Class identifier
	 */
	public String getClassIdentifier() throws RemoteException {
		// A fixed identifier shared by every instance; setClassIdentifier has an empty body, so
		// this value can never be changed.
		return "440196d4-90f0-11d0-9f41-00a024bb830c";
	}

	/**
	 * Get service types
	 * 
	 * @see com.ralnoro.services.information.metadata.DeployedComponentInterface#getServiceTypes()
	 * @return service type
	 */
	public List getServiceTypes() throws com.ralnoro.services.ServiceException,
			java.rmi.RemoteException {
		// A new list is built on each call, so callers may modify it without touching
		// _serviceType.
		List result = new ArrayList(1);
		// Always adds exactly one element, even when _serviceType is null, so the size is always 1
		// and callers should check the element itself.
		result.add(_serviceType);
		return result;
	}

	/**
	 * Get host
	 * 
	 * @see com.ralnoro.services.information.metadata.DeployedComponentInterface#getHost()
	 * @return host
	 */
	public String getHost() throws RemoteException {
		// Always empty because setHost stores nothing; a host passed to setHost is never read
		// back.
		return "";
	}

	/**
	 * Set host
	 * 
	 * @see com.ralnoro.services.information.metadata.DeployedComponentInterface#setHost(String)
	 * @param host
	 */
	public void setHost(String host) throws RemoteException {
	}

	/**
	 * get tcp port
	 * 
	 * @see com.ralnoro.services.information.metadata.DeployedComponentInterface#getTcpPort()
	 * @return tcp port
	 */
	public int getTcpPort() throws RemoteException {
		// Always 0 because setTcpPort discards its argument.
		return 0;
	}

	/**
	 * Set tcp port
	 * 
	 * @see com.ralnoro.services.information.metadata.DeployedComponentInterface#setTcpPort(int)
	 * @param port
	 */
	public void setTcpPort(int port) throws RemoteException {
	}

	/**
	 * get domains
	 * 
	 * @see com.ralnoro.services.information.metadata.DeployedComponentInterface#getDomains()
	 * @return domains
	 */
	public List getDomains() throws RemoteException {
		// Each call returns a new empty list, so mutating the result has no effect on later calls.
		return new ArrayList(1);
	}

	/**
	 * get application protocol
	 * 
	 * @see com.ralnoro.services.information.metadata.DeployedComponentInterface#getApplicationProtocol()
	 * @return protocol
	 */
	public String getApplicationProtocol() throws RemoteException {
		// Always empty; setApplicationProtocol discards its argument.
		return "";
	}

	/**
	 * Set application protocol
	 * 
	 * @see com.ralnoro.services.information.metadata.DeployedComponentInterface#setApplicationProtocol(String)
	 * @param protocol
	 */
	public void setApplicationProtocol(String protocol)
			throws java.rmi.RemoteException {
	}

	/**
	 * Get properties
	 * 
	 * @see com.ralnoro.services.information.metadata.DeployedComponentInterface#getProperties()
	 * @return List properties
	 */
	public List getProperties() throws com.ralnoro.services.ServiceException,
			java.rmi.RemoteException {
		// Always a new empty list, since addProperty and removeProperty keep nothing.
		return new ArrayList(1);
	}

	/**
	 * Get property
	 * 
	 * @see com.ralnoro.services.information.metadata.DeployedComponentInterface#getProperty(java.lang.String)
	 * @param name Property name
	 * @return PropertyInterface The property
	 */
	public PropertyInterface getProperty(String name)
			throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		// Returns null for any name, including names that would match a property elsewhere, so
		// callers must check for null rather than expect an exception.
		return null;
	}

	/**
	 * Get properties
	 * 
	 * @see com.ralnoro.services.information.metadata.DeployedComponentInterface#getProperties(java.lang.String)
	 * @param type Property type
	 * @return List properties
	 */
	public List getProperties(String type) throws ServiceException,
			RemoteException {
		// The type argument is ignored; the result is always a new empty list.
		return new ArrayList(1);
	}

	/**
	 * Add property
	 * 
	 * @see com.ralnoro.services.information.metadata.DeployedComponentInterface#addProperty(com.ralnoro.services.information.metadata.PropertyInterface)
	 * @param property Property to add
	 */
	public void addProperty(PropertyInterface property)
			throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	}

	/**
	 * Remove property
	 * 
	 * @see com.ralnoro.services.information.metadata.DeployedComponentInterface#removeProperty(com.ralnoro.services.information.metadata.PropertyInterface)
	 * @param property The property to remove
	 */
	public void removeProperty(PropertyInterface property)
			throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	}

	/**
	 * getServers
	 * 
	 * @see com.ralnoro.services.information.metadata.LogicalServerInterface#getServers()
	 * @return List servers
	 */
	public List getServers() throws com.ralnoro.services.ServiceException,
			java.rmi.RemoteException {
		// Returns a copy, so adding to or removing from the result does not change the group;
		// addServer and removeServer also leave it unchanged.
		return new ArrayList(_servers);
	}

	/**
	 * addServer
	 * 
	 * @see com.ralnoro.services.information.metadata.LogicalServerInterface#addServer(com.ralnoro.services.information.metadata.ServerInterface)
	 * @param server Server to add
	 */
	public void addServer(ServerInterface server)
			throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	}

	/**
	 * removeServer
	 * 
	 * @see com.ralnoro.services.information.metadata.LogicalServerInterface#removeServer(com.ralnoro.services.information.metadata.ServerInterface)
	 * @param server Server to remove
	 */
	public void removeServer(ServerInterface server)
			throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	}

	/**
	 * Get served
	 * 
	 * @see com.ralnoro.services.information.metadata.LogicalServerInterface#getServed()
	 * @return List served
	 */
	public List getServed() throws com.ralnoro.services.ServiceException,
			java.rmi.RemoteException {
		// Always a new empty list; addServed and removeServed store nothing.
		return new ArrayList(1);
	}

	/**
	 * Add a served deployed component
	 * 
	 * @see com.ralnoro.services.information.metadata.LogicalServerInterface#addServed(com.ralnoro.services.information.metadata.ServerInterface)
	 * @param deployedComponent Component to add
	 */
	public void addServed(ServerInterface deployedComponent)
			throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	}

	/**
	 * Remove a served deployed component
	 * 
	 * @see com.ralnoro.services.information.metadata.LogicalServerInterface#removeServed(com.ralnoro.services.information.metadata.ServerInterface)
	 * @param deployedComponent Component to remove
	 */
	public void removeServed(ServerInterface deployedComponent)
			throws ServiceException, RemoteException {
	}

	/**
	 * Get data packages
	 * 
	 * @see com.ralnoro.services.information.metadata.LogicalServerInterface#getDataPackages()
	 * @return List data packages
	 */
	public List getDataPackages() throws com.ralnoro.services.ServiceException,
			java.rmi.RemoteException {
		// Always a new empty list, since addDataPackage and removeDataPackage have empty bodies.
		return new ArrayList(1);
	}

	/**
	 * getConnectionProperties
	 * 
	 * @see com.ralnoro.services.information.metadata.LogicalServerInterface#getConnectionProperties()
	 * @return List connection properties
	 */
	public List getConnectionProperties() throws ServiceException,
			RemoteException {
		// Always a new empty list.
		return new ArrayList(1);
	}

	/**
	 * getDescriptiveComponent
	 * 
	 * @see com.ralnoro.services.information.metadata.LogicalServerInterface#getDescriptiveComponent()
	 * @return the descriptive software component for this server
	 */
	public SoftwareComponentInterface getDescriptiveComponent()
			throws ServiceException, RemoteException {
		// Always null, so callers must handle the absence of a descriptive component.
		return null;
	}

	/***************************************************************************
	 * RESERVED METHODS
	 **************************************************************************/

	public void setClassIdentifier(String id) throws java.rmi.RemoteException {
	}

	/**
	 * The methods from here on return null, 0 or false, or do nothing. Some list getters return
	 * null rather than an empty list, unlike the getters above.
	 */
	public String getPlatform() throws com.ralnoro.services.ServiceException,
			java.rmi.RemoteException {
		// Null for every instance; setPlatform does not change it.
		return null;
	}

	public void setPlatform(String p) throws com.ralnoro.services.ServiceException,
			java.rmi.RemoteException {
	}

	public void setMachine(String machinename)
			throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	}

	/**
	 * Null regardless of any name passed to setMachine.
	 */
	public String getMachine() throws com.ralnoro.services.ServiceException,
			java.rmi.RemoteException {
		return null;
	}

	/**
	 * Null rather than an empty list, so iterating the result without a null check throws
	 * NullPointerException.
	 */
	public List getSourceConnections()
			throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		return null;
	}

	public void addSourceConnection(ConnectionInterface source)
			throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	}

	public void removeSourceConnection(ConnectionInterface source)
			throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	}

	/**
	 * Always false; setIsLicensed discards its argument.
	 */
	public boolean getIsLicensed() throws com.ralnoro.services.ServiceException,
			java.rmi.RemoteException {
		return false;
	}

	public void setIsLicensed(boolean isLicensed)
			throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	}

	/**
	 * Null, unlike getServiceTypes, which returns the type name strings held in _serviceType.
	 */
	public List getServiceTypeObjects()
			throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		return null;
	}

	public void addServiceType(ServiceTypeInterface serviceType)
			throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	}

	public void removeServiceType(ServiceTypeInterface serviceType)
			throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	}

	/**
	 * The includeStatus flag has no effect; the result is null either way.
	 */
	public List getComputeTasks(boolean includeStatus)
			throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		return null;
	}

	public void addComputeTask(MetadataInterface task)
			throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	}

	public void removeComputeTask(MetadataInterface task)
			throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	}

	public void addDataPackage(DeployedDataPackageInterface dataPackage)
			throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	}

	public void removeDataPackage(DeployedDataPackageInterface dataPackage)
			throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	}

	/**
	 * Null regardless of setInstallationLocation.
	 */
	public String getInstallationLocation()
			throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		return null;
	}

	public void setInstallationLocation(String location)
			throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	}

	public void addDeployedComponent(ServerInterface deployedComponent)
			throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	}

	public void addPropertyGroup(PropertyGroupInterface propertyGroup)
			throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	}

	public void addSoftwareGroup(GroupInterface softwareGroup)
			throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	}

	public void addSoftwareTree(FolderInterface softwareTree)
			throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	}

	/**
	 * Null even after addDeployedComponent or setDeployedComponents, both of which store nothing.
	 */
	public List getDeployedComponents()
			throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		return null;
	}

	/**
	 * Major and minor are both 0 and ignore setMajor and setMinor.
	 */
	public int getMajor() throws com.ralnoro.services.ServiceException,
			java.rmi.RemoteException {
		return 0;
	}

	public int getMinor() throws com.ralnoro.services.ServiceException,
			java.rmi.RemoteException {
		return 0;
	}

	/**
	 * The product, version and vendor getters below all return null, and their matching setters
	 * have empty bodies.
	 */
	public String getProductIdentifier()
			throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		return null;
	}

	public String getProductName() throws com.ralnoro.services.ServiceException,
			java.rmi.RemoteException {
		return null;
	}

	/**
	 * Null rather than an empty list, even after addPropertyGroup or setPropertyGroups.
	 */
	public List getPropertyGroups() throws com.ralnoro.services.ServiceException,
			java.rmi.RemoteException {
		return null;
	}

	public SoftwareComponentAttributes getSoftwareComponentAttributes()
			throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		return null;
	}

	/**
	 * Null; software groups and trees passed to the add and set methods are discarded.
	 */
	public List getSoftwareGroups() throws com.ralnoro.services.ServiceException,
			java.rmi.RemoteException {
		return null;
	}

	public List getSoftwareTrees() throws com.ralnoro.services.ServiceException,
			java.rmi.RemoteException {
		return null;
	}

	public String getSoftwareVersion()
			throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		return null;
	}

	public String getSpecVendor() throws com.ralnoro.services.ServiceException,
			java.rmi.RemoteException {
		return null;
	}

	public String getSpecVersion() throws com.ralnoro.services.ServiceException,
			java.rmi.RemoteException {
		return null;
	}

	public String getVendor() throws com.ralnoro.services.ServiceException,
			java.rmi.RemoteException {
		return null;
	}

	public String getVendorIdentifier()
			throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		return null;
	}

	public void removeDeployedComponent(ServerInterface deployedComponent)
			throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	}

	public void removePropertyGroup(PropertyGroupInterface propertyGroup)
			throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	}

	public void removeSoftwareGroup(GroupInterface softwareGroup)
			throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	}

	public void removeSoftwareTree(FolderInterface softwareTree)
			throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	}

	/**
	 * The list argument is neither stored nor copied.
	 */
	public void setDeployedComponents(List deployedComponents)
			throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	}

	public void setMajor(int major) throws com.ralnoro.services.ServiceException,
			java.rmi.RemoteException {
	}

	public void setMinor(int minor) throws com.ralnoro.services.ServiceException,
			java.rmi.RemoteException {
	}

	public void setProductIdentifier(String productIdentifier)
			throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	}

	public void setProductName(String productName)
			throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	}

	public void setPropertyGroups(List propertyGroups)
			throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	}

	/**
	 * The attributes argument is discarded; getSoftwareComponentAttributes still returns null.
	 */
	public void setSoftwareComponentAttributes(
			SoftwareComponentAttributes softwareComponentAttributes)
			throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	}

	public void setSoftwareGroups(List softwareGroups)
			throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	}

	public void setSoftwareTrees(List softwareTrees)
			throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	}

	public void setSoftwareVersion(String softwareVersion)
			throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	}

	public void setSpecVendor(String specVendor)
			throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	}

	public void setSpecVersion(String specVersion)
			throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	}

	public void setVendor(String vendor) throws com.ralnoro.services.ServiceException,
			java.rmi.RemoteException {
	}

	public void setVendorIdentifier(String vendorIdentifier)
			throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	}

	/**
	 * Null in both dependency directions, so callers walking component dependencies must treat
	 * this server as a leaf.
	 */
	public List getDependentComponents()
			throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		return null;
	}

	public List getDependsOnComponents()
			throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		// Null, like getDependentComponents, rather than an empty list.
		return null;
	}
}
