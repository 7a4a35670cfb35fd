package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.remote.Column;
import com.ralnoro.metadata.remote.KeyAssociation;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.impl.KeyAssociationImpl;
import com.ralnoro.metadata.remote.impl.KeyAssociationImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;

import org.apache.log4j.Level;

/**
 * OMR-based implementation of the Foreign Key Association interface.
 * 
 */
@SASScope
public class OMRForeignKeyAssociation extends Metadata implements KeyAssociationInterface {
    
    /**
     * Objects stamped with a usage version from OLDEST_VERSION up to CURRENT_VERSION are accepted.
     * Creation always stamps CURRENT_VERSION.
     */
    static final public UsageVersion OLDEST_VERSION = new UsageVersion(0,0);
    static final public UsageVersion CURRENT_VERSION = new UsageVersion(1,0);

    /**
     * Default constructor
     * 
     */
     public OMRForeignKeyAssociation() throws RemoteException {
         this(OMRForeignKeyAssociation.class);
    }
    
    protected OMRForeignKeyAssociation(Class theClass) throws RemoteException {
        super(theClass);
    }

    /**
     * Wrapping an existing repository entity goes through setCompatibility, which sets the read
     * and write flags that the accessors check. The protected variants leave that to the subclass.
     */
    public OMRForeignKeyAssociation(KeyAssociation keyAssoc) throws RemoteException {
        this(keyAssoc, OMRForeignKeyAssociation.class);
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }
    
    protected OMRForeignKeyAssociation(KeyAssociation keyAssoc, Class theClass) throws RemoteException {
        super(keyAssoc, theClass);
    }
    
    /**
     * generated constructor
     * 
     * @param keyAssoc
     *            The underlying repository entity.
     */
    public OMRForeignKeyAssociation(KeyAssociationImpl keyAssoc) throws RemoteException {
        this(keyAssoc, OMRForeignKeyAssociation.class);
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }
    
    protected OMRForeignKeyAssociation(KeyAssociationImpl keyAssoc, Class theClass) throws RemoteException {
        super(keyAssoc, theClass);
    }
    
    public OMRForeignKeyAssociation(KeyAssociationImpl_Stub keyAssoc) throws RemoteException {
        this(keyAssoc, OMRForeignKeyAssociation.class);
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }

