package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Column;
import com.ralnoro.metadata.remote.Index;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.PhysicalTable;
import com.ralnoro.metadata.remote.impl.IndexImpl;
import com.ralnoro.metadata.remote.impl.IndexImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.text.Message;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Level;

/**
 * This class implements the Index class for the SAS Metadata
 * Repository.
 *
 * <br><br> <b>Exceptions</b><br>
 * Methods that modify the index throw a VersionIncompatibleException if the
 * underlying metadata is not at the supported level, as determined by
 * setCompatibility. Methods that read the index throw a
 * VersionIncompatibleException if the underlying metadata is not read
 * compatible.
 */
@SASScope
public class OMRIndex extends Metadata implements IndexInterface {

    // The oldest and current versions of the metadata that can be used with this class.
    public static final UsageVersion OLDEST_VERSION = new UsageVersion(0,0);
    public static final UsageVersion CURRENT_VERSION = new UsageVersion(1,0);

    /**
     * Initializes an empty OMRIndex object.
     *
     * @exception RemoteException
     */
    public OMRIndex() throws RemoteException {
        // An empty instance has no repository object until one is set, so methods that fetch the
        // repository entity cannot be used before that.
        this(OMRIndex.class);
    }

    /**
     * Initializes an empty object of the given class.
     *
     * @param theClass
     * @exception RemoteException
     */
    protected OMRIndex(Class theClass) throws RemoteException {
        super(theClass);
    }

    /**
     * Constructs a metadata-replicating Index wrapper instance for the
     * raw repository Index.
     *
     * @param index The metadata Index
     */
    public OMRIndex(Index index) throws RemoteException {
        this(index, OMRIndex.class);
        // Only the public wrapping constructors set the compatibility range; the protected ones
        // leave it to the subclass that calls them.
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }

    /**
     * Wraps the raw repository Index as an object of the given class.
     *
     * @param index The metadata Index
     * @param theClass
     */
    protected OMRIndex(Index index, Class theClass) throws RemoteException {
        super(index, theClass);
    }

    /**
     * Constructs a metadata-replicating Index wrapper instance for the associated
     * IndexImpl.
     *
     * @param index The remote Index
     */
    public OMRIndex(IndexImpl index) throws RemoteException {
        this(index, OMRIndex.class);
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }

    /**
     * Wraps the IndexImpl as an object of the given class.
     *
     * @param index The remote Index.
     * @param theClass
     */
    protected OMRIndex(IndexImpl index, Class theClass) throws RemoteException {
        super(index, theClass);
    }

    /**
     * Constructs a metadata-replicating Index wrapper instance for the
     * associated IndexImpl_Stub.
     *
     * @param index The remote Index
     */
    public OMRIndex(IndexImpl_Stub index) throws RemoteException {
        this(index, OMRIndex.class);
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }

    /**
     * Wraps the IndexImpl_Stub as an object of the given class.
     *
     * @param index The remote Index.
     * @param theClass
     */
    protected OMRIndex(IndexImpl_Stub index, Class theClass) throws RemoteException {
        super(index, theClass);
    }

