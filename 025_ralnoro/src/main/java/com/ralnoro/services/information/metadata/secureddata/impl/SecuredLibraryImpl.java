/*
 * Wraps a remote secured-library object as service-level metadata, exposing its secured tables as
 * children and the directories among its using packages as substitution properties. The wrapping
 * constructors adopt an existing remote object and set the accepted version range, while the
 * three-argument constructor creates a new repository object. Reads pass through checkReadAllowed
 * before touching _repositoryObject. getTables converts remote children through the repository
 * factory, and getChildren, getChildCount, getChildAt and getEmbeddedObject all build on it.
 * getSubstitutionProperties and setSubstitutionProperties walk the same using-package list in the
 * same order, so their property indexes line up.
 */
package com.ralnoro.services.information.metadata.secureddata.impl;

import com.ralnoro.metadata.remote.DeployedDataPackage;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.services.information.metadata.EmbeddedObjectInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.secureddata.SecuredLibrary;
import com.ralnoro.services.information.metadata.secureddata.SecuredTable;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.storage.editableproperties.SubstitutionProperties;
import com.ralnoro.storage.editableproperties.UnexpectedSubstitutionException;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.apache.log4j.Level;

/**
 * An implementation of SecuredLibrary.
 */
public class SecuredLibraryImpl 
	extends Metadata
	implements SecuredLibrary, EmbeddedObjectInterface, SubstitutionProperties
{
	/**
	 * Lowest usage version accepted; together with CURRENT_VERSION it forms the range given to
	 * setCompatibility.
	 */
	public static final UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);

	/**
	 * Stamped on newly created repository objects and reported in VersionIncompatibleException
	 * when a check fails.
	 */
	public static final UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);


	/**
	 * constructor
	 */
	public SecuredLibraryImpl()
		throws RemoteException
	{
		// Unlike the other constructors, this one does not call setCompatibility.
		super(SecuredLibraryImpl.class);
	}

	/**
	 * constructor
	 * @param theClass should always be <code>SecuredLibraryImpl.class</code>
	 */
	public SecuredLibraryImpl(Object metadataObject, Class theClass)
		throws RemoteException
	{
		super(metadataObject, theClass);
		this.setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}

	/**
	 * constructor for unmarshalling
	 */
	public SecuredLibraryImpl(Object o)
		throws RemoteException
	{
		super(o);
		this.setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}

	/**
	 * constructor used by factory
	 */
	public SecuredLibraryImpl(com.ralnoro.metadata.remote.SecuredLibrary metadataObject)
		throws RemoteException
	{
		super(metadataObject, SecuredLibraryImpl.class);
		this.setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}

	/**
	 * constructor used by factory
	 */
	public SecuredLibraryImpl(com.ralnoro.metadata.remote.impl.SecuredLibraryImpl_Stub metadataObject)
		throws RemoteException
	{
		super(metadataObject, SecuredLibraryImpl.class);
		this.setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}

	/**
	 * constructor to create a new instance.
	 *
	 * @param repository  the repository
	 * @param name        the name
	 * @param parent      the parent folder
	 */
	public SecuredLibraryImpl(RepositoryInterface repository, String name, FolderInterface parent)
		throws RemoteException
	{
		super(SecuredLibraryImpl.class);

		// Both arguments are checked before any repository call, so nothing is created for bad
		// input; a null parent is allowed.
		if ((repository == null) || (name == null))
		{
			throw new IllegalArgumentException();
		}

		// A repository that does not implement OMIRepositoryInterface fails here with
		// ClassCastException.
		OMIRepositoryInterface repos = (OMIRepositoryInterface) repository;

		try
		{
			// Creates the repository object before anything else; failures from here on are logged
			// at WARN and rethrown, so no half-built instance is returned.
			com.ralnoro.metadata.remote.SecuredLibrary entity = (com.ralnoro.metadata.remote.SecuredLibrary) repos.createMetadata(name, "SecuredLibrary");

			entity.setPublicType("SecuredLibrary");

			entity.setUsageVersion(CURRENT_VERSION.encode());

			// The object was just written at CURRENT_VERSION, so both compatibility flags can be
			// set without checking its stored version.
			_isCompatible = true;
			_isReadCompatible = true;

			_repositoryObject = entity;
			_repositoryFlag = 2;

			this.setRepository(repository);

			// add to the parent folder; if that fails the new metadata object
			// is deleted and an exception is thrown
			if (parent != null)
			{
				try
				{
					parent.addItem(this);
				}
				catch (ServiceException se)
				{
					entity.delete();
					throw new RuntimeException(se.getLocalizedMessage(), se);
				}
			}
		}
		catch (ServiceException se)
		{
			// Logged at WARN, then rethrown unchecked, so the constructor declares only
			// RemoteException.
			logThrowable(Level.WARN, se.getMessage(), "com.ralnoro.services.information.metadata.secureddata.impl.SecuredLibraryImpl", se);
			throw new RuntimeException(se.getLocalizedMessage(), se);
		}
	}

	public String getType()
		throws RemoteException
	{
		return "SecuredLibrary";
	}

	public List<SecuredTable> getTables()
		throws ServiceException, RemoteException
	{
		// Fails with VersionIncompatibleException before any remote call if the stored version is
		// outside the accepted range.
		this.checkReadAllowed();

		if (_repositoryObject != null)
		{
			List<SecuredTable> rc = new ArrayList<SecuredTable>();

			com.ralnoro.metadata.remote.SecuredLibrary entity = (com.ralnoro.metadata.remote.SecuredLibrary) _repositoryObject;

			try
			{
				List<Root> children = entity.getTables();

				if (!children.isEmpty())
				{
					for (Root child : children)
					{
						// Children of other types are skipped, as are children for which the
						// factory returns null, so the result can be shorter than the remote list.
						if (child instanceof com.ralnoro.metadata.remote.SecuredTable)
						{
							SecuredTable vt = (SecuredTable) _repository.factoryProcess(child);

							if (vt != null)
							{
								rc.add(vt);
							}
						}
					}
				}
			}
			catch (MdException mde)
			{
				// MdException is converted so that callers see only ServiceException or
				// RemoteException.
				throw new ServiceException(mde, mde.getMessage());
			}

			return rc;
		}
		else
		{
			// With no backing object the result is an empty, immutable list rather than null.
			return Collections.emptyList();
		}
	}

	// EmbeddedObjectInterface implementation

	public PublicObjectInterface getChildAt(int index)
		throws ServiceException, RemoteException
	{
		List<PublicObjectInterface> children = this.getChildren();

		// An empty library throws; an out-of-range index on a non-empty list throws
		// IndexOutOfBoundsException from List.get.
		if ((children == null) || (children.size() == 0))
		{
			throw new ArrayIndexOutOfBoundsException("The secured library does not contain any tables.");
		}

		return children.get(index);
	}

	public int getChildCount()
		throws ServiceException, RemoteException
	{
		List<PublicObjectInterface> children = this.getChildren();

		// Each call fetches the tables from the repository again, so the count can differ between
		// calls.
		return children.size();
	}

	public List getChildren()
		throws ServiceException, RemoteException
	{
		return this.getTables();
	}

	public List getChildren(String type)
		throws ServiceException, RemoteException
	{
		// Filtering children by type is not supported.
		throw new UnsupportedOperationException();
	}

	public PublicObjectInterface newChild(String partialPath, String type)
		throws ServiceException, RemoteException
	{
		// Children cannot be created through this interface.
		throw new UnsupportedOperationException();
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

	// SubstitutionProperties implementation

	public PropertyList getSubstitutionProperties()
		throws UnexpectedSubstitutionException
	{
		PropertyList prop = new PropertyList();
		try
		{
			int pathCnt = 0;
			List iDDPs = ((com.ralnoro.metadata.remote.SecuredLibrary) _repositoryObject).getUsingPackages(true);
			// A null or empty package list yields an empty PropertyList.
			if (iDDPs != null && iDDPs.size() > 0)
			{
				for (int i = 0; i < iDDPs.size(); i++)
				{
					DeployedDataPackage iDDP = (DeployedDataPackage) iDDPs.get(i);
					if (iDDP instanceof Directory)
					{
						pathCnt++;
						// Only a list holding a single Directory gets the unindexed "DirPath";
						// otherwise the index is the list position plus one, so [Directory, other,
						// Directory] yields DirPath 1 and DirPath 3.
						if ((i == 0) && (iDDPs.size() == 1))
						{
							prop.addProperty("DirPath", ((Directory) iDDP).getDirectoryName());
						}
						else
						{
							prop.addProperty("DirPath", i + 1, ((Directory) iDDP).getDirectoryName());
						}
					}
				}
			}
		}
		catch (MdException e)
		{
			// Both failure types are wrapped in UnexpectedSubstitutionException, the only
			// exception this method declares.
			throw new UnexpectedSubstitutionException(e);
		}
		catch (RemoteException e)
		{
			throw new UnexpectedSubstitutionException(e);
		}
		return prop;
	}

	public void setSubstitutionProperties(PropertyMap value)
		throws UnexpectedSubstitutionException
	{
		try
		{
			List iDDPs = ((com.ralnoro.metadata.remote.SecuredLibrary) _repositoryObject).getUsingPackages(true);

			for (int i = 0; i < iDDPs.size(); i++)
			{
				DeployedDataPackage iDDP = (DeployedDataPackage) iDDPs.get(i);
				if (iDDP instanceof Directory)
				{
					// Mirrors the indexing in getSubstitutionProperties, so a map read from it
					// maps back onto the same packages; a single Directory with no plain "DirPath"
					// falls through to "DirPath" 1.
					if ((i == 0) && (iDDPs.size() == 1) && value.containsProperty("DirPath"))
					{
						String strPath = value.getProperty("DirPath");
						// The directory name is written only when it changes; Objects.equals lets
						// either value be null.
						if (!Objects.equals(strPath, ((Directory) iDDP).getDirectoryName()))
						{
							((Directory) iDDP).setDirectoryName(strPath);
						}
					}
					else if (value.containsIndexedProperty("DirPath", i + 1))
					{
						String strPath = value.getProperty("DirPath", i + 1);
						if (!Objects.equals(strPath, ((Directory) iDDP).getDirectoryName()))
						{
							((Directory) iDDP).setDirectoryName(strPath);
						}
					}
				}
			}
		}
		catch (MdException e)
		{
			throw new UnexpectedSubstitutionException(e);
		}
		catch (RemoteException e)
		{
			throw new UnexpectedSubstitutionException(e);
		}
	}

	public MetadataInterface getEmbeddedObject(String path)
		throws ServiceException, RemoteException
	{
		String name = null;
		String type = null;
		// Expects a path of the form "name(SecuredTable)"; for "Sales(SecuredTable)" the index is
		// 5, giving name "Sales" and type "SecuredTable".
		int index = path.lastIndexOf('(');

		// Without a trailing ")" the type suffix is ignored, name stays null and no table can
		// match, so the method returns null.
		if (!path.endsWith(")"))
		{
			index = -1;
		}

		// Using index > 0 also rejects a path that starts with '(', since the name would be empty.
		if (index > 0)
		{
			// The name is decoded to undo the PathUrl.encodeString applied in
			// SecuredTableImpl.getPathUrl.
			name = PathUrl.decodeString(path.substring(0, index));
			type = path.substring(index + 1, path.length() - 1);

			if (!"SecuredTable".equals(type))
			{
				throw new ServiceException("Only a type of Secured table can be embedded within a Secured library.");
			}
		}

		List<SecuredTable> tables = this.getTables();

		for (SecuredTable table : tables)
		{
			if (table.getName().equals(name))
			{
				return table;
			}
		}

		// Null means no table with that name; a wrong type has already thrown above.
		return null;
	}
}