    protected OMRForeignKeyAssociation(KeyAssociationImpl_Stub keyAssoc, Class theClass) throws RemoteException {
        super(keyAssoc, theClass);
    }    

    
    /**
     * generated constructor
     * 
     * @param repos
     *            The underlying repository.
     * @param parent
     *            The parent folder.
     */
    public OMRForeignKeyAssociation(RepositoryInterface repos, String name, FolderInterface parent)
            throws RemoteException {
        // A null repository or name gives IllegalArgumentException. A failure after that,
        // including the RuntimeException raised when the parent rejects the item, is logged and
        // rethrown, so the constructor never returns an object with no repository entity.
        super(OMRForeignKeyAssociation.class);
        // ensure the arguments are legal
        if (repos != null && name != null) {
            try {
                // safe cast
                OMIRepositoryInterface OMIRepos = (OMIRepositoryInterface) repos;
                // create metadata object and store its reference
                KeyAssociation keyAssociation = (KeyAssociation) OMIRepos.createMetadata(name,
                                                                                   "KeyAssociation");
                // The new entity is stamped with CURRENT_VERSION so later readers see a compatible
                // object. The flags are then set directly because setCompatibility is not called
                // on this path.
                keyAssociation.setUsageVersion(CURRENT_VERSION.encode());   
                _isCompatible = true;
                _isReadCompatible = true;
                _repositoryObject = keyAssociation;

                // update the pulse flag
                _repositoryFlag = 2;

                // update the repository
                setRepository(repos);

                // if a parent was indicated, add it
                if (parent != null) {
                    try {
                        // Adding to the parent comes last so the wrapper is fully set up first. If
                        // it fails, the repository entity is deleted so no orphan is left behind.
                        parent.addItem(this);
                    }
                    catch (Exception e) {
                        // clean up because the addItem failed.
                        keyAssociation.delete();
                        throw new RuntimeException(e.getMessage(), e);
                    }
                }
            }
            catch (Throwable t) {
                // log the failure and rethrow it
                logMessage(Level.WARN,
                           RB.getStringResource("Metadata.accessexcept.msg.txt"),
                           "com.ralnoro.services.information.metadata.OMRForeignKeyAssociation",
                           t);
                throw new RuntimeException(t.getMessage(), t);
            }
            return;
        }
        else {
            throw new IllegalArgumentException();
        }
            
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.services.information.metadata.KeyAssociationInterface#getForeignKeyColumn()
     */
    public ColumnInterface getForeignKeyColumn() throws ServiceException, RemoteException {
        // Returns null when the underlying column is missing or does not resolve to a
        // ColumnInterface.
        ColumnInterface col = getRelationalColumn(RelationalKeyInterface.KeyType.FOREIGN);
        return col;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.services.information.metadata.KeyAssociationInterface#getUniqueKeyColumn()
     */
    public ColumnInterface getUniqueKeyColumn() throws ServiceException, RemoteException {
        ColumnInterface col = getRelationalColumn(RelationalKeyInterface.KeyType.UNIQUE);
        return col;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.services.information.metadata.KeyAssociationInterface#setForeignKeyColumn(com.ralnoro.services.information.metadata.ColumnInterface)
     */
    public void setForeignKeyColumn(ColumnInterface col) throws ServiceException, RemoteException {
        setRelationalKeyColumn(col, RelationalKeyInterface.KeyType.FOREIGN);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.services.information.metadata.KeyAssociationInterface#setUniqueKeyColumn(com.ralnoro.services.information.metadata.ColumnInterface)
     */
    public void setUniqueKeyColumn(ColumnInterface col) throws ServiceException, RemoteException {
        setRelationalKeyColumn(col, RelationalKeyInterface.KeyType.UNIQUE);
    }

    /**
     * @see KeyAssociationInterface#getOwningForeignKey()
     */
    public ForeignKeyInterface getOwningForeignKey() throws ServiceException, RemoteException {
        // The owning foreign key is resolved through the repository factory. Any result that is
        // not a ForeignKeyInterface, including null, yields null rather than an error.
        MetadataInterface mi = null;

        ForeignKeyInterface ret = null;

        // check the compatibility flag
        if (!_isReadCompatible) {
            throw new VersionIncompatibleException(
                                                   getClass().getName(),
                                                   CURRENT_VERSION,
                                                   getUsageVersion());
        }

        // Refreshes or validates the wrapped entity before it is read. It runs after the version
        // check so incompatible objects are rejected without touching the repository.
        checkPulse(true);

        // cast the underlying object
        KeyAssociation keyAssociation = (KeyAssociation) getRepositoryEntity();

        // access the foreign key and process as a generic metadata entity
        try {
            // MdException from the metadata layer is rethrown as ServiceException, and
            // RemoteException propagates unchanged.
            mi = _repository.factoryProcess(keyAssociation.getOwningForeignKey());
            if (!(mi instanceof ForeignKeyInterface)) {
                // the expected type is incorrect.
                return ret;
            }
            ret = (ForeignKeyInterface) mi;
        }
        catch (MdException mdex) {
            throw new ServiceException(mdex, mdex.getMessage());
        }

        return ret;
    }

    /**
     * Traverses the repository object to fetch the foreign or unique key column, depending on the passed in
     * key type.
     * 
     * @param ktype
     *            The source relational key to use in the traversal.
     * @return The child column of interest. Null when the key type is unknown or the child column is not a
     *         known column type.
     * @throws ServiceException
     *             When there is a processing failure.
     * @throws RemoteException
     *             When there is a remote failure.
     */
    private ColumnInterface getRelationalColumn(RelationalKeyInterface.KeyType ktype)
            throws ServiceException, RemoteException {
        // get child column
        MetadataInterface mi = null;

        ColumnInterface ret = null;

        // check the compatibility flag
        if (!_isReadCompatible) {
            throw new VersionIncompatibleException(
                                                   getClass().getName(),
                                                   CURRENT_VERSION,
                                                   getUsageVersion());
        }

        // Read paths check _isReadCompatible, while setters check the stricter _isCompatible flag.
        checkPulse(true);

        // cast the underlying object
        KeyAssociation keyAssociation = (KeyAssociation) getRepositoryEntity();

        // access the column and process as a generic metadata entity
        try {
            switch (ktype) {
                case UNIQUE:
                    mi = _repository.factoryProcess(keyAssociation.getUniqueKeyColumn());
                    break;
                case FOREIGN:
                	mi = _repository.factoryProcess(keyAssociation.getForeignKeyColumn());
                	break;
                default:
                    // A KeyType other than UNIQUE or FOREIGN leaves mi null, so the instanceof
                    // test below returns null.
                    break; // unknown key type defaults to null result
            }
            
            if (!(mi instanceof ColumnInterface)) {
                // the expected type is incorrect.
                return ret;
            }
            ret = (ColumnInterface) mi;
        }
        catch (MdException mdex) {
            throw new ServiceException(mdex, mdex.getMessage());
        }
        
        return ret;
    }

    /**
     * Defines the appropriate column based on the given key type.
     * 
     * @param col
     *            The metadata definition of the column for association. Note that the column must already be
     *            connected to the repository before making this request.
     * @param keyType
     *            The type of key relationship of interest.
     * @throws ServiceException
     *             When there is a processing failure.
     * @throws RemoteException
     *             When there is a remote failure.
     * @see KeyAssociation#setForeignKeyColumn(Column)
     */
    private void setRelationalKeyColumn(ColumnInterface col, RelationalKeyInterface.KeyType keyType)
            throws ServiceException, RemoteException {
        // check the compatibility flag
        if (!_isCompatible) {
            // Writes require full compatibility, so an object that can only be read still rejects
            // key changes.
            throw new VersionIncompatibleException(
                                                   getClass().getName(),
                                                   CURRENT_VERSION,
                                                   getUsageVersion());
        }

        checkPulse(true);

        // cast the underlying object
        KeyAssociation keyAssociation = (KeyAssociation) getRepositoryEntity();

        // update the column with the correct entity.
        try {
            // get the underlying SAS metadata entity of the column
            Column c = (Column) col.getRepositoryEntity();
                      
            switch (keyType) {
		  		case UNIQUE:
		            keyAssociation.setUniqueKeyColumn(c);
		            break;

		        case FOREIGN:
		            keyAssociation.setForeignKeyColumn(c);
		            break;

		        // Unrecognised key types are silently ignored, and nothing is written.
		        default:
		            // others are ignored.
		            break;
		    }
        }
        catch (Exception ex) {
            // Every failure here, including cast and null errors, becomes a ServiceException.
            // Unlike the getters, this also wraps RemoteException.
            throw new ServiceException(ex, ex.getMessage());
        }
    }

}
