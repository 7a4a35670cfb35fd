/*
 * Presents an FTP server entry held in the LDAP directory through FtpServerInterface, backed by a
 * Sasftpserver kept in the inherited _repositoryObject field. The name, URL list and domain come
 * straight from that backing object. Host and port are derived by parsing the first URL, and any
 * parse failure is logged as a warning rather than thrown. Each constructor hands the Folder
 * superclass a lazily loaded, cached Class object; the third also builds a new directory entry
 * from a name and parent folder. The remaining metadata, server, service, software and deployment
 * methods return fixed values (null, 0, false, a constant or a fresh empty list) or ignore their
 * input, so nothing set through them is kept.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.ldap.Sasftpserver;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * The LdapFtpServer class provides a SAS Metadata Service representation of
 * an FTP Server, backed by the LDAP directory store.
 */
public class LdapFtpServer extends Folder 
        implements FtpServerInterface {
    static final private long serialVersionUID = 5745913378702836974L;

    /** Size of an empty list */
    static final private int EMPTY_LIST_INIT = 1;

    /** Size of the domain list */
    static final private int DOMAIN_LIST_INIT = 4;    


    /************************************************************************/
    /******************** Default constructor ***********************************/
    /************************************************************************/
  
    /**Constructs a new LdapFtpServer Object.
     *
     * @exception RemoteException thrown on remote errors.
     *
     */
    public LdapFtpServer()
            throws RemoteException
    {
        // The conditional loads this class's Class object through class$ on the first construction
        // and caches it in the static ldapFtpServerClass field, so later constructions reuse the
        // cached value instead of calling Class.forName again.
        super((ldapFtpServerClass == null) 
            ? (ldapFtpServerClass = LdapFtpServer.
                class$("com.ralnoro.services.information.metadata.LdapFtpServer")) 
            : ldapFtpServerClass);
    }

   
    /************************************************************************/
    /******************** Primary constructor ***********************************/
    /************************************************************************/
    
    /**
     * Constructs a LdapFtpServer Object and associates the 
     * backing {@link com.ralnoro.services.information.metadata.ldap.Sasftpserver Sasftpserver} object
     * with it.
     * 
     * @param server the ldap object
     * 
     * @throws RemoteException if remote error occurs
     */    
    public LdapFtpServer(Sasftpserver server) 
        throws RemoteException
    {
       // Passes the supplied backing object to the superclass together with the cached Class
       // object. Nothing is checked here, so a null server reaches the superclass unchanged.
       super(server, (ldapFtpServerClass == null) 
            ? (ldapFtpServerClass = LdapFtpServer.
                class$("com.ralnoro.services.information.metadata.LdapFtpServer")) 
            : ldapFtpServerClass);
    }
    
    /**
     * 
     * Constructs a new LdapFtpServer.
     * 
     * @param repos A reference to the {@link com.ralnoro.services.information.LdapRepository LdapRepository}
     * 
     * @param name the name of the LdapFtpServer to be constructed
     * 
     * @param parent a reference to the parent Folder.
     * 
     * @throws RemoteException in case of error connecting server
     */    
    public LdapFtpServer(RepositoryInterface repos, String name,
                                   FolderInterface parent)
        throws RemoteException    
    {
        // Java requires the superclass call first, so the Folder part is built before the
        // arguments below are checked. A constructor call with a null argument still runs this
        // step before the exception is thrown.
        super((ldapFtpServerClass == null) 
            ? (ldapFtpServerClass = LdapFtpServer.
                class$("com.ralnoro.services.information.metadata.LdapFtpServer")) 
            : ldapFtpServerClass); 
        // All three arguments are required: repos is bound to the new entry and to this object,
        // name forms the entry's relative name, and parent supplies the rest of the distinguished
        // name. A null in any of them raises an IllegalArgumentException with no message.
        if ((repos == null) || (name == null) || (parent == null))
        {
            throw new IllegalArgumentException();
        }
        
        // Construct a new LDAP hserver object
        Sasftpserver hServer = new Sasftpserver();
        // The empty Sasftpserver built just above serves only to supply the naming attribute. The
        // value is escaped with Rdn.escapeValue so that commas, plus signs and similar characters
        // in the name cannot split the DN. For example, with a naming attribute of cn, the name
        // "ftp, main" and a parent id of "ou=Servers", the DN becomes cn=ftp\, main,ou=Servers.
        String dn = hServer.getNameAttribute()
            + '='
            + javax.naming.ldap.Rdn.escapeValue(name)
            + ','
            + parent.getReposId();
        // Replaces the temporary object with one bound to the repository and the computed DN. This
        // is the instance every accessor in this class later casts and reads.
        hServer = new Sasftpserver(repos, dn);
        
        // Set the repository object.
        _repositoryObject = hServer;
        // The backing object and this flag are assigned directly in this constructor only. The
        // other two constructors leave both fields to the superclass call.
        _repositoryFlag = 1;
        
        // Set the repository
        setRepository(repos);
    }    

    
    /* (non-Javadoc)
     * @see com.ralnoro.services.information.metadata.FtpServerInterface#getName()
     */
    public String getName() throws RemoteException
    {
        // Every accessor casts _repositoryObject to Sasftpserver. If the field held another type,
        // each call would fail with a ClassCastException.
        Sasftpserver lserver = (Sasftpserver)_repositoryObject;
        // The name is the backing entry's cn attribute.
        return lserver.getCn();
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.services.information.metadata.FtpServerInterface#getType()
     */
    public String getType() throws RemoteException
    {
        // A fixed type label. It does not depend on the directory entry.
        return "FtpServer";
    }
  
    
    
    /* (non-Javadoc)
     * @see com.ralnoro.services.information.metadata.FtpServerInterface#getUrl()
     */
    public String getUrl()
            throws com.ralnoro.services.ServiceException,
                    RemoteException {
        // Only the first entry of the URL list is used, and any extra entries are ignored.
        Sasftpserver lserver = (Sasftpserver)_repositoryObject;
        // An empty list makes get(0) throw IndexOutOfBoundsException, and a null list throws
        // NullPointerException. getHost and getTcpPort absorb either case through their catch of
        // Throwable, but direct callers of getUrl receive the exception.
        return (String)lserver.getSasurlList().get(0);
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.services.information.metadata.FtpServerInterface#getDomains()
     */
    public List getDomains() throws RemoteException
    {
        // The initial capacity of 4 only sizes the list; it never holds more than one element.
        ArrayList result = new ArrayList(DOMAIN_LIST_INIT);
        Sasftpserver lserver = (Sasftpserver)_repositoryObject; 
        // Whatever the single domain-name getter returns, including null, becomes the only element
        // of the list.
        result.add(lserver.getSasdomainname());
        return result;
    }    
    
    /* (non-Javadoc)
     * @see com.ralnoro.services.information.metadata.FtpServerInterface#getHost()
     */
    public String getHost() throws RemoteException
    {
        try {
            URL u = new URL(getUrl());
            return u.getHost();
        }
        catch (Throwable t)
        {
            // Reached for a malformed URL, an unknown protocol, or a missing or empty URL list.
            // The warning is logged only when both a user context and a logger are present;
            // otherwise the failure passes silently.
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null)
            {
                LoggerInterface logger = uc.getLogger();
            
                if (logger != null)
                {
				    logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),
						  "com.ralnoro.services.information.metadata.LdapFtpServer",
						  t);               
                }
            }
            // Null means the host could not be determined. Callers must check for it before use.
            return null;
        }
    }

    /* (non-Javadoc)
     * @see com.ralnoro.services.information.metadata.FtpServerInterface#setHost(java.lang.String)
     */
    public void setHost(String host) throws RemoteException
    {
    }

    /* (non-Javadoc)
     * @see com.ralnoro.services.information.metadata.FtpServerInterface#getTcpPort()
     */
    public int getTcpPort() throws RemoteException
    {
        // The basic port is 21
        int port = 21;
        
        // Port 21 stays in place whenever the URL cannot be built, because the exception is thrown
        // before port is reassigned.
        try {
            URL u = new URL(getUrl());
            // URL.getPort returns the explicit port, or -1 when the URL names none. For example, a
            // URL ending in :2121 gives 2121, and one with no port gives -1.
            port = u.getPort();
            if (port == -1)
            {
                // Replaces the -1 "no port" result with the default 21.
                port = 21;
            }
        }
        catch (Throwable t)
        {
            // Log warning, but continue to attempt to process
            UserContextInterface uc = _repository.getUserContext();
            // Uses the same conditional logging as getHost. Unlike getHost, execution then
            // continues and returns the default port instead of signalling failure.
            if (uc != null)
            {
                LoggerInterface logger = uc.getLogger();
            
                if (logger != null)
                {
				    logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"),
						  "com.ralnoro.services.information.metadata.LdapFtpServer",
						  t);               
                }
            }
        }
        // The result is either the port written in the URL or 21. It is never -1.
        return port;
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.services.information.metadata.FtpServerInterface#setTcpPort(int)
     */
    public void setTcpPort(int port) throws RemoteException
    {
    }    
    
