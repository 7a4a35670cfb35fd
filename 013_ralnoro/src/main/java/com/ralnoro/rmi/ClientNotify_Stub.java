/*
 * Client-side proxy for ClientNotifyInterface: each of its four methods opens a call with its own
 * operation index and the shared interface hash, invokes it and finishes it, with no arguments or
 * result to marshal. The indexes must match ClientNotify_Skel: 0 ping, 1 runForever, 2 terminate,
 * 3 terminationReceived. Every method handles exceptions the same way.
 */
package com.ralnoro.rmi;

public final class ClientNotify_Stub
    extends java.rmi.server.RemoteStub
    implements ClientNotifyInterface, java.rmi.Remote
{
    private static final java.rmi.server.Operation[] operations = {
	new java.rmi.server.Operation("void ping()"),
	new java.rmi.server.Operation("void runForever()"),
	new java.rmi.server.Operation("void terminate()"),
	new java.rmi.server.Operation("void terminationReceived()")
    };
    
    private static final long interfaceHash = 511701287808016791L;
    
    public ClientNotify_Stub() {
	super();
    }
    
    public ClientNotify_Stub(java.rmi.server.RemoteRef ref) {
	super(ref);
    }
    
    public void ping()
	throws java.rmi.RemoteException 
    {
	try {
	    java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 0, interfaceHash);
	    ref.invoke(call);
	    // If invoke throws, done is skipped here and the exception goes to the handlers below.
	    ref.done(call);
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public void runForever()
	throws java.rmi.RemoteException 
    {
	try {
	    java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 1, interfaceHash);
	    // Does not return until the remote runForever does, which is when terminate is called on
	    // that object or its waiting thread is interrupted.
	    ref.invoke(call);
	    ref.done(call);
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public void terminate()
	throws java.rmi.RemoteException 
    {
	try {
	    java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 2, interfaceHash);
	    // Ends the runForever wait on the same remote object.
	    ref.invoke(call);
	    ref.done(call);
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public void terminationReceived()
	throws java.rmi.RemoteException 
    {
	try {
	    java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 3, interfaceHash);
	    ref.invoke(call);
	    ref.done(call);
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
}
