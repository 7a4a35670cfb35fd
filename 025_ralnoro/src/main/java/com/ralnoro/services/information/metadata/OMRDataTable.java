package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.Column;
import com.ralnoro.metadata.remote.DataTable;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.RelationalSchema;
import com.ralnoro.metadata.remote.Role;
import com.ralnoro.metadata.remote.impl.DataTableImpl;
import com.ralnoro.metadata.remote.impl.DataTableImpl_Stub;
import com.ralnoro.services.ServiceException;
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
* As DataTables can have roles and are also classifiers, this impl inherits from
*  OMRClassifier.
*/
public class OMRDataTable extends OMRClassifier implements DataTableInterface
{
    /**
     * Fixed so that serialized instances stay readable as long as the class shape is compatible.
     */
    private static final long serialVersionUID = 9199560602609474494L;
    /**
     * Together with CURRENT_VERSION, this is the usage-version range passed to setCompatibility
     * when an existing object is wrapped.
     */
    public static final UsageVersion OLDEST_VERSION = new UsageVersion(0,0);
    /**
     * New tables are stamped with this version, and it is the version reported in every
     * VersionIncompatibleException.
     */
    public static final UsageVersion CURRENT_VERSION = new UsageVersion(1,0); 

    /** Construct an OMRDataTable using the default Table metadata object.
     * Protected to avoid prolifertation of use.
     */
    protected OMRDataTable(Class cls) throws RemoteException
    {
        // Passes the runtime class to the base class so that subclasses can identify themselves.
        // Compatibility is not set here; public constructors do that after delegating.
        super(cls);
    }
    
    /** Construct an OMRDataTable using the default Table metadata object.
     */
	public OMRDataTable() throws RemoteException
    {
        // The class is resolved by name through classForName, so a missing class surfaces as
        // NoClassDefFoundError rather than a checked exception.
        this(classForName("com.ralnoro.services.information.metadata.OMRDataTable"));
    }    

    /** Construct an OMRDataTable using an existing Table metadata object.
     *      * Protected to avoid prolifertation of use.
     */
  protected OMRDataTable(DataTable ds,Class cls) throws RemoteException
  {
      super(ds,cls);
  }  

  /** Construct an OMRDataTable using an existing Table metadata object.
   */
  public OMRDataTable(DataTable ds) throws RemoteException
  {
      this(ds,classForName("com.ralnoro.services.information.metadata.OMRDataTable"));
      // Must run after the wrapped object is in place. It sets the read and write flags that every
      // accessor below checks.
      setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
  }
  
  /** Construct an OMRDataTable using an existing Table metadata object.
   *      * Protected to avoid prolifertation of use.
   */
protected OMRDataTable(DataTableImpl ds,Class cls) throws RemoteException
{
    super(ds,cls);
}  

/** Construct an OMRDataTable using an existing Table metadata object.
 */
public OMRDataTable(DataTableImpl ds) throws RemoteException
{
    this(ds,classForName("com.ralnoro.services.information.metadata.OMRDataTable"));
    setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
}
/** Construct an OMRDataTable using an existing Table metadata object.
 *      * Protected to avoid prolifertation of use.
 */
protected OMRDataTable(DataTableImpl_Stub ds,Class cls) throws RemoteException
{
  super(ds,cls);
}  

/** Construct an OMRDataTable using an existing Table metadata object.
 */
public OMRDataTable(DataTableImpl_Stub ds) throws RemoteException
{
  this(ds,classForName("com.ralnoro.services.information.metadata.OMRDataTable"));
  setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
}
  
    
    
