package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.Column;
import com.ralnoro.metadata.remote.QueryClause;
import com.ralnoro.metadata.remote.impl.QueryClauseImpl;
import com.ralnoro.metadata.remote.impl.QueryClauseImpl_Stub;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Wraps a remote QueryClause. Its source code and column list are exposed as service-layer
 * interfaces built through the repository factory.
 */
public class OMRQueryClause 
extends Metadata
implements QueryClauseInterface 
{
	/**
	 * Oldest version of OMRQueryClause that this class is compatible with.
	 */
	public static final UsageVersion OLDEST_VERSION = new UsageVersion(0,0);
	
	/**
	 * Current version of OMRQueryClause that this class is built for
	 */
	public static final UsageVersion CURRENT_VERSION = new UsageVersion(1,0);

	private static final long serialVersionUID = -2541561049776595686L;
	
	/**
	 * Default constructor for this class.
	 * @exception RemoteException If a Java RMI error occurs when interacting with the SAS Metadata
	 *   Server.
	 */
	public OMRQueryClause() throws RemoteException
	{
	    super(metadataClass == null ? (metadataClass = loadClass("com.ralnoro.services.information.metadata.OMRQueryClause")) : metadataClass);
	}
	/**
	 * @param cdmquery The QueryClause represented by this object
	 * @throws RemoteException
	 */
	public OMRQueryClause(QueryClause cdmquery) throws RemoteException
	{
	    // The compatibility check must follow super, which stores the wrapped query clause that
	    // the check inspects.
	    super(cdmquery, metadataClass == null ? (metadataClass = loadClass("com.ralnoro.services.information.metadata.OMRQueryClause")) : metadataClass);
	    this.setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}
	/**
	 * @param cdmquery The QueryClauseImpl represented by this object
	 * @throws RemoteException
	 */
	public OMRQueryClause(QueryClauseImpl cdmquery) throws RemoteException
	{
	    super(cdmquery, metadataClass == null ? (metadataClass = loadClass("com.ralnoro.services.information.metadata.OMRQueryClause")) : metadataClass);
	    this.setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}
	/**
	 * @param cdmquery The QueryClauseImpl_Stub represented by this object
	 * @throws RemoteException
	 */
	public OMRQueryClause(QueryClauseImpl_Stub cdmquery) throws RemoteException
	{
	    super(cdmquery, metadataClass == null ? (metadataClass = loadClass("com.ralnoro.services.information.metadata.OMRQueryClause")) : metadataClass);
	    this.setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
	}

	/**
	 * This constructor creates a new object for a new QueryClause object.  The
	 * new object is added to the specified repository and added to the parent
	 * folder (if specified).  The object is stored in the repository and is
	 * persisted in the SAS Metadata Server.  Once a QueryClause is successfully
	 * created, it is fully functional and does not need to be stored before
	 * it can be used with the SAS Metadata Server.
	 *  
	 * <p><strong>Note:</strong> if the <code>name</code> parameter contains
	 * slashes denoting a path, the path must indicate a folder and subfolder
	 * that currently exists.  The intermediate folders will not be created.
	 * 
	 * @param repos The Repository that will represent the SAS Metadata Server
	 *    that the object will be added to and stored
	 * @param name The name of the QueryClause object that will be created
	 * @param parent The Folder that the new object will be added to.  The
	 *    parent folder must also be contained within the specified
	 *    Repository.
	 * @throws java.rmi.RemoteException If Java RMI throws an exception when
	 *    interacting with the SAS Metadata Server.
	 */
	public OMRQueryClause(RepositoryInterface repos, String name, FolderInterface parent)
		throws RemoteException		
	{
	    super(metadataClass == null ? (metadataClass = loadClass("com.ralnoro.services.information.metadata.OMRQueryClause")) : metadataClass);
		// The argument check comes before any server call, so bad arguments never create a server
		// object.
		if(repos == null || name == null)
		{
			throw new IllegalArgumentException();
		}
		try
		{
			OMIRepositoryInterface omirepository = (OMIRepositoryInterface)repos;
			// Any failure from here on, including the cast of repos, is caught below, logged
			// and rethrown as a RemoteException.
			QueryClause qc = (QueryClause)omirepository.createMetadata(name, "QueryClause");
			_isCompatible = true;
			_isReadCompatible = true;
			qc.setUsageVersion(CURRENT_VERSION.encode());
			_repositoryObject = qc;
			// Value 2 marks an object created through this constructor, as opposed to one wrapping
			// an existing server object.
			_repositoryFlag = 2;
			this.setRepository(repos);
			if(parent != null)
			{
				try
				{
					// Folder add failures are ignored. The clause stays in the repository even if
					// it is not placed in the folder.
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
						"com.ralnoro.services.information.metadata.OMRPerson",  x);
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
		return "QueryClause";
	}
	/**
	 * This method returns the source code of this query clause
	 * @return The source code of this query clause
	 * @throws java.rmi.RemoteException If Java RPC fails when trying to connect
	 *    to the remote object.
	 */
	public TextStoreInterface getSourceCode()
		throws com.ralnoro.services.ServiceException, RemoteException
	{
		checkPulse(true);
		if(!_isReadCompatible)
		{
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		}

		QueryClause qc = (QueryClause)_repositoryObject;
		try
		{
			com.ralnoro.metadata.remote.TextStore ts = (com.ralnoro.metadata.remote.TextStore)qc.getSourceCode();
			// A clause with no source code returns null rather than throwing.
			if(ts == null)
			{
				return null;
			}
			TextStoreInterface result = (TextStoreInterface)_repository.factoryProcess(ts);
			return result;
		}
		catch(com.ralnoro.metadata.remote.MdException mdex)
		{
			throw new com.ralnoro.services.ServiceException(mdex, mdex.getMessage());
		}
	}
	/**
	 * This method sets the source code of this query clause
	 * @param text The source code of this query clause
	 * @throws java.rmi.RemoteException If Java RPC fails when trying to connect
	 *    to the remote object.
	 */
	public void setSourceCode(TextStoreInterface text)
		throws com.ralnoro.services.ServiceException, RemoteException
	{
		checkPulse(true);
		if(!_isCompatible)
		{
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		}

		QueryClause qc = (QueryClause)_repositoryObject;
		try
		{
			// A null text throws NullPointerException, which the broad catch wraps as a
			// ServiceException.
			com.ralnoro.metadata.remote.TextStore ts = (com.ralnoro.metadata.remote.TextStore)text.getRepositoryEntity();
			qc.setSourceCode(ts);
		}
		catch(Exception mdex)
		{
			throw new com.ralnoro.services.ServiceException(mdex, mdex.getMessage());
		}
	}
	/**
	 * This method retrieves the list of columns associated with this query clause.
	 * @return A list of Columns
	 * @throws com.ralnoro.services.ServiceException If this method fails on the SAS Metadata Server.
	 * @throws java.rmi.RemoteException If Java RPC fails when trying to connect
	 *    to the remote object.
	 */
	public List getColumns() throws com.ralnoro.services.ServiceException, RemoteException
	{
		checkPulse(true);
		if(!_isReadCompatible)
		{
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		}
		// The empty list is only a default. The result is replaced as soon as the server list is
		// read, so a server error never returns it.
		List result = Collections.EMPTY_LIST;
		QueryClause qc = (QueryClause)_repositoryObject;
		try
		{
			List mColumns = qc.getColumns();
			// The list is presized to the server list's size. Each column is converted by the
			// repository factory in server order.
			result = new ArrayList(mColumns.size());
			for(Iterator it = mColumns.iterator(); it.hasNext(); )
			{
				Column col = (Column)it.next();
				ColumnInterface ci = (ColumnInterface)_repository.factoryProcess(col);
				result.add(ci);
			}
			
		}
		catch(com.ralnoro.metadata.remote.MdException mdex)
		{
			throw new com.ralnoro.services.ServiceException(mdex, mdex.getMessage());
		}
		return result;
		
	}
	/**
	 * This method adds a column to this query clause
	 * @param column The Column to add
	 * @throws com.ralnoro.services.ServiceException If this method fails on the SAS Metadata Server.
	 * @throws java.rmi.RemoteException If Java RPC fails when trying to connect
	 *    to the remote object.
	 */
	public void addColumn(ColumnInterface column) throws com.ralnoro.services.ServiceException, RemoteException
	{
		checkPulse(true);
		if(!_isCompatible)
		{
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		}
		QueryClause qc = (QueryClause)_repositoryObject;
		try
		{
			// Columns are added by changing the list the server object returns, on the assumption
			// that it is live and changes go back to the clause.
			List mColumns = qc.getColumns();
			Column col = (Column)column.getRepositoryEntity();
			mColumns.add(col);				
		}
		catch(com.ralnoro.metadata.remote.MdException mdex)
		{
			throw new com.ralnoro.services.ServiceException(mdex, mdex.getMessage());
		}
	}
	/**
	 * This method removes a column from this query clause
	 * @param column The Column to remove
	 * @throws com.ralnoro.services.ServiceException If this method fails on the SAS Metadata Server.
	 * @throws java.rmi.RemoteException If Java RPC fails when trying to connect
	 *    to the remote object.
	 */
	public void removeColumn(ColumnInterface column) throws com.ralnoro.services.ServiceException, RemoteException
	{
		checkPulse(true);
		if(!_isCompatible)
		{
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		}
		QueryClause qc = (QueryClause)_repositoryObject;
		try
		{
			List mColumns = qc.getColumns();
			Column col = (Column)column.getRepositoryEntity();
			// Removing a column not in the list changes nothing and raises no error.
			mColumns.remove(col);
		}
		catch(com.ralnoro.metadata.remote.MdException mdex)
		{
			throw new com.ralnoro.services.ServiceException(mdex, mdex.getMessage());
		}		
	}
	/**
	 * This method sets the list of columns associated with this 
	 * query clause. The existing list of columns will be cleared.
	 * @param columns A List of Columns
	 * @throws com.ralnoro.services.ServiceException If this method fails on the SAS Metadata Server.
	 * @throws java.rmi.RemoteException If Java RPC fails when trying to connect
	 *    to the remote object.
	 */
	public void setColumns(List columns) 
		throws com.ralnoro.services.ServiceException, RemoteException
	{
		checkPulse(true);
		if(!_isCompatible)
		{
			throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
		}
		QueryClause qc = (QueryClause)_repositoryObject;
		try
		{
			List mColumns = qc.getColumns();
			// Clearing first makes this a replacement, not a merge. If a later element fails, the
			// list is left only partly filled. A null columns argument throws NullPointerException
			// after the clear.
			mColumns.clear();
			for(Iterator it = columns.iterator(); it.hasNext(); )
			{
				ColumnInterface column = (ColumnInterface)it.next();
				Column col = (Column)column.getRepositoryEntity();
				mColumns.add(col);				
			}
		}
		catch(com.ralnoro.metadata.remote.MdException mdex)
		{
			throw new com.ralnoro.services.ServiceException(mdex, mdex.getMessage());
		}		
	}

	/**
	 ** The following are for the use of internal classes
	 **/

	  static Class metadataClass;

	  /**
	   * Shared by every constructor. It converts a missing class into an unchecked
	   * NoClassDefFoundError, keeping the original as its cause.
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