    /**
     * Constructs a metadata-replicating Index wrapper instance for the
     * associated raw repository Index.
     *
     * @param repos The connected repository
     * @param name The name of the Index
     * @param parent The parent folder
     * @exception RemoteException
     */
    public OMRIndex(RepositoryInterface repos, String name, FolderInterface parent)
    throws RemoteException {
        // Unlike the other constructors, this one builds a new repository object instead of
        // wrapping an existing one, and sets both compatibility flags directly instead of calling
        // setCompatibility.
        super(OMRIndex.class);
        Index repositoryObject = null;

        // Only a null repository or a null name raises IllegalArgumentException; any failure after
        // this check is caught below, logged and rethrown, so the constructor never returns with
        // no repository object attached.
        if(repos != null && name != null) {
        	try {
	            // The cast means repos must be an OMIRepositoryInterface; any other implementation
	            // throws ClassCastException here, which the Throwable handler below logs and
	            // then propagates.
	            OMIRepositoryInterface repository = (OMIRepositoryInterface) repos;

	            // Get a new Metadata Index object with the specified name.
	            repositoryObject = (Index) repository.createMetadata(name, "Index");
                // Sets the metadata version
                repositoryObject.setUsageVersion(CURRENT_VERSION.encode());

	            // The new object is stamped with CURRENT_VERSION just above, so it is treated as
	            // both read and write compatible without consulting setCompatibility.
	            _isCompatible = true;
	            _isReadCompatible = true;
	            // These fields must be set before parent.addItem(this), because the folder
	            // receives this wrapper and may read its repository object and repository.
	            _repositoryObject = repositoryObject;
                _repositoryFlag = 2;
                setRepository(repos);

	            // Associates the index with the passed-in folder.
	    	    if (parent != null) {
	                try {
	                	// If the folder rejects the index, the metadata just created is deleted so
	                	// no orphan index is left behind. The RuntimeException thrown after that
	                	// is caught by the outer handler, logged and passed on to the caller.
	                	parent.addItem(this);
	                } catch (Exception ex) {
	                    // If the index could not be added to the folder,
	                    // delete the index metadata just created.
	                    repositoryObject.delete();
	                    throw new RuntimeException(ex.getMessage(), ex);
	                }
	            }
            }catch(Throwable t) {
                // Every Throwable, including Errors and the folder failure above, ends here as a
                // WARN log entry and is then rethrown.
                logMessage(Level.WARN,
                           RB.getStringResource("Metadata.accessexcept.msg.txt"),
                           "com.ralnoro.services.information.metadata.OMRIndex",
                           t);
                throw new RuntimeException(t.getMessage(), t);
            }
        }
        else {
			throw new IllegalArgumentException();
		}
    }

    /**
     * Adds a Column to the metadata index.
	 *
     * @param column The column to be added as metadata.
     */
    public void addColumn(ColumnInterface column)
    throws ServiceException, RemoteException {
    	// Writes are gated on _isCompatible while reads are gated on _isReadCompatible, so a
    	// read-compatible but not write-compatible index can be inspected here yet refuses every
    	// change.
    	if (!_isCompatible) {
    		throw new VersionIncompatibleException(this.getClass().getName(),
    				CURRENT_VERSION, getUsageVersion());
    	}
    	// Check if the parent table or repository has been deleted.
    	checkPulse(true);

        Index repositoryObject = (Index) getRepositoryEntity();
        try {
        	// An index tied to a key is unique, and its column list may not be changed through
        	// this class; the check runs before any validation so such an index is never touched.
        	if(isAssociatedWithKey()) {
        		throw new MdException(Message.format(RB.getStringResource("OMRIndex.addColumn.validateKeyAssociation.txt"), repositoryObject.getName()));
        	}
        	// The simple-index check runs once for the whole list, not once per column, so it sees
        	// the column count from before this call.
        	SmartUtils.validateAddColumnToSimpleIndex(this);
        	SmartUtils.validateDuplicates(column.getName(),this.getColumns());
        	Column c = (Column)column.getRepositoryEntity();
        	AssociationList alColumns = repositoryObject.getColumns();
        	alColumns.add(c);
        } catch(MdException mdex) {
        	throw new ServiceException(mdex, mdex.getMessage());
        }
    }

    /**
     * Adds a Column to the metadata index, at the specified position.
	 *
     * @param column The column to be added.
     * @param pos The position of the column in the index.
     */
    public void addColumnAt(ColumnInterface column, int pos)
    throws ServiceException, RemoteException {
    	if (!_isCompatible) {
    		throw new VersionIncompatibleException(this.getClass().getName(),
    				CURRENT_VERSION, getUsageVersion());
    	}
    	// Check if the parent table or repository has been deleted.
    	checkPulse(true);
        Index repositoryObject = (Index) getRepositoryEntity();
        try {
        	if(isAssociatedWithKey()) {
        		throw new MdException(Message.format(RB.getStringResource("OMRIndex.addColumn.validateKeyAssociation.txt"), repositoryObject.getName()));
        	}
        	SmartUtils.validateAddColumnToSimpleIndex(this);
        	SmartUtils.validateDuplicates(column.getName(),this.getColumns());
        	Column c = (Column)column.getRepositoryEntity();
        	AssociationList alColumns = repositoryObject.getColumns();
        	// pos is handed straight to the association list, so an out-of-range position fails in
        	// that list rather than being checked here.
        	alColumns.add(pos, c);
        } catch(MdException mdex) {
        	throw new ServiceException(mdex, mdex.getMessage());
        }
    }

