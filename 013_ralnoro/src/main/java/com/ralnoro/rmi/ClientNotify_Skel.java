/*
 * Server-side dispatcher for ClientNotify: after the interface hash check, the operation number
 * selects one of four void methods that take no arguments, calls it on the target and sends back
 * an empty normal result. The numbers follow the alphabetical order of the operations array: 0
 * ping, 1 runForever, 2 terminate, 3 terminationReceived.
 */
package com.ralnoro.rmi;

import java.rmi.server.Skeleton;

public final class ClientNotify_Skel implements Skeleton {
    private static final java.rmi.server.Operation[] operations = {
	new java.rmi.server.Operation("void ping()"),
	new java.rmi.server.Operation("void runForever()"),
	new java.rmi.server.Operation("void terminate()"),
	new java.rmi.server.Operation("void terminationReceived()")
    };
    
    private static final long interfaceHash = 511701287808016791L;
    
    public java.rmi.server.Operation[] getOperations() {
	return (java.rmi.server.Operation[]) operations.clone();
    }
    
    public void dispatch(java.rmi.Remote obj, java.rmi.server.RemoteCall call, int opnum, long hash)
	throws Exception
    {
	// Must equal ClientNotify_Stub's hash, or the call is refused.
	if (hash != interfaceHash)
	    throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
	
	ClientNotify server = (ClientNotify) obj;
	switch (opnum) {
	case 0:
	{
	    call.releaseInputStream();
	    server.ping();
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	case 1:
	{
	    call.releaseInputStream();
	    // Holds the dispatching thread until the target's runForever returns.
	    server.runForever();
	    try {
		// Opening the result stream with true marks a normal return; no value follows for a void
		// method.
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	case 2:
	{
	    call.releaseInputStream();
	    server.terminate();
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	case 3:
	{
	    call.releaseInputStream();
	    server.terminationReceived();
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	default:
	    // Reached for any operation number outside 0 to 3.
	    throw new java.rmi.UnmarshalException("invalid method number");
	}
    }
    
}
