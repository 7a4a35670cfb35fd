package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.impl.ServerComponentImpl;
import com.ralnoro.metadata.remote.impl.ServerComponentImpl_Stub;

import java.rmi.RemoteException;

/**
 * Base of the wrappers for database server components: a server component whose source
 * connections reach a database and whose data packages are the database's catalogs. Subclasses
 * pass their own class through these constructors, as they do for OMRServerComponent.
 */
public class OMRDatabaseServer extends OMRServerComponent
{
    private static final long serialVersionUID = 1L;

    /**
     * A protected constructor designed for use by subclasses
     */
    protected OMRDatabaseServer(Class theClass) throws RemoteException {
        // Takes no repository object; theClass is the subclass's own class and is passed up
        // unchanged.
        super(theClass);
    }

    /**
     * A protected constructor designed for use by subclasses
     */
    protected OMRDatabaseServer(ServerComponent object, Class theClass) throws RemoteException {
        // There is one constructor for each form of the repository object: the remote interface,
        // the implementation and its RMI stub. Each only passes the object up.
        super(object, theClass);
    }

    /**
     * A protected constructor designed for use by subclasses
     */
    protected OMRDatabaseServer(ServerComponentImpl object, Class theClass) throws RemoteException {
        super(object, theClass);
    }

    /**
     * A protected constructor designed for use by subclasses
     */
    protected OMRDatabaseServer(ServerComponentImpl_Stub object, Class theClass) throws RemoteException {
        super(object, theClass);
    }
}