    /**
     * Adds a list of Column objects to the metadata repository.
	 *
     * @param columns The collection of columns to be added.
     */
    public void addColumns(List<ColumnInterface> columns)
    throws ServiceException, RemoteException {
    	ColumnInterface ci = null;
    	Column c = null;
    	if (!_isCompatible) {
    		throw new VersionIncompatibleException(this.getClass().getName(),
    				CURRENT_VERSION, getUsageVersion());
    	}
    	// Check if the parent table or repository has been deleted.
    	checkPulse(true);

        Index repositoryObject = (Index) getRepositoryEntity();
        try {
        	if(isAssociatedWithKey()) {
        		throw new MdException(Message.format(RB.getStringResource("OMRIndex.addColumn.validateKeyAssociation.txt"), repositoryObject.getName()));
        	}
        	SmartUtils.validateAddColumnToSimpleIndex(this);
        	AssociationList alColumns = repositoryObject.getColumns();
        	Iterator it = columns.iterator();
        	while (it.hasNext()) {
        		ci = (ColumnInterface)it.next();
            	// getColumns() is called again on each pass rather than once before the loop, so
            	// each name is checked against the index's columns as they stand at that point.
            	SmartUtils.validateDuplicates(ci.getName(),this.getColumns());
        		c = (Column)ci.getRepositoryEntity();
        		// Columns are added one by one as they pass validation; if a later column fails,
        		// the earlier ones stay added, because nothing is rolled back.
        		alColumns.add(c);
        	}
        } catch(MdException mdex) {
        	throw new ServiceException(mdex, mdex.getMessage());
        }
    }

    /**
     * Returns the list of Column objects associated with this index.
	 *
     * @return Returns the list of column metadata.
     */
    public List<ColumnInterface> getColumns() throws ServiceException, RemoteException {
    	MetadataInterface mi = null;
    	List<ColumnInterface> listColumn = null;

    	if (!_isReadCompatible) {
    		throw new VersionIncompatibleException(this.getClass().getName(),
    				CURRENT_VERSION, getUsageVersion());
    	}
    	// Check if the parent table or repository has been deleted.
    	checkPulse(true);

        Index repositoryObject = (Index) getRepositoryEntity();
        try {

        	AssociationList alColumn = repositoryObject.getColumns();
        	listColumn = new ArrayList(alColumn.size());
            Iterator it = alColumn.iterator();
            while(it.hasNext()) {
            	// Each associated entity is wrapped by the repository factory; any result that is
            	// not a ColumnInterface is left out, so the list may be shorter than the
            	// association list.
            	mi =(MetadataInterface) _repository.factoryProcess(it.next());
            	 if (mi instanceof ColumnInterface) {
                     listColumn.add ((ColumnInterface)mi);
                 }
            }
            return listColumn ;
        } catch(MdException mdex) {
        	throw new ServiceException(mdex, mdex.getMessage());
        }
    }

    /**
     * Returns physical table this index is associated with.
	 *
     * @return The table this index is associated with.
     */
    public DataTableInterface getOwningTable()
    throws ServiceException, RemoteException {
    	if (!_isReadCompatible) {
    		throw new VersionIncompatibleException(this.getClass().getName(),
    				CURRENT_VERSION, getUsageVersion());
    	}
    	// Check if the parent table or repository has been deleted.
    	checkPulse(true);

        Index repositoryObject = (Index) getRepositoryEntity();
        try {

        	// A null owning table is passed through the factory unchanged in meaning; callers that
        	// cast the result, such as the convert methods, rely on it being a
        	// PhysicalTableInterface.
        	PhysicalTable dt = repositoryObject.getOwningPhysicalTable();
        	DataTableInterface dti = (DataTableInterface) _repository.factoryProcess(dt);
           	return dti;

        } catch(MdException mdex) {
        	throw new ServiceException(mdex, mdex.getMessage());
        }
    }

