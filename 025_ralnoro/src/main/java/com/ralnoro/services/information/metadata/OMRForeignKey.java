package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.DataTable;
import com.ralnoro.metadata.remote.ForeignKey;
import com.ralnoro.metadata.remote.KeyAssociation;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.impl.ForeignKeyImpl;
import com.ralnoro.metadata.remote.impl.ForeignKeyImpl_Stub;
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
 * Open Metadata Repository Implementation of the {@link ForeignKeyInterface}
 * interface.  This is usually an RMI client accessing a remote metadata
 * object on the daemon (metadata) server machine.
 */
@SASScope
public class OMRForeignKey
        extends Metadata
        implements ForeignKeyInterface {
    public static final UsageVersion OLDEST_VERSION = new UsageVersion( 0, 0 );
    public static final UsageVersion CURRENT_VERSION = new UsageVersion( 1, 0 );

    /**
     * Default constructor.
     *
     * @exception RemoteException
     *                if a problem arises during remote method invocation
     */
    public OMRForeignKey()
            throws RemoteException {
        // Delegates to the protected constructor, which sets no compatibility range.
        this( OMRForeignKey.class );
    }

    /**
     * Protected constructors leave compatibility unset. The public ones call setCompatibility
     * after delegating.
     */
    protected OMRForeignKey( Class theClass )
            throws RemoteException {
        super( theClass );
    }

    /**
     * Constructs a new instance of this class, filled with the provided
     * metadata object information.
     *
     * @param metadata the object used to populate this object
     */
    public OMRForeignKey( final ForeignKey metadata )
            throws RemoteException {
        // The compatibility range is applied here, once the subclass-aware constructor has
        // finished.
        this( metadata, OMRForeignKey.class );
        setCompatibility( OLDEST_VERSION, CURRENT_VERSION );
    }

    protected OMRForeignKey( final ForeignKey metadata, Class theClass )
            throws RemoteException {
        super( metadata, theClass );
    }

    /**
     * Constructs a new instance of this class, filled with the provided
     * metadata implementation object information.
     *
     * @param metadata the object used to populate this object
     */
    public OMRForeignKey( final ForeignKeyImpl metadata )
            throws RemoteException {
        this( metadata, OMRForeignKey.class );
        setCompatibility( OLDEST_VERSION, CURRENT_VERSION );
    }

    protected OMRForeignKey( final ForeignKeyImpl metadata, Class theClass )
            throws RemoteException {
        super( metadata, theClass );
    }

    /**
     * Constructs a new instance of this class, filled with a remote interface
     * object, defined by its stub.
     *
     * @param stub the stub used by this object to interact with a metadata
     *             object within the daemon process
     */
    public OMRForeignKey( final ForeignKeyImpl_Stub stub )
            throws RemoteException {
        this( stub, OMRForeignKey.class );
        setCompatibility( OLDEST_VERSION, CURRENT_VERSION );
    }

    protected OMRForeignKey( final ForeignKeyImpl_Stub stub, Class theClass )
            throws RemoteException {
        super( stub, theClass );
    }

    /**
     * Constructs a new foreign key object for the Open Metadata Architecture
     * underlying repository type.
     *
     * @param repository The repository in which the item should be created.
     * @param name       The name of the item to be created.
     * @param folder     The folder this item should be placed into upon creation
     *                   (may be null).
     */
    public OMRForeignKey( final RepositoryInterface repository, final String name, final FolderInterface folder )
            throws RemoteException {
        // The superclass is set up first, then both repository and name are required.
        super( OMRForeignKey.class );
        if ( ( repository == null ) || ( name == null ) ) {
            throw new IllegalArgumentException();
        }

        try {
            // Create the underlying object in the repository.
            //
            OMIRepositoryInterface omirepository = (OMIRepositoryInterface)repository;
            // Creation is stamped with CURRENT_VERSION, so both compatibility flags are set to
            // true without a check.
            ForeignKey metadata = (ForeignKey)omirepository.createMetadata( name, "ForeignKey" );

            // Some metadata needs to be set on creation
            metadata.setUsageVersion( CURRENT_VERSION.encode() );
            _isCompatible = true;
            _isReadCompatible = true;

            _repositoryObject = metadata;
            _repositoryFlag = 2;
            setRepository( repository );

            // Add the new object to the desired folder.
            //
            if ( folder != null ) {
                // A failed folder add deletes the new ForeignKey before rethrowing.
                try {
                    folder.addItem( this );
                } catch ( Exception e ) {
                    metadata.delete();
                    throw new RuntimeException( e.getMessage(), e );
                }
            }
        } catch ( Throwable t ) {
            logMessage( Level.WARN, RB.getStringResource( "Metadata.accessexcept.msg.txt" ),
                    "com.ralnoro.services.information.metadata.OMRForeignKey", t );
            throw new RuntimeException( t.getMessage(), t );
        }
    }

    /**
     * Add a table key association to implement the foreign key.  This object should be
     * created indpendently with an associated table column to act as the partner. A
     * foreign key may have multiple associations. The union of all associations
     * will make up the primary key columns associated with this partner table.
     *
     * @param keyassociation The KeyAssociationInterface object to associated with
     *                       this table.
     * @exception ServiceException
     *                if the proper repository is not available.
     * @exception RemoteException
     *                if a problem arises during remote method invocation
     */
    @Override
    public void addAssociation( KeyAssociationInterface keyassociation )
            throws ServiceException, RemoteException {
        if ( !_isCompatible ) {
            throw new VersionIncompatibleException( this.getClass().getName(), CURRENT_VERSION,
                    getUsageVersion() );
        }
        checkPulse( true );
        ForeignKey internals = (ForeignKey)getRepositoryEntity();
        try {
            // Duplicate names are validated against the current associations before anything is
            // changed. A rejected duplicate leaves both lists untouched.
            SmartUtils.validateDuplicates( keyassociation.getName(), getAssociations() );
            KeyAssociation ka = (KeyAssociation)keyassociation.getRepositoryEntity();
            // The key association's foreign-key column goes into the keyed columns, then the
            // association itself is added. removeAssociation undoes both in the same order.
            internals.getKeyedColumns().add( ka.getForeignKeyColumn() );
            internals.getKeyAssociations().add( ka );
        } catch ( MdException mdex ) {
            throw new ServiceException( mdex, mdex.getMessage() );
        }
    }

    /**
     * Return the KeyAssociationInterface objects associated with this foreign key object.
     * The foreign key usually has a primary key object associated with it
     * to make up the necessary association to map the foreign key relationship.
     *
     * @return A <code>java.util.List</code> of KeyAssociationInterface objects.
     * @exception ServiceException
     *                if the proper repository is not available.
     * @exception RemoteException
     *                if a problem arises during remote method invocation
     */
    @Override
    public List<KeyAssociationInterface> getAssociations()
            throws ServiceException, RemoteException {
        MetadataInterface mi = null;
        List<KeyAssociationInterface> listKeyAssociations = null;
        if ( !_isReadCompatible ) {
            throw new VersionIncompatibleException( this.getClass().getName(), CURRENT_VERSION,
                    getUsageVersion() );
        }
        checkPulse( true );
        ForeignKey internals = (ForeignKey)getRepositoryEntity();
        try {
            AssociationList alKeyAssociation = internals.getKeyAssociations();
            // Sized to the full association list. Entries that factoryProcess does not turn into a
            // KeyAssociationInterface are skipped, so the result may be shorter.
            listKeyAssociations = new ArrayList<>( alKeyAssociation.size() );
            Iterator it = alKeyAssociation.iterator();
            while ( it.hasNext() ) {
                mi = _repository.factoryProcess( it.next() );
                if ( mi instanceof KeyAssociationInterface ) {
                    listKeyAssociations.add( (KeyAssociationInterface)mi );
                }
            }
            return listKeyAssociations;
        } catch ( MdException mdex ) {
            throw new ServiceException( mdex, mdex.getMessage() );
        }
    }

    /**
     * Removes an association key object.  This will remove an association key
     * from the foreign key object.
     *
     * @param keyassociation the association key object to be removed
     * @exception ServiceException
     *                if the proper repository is not available.
     * @exception RemoteException
     *                if a problem arises during remote method invocation
     */
    @Override
    public void removeAssociation( KeyAssociationInterface keyassociation )
            throws ServiceException, RemoteException {
        if ( !_isCompatible ) {
            throw new VersionIncompatibleException( this.getClass().getName(), CURRENT_VERSION,
                    getUsageVersion() );
        }
        checkPulse( true );
        ForeignKey internals = (ForeignKey)getRepositoryEntity();
        try {
            // Validation uses the current association list, not the argument. Removal proceeds
            // only if it passes.
            SmartUtils.validateRemoveObject( getAssociations() );
            KeyAssociation ka = (KeyAssociation)keyassociation.getRepositoryEntity();
            // Mirrors addAssociation by removing the column first, then the association.
            internals.getKeyedColumns().remove( ka.getForeignKeyColumn() );
            internals.getKeyAssociations().remove( ka );
        } catch ( MdException mdex ) {
            throw new ServiceException( mdex, mdex.getMessage() );
        }
    }

    /**
     * Get the table object that owns this foreign key.
     *
     * @return the owning table object
     * @exception ServiceException
     *                if a backend system error is encountered.
     * @exception RemoteException
     *                if a problem arises during remote method invocation
     */
    @Override
    public DataTableInterface getOwningTable()
            throws ServiceException, RemoteException {
        DataTableInterface dti = null;
        if ( !_isReadCompatible ) {
            throw new VersionIncompatibleException( this.getClass().getName(), CURRENT_VERSION,
                    getUsageVersion() );
        }
        checkPulse( true );
        ForeignKey internals = (ForeignKey)getRepositoryEntity();
        try {
            DataTable dt = internals.getTable();
            // A table that is not a DataTableInterface after factoryProcess fails the cast.
            dti = (DataTableInterface)_repository.factoryProcess( dt );
            return dti;
        } catch ( MdException mdex ) {
            throw new ServiceException( mdex, mdex.getMessage() );
        }
    }

    /**
     * Retrieves the unique key object used as a partner for implementing this
     * foreign key relationship.
     *
     * @return a RelationalKeyInterface object usually representing a primary
     *         key
     * @throws ServiceException
     *                if the partner key can not be retrieved.
     */
    @Override
    public RelationalKeyInterface getPartnerUniqueKey()
            throws ServiceException, RemoteException {
        if ( !_isReadCompatible ) {
            throw new VersionIncompatibleException( this.getClass().getName(), CURRENT_VERSION,
                    getUsageVersion() );
        }
        checkPulse( true );
        RelationalKeyInterface partnerUniqueKey = null;
        ForeignKey fk = (ForeignKey)getRepositoryEntity();
        try {
            // Any exception, including a failed cast, is wrapped as a ServiceException.
            partnerUniqueKey = (RelationalKeyInterface)_repository.factoryProcess( fk
                    .getPartnerUniqueKey() );
            return partnerUniqueKey;
        } catch ( Exception e ) {
            throw new ServiceException( e, e.getMessage() );
        }
    }

}
