/*
 * Wraps a server component stored in a metadata repository and exposes, through ServerInterface,
 * its host, port, protocol, properties, related servers, service types, data packages, compute
 * tasks, machine and licensing. Each accessor casts the inherited _repositoryObject to
 * DeployedComponent and reads or edits one of its association lists. Returned entities are wrapped
 * through _repository.factoryProcess, often with a fallback to a generic Metadata bound to the
 * same repository. Reads are guarded by _isReadCompatible and most writes by _isCompatible. The
 * public wrapping constructors declare a compatible range through setCompatibility, while the
 * creating constructor sets both flags to true directly. Apart from getType, accessors dereference
 * _repositoryObject without a null check, so an instance must wrap or create a component before
 * use.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.remote.AbstractTransformation;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.AuthenticationDomain;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.COMConnection;
import com.ralnoro.metadata.remote.Connection;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SASClientConnection;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.ServiceType;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Level;

/**
 * Server-specific accessors layered on the software-component wrapper it extends; each method
 * works on the DeployedComponent held in the inherited _repositoryObject.
 */
@SASScope
public class OMRServer extends OMRSoftwareComponent implements ServerInterface,java.io.Serializable
{
	/**
	 * Fixed stream identifier, so serialized instances stay readable for as long as this value is
	 * unchanged.
	 */
	static final long serialVersionUID = -1844720018565837832L;
	/**
	 * Initial capacity of the empty fallback lists returned when a lookup yields nothing. These
	 * lists stay mutable, unlike the Collections.EMPTY_LIST returned by some other getters.
	 */
	private static final int EMPTY_LIST_INIT = 1;
	
	/**
	 * Lower bound, 0.0, of the usage range that the public wrapping constructors pass to
	 * setCompatibility.
	 */
	transient public static final com.ralnoro.util.UsageVersion OLDEST_VERSION = new com.ralnoro.util.UsageVersion(0, 0);
	/**
	 * Version 1.0, encoded into every newly created component and reported in each
	 * VersionIncompatibleException raised here.
	 */
	transient public static final com.ralnoro.util.UsageVersion CURRENT_VERSION = new com.ralnoro.util.UsageVersion(1, 0);

	
	/**
	 * Default constructor.
	 */
	public OMRServer() throws RemoteException
	{
		// Passes OMRServer.class as the domain type; unlike the wrapping constructors, this one
		// sets no compatibility range.
		super(OMRServer.class);
	}
	
	public OMRServer(com.ralnoro.metadata.remote.DeployedComponent component)
    throws RemoteException
    {
        // Wraps an existing component, then declares 0.0 through 1.0 as the compatible usage range
        // via setCompatibility.
        super(component, OMRServer.class);
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }
    
	/**
	 * Same wrapping and range as the DeployedComponent overload, taking the implementation type.
	 */
	public OMRServer(com.ralnoro.metadata.remote.impl.DeployedComponentImpl component)
	throws RemoteException
	{
		super(component, OMRServer.class);
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}
	
	/**
	 * Stub-typed variant of the same wrapping; the compatibility range is set identically.
	 */
	public OMRServer(com.ralnoro.metadata.remote.impl.DeployedComponentImpl_Stub component)
	throws RemoteException
	{
		super(component, OMRServer.class);
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}
	
	/**
	 * ServerComponentImpl variant; same wrapping and the same 0.0 to 1.0 range.
	 */
	public OMRServer(com.ralnoro.metadata.remote.impl.ServerComponentImpl component)
	throws RemoteException
	{
		super(component, OMRServer.class);
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}
	
	/**
	 * ServerComponentImpl_Stub variant; same wrapping and range.
	 */
	public OMRServer(com.ralnoro.metadata.remote.impl.ServerComponentImpl_Stub component)
	throws RemoteException
	{
		super(component, OMRServer.class);
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}
	
	/**
	 * Creates a new server component named name in repos, optionally filed under parent, by
	 * delegating to the protected creating constructor with OMRServer.class.
	 */
	public OMRServer(RepositoryInterface repos, String name, FolderInterface parent)
	throws RemoteException
	{
		this(repos, name, parent, OMRServer.class);
	}
	
	/**
	 * Protected constructor for subclasses; does not set the compatibility range.
	 * @param domainType The class passed on to the superclass.
	 */
	protected OMRServer(java.lang.Class domainType) throws RemoteException
	{
		super(domainType);
	}
	
	/**
	 * Wrapping constructors for subclasses: they pass the subclass's domain type and leave
	 * setCompatibility to the caller.
	 */
	protected OMRServer(com.ralnoro.metadata.remote.DeployedComponent component,
                      java.lang.Class domainType) throws RemoteException
    {
        super(component, domainType);
    }

	protected OMRServer(com.ralnoro.metadata.remote.impl.DeployedComponentImpl component,
    java.lang.Class domainType)
    throws RemoteException
	{
		super(component, domainType);
	}
	
	protected OMRServer(com.ralnoro.metadata.remote.impl.DeployedComponentImpl_Stub component,
    java.lang.Class domainType)
    throws RemoteException
	{
		super(component, domainType);
	}
	
	protected OMRServer(com.ralnoro.metadata.remote.impl.ServerComponentImpl component,
    java.lang.Class domainType)
    throws RemoteException
	{
		super(component, domainType);
	}
	
	protected OMRServer(com.ralnoro.metadata.remote.impl.ServerComponentImpl_Stub component,
    java.lang.Class domainType)
    throws RemoteException
	{
		super(component, domainType);
	}
	
