/*
 * Server-side dispatcher for Chooser: it checks the caller's interface hash, then maps operation
 * number 0 to nextName and writes the String result back.
 */
package com.ralnoro.rmi;

import java.rmi.server.Skeleton;

public final class Chooser_Skel implements Skeleton {
    private static final java.rmi.server.Operation[] operations = {
	new java.rmi.server.Operation("java.lang.String nextName()")
    };
    
    private static final long interfaceHash = 695277769141093296L;
    
    public java.rmi.server.Operation[] getOperations() {
	return (java.rmi.server.Operation[]) operations.clone();
    }
    
    public void dispatch(java.rmi.Remote obj, java.rmi.server.RemoteCall call, int opnum, long hash)
	throws Exception
    {
	// The hash must equal the one Chooser_Stub sends; a mismatch means client and server disagree
	// on the interface.
	if (hash != interfaceHash)
	    throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
	
	Chooser server = (Chooser) obj;
	switch (opnum) {
	case 0:
	{
	    // nextName takes no arguments, so the input stream is released before the call.
	    call.releaseInputStream();
	    String $result = server.nextName();
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	default:
	    throw new java.rmi.UnmarshalException("invalid method number");
	}
    }
    
}
