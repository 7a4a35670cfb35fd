package com.ralnoro.services.util;

import java.rmi.NoSuchObjectException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.UnicastRemoteObject;

/**
 *
 * Provides for exporting and unexporting remotable objects specific to Java 
 * SE.
 * <p>
 * The object is exported through the RMI runtime using
 * {@link UnicastRemoteObject}, making the object accessible to
 * remote clients.
 * 
 * The RMI runtime provides a default socket factory if none is specified.
 * 
 * The object is exported at most once until it is unexported again.
 * 
 */
public class UnicastRemoteObjectExporter implements RemoteableExporterInterface {
    
    /** Controls whether an object should be forced for unexporting. */
    private static final boolean IS_FORCE_UNEXPORT = true;
    
    /**
     * Remoteable object.
     */    
    private Remote _remoteableObject = null;
    
    /**
     * Port to export on; must be a number >= 0.
     */
    private int _port = 0; 
    
    /**
     * Null factories let the RMI runtime use its default sockets.
     */
    private RMIServerSocketFactory _serverSocketFactory;
    private RMIClientSocketFactory _clientSocketFactory;

    /** If export of a remoteable object has been made. */
    private boolean _isExported = false;


	/**
	 * Empty constructor.
	 * 
	 */    
    public UnicastRemoteObjectExporter() {
    }
    
    /**
     * Constructor.
     * <p> 
     * @param remoteableObject Remote object to export.
     */    
    public UnicastRemoteObjectExporter(Remote remoteableObject) {
        setRemoteObject(remoteableObject);
    }
    
    /**
     * Constructor.
     * <p>
     * Uses an anonymous port.
     * 
     * @param remoteableObject Remote object to export.
     * 
     * @param clientSocketFactory Socket factory for client connections.
     * 
     * @param serverSocketFactory Socket factory for server connections.
     */    
    public UnicastRemoteObjectExporter(Remote remoteableObject, 
                                       RMIClientSocketFactory clientSocketFactory,
                                       RMIServerSocketFactory serverSocketFactory) {
        this(remoteableObject, clientSocketFactory, serverSocketFactory, 0);

    }

    /**
     * Constructor.
     * <p>
     * @param remote Remote object to export.
     * 
     * @param csf Socket factory for client connections.
     * 
     * @param ssf Socket factory for server connections.
     * 
     * @param port Port to export on. Must be >= 0.
     * 
     * @exception IllegalArgumentException If port is less than zero.
     */    
    public UnicastRemoteObjectExporter(Remote remote, RMIClientSocketFactory csf,
            RMIServerSocketFactory ssf, int port) {
        // Zero asks the RMI runtime for an anonymous port. Only negative ports are rejected.
        if (port < 0) {
            throw new IllegalArgumentException();
        }

        setRemoteObject(remote);
        _clientSocketFactory = csf;
        _serverSocketFactory = ssf;
        _port = port;
    }

	/**
     * Sets the remote object to export.
	 * <p>
	 * @param remote Remote object to export.
     * 
     */    
	public final void setRemoteObject(Remote remote) {
		// Not synchronized, and it can be called while an object is exported. unexport then acts
		// on whichever object is set at that moment.
		_remoteableObject = remote;
	}

	/**
     * Exports the remote object through the RMI runtime.
	 * <p>
     * Only exports once until the object is unexported.
     * @return Stub the newly exported remote object instance, if applicable; null otherwise.
     * 
     * @exception RemoteException If export fails.
     */
    public synchronized final Remote export() throws RemoteException {
        Remote exportedObject = null;
        // Returns null without exporting when already exported or when no object is set.
        if (_isExported == false && _remoteableObject != null) {
            exportedObject = UnicastRemoteObject.exportObject(_remoteableObject, 
                                                          _port, 
                                                          _clientSocketFactory, 
                                                          _serverSocketFactory);

            // Set only after exportObject returns, so a failed export leaves the flag false and
            // can be retried.
            _isExported = true;
        }
        return exportedObject;
    }
    
	/**
	 * Removes the remote object from the RMI runtime.
     * <p>
     * Uses the unexport force feature, so the object is unexported even
     * if there are pending or in-progress calls.
	 * <p>
	 * @exception NoSuchObjectException If no object found. 
     *                                 
	 */    
    public synchronized final void unexport() throws NoSuchObjectException {
		// Must have been previously exported and the remote must have been set.
		if (_remoteableObject != null && _isExported) {
            // Unsetting this guarantees only one unexport.
            _isExported = false;
            // UnicastRemoteObject class fails if object is not found.             
            UnicastRemoteObject.unexportObject(_remoteableObject, IS_FORCE_UNEXPORT);
		}
	}
 }