	protected OMRServer(RepositoryInterface repos, String name, FolderInterface parent,
    java.lang.Class domainType)
    throws RemoteException
    {
        // The superclass is built empty; the repository object is attached further down.
        super(domainType);
        // Both repos and name are required, while parent may be null.
        if((repos == null) || (name == null))
            throw new IllegalArgumentException();
        
        // Create a new metadata repository object.
        ServerComponent dc = null;
        try {
            // repos must also implement OMIRepositoryInterface, or this cast throws
            // ClassCastException before anything is created. The created object is then cast to
            // ServerComponent.
            dc =
                (ServerComponent) ((OMIRepositoryInterface) repos).
                createMetadata(name, "ServerComponent");
            // Set the usage version.
            dc.setUsageVersion(CURRENT_VERSION.encode());
            // Set the compatibility flags.
            _isCompatible = true;
            // A freshly created object carries CURRENT_VERSION, so it is marked both read and
            // write compatible without any range check.
            _isReadCompatible = true;
        }
        catch(ServiceException ex) {
		    // A repository failure during creation aborts construction as an unchecked exception,
		    // because the constructor declares only RemoteException.
		    throw new RuntimeException(ex);
        }
        _repositoryObject = dc;
		// Flag value 2 is the state in which setName performs a rename.
		_repositoryFlag = 2;
        setRepository(repos);
		
		// If a parent folder was supplied, add the return object to the folder.
		// If the add fails, delete the new object.
		if(parent != null) {
			try {
				// If adding to the folder fails, the just-created repository object is deleted
				// before the exception is rethrown unchecked.
				parent.addItem(this);
			}
            catch(ServiceException ex) {
                dc.delete();
                throw new RuntimeException(ex.getMessage(), ex);
			}
		}
    }
    
    /**
	 * @return the object type for this object.  If the repository object
	 *		is not null, then this method will return the PublicType value
	 *		of the DeployedComponent.
	 * @throws RemoteException if an RMI failure occurs.
	 */
	public String getType() throws RemoteException
	{
		// Returns PublicType when it is non-blank. A null, empty or whitespace-only value such as
		// "  " falls back to "Server", as does a wrapper with no repository object.
		if(_repositoryObject != null) {
			DeployedComponent dc = (DeployedComponent) _repositoryObject;
			if(dc.getPublicType() != null && dc.getPublicType().trim().length() > 0)
				return dc.getPublicType();
		}
		return "Server";
	}

	public String getHost() throws ServiceException, RemoteException
	{
		checkPulse(true);
		// Reads require _isReadCompatible; otherwise the exception reports CURRENT_VERSION against
		// this object's own usage version.
		if(!_isReadCompatible) {
			throw new VersionIncompatibleException(getClass().getName(),
				CURRENT_VERSION, this.getUsageVersion());
		}
		// Result stays "" when no TCP/IP or SASClientConnection exists.
		String result = "";
		
		DeployedComponent server = (DeployedComponent)_repositoryObject;
		
		try
		{
			AssociationList ass = server.getSourceConnections();
			
			java.util.Iterator enumeration = ass.iterator();
			
			// The loop stops at the first host or address that is not "localhost"; if all are
			// "localhost", the last one seen is kept. For example, [TCP/IP localhost, client
			// hostA] yields hostA, while [TCP/IP localhost] alone yields localhost.
			while(enumeration.hasNext())
			{
				Connection con = (Connection)enumeration.next();
				// Connections of other types, such as COMConnection, are ignored here, although
				// setHost updates them.
				if(con instanceof TCPIPConnection)
				{
					result = ((TCPIPConnection)con).getHostName();
					if(!result.equals("localhost"))
						break;
				}
				else if(con instanceof SASClientConnection)
				{
					result = ((SASClientConnection)con).getRemoteAddress();
					if(!result.equals("localhost"))
						break;
				}
			}
		}
		catch(MdException ex)
		{
			// Repository errors are logged at WARN and swallowed, so the caller gets whatever host
			// was found before the failure, possibly "".
			logThrowable(Level.WARN, RB.getStringResource("Metadata.accessexcept.msg.txt"),
			"com.ralnoro.services.information.metadata.OMRServer", ex);
		}
		return result;
	}
	
	public void setHost(String host) throws ServiceException, RemoteException
	{
		// No compatibility check is made. Every TCP/IP, SASClientConnection and COMConnection
		// receives the new host, not just the first one.
		checkPulse(true);
		String result = "";
		
		DeployedComponent server = (DeployedComponent)_repositoryObject;
		
		try
		{
			AssociationList ass = server.getSourceConnections();
			
			java.util.Iterator enumeration = ass.iterator();
			
			while(enumeration.hasNext())
			{
				Connection con = (Connection)enumeration.next();
				
				if(con instanceof TCPIPConnection)
				{
					((TCPIPConnection)con).setHostName(host);
				}
				else if(con instanceof SASClientConnection)
				{
					((SASClientConnection)con).setRemoteAddress(host);
				}
				else if(con instanceof COMConnection)
					((COMConnection)con).setHostName(host);
			}
		}
		catch(MdException ex)
		{
			// Errors are only logged, so connections updated before a failure keep the new host.
			logThrowable(Level.WARN, RB.getStringResource("Metadata.accessexcept.msg.txt"),
			"com.ralnoro.services.information.metadata.OMRServer", ex);
		}		   
	}

