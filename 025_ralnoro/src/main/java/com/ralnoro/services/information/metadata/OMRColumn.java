package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Column;
import com.ralnoro.metadata.remote.DataTable;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.QueryClause;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.services.util.Names;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This class implements the ColumnInterface that defines a column in the 
 * Open Metadata Repository. 
 */
public class OMRColumn extends Metadata implements ColumnInterface, com.ralnoro.storage.editableproperties.LocalizableProperties
{
    private static final long serialVersionUID = 5292810071379677233L;
    /**
     * The oldest UsageVersion that this class supports.
     */
    static public final UsageVersion OLDEST_VERSION = new UsageVersion (0, 0);
    /**
     * The latest UsageVersion that this class supports.
     */
    static public final UsageVersion CURRENT_VERSION = new UsageVersion (1, 0);
    
    /**
     * Constructs an OMRColumn suitable for RMI use.
     *
     * @exception java.rmi.RemoteException Thrown in an RMI/java.rmi.Remote use
     * context when a remote communications exception occurs.
     */
    public OMRColumn() throws java.rmi.RemoteException
    {
        // The Class object is resolved by name once and cached in omrColumnClass, so later
        // constructions skip the lookup; a concurrent first use may resolve it twice, which only
        // stores the same Class again.
        this (omrColumnClass != null ? omrColumnClass : 
            (omrColumnClass = classForName ("com.ralnoro.services.information.metadata.OMRColumn")));
    }
    
    /**
     * Subclasses pass their own Class so the Metadata base records the concrete type rather than
     * OMRColumn.
     */
    protected OMRColumn(Class myClass) throws java.rmi.RemoteException
    {
        super (myClass);
    }
    
    /**
     * Constructs a Metadata suitable for RMI use.
     * @param repositoryObject CMetadata representing the SAS repository object.
     * @exception java.rmi.RemoteException Thrown in an RMI/java.rmi.Remote use
     * context when a remote communications exception occurs.
     */
    public OMRColumn(com.ralnoro.metadata.remote.Column repositoryObject) throws RemoteException
    {
        // Unlike the protected overload, this public constructor also sets the supported
        // usage-version range, which sets the compatibility flags that every accessor checks
        // before touching the repository object.
        this (repositoryObject, omrColumnClass != null ? omrColumnClass : 
            (omrColumnClass = classForName ("com.ralnoro.services.information.metadata.OMRColumn")));
        setCompatibility (OLDEST_VERSION, CURRENT_VERSION); 
        
    }
    
    protected OMRColumn(com.ralnoro.metadata.remote.Column repositoryObject, Class myClass) throws RemoteException
    {
        super (repositoryObject, myClass);
    }
    
    /**
     * Constructs a Metadata suitable for RMI use.
     * @param repositoryObject CMetadata representing the SAS repository object.
     * @exception java.rmi.RemoteException Thrown in an RMI/java.rmi.Remote use
     * context when a remote communications exception occurs.
     */
    public OMRColumn(com.ralnoro.metadata.remote.impl.ColumnImpl repositoryObject) throws RemoteException
    {
        this (repositoryObject, omrColumnClass != null ? omrColumnClass : 
            (omrColumnClass = classForName ("com.ralnoro.services.information.metadata.OMRColumn")));
        setCompatibility (OLDEST_VERSION, CURRENT_VERSION);
    }
    
    protected OMRColumn(com.ralnoro.metadata.remote.impl.ColumnImpl repositoryObject, Class myClass) throws RemoteException
    {
        super (repositoryObject, myClass);
    }
    
    /**
     * Constructs an OMRColumn from a ColumnImpl_Stub suitable for RMI use.
     * @param creationStub A remote reference to the remote repository peer metadata
     * object counterpart.
     * @exception java.rmi.RemoteException Thrown in an RMI/java.rmi.Remote use
     * context when a remote communications exception occurs.
     */
    public OMRColumn(com.ralnoro.metadata.remote.impl.ColumnImpl_Stub creationStub) throws java.rmi.RemoteException
    {
        this (creationStub, omrColumnClass != null ? omrColumnClass : 
            (omrColumnClass = classForName ("com.ralnoro.services.information.metadata.OMRColumn")));
        setCompatibility (OLDEST_VERSION, CURRENT_VERSION);        
    }
    
    protected OMRColumn(com.ralnoro.metadata.remote.impl.ColumnImpl_Stub creationStub, Class myClass) throws java.rmi.RemoteException
    {
        super (creationStub, myClass);
    }
    