// # # # # # # # # # # # #  MetadataInterface   # # # # # # # # # # # # 

    /* (non-Javadoc)
     * @see com.ralnoro.services.information.metadata.MetadataInterface#getProperties()
     */
    public java.util.List getProperties(  )
            throws com.ralnoro.services.ServiceException,
                    RemoteException {
        // A new empty list is returned on every call, so a caller that modifies it affects nothing
        // else.
        return new java.util.ArrayList(EMPTY_LIST_INIT);
    }
    
    /**
     * No lookup is made, so every name yields null.
     */
    public PropertyInterface getProperty(String name ) throws ServiceException, RemoteException {
        return null;
    }    
    
    public java.util.List getProperties(String name) 
    	throws com.ralnoro.services.ServiceException,RemoteException {    	
    	// Ignores the requested name and returns a fresh empty list.
    	java.util.List list = new ArrayList(EMPTY_LIST_INIT);
    	return list;    	 
    }  

    /* (non-Javadoc)
     * @see com.ralnoro.services.information.metadata.MetadataInterface#addProperty(com.ralnoro.services.information.metadata.PropertyInterface)
     */
    public void addProperty(PropertyInterface property)
            throws com.ralnoro.services.ServiceException,
                    RemoteException {

    }

    /* (non-Javadoc)
     * @see com.ralnoro.services.information.metadata.MetadataInterface#removeProperty(com.ralnoro.services.information.metadata.PropertyInterface)
     */
    public void removeProperty(PropertyInterface property)
            throws com.ralnoro.services.ServiceException,
                    RemoteException {

    }

  