	public int getTcpPort() throws ServiceException, RemoteException
	{
		checkPulse(true);
		if(!_isReadCompatible) {
			throw new VersionIncompatibleException(getClass().getName(),
				CURRENT_VERSION, this.getUsageVersion());
		}
		
		DeployedComponent server = (DeployedComponent)_repositoryObject;
		
		try
		{
			AssociationList ass = server.getSourceConnections();
			
			java.util.Iterator enumeration = ass.iterator();
			
			// Returns the port of the first TCP/IP or SASClientConnection in list order, even a
			// localhost one that getHost would pass over.
			while(enumeration.hasNext())
			{
				Connection con = (Connection)enumeration.next();
				if(con instanceof TCPIPConnection)
				{
					return ((TCPIPConnection)con).getPort();
				}
				else if(con instanceof SASClientConnection)
				{
					return ((SASClientConnection)con).getPort();
				}
			}
		}
		catch(MdException ex)
		{
			logThrowable(Level.WARN, RB.getStringResource("Metadata.accessexcept.msg.txt"),
			"com.ralnoro.services.information.metadata.OMRServer", ex);
		}		
		// -1 means that no such connection exists or that a repository error was logged.
		return -1;
	}
	
	public void setTcpPort(int val) throws ServiceException, RemoteException
	{
		checkPulse(true);
		// not supported
	}
	
	public java.util.List getDomains() throws ServiceException, RemoteException
	{
		checkPulse(true);
		java.util.ArrayList result = null;
		
		DeployedComponent server = (DeployedComponent)_repositoryObject;
		
		try
		{
			// Collects the authentication domain name of each source connection in list order.
			// Connections without a domain are skipped, and a domain shared by two connections
			// appears twice. No compatibility check is made.
			AssociationList connList = server.getSourceConnections();
			
			result = new java.util.ArrayList(connList.size());
			
			java.util.Iterator enumeration = connList.iterator();
			
			while(enumeration.hasNext()) {
				Connection connection = (Connection)enumeration.next();
				AuthenticationDomain dom = connection.getDomain();
				
				if(dom != null)
					result.add(dom.getName());
			}
		}
		catch(MdException e)
		{
			// On a repository error, any partly filled list is replaced by an empty one, so
			// callers never see a partial result or null.
			result = new java.util.ArrayList(EMPTY_LIST_INIT);
			logThrowable(Level.WARN, RB.getStringResource("Metadata.accessexcept.msg.txt"),
			"com.ralnoro.services.information.metadata.OMRServer", e);
		}
		
		return result;
	}
	
	public String getApplicationProtocol() throws ServiceException, RemoteException
	{
		checkPulse(true);
		if(!_isReadCompatible) {
			throw new VersionIncompatibleException(getClass().getName(),
				CURRENT_VERSION, this.getUsageVersion());
		}
		
		DeployedComponent server = (DeployedComponent)_repositoryObject;
		
		try
		{
			AssociationList ass = server.getSourceConnections();
			
			java.util.Iterator enumeration = ass.iterator();
			
			// Only the first source connection, of any type, is consulted.
			if(enumeration.hasNext())
			{
				Connection connection = (Connection)enumeration.next();
				return connection.getApplicationProtocol();
			}
			
		} catch(MdException e) {
			logThrowable(Level.WARN, RB.getStringResource("Metadata.accessexcept.msg.txt"),
				"com.ralnoro.services.information.metadata.OMRServer", e);
		}		
		
		// null means there are no connections or a repository error was logged.
		return null;
	}
	
	public void setApplicationProtocol(String value) throws ServiceException, RemoteException
	{
		checkPulse(true);
		
		DeployedComponent server = (DeployedComponent)_repositoryObject;
		
		try
		{
			AssociationList ass = server.getSourceConnections();
			
			java.util.Iterator enumeration = ass.iterator();
			
			// Sets the protocol on every source connection regardless of type; no compatibility
			// check is made.
			while(enumeration.hasNext())
			{
				Connection connection = (Connection)enumeration.next();
				connection.setApplicationProtocol(value);
			}
		} catch(MdException e) {
			logThrowable(Level.WARN, RB.getStringResource("Metadata.accessexcept.msg.txt"),
				"com.ralnoro.services.information.metadata.OMRServer", e);
		}   
		
	}
	
	/**
	 * getProperties -
	 *
	 *		@return  List of MetadataInterface objects for the properties.
	 *		
	 */
	public List getProperties() throws ServiceException, RemoteException {
		checkPulse(true);
		if (! _isReadCompatible)
			throw new VersionIncompatibleException(getClass().getName(),
				CURRENT_VERSION, this.getUsageVersion());
	
		try {
			DeployedComponent server = (DeployedComponent) _repositoryObject;
			AssociationList propList = server.getProperties();
			List results = new ArrayList(propList.size());
			java.util.Iterator propIt = propList.iterator();
			
			while (propIt.hasNext()) {
				Property prop = (Property) propIt.next();
				// When the factory returns null, a generic Metadata bound to the same repository
				// is used instead, so the list holds no nulls and keeps association order.
				MetadataInterface mi = _repository.factoryProcess(prop);
				
				if(mi == null) {
					mi = new com.ralnoro.services.information.metadata.Metadata(prop);
					mi.setRepository(_repository);
				}
				results.add(mi);
			} // end while
			
			return results;
		} // end try
		catch(MdException ex) {
			// Repository failures are rethrown as ServiceException here rather than logged, unlike
			// the connection getters.
			throw new ServiceException(ex, RB.getStringResource("OMRServer.propertyerror.ex.txt"));
		} // end catch
	}

