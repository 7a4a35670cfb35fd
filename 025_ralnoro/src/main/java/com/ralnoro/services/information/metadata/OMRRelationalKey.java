package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Column;
import com.ralnoro.metadata.remote.DataTable;
import com.ralnoro.metadata.remote.Index;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.UniqueKey;
import com.ralnoro.metadata.remote.impl.UniqueKeyImpl;
import com.ralnoro.metadata.remote.impl.UniqueKeyImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Level;

/**
 * Wraps a repository UniqueKey, using the IsPrimary attribute to tell primary keys from unique
 * keys. The associated index is held only in this object and is not read from the repository.
 */
@SASScope
public class OMRRelationalKey extends Metadata implements RelationalKeyInterface {
    public static final UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);
    public static final UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);
    private IndexInterface index = null;

    public OMRRelationalKey() throws RemoteException {
        this(OMRRelationalKey.class);
    }

    /**
     * Protected forms take the concrete class so that subclasses can reuse construction without
     * the compatibility range set here.
     */
    protected OMRRelationalKey(Class c) throws RemoteException {
        super(c);
    }

    /**
     * Only the public wrapping forms set the 0.0 to 1.0 compatibility range, so subclasses going
     * through the protected forms must set their own.
     */
    public OMRRelationalKey(UniqueKey original) throws RemoteException {
        this(original, OMRRelationalKey.class);
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }

    protected OMRRelationalKey(UniqueKey original, Class c) throws RemoteException {
        super(original, c);
    }

    public OMRRelationalKey(UniqueKeyImpl original) throws RemoteException {
        this(original, OMRRelationalKey.class);
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }

    protected OMRRelationalKey(UniqueKeyImpl original, Class c) throws RemoteException {
        super(original, c);
    }

    public OMRRelationalKey(UniqueKeyImpl_Stub original) throws RemoteException {
        this(original, OMRRelationalKey.class);
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }

    protected OMRRelationalKey(UniqueKeyImpl_Stub original, Class c) throws RemoteException {
        super(original, c);
    }

    /**
     * Creates a UniqueKey in the repository and marks it as a unique key, not primary. A null
     * repository or name is rejected.
     */
    public OMRRelationalKey(RepositoryInterface repos, String name, FolderInterface parent) throws RemoteException {
        super(OMRRelationalKey.class);
        if (repos == null || name == null) {
            throw new IllegalArgumentException();
        }//end if (repos == null || name == null)
        try {
            OMIRepositoryInterface omirepository = (OMIRepositoryInterface) repos;
            UniqueKey key = (UniqueKey) omirepository.createMetadata(name, "UniqueKey");
            key.setUsageVersion(CURRENT_VERSION.encode());
            _isCompatible = true;
            _isReadCompatible = true;
            _repositoryObject = key;
            // The entity and repository must be set before setKeyType, which reads the entity
            // through getRepositoryEntity.
            _repositoryFlag = 2;
            setRepository(repos);
            setKeyType(KeyType.UNIQUE);
            if (parent != null) {
                try {
                    parent.addItem(this);
                } catch (Exception ex) {
                    // The new key is deleted when the parent folder refuses it, so nothing is left
                    // behind.
                    key.delete();
                    throw new RuntimeException(ex.getMessage(), ex);
                }//end catch (Exception ex)
            }//end if (parent != null)
        } catch (Throwable t) {
            logMessage(Level.WARN, RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRRelationalKey", t);
            throw new RuntimeException(t.getMessage(), t);
        }//end catch (Throwable t)
    }

    /**
     * Indicates the type of RelationalKey in the specific context
     * 
     * @return   the keytype, primary or unique.
     */
    public KeyType getKeyType() throws ServiceException, RemoteException {
        UniqueKey uniqueKey = (UniqueKey) getRepositoryEntity();
        // Only the value 1 counts as primary. Any other stored value reads as unique.
        if (uniqueKey.getIsPrimary() == 1) {
            return KeyType.PRIMARY;
        } else {
            return KeyType.UNIQUE;
        }//end if (uniqueKey.getIsPrimary() == 1)
    }//end getKeyType

    /**
     * Set the KeyType to primary or unique.
     * 
     * 
     * @param   keytype.  primary keys or unique keys.
     */
    public void setKeyType(KeyType keyType) throws ServiceException, RemoteException {
        // A null key type is ignored and leaves the current setting unchanged.
        if (keyType != null) {
            UniqueKey uniqueKey = (UniqueKey) getRepositoryEntity();
            if (keyType == KeyType.PRIMARY) {
                // The owning table is checked for an existing primary key only when the key
                // already belongs to a table, and the current columns are validated before the
                // flag is set.
                if (null != getOwningTable()) {
                    SmartUtils.validatePrimaryKeyExist((RelationalTableInterface) getOwningTable());
                }//end if (null != getOwningTable())
                SmartUtils.validatePrimaryKeyColumns(getColumns());
                uniqueKey.setIsPrimary(1);
            } else if (keyType == KeyType.UNIQUE) {
                uniqueKey.setIsPrimary(0);
            }//end if (keyType == KeyType.PRIMARY)
        }//end if (keyType != null)
    }//end setKeyType

    /**
     * Add the Column to the RelationalKey. 
     *  
     * @param   column.  The column to use.
     */
    public void addColumn(ColumnInterface column) throws ServiceException, RemoteException {
        // Here the version check runs before checkPulse, the reverse of the query clause class.
        if (!_isCompatible) {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }//end if (!_isCompatible)
        checkPulse(true);

        // A one-element list lets the list-based primary-key validation check a single column.
        List<ColumnInterface> listColumn = new ArrayList<ColumnInterface>(1);
        listColumn.add(column);
        UniqueKey uniqueKey = (UniqueKey) getRepositoryEntity();
        try {
            // Primary-key rules are enforced only when the key is already primary. Duplicates are
            // checked by column name against the current key columns.
            if (KeyType.PRIMARY == getKeyType()) {
                SmartUtils.validatePrimaryKeyColumns(listColumn);
            }//end if (KeyType.PRIMARY == getKeyType())
            List<ColumnInterface> listKeyColumns = this.getColumns();
            SmartUtils.validateDuplicates(column.getName(), listKeyColumns);

            uniqueKey.getKeyedColumns().add(column.getRepositoryEntity());
            PhysicalTableInterface table = (PhysicalTableInterface) getOwningTable();

            // While the index is reshaped, its unique flag is turned off and then restored to 1
            // afterwards, so a partial column set does not break uniqueness. If an MdException is
            // thrown between these steps, the flag stays at 0.
            if (null != index) {
                Index jomaIndex = (Index) index.getRepositoryEntity();
                jomaIndex.setIsUnique(0);
                // A simple index cannot hold more columns, so it is rebuilt as a composite index
                // over all key columns under a name generated from the table.
                if (index.isSimpleIndex()) {
                    // listKeyColumns was read before the association changed, so the new column
                    // has to be appended to match.
                    listKeyColumns.add(column);
                    index.convertToCompositeIndex(SmartUtils.generateIndexName(table), listKeyColumns);
                } else {
                    index.addColumn(column);
                }//end if (index.isSimpleIndex())
                jomaIndex.setIsUnique(1);
            }//end if (null != index)
        } catch (MdException e) {
            throw new ServiceException(e, e.getMessage());
        }//end catch (MdException e)        
    }//end addColumn()

    /**
     * Add the Columns to the RelationalKey. 
     *  
     * @param   key columns.  Columns to use.
     */
    public void addColumns(List<ColumnInterface> columns) throws ServiceException, RemoteException {
        if (!_isCompatible) {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }//end if (!_isCompatible)
        checkPulse(true);

        UniqueKey uniqueKey = (UniqueKey) getRepositoryEntity();
        try {
            // The whole list is validated for primary-key rules before any column is added.
            // Duplicates are checked one at a time against the columns read at the start, so two
            // equal names inside the argument list are not caught against each other.
            if (KeyType.PRIMARY == getKeyType()) {
                SmartUtils.validatePrimaryKeyColumns(columns);
            }//end if (KeyType.PRIMARY == getKeyType())
            List<ColumnInterface> listKeyColumns = this.getColumns();
            AssociationList alColumn = uniqueKey.getKeyedColumns();
            for (ColumnInterface ci : columns) {
                SmartUtils.validateDuplicates(ci.getName(), listKeyColumns);
                Column c = (Column) ci.getRepositoryEntity();
                alColumn.add(c);
            }//end for (ColumnInterface ci : columns)
            PhysicalTableInterface table = (PhysicalTableInterface) getOwningTable();

            if (null != index) {
                Index jomaIndex = (Index) index.getRepositoryEntity();
                jomaIndex.setIsUnique(0);
                if (index.isSimpleIndex()) {
                    // The key columns plus the new ones give the composite index the same order as
                    // the key.
                    listKeyColumns.addAll(columns);
                    index.convertToCompositeIndex(SmartUtils.generateIndexName(table), listKeyColumns);
                } else {
                    index.addColumns(columns);
                }//end if (index.isSimpleIndex())
                jomaIndex.setIsUnique(1);
            }//end if (null != index)
        } catch (MdException mdex) {
            throw new ServiceException(mdex, mdex.getMessage());
        }//end catch (MdException mdex)
    }//end addColumns()

    /**
     * Add the Column to the RelationalKey at the ordinal position requested.
     * 
     * 
     * @param   key column.  Column to be added to the Relational Key.
     * @param   ordinal position.  Position of the new column.
     */
    public void addColumnAt(ColumnInterface column, int pos) throws ServiceException, RemoteException {
        if (!_isCompatible) {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }//end if (!_isCompatible)
        checkPulse(true);

        // Wrapped in a list for the list-based primary-key validation.
        List<ColumnInterface> listColumn = new ArrayList<ColumnInterface>(1);
        listColumn.add(column);

        UniqueKey uniqueKey = (UniqueKey) getRepositoryEntity();
        try {
            if (KeyType.PRIMARY == getKeyType()) {
                SmartUtils.validatePrimaryKeyColumns(listColumn);
            }//end if (KeyType.PRIMARY == getKeyType())
            List<ColumnInterface> listKeyColumns = this.getColumns();
            SmartUtils.validateDuplicates(column.getName(), listKeyColumns);
            // pos follows the association list's add(int, Object) rules. An out-of-range position
            // fails there, before the index is touched.
            uniqueKey.getKeyedColumns().add(pos, column.getRepositoryEntity());
            PhysicalTableInterface table = (PhysicalTableInterface) getOwningTable();

            if (null != index) {
                Index jomaIndex = (Index) index.getRepositoryEntity();
                jomaIndex.setIsUnique(0);
                if (index.isSimpleIndex()) {
                    // The same position is used in the local copy so that the composite index
                    // order matches the key order.
                    listKeyColumns.add(pos, column);
                    index.convertToCompositeIndex(SmartUtils.generateIndexName(table), listKeyColumns);
                } else {
                    index.addColumnAt(column, pos);
                }//end if (index.isSimpleIndex())
                jomaIndex.setIsUnique(1);
            }//end if (null != index)
        } catch (MdException e) {
            throw new ServiceException(e, e.getMessage());
        }//end catch (MdException e)
    }//end addColumnAt

    /**
     * Remove the column from the RelationalKey.
     *   
     * @param   Column to be removed.
     */
    public void removeColumn(ColumnInterface column) throws ServiceException, RemoteException {
        if (!_isCompatible) {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }//end if (!_isCompatible)
        checkPulse(true);
        UniqueKey uniqueKey = (UniqueKey) getRepositoryEntity();
        try {
            List<ColumnInterface> listKeyColumns = this.getColumns();            
            AssociationList alColumns = uniqueKey.getKeyedColumns();
            // The removal is validated against the key's current columns before anything is
            // removed.
            SmartUtils.validateRemoveObject(listKeyColumns);
            alColumns.remove(column.getRepositoryEntity());
            listKeyColumns.remove(column);
            if (null != index) {
                Index jomaIndex = (Index) index.getRepositoryEntity();
                jomaIndex.setIsUnique(0);
                // With one column left, the index falls back to a simple index on that column. For
                // example, removing one of two key columns leaves a simple index on the other.
                if (listKeyColumns.size() == 1) {
                    index.convertToSimpleIndex(listKeyColumns.get(0));
                } else {
                    index.removeColumn(column);
                }//end if (listKeyColumns.size() == 1)
                jomaIndex.setIsUnique(1);
            }//end if (null != index)
        } catch (MdException e) {
            throw new ServiceException(e, e.getMessage());
        }//end catch (MdException e)
    }//end removeColumn

    /**
     * Remove columns from the RelationalKey object. 
     *  
     * @param   key column.  Columns to be removed.
     */
    public void removeColumns(List<ColumnInterface> columns) throws ServiceException, RemoteException {
        if (!_isCompatible) {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }//end if (!_isCompatible)
        checkPulse(true);

        UniqueKey uniqueKey = (UniqueKey) getRepositoryEntity();
        try {
            List<ColumnInterface> listKeyColumns = this.getColumns();            
            AssociationList alColumns = uniqueKey.getKeyedColumns();
            // The whole removal set is validated against the current key columns before any
            // association is changed.
            SmartUtils.validateRemoveObject(listKeyColumns, columns);
            for (ColumnInterface column : columns) {
                alColumns.remove(column.getRepositoryEntity());
            }//end for (ColumnInterface column : columns)
            // The local copy is reduced the same way, so its size gives the number of columns that
            // remain for the simple-index decision.
            listKeyColumns.removeAll(columns);
            if (null != index) {
                Index jomaIndex = (Index) index.getRepositoryEntity();
                jomaIndex.setIsUnique(0);
                if (listKeyColumns.size() == 1) {
                    index.convertToSimpleIndex(listKeyColumns.get(0));
                } else {
                    index.removeColumns(columns);
                }//end if (listKeyColumns.size() == 1)
                jomaIndex.setIsUnique(1);
            }//end if (null != index)
        } catch (MdException e) {
            throw new ServiceException(e, e.getMessage());
        }//end catch (MdException e)
    }//end removeColumns

    /** 
     * Remove the column from the RelationalKey at the ordinal position requested.
     * 
     * 
     * @param   ordinal position.  Position of the column to be removed.
     */
    public void removeColumn(int pos) throws ServiceException, RemoteException {
        if (!_isCompatible) {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }//end if (!_isCompatible)
        checkPulse(true);
        UniqueKey uniqueKey = (UniqueKey) getRepositoryEntity();
        try {
            List<ColumnInterface> listKeyColumns = this.getColumns();            
            AssociationList alColumns = uniqueKey.getKeyedColumns();
            SmartUtils.validateRemoveObject(listKeyColumns);
            // The association and the local copy are both removed by the same position, which
            // relies on getColumns keeping the association order.
            alColumns.remove(pos);
            listKeyColumns.remove(pos);
            if (null != index) {
                Index jomaIndex = (Index) index.getRepositoryEntity();
                jomaIndex.setIsUnique(0);
                if (listKeyColumns.size() == 1) {
                    index.convertToSimpleIndex(listKeyColumns.get(0));
                } else {
                    index.removeColumn(pos);
                }//end if (listKeyColumns.size() == 1)
                jomaIndex.setIsUnique(1);
            }//end if (index != null)
        } catch (MdException e) {
            throw new ServiceException(e, e.getMessage());
        }//end    catch (MdException e)
    }//end removeColumn

    /**
     * get columns from the RelationalKey object. 
     * 
     * @return   A list of the columns of this key.
     */
    @SuppressWarnings ("unchecked")
    public List<ColumnInterface> getColumns() throws ServiceException, RemoteException {
        if (!_isReadCompatible) {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }//end if (!_isReadCompatible)
        checkPulse(true);
        // Entries that the factory does not turn into a ColumnInterface are skipped, so the result
        // can be shorter than the association.
        List<ColumnInterface> columns = new ArrayList<ColumnInterface>();
        UniqueKey uniqueKey = (UniqueKey) getRepositoryEntity();
        try {
            AssociationList Al = uniqueKey.getKeyedColumns();
            for (Iterator it = Al.iterator(); it.hasNext();) {
                MetadataInterface mi = _repository.factoryProcess(it.next());
                if (mi instanceof ColumnInterface) {
                    columns.add((ColumnInterface) mi);
                }//end if (mi instanceof ColumnInterface)
            }//end for (Iterator it = Al.iterator(); it.hasNext();)
        } catch (MdException e) {
            throw new ServiceException(e, e.getMessage());
        }//end catch (MdException e)
        return columns;
    }//end getColumns

    /**
     * Get the table this instance of the key is a part of. 
     * 
     * @return   The table corresponding to the key.
     */
    public DataTableInterface getOwningTable() throws ServiceException, RemoteException {
        if (!_isReadCompatible) {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }//end if (!_isReadCompatible)
        checkPulse(true);
        UniqueKey uniqueKey = (UniqueKey) getRepositoryEntity();
        try {
            // A key with no table passes null to factoryProcess. What comes back in that case
            // depends on the factory.
            DataTable dt = uniqueKey.getTable();
            DataTableInterface dti = (DataTableInterface) _repository.factoryProcess(dt);
            return dti;
        } catch (MdException mdex) {
            throw new ServiceException(mdex, mdex.getMessage());
        }//end catch (MdException mdex)
    }//end getOwningTable

    /**
     * Get the ForeignKeys associated with the RelationalKey. 
     *  
     * @return   A list of ForeignKeys associated with this RelationalKey.
     */
    @SuppressWarnings ("unchecked")
    public List<ForeignKeyInterface> getForeignKeys() throws ServiceException, RemoteException {
        if (!_isReadCompatible) {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }//end if (!_isReadCompatible)
        checkPulse(true);

        MetadataInterface mi = null;
        List<ForeignKeyInterface> listForeignKeys = null;
        UniqueKey uniqueKey = (UniqueKey) getRepositoryEntity();
        try {
            AssociationList alForeignKeys = uniqueKey.getForeignKeys();
            // Non-ForeignKeyInterface entries are skipped, so the list can be shorter than its
            // initial capacity.
            listForeignKeys = new ArrayList<ForeignKeyInterface>(alForeignKeys.size());
            for (Object fkey : alForeignKeys) {
                mi = _repository.factoryProcess(fkey);
                if (mi instanceof ForeignKeyInterface) {
                    listForeignKeys.add((ForeignKeyInterface) mi);
                }//end if (mi instanceof ForeignKeyInterface)
            }//end for (Object fkey : alForeignKeys)
        } catch (MdException mdex) {
            throw new ServiceException(mdex, mdex.getMessage());
        }//end catch (MdException mdex)
        return listForeignKeys;
    }//end getForeignKeys

    /**
     * get the associated index on the key
     * 
     * @return   The associated index.
     */
    public IndexInterface getAssociatedIndex() throws ServiceException, RemoteException {
        if (!_isReadCompatible) {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }//end if (!_isReadCompatible)
        checkPulse(true);
        // This gives only the index set through setAssociatedIndex on this instance, or null, and
        // it is never looked up in the repository.
        return index;
    }//end getAssociatedIndex

    /**
     * Set the associated index on the key
     * 
     * @param index, the index to associate with the key.
     */
    public void setAssociatedIndex(IndexInterface index) throws ServiceException, RemoteException {
        if (!_isCompatible) {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }//end if (!_isCompatible)
        checkPulse(true);
        // Storing the index here only makes later column changes keep it in step; nothing is
        // written to the repository.
        this.index = index;
    }//end setAssociatedIndex
}
