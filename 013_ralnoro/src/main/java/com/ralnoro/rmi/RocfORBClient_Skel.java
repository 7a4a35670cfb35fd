/*
 * Dispatches incoming RMI calls for RocfORBClient on the server side. dispatch first rejects a
 * call whose interface hash differs, then selects by operation number: it unmarshals any
 * arguments, calls the matching RocfORBClient method, and writes any return value to the result
 * stream. Operation numbers are positions in the operations array, so they must line up with the
 * stub's numbering.
 */
package com.ralnoro.rmi;

public final class RocfORBClient_Skel implements java.rmi.server.Skeleton
{
    /**
     * Index i here is operation number i in dispatch and in the stub, so both the order and the
     * signatures must match the stub's array.
     */
    private static final java.rmi.server.Operation[] operations =
    {
	new java.rmi.server.Operation("java.lang.Object _RemoteObject_getChild(java.lang.Object)"),
	new java.rmi.server.Operation("void _RemoteObject_ping()"),
	new java.rmi.server.Operation("void _RemoteObject_remove()"),
	new java.rmi.server.Operation("long getId()"),
	new java.rmi.server.Operation("void setId(long)")
    };

    /**
     * Must equal the stub's hash; dispatch throws SkeletonMismatchException for any other value.
     */
    private static final long interfaceHash = -1455539702600747124L;

    /**
     * obj is cast to RocfORBClient, so only that class can be dispatched here.
     */
    public void dispatch(java.rmi.Remote obj, java.rmi.server.RemoteCall call, int opnum, long hash)
	throws java.lang.Exception
    {
	if (hash != interfaceHash)
	    throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");

	com.ralnoro.rmi.RocfORBClient server = (com.ralnoro.rmi.RocfORBClient) obj;
	switch (opnum)
	{
	case 0: // _RemoteObject_getChild(Object)
	{
	    java.lang.Object $param_Object_1;
	    try
	    {
		java.io.ObjectInput in = call.getInputStream();
		// Both I/O and missing-class failures while reading the argument become
		// UnmarshalException; the input stream is released in finally either way.
		$param_Object_1 = in.readObject();
	    }
	    catch (java.io.IOException e)
	    {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
	    }
	    catch (java.lang.ClassNotFoundException e)
	    {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
	    }
	    finally
	    {
		call.releaseInputStream();
	    }
	    // Exceptions thrown by the server method are not caught here and propagate out of
	    // dispatch.
	    java.lang.Object $result = server._RemoteObject_getChild($param_Object_1);
	    try
	    {
		// Passing true asks for a stream that reports a normal return.
		java.io.ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    }
	    catch (java.io.IOException e)
	    {
		throw new java.rmi.MarshalException("error marshalling return", e);
	    }
	    break;
	}

	case 1: // _RemoteObject_ping()
	    // No arguments, so the input stream is released before the call.
	    call.releaseInputStream();
	    server._RemoteObject_ping();
	    try
	    {
		// A void result writes nothing, but the result stream is still opened to signal normal
		// completion.
		java.io.ObjectOutput out = call.getResultStream(true);
	    }
	    catch (java.io.IOException e)
	    {
		throw new java.rmi.MarshalException("error marshalling return", e);
	    }
	    break;

	case 2: // _RemoteObject_remove()
	    call.releaseInputStream();
	    server._RemoteObject_remove();
	    try
	    {
		java.io.ObjectOutput out = call.getResultStream(true);
	    }
	    catch (java.io.IOException e)
	    {
		throw new java.rmi.MarshalException("error marshalling return", e);
	    }
	    break;

	case 3: // getId()
	{
	    call.releaseInputStream();
	    long $result = server.getId();
	    try
	    {
		java.io.ObjectOutput out = call.getResultStream(true);
		// The long result is written as a raw primitive, which the stub reads back with readLong.
		out.writeLong($result);
	    }
	    catch (java.io.IOException e)
	    {
		throw new java.rmi.MarshalException("error marshalling return", e);
	    }
	    break;
	}

	case 4: // setId(long)
	{
	    long $param_long_1;
	    try
	    {
		java.io.ObjectInput in = call.getInputStream();
		$param_long_1 = in.readLong();
	    }
	    catch (java.io.IOException e)
	    {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
	    }
	    finally
	    {
		call.releaseInputStream();
	    }
	    server.setId($param_long_1);
	    try
	    {
		java.io.ObjectOutput out = call.getResultStream(true);
	    }
	    catch (java.io.IOException e)
	    {
		throw new java.rmi.MarshalException("error marshalling return", e);
	    }
	    break;
	}

	// Any operation number outside 0 to 4 is refused.
	default:
	    throw new java.rmi.UnmarshalException("invalid method number");
	}
    }

    public java.rmi.server.Operation[] getOperations()
    {
	try
	{
	    // Return a copy of the operations array so that the original
	    // cannot be changed by the caller.

	    return (java.rmi.server.Operation[]) operations.clone();
	}
	catch (Throwable undeclared)
	{
		// Errors from cloning are rethrown as they are.
		throw rethrow(undeclared);
	}
    }

    /**
     * Generic erasure lets a checked Throwable be thrown without declaring it; the
     * RuntimeException return type only lets callers write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T)thrown;
    }

}