	public com.ralnoro.services.information.metadata.PropertyInterface getProperty(String name)
		throws ServiceException, RemoteException
	{
		checkPulse(true);
		if(!_isReadCompatible) {
			throw new VersionIncompatibleException(getClass().getName(),
				CURRENT_VERSION, this.getUsageVersion());
		}
		
		try {
			DeployedComponent server = (DeployedComponent)_repositoryObject;
			AssociationList propList = server.getProperties();
			java.util.Iterator propIt = propList.iterator();
			
			while(propIt.hasNext()) {
				Property prop = (Property)propIt.next();
				// Matching is case-insensitive and stops at the first hit, and name must not be
				// null. The match is wrapped directly in OMRProperty rather than through the
				// factory, and null is returned when nothing matches.
				if(name.equalsIgnoreCase(prop.getPropertyName())) {
					PropertyInterface mi = new OMRProperty(prop);
					return mi;
				}
			}
		}
		catch(MdException ex) {
			throw new ServiceException(ex, RB.getStringResource("OMRServer.propertyerror.ex.txt"));
		}
		
		return null;
	}

	public List getProperties(String name) throws ServiceException, RemoteException
	{
		checkPulse(true);
		if(!_isReadCompatible) {
			throw new VersionIncompatibleException(getClass().getName(),
				CURRENT_VERSION, this.getUsageVersion());
		}
		
		try {
			DeployedComponent server = (DeployedComponent)_repositoryObject;
			AssociationList propList = server.getProperties();
			List results = new ArrayList(propList.size());
			java.util.Iterator propIt = propList.iterator();
			
			while(propIt.hasNext()) {
				Property prop = (Property)propIt.next();
				// Returns every case-insensitive match, so properties named Port and PORT both
				// match "port". Each match is wrapped as in getProperties().
				if(name.equalsIgnoreCase(prop.getPropertyName())) {
					MetadataInterface mi = _repository.factoryProcess(prop);
					if(mi == null) {
						mi = new com.ralnoro.services.information.metadata.Metadata(prop);
						mi.setRepository(_repository);
					}
					results.add(mi);
				}
			}
			
			return results;
		}
		catch(MdException ex) {
			throw new ServiceException(ex, RB.getStringResource("OMRServer.propertyerror.ex.txt"));
		}
	}
	
	public void addProperty(com.ralnoro.services.information.metadata.PropertyInterface property)
		throws ServiceException, RemoteException
	{
		checkPulse(true);
		try {
			DeployedComponent server = (DeployedComponent)_repositoryObject;
			AssociationList props = server.getProperties();
			// Appends the property's repository entity to this component's property association;
			// neither compatibility flag is checked.
			props.add(property.getRepositoryEntity());
		}
		catch(MdException ex) {
			throw new ServiceException(ex, ex.getMessage());
		}
	}
	
	public void removeProperty(com.ralnoro.services.information.metadata.PropertyInterface property)
		throws ServiceException, RemoteException
	{
		checkPulse(true);
		try {
			DeployedComponent server = (DeployedComponent)_repositoryObject;
			AssociationList props = server.getProperties();
			java.util.Iterator propIt = props.iterator();
			
			while(propIt.hasNext()) {
				Property nextProp = (Property)propIt.next();
				// Matches by comparing FQID with getReposId and removes only the first match; the
				// break also ends iteration right after the list has been modified.
				if(nextProp.getFQID().equals(property.getReposId())) {
					props.remove(nextProp);
					break;
				}
			}
		}
		catch(MdException ex) {
			throw new ServiceException(ex, ex.getMessage());
		}
	}
	
	public java.util.List getServers() throws ServiceException, RemoteException
	{
		checkPulse(true);
		if(!_isReadCompatible) {
			throw new VersionIncompatibleException(getClass().getName(),
				CURRENT_VERSION, this.getUsageVersion());
		}
		
		List results = null;
		
		try {
			DeployedComponent server = (DeployedComponent)_repositoryObject;
			// Reads the using association and wraps each component with the same Metadata fallback
			// as getProperties.
			AssociationList usingList = server.getUsingComponents();
			results = new java.util.ArrayList(usingList.size());
			java.util.Iterator usingIt = usingList.iterator();
			
			while(usingIt.hasNext()) {
				DeployedComponent nextServer = (DeployedComponent)usingIt.next();
				MetadataInterface mi = _repository.factoryProcess(nextServer);
				if(mi == null) {
					mi = new com.ralnoro.services.information.metadata.Metadata(nextServer);
					mi.setRepository(_repository);
				}
				results.add(mi);
			}
		}
		catch(MdException ex) {
			throw new ServiceException(ex, RB.getStringResource("OMRServer.servererror.ex.txt"));
		}
		finally {
			if(results == null)
				results = new java.util.ArrayList(EMPTY_LIST_INIT);
		}
		
		return results;
	}

	public void addServer(ServerInterface server) throws ServiceException, RemoteException
	{
		checkPulse(true);
		try {
			DeployedComponent dserver = (DeployedComponent)_repositoryObject;
			AssociationList usingList = dserver.getUsingComponents();
			// Adds the other server's repository entity to this component's using association; no
			// compatibility flag is checked.
			usingList.add(server.getRepositoryEntity());
		}
		catch(MdException ex) {
			throw new ServiceException(ex, RB.getStringResource("OMRServer.servererror.ex.txt"));
		}
	}

	public void removeServer(ServerInterface server) throws ServiceException, RemoteException
	{
		checkPulse(true);
		try {
			DeployedComponent dserver = (DeployedComponent)_repositoryObject;
			AssociationList usingList = dserver.getUsingComponents();
			java.util.Iterator usingIt = usingList.iterator();
			
			while(usingIt.hasNext()) {
				CMetadata cm = (CMetadata)usingIt.next();
				// Removal matches FQID against getReposId and stops at the first match, like
				// removeProperty.
				if(cm.getFQID().equals(server.getReposId())) {
					usingList.remove(cm);
					break;
				}
			}
		}
		catch(MdException ex) {
			throw new ServiceException(ex, RB.getStringResource("OMRServer.servererror.ex.txt"));
		}
	}