    /**
     * Creates a new Column in the given repository.
     *
     * @param repos the repository in which to create the column
     * @param nsn the name of the new column
     * @param parentFolder the folder to add the column to, or null
     *
     * @throws RemoteException
     * @throws IllegalArgumentException if repos or nsn is null
     */
    public OMRColumn ( RepositoryInterface repos, String nsn, FolderInterface parentFolder ) throws RemoteException
    {
        // The no-repository-object base constructor is used here because the repository object is
        // created below and assigned directly.
        super (omrColumnClass != null ? omrColumnClass : 
            (omrColumnClass = classForName ("com.ralnoro.services.information.metadata.OMRColumn")));
        // Both arguments are required; a null repository or name throws IllegalArgumentException
        // before anything is created.
        if( (repos != null ) && (nsn != null ) )
        {
            try
            {
                // The cast means only OMIRepositoryInterface repositories can create columns; any
                // other type throws ClassCastException, which the Throwable handler below logs
                // and rethrows as a RemoteException.
                OMIRepositoryInterface repository = (OMIRepositoryInterface) repos;
                Column om = (Column)repository.createMetadata(nsn, "Column");
                //set usage version
                om.setUsageVersion (OMRColumn.CURRENT_VERSION.encode());
                _isCompatible = _isReadCompatible = true;
                //set public type
                om.setPublicType("Column");
                _repositoryObject = om;
                // Flag 2 marks a live repository object; setName only writes the name through when
                // the flag has this value.
                _repositoryFlag = 2;
                setRepository(repos);
                if (parentFolder != null)
                {
                    try
                    {
                        // This runs only after _repositoryObject and the repository are set, so
                        // the folder sees a fully attached column.
                        parentFolder.addItem(this);
                    }
                    catch (Exception ex)
                    {
                    } // failure to add to the folder is ignored
                }
            }
            catch (Throwable ex)
            {
                // Creation failures are logged and rethrown, so the caller never gets a column
                // with no repository object behind it.
                logMessage(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"), 
                        "com.ralnoro.services.information.metadata.OMRColumn", ex);
                throw new RemoteException(ex.getMessage(), ex);
            }
        }
        else
        {
            throw new IllegalArgumentException();
        }
    }
    
    /**
     * Returns the type of this object. 
     * @return String the type of this object.
     */
    public String getType() throws RemoteException
    {
        return "Column";
    }
    
    /**
     * Gets a grouping of attributes associated with this Column.
     * @return ColumnAttributes containing all of the column's attributes.
     */
    public ColumnAttributes getColumnAttributes() throws ServiceException, RemoteException
    {
        // Read access needs only read compatibility; the setters below require full compatibility.
        if(!_isReadCompatible) throw new VersionIncompatibleException(
                this.getClass().getName(), CURRENT_VERSION,
                getUsageVersion());
        checkPulse(true);
        Column metadata = (Column) getRepositoryEntity();
        try
        {
            // The repository stores the nullable and discrete flags as integers; any nonzero value
            // counts as true.
            return new ColumnAttributes( metadata.getDesc(),  //Description
                    metadata.getSortOrder(), //Sort Order
                    (metadata.getIsNullable() != 0), //Is Nullable
                    (metadata.getIsDiscrete() != 0), //Is Discrete
                    metadata.getSASColumnLength(), //SAS Column Length
                    metadata.getSummaryRole(), //Summary Role
                    metadata.getSASColumnType(), //SAS Column Type
                    metadata.getSASColumnName(), //SAS Column Name
                    metadata.getSASExtendedColumnType(), //Extended Column Type
                    metadata.getSASAttribute(), //SAS Attributes
                    metadata.getSASPrecision(), //SAS Precision
                    metadata.getSASScale(), //SAS Scale
                    metadata.getSASExtendedLength(), //SAS Extended Length
                    metadata.getBeginPosition(), //Begin Position
                    metadata.getEndPosition(), //End  Position
                    metadata.getSASInformat(), //SAS Informat
                    metadata.getSASFormat(), //SAS Format
                    metadata.getColumnLength(), //Column Length
                    metadata.getColumnType(), //Column Type
                    metadata.getColumnName() //Column Name 
            );
        }
        catch (Exception mdex)
        {
            // Any failure in the getters is wrapped, so callers only see ServiceException or
            // RemoteException.
            throw new ServiceException( mdex, mdex.getMessage() );
        }
    }
    