    /**
     * Removes the specified column from the index. Only columns in the index are
     * removed. If the column does not exist, no exception is thrown.
	 *
     * @param column The column to be removed
     */
    public void removeColumn(ColumnInterface column)
    throws ServiceException, RemoteException {
    	if (!_isCompatible) {
    		throw new VersionIncompatibleException(this.getClass().getName(),
    				CURRENT_VERSION, getUsageVersion());
    	}
    	// Check if the parent table or repository has been deleted.
    	checkPulse(true);

    	Index repositoryObject = (Index) _repositoryObject;

        try {
	   	    if(isAssociatedWithKey()) {
    		    throw new MdException(Message.format(RB.getStringResource("OMRIndex.removeColumn.validateKeyAssociation.txt"), repositoryObject.getName()));
    	    }
	        // The count passed to the validator is the number of columns about to be removed, so
	        // it can judge what the index would have left.
	        SmartUtils.validateRemoveColumnsFromIndex(this, 1);
	        AssociationList alColumns = repositoryObject.getColumns();
	    	Column c = (Column)column.getRepositoryEntity();
         	alColumns.remove(c);
        } catch(MdException mdex) {
        	throw new ServiceException(mdex, mdex.getMessage());
        }
    }

    /**
     * Removes the column at the specified position from the index.
	 *
     * @param position The position of the column to be removed
     */
    public void removeColumn(int position)
    throws ServiceException, RemoteException {
    	if (!_isCompatible) {
    		throw new VersionIncompatibleException(this.getClass().getName(),
    				CURRENT_VERSION, getUsageVersion());
    	}
    	// Check if the parent table or repository has been deleted.
    	checkPulse(true);

    	Index repositoryObject = (Index) _repositoryObject;

        try {
	   	    if(isAssociatedWithKey()) {
    		    throw new MdException(Message.format(RB.getStringResource("OMRIndex.removeColumn.validateKeyAssociation.txt"), repositoryObject.getName()));
    	    }
	        SmartUtils.validateRemoveColumnsFromIndex(this, 1);
	        AssociationList alColumns = repositoryObject.getColumns();
         	alColumns.remove(position);
        } catch(MdException mdex) {
        	throw new ServiceException(mdex, mdex.getMessage());
        }
    }

    /**
     * Removes the list of Column objects from the index. Only columns in the index are
     * removed. If the column does not exist, no exception is thrown.
	 *
     * @param columns The collection of columns to be removed
     */
    public void removeColumns(List<ColumnInterface> columns)
    throws ServiceException, RemoteException {
    	ColumnInterface ci = null;
    	Column c = null;
    	if (!_isCompatible) {
    		throw new VersionIncompatibleException(this.getClass().getName(),
    				CURRENT_VERSION, getUsageVersion());
    	}
    	// Check if the parent table or repository has been deleted.
    	checkPulse(true);

        Index repositoryObject = (Index) _repositoryObject;
        try {
        	if(isAssociatedWithKey()) {
        		throw new MdException(Message.format(RB.getStringResource("OMRIndex.removeColumn.validateKeyAssociation.txt"), repositoryObject.getName()));
        	}
        	// The whole list size is validated up front, even when some of the listed columns are
        	// not in the index and their removal does nothing.
        	SmartUtils.validateRemoveColumnsFromIndex(this, columns.size());
        	AssociationList alColumns = repositoryObject.getColumns();
        	Iterator it = columns.iterator();
        	while (it.hasNext()) {
        		ci = (ColumnInterface)it.next();
        		c = (Column)ci.getRepositoryEntity();

        		alColumns.remove(c);
        	}

        } catch(MdException mdex) {
        	throw new ServiceException(mdex, mdex.getMessage());
        }
    }

