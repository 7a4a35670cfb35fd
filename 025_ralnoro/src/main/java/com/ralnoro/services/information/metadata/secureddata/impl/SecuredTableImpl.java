/*
 * Wraps a remote secured-table object as service-level metadata and links it back to its owning
 * secured library. The wrapping constructors adopt an existing remote object and set the accepted
 * version range, while the three-argument constructor creates a new repository object stamped with
 * CURRENT_VERSION. getLibrary finds the table's package and turns it into a SecuredLibrary through
 * the repository factory, and getContainer returns that library. getPathUrl builds the table's
 * path from the library's path plus an extended segment "encodedName(SecuredTable)", the form
 * SecuredLibraryImpl.getEmbeddedObject parses back.
 */
package com.ralnoro.services.information.metadata.secureddata.impl;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.secureddata.SecuredLibrary;
import com.ralnoro.services.information.metadata.secureddata.SecuredTable;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;

import org.apache.log4j.Level;

/**
 * An implementation of SecuredTable.
 */
public class SecuredTableImpl
			extends Metadata
			implements SecuredTable
{
	/**
	 * Lowest usage version accepted; together with CURRENT_VERSION it forms the range given to
	 * setCompatibility.
	 */
	public static final UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);

	/**
	 * Stamped on newly created repository objects and reported in VersionIncompatibleException.
	 */
	public static final UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);
	
	
	/**
	 * constructor
	 */
	public SecuredTableImpl()
		throws RemoteException
	{
		// Unlike the other constructors, this one does not call setCompatibility.
		super(SecuredTableImpl.class);
	}

	/**
	 * constructor
	 * @param theClass should always be <code>SecuredTableImpl.class</code>
	 */
	public SecuredTableImpl(Object metadataObject, Class theClass)
		throws RemoteException
	{
		super(metadataObject, theClass);
		this.setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}

	/**
	 * constructor for unmarshalling
	 */
	public SecuredTableImpl(Object o)
		throws RemoteException
	{
		super(o);
		this.setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}

	/**
	 * constructor used by factory
	 */
	public SecuredTableImpl(com.ralnoro.metadata.remote.SecuredTable metadataObject)
		throws RemoteException
	{
		super(metadataObject, SecuredTableImpl.class);
		this.setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}

	/**
	 * constructor used by factory
	 */
	public SecuredTableImpl(com.ralnoro.metadata.remote.impl.SecuredTableImpl_Stub metadataObject)
		throws RemoteException
	{
		super(metadataObject, SecuredTableImpl.class);
		this.setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}

	/**
	 * constructor to create a new instance.
	 *
	 * @param repository  the repository
	 * @param name        the name
	 * @param parent      the parent folder
	 */
	public SecuredTableImpl(RepositoryInterface repository, String name, FolderInterface parent)
		throws RemoteException
	{
		super(SecuredTableImpl.class);

		// Both arguments are checked before any repository call; the parent is not used by this
		// constructor.
		if ((repository == null) || (name == null))
		{
			throw new IllegalArgumentException();
		}

		OMIRepositoryInterface repos = (OMIRepositoryInterface) repository;

		try
		{
			com.ralnoro.metadata.remote.SecuredTable entity = (com.ralnoro.metadata.remote.SecuredTable) repos.createMetadata(name, "SecuredTable");

			entity.setPublicType("SecuredTable");

			entity.setUsageVersion(CURRENT_VERSION.encode());

			// The object was just written at CURRENT_VERSION, so both compatibility flags are set
			// without checking its stored version.
			_isCompatible = true;
			_isReadCompatible = true;

			_repositoryObject = entity;
			// Set together with _repositoryObject so that a new instance is seen as backed by the
			// entity just created; a ServiceException before this is logged and rethrown as a
			// RemoteException.
			_repositoryFlag = 2;

			this.setRepository(repository);
		}
		catch (ServiceException se)
		{
			logThrowable(Level.WARN, se.getMessage(), "com.ralnoro.services.information.metadata.secureddata.impl.SecuredTableImpl", se);
			throw new RemoteException(se.getMessage(), se);
		}
	}

	public String getType()
		throws RemoteException
	{
		return "SecuredTable";
	}

	public PathUrl getPathUrl()
		throws IllegalStateException, ServiceException, RemoteException
	{
		SecuredLibrary myLibrary = this.getLibrary();
		// The library's PathUrl is cloned so that setting the name and extended path does not
		// change the library's own path.
		PathUrl leaf = (PathUrl) myLibrary.getPathUrl().clone();
		leaf.setName(PathUrl.encodeString(leaf.getName()));
		// A table named "Q1" gets the extended path "Q1(SecuredTable)", with the name encoded so
		// that '(' or ')' inside it cannot break parsing.
		leaf.setExtendedPath(PathUrl.encodeString(this.getName()) + "(" + this.getType() + ")");
		return leaf;
	}

	public PublicObjectContainerInterface getContainer()
		throws ServiceException, RemoteException
	{
		return this.getLibrary();
	}

	public SecuredLibrary getLibrary()
		throws ServiceException, RemoteException
	{
		// The version check runs before the repository entity is read.
		this.checkReadAllowed();

		com.ralnoro.metadata.remote.SecuredTable entity = (com.ralnoro.metadata.remote.SecuredTable) this.getRepositoryEntity();

		try
		{
			com.ralnoro.metadata.remote.SecuredLibrary myLibrary = (com.ralnoro.metadata.remote.SecuredLibrary) entity.getTablePackage();
			// A table with no owning package yields a null library.
			if (myLibrary == null)
			{
				return null;
			}
			MetadataInterface factoryObject = _repository.factoryProcess(myLibrary);

			// A factory result of another type gives null rather than a ClassCastException.
			if (!(factoryObject instanceof SecuredLibrary))
			{
				return null;
			}

			return (SecuredLibrary) factoryObject;
		}
		catch (MdException mdex)
		{
			// MdException is converted so that callers see only ServiceException or
			// RemoteException.
			throw new ServiceException(mdex, mdex.getMessage());
		}
	}

	protected void checkReadAllowed()
		throws VersionIncompatibleException, RemoteException
	{
		// Reads require read compatibility, while checkWriteAllowed requires full compatibility.
		if (!this.isReadCompatible())
		{
			throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, this.getUsageVersion());
		}

		this.checkPulse(true);
	}

	protected void checkWriteAllowed()
		throws VersionIncompatibleException, RemoteException
	{
		if (!this.isCompatible())
		{
			throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, this.getUsageVersion());
		}

		this.checkPulse(true);
	}
}
