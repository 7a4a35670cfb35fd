/*
 * Routes incoming RMI calls to a RocfORBSession by operation number: 0 reads one argument and
 * returns the child object, 1 pings, and 2 removes. Each call first checks the interface hash,
 * then reads any arguments, releases the input stream, invokes the server method and opens a
 * result stream for the reply.
 */
package com.ralnoro.rmi;

public final class RocfORBSession_Skel
    implements java.rmi.server.Skeleton
{
    /**
     * Array order fixes the operation numbers that dispatch switches on; getOperations hands out a
     * copy so this table is never altered.
     */
    private static final java.rmi.server.Operation[] operations = {
	new java.rmi.server.Operation("java.lang.Object _RemoteObject_getChild(java.lang.Object)"),
	new java.rmi.server.Operation("void _RemoteObject_ping()"),
	new java.rmi.server.Operation("void _RemoteObject_remove()")
    };
    
    private static final long interfaceHash = -6427188326730314539L;
    
    public java.rmi.server.Operation[] getOperations() {
	return (java.rmi.server.Operation[]) operations.clone();
    }
    
    public void dispatch(java.rmi.Remote obj, java.rmi.server.RemoteCall call, int opnum, long hash)
	throws java.lang.Exception
    {
	// A differing hash means client and server interfaces disagree, so the call fails before any
	// argument is read.
	if (hash != interfaceHash)
	    throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
	
	RocfORBSession server = (RocfORBSession) obj;
	switch (opnum) {
	case 0:
	{
	    java.lang.Object $param_Object_1;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$param_Object_1 = (java.lang.Object) in.readObject();
	    } catch (java.io.IOException e) {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		// Done in finally so the stream is freed even when unmarshalling fails, and before the
		// server method runs.
		call.releaseInputStream();
	    }
	    java.lang.Object $result = server._RemoteObject_getChild($param_Object_1);
	    try {
		// Passing true marks a normal return rather than a thrown exception.
		java.io.ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	case 1:
	{
	    call.releaseInputStream();
	    server._RemoteObject_ping();
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	case 2:
	{
	    call.releaseInputStream();
	    server._RemoteObject_remove();
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// An operation number outside 0 to 2 cannot be mapped, so the request is rejected.
	default:
	    throw new java.rmi.UnmarshalException("invalid method number");
	}
    }
}