	public java.util.List getServed() throws ServiceException, RemoteException
	{
		checkPulse(true);
		if(!_isReadCompatible) {
			throw new VersionIncompatibleException(getClass().getName(),
				CURRENT_VERSION, this.getUsageVersion());
		}
		
		List results = null;
		
		try {
			DeployedComponent server = (DeployedComponent)_repositoryObject;
			// Same as getServers but reads the used-by association, the opposite direction.
			AssociationList usingList = server.getUsedByComponents();
			results = new java.util.ArrayList(usingList.size());
			java.util.Iterator usingIt = usingList.iterator();
			
			while(usingIt.hasNext()) {
				DeployedComponent nextServer = (DeployedComponent)usingIt.next();
				MetadataInterface mi = _repository.factoryProcess(nextServer);
				if(mi == null) {
					mi = new com.ralnoro.services.information.metadata.Metadata(nextServer);
					mi.setRepository(_repository);
				}
				results.add(mi);
			}
		}
		catch(MdException ex) {
			throw new ServiceException(ex, RB.getStringResource("OMRServer.servererror.ex.txt"));
		}
		finally {
			if(results == null)
				results = new java.util.ArrayList(EMPTY_LIST_INIT);
		}
		
		return results;
	}

	public void addServed(ServerInterface server) throws ServiceException, RemoteException
	{
		checkPulse(true);
		try {
			DeployedComponent dserver = (DeployedComponent)_repositoryObject;
			AssociationList usingList = dserver.getUsedByComponents();
			// Adds to the used-by association, mirroring addServer.
			usingList.add(server.getRepositoryEntity());
		}
		catch(MdException ex) {
			throw new ServiceException(ex, RB.getStringResource("OMRServer.servererror.ex.txt"));
		}
	}

	public void removeServed(ServerInterface server) throws ServiceException, RemoteException
	{
		checkPulse(true);
		try {
			DeployedComponent dserver = (DeployedComponent)_repositoryObject;
			AssociationList usingList = dserver.getUsedByComponents();
			java.util.Iterator usingIt = usingList.iterator();
			
			while(usingIt.hasNext()) {
				CMetadata cm = (CMetadata)usingIt.next();
				// First FQID match only, as in removeServer.
				if(cm.getFQID().equals(server.getReposId())) {
					usingList.remove(cm);
					break;
				}
			}
		}
		catch(MdException ex) {
			throw new ServiceException(ex, RB.getStringResource("OMRServer.servererror.ex.txt"));
		}
	}
	
	public List getServiceTypes() throws ServiceException, RemoteException
	{
		checkPulse(true);
		if(!_isReadCompatible) {
			throw new VersionIncompatibleException(getClass().getName(),
				CURRENT_VERSION, this.getUsageVersion());
		}
		
		List result = null;
		
		try {
			DeployedComponent dserver = (DeployedComponent)_repositoryObject;
			AssociationList typeList = dserver.getServiceTypes();
			
			result = new java.util.ArrayList(typeList.size());
			
			java.util.Iterator typeIt = typeList.iterator();
			
			while(typeIt.hasNext()) {
				ServiceType nextType = (ServiceType)typeIt.next();
				// Only service type names are returned; getServiceTypeObjects returns the wrapped
				// objects for the same association.
				result.add(nextType.getName());
			}
		}
		catch(MdException ex) {
			// Unlike the connection getters, a failure here is thrown as ServiceException.
			throw new ServiceException(ex, RB.getStringResource("Metadata.accessexcept.msg.txt"));
		}
		finally {
			if(result == null)
				result = new java.util.ArrayList(EMPTY_LIST_INIT);
		}
		
		return result;
	}

	/**
	 * 	getDataPackages -
	 *
	 *		@return 	The list of DataPackages associated with this DeployedComponent.
	 *		@throws		ServiceException
	 *		@throws 	RemoteException
	 */
	public List getDataPackages() throws ServiceException, RemoteException
	{
		checkPulse(true);
		if(!_isReadCompatible) {
			throw new VersionIncompatibleException(getClass().getName(),
				CURRENT_VERSION, this.getUsageVersion());
		}
		
		List result = null;
		
		try
		{
			DeployedComponent dserver = (DeployedComponent)_repositoryObject;
			AssociationList packages =
				dserver.getDataPackages();
			result = new java.util.ArrayList(packages.size());
			java.util.Iterator it = packages.iterator();
			while(it.hasNext()) {
				Root root = (Root)it.next();
				// The factory result is added as is, without the Metadata fallback used for
				// properties and servers.
				MetadataInterface nextPackage =
					_repository.factoryProcess(root);
				result.add(nextPackage);
			}
		}
		catch(MdException ex) {
			throw new ServiceException(ex, RB.getStringResource("Metadata.accessexcept.msg.txt"));
		}
		finally {
			if(result == null)
				result = new java.util.ArrayList(EMPTY_LIST_INIT);
		}
		
		return result;
	}
	
	public void addDataPackage(DeployedDataPackageInterface dataPackage)
		throws ServiceException, RemoteException
	{
		checkPulse(true);
		// Changing data packages needs _isCompatible, the write flag, rather than the read flag
		// that the getters check.
		if(!_isCompatible) {
			throw new VersionIncompatibleException(getClass().getName(),
				CURRENT_VERSION, this.getUsageVersion());
		}
		
		try {
			DeployedComponent dserver = (DeployedComponent)_repositoryObject;
			AssociationList packages =
				dserver.getDataPackages();
			packages.add(dataPackage.getRepositoryEntity());
		} catch(MdException ex) {
			throw new ServiceException(ex, RB.getStringResource("Metadata.accessexcept.msg.txt"));
		}
	}
	