    /**
     * Construct an OMRDataTable by creating a new DataTable metadata object
     * in the repository. The new object is flagged as new. repos is the
     * repository the object is created in. table_name is the name of the new
     * table to be created. parentContainer, if not null, is the container the
     * new table is added to.
     */    
    public OMRDataTable(RepositoryInterface repos, String table_name,
                        FolderInterface parentContainer) throws RemoteException
    {
        // The base is built before the argument check, so invalid arguments still construct the
        // superclass before IllegalArgumentException is thrown.
        super(classForName("com.ralnoro.services.information.metadata.OMRDataTable"));
        if (repos != null && table_name != null)
        {
            try
            {
                OMIRepositoryInterface omirepository = (OMIRepositoryInterface)repos;
                // The repository must be an OMIRepositoryInterface. A failed cast is caught by the
                // Throwable handler below, logged and rethrown as a RemoteException.
                DataTable dt = (DataTable)omirepository.createMetadata(table_name, "DataTable");
                // Stamping CURRENT_VERSION is what justifies setting both compatibility flags
                // directly instead of calling setCompatibility.
                dt.setUsageVersion(CURRENT_VERSION.encode());
                // Set AccessState flag
                this._isCompatible = true;
                // Both flags must be true, or every getter and setter on the new table throws
                // VersionIncompatibleException.
                this._isReadCompatible = true;
                this._repositoryObject = dt;
                // Flag the metadata as new
                this._repositoryFlag = 2;
                // Called after _repositoryObject is assigned, so the object is complete before the
                // repository is attached.
                this.setRepository(repos);
                // Add the new table to its parent.
                if (parentContainer != null)
                {
                    try
                    {
                        // Runs last, so the parent receives a fully initialised table. If this
                        // fails, the table still exists in the repository without a parent.
                        parentContainer.addItem(this);
                    }
                    catch (Exception e)
                    {
                        // Eat the exception.
                    }
                }
            }
            catch (Throwable exc)
            {
                // Any failure is logged and rethrown as a RemoteException, so the caller never
                // receives a partly initialised object.
                logMessage(30000, RB
                           .getStringResource("Metadata.accessexcept.msg.txt"),
                           "com.ralnoro.services.information.metadata.OMRDataTable",exc);
                throw new RemoteException(RB
                           .getStringResource("Metadata.accessexcept.msg.txt"), exc);
            }
        }
        else
        { //Repository and table_name are mandatory.
            // Thrown only when repos or table_name is null. No repository object is created in
            // that case.
            throw new IllegalArgumentException();
        }
    }
    
    public String getType() throws RemoteException
    {
        return "DataTable";
    }
    
    /**
     * Return the table name of the data table.
     */
    public String getTableName() throws ServiceException, RemoteException
    {
        // Getters check the read flag and setters check the write flag, so an object can be
        // readable but not writable.
        if (_isReadCompatible)
        {
            // Runs before the cast and the remote call, so the liveness check happens before any
            // repository access.
            this.checkPulse(true);
            DataTable dt = (DataTable)this._repositoryObject;
            return dt.getTableName();
        }
        else
        {
            throw new VersionIncompatibleException(getClass().getName(), 
                    OMRDataTable.CURRENT_VERSION, this.getUsageVersion());
        }
    }
    public void setTableName(String tn) throws ServiceException, RemoteException
    {
        if (this._isCompatible)
        {
            this.checkPulse(true);
            DataTable dt = (DataTable)this._repositoryObject;
            dt.setTableName(tn);
        }
        else
        {
            throw new VersionIncompatibleException(getClass().getName(), 
                OMRDataTable.CURRENT_VERSION, this.getUsageVersion());
        }
    }

    /**
     * Return the row count (if any) of the data table.
     */
    public double getNumRows() throws ServiceException, RemoteException
    {
        if (_isReadCompatible)
        {
            this.checkPulse(true);
            DataTable dt = (DataTable)this._repositoryObject;
            // The row count is a double, as stored on the DataTable. It is not an int.
            return dt.getNumRows();
        }
        else
        {
            throw new VersionIncompatibleException(getClass().getName(), 
                    OMRDataTable.CURRENT_VERSION, this.getUsageVersion());
        }
    }
    public void setNumRows(double rows) throws ServiceException, RemoteException
    {
        if (this._isCompatible)
        {
            this.checkPulse(true);
            DataTable dt = (DataTable)this._repositoryObject;
            dt.setNumRows(rows);
        }
        else
        {
            throw new VersionIncompatibleException(getClass().getName(), 
                OMRDataTable.CURRENT_VERSION, this.getUsageVersion());
        }
    }

    public List getColumns() throws ServiceException, RemoteException
    {
        if (_isReadCompatible)
        {
            this.checkPulse(true);
            // A new list is built on every call, so changing it does not change the table's
            // columns.
            List result = new ArrayList();
            DataTable dt = (DataTable)this._repositoryObject;
            try
            {
                java.util.List list = dt.getColumns();
                Iterator it = list.iterator();
                while (it.hasNext())
                {
                    MetadataInterface mi;
                    // Each raw Column is wrapped by the repository factory. The result holds
                    // wrappers in the repository's order.
                    mi = this._repository.factoryProcess(it.next());
                    result.add(mi);
                }
            }
            catch (MdException mdex)
            {
                // The MdException is wrapped so that callers deal only with ServiceException and
                // RemoteException.
                throw new ServiceException(mdex, mdex.getMessage());
            }
            return result;
        }
        else
        {
            throw new VersionIncompatibleException(getClass().getName(), 
                    OMRDataTable.CURRENT_VERSION, this.getUsageVersion());
        }
    }
    
