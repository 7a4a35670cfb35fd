package com.ralnoro.net.rmi;

import com.ralnoro.text.Message;

import java.rmi.NoSuchObjectException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;

/**
* A class that encapsulates behavior common to all remote object exporters.
*
*/
public abstract class AbstractRemoteObjectExporter implements RemoteObjectExporterInterface {
    /**
     * Unexports default to forcible, so pending or in-progress calls do not keep the object
     * exported unless a caller asks for that.
     */
    private static final boolean IS_FORCE_UNEXPORT_DEFAULT = true;

    /**
     * Set once by the constructor and never null afterwards, because setRemoteObject rejects null.
     */
    private Remote _remoteObject;
    /**
     * Non-null exactly while the object is exported; isExported() and unexportObject() both key
     * off this field rather than the remote object.
     */
    private Remote _exportedRemoteObjectStub;
    /**
     * Only values of 0 or more are accepted; 0 lets the RMI runtime pick a free port, the same
     * meaning as Constants.PORT_ANONYMOUS.
     */
    private int _portNumber = 0; // 0 means use any available port for the exported object
    /**
     * May be null; the value is passed through unchanged to the subclass export call.
     */
    private RMIClientSocketFactory _rmiClientSocketFactory;
    private RMIServerSocketFactory _rmiServerSocketFactory;
    private boolean _isForcibleUnexport = IS_FORCE_UNEXPORT_DEFAULT;

    
    
//------------------------------------------------------------------------------
    public AbstractRemoteObjectExporter( final Remote remoteObject,
                                         final int portNumber,
                                         final RMIClientSocketFactory rmiClientSocketFactory,
                                         final RMIServerSocketFactory rmiServerSocketFactory,
                                         final boolean isForcibleUnexport ) throws IllegalArgumentException
    {
        // Throws IllegalArgumentException on a null remote object, so no exporter is ever built
        // without an object to export.
        setRemoteObject( remoteObject );
        // A negative port is rejected here, before any export is attempted.
        setPortNumber( portNumber );
        setRMIClientSocketFactory( rmiClientSocketFactory );
        setRMIServerSocketFactory( rmiServerSocketFactory );
        // Assigned directly because any boolean value is valid here.
        _isForcibleUnexport = isForcibleUnexport;
    }

//==============================================================================
    public final Remote exportObject() throws RemoteException {
        // Unreachable through the constructors, which reject null, but the check keeps the
        // documented IllegalStateException contract of the interface.
        if ( _remoteObject == null ) {
            throw new IllegalStateException( RB.getStringResource( "AbstractRemoteObjectExporter.mustSpecifyRemoteObjectToExport.ex.txt" ) );
        }

        // The stub is kept only when the subclass export succeeds; if it throws RemoteException,
        // the field keeps its previous value.
        _exportedRemoteObjectStub = exportObject( _remoteObject, _portNumber, _rmiClientSocketFactory, _rmiServerSocketFactory );
        return _exportedRemoteObjectStub;
    }
    

//==============================================================================
    public final boolean unexportObject() throws NoSuchObjectException {
        boolean wasSuccessful = false;
        // Calling this on an exporter that is not exported returns false without touching the RMI
        // runtime.
        if ( _exportedRemoteObjectStub != null ) {
            // The original remote object is passed, not the stub, because that is what was handed
            // to the export call.
            wasSuccessful = unexportObject( _remoteObject, _isForcibleUnexport );
            // The stub is cleared only on success, so a refused non-forcible unexport leaves
            // isExported() true and allows a retry.
            if ( wasSuccessful ) {
                _exportedRemoteObjectStub = null;
            }
        }
        return wasSuccessful;
    }

    
    
    
//------------------------------------------------------------------------------
/**
* The subclass must do the mechanics of exporting the remote object when this method is called.
* 
* @return The Stub for the remote object that was exported.
* @throws RemoteException There was a problem exporting the object.
* 
* @see java.rmi.activation.Activatable#exportObject( Remote, ActivationID, int, RMIClientSocketFactory, RMIServerSocketFactory )
* @see java.rmi.server.UnicastRemoteObject#exportObject( Remote, int, RMIClientSocketFactory, RMIServerSocketFactory )
*/
    protected abstract Remote exportObject( final Remote remoteObject,
                                            final int portNumber,
                                            final RMIClientSocketFactory rmiClientSocketFactory,
                                            final RMIServerSocketFactory rmiServerSocketFactory )
        throws RemoteException;



//------------------------------------------------------------------------------
/**
* The subclass must do the mechanics of unexporting the remote object when this method is called.
* 
* @param isForcibleUnexport A boolean value; if {@code true}, the object will be unexported even if there are
* pending or in-progress calls; if {@code false}, the object will be unexported only if there are no pending or
* in-progress calls.
* 
* @return {@code true} if the object was successfully unexported; {@code false} otherwise.
* @throws NoSuchObjectException The object is currently not exported.
* 
* @see UnicastRemoteObject#unexportObject( Remote, boolean )
*/
    protected abstract boolean unexportObject( final Remote exportedRMIObjectStub, final boolean isForcibleExport ) throws NoSuchObjectException;

    

//==============================================================================
    public final Remote getRemotableObject() {
        return _remoteObject;
    }


    
//==============================================================================
    public final int getPortNumber() {
        return _portNumber;
    }


    
//==============================================================================
    public final boolean isExported() {
        return _exportedRemoteObjectStub != null;
    }


    
    
//==============================================================================
    public final boolean isForcibleUnexport() {
        return _isForcibleUnexport;
    }



//==============================================================================
    public final void setIsForcibleUnexport( final boolean isForcibleUnexport ) {
        _isForcibleUnexport = isForcibleUnexport;
    }
    

    
//==============================================================================
    public final Remote getExportedRemoteObjectStub() {
        return _exportedRemoteObjectStub;
    }

    
    
    
//==============================================================================
    private final void setPortNumber( final int portNumber ) throws IllegalArgumentException {
        // Zero is allowed and means "any port"; the message gets the rejected value formatted into
        // it.
        if ( portNumber < 0 ) {
            throw new IllegalArgumentException( Message.format( RB.getResources(), "AbstractRemoteObjectExporter.invalidPort.ex.fmt.txt", new Integer( portNumber ) ) );
        } // ENDIF
        _portNumber = portNumber;
    }



//==============================================================================
    private final void setRemoteObject( final Remote remoteObject ) throws IllegalArgumentException {
        // This is the only check that guarantees _remoteObject is never null after construction.
        if ( remoteObject == null ) {
            throw new IllegalArgumentException( RB.getStringResource( "AbstractRemoteObjectExporter.mustSpecifyRemoteObjectToExport.ex.txt" ) );
        } // ENDIF
        _remoteObject = remoteObject;
    }



//==============================================================================
    private void setRMIClientSocketFactory( final RMIClientSocketFactory rmiClientSocketFactory ) {
        _rmiClientSocketFactory = rmiClientSocketFactory;
    }



//==============================================================================
    public final RMIClientSocketFactory getRMIClientSocketFactory() {
        return _rmiClientSocketFactory;
    }


    
//==============================================================================
    private void setRMIServerSocketFactory( final RMIServerSocketFactory rmiServerSocketFactory ) {
        _rmiServerSocketFactory = rmiServerSocketFactory;
    }



//==============================================================================
    public final RMIServerSocketFactory getRMIServerSocketFactory() {
        return _rmiServerSocketFactory;
    }
}
