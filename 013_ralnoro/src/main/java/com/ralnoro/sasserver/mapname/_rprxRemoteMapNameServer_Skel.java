/*
 * Receives remote calls for a _rprxRemoteMapNameServer and runs them on that object. dispatch
 * first checks the caller's interface hash, then uses the operation number as an index into the
 * operations table to choose a case of its switch. Each case reads that method's arguments from
 * the call's input stream and releases the stream. It then calls the matching server method and
 * opens the result stream to write the return value, if there is one. The numbering and the hash
 * must agree with _rprxRemoteMapNameServer_Stub, which sends the same numbers and hash.
 */
package com.ralnoro.sasserver.mapname;

import java.rmi.MarshalException;
import java.rmi.UnmarshalException;

public final class _rprxRemoteMapNameServer_Skel
                              implements java.rmi.server.Skeleton
{
    /**
     * Signatures in operation-number order: position 0 is _RemoteConstructor, 16 is map and 17 is
     * setSearch. The switch in dispatch and the stub's own table use the same positions, so
     * inserting or reordering an entry shifts every later number on one side only.
     */
    private static final java.rmi.server.Operation[] operations = {
	new java.rmi.server.Operation("void _RemoteConstructor()"),
	new java.rmi.server.Operation("java.lang.Object _RemoteObject_getChild(java.lang.Object)"),
	new java.rmi.server.Operation("boolean _RemoteObject_getDebug()"),
	new java.rmi.server.Operation("void _RemoteObject_getInstance()"),
	new java.rmi.server.Operation("void _RemoteObject_main(java.lang.String[])"),
	new java.rmi.server.Operation("void _RemoteObject_newInstance()"),
	new java.rmi.server.Operation("void _RemoteObject_ping()"),
	new java.rmi.server.Operation("void _RemoteObject_remove()"),
	new java.rmi.server.Operation("void _RemoteObject_setCatalog(java.lang.String)"),
	new java.rmi.server.Operation("void _RemoteObject_setDebug(boolean)"),
	new java.rmi.server.Operation("void _RemoteObject_setReuseSingleDelegate(boolean)"),
	new java.rmi.server.Operation("void _RemoteObject_setRocforbProperties(java.util.Properties)"),
	new java.rmi.server.Operation("void _RemoteObject_setSCLHandle(int)"),
	new java.rmi.server.Operation("void _RemoteObject_setupServer(java.lang.String, int)"),
	new java.rmi.server.Operation("int _RemoteObject_stop()"),
	new java.rmi.server.Operation("com.ralnoro.collection.hlist.HListInterface getSearch()"),
	new java.rmi.server.Operation("java.lang.String map(java.lang.String)"),
	new java.rmi.server.Operation("void setSearch(com.ralnoro.collection.hlist.HListInterface)")
    };
    
    /**
     * Must equal the hash the stub passes to newCall on every call; any other value makes dispatch
     * refuse the call before reading arguments.
     */
    private static final long interfaceHash = -1726098781071707297L;
    
    /**
     * Runs once per incoming call. Exceptions thrown by the server method are not caught here and
     * leave dispatch as they are, alongside the MarshalException and UnmarshalException raised for
     * stream failures.
     */
    public void dispatch(java.rmi.Remote obj, java.rmi.server.RemoteCall call, int opnum, long hash)
	throws java.lang.Exception
    {
	// Checked before anything is read, so a caller holding a different method table gets
	// SkeletonMismatchException instead of having its bytes read as the wrong arguments.
	if (hash != interfaceHash)
	    throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
	
	// The cast throws ClassCastException if obj is of any other type.
	_rprxRemoteMapNameServer server = (_rprxRemoteMapNameServer) obj;
	java.lang.Object childKey;
	java.lang.String[] args;
	java.lang.String catalog;
	boolean debug;
	boolean reuse;
	java.util.Properties properties;
	int handle;
	java.lang.String serverHost;
	int serverPort;
	java.lang.String mapInput;
	com.ralnoro.collection.hlist.HListInterface searchResult;
	com.ralnoro.collection.hlist.HListInterface search;
	// opnum is the index into the operations table
	switch (opnum)
	{
	// No arguments, so the input stream is released right away, before the server method runs.
	case 0:
	    call.releaseInputStream();
	    server._RemoteConstructor();
	    try
	    {
		// Passing true asks for a stream for a normal return rather than an exception; void
		// methods write nothing more to it.
		call.getResultStream(true);
	    }
	    catch (java.io.IOException e)
	    {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;

	case 1:
	    try
	    {
		java.io.ObjectInput in = call.getInputStream();
		// Read as a plain Object with no cast, so the key may be of any class the receiving side
		// can load; a class that cannot be found becomes UnmarshalException.
		childKey = in.readObject();
	    }
	    catch (java.io.IOException e)
	    {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    }
	    catch (java.lang.ClassNotFoundException e)
	    {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    }
	    finally
	    {
		// Runs whether reading succeeded or failed, so the input stream is released before the
		// server method is called and also on the error paths.
		call.releaseInputStream();
	    }
	    java.lang.Object child = server._RemoteObject_getChild(childKey);
	    try
	    {
		java.io.ObjectOutput out = call.getResultStream(true);
		out.writeObject(child);
	    }
	    catch (java.io.IOException e)
	    {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;

	case 2:
	    call.releaseInputStream();
	    boolean debugResult = server._RemoteObject_getDebug();
	    try
	    {
		java.io.ObjectOutput out = call.getResultStream(true);
		// A primitive write must pair with the matching primitive read on the stub side, here
		// readBoolean.
		out.writeBoolean(debugResult);
	    }
	    catch (java.io.IOException e)
	    {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;

	case 3:
	    call.releaseInputStream();
	    server._RemoteObject_getInstance();
	    try
	    {
		call.getResultStream(true);
	    }
	    catch (java.io.IOException e)
	    {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;

	case 4:
	    try
	    {
		java.io.ObjectInput in = call.getInputStream();
		// The cast to String[] throws ClassCastException, which is not caught here, if the caller
		// sent any other type.
		args = (java.lang.String[])in.readObject();
	    }
	    catch (java.io.IOException e)
	    {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    }
	    catch (java.lang.ClassNotFoundException e)
	    {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    }
	    finally
	    {
		call.releaseInputStream();
	    }
	    server._RemoteObject_main(args);
	    try
	    {
		call.getResultStream(true);
	    }
	    catch (java.io.IOException e)
	    {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;

	case 5:
	    call.releaseInputStream();
	    server._RemoteObject_newInstance();
	    try
	    {
		call.getResultStream(true);
	    }
	    catch (java.io.IOException e)
	    {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;

	case 6:
	    call.releaseInputStream();
	    server._RemoteObject_ping();
	    try
	    {
		call.getResultStream(true);
	    }
	    catch (java.io.IOException e)
	    {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;

	case 7:
	    call.releaseInputStream();
	    server._RemoteObject_remove();
	    try
	    {
		call.getResultStream(true);
	    }
	    catch (java.io.IOException e)
	    {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;

	case 8:
	    try
	    {
		java.io.ObjectInput in = call.getInputStream();
		catalog = (java.lang.String)in.readObject();
	    }
	    catch (java.io.IOException e)
	    {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    }
	    catch (java.lang.ClassNotFoundException e)
	    {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    }
	    finally
	    {
		call.releaseInputStream();
	    }
	    server._RemoteObject_setCatalog(catalog);
	    try
	    {
		call.getResultStream(true);
	    }
	    catch (java.io.IOException e)
	    {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;

	case 9:
	    try
	    {
		java.io.ObjectInput in = call.getInputStream();
		// readBoolean throws no ClassNotFoundException, so this case has only the IOException
		// catch, unlike the cases that call readObject.
		debug = in.readBoolean();
	    }
	    catch (java.io.IOException e)
	    {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    }
	    finally
	    {
		call.releaseInputStream();
	    }
	    server._RemoteObject_setDebug(debug);
	    try
	    {
		call.getResultStream(true);
	    }
	    catch (java.io.IOException e)
	    {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;

	case 10:
	    try
	    {
		java.io.ObjectInput in = call.getInputStream();
		reuse = in.readBoolean();
	    }
	    catch (java.io.IOException e)
	    {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    }
	    finally
	    {
		call.releaseInputStream();
	    }
	    server._RemoteObject_setReuseSingleDelegate(reuse);
	    try
	    {
		call.getResultStream(true);
	    }
	    catch (java.io.IOException e)
	    {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;

	case 11:
	    try
	    {
		java.io.ObjectInput in = call.getInputStream();
		properties = (java.util.Properties)in.readObject();
	    }
	    catch (java.io.IOException e)
	    {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    }
	    catch (java.lang.ClassNotFoundException e)
	    {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    }
	    finally
	    {
		call.releaseInputStream();
	    }
	    server._RemoteObject_setRocforbProperties(properties);
	    try
	    {
		call.getResultStream(true);
	    }
	    catch (java.io.IOException e)
	    {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;

	case 12:
	    try
	    {
		java.io.ObjectInput in = call.getInputStream();
		// Read as a raw int, matching the stub's writeInt.
		handle = in.readInt();
	    }
	    catch (java.io.IOException e)
	    {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    }
	    finally
	    {
		call.releaseInputStream();
	    }
	    server._RemoteObject_setSCLHandle(handle);
	    try
	    {
		call.getResultStream(true);
	    }
	    catch (java.io.IOException e)
	    {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;

	case 13:
	    try
	    {
		java.io.ObjectInput in = call.getInputStream();
		// Host and port are read in the order the stub writes them, the object first and the int
		// second; changing the order on either side misreads the stream.
		serverHost = (java.lang.String)in.readObject();
		serverPort = in.readInt();
	    }
	    catch (java.io.IOException e)
	    {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    }
	    catch (java.lang.ClassNotFoundException e)
	    {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    }
	    finally
	    {
		call.releaseInputStream();
	    }
	    server._RemoteObject_setupServer(serverHost, serverPort);
	    try
	    {
		call.getResultStream(true);
	    }
	    catch (java.io.IOException e)
	    {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;

	case 14:
	    call.releaseInputStream();
	    // The result is taken before the result stream is opened, so if _RemoteObject_stop throws,
	    // no return value is written and the exception leaves dispatch.
	    int stopResult = server._RemoteObject_stop();
	    try
	    {
		java.io.ObjectOutput out = call.getResultStream(true);
		out.writeInt(stopResult);
	    }
	    catch (java.io.IOException e)
	    {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;

	case 15:
	    call.releaseInputStream();
	    searchResult = server.getSearch();
	    try
	    {
		java.io.ObjectOutput out = call.getResultStream(true);
		// Written as an object; the stub casts it back to HListInterface when reading.
		out.writeObject(searchResult);
	    }
	    catch (java.io.IOException e)
	    {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;

	case 16:
	    try
	    {
		java.io.ObjectInput in = call.getInputStream();
		mapInput = (java.lang.String)in.readObject();
	    }
	    catch (java.io.IOException e)
	    {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    }
	    catch (java.lang.ClassNotFoundException e)
	    {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    }
	    finally
	    {
		call.releaseInputStream();
	    }
	    // For a call map(name), the stub's name arrives as mapInput, the server's answer is
	    // written back with writeObject, and the stub returns it after a cast to String.
	    java.lang.String mapped = server.map(mapInput);
	    try
	    {
		java.io.ObjectOutput out = call.getResultStream(true);
		out.writeObject(mapped);
	    }
	    catch (java.io.IOException e)
	    {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;

	case 17:
	    try
	    {
		java.io.ObjectInput in = call.getInputStream();
		// A value that is not an HListInterface fails the cast with ClassCastException before
		// setSearch is reached.
		search = (com.ralnoro.collection.hlist.HListInterface)in.readObject();
	    }
	    catch (java.io.IOException e)
	    {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    }
	    catch (java.lang.ClassNotFoundException e)
	    {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    }
	    finally
	    {
		call.releaseInputStream();
	    }
	    server.setSearch(search);
	    try
	    {
		call.getResultStream(true);
	    }
	    catch (java.io.IOException e)
	    {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;

	default:
	    // Operation numbers outside 0 to 17 reach this branch and are rejected with
	    // UnmarshalException.
	    throw new UnmarshalException("invalid method number");
	}
    }
    
    public java.rmi.server.Operation[] getOperations()
    {
	// Returns a clone, so a caller that edits the returned array cannot change the shared static
	// table the numbering depends on.
	return (java.rmi.server.Operation[]) operations.clone();
    }
}