    /**
     * 	Sets the index attributes
	 *
     * @param setIndexAttribute : Set of <KEY,Value> attributes.
     */
    public void setIndexAttributes(Set<IndexAttribute> setIndexAttribute)
    throws ServiceException, RemoteException {
    	if (!_isCompatible) {
    		throw new VersionIncompatibleException(this.getClass().getName(),
    				CURRENT_VERSION, getUsageVersion());
    	}
    	// Check if the parent table or repository has been deleted.
    	checkPulse(true);

        Index repositoryObject = (Index) _repositoryObject;
        try {
        	// Each value is cast to the type its constant expects (String, Boolean or Double); a
        	// wrong type or a null Boolean raises an exception that is rethrown below as a
        	// ServiceException. Attributes applied before the failing one stay applied.
        	for(IndexAttribute indexAttribute : setIndexAttribute) {
				switch(indexAttribute) {
					case NAME : 			repositoryObject.setName((String) indexAttribute.getValue());
											break;
					case DESC : 			repositoryObject.setDesc((String) indexAttribute.getValue());
											break;
					case ID : 				repositoryObject.setId((String) indexAttribute.getValue());
											break;
					case METADATACREATED :  repositoryObject.setMetadataCreated((String) indexAttribute.getValue());
											break;
					case METADATAUPDATED : 	repositoryObject.setMetadataUpdated((String) indexAttribute.getValue());
											break;
					case INDEXNAME: 		repositoryObject.setIndexName(((String) indexAttribute.getValue()));
											break;
					case PUBLICTYPE : 		repositoryObject.setPublicType(((String) indexAttribute.getValue()));
											break;
					case LOCKEDBY : 		repositoryObject.setLockedBy(((String) indexAttribute.getValue()));
											break;
					case CHANGESTATE : 		repositoryObject.setChangeState(((String) indexAttribute.getValue()));
											break;
					case ISCLUSTERED : 		repositoryObject.setIsClustered(convertBooleanToInt((Boolean) indexAttribute.getValue()));
											break;
					case ISUNIQUE : 		repositoryObject.setIsUnique(convertBooleanToInt((Boolean) indexAttribute.getValue()));
											break;
					case ISNOMISS : 		repositoryObject.setIsNoMiss(convertBooleanToInt((Boolean) indexAttribute.getValue()));
											break;
					case ISHIDDEN :			repositoryObject.setIsHidden(convertBooleanToInt((Boolean) indexAttribute.getValue()));
                                            break;
                    // The usage version is written as a raw double, bypassing the compatibility
                    // check done in the constructors; this can change what later compatibility
                    // checks report.
                    case USAGEVERSION:		repositoryObject.setUsageVersion(((Double)indexAttribute.getValue()).doubleValue());
                                            break;
					default : 				break;
				}
			}
        } catch(Exception ex) {
        	throw new ServiceException(ex, ex.getMessage());
        }
    }

