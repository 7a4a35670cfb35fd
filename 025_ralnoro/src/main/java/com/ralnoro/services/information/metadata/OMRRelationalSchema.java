package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.DataTable;
import com.ralnoro.metadata.remote.DatabaseCatalog;
import com.ralnoro.metadata.remote.DatabaseSchema;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.RelationalSchema;
import com.ralnoro.metadata.remote.impl.RelationalSchemaImpl;
import com.ralnoro.metadata.remote.impl.RelationalSchemaImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Wraps a remote RelationalSchema. Its tables may be held directly or through the first using
 * package when that package is a DatabaseSchema.
 */
public class OMRRelationalSchema 
extends OMRDeployedDataPackage
implements RelationalSchemaInterface
{
	/**
	 * Oldest version of OMRRelationalSchema that this class is compatible with.
	 */
	public static final UsageVersion OLDEST_VERSION = new UsageVersion(0,0);
	
	/**
	 * Current version of OMRRelationalSchema that this class is built for
	 */
	public static final UsageVersion CURRENT_VERSION = new UsageVersion(1,0);

	private static final long serialVersionUID = -6269609616385533990L;

	/**
	 * Default constructor for this class.
	 * @exception RemoteException If a Java RMI error occurs when interacting with the SAS Metadata
	 *   Server.
	 */
	public OMRRelationalSchema() throws RemoteException
	{
	    // The no-argument constructor delegates to the protected Class constructor, so it creates
	    // an unconnected object with no compatibility set.
	    this(metadataClass == null ? (metadataClass = loadClass("com.ralnoro.services.information.metadata.OMRRelationalSchema")) : metadataClass);
	}
	
	/**
	 * @param rela The RelationalSchema represented by this object
	 * @throws RemoteException
	 */
	public OMRRelationalSchema(RelationalSchema rela) throws RemoteException
	{
		this( rela, metadataClass == null ? ( metadataClass = loadClass("com.ralnoro.services.information.metadata.OMRRelationalSchema") ) : metadataClass );
		// Compatibility is set only in the public wrapping constructors. The protected ones leave
		// it to subclasses so they can use their own version range.
		this.setCompatibility(OLDEST_VERSION, CURRENT_VERSION );
	}

	/**
	 * @param rela The RelationalSchemaImpl represented by this object
	 * @throws RemoteException
	 */
	public OMRRelationalSchema(RelationalSchemaImpl rela) throws RemoteException
	{
		this( rela, metadataClass == null ? ( metadataClass = loadClass("com.ralnoro.services.information.metadata.OMRRelationalSchema") ) : metadataClass );
		this.setCompatibility(OLDEST_VERSION, CURRENT_VERSION );
	}
	
	/**
	 * @param rela The RelationalSchemaImpl_Stub represented by this object
	 * @throws RemoteException
	 */
	public OMRRelationalSchema(RelationalSchemaImpl_Stub rela) throws RemoteException
	{
		this( rela, metadataClass == null ? ( metadataClass = loadClass("com.ralnoro.services.information.metadata.OMRRelationalSchema") ) : metadataClass );
		this.setCompatibility(OLDEST_VERSION, CURRENT_VERSION );
	}

	/**
	 * Constructor to be used for subclasses of Metadata
	 * @param theClass The class for the MetadataFactory to use
	 * @throws java.rmi.RemoteException If Java RMI throws an exception when
	 *    interacting with the SAS Metadata Server.
	 */
	protected OMRRelationalSchema(Class theClass)
		throws RemoteException
	{
		super(theClass);
	}
	
	/**
	 * Constructor to be used for subclasses of Metadata
	 * @param rela A RelationalSchema object
	 * @param theClass The class to use for the MetadataFactory creator
	 * @exception RemoteException If a Java RMI error occurs when interacting with the SAS Metadata Server.
	 */
	protected OMRRelationalSchema(RelationalSchema rela, Class theClass)
		throws RemoteException
	{
	    super(rela, theClass);
	}

	/**
	 * Constructor to be used for subclasses of Metadata
	 * @param rela A RelationalSchemaImpl object
	 * @param theClass The class to use for the MetadataFactory creator
	 * @exception RemoteException If a Java RMI error occurs when interacting with the SAS Metadata Server.
	 */
	protected OMRRelationalSchema(RelationalSchemaImpl rela, Class theClass)
		throws RemoteException
	{
	    super(rela, theClass);
	}
	
	/**
	 * Constructor to be used for subclasses of Metadata
	 * @param rela A RelationalSchemaImpl_Stub object
	 * @param theClass The class to use for the MetadataFactory creator
	 * @exception RemoteException If a Java RMI error occurs when interacting with the SAS Metadata Server.
	 */
	protected OMRRelationalSchema(RelationalSchemaImpl_Stub rela, Class theClass)
		throws RemoteException
	{
	    super(rela, theClass);
	}

	/**
	 * This constructor creates a new object for a new RelationalSchema object.  The
	 * new object is added to the specified repository and added to the parent
	 * folder (if specified).  The object is stored in the repository and is
	 * persisted in the SAS Metadata Server.  Once a RelationalSchema is successfully
	 * created, it is fully functional and does not need to be stored before
	 * it can be used with the SAS Metadata Server.
	 *  
	 * <p><strong>Note:</strong> if the <code>name</code> parameter contains
	 * slashes denoting a path, the path must indicate a folder and subfolder
	 * that currently exists.  The intermediate folders will not be created.
	 * 
	 * @param repos The Repository that will represent the SAS Metadata Server
	 *    that the object will be added to and stored
	 * @param name The name of the RelationalSchema object that will be created
	 * @param parent The Folder that the new object will be added to.  The
	 *    parent folder must also be contained within the specified
	 *    Repository.
	 * @throws java.rmi.RemoteException If Java RMI throws an exception when
	 *    interacting with the SAS Metadata Server.
	 */
	public OMRRelationalSchema(RepositoryInterface repos, String name, FolderInterface parent)
		throws RemoteException		
	{
	    super(metadataClass == null ? (metadataClass = loadClass("com.ralnoro.services.information.metadata.OMRRelationalSchema")) : metadataClass);
		// The null check comes after super, because super must be the first statement.
		if(repos == null || name == null)
		{
			throw new IllegalArgumentException();
		}
		try
		{
			OMIRepositoryInterface omirepository = (OMIRepositoryInterface)repos;
			// Failures here, including a repos that is not an OMIRepositoryInterface, are logged
			// and rethrown by the catch below.
			RelationalSchema rs = (RelationalSchema)omirepository.createMetadata(name, "RelationalSchema");
			rs.setUsageVersion(CURRENT_VERSION.encode());
			_isCompatible = true;
			_isReadCompatible = true;
			_repositoryObject = rs;
			// Value 2 marks an object created through this constructor, backed by a newly created
			// server object.
			_repositoryFlag = 2;
			this.setRepository(repos);
			if(parent != null)
			{
				try
				{
					// Folder add failures are ignored, so creation still succeeds without folder
					// placement.
					parent.addItem(this);
				}
				catch(Exception ex)
				{
					// For now ignore it.
				}
			}
		}
		catch(Throwable x)
		{
			logMessage( 30000, 
						RB.getStringResource("Metadata.accessexcept.msg.txt"),
						"com.ralnoro.services.information.metadata.OMRRelationalSchema",  x);
			throw new RemoteException(x.getMessage(), x);
		}

	}
	/**
	 * This method returns the object type as a String.
	 * 
	 * @return A String describing this objects type
	 * @throws java.rmi.RemoteException If Java RMI throws an exception when
	 *    interacting with the SAS Metadata Server.
	 */
	public String getType() throws RemoteException
	{
		return "RelationalSchema";
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.services.information.metadata.RelationalSchemaInterface#getTables()
	 */
	public List getTables() throws ServiceException, RemoteException
	{
		checkPulse(true);
		if(!_isReadCompatible)
		{
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		}
		List result = new ArrayList();
		RelationalSchema rs = (RelationalSchema)_repositoryObject;
		try
		{
			List list = rs.getTables();
			// Direct tables win. Only an empty direct list falls back to the tables of the first
			// using package.
			if(list.size() > 0)
			{
				Iterator it = list.iterator();
				while(it.hasNext())
				{
					MetadataInterface mi = _repository.factoryProcess(it.next());
					result.add(mi);
				}
			}
			else
			{
				List packages = rs.getUsingPackages();
				if(packages.size() > 0)
				{
					try
					{
						// Only the first using package is checked. If it is not a DatabaseSchema,
						// the cast fails and the method returns an empty list instead of an error.
						DatabaseSchema dbs = (DatabaseSchema)packages.get(0);
						List tableList = dbs.getTables();
						for(Iterator it = tableList.iterator(); it.hasNext(); )
						{
							MetadataInterface mi = _repository.factoryProcess(it.next());
							result.add(mi);
						}
					}
					catch(ClassCastException ccex)
					{
						// ignore this 
					}
				}
			}
		}
		catch(MdException mdex)
		{
			throw new ServiceException(mdex, mdex.getMessage());
		}
		return result;
	}

	/**
	 * This method adds the specified table to this schema
	 * @param table The table to add to the schema
	 * @throws com.ralnoro.services.ServiceException If this method fails on the SAS Metadata Server.
	 * @throws java.rmi.RemoteException If Java RPC fails when trying to connect
	 *    to the remote object.
	 */
	public void addTable(DataTableInterface table) throws ServiceException, RemoteException
	{
		checkPulse(true);
		if(!_isCompatible)
		{
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		}
		RelationalSchema rs = (RelationalSchema)_repositoryObject;
		// The table entity is read before the try, so a null table throws NullPointerException
		// rather than ServiceException.
		DataTable dt = (DataTable)table.getRepositoryEntity();
		try
		{
			List packages = rs.getUsingPackages();
			if(packages.size() > 0)
			{
				try
				{
					// When the first using package is a DatabaseSchema, the table goes there and
					// not into this schema's own list. This matches the getTables fallback.
					DatabaseSchema dbs = (DatabaseSchema)packages.get(0);
					List tableList = dbs.getTables();
					tableList.add(dt);
					return;
				}
				catch(ClassCastException ccex)
				{
					// ignore this 
				}
			}
			// Reached when there are no using packages or the first one is not a DatabaseSchema.
			rs.getTables().add(dt);
		}
		catch(MdException mdex)
		{
			throw new ServiceException(mdex, mdex.getMessage());
		}
	}

	/**
	 * This method removes the specified table from this schema
	 * @param table The table to remove from the schema
	 * @throws com.ralnoro.services.ServiceException If this method fails on the SAS Metadata Server.
	 * @throws java.rmi.RemoteException If Java RPC fails when trying to connect
	 *    to the remote object.
	 */
	public void removeTable(DataTableInterface table) throws ServiceException, RemoteException
	{
		checkPulse(true);
		if(!_isCompatible)
		{
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		}
		RelationalSchema rs = (RelationalSchema)_repositoryObject;
		try
		{
			DataTable dt = (DataTable)table.getRepositoryEntity();
			// When the first using package is a DatabaseSchema, the table is removed from there,
			// where addTable puts it, as well as from this schema's own list.
			List packages = rs.getUsingPackages();
			if(packages.size() > 0)
			{
				try
				{
					DatabaseSchema dbs = (DatabaseSchema)packages.get(0);
					dbs.getTables().remove(dt);
				}
				catch(ClassCastException ccex)
				{
					// ignore this 
				}
			}
			rs.getTables().remove(dt);
		}
		catch(MdException mdex)
		{
			throw new ServiceException(mdex, mdex.getMessage());
		}
	}

	/**
	 * This method retrieves the database or catalog associated with this
	 * Relational Schema.
	 * @return This method retrieves the database or catalog for this schema
	 * @throws java.rmi.RemoteException If Java RPC fails when trying to connect
	 *    to the remote object.
	 */
	public DatabaseCatalogInterface getDatabaseCatalog()
		throws ServiceException, RemoteException
	{
		checkPulse(true);
		if(!_isReadCompatible)
		{
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		}

		RelationalSchema rs = (RelationalSchema)_repositoryObject;
		try
		{
			DatabaseCatalog dc = rs.getSchemaPackage();
			// A schema with no catalog returns null rather than throwing.
			if(dc == null)
			{
				return null;
			}
			DatabaseCatalogInterface dci = (DatabaseCatalogInterface)_repository.factoryProcess(dc);
			return dci;
		}
		catch(com.ralnoro.metadata.remote.MdException mdex)
		{
			throw new com.ralnoro.services.ServiceException(mdex, mdex.getMessage());
		}
	}

	/**
	 * This method sets the database or catalog associated with this
	 * Relational Schema.
	 * @throws java.rmi.RemoteException If Java RPC fails when trying to connect
	 *    to the remote object.
	 */
	public void setDatabaseCatalog(DatabaseCatalogInterface catalog)
		throws ServiceException, RemoteException
	{
		checkPulse(true);
		if(!_isCompatible)
		{
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		}

		RelationalSchema rs = (RelationalSchema)_repositoryObject;
		// A null catalog clears the schema's catalog instead of failing.
		if(catalog == null)
		{
			rs.setSchemaPackage(null);
		}
		else
		{
			DatabaseCatalog dc = (DatabaseCatalog)catalog.getRepositoryEntity();
			rs.setSchemaPackage(dc);				
		}
	}

	/**
	 ** The following are for the use of internal classes
	 **/

	  static Class metadataClass;

	  /**
	   * Shared by every constructor to fill metadataClass. A missing class throws
	   * NoClassDefFoundError with the original exception as its cause.
	   */
	  static Class loadClass(String className)
	  {
	    try
	    {
	      return Class.forName(className);
	    }
	    catch(ClassNotFoundException e)
	    {
	      throw (NoClassDefFoundError)
	          new NoClassDefFoundError().initCause(e);
	    }
	  }
}
