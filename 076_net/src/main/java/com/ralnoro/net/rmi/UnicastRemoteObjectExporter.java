/*
 * Exports and unexports a remote object through the standard unicast RMI runtime. It supplies the
 * two hooks that the base exporter's final exportObject() and unexportObject() call with the
 * stored object, port, socket factories and forcible flag. The base class keeps the stub that is
 * returned, so isExported() becomes true after a successful export. It becomes false again only
 * after an unexport that returns true.
 */
package com.ralnoro.net.rmi;

import java.rmi.NoSuchObjectException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.UnicastRemoteObject;

/**
* This class gives you the ability to export a remote object as a UnicastRemoteObject.
*
* @see UnicastRemoteObject
*/
public class UnicastRemoteObjectExporter extends AbstractRemoteObjectExporter implements RemoteObjectExporterInterface {

//==============================================================================
/**
* A convenience constructor. It is expected that the invoker will pass default values for parameters corresponding to instance attributes
* that are not interesting.
*/
    public UnicastRemoteObjectExporter( final Remote remoteObject,
                                        final int portNumber,
                                        final RMIClientSocketFactory rmiClientSocketFactory,
                                        final RMIServerSocketFactory rmiServerSocketFactory,
                                        final boolean isForcibleUnexport )
        throws IllegalArgumentException
    {
        // The base constructor checks the arguments: a null remote object or a negative port
        // throws IllegalArgumentException before any export is attempted.
        super( remoteObject, portNumber, rmiClientSocketFactory, rmiServerSocketFactory, isForcibleUnexport );
    }

    
//==============================================================================
    protected final Remote exportObject( final Remote remoteObject, 
                                         final int portNumber,
                                         final RMIClientSocketFactory rmiClientSocketFactory,
                                         final RMIServerSocketFactory rmiServerSocketFactory )
        throws RemoteException
    {
        // Port 0 lets the runtime pick a free port. Exporting an object that is already exported
        // throws an ExportException, which is a RemoteException, so the base class keeps its
        // previous stub.
        return UnicastRemoteObject.exportObject( remoteObject, portNumber, rmiClientSocketFactory, rmiServerSocketFactory );
    }



//==============================================================================
    protected final boolean unexportObject( final Remote exportedRemoteObjectStub, final boolean isForcibleExport ) throws NoSuchObjectException {
        // UnicastRemoteObject returns false when a non-forced unexport meets pending calls, and it
        // throws NoSuchObjectException when the object is not exported.
        return UnicastRemoteObject.unexportObject( exportedRemoteObjectStub, isForcibleUnexport() );
    }
}