	public void removeDataPackage(DeployedDataPackageInterface dataPackage)
		throws ServiceException, RemoteException
	{
		checkPulse(true);
		if(!_isCompatible) {
			throw new VersionIncompatibleException(getClass().getName(),
				CURRENT_VERSION, this.getUsageVersion());
		}
		
		try {
			DeployedComponent dserver = (DeployedComponent)_repositoryObject;
			AssociationList packages =
				dserver.getDataPackages();
			
			// Removes by the association list's equality on the entity rather than by scanning
			// FQIDs as removeProperty does.
			packages.remove(dataPackage.getRepositoryEntity());
		} catch(MdException ex) {
			throw new ServiceException(ex, RB.getStringResource("Metadata.accessexcept.msg.txt"));
		}
	}
	
	public List getConnectionProperties() throws ServiceException, RemoteException
	{
		checkPulse(true);
		if(!_isReadCompatible) {
			throw new VersionIncompatibleException(getClass().getName(),
				CURRENT_VERSION, this.getUsageVersion());
		}
		
		List result = null;
		
		DeployedComponent server = (DeployedComponent)_repositoryObject;
		
		try
		{
			AssociationList ass = server.getSourceConnections();
			
			java.util.Iterator enumeration = ass.iterator();
			
			// Uses the first TCP/IP or SASClientConnection in list order, like getTcpPort, and
			// wraps its properties through the factory with no fallback.
			while(enumeration.hasNext())
			{
				Connection con = (Connection)enumeration.next();
				if(con instanceof TCPIPConnection)
				{
					AssociationList properties = con.getProperties();
					result = new java.util.ArrayList(properties.size());
					java.util.Iterator propIt = properties.iterator();
					while(propIt.hasNext()) {
						Property prop = (Property)propIt.next();
						MetadataInterface mi =
							_repository.factoryProcess(prop);
						result.add(mi);
					}
					// Breaking here means properties of later connections are never read.
					break;
				}
				else if(con instanceof SASClientConnection)
				{
					AssociationList properties = con.getProperties();
					java.util.Iterator propIt = properties.iterator();
					result = new java.util.ArrayList(properties.size());
					while(propIt.hasNext()) {
						Property prop = (Property)propIt.next();
						MetadataInterface mi =
							_repository.factoryProcess(prop);
						result.add(mi);
					}
					break;
				}
			}
		}
		catch(MdException ex)
		{
			logThrowable(Level.WARN, RB.getStringResource("Metadata.accessexcept.msg.txt"),
			"com.ralnoro.services.information.metadata.OMRServer", ex);
		}
		finally {
			// The fallback matters here, because the catch does not throw. With no matching
			// connection, or an error before the list was built, an empty mutable list is
			// returned; an error mid-loop returns the partial list.
			if(result == null)
				result = new java.util.ArrayList(EMPTY_LIST_INIT);
		}
		
		return result;
	}
	
	public com.ralnoro.services.information.metadata.SoftwareComponentInterface getDescriptiveComponent()
		throws ServiceException, RemoteException
	{
		checkPulse(true);
		// return a descriptive component if one exists
		if(!_isReadCompatible) {
			throw new VersionIncompatibleException(getClass().getName(),
				CURRENT_VERSION, this.getUsageVersion());
		}
		
		DeployedComponent server = (DeployedComponent)_repositoryObject;
		
		try
		{
			SoftwareComponent softCom = server.getDescriptiveComponent();
			// Returns whatever the repository factory maps the descriptive component to, cast to
			// SoftwareComponentInterface.
			return (SoftwareComponentInterface)_repository.factoryProcess(softCom);
		} catch(MdException ex) {
			throw new ServiceException(ex, ex.getMessage());
		}
	}
	
	public void setMachine(String machineName)
		throws RemoteException
	{
		// Neither checkPulse nor a compatibility check runs here.
		DeployedComponent server = (DeployedComponent)_repositoryObject;
		
		try
		{
			
			com.ralnoro.services.information.Filter filter = new com.ralnoro.services.information.Filter();
			com.ralnoro.services.information.FilterComponent fc =
					new com.ralnoro.services.information.FilterComponent("Name",
						0,
						machineName);
			filter.setType("Machine");
			filter.setFilterComponent(fc);
			// Searches for Machine objects using the Name filter with comparison code 0.
			List machineList = _repository.search(filter);
			if(machineList != null && machineList.size() > 0) {
				// When several machines share the name, only the first search result is linked.
				MetadataInterface mi = (MetadataInterface)machineList.get(0);
				com.ralnoro.metadata.remote.Machine machine = (com.ralnoro.metadata.remote.Machine)mi.getRepositoryEntity();
				server.setAssociatedMachine(machine);
			}
			else {
				// No match creates a new Machine named machineName, which is then linked.
				com.ralnoro.metadata.remote.Machine machine =
					(com.ralnoro.metadata.remote.Machine)
						((OMIRepositoryInterface)_repository).createMetadata(machineName, "Machine");
				server.setAssociatedMachine(machine);
			}
		}
		catch(Exception ex)
		{
			// Every exception, casts included, is logged at WARN and not thrown, so the caller
			// cannot tell whether the link was made.
			logThrowable(Level.WARN, RB.getStringResource("Metadata.accessexcept.msg.txt"),
			"com.ralnoro.services.information.metadata.OMRServer", ex);
		}
	}
	