    public void addColumn(ColumnInterface column)
            throws ServiceException, RemoteException
    {
        if (this._isCompatible)
        {
            this.checkPulse(true);
            DataTable dt = (DataTable)this._repositoryObject;
            try
            {
                Column c = (Column)column.getRepositoryEntity();
                // The change is made on the list that dt.getColumns() returns. No separate setter
                // is called.
                dt.getColumns().add(c);
            }
            catch (MdException mdex)
            {
                throw new ServiceException(mdex, mdex.getMessage());
            }
        }
        else
        {
            throw new VersionIncompatibleException(getClass().getName(), 
                OMRDataTable.CURRENT_VERSION, this.getUsageVersion());
        }
    }
    
    public void addColumnAt(ColumnInterface column,
                            int index) throws ServiceException, RemoteException
    {
        if (this._isCompatible)
        {
            this.checkPulse(true);
            DataTable dt = (DataTable)this._repositoryObject;
            try
            {
                Column c = (Column)column.getRepositoryEntity();
                // Follows List.add(int, Object): index must be in the range 0 to size inclusive.
                // For example, with 3 columns, index 3 appends and index 4 throws
                // IndexOutOfBoundsException.
                dt.getColumns().add(index, c);
            }
            catch (MdException mdex)
            {
                throw new ServiceException(mdex, mdex.getMessage());
            }
        }
        else
        {
            throw new VersionIncompatibleException(getClass().getName(), 
                OMRDataTable.CURRENT_VERSION, this.getUsageVersion());
        }
    }
    
    public void removeColumn(ColumnInterface column)
            throws ServiceException, RemoteException
    {
        if (this._isCompatible)
        {
            this.checkPulse(true);
            DataTable dt = (DataTable)this._repositoryObject;
            try
            {
                Column c = (Column)column.getRepositoryEntity();
                // Removal relies on the list's equals matching. A column that is not present
                // leaves the list unchanged.
                dt.getColumns().remove(c);
            }
            catch (MdException mdex)
            {
                throw new ServiceException(mdex, mdex.getMessage());
            }
        }
        else
        {
            throw new VersionIncompatibleException(getClass().getName(), 
                OMRDataTable.CURRENT_VERSION, this.getUsageVersion());
        }
    }

    public RelationalSchemaInterface getSchema()
            throws ServiceException, RemoteException
    {
        if (this._isReadCompatible)
        {
            this.checkPulse(true);
            DataTable dt = (DataTable)this._repositoryObject;
            try
            {
                RelationalSchema rs = dt.getTablePackage();
                // A table with no package yields null rather than a wrapper, so callers must check
                // for null.
                if (rs == null)
                {
                    return null;
                }
                
                RelationalSchemaInterface rsi;
                rsi = (RelationalSchemaInterface)this._repository.factoryProcess(rs);
                return rsi;
            }
            catch (MdException mdex)
            {
                throw new ServiceException(mdex, mdex.getMessage());
            }
        }
        else
        {
            throw new VersionIncompatibleException(getClass().getName(), 
                OMRDataTable.CURRENT_VERSION, this.getUsageVersion());
        }
    }
    
    public void setSchema(RelationalSchemaInterface schema)
            throws ServiceException, RemoteException
    {
        if (this._isCompatible)
        {
            this.checkPulse(true);
            DataTable dt = (DataTable)this._repositoryObject;
            RelationalSchema rs;
            // schema is dereferenced without a check and must not be null. Its entity must be a
            // RelationalSchema.
            rs = (RelationalSchema)schema.getRepositoryEntity();
            dt.setTablePackage(rs);
        }
        else
        {
            throw new VersionIncompatibleException(getClass().getName(), 
                OMRDataTable.CURRENT_VERSION, this.getUsageVersion());
        }
    }
    /**
     * Adds a role to a data table.
     */
    public void addRole(DataTableRoleInterface role) throws ServiceException,
            RemoteException
    {
        // Unlike the column methods, the role methods check the pulse before testing
        // compatibility.
        this.checkPulse(true);
        if (this._isCompatible)
        {
            DataTable dt = (DataTable)this._repositoryObject;
            try
            {
                List roleList = dt.getRoles();
                Role newRole = (Role)role.getRepositoryEntity();
                roleList.add(newRole);
            }
            catch (MdException ex)
            {
                throw new ServiceException(ex, ex.getMessage());
            }
        }
        else
        {
            throw new VersionIncompatibleException(getClass().getName(), 
                OMRDataTable.CURRENT_VERSION, this.getUsageVersion());
        }
    }
    