    /**
     *  Returns a set of IndexAttributes, which are <KEY,Value>
     *  attributes. This set represents all the attributes of the index.
	 *
     * @return Returns the set of Index metadata attributes.
     */
    public Set<IndexAttribute> getIndexAttributes()
    throws ServiceException, RemoteException {
    	// IndexAttribute constants are enum singletons, so setValue below changes the shared
    	// constant itself. The returned set therefore holds the same objects every caller sees,
    	// and a later call overwrites their values.
    	Set<IndexAttribute> setIndexAttribute = new HashSet<IndexAttribute>(IndexAttribute.values().length);
    	IndexAttribute indexAttribute = null;
    	if (!_isReadCompatible) {
    		throw new VersionIncompatibleException(this.getClass().getName(),
    				CURRENT_VERSION, getUsageVersion());
    	}
    	// Check if the parent table or repository has been deleted.
    	checkPulse(true);

        Index index = (Index) getRepositoryEntity();
        try {
        	IndexAttribute[] arrIndexAttribute = IndexAttribute.values();
        	for(int i = 0; i < arrIndexAttribute.length; i++) {
 				switch(arrIndexAttribute[i]) {
					case NAME : 			indexAttribute = IndexAttribute.NAME;
											indexAttribute.setValue(index.getName());
											break;
					case DESC : 			indexAttribute = IndexAttribute.DESC;
											indexAttribute.setValue(index.getDesc());
											break;
					case ID : 				indexAttribute = IndexAttribute.ID;
											indexAttribute.setValue(index.getId());
											break;
					case METADATACREATED :  indexAttribute = IndexAttribute.METADATACREATED;
											indexAttribute.setValue(index.getMetadataCreated());
											break;
					case METADATAUPDATED : 	indexAttribute = IndexAttribute.METADATAUPDATED;
											indexAttribute.setValue(index.getMetadataUpdated());
											break;
					case INDEXNAME: 		indexAttribute = IndexAttribute.INDEXNAME;
											indexAttribute.setValue(index.getIndexName());
											break;
					case PUBLICTYPE : 		indexAttribute = IndexAttribute.PUBLICTYPE;
											indexAttribute.setValue(index.getPublicType());
											break;
					case LOCKEDBY : 		indexAttribute = IndexAttribute.LOCKEDBY;
											indexAttribute.setValue(index.getLockedBy());
											break;
					case CHANGESTATE : 		indexAttribute = IndexAttribute.CHANGESTATE;
											indexAttribute.setValue(index.getChangeState());
											break;
					case ISCLUSTERED : 		indexAttribute = IndexAttribute.ISCLUSTERED;
											indexAttribute.setValue(this.convertIntToBoolean(index.getIsClustered()));
											break;
					case ISUNIQUE : 		indexAttribute = IndexAttribute.ISUNIQUE;
											indexAttribute.setValue(this.convertIntToBoolean(index.getIsUnique()));
											break;
					case ISNOMISS : 		indexAttribute = IndexAttribute.ISNOMISS;
											indexAttribute.setValue(this.convertIntToBoolean(index.getIsNoMiss()));
											break;
					case ISHIDDEN :			indexAttribute = IndexAttribute.ISHIDDEN;
											indexAttribute.setValue(this.convertIntToBoolean(index.getIsHidden()));
											break;
                    case USAGEVERSION:      indexAttribute = IndexAttribute.USAGEVERSION;
                                            indexAttribute.setValue(index.getUsageVersion());
                                            break;
					default :	 			break;
				}

        		// For a constant with no case above, indexAttribute still holds the previous
        		// entry; adding it again has no effect on the set, and if the very first constant
        		// had no case, null would be added.
        		setIndexAttribute.add(indexAttribute);
			}
            return setIndexAttribute ;
        } catch(Exception ex) {
        	throw new ServiceException(ex, ex.getMessage());
        }
    }

    /**
     *  convertBooleanToInt
     *
     *  @param b boolean value to be converted to int
     *
     *  @return Returns the int which represents bool boolean
     **/
    public int convertBooleanToInt(Boolean b) {
 	    // Unboxing a null Boolean throws NullPointerException; true maps to 1, false to 0.
 	    return (b ? 1 : 0);
	}
	/**
     *  convertIntToBoolean
     *
     *  @param i int value to be converted to a boolean
     *
     *  @return Returns the boolean which represents i int
     **/
    public Boolean convertIntToBoolean(int i) {
 	    // Only exactly 1 is true; 0, 2 or -1 all map to false, matching the 1 written by
 	    // convertBooleanToInt.
 	    if(i == 1) return new Boolean(true);
		return new Boolean(false);
	}