	public String getMachine()
		throws ServiceException, RemoteException
	{
		// checkPulse is not called here; only the read flag is checked.
		if(!_isReadCompatible) {
			throw new VersionIncompatibleException(getClass().getName(),
				CURRENT_VERSION, this.getUsageVersion());
		}
		DeployedComponent server = (DeployedComponent)_repositoryObject;
		
		try
		{
			com.ralnoro.metadata.remote.Machine machine = (com.ralnoro.metadata.remote.Machine)server.getAssociatedMachine();
			// null is returned when no machine is linked; a lookup failure also ends in null after
			// logging.
			if(machine == null)
				return null;
			else
				return machine.getName();
		}
		catch(Exception ex)
		{
			logThrowable(Level.WARN, RB.getStringResource("Metadata.accessexcept.msg.txt"),
			"com.ralnoro.services.information.metadata.OMRServer", ex);
		}
		return null;
	}
    
    public List getSourceConnections() throws ServiceException, RemoteException {
        // Callers get this immutable Collections.EMPTY_LIST when there are no connections, so they
        // must not add to it.
        List results = java.util.Collections.EMPTY_LIST;
        
        if(!_isReadCompatible) {
			throw new VersionIncompatibleException(getClass().getName(),
				CURRENT_VERSION, this.getUsageVersion());
		}
        
        DeployedComponent server = (DeployedComponent)_repositoryObject;
        
        try {
            // Uses the getSourceConnections(true) overload, unlike the other connection methods
            // here, and wraps each item through the factory without a fallback.
            List connList = server.getSourceConnections(true);
            if(connList.size() > 0) {
                results = new java.util.ArrayList(connList.size());
                java.util.Iterator it = connList.iterator();
                while(it.hasNext()) {
                    Object item = it.next();
                    MetadataInterface mi = _repository.factoryProcess(item);
                    results.add(mi);
                }
            }
        }
        catch(MdException ex) {
            throw new ServiceException(ex, ex.getMessage());
        }
        
        return results;
    }
    
    public void addSourceConnection(com.ralnoro.services.information.metadata.ConnectionInterface connection)
		throws ServiceException, RemoteException 
	{
        // No checkPulse call here; only the write flag is checked before the connection's entity
        // is appended.
        if(!_isCompatible) {
			throw new VersionIncompatibleException(getClass().getName(),
				CURRENT_VERSION, this.getUsageVersion());
		}
        
        DeployedComponent server = (DeployedComponent)_repositoryObject;
        
        try {
            List connList = server.getSourceConnections();
            connList.add(connection.getRepositoryEntity());
        }
        catch(MdException ex) {
            throw new ServiceException(ex, ex.getMessage());
        }
    }

    public void removeSourceConnection(ConnectionInterface connection)
		throws ServiceException, RemoteException 
	{
        DeployedComponent server = (DeployedComponent)_repositoryObject;
        if(!_isCompatible) {
			throw new VersionIncompatibleException(getClass().getName(),
				CURRENT_VERSION, this.getUsageVersion());
		}
        
        try {
            List connList = server.getSourceConnections();
            // List.remove drops only the first element equal to the connection's repository
            // entity.
            connList.remove(connection.getRepositoryEntity());
        }
        catch(MdException ex) {
            throw new ServiceException(ex, ex.getMessage());
        }
    }
    
    public boolean getIsLicensed() throws ServiceException, RemoteException {
        checkPulse(true);
        if(!_isReadCompatible) {
			throw new VersionIncompatibleException(getClass().getName(),
				CURRENT_VERSION, this.getUsageVersion());
		}
        
        DeployedComponent softcom = (DeployedComponent)_repositoryObject;
        // The repository stores the flag as an int; any nonzero value, for example 2, reads as
        // true.
        int value = softcom.getIsLicensed();
        return value == 0 ? false : true;
    }
    
    public void setIsLicensed(boolean value) throws ServiceException, RemoteException {
        checkPulse(true);
        if(!_isCompatible) {
			throw new VersionIncompatibleException(getClass().getName(),
				CURRENT_VERSION, this.getUsageVersion());
		}
        
        DeployedComponent softcom = (DeployedComponent)_repositoryObject;
        // Written back as 1 or 0, so a value read as true from 2 becomes 1 if it is set again.
        softcom.setIsLicensed(value == true ? 1 : 0);
    }
    
    public List getServiceTypeObjects() throws ServiceException, RemoteException {
        checkPulse(true);
        if(!_isReadCompatible) {
			throw new VersionIncompatibleException(getClass().getName(),
				CURRENT_VERSION, this.getUsageVersion());
		}
			
		List results = null;
        
		DeployedComponent softcom = (DeployedComponent)_repositoryObject;
		
		try {
			List typeList = softcom.getServiceTypes();
            // An empty association yields the shared immutable Collections.EMPTY_LIST rather than
            // a new list.
            if(typeList.size() > 0) {
                results = new java.util.ArrayList(typeList.size());
                java.util.Iterator it = typeList.iterator();
                while(it.hasNext()) {
                    Object item = it.next();
                    results.add(_repository.factoryProcess(item));
                }
            }
            else
                results = java.util.Collections.EMPTY_LIST;
        }
        catch(MdException ex) {
            throw new ServiceException(ex, ex.getMessage());
        }
        
        return results;
	}
    
    public void addServiceType(com.ralnoro.services.information.metadata.ServiceTypeInterface serviceType)
		throws ServiceException, RemoteException
	{
        checkPulse(true);
        if(!_isCompatible) {
			throw new VersionIncompatibleException(getClass().getName(),
				CURRENT_VERSION, this.getUsageVersion());
		}
        
        DeployedComponent softcom = (DeployedComponent)_repositoryObject;
        
        try {
            List typeList = softcom.getServiceTypes();
            // The repository entity must be a ServiceType; any other kind throws
            // ClassCastException, which is not caught here.
            ServiceType st = (ServiceType)serviceType.getRepositoryEntity();
            typeList.add(st);
        }
        catch(MdException ex) {
            throw new ServiceException(ex, ex.getMessage());
        }
    }
    