    /**
     * Sets the attributes of given Column.
     * @param colAttrs the attributes to set into the given column.
     */
    public void setColumnAttributes(ColumnAttributes colAttrs) throws ServiceException, RemoteException
    {
        if(!_isCompatible) throw new VersionIncompatibleException(
                this.getClass().getName(), CURRENT_VERSION,
                getUsageVersion());
        checkPulse(true);
        Column metadata = (Column) getRepositoryEntity();
        try
        {
            // The setters run one by one with no rollback, so an exception partway leaves the
            // earlier attributes already changed.
            metadata.setDesc( colAttrs.getDescription() ); //Description 
            metadata.setSortOrder( colAttrs.getSortOrder() ); //Sort Order 
            // Booleans are written back as 1 or 0, the integer form that getColumnAttributes
            // reads.
            metadata.setIsNullable( (colAttrs.isNullable() ) ? 1 : 0 );  //Is Nullable
            metadata.setIsDiscrete( (colAttrs.isDiscrete() ? 1 : 0 ) ); //Is Discrete
            metadata.setSASColumnLength( colAttrs.getSasColumnLength() ); //SAS Column Length
            metadata.setSummaryRole( colAttrs.getSummaryRole() ); //Summary Role
            metadata.setSASColumnType( colAttrs.getSasColumnType() ); //SAS Column Type
            metadata.setSASColumnName( colAttrs.getSasColumnName() ); //SAS Column Name 
            metadata.setSASExtendedColumnType( colAttrs.getSasExtendedColumnType() ); //SAS Extended Column Type
            metadata.setSASAttribute( colAttrs.getSasAttribute() ); //SAS Attribute
            metadata.setSASPrecision( colAttrs.getSasPrecision() ); //SAS Precision
            metadata.setSASScale( colAttrs.getSasScale() ); //SAS Scale
            metadata.setSASExtendedLength( colAttrs.getSasExtendedLength() ); //SAS Extended Length
            metadata.setBeginPosition( colAttrs.getBeginPosition() ); //Begin Position
            metadata.setEndPosition( colAttrs.getEndPosition() ); //End Position
            metadata.setSASFormat( colAttrs.getSasFormat() ); //SAS Format 
            metadata.setSASInformat( colAttrs.getSasInformat() ); //SAS Informat 
            metadata.setColumnLength( colAttrs.getColumnLength() ); //Column Length
            metadata.setColumnType( colAttrs.getColumnType() ); //Column Type
            metadata.setColumnName( colAttrs.getColumnName() ); //Column Name
        }
        catch (Exception mdex)
        {
            throw new ServiceException( mdex , mdex.getMessage() );
        }
        return;
    }
    
    /**
     * Returns the columns query clauses.
     * @return list of QueryClauses for this column
     */
    public List getQueryClauses() throws ServiceException, RemoteException
    {
        if(!_isReadCompatible) throw new VersionIncompatibleException(
                this.getClass().getName(), CURRENT_VERSION,
                getUsageVersion());
        checkPulse(true);
        // Each raw QueryClause is wrapped through the repository factory, so the returned list
        // holds MetadataInterface objects, not repository entities.
        List queryClauseInterfaceVctor =  new ArrayList();
        Column metadata = (Column) getRepositoryEntity();
        try
        {
            List queryClauseVctor =  metadata.getQueryClauses();
            Iterator it = queryClauseVctor.iterator();
            while( it.hasNext() )
            {
                QueryClause qc = (QueryClause)it.next();
                MetadataInterface mi = _repository.factoryProcess( qc );
                queryClauseInterfaceVctor.add(mi);
            }
            return queryClauseInterfaceVctor;
        }

        catch (MdException mdex)
        {
            throw new ServiceException( mdex, mdex.getMessage() );
        }

    }
    
    /**
     * Add a QueryClause to the columns list of QueryClauses.
     * @param qc add this new QueryClause to list of columns query clauses 
     */
    public void addQueryClause(QueryClauseInterface qc) throws ServiceException, RemoteException
    {
        if(!_isCompatible) throw new VersionIncompatibleException(
                this.getClass().getName(), CURRENT_VERSION,
                getUsageVersion());
        checkPulse(true);
        Column metadata = (Column) getRepositoryEntity();
        try
        {
            QueryClause qcEntity = (QueryClause) qc.getRepositoryEntity();
            // The clause is added to the association list returned by the repository object; this
            // method keeps no copy of its own.
            metadata.getQueryClauses().add(qcEntity);
        }

        catch (MdException mdex)
        {
            throw new ServiceException( mdex, mdex.getMessage() );
        }
    }
    