    /**
     * Changes a simple index to an composite one.
	 *
     * @param name New name for the index.
     * @param listColumn The columns to be included in the index.
     */
    public IndexInterface convertToCompositeIndex(String name, List<ColumnInterface> listColumn)
    throws ServiceException, RemoteException {
    	if (!_isCompatible) {
    		throw new VersionIncompatibleException(this.getClass().getName(),
    				CURRENT_VERSION, getUsageVersion());
    	}
    	// Check if the parent table or repository has been deleted.
    	checkPulse(true);

        Index repositoryObject = (Index) getRepositoryEntity();
        try {
        	if(isAssociatedWithKey()) {
        		throw new MdException(Message.format(RB.getStringResource("OMRIndex.convertToCompositeIndex.validateKeyAssociation.txt"), repositoryObject.getName()));
        	}
        	// Both duplicate checks run before the index is renamed or its columns are cleared, so
        	// a rejected name or column list leaves the index unchanged.
        	DataTableInterface table = this.getOwningTable();
        	// The owning table must be a PhysicalTableInterface, or this cast throws
        	// ClassCastException, which is not turned into a ServiceException.
        	SmartUtils.validateDuplicates(name,((PhysicalTableInterface)table).getIndexes());
        	SmartUtils.validateDuplicates(listColumn);
        	repositoryObject.setName(name);
        	// The old columns are cleared and the association list is fetched again before the new
        	// columns are added; the new columns replace the old ones entirely, in the order
        	// given.
        	repositoryObject.getColumns().clear();
        	AssociationList alColumns = repositoryObject.getColumns();
        	for(ColumnInterface column : listColumn) {
        		alColumns.add(column.getRepositoryEntity());
        	}
        	return this;
        } catch(MdException mdex) {
        	throw new ServiceException(mdex, mdex.getMessage());
        }
    }

    /**
     * Changes a composite index to a simple one.
	 *
     * @param column Column to be included in the index.
     */
    public IndexInterface convertToSimpleIndex (ColumnInterface column)
    throws ServiceException, RemoteException {
    	if (!_isCompatible) {
    		throw new VersionIncompatibleException(this.getClass().getName(),
    				CURRENT_VERSION, getUsageVersion());
    	}
    	// Check if the parent table or repository has been deleted.
    	checkPulse(true);

        Index repositoryObject = (Index) getRepositoryEntity();

        try {
        	if(isAssociatedWithKey()) {
        		throw new MdException(Message.format(RB.getStringResource("OMRIndex.convertToSimpleIndex.validateKeyAssociation.txt"), repositoryObject.getName()));
        	}
        	DataTableInterface table = this.getOwningTable();
        	SmartUtils.validateDuplicates(column.getName(),((PhysicalTableInterface)table).getIndexes());
        	// A simple index takes the name of its only column, so the name is checked for
        	// duplicates against the table's other indexes before it is set.
        	repositoryObject.setName(column.getName());
        	repositoryObject.getColumns().clear();
        	repositoryObject.getColumns().add(column.getRepositoryEntity());
        	return this;
        } catch(MdException mdex) {
        	throw new ServiceException(mdex, mdex.getMessage());
        }
    }

    /**
     * Checks if the current index is a simple index.
	 *
     * @return True if the index only has one column, false if not.
     */
    public boolean isSimpleIndex()
    throws ServiceException, RemoteException {
    	if (!_isReadCompatible) {
    		throw new VersionIncompatibleException(this.getClass().getName(),
    				CURRENT_VERSION, getUsageVersion());
    	}
    	// Check if the parent table or repository has been deleted.
    	checkPulse(true);

    	// An index with no columns is not simple; exactly one column is required.
    	if(getColumns().size() == 1)
    		return true ;
    	return false;
    }

	/**
	 * Checks whether the index is associated with a key, which is the case
	 * when the index is unique.
	 * @return True if the index is unique, false if not.
	 */

	public boolean isAssociatedWithKey()
	throws ServiceException, RemoteException {

		if (!_isReadCompatible) {
    		throw new VersionIncompatibleException(this.getClass().getName(),
    				CURRENT_VERSION, getUsageVersion());
    	}
    	// Check if the parent table or repository has been deleted.
    	checkPulse(true);

		Index index = (Index) getRepositoryEntity();
		// Only a stored value of exactly 1 counts as unique; that is what marks the index as tied
		// to a key and blocks column changes elsewhere in this class.
		if (index.getIsUnique() == 1)
			return true;

		return false;
	}

} //OMRIndex
