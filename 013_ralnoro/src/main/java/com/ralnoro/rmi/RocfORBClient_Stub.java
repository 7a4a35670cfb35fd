/*
 * Client-side RMI proxy for RocfORBClient, forwarding every interface method through the RemoteRef
 * inherited from RemoteStub. Each method opens a call with its operation number and the shared
 * interface hash, writes arguments, invokes, reads any result, and releases the call with done.
 * Runtime and remote exceptions pass through unchanged; any other checked exception is wrapped in
 * UnexpectedException.
 */
package com.ralnoro.rmi;

public final class RocfORBClient_Stub extends java.rmi.server.RemoteStub
    implements com.ralnoro.rmi.RocfORBClientInterface, com.ralnoro.rmi.RocfORBTreeInterface, com.ralnoro.rmi.RocfORBReferenceObjectInterface, java.rmi.Remote
{
    /**
     * Order fixes the operation numbers 0 to 4 used below and must match the skeleton's array.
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
     * Sent with each call; the skeleton rejects calls whose hash differs.
     */
    private static final long interfaceHash = -1455539702600747124L;

    public RocfORBClient_Stub()
    {
	super();
    }

    /**
     * The RemoteRef given here carries every call this stub makes.
     */
    public RocfORBClient_Stub(java.rmi.server.RemoteRef ref)
    {
	super(ref);
    }

    public java.lang.Object _RemoteObject_getChild(java.lang.Object $param_Object_1)
	throws java.rmi.RemoteException
    {
	try
	{
	    // Operation 0 matches the skeleton's _RemoteObject_getChild case.
	    java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 0, interfaceHash);
	    try
	    {
		java.io.ObjectOutput out = call.getOutputStream();
		// The argument must be serializable, or writing it fails with MarshalException.
		out.writeObject($param_Object_1);
	    }
	    catch (java.io.IOException e)
	    {
		throw new java.rmi.MarshalException("error marshalling arguments", e);
	    }
	    // Sends the call and waits for the remote reply before the result is read.
	    ref.invoke(call);
	    
	    java.lang.Object $result;
	    
	    try
	    {
		java.io.ObjectInput in = call.getInputStream();
		$result = (java.lang.Object) in.readObject();
	    }
	    catch (java.io.IOException e)
	    {
		throw new java.rmi.UnmarshalException("error unmarshalling return", e);
	    }
	    catch (java.lang.ClassNotFoundException e)
	    {
		throw new java.rmi.UnmarshalException("error unmarshalling return", e);
	    }
	    finally
	    {
		// done runs in finally, so the call is released even when reading the result fails.
		ref.done(call);
	    }
	    return ($result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    public void _RemoteObject_ping()
	throws java.rmi.RemoteException
    {
	try
	{
	    // Operation 1 carries no arguments and no result, so invoke is followed directly by done.
	    java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 1, interfaceHash);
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

    public void _RemoteObject_remove()
	throws java.rmi.RemoteException
    {
	try
	{
	    // Operation 2 asks the server to remove the client.
	    java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 2, interfaceHash);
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

    public long getId()
	throws java.rmi.RemoteException
    {
	try
	{
	    java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 3, interfaceHash);
	    ref.invoke(call);
	    long $result;
	    try
	    {
		java.io.ObjectInput in = call.getInputStream();
		// Reads the raw long the skeleton wrote with writeLong.
		$result = in.readLong();
	    }
	    catch (java.io.IOException e)
	    {
		throw new java.rmi.UnmarshalException("error unmarshalling return", e);
	    }
	    finally
	    {
		ref.done(call);
	    }
	    return ($result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    public void setId(long $param_long_1)
	throws java.rmi.RemoteException
    {
	try
	{
	    java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 4, interfaceHash);
	    try
	    {
		java.io.ObjectOutput out = call.getOutputStream();
		// The id goes out as a raw long, matching the skeleton's readLong.
		out.writeLong($param_long_1);
	    }
	    catch (java.io.IOException e)
	    {
		throw new java.rmi.MarshalException("error marshalling arguments", e);
	    }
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