    public void removeServiceType(com.ralnoro.services.information.metadata.ServiceTypeInterface serviceType)
		throws ServiceException, RemoteException
	{
        checkPulse(true);
        if(!_isCompatible) {
			throw new VersionIncompatibleException(getClass().getName(),
				CURRENT_VERSION, this.getUsageVersion());
		}
        
        DeployedComponent softcom = (DeployedComponent)_repositoryObject;
        
        try {
            List typeList = softcom.getServiceTypes();
            ServiceType st = (ServiceType)serviceType.getRepositoryEntity();
            // List.remove drops the first element equal to the entity.
            typeList.remove(st);
        }
        catch(MdException ex) {
            throw new ServiceException(ex, ex.getMessage());
        }
    }
    
    public List getComputeTasks(boolean gotoServer) throws ServiceException, RemoteException {
        checkPulse(true);
        if(!_isReadCompatible) {
			throw new VersionIncompatibleException(getClass().getName(),
				CURRENT_VERSION, this.getUsageVersion());
		}
        
        List results = null;
        
        DeployedComponent softcom = (DeployedComponent)_repositoryObject;
        
        try {
            List taskList = null;
            // gotoServer selects the getComputeTasks(true) overload, while false uses the
            // no-argument one. Empty results come back as the immutable Collections.EMPTY_LIST.
            if(gotoServer == true)
                taskList = softcom.getComputeTasks(true);
            else
                taskList = softcom.getComputeTasks();
            if(taskList.size() > 0) {
                results = new java.util.ArrayList(taskList.size());
                java.util.Iterator it = taskList.iterator();
                while(it.hasNext()) {
                    Object item = it.next();
                    MetadataInterface mi = _repository.factoryProcess(item);
                    results.add(mi);
                }
            }
            else
                results = java.util.Collections.EMPTY_LIST;
        }
        catch(MdException ex) {
            throw new ServiceException(ex, ex.getMessage());
        }
        
        return results;
    }
    
    public void addComputeTask(MetadataInterface task) throws ServiceException, RemoteException {
        checkPulse(true);
        if(!_isCompatible) {
			throw new VersionIncompatibleException(getClass().getName(),
				CURRENT_VERSION, this.getUsageVersion());
		}
        
        DeployedComponent softcom = (DeployedComponent)_repositoryObject;
        
        try {
            List taskList = softcom.getComputeTasks();
            // A task whose entity is not an AbstractTransformation fails this cast before the list
            // is touched and is reported as IllegalArgumentException.
            AbstractTransformation at = (AbstractTransformation)task.getRepositoryEntity();
            taskList.add(at);
        }
        catch(ClassCastException ex) {
            throw new IllegalArgumentException();
        }
        catch(MdException ex) {
            throw new ServiceException(ex, ex.getMessage());
        }
    }
    
    public void removeComputeTask(MetadataInterface task) throws ServiceException, RemoteException {
        checkPulse(true);
        if(!_isCompatible) {
			throw new VersionIncompatibleException(getClass().getName(),
				CURRENT_VERSION, this.getUsageVersion());
		}
        
        DeployedComponent softcom = (DeployedComponent)_repositoryObject;
        
        try {
            List taskList = softcom.getComputeTasks();
            // Same rule as addComputeTask: a non-transformation entity becomes
            // IllegalArgumentException and nothing is removed.
            AbstractTransformation at = (AbstractTransformation)task.getRepositoryEntity();
            taskList.remove(at);
        }
        catch(ClassCastException ex) {
            throw new IllegalArgumentException();
        }
        catch(MdException ex) {
            throw new ServiceException(ex, ex.getMessage());
        }
    }
    
    public String getInstallationLocation() throws ServiceException, RemoteException {
        checkPulse(true);
        if(!_isReadCompatible) {
			throw new VersionIncompatibleException(getClass().getName(),
				CURRENT_VERSION, this.getUsageVersion());
		}
        
        DeployedComponent softcom = (DeployedComponent)_repositoryObject;
        
        // Direct pass-through of the component attribute, with no wrapping.
        return softcom.getInstallationLocation();
    }
    
    public void setInstallationLocation(String location) throws ServiceException, RemoteException {
        checkPulse(true);
        if(!_isCompatible) {
			throw new VersionIncompatibleException(getClass().getName(),
				CURRENT_VERSION, this.getUsageVersion());
		}
        
        DeployedComponent softcom = (DeployedComponent)_repositoryObject;
        
        softcom.setInstallationLocation(location);
    }

	public void setName(String value)
		throws RemoteException
	{
		checkPulse(true);
		
		// The value returned by getName() is discarded.
		getName();
		
		// Renaming happens only when _repositoryFlag is 2, the value set by the creating
		// constructor; any other value makes setName a no-op.
		switch (_repositoryFlag) {
			case 2:
				// Get a name validator and make sure no other item
				// has the same name.
				UniqueNameValidator nameValidator =
					UniqueNameValidator.getRepositoryNameValidator();
                try{
                    // A name already held by another item, as the repository name validator judges
                    // it, is rejected with IllegalArgumentException before super.setName runs.
                    if(!nameValidator.validateName(this, value))
                        throw new IllegalArgumentException(
                            Message.format(RB.getStringResource(
                            "OMRServer.DuplicateName.fmt.txt"), value)
                        );
                    super.setName(value);
                }catch (ServiceException se){
                    // Validator failures surface as RuntimeException because this method declares
                    // only RemoteException.
                    throw new RuntimeException(se.getMessage(), se);
                }
				break;

			default:
				break;
		}
	}

}
