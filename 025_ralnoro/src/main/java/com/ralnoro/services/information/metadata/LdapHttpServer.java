/*
 * Wraps an LDAP HTTP server entry (Sashttpserver) as server metadata. Host, port and protocol are
 * not stored separately: each call parses them from the first URL in the entry's URL list, and
 * their setters do nothing. The URL, proxy URL and domain name are read from and written to the
 * wrapped entry. Parse failures are logged through the repository's user context and replaced by a
 * fallback value. The other interface methods keep no state and return fixed values (empty lists,
 * null, 0 or false), while their setters and add or remove calls are ignored.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.ldap.Sashttpserver;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.io.Serializable;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class LdapHttpServer extends Folder implements HttpServerInterface, Serializable
{
  /**
   * Starting capacity for the empty or one-element lists returned below; each call builds a new
   * list, so a caller may change it without touching this object.
   */
  private static final int EMPTY_LIST_INIT = 1;
  /**
   * Starting capacity for getDomains, which only ever adds one element.
   */
  private static final int DOMAIN_LIST_INIT = 4;

  public LdapHttpServer() throws RemoteException
  {
     // The class object is found by name once, kept in ldapHttpServerClass, and handed to the
     // Folder constructor.
     super(ldapHttpServerClass == null ? (ldapHttpServerClass = classForName("com.ralnoro.services.information.metadata.LdapHttpServer")) : ldapHttpServerClass);
  }
  
  public LdapHttpServer(Sashttpserver s) throws RemoteException
  {
     super(s, ldapHttpServerClass == null ? (ldapHttpServerClass = classForName("com.ralnoro.services.information.metadata.LdapHttpServer")) : ldapHttpServerClass);
  }

  public LdapHttpServer(RepositoryInterface repos, String name, FolderInterface parent) throws RemoteException
  {
  	super(ldapHttpServerClass == null ? (ldapHttpServerClass = classForName("com.ralnoro.services.information.metadata.LdapHttpServer")) : ldapHttpServerClass);

  	// A null repository, name or parent is rejected before any entry is built.
  	if (repos == null || name == null || parent == null)
  	{
  		throw new IllegalArgumentException();
  	}

  	// This instance only supplies the naming attribute; the DN is that attribute, '=', the escaped
  	// name, ',' and the parent's DN, so the name "web,1" stays one RDN value, written as "web\,1".
  	Sashttpserver hServer = new Sashttpserver();
  	String dn = hServer.getNameAttribute() + '=' + javax.naming.ldap.Rdn.escapeValue(name) + ',' + parent.getReposId();

  	hServer = new Sashttpserver(repos, dn);

  	// The new entry becomes the wrapped object, and this metadata is bound to repos.
  	_repositoryObject = hServer;
  	_repositoryFlag = 1;
  	setRepository(repos);
  }
  
  /**
   * The name is read from the entry's getSashttpservercn value, not taken from the URL.
   */
  public String getName() throws RemoteException
  {
        Sashttpserver lserver = (Sashttpserver) _repositoryObject;
        return lserver.getSashttpservercn();
  }
  
  public String getType() throws RemoteException
  {
    return("HttpServer");
  }

  /**
   * Parses getUrl with java.net.URL and returns its host. Any Throwable, including one raised
   * inside getUrl or by a malformed URL, is logged and the method returns null.
   */
  public String getHost() throws RemoteException
  {
    URL u;
    
    try {
        u = new URL(getUrl());
        return u.getHost();
    }
    catch (Throwable t)
    {
        UserContextInterface uc = _repository.getUserContext();

        if (uc != null)
        {
            LoggerInterface logger = uc.getLogger();

            if (logger != null)
            {
            logger.warn(RB.getStringResource(
              "Metadata.accessexcept.msg.txt"),"com.ralnoro.services.information.metadata.LdapHttpServer",t);
            }
        }
    }

      return null;
  }

  /**
   * Does nothing, because the host is only ever read back from the URL.
   */
  public void setHost(String host) throws RemoteException
  {
    return;
  }

  public int getTcpPort() throws RemoteException
  {
    URL u;
    int port = 80;
    
    try {
        u = new URL(getUrl());
        port = u.getPort();
        if (port == -1)
            port = u.getDefaultPort();
        if (port == -1)
            port = 80;
        return port;
    }
    catch (Throwable t)
    {
        UserContextInterface uc = _repository.getUserContext();

        if (uc != null)
        {
            LoggerInterface logger = uc.getLogger();

            if (logger != null)
            {
            logger.warn(RB.getStringResource(
              "Metadata.accessexcept.msg.txt"),"com.ralnoro.services.information.metadata.LdapHttpServer",t);
            }
        }
    }

    return(port);
  }

  public void setTcpPort(int port) throws RemoteException
  {
    return;
  }

  public String getApplicationProtocol() throws RemoteException
  {
    URL u;
    
    try {
        u = new URL(getUrl());
        return u.getProtocol();
    }
    catch (Throwable t)
    {
        UserContextInterface uc = _repository.getUserContext();

        if (uc != null)
        {
            LoggerInterface logger = uc.getLogger();

            if (logger != null)
            {
            logger.warn(RB.getStringResource(
              "Metadata.accessexcept.msg.txt"),"com.ralnoro.services.information.metadata.LdapHttpServer",t);
            }
        }
    }

    return(null);
  }

  public void setApplicationProtocol(String protocol) throws RemoteException
  {
    return;
  }

    /**
     * Fixed identifier for this kind of server; setClassIdentifier leaves it unchanged.
     */
    public String getClassIdentifier() {
        return "DAC0D7F0-10DA-11D6-8816-AA0004006D06";
    }
    /**
     * Property, server and served lists come back as new empty lists and getProperty as null; the
     * matching add and remove calls have no effect.
     */
    public List getProperties() throws ServiceException, RemoteException {
        return new ArrayList(EMPTY_LIST_INIT);
    }


    public PropertyInterface getProperty(String name) throws ServiceException, RemoteException {
        return null;
    }


    public List getProperties(String name) throws ServiceException, RemoteException {
        return new ArrayList(EMPTY_LIST_INIT);
    }


    public void addProperty(PropertyInterface property) throws ServiceException, RemoteException {
    }


    public void removeProperty(PropertyInterface property) throws ServiceException, RemoteException {
    }


    public List getServers() throws ServiceException, RemoteException {
        return new ArrayList(EMPTY_LIST_INIT);
    }


    public void addServer(ServerInterface server) throws ServiceException, RemoteException {
    }


    public void removeServer(ServerInterface server) throws ServiceException, RemoteException {
    }


    public List getServed() throws ServiceException, RemoteException {
        return new ArrayList(EMPTY_LIST_INIT);
    }


    public void addServed(ServerInterface server) throws ServiceException, RemoteException {
    }


    public void removeServed(ServerInterface server) throws ServiceException, RemoteException {
    }


    /**
     * Always a new one-element list holding "HTTP".
     */
    public List getServiceTypes() {
      List result = new ArrayList(EMPTY_LIST_INIT);
      result.add("HTTP");
      return result;
    }

    /**
     * Reads only element 0 of the entry's URL list. With an empty list, get(0) throws; the host,
     * port and protocol getters catch that and log it.
     */
    public String getUrl() throws RemoteException
    {
        String result = "";
        Sashttpserver lserver = (Sashttpserver) _repositoryObject;
        List list = lserver.getSasurlList();
        result = (String) list.get(0);
        return result;
    }


    /**
     * Adds through addSasurl rather than replacing. Since getUrl reads only the first entry,
     * whether the new URL is the one reported depends on the order Sashttpserver keeps.
     */
    public void setUrl(String url) throws RemoteException
    {
        Sashttpserver lserver = (Sashttpserver) _repositoryObject;
        lserver.addSasurl(url);
    }
    

    /**
     * The proxy URL is one value, read and written directly on the entry without parsing.
     */
    public String getProxyUrl() throws RemoteException
    {
        String result = "";
        Sashttpserver lserver = (Sashttpserver) _repositoryObject;
        result = lserver.getSasproxyurl();
        return result;
    }


    public void setProxyUrl(String proxyUrl) throws RemoteException
    {
        Sashttpserver lserver = (Sashttpserver) _repositoryObject;
        lserver.setSasproxyurl(proxyUrl);
    }


    /**
     * Always holds exactly one element, whatever getSasdomainname returns, even null.
     */
    public List getDomains() throws RemoteException
    {
        ArrayList result = new ArrayList(DOMAIN_LIST_INIT);
        Sashttpserver lserver = (Sashttpserver) _repositoryObject;
        result.add(lserver.getSasdomainname());
        return result;
    }


	/**
	 * Gives a new empty list; addDataPackage and removeDataPackage change nothing.
	 */
	public List getDataPackages()
	  throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
    List result = new ArrayList(EMPTY_LIST_INIT);
    return result;
	}
	
  public List getConnectionProperties() throws ServiceException, RemoteException
  {
      return new ArrayList(EMPTY_LIST_INIT);
  }
	
  /**
   * No descriptive component is linked, so this is always null.
   */
  public SoftwareComponentInterface getDescriptiveComponent() throws ServiceException, RemoteException {
    return null;
  }

  public void setClassIdentifier(String protocol) throws RemoteException {
  }

  public String getPlatform() throws ServiceException, RemoteException {
    return null;
  }

  public void setPlatform(String platform) throws ServiceException, RemoteException {
  }

  public void setMachine(String machineName) throws ServiceException, RemoteException {
  }

  public String getMachine() throws ServiceException, RemoteException {
    return null;
  }

  /**
   * Unlike getProperties, getServers, getServed and getDataPackages, this getter returns null
   * rather than an empty list. So do the service type objects, compute tasks, deployed components,
   * property groups, software groups, software trees and the dependent and depends-on component
   * getters, so callers must check for null before iterating.
   */
  public List getSourceConnections() throws ServiceException, RemoteException {
    return null;
  }

  public void addSourceConnection(ConnectionInterface connection) throws ServiceException, RemoteException {
  }

  public void removeSourceConnection(ConnectionInterface connection) throws ServiceException, RemoteException {
  }

  /**
   * Always reports unlicensed; setIsLicensed does not change that.
   */
  public boolean getIsLicensed() throws ServiceException, RemoteException {
    return false;
  }

  public void setIsLicensed(boolean value) throws ServiceException, RemoteException {
  }

	public List getServiceTypeObjects()
	  throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
    return null;
	}
	
  public void addServiceType(ServiceTypeInterface serviceType) throws ServiceException, RemoteException {
  }

  public void removeServiceType(ServiceTypeInterface serviceType) throws ServiceException, RemoteException {
  }

  /**
   * gotoServer is ignored, so the result is null whatever is passed.
   */
  public List getComputeTasks(boolean gotoServer) throws ServiceException, RemoteException {
    return null;
  }

  public void addComputeTask(MetadataInterface task) throws ServiceException, RemoteException {
  }

  public void removeComputeTask(MetadataInterface task) throws ServiceException, RemoteException {
  }

	/**
	 * No authentication type is kept; the setter below discards its argument.
	 */
	public String getAuthenticationType()
	  throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
    return null;
	}
	public void setAuthenticationType(String authType)
	  throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
	}
	
  public void addDataPackage(DeployedDataPackageInterface dataPackage) throws ServiceException, RemoteException {
  }

  public void removeDataPackage(DeployedDataPackageInterface dataPackage) throws ServiceException, RemoteException {
  }

	public String getInstallationLocation()
	  throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
    return null;
	}
	
  public void setInstallationLocation(String location) throws ServiceException, RemoteException {
  }

  public void addDeployedComponent(ServerInterface server) throws ServiceException, RemoteException {
  }

  public void addPropertyGroup(PropertyGroupInterface group) throws ServiceException, RemoteException {
  }

  public void addSoftwareGroup(GroupInterface group) throws ServiceException, RemoteException {
  }

  public void addSoftwareTree(FolderInterface folder) throws ServiceException, RemoteException {
  }

  public List getDeployedComponents() throws ServiceException, RemoteException {
    return null;
  }

  /**
   * The version numbers read as 0 and the descriptive strings below (product, vendor, spec and
   * software version) as null; their setters keep nothing.
   */
  public int getMajor() throws ServiceException, RemoteException {
    return 0;
  }

  public int getMinor() throws ServiceException, RemoteException {
    return 0;
  }

  public String getProductIdentifier() throws ServiceException, RemoteException {
    return null;
  }

  public String getProductName() throws ServiceException, RemoteException {
    return null;
  }

  public List getPropertyGroups() throws ServiceException, RemoteException {
    return null;
  }

  public SoftwareComponentAttributes getSoftwareComponentAttributes() throws ServiceException, RemoteException {
    return null;
  }

  public List getSoftwareGroups() throws ServiceException, RemoteException {
    return null;
  }

  public List getSoftwareTrees() throws ServiceException, RemoteException {
    return null;
  }

  public String getSoftwareVersion() throws ServiceException, RemoteException {
    return null;
  }

  public String getSpecVendor() throws ServiceException, RemoteException {
    return null;
  }

  public String getSpecVersion() throws ServiceException, RemoteException {
    return null;
  }

  public String getVendor() throws ServiceException, RemoteException {
    return null;
  }

  public String getVendorIdentifier() throws ServiceException, RemoteException {
    return null;
  }

  public void removeDeployedComponent(ServerInterface server) throws ServiceException, RemoteException {
  }

  public void removePropertyGroup(PropertyGroupInterface group) throws ServiceException, RemoteException {
  }

  public void removeSoftwareGroup(GroupInterface group) throws ServiceException, RemoteException {
  }

  public void removeSoftwareTree(FolderInterface folder) throws ServiceException, RemoteException {
  }

  // ----- Set methods --------------------------------------------------------

  public void setDeployedComponents(List servers) throws ServiceException, RemoteException {
  }

  public void setMajor(int major) throws ServiceException, RemoteException {
  }

  public void setMinor(int minor) throws ServiceException, RemoteException {
  }

  public void setProductIdentifier(String productIdentifier) throws ServiceException, RemoteException {
  }

  public void setProductName(String productName) throws ServiceException, RemoteException {
  }

  public void setPropertyGroups(List groups) throws ServiceException, RemoteException {
  }

  public void setSoftwareComponentAttributes(SoftwareComponentAttributes attributes) throws ServiceException, RemoteException {
  }

  public void setSoftwareGroups(List groups) throws ServiceException, RemoteException {
  }

  public void setSoftwareTrees(List folders) throws ServiceException, RemoteException {
  }

  public void setSoftwareVersion(String version) throws ServiceException, RemoteException {
  }

  public void setSpecVendor(String specVendor) throws ServiceException, RemoteException {
  }

  public void setSpecVersion(String specVersion) throws ServiceException, RemoteException {
  }

  public void setVendor(String vendor) throws ServiceException, RemoteException {
  }

  public void setVendorIdentifier(String vendorIdentifier) throws ServiceException, RemoteException {
  }

  public List getDependentComponents() throws ServiceException, RemoteException {
    return (null);
  }

  public List getDependsOnComponents() throws ServiceException, RemoteException {
    return (null);
  }

  /*--------------------------------------------------*/

  static final long serialVersionUID = -769406223110444952L;

  /**
   * Holds the class object passed to the Folder constructors; it stays null until the first
   * constructor call sets it.
   */
  static Class ldapHttpServerClass;

  /**
   * Loads a class by name; a missing class becomes NoClassDefFoundError with the
   * ClassNotFoundException attached as its cause.
   */
  static Class classForName(String className)
  {
	try
	{
		return (Class.forName(className));
	}
	catch (ClassNotFoundException e)
	{
		throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(e);
	}
  }


}
