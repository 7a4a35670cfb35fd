/*
 * Wraps a repository Connection object behind ConnectionInterface and translates between remote
 * repository entities and this package's wrapper types. The constructors either wrap an existing
 * Connection, given as interface, implementation or RMI stub, or create a new one in the
 * repository. Every accessor runs the same sequence: check a compatibility flag, call
 * checkPulse(true), cast _repositoryObject to Connection, then delegate. Getters check
 * _isReadCompatible and setters check _isCompatible. Related objects (domain, source, providers,
 * properties) go out through the repository's factoryProcess and come in through
 * getRepositoryEntity, and MdException is rethrown as ServiceException.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.AuthenticationDomain;
import com.ralnoro.metadata.remote.Connection;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.impl.ConnectionImpl;
import com.ralnoro.metadata.remote.impl.ConnectionImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The <code>OMRConnection</code> class is the implementation of the {@link ConnectionInterface}
 * for accessing a metadata repository.
 * 
 */
public class OMRConnection extends Metadata implements ConnectionInterface
{
	// attributes
	private static final long serialVersionUID = -6018511830265964979L;
	
	/**
	 * The range passed to setCompatibility by the three wrapping constructors; CURRENT_VERSION is
	 * also stamped on newly created objects and reported as the expected version in every
	 * VersionIncompatibleException.
	 */
	public static final UsageVersion OLDEST_VERSION = new UsageVersion(0,0);
	public static final UsageVersion CURRENT_VERSION = new UsageVersion(1,0);
	
	/**
	 * Constructor from superclass.
	 * @throws RemoteException
	 */
	public OMRConnection()
		throws RemoteException
	{
		// Unlike the wrapping constructors, this one does not call setCompatibility, so the
		// compatibility flags keep whatever values the superclass gives them.
		super(com.ralnoro.services.information.metadata.OMRConnection.class);
	}

	/**
	 * Constructor from base object and sets compatibility.
	 * @param baseObject
	 * @throws RemoteException
	 */
	public OMRConnection(Connection baseObject)
		throws RemoteException
	{
		// The three wrapping constructors differ only in the type of the wrapped object; each
		// declares the same supported range of 0.0 to 1.0.
		super(baseObject,  com.ralnoro.services.information.metadata.OMRConnection.class);
		/**************************************
		 * Describe the compatibility for this
		 * metadata object and its supporting
		 * repository methods.
		 **************************************/
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}
	
	/**
	 * Constructor from implementing metadata object.
	 * @param impl
	 * @throws RemoteException
	 */
	public OMRConnection(ConnectionImpl impl)
		throws RemoteException
	{
		super(impl,  com.ralnoro.services.information.metadata.OMRConnection.class);
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}
	
	/**
	 * Constructor from RMI implementation object.
	 * @param stub
	 * @throws RemoteException
	 */
	public OMRConnection(ConnectionImpl_Stub stub)
		throws RemoteException
	{
		super(stub,  com.ralnoro.services.information.metadata.OMRConnection.class);
		setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}

	/**
	 * Constructor for creating an instance from the metadata repository.
	 * @param mdr
	 * @param name
	 * @param parent
	 * @throws RemoteException
	 */
	public OMRConnection(RepositoryInterface mdr, String name, FolderInterface parent)
		throws RemoteException
	{
		super(com.ralnoro.services.information.metadata.OMRConnection.class);
		// Both checks run before any repository call; a null parent is allowed and only skips
		// filing into a folder.
		if ( mdr==null || name==null )
			throw new IllegalArgumentException();
		try 
		{
			// The cast fails with a ClassCastException for a repository that is not an
			// OMIRepositoryInterface; the catch below logs it and rethrows it as a
			// RemoteException.
			OMIRepositoryInterface og = (OMIRepositoryInterface)mdr; 
			Connection obj = (Connection)og.createMetadata(name, "Connection");
			// The new object carries CURRENT_VERSION, so both flags below are set to true directly
			// instead of through setCompatibility.
			obj.setUsageVersion(CURRENT_VERSION.encode());
			_isCompatible = true;
			_isReadCompatible = true;
			_repositoryObject = obj;
			_repositoryFlag = 2;
			// The repository is attached only after _repositoryObject is set.
			setRepository(mdr);
			if ( parent!=null )
			{
				// A failure to file the object into the parent folder is swallowed, so
				// construction still succeeds and the created Connection stays in the repository
				// without that folder entry.
				try { parent.addItem(this); }catch(Exception ignore ){}
			}
		} 
		catch (Throwable t)
		{
			// Any failure during creation is logged and rethrown as a RemoteException, so no
			// object without a repository object is returned.
			logMessage(30000, 	
					RB.getStringResource("Metadata.accessexcept.msg.txt"), 
					"com.ralnoro.services.information.metadata.OMRColumn", t); 
			// A RemoteException is rethrown as it is so it is not wrapped twice; any other
			// Throwable is wrapped with its message and kept as the cause.
			if ( t instanceof RemoteException )
				throw (RemoteException)t;
			throw new RemoteException(t.getMessage(), t);
		}
	}