    /**
     * Remove the target QueryClause from the List of
     * this columns query clauses
     * @param qc removes this QueryClause target from the list of query clauses
     */
    public void removeQueryClause(QueryClauseInterface qc) throws ServiceException, RemoteException
    {
        if(!_isCompatible) throw new VersionIncompatibleException(
                this.getClass().getName(), CURRENT_VERSION,
                getUsageVersion());
        checkPulse(true);
        Column metadata = (Column) getRepositoryEntity();
        try
        {
            QueryClause qcEntity = (QueryClause) qc.getRepositoryEntity();
            // Removing a clause that is not in the list is not reported as an error here.
            metadata.getQueryClauses().remove(qcEntity);
        }

        catch (MdException mdex)
        {
            throw new ServiceException( mdex , mdex.getMessage() );
        }
    }
    
    /**
     * Returns the DataTable that owns this column.
     * @return DataTableInterface the DataTable that owns this column
     */
    public DataTableInterface getTable() throws ServiceException, RemoteException
    {
        if(!_isReadCompatible) throw new VersionIncompatibleException(
                this.getClass().getName(), CURRENT_VERSION,
                getUsageVersion());
        checkPulse(true);
        Column metadata = (Column) getRepositoryEntity();
        try
        {
            DataTable dtEntity = metadata.getTable();
            // The factory result is cast to DataTableInterface, so the owning entity must map to a
            // data table wrapper.
            DataTableInterface st = (DataTableInterface) _repository.factoryProcess( dtEntity );
            return st;
        }

        catch (MdException mdex)
        {
            throw new ServiceException( mdex , mdex.getMessage() );
        }

    }
    
    /**
     * Sets the DataTable that will house this column
     * @param dt the DataTable that will house this column
     */
    public void setTable(DataTableInterface dt) throws ServiceException, RemoteException
    {
        if(!_isCompatible) throw new VersionIncompatibleException(
                this.getClass().getName(), CURRENT_VERSION,
                getUsageVersion());
        checkPulse(true);
        Column metadata = (Column) getRepositoryEntity();
        try
        {
            // The table's repository entity is cast to DataTable, so dt must wrap a DataTable
            // entity; a null dt raises NullPointerException, which the catch wraps into
            // ServiceException.
            DataTable dtEntity  = (DataTable) dt.getRepositoryEntity();
            metadata.setTable(dtEntity);
        }

        catch (Exception mdex)
        {
            throw new ServiceException( mdex, mdex.getMessage() );
        }

    }
    
    /**
     * Returns the column's localizable properties as a PropertyList.
     * @return PropertyList the properties.
     */
    public PropertyList getLocalizableProperties()
    {
        // An incompatible column returns null here instead of throwing, unlike the other
        // accessors.
        if (!_isCompatible) return null;
        PropertyList result = getDefaultLocalizableProperties();
        return result;
    }
    
    /**
     * Sets the localizable properties for this column.
     * @param newProperties properties to set as a PropertyMap
     */
    public void setLocalizableProperties(PropertyMap newProperties)
    {
        // Writes to an incompatible column are silently dropped.
        if (!_isCompatible) return;
        setDefaultLocalizableProperties(newProperties);
    }
    
    /**
     * Set Name of object. A name that is not a valid metadata name is
     * logged and still applied.
     *
     * @param name New name for the object.
     */
    public void setName( String name ) throws RemoteException
    {
        checkPulse(true);
        String oldName = getName();
        // Setting the same name again skips the repository write.
        if( oldName == null || !oldName.equals(name) )
        {
            switch( _repositoryFlag )
            {
                case 2:
                    //Make sure the name is valid.
                    boolean valid = Names.validateOMRObjectName(name, false);
                    if( !valid )
                    {
                        logMessage(30000, "Column \"" + name + 
                                "\" may not be a valid metadata name. Allowing to continue");
                    }
                    CMetadata om = (CMetadata)_repositoryObject;
                    om.setName(name);
                    break;
                // For any flag other than 2 there is no repository object to update, so the name
                // is left unchanged.
                default:
                    break;
            }
        }
    }

    /**
     * Loads the named class, reporting a missing class as a
     * <code>NoClassDefFoundError</code>.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            // ClassNotFoundException is checked and cannot be thrown from a constructor's
            // this(...) argument, so it is rethrown as an Error with the original cause kept.
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
        }
    }
    
    /**
     * This is filled lazily by the constructors; it stays null until the first OMRColumn is built.
     */
    static Class omrColumnClass;
}