    /**
     * Adds a role to this data table using the Role context and objectRole
     * values supplied. This method creates a new Role object in the
     * repository, sets its context and objectRole properties and adds it to
     * the roles for the instance.
     *
     * @param context
     *            The context for the role
     * @param objectRole
     *            The object role for the role
     */
    public void addRole(String context, String objectRole)
            throws ServiceException, RemoteException
    {
        this.checkPulse(true);
        if (this._isCompatible)
        {
            DataTable dt = (DataTable)this._repositoryObject;
            OMIRepositoryInterface omirepos = (OMIRepositoryInterface)_repository;
            // Each call creates a fresh Role named "TableRole" in the repository before it is
            // attached. This happens outside the try, so a failure here is not converted to
            // ServiceException.
            Role role = (Role)omirepos.createMetadata("TableRole", "Role");
            role.setContext(context);
            role.setObjectRole(objectRole);
            try
            {
                List roleList = dt.getRoles();
                roleList.add(role);
            }
            catch (MdException ex)
            {
                throw new ServiceException(ex, ex.getMessage());
            }
        }
        else
        {
            throw new VersionIncompatibleException(getClass().getName(), 
                OMRDataTable.CURRENT_VERSION, this.getUsageVersion());
        }
    }
    
    /**
     * Gets an List of Role objects in this data table.
     */
    public List getRoles() throws ServiceException, RemoteException
    {
        this.checkPulse(true);
        if (this._isReadCompatible)
        {
            DataTable dt = (DataTable)this._repositoryObject;
            List result = null;
            try
            {
                List roleList = dt.getRoles();
                // An empty role list returns the shared immutable EMPTY_LIST. A non-empty list
                // returns a new mutable ArrayList, so callers must not add to the result.
                if (roleList.size() == 0)
                {
                    result = Collections.EMPTY_LIST;
                }
                else
                {
                    result = new ArrayList(roleList.size());
                    Iterator it = roleList.iterator();
                    while (it.hasNext())
                    {
                        MetadataInterface mi;
                        mi = this._repository.factoryProcess(it.next());
                        result.add(mi);
                    }
                }
                return result;
            }
            catch (MdException ex)
            {
                throw new ServiceException(ex, ex.getMessage());
            }
        }
        else
        {
            throw new VersionIncompatibleException(getClass().getName(), 
                OMRDataTable.CURRENT_VERSION, this.getUsageVersion());
        }
    }

      
    public void removeRole(DataTableRoleInterface role)
            throws ServiceException, RemoteException
    {
        this.checkPulse(true);
        if (this._isCompatible)
        {
            DataTable dt = (DataTable)this._repositoryObject;
            try
            {
                List roleList = dt.getRoles();
                Role newRole = (Role)role.getRepositoryEntity();
                // Removal matches on the underlying Role entity, not on the wrapper. An absent
                // role leaves the list unchanged.
                roleList.remove(newRole);
            }
            catch (MdException ex)
            {
                throw new ServiceException(ex, ex.getMessage());
            }
        }
        else
        {
            throw new VersionIncompatibleException(getClass().getName(), 
                OMRDataTable.CURRENT_VERSION, this.getUsageVersion());
        }
    }
    
    /**
     * @param className
     * @return java.lang.Class
     * 
     *         For internal use only.
     */
    static Class classForName(String className)
    {
        try
        {
            // Used only with this package's own class names. Failure is rethrown as
            // NoClassDefFoundError with the original exception as its cause.
            Class clz = Class.forName(className);
            return clz;
        }
        catch (java.lang.ClassNotFoundException ex)
        {
            NoClassDefFoundError noclass = new NoClassDefFoundError();
            throw (NoClassDefFoundError) noclass.initCause(ex);
        }
    }

}