	/*
	 * This method overrides the Metadata.getType method and returns "Connection"
	 * 
	 * @see Metadata#getType()
	 */
	public String getType() throws RemoteException 
	{
		return "Connection";
	}
	
	/**
	 * @throws ServiceException 
	 * @see ConnectionInterface#getAuthenticationType()
	 */
	public String getAuthenticationType() throws ServiceException, RemoteException 
	{
		// Getters are gated on _isReadCompatible, while the matching setters below are gated on
		// _isCompatible.
		if ( ! this._isReadCompatible )
			throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());
		
		// Every accessor calls checkPulse(true) after the version check and before it touches the
		// remote object.
		checkPulse(true);
		Connection conn = (Connection)this._repositoryObject;
		return conn.getAuthenticationType();
	}

	/**
	 * @throws ServiceException 
	 * @see ConnectionInterface#setAuthenticationType(String)
	 */
	public void setAuthenticationType(String authType) throws ServiceException, RemoteException 
	{
		if ( ! this._isCompatible )
			throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());
		
		checkPulse(true);
		Connection conn = (Connection)this._repositoryObject;
		conn.setAuthenticationType(authType);
	}

	/**
	 * @throws ServiceException 
	 * @see ConnectionInterface#getCommunicationProtocol()
	 */
	public String getCommunicationProtocol() throws ServiceException, RemoteException 
	{
		if ( ! this._isReadCompatible )
			throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());

		checkPulse(true);
		Connection conn = (Connection)this._repositoryObject;
		return conn.getCommunicationProtocol();
	}

	/**
	 * @throws ServiceException 
	 * @see ConnectionInterface#setCommunicationProtocol(String)
	 */
	public void setCommunicationProtocol(String commProtocol) throws ServiceException, RemoteException 
	{
		if ( ! this._isCompatible )
			throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());

		checkPulse(true);
		Connection conn = (Connection)this._repositoryObject;
		conn.setCommunicationProtocol(commProtocol);
	}

	/**
	 * @throws ServiceException 
	 * @see ConnectionInterface#getApplicationProtocol()
	 */
	public String getApplicationProtocol() throws ServiceException, RemoteException 
	{
		if ( ! this._isReadCompatible )
			throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());

		checkPulse(true);
		Connection conn = (Connection)this._repositoryObject;
		return conn.getApplicationProtocol();
	}

	/**
	 * @throws ServiceException 
	 * @see ConnectionInterface#setApplicationProtocol(String)
	 */
	public void setApplicationProtocol(String appProtocol) throws ServiceException, RemoteException 
	{
		if ( ! this._isCompatible )
			throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());

		checkPulse(true);
		Connection conn = (Connection)this._repositoryObject;
		conn.setApplicationProtocol(appProtocol);
	}

	/**
	 * @throws ServiceException 
	 * @see ConnectionInterface#getDomain()
	 */
	public String getDomain() throws ServiceException, RemoteException 
	{
		if ( ! this._isReadCompatible )
			throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());

		checkPulse(true);		
		Connection conn = (Connection)this._repositoryObject;
		try {
			// A connection with no domain assigned gives a null domain here, and null is
			// returned.
			AuthenticationDomain domain = conn.getDomain();
			return domain == null ? null : domain.getName();
		} catch (MdException ex)
		{
			// The remote MdException is kept as the cause so callers only need to handle
			// ServiceException.
			throw new ServiceException(ex, ex.getMessage());
		}
	}

	/**
	 * @throws ServiceException 
	 * @see ConnectionInterface#setDomain(String)
	 */
	public void setDomain(String domain) throws ServiceException, RemoteException 
	{
		if ( ! this._isCompatible )
			throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());
		
		checkPulse(true);
		Connection conn = (Connection)this._repositoryObject;
		
		// The domain is found by name among AuthenticationDomain objects; when several match, the
		// first search result is used.
		Filter filter = new Filter("Name", 0, domain); 
		filter.setType("AuthenticationDomain");
		RepositoryInterface ri = this._repository;
		List domainList = ri.search(filter);
		if ( domainList.size()>0 )
		{
			MetadataInterface mi = (MetadataInterface)domainList.get(0);
			AuthenticationDomain adomain = (AuthenticationDomain)mi.getRepositoryEntity();
			conn.setDomain(adomain);
		}
		else
		{
			// With no match, a domain with that name is created and assigned, so setDomain("X") on
			// a repository without an "X" domain creates it; this cast throws ClassCastException
			// for a repository that is not an OMIRepositoryInterface.
			AuthenticationDomain adomain = (AuthenticationDomain)((OMIRepositoryInterface)this._repository).createMetadata(domain, "AuthenticationDomain");
			conn.setDomain(adomain);
		}
	}

	/**
	 * @throws ServiceException 
	 * @see ConnectionInterface#getSource()
	 */
	public ServerInterface getSource() throws ServiceException, RemoteException 
	{
		if ( ! this._isReadCompatible )
			throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());

		checkPulse(true);
		Connection conn = (Connection)this._repositoryObject;
		try {
			DeployedComponent dc = conn.getSource();
			// factoryProcess turns the raw DeployedComponent into a wrapper, and the result is
			// cast to ServerInterface.
			ServerInterface si = (ServerInterface)this._repository.factoryProcess(dc);
			return si;
		} catch (MdException ex)
		{
			throw new ServiceException(ex, ex.getMessage());
		}
	}

	/**
	 * @throws ServiceException 
	 * @see ConnectionInterface#setSource(ServerInterface)
	 */
	public void setSource(ServerInterface server) throws ServiceException, RemoteException 
	{
		if ( ! this._isCompatible )
			throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());

		checkPulse(true);
		Connection conn = (Connection)this._repositoryObject;
		// A null server throws NullPointerException here, before anything on the Connection is
		// changed.
		DeployedComponent dc = (DeployedComponent)server.getRepositoryEntity();
		conn.setSource(dc);
	}

	/**
	 * @throws ServiceException 
	 * @see ConnectionInterface#getProviders()
	 */
	public List getProviders() throws ServiceException, RemoteException 
	{
		if ( ! this._isReadCompatible )
			throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());
		checkPulse(true);
		Connection conn = (Connection)this._repositoryObject;
		List results = null;
		try {
			List providerList = conn.getProviders();
			// With zero providers this method returns null, not an empty list, so callers must
			// test for null; with three providers it returns three wrappers in the remote list's
			// order.
			if ( providerList.size()>0 )
			{
				results = new ArrayList(providerList.size());
				Iterator it = providerList.iterator();
				while ( it.hasNext() )
				{
					MetadataInterface mi = this._repository.factoryProcess(it.next());
					results.add(mi);
				}
			}
			return results;
		} catch (MdException ex)
		{
			throw new ServiceException(ex, ex.getMessage());
		}
	}

	/**
	 * Returns the properties of this connection, each wrapped by the repository factory.
	 */
	public List getProperties() throws ServiceException, RemoteException 
	{
		if ( ! this._isReadCompatible )
			throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());
		checkPulse(true);
		Connection conn = (Connection)this._repositoryObject;
		try {
			List propList = conn.getProperties();
			// Unlike getProviders, this returns an empty list when there are no properties.
			List results = new ArrayList(propList.size());
			Iterator it = propList.iterator();
			while ( it.hasNext() )
				results.add(this._repository.factoryProcess(it.next()));
			return results;
		} catch (MdException ex)
		{
			throw new ServiceException(ex, ex.getMessage());
		}
	}

	/**
	 * @throws ServiceException 
	 * @see ConnectionInterface#addProvider(ServerInterface)
	 */
	public void addProvider(ServerInterface provider) throws ServiceException, RemoteException 
	{
		if ( ! this._isCompatible )
			throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());

		checkPulse(true);
		Connection conn = (Connection)this._repositoryObject;
		try {
			List providerList = conn.getProviders();
			// The entity is appended to the list returned by conn.getProviders() without checking
			// whether it is already present, so adding the same server twice gives two entries.
			providerList.add((DeployedComponent)provider.getRepositoryEntity());
		} catch (MdException ex)
		{
			throw new ServiceException(ex, ex.getMessage());
		}
	}

	/**
	 * @throws ServiceException 
	 * @see ConnectionInterface#removeProvider(ServerInterface)
	 */
	public void removeProvider(ServerInterface provider)
			throws ServiceException, RemoteException 
	{
		if ( ! this._isCompatible )
			throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());

		checkPulse(true);
		Connection conn = (Connection)this._repositoryObject;
		try {
			List providerList = conn.getProviders();
			// List.remove(Object) removes only the first equal element and does nothing if the
			// server is absent.
			providerList.remove((DeployedComponent)provider.getRepositoryEntity());
		} catch (MdException ex)
		{
			throw new ServiceException(ex, ex.getMessage());
		}
	}

	/**
	 * @throws ServiceException 
	 * @see ConnectionInterface#setProviders(List)
	 */
	public void setProviders(List providers) throws ServiceException,
			RemoteException
	{
		if ( ! this._isCompatible )
			throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, getUsageVersion());

		checkPulse(true);
		Connection conn = (Connection)this._repositoryObject;
		try {
			List providerList = conn.getProviders();
			// The list is cleared before the new entries are added, so an element of providers
			// that is not a ServerInterface throws ClassCastException and leaves the list only
			// partly filled. A null providers list throws NullPointerException after the list has
			// already been cleared.
			providerList.clear();
			Iterator it = providers.iterator();
			while ( it.hasNext() )
			{
				ServerInterface si = (ServerInterface)it.next();
				DeployedComponent dc = (DeployedComponent)si.getRepositoryEntity();
				providerList.add(dc);
			}
		} catch (MdException ex)
		{
			throw new ServiceException(ex, ex.getMessage());
		}
	}

}
