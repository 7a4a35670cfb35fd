package com.ralnoro.net.rmi;

import java.rmi.NoSuchObjectException;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
* The common methods of remote object exporters.
*/
public interface RemoteObjectExporterInterface  {

//------------------------------------------------------------------------------
/**
* Run the object export operation, either activating it if you are using activatable remote objects or exporting the object so that it 
* can receive RMI calls.
* 
* @return The Stub for the remote object that was exported.
* @throws RemoteException There was a problem exporting the Remote object.
* @throws IllegalStateException You called this method before setting the remote object that should be exported.
*/
    Remote exportObject() throws RemoteException;



//------------------------------------------------------------------------------
/**
* Run the object unexport operation: the object won't receive more RMI calls.
* 
* @return {@code true} if the object was successfully unexported; {@code false} otherwise.
* @throws NoSuchObjectException The object could not be unexported because it wasn't exported to begin with.
* 
* @see java.rmi.server.UnicastRemoteObject#unexportObject( Remote, boolean )
*/
    boolean unexportObject() throws NoSuchObjectException;
    


//------------------------------------------------------------------------------
/**
* Returns {@code true} if the remote object has been exported, ie, it can receive RMI invocations; returns {@code false} otherwise.
*/
    boolean isExported();
    
    
    
//------------------------------------------------------------------------------
/**
* If this remote object has been exported, returns its Stub. If it hasn't been exported, returns {@code null}.
* 
* @see UnicastRemoteObject#exportObject( Remote, int, RMIClientSocketFactory, RMIServerSocketFactory )
* @see Activatable#exportObject( Remote, ActivationID, int, RMIClientSocketFactory, RMIServerSocketFactory )
*/
    Remote getExportedRemoteObjectStub();



}
