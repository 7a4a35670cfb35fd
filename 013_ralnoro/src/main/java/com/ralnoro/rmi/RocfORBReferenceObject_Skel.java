/*
 * RMI skeleton that dispatches the reference object's single ping operation. It refuses calls
 * whose interface hash differs and answers a ping with an empty normal return.
 */
package com.ralnoro.rmi;

public final class RocfORBReferenceObject_Skel
    implements java.rmi.server.Skeleton
{
   
    private static final java.rmi.server.Operation[] operations = {
	new java.rmi.server.Operation("void _RemoteObject_ping()")
    };

    
    private static final long interfaceHash = -1158612658882749031L;

            
    public void dispatch(java.rmi.Remote obj, java.rmi.server.RemoteCall call, int opnum, long hash)
	throws Exception
    {
	// Calls from stubs built for a different interface are refused before anything is read.
	if (hash != interfaceHash)
	    throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");

	RocfORBReferenceObject server = (RocfORBReferenceObject) obj;
	switch (opnum) {
	case 0: // _RemoteObject_ping()V
	{
	    // Ping takes no arguments, so the input stream is released before the call.
	    call.releaseInputStream();
	    server._RemoteObject_ping();
		try {
		    // Opens a normal-return stream; with a void result nothing further is written.
		    call.getResultStream(true);
		}
		catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling return", e);
		}

	    break;
	}

	default:
	    throw new java.rmi.UnmarshalException("invalid method number");
	}
    }

    public java.rmi.server.Operation[] getOperations() {
	// Returns a copy so callers cannot change the shared table.
	return (java.rmi.server.Operation[]) operations.clone();
    }

}
