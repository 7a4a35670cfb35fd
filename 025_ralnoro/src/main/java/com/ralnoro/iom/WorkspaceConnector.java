package com.ralnoro.iom;

import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.services.connection.ConnectionInterface;

/**
 * <code>WorkspaceConnector</code> is used internally by <code>WorkspacePool</code>
 * to manage workspaces in the pool. Applications should not have to use this class directly.
 * @see WorkspacePool
 */
public class WorkspaceConnector {

    /**
     * Constructor.
     * @param pool object to which this <code>WorkspaceConnector</code> belongs.
     * @param cx object that represents the SAS Integration Technologies connection. 
     * @param iWorkspace object used to access IOM methods for the workspace with which
     * this <code>WorkspaceConnector</code> object is associated.
     */
    protected WorkspaceConnector(WorkspacePool pool, ConnectionInterface cx, IWorkspace iWorkspace) {
        // The connector belongs to exactly one pool, which it removes itself from on close.
        this.pool = pool;
        this.cx = cx;
        this.iWorkspace = iWorkspace;
    }

    /**
     * Returns an IWorkspace object associated with this <code>WorkspaceConnector</code>.
     * @return an IWorkspace object associated with this <code>WorkspaceConnector</code>.
     */
    public synchronized IWorkspace getWorkspace() {
        return iWorkspace;
    }
    
    /**
     * End the SAS Integration Technologies connection and the IWorkspace session associated
     * with this <code>WorkspaceConnector</code> and close it so it can't be pulled out of the pool.
     */
    public synchronized void close() {
        // Guarded so the connection is closed and the pool updated only once.
        if (!closed) {
            cx.close();
            closed = true;
            // Removed after the flag is set so a re-entrant close from the pool does nothing.
            pool.removeConnector(this);
        }
    }

    private WorkspacePool pool = null;
    private ConnectionInterface cx = null;
    private IWorkspace iWorkspace = null;
    private boolean closed = false;

    /** Make sure the WorkspaceConnector is removed from the pool and dereferenced */
    protected void finalize() throws Throwable {
        try {
            // Removes an unclosed connector without closing its connection; this runs
            // unsynchronized.
            if (!closed)
                pool.removeConnector(this);
        } finally {
            super.finalize();           
        }
    }
}
