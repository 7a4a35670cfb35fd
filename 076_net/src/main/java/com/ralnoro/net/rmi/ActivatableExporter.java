package com.ralnoro.net.rmi;

import java.rmi.NoSuchObjectException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.activation.Activatable;
import java.rmi.activation.ActivationID;
import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;

/**
* This class gives you the ability to export a remote object as an Activatable remote object.
*
* @see java.rmi.activation.Activatable
*/
public class ActivatableExporter extends AbstractRemoteObjectExporter implements RemoteObjectExporterInterface {
    /**
     * Required for Activatable.exportObject and never null once the constructor returns.
     */
    private ActivationID _activationId;



//------------------------------------------------------------------------------
/**
* A convenience constructor. It is expected that the invoker will pass default values for parameters corresponding to instance attributes
* that are not interesting.
* 
* @param activationId The ActivationID of this remote object; must not be {@code null}.
* 
* @see java.rmi.server.RMIServerSocketFactory
*/

    public ActivatableExporter( final Remote remoteObject, 
                                final int portNumber,
                                final RMIClientSocketFactory rmiClientSocketFactory,
                                final RMIServerSocketFactory rmiServerSocketFactory,
                                final boolean isForcibleUnexport,
                                final ActivationID activationId ) throws IllegalArgumentException
    {
        super( remoteObject, portNumber, rmiClientSocketFactory, rmiServerSocketFactory, isForcibleUnexport );
        // Runs after the superclass has validated the remote object and port, so a bad activation
        // ID is only reported once those checks pass.
        setActivationId( activationId );
    }



//------------------------------------------------------------------------------
    private final void setActivationId( final ActivationID activationId ) throws IllegalArgumentException {
        // A null ID is rejected here rather than being left for Activatable to fail on later, at
        // export time.
        if ( activationId != null ) {
            _activationId = activationId;
        } else {
            throw new IllegalArgumentException( RB.getStringResource( "ActivatableExporter.invalidActivationID.ex.txt" ) );
        } // ENDIF
    }



//==============================================================================
    protected final Remote exportObject( final Remote remoteObject, 
                                         final int portNumber, 
                                         final RMIClientSocketFactory rmiClientSocketFactory,
                                         final RMIServerSocketFactory rmiServerSocketFactory )
        throws RemoteException
    {
        // The activation ID stored on this exporter is supplied together with the parameters
        // handed over by the superclass.
        return Activatable.exportObject( remoteObject, _activationId, portNumber, rmiClientSocketFactory, rmiServerSocketFactory );
    }



//==============================================================================
    protected final boolean unexportObject( final Remote exportedRemoteObjectStub, final boolean isForcibleExport ) throws NoSuchObjectException {
        // Unlike the unicast exporter, this uses the force flag passed in by the superclass.
        return Activatable.unexportObject( exportedRemoteObjectStub, isForcibleExport );
    }
}