// (start) MetadataServerInterface methods

	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.MetadataServerInterface#getServers()
	 */
	public List getServers() throws com.ralnoro.services.ServiceException,
	        RemoteException {
	    // Always empty, because addServer and removeServer below do nothing.
	    return new ArrayList(EMPTY_LIST_INIT);
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.MetadataServerInterface#addServer(com.ralnoro.services.information.metadata.ServerInterface)
	 */
	public void addServer(ServerInterface server)
	        throws com.ralnoro.services.ServiceException,
	                RemoteException {

	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.MetadataServerInterface#removeServer(com.ralnoro.services.information.metadata.ServerInterface)
	 */
	public void removeServer(ServerInterface server)
	        throws com.ralnoro.services.ServiceException,
	                RemoteException {

	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.MetadataServerInterface#getServed()
	 */
	public List getServed() throws com.ralnoro.services.ServiceException,
	        RemoteException {
	    // Always empty, because addServed and removeServed below do nothing.
	    return new ArrayList(EMPTY_LIST_INIT);
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.MetadataServerInterface#addServed(com.ralnoro.services.information.metadata.ServerInterface)
	 */
	public void addServed(ServerInterface server)
	        throws com.ralnoro.services.ServiceException,
	                RemoteException {

	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.MetadataServerInterface#removeServed(com.ralnoro.services.information.metadata.ServerInterface)
	 */
	public void removeServed(ServerInterface server)
	        throws com.ralnoro.services.ServiceException,
	                RemoteException {

	}

// (end) MetadataServerInterface methods 

// (start) ServiceInterface methods   
       
	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.ServiceInterface#getServiceTypes()
	 */
	public List getServiceTypes() {
        // Both the service type list and the protocol report "FTP" for this FTP server; the
        // values are kept in step across these two methods.
        List result = new ArrayList(EMPTY_LIST_INIT);
        // The single entry matches the string returned by getApplicationProtocol.
        result.add("FTP");
        
        // A new list is built on every call, so callers cannot change what later calls return.
        return result;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.ServiceInterface#getApplicationProtocol()
	 */
	public String getApplicationProtocol() throws RemoteException {
        // Fixed. setApplicationProtocol ignores its argument, so this value never changes.
        return "FTP";
    }

	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.ServiceInterface#setApplicationProtocol(java.lang.String)
	 */
	public void setApplicationProtocol(String protocol)
        throws RemoteException
    {    	  
    }

// (end) ServiceInterface methods
// (start) SoftwareComponentInterface methods

	public List getDataPackages() throws com.ralnoro.services.ServiceException,
	        RemoteException {
	    // Always empty, because addDataPackage and removeDataPackage do nothing.
	    java.util.List result = new java.util.ArrayList(EMPTY_LIST_INIT);
	    return result;
	}

	public String getClassIdentifier() {
        // A fixed identifier constant. setClassIdentifier ignores its argument, so every instance
        // reports the same value.
        return "CBA26437-1577-4FF8-93F6-9B68B4DD8D2E";  //NON-NLS-1
    }

	public List getConnectionProperties()
	        throws com.ralnoro.services.ServiceException,
	                RemoteException {
	    // Always a fresh empty list. No connection properties are read from the directory entry.
	    return new java.util.ArrayList(EMPTY_LIST_INIT);
	}
    
	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.SoftwareComponentInterface#getDescriptiveComponent()
	 */
	public SoftwareComponentInterface getDescriptiveComponent()
	        throws com.ralnoro.services.ServiceException,
	                RemoteException {
	    // Always null, so callers must handle a missing descriptive component.
	    return null;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.SoftwareComponentInterface#setClassIdentifier(java.lang.String)
	 */
	public void setClassIdentifier(String protocol)
	        throws RemoteException
	{
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.SoftwareComponentInterface#getPlatform()
	 */
	public String getPlatform() throws com.ralnoro.services.ServiceException,
	        RemoteException {
	    
	    // Always null, because setPlatform discards its argument.
	    return null;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.SoftwareComponentInterface#setPlatform(java.lang.String)
	 */
	public void setPlatform(String platform)
	        throws com.ralnoro.services.ServiceException,
	                RemoteException {
	   
	
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.SoftwareComponentInterface#setMachine(java.lang.String)
	 */
	public void setMachine(String machineName)
	        throws com.ralnoro.services.ServiceException,
	                RemoteException {

	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.SoftwareComponentInterface#getMachine()
	 */
	public String getMachine() throws com.ralnoro.services.ServiceException,
	        RemoteException {
	    // Always null, because setMachine discards its argument.
	    return null;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.ConnectableSoftwareInterface#getSourceConnections()
	 */
	public List getSourceConnections()
	        throws com.ralnoro.services.ServiceException,
	                RemoteException {
	    // Returns null rather than an empty list, unlike getServers or getDataPackages. Callers
	    // iterating the result must check for null first.
	    return null;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.ConnectableSoftwareInterface#addSourceConnection(com.ralnoro.services.information.metadata.ConnectionInterface)
	 */
	public void addSourceConnection(ConnectionInterface connection)
	        throws com.ralnoro.services.ServiceException,
	                RemoteException {

	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.ConnectableSoftwareInterface#removeSourceConnection(com.ralnoro.services.information.metadata.ConnectionInterface)
	 */
	public void removeSourceConnection(ConnectionInterface connection)
	        throws com.ralnoro.services.ServiceException,
	                RemoteException {

	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.ConnectableSoftwareInterface#getIsLicensed()
	 */
	public boolean getIsLicensed() throws com.ralnoro.services.ServiceException,
	        RemoteException {
	    // Always false, because setIsLicensed ignores its value.
	    return false;
	}    
    
	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.ConnectableSoftwareInterface#setIsLicensed(boolean)
	 */
	public void setIsLicensed(boolean value)
	        throws com.ralnoro.services.ServiceException,
	                RemoteException {

	}
		
	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.ServiceInterface#getServiceTypeObjects()
	 */
	public List getServiceTypeObjects() throws com.ralnoro.services.ServiceException, RemoteException {
		// Null rather than an empty list, even though getServiceTypes returns a one-element list.
		return null;
	}


	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.ServiceInterface#addServiceType(com.ralnoro.services.information.metadata.ServiceTypeInterface)
	 */
	public void addServiceType(ServiceTypeInterface serviceType) throws com.ralnoro.services.ServiceException, RemoteException {
		
	}


	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.ServiceInterface#removeServiceType(com.ralnoro.services.information.metadata.ServiceTypeInterface)
	 */
	public void removeServiceType(ServiceTypeInterface serviceType) throws com.ralnoro.services.ServiceException, RemoteException {
		
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.ServiceInterface#getComputeTasks(boolean)
	 */
	public List getComputeTasks(boolean gotoServer) throws com.ralnoro.services.ServiceException, RemoteException {
		// Null whatever gotoServer is, because the flag is not read.
		return null;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.ServiceInterface#addComputeTask(com.ralnoro.services.information.metadata.MetadataInterface)
	 */
	public void addComputeTask(MetadataInterface task) throws com.ralnoro.services.ServiceException, RemoteException {
		
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.ServiceInterface#removeComputeTask(com.ralnoro.services.information.metadata.MetadataInterface)
	 */
	public void removeComputeTask(MetadataInterface task) throws com.ralnoro.services.ServiceException, RemoteException {
		
	}

// (end) SoftwareComponentInterface methods
    
    
	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.SoftwareComponentInterface#addDataPackage(com.ralnoro.services.information.metadata.DeployedDataPackageInterface)
	 */
	public void addDataPackage(DeployedDataPackageInterface dataPackage) throws com.ralnoro.services.ServiceException, RemoteException
	{
		
	}
    

	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.SoftwareComponentInterface#removeDataPackage(com.ralnoro.services.information.metadata.DeployedDataPackageInterface)
	 */
	public void removeDataPackage(DeployedDataPackageInterface dataPackage) throws com.ralnoro.services.ServiceException, RemoteException
	{
		
	}
    

	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.SoftwareComponentInterface#getInstallationLocation()
	 */
	public String getInstallationLocation() throws com.ralnoro.services.ServiceException, RemoteException
	{
		// Always null, because setInstallationLocation discards its argument.
		return null;
	}


	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.SoftwareComponentInterface#setInstallationLocation(java.lang.String)
	 */
	public void setInstallationLocation(String location) throws com.ralnoro.services.ServiceException, RemoteException
	{
		
	}


	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.DeployableInterface#addDeployedComponent(com.ralnoro.services.information.metadata.ServerInterface)
	 */
	public void addDeployedComponent(ServerInterface server) throws com.ralnoro.services.ServiceException, RemoteException
	{
		
	}


	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.DeployableInterface#addPropertyGroup(com.ralnoro.services.information.metadata.PropertyGroupInterface)
	 */
	public void addPropertyGroup(PropertyGroupInterface group) throws com.ralnoro.services.ServiceException, RemoteException
	{
		
	}


	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.DeployableInterface#addSoftwareGroup(com.ralnoro.services.information.metadata.GroupInterface)
	 */
	public void addSoftwareGroup(GroupInterface group) throws com.ralnoro.services.ServiceException, RemoteException
	{
		
	}


	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.DeployableInterface#addSoftwareTree(com.ralnoro.services.information.metadata.FolderInterface)
	 */
	public void addSoftwareTree(FolderInterface folder) throws com.ralnoro.services.ServiceException, RemoteException
	{
		
	}


	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.DeployableInterface#getDeployedComponents()
	 */
	public List getDeployedComponents() throws com.ralnoro.services.ServiceException, RemoteException
	{
		// Null rather than an empty list, because the add, remove and set methods for deployed
		// components keep nothing.
		return null;
	}


	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.DeployableInterface#getMajor()
	 */
	public int getMajor() throws com.ralnoro.services.ServiceException, RemoteException
	{
		// Always 0, because setMajor ignores its argument.
		return 0;
	}


	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.DeployableInterface#getMinor()
	 */
	public int getMinor() throws com.ralnoro.services.ServiceException, RemoteException
	{
		// Always 0, because setMinor ignores its argument.
		return 0;
	}


	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.DeployableInterface#getProductIdentifier()
	 */
	public String getProductIdentifier() throws com.ralnoro.services.ServiceException, RemoteException
	{
		// Always null, because setProductIdentifier discards its argument.
		return null;
	}


	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.DeployableInterface#getProductName()
	 */
	public String getProductName() throws com.ralnoro.services.ServiceException, RemoteException
	{
		// Always null, because setProductName discards its argument.
		return null;
	}


	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.DeployableInterface#getPropertyGroups()
	 */
	public List getPropertyGroups() throws com.ralnoro.services.ServiceException, RemoteException
	{
		// Null rather than an empty list, because property groups are neither read from the entry
		// nor stored.
		return null;
	}


	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.DeployableInterface#getSoftwareComponentAttributes()
	 */
	public SoftwareComponentAttributes getSoftwareComponentAttributes() throws com.ralnoro.services.ServiceException, RemoteException
	{
		// Always null, because setSoftwareComponentAttributes keeps nothing.
		return null;
	}


	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.DeployableInterface#getSoftwareGroups()
	 */
	public List getSoftwareGroups() throws com.ralnoro.services.ServiceException, RemoteException
	{
		// Null, because addSoftwareGroup, removeSoftwareGroup and setSoftwareGroups keep nothing.
		return null;
	}


	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.DeployableInterface#getSoftwareTrees()
	 */
	public List getSoftwareTrees() throws com.ralnoro.services.ServiceException, RemoteException
	{
		// Null, because the software-tree add, remove and set methods keep nothing.
		return null;
	}


	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.DeployableInterface#getSoftwareVersion()
	 */
	public String getSoftwareVersion() throws com.ralnoro.services.ServiceException, RemoteException
	{
		// Always null, because setSoftwareVersion discards its argument.
		return null;
	}


	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.DeployableInterface#getSpecVendor()
	 */
	public String getSpecVendor() throws com.ralnoro.services.ServiceException, RemoteException
	{
		// Always null, because setSpecVendor discards its argument.
		return null;
	}


	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.DeployableInterface#getSpecVersion()
	 */
	public String getSpecVersion() throws com.ralnoro.services.ServiceException, RemoteException
	{
		// Always null, because setSpecVersion discards its argument.
		return null;
	}


	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.DeployableInterface#getVendor()
	 */
	public String getVendor() throws com.ralnoro.services.ServiceException, RemoteException
	{
		// Always null, because setVendor discards its argument.
		return null;
	}


	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.DeployableInterface#getVendorIdentifier()
	 */
	public String getVendorIdentifier() throws com.ralnoro.services.ServiceException, RemoteException
	{
		// Always null, because setVendorIdentifier discards its argument.
		return null;
	}


	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.DeployableInterface#removeDeployedComponent(com.ralnoro.services.information.metadata.ServerInterface)
	 */
	public void removeDeployedComponent(ServerInterface server) throws com.ralnoro.services.ServiceException, RemoteException
	{
		
	}


	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.DeployableInterface#removePropertyGroup(com.ralnoro.services.information.metadata.PropertyGroupInterface)
	 */
	public void removePropertyGroup(PropertyGroupInterface group) throws com.ralnoro.services.ServiceException, RemoteException
	{
		
	}


	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.DeployableInterface#removeSoftwareGroup(com.ralnoro.services.information.metadata.GroupInterface)
	 */
	public void removeSoftwareGroup(GroupInterface group) throws com.ralnoro.services.ServiceException, RemoteException
	{
		
	}


	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.DeployableInterface#removeSoftwareTree(com.ralnoro.services.information.metadata.FolderInterface)
	 */
	public void removeSoftwareTree(FolderInterface folder) throws com.ralnoro.services.ServiceException, RemoteException
	{
		
	}


	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.DeployableInterface#setDeployedComponents(java.util.List)
	 */
	public void setDeployedComponents(List servers) throws com.ralnoro.services.ServiceException, RemoteException
	{
		
	}


	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.DeployableInterface#setMajor(int)
	 */
	public void setMajor(int major) throws com.ralnoro.services.ServiceException, RemoteException
	{
		
	}


	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.DeployableInterface#setMinor(int)
	 */
	public void setMinor(int minor) throws com.ralnoro.services.ServiceException, RemoteException
	{
		
	}


	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.DeployableInterface#setProductIdentifier(java.lang.String)
	 */
	public void setProductIdentifier(String productIdentifier) throws com.ralnoro.services.ServiceException, RemoteException
	{
		
	}


	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.DeployableInterface#setProductName(java.lang.String)
	 */
	public void setProductName(String productName) throws com.ralnoro.services.ServiceException, RemoteException
	{
		
	}


	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.DeployableInterface#setPropertyGroups(java.util.List)
	 */
	public void setPropertyGroups(List groups) throws com.ralnoro.services.ServiceException, RemoteException
	{
		
	}


	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.DeployableInterface#setSoftwareComponentAttributes(com.ralnoro.services.information.metadata.SoftwareComponentAttributes)
	 */
	public void setSoftwareComponentAttributes(SoftwareComponentAttributes attributes) throws com.ralnoro.services.ServiceException, RemoteException
	{
		
	}


	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.DeployableInterface#setSoftwareGroups(java.util.List)
	 */
	public void setSoftwareGroups(List groups) throws com.ralnoro.services.ServiceException, RemoteException
	{
		
	}


	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.DeployableInterface#setSoftwareTrees(java.util.List)
	 */
	public void setSoftwareTrees(List folders) throws com.ralnoro.services.ServiceException, RemoteException
	{
		
	}


	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.DeployableInterface#setSoftwareVersion(java.lang.String)
	 */
	public void setSoftwareVersion(String version) throws com.ralnoro.services.ServiceException, RemoteException
	{
		
	}


	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.DeployableInterface#setSpecVendor(java.lang.String)
	 */
	public void setSpecVendor(String specVendor) throws com.ralnoro.services.ServiceException, RemoteException
	{
		
	}


	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.DeployableInterface#setSpecVersion(java.lang.String)
	 */
	public void setSpecVersion(String specVersion) throws com.ralnoro.services.ServiceException, RemoteException
	{
		
	}


	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.DeployableInterface#setVendor(java.lang.String)
	 */
	public void setVendor(String vendor) throws com.ralnoro.services.ServiceException, RemoteException
	{
		
	}


	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.DeployableInterface#setVendorIdentifier(java.lang.String)
	 */
	public void setVendorIdentifier(String vendorIdentifier) throws com.ralnoro.services.ServiceException, RemoteException
	{
		
	}


	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.ConnectableSoftwareInterface#getDependentComponents()
	 */
	public List getDependentComponents() throws com.ralnoro.services.ServiceException, RemoteException
	{
		// Null rather than an empty list. Callers must check for null before iterating.
		return null;
	}


	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.ConnectableSoftwareInterface#getDependsOnComponents()
	 */
	public List getDependsOnComponents() throws com.ralnoro.services.ServiceException, RemoteException
	{
		// Null rather than an empty list, like getDependentComponents above.
		return null;
	}    
    
    
/**
 * Class metadata
 */
static private Class ldapFtpServerClass = null;
/*
 * Loads the named class, reporting a missing class as NoClassDefFoundError.
 */
static Class class$(String className)
{
    // Called only from the constructors, whose conditional skips it once ldapFtpServerClass has
    // been set.
    Class javaLangClassObject;
    try {
        // Class.forName loads and initializes the class through the loader of this calling class.
        javaLangClassObject = Class.forName(className);
    }
    catch (ClassNotFoundException e) {
        // Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError so the
        // constructors need not declare it. initCause keeps the original exception, and the cast
        // is required because initCause is declared to return Throwable.
        throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
    // Reached only on success, so the returned Class object is never null.
    return javaLangClassObject;
}
}
