/*
 * Unpacks incoming Java RMI calls for the bookmark manager server object and turns them into
 * direct method calls on it. The static operations table lists thirty method signatures, and each
 * one's array position is the operation number a client stub sends. dispatch switches on that
 * number and reads the arguments from the call's input stream in the stub's write order. It then
 * releases the input stream, invokes the matching server method, opens a normal result stream and
 * writes any return value. A hash check rejects stubs built for a different interface, and read or
 * write failures are rewrapped as UnmarshalException or MarshalException.
 */
package com.ralnoro.sasserver;

import com.ralnoro.collection.hlist.HListInterface;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;
import java.util.Properties;

/**
 * Implements the java.rmi.server.Skeleton contract: getOperations describes the remote methods and
 * dispatch runs one of them. The class has no instance fields, so each dispatch works only from
 * its arguments and the static tables.
 */
public final class _rprxRemoteBookmarkManagerV2Server_Skel implements Skeleton {
    /**
     * Position in this array is the operation number. Entry 0 is the constructor call and entry 29
     * is validateUser, matching cases 0 to 29 in dispatch. Inserting, removing or reordering an
     * entry shifts every later number, so the switch cases and the client stub's numbering must
     * move with it. Signatures ending in "[]" after the parentheses, such as entries 18 and 27,
     * describe methods returning String arrays.
     */
    private static final Operation[] operations = { 
	new Operation("void _RemoteConstructor()"), 
	new Operation("java.lang.Object _RemoteObject_getChild(java.lang.Object)"),
	new Operation("boolean _RemoteObject_getDebug()"),
	new Operation("void _RemoteObject_getInstance()"),
	new Operation("void _RemoteObject_main(java.lang.String[])"),
	new Operation("void _RemoteObject_newInstance()"),
	new Operation("void _RemoteObject_ping()"),
	new Operation("void _RemoteObject_remove()"),
	new Operation("void _RemoteObject_setCatalog(java.lang.String)"),
	new Operation("void _RemoteObject_setDebug(boolean)"),
	new Operation("void _RemoteObject_setReuseSingleDelegate(boolean)"),
	new Operation("void _RemoteObject_setRocforbProperties(java.util.Properties)"),
	new Operation("void _RemoteObject_setSCLHandle(int)"),
	new Operation("void _RemoteObject_setupServer(java.lang.String, int)"),
	new Operation("int _RemoteObject_stop()"),
	             
	  new Operation("com.ralnoro.collection.hlist.HListInterface _getBookmarkData(com.ralnoro.collection.hlist.HListInterface)"),
      new Operation("com.ralnoro.collection.hlist.HListInterface _getBookmarks(long, java.lang.String)"),
      new Operation("com.ralnoro.collection.hlist.HListInterface _getBookmarks(long, java.lang.String, java.lang.String)"),
      new Operation("java.lang.String _getMessage()[]"),
      new Operation("com.ralnoro.collection.hlist.HListInterface _getPublicBookmarks(long, java.lang.String)"),
      new Operation("com.ralnoro.collection.hlist.HListInterface _getUsers(long, boolean)"),
      new Operation("long _setBookmarks(java.lang.String, long, java.lang.String, java.lang.String, com.ralnoro.collection.hlist.HListInterface)"),
	  new Operation("long _validateUser(java.lang.String, java.lang.String)"),
	             
	  new Operation("java.lang.Object getBookmarkData(java.lang.Object)"),
      new Operation("java.lang.Object getBookmarks(long, java.lang.String)"),
      new Operation("java.lang.Object getBookmarks(long, java.lang.String, java.lang.String)"),
	  new Operation("com.ralnoro.collection.hlist.HListInterface getPublicBookmarks(long, java.lang.String)"),
	  new Operation("java.lang.String getUsers(long, boolean)[]"),
	  new Operation("void setBookmarks(java.lang.String, long, java.lang.String, java.lang.String, java.lang.Object)"),
	  new Operation("int validateUser(java.lang.String, java.lang.String)") };
    /**
     * Expected interface hash. dispatch compares the incoming hash against this same value written
     * as a literal, so changing one without the other makes every call fail the check.
     */
    private static final long interfaceHash = 249283655451895594L;
    
    /**
     * Runs one remote call: obj is the exported server, call carries the marshalled arguments and
     * receives the result, opnum picks the method and hash identifies the interface the caller was
     * built against. Exceptions thrown by the server method itself are not caught here and
     * propagate to the caller of dispatch unchanged.
     */
    public void dispatch(Remote obj, RemoteCall call, int opnum, long hash) throws Exception {
        // A stub built against a different interface sends a different hash. Rejecting it before
        // reading any argument avoids decoding a stream whose layout does not match these cases.
        if(hash != 249283655451895594L) {
            throw new SkeletonMismatchException("interface hash mismatch");
        } else {
            // The cast happens before the switch, so a wrong object type fails with
            // ClassCastException before any stream is read or released.
            _rprxRemoteBookmarkManagerV2Server server = (_rprxRemoteBookmarkManagerV2Server)obj;
            // Each case follows one pattern: read the arguments in exactly the order the stub
            // wrote them, then release the input stream. The release sits in a finally block, so
            // it also happens when reading fails. Next the case calls the server and gets the
            // result stream with true to signal a normal return. The input is released before the
            // result stream is requested, as the RemoteCall protocol expects. A cast to the
            // declared argument type can throw ClassCastException, which no catch block here
            // handles, so it leaves dispatch right after the finally block has run.
            switch (opnum) {
            	// Operation 0 has no arguments, so the input stream is released straight away.
            	// getResultStream is still needed for a void method because it may write header
            	// information about the call's success, even though no value follows.
            	case 0:{
            		call.releaseInputStream();
            		server._RemoteConstructor();
            		try {
					call.getResultStream(true);
            		} catch (IOException e) {
						throw new MarshalException("error marshalling return", e);
					}
            		break;
            	}
            	// Argument and result are both plain Object, so any serializable value passes
            	// through. A null written by the stub comes back from readObject as null, and the
            	// cast accepts it.
            	case 1: {
            		Object o;
            		try {
            			ObjectInput in = call.getInputStream();
            			o = (Object)in.readObject();
            		} catch (IOException e) {
            			throw new UnmarshalException("error unmarshalling arguments", e);
            		} catch (ClassNotFoundException cnfe) {
            			// ClassNotFoundException arises when the argument's class cannot be loaded
            			// on this side. Both failure kinds become UnmarshalException, so the
            			// client sees one argument-decoding error type.
            			throw new UnmarshalException("error unmarshalling arguments", cnfe);
            		} finally {
            			call.releaseInputStream();
            		}
            		
            		Object child = server._RemoteObject_getChild(o);
            		
            		try {
            			ObjectOutput out = call.getResultStream(true);
            			// A result whose class is not serializable raises
            			// NotSerializableException, an IOException, so the client receives a
            			// MarshalException rather than the value.
            			out.writeObject(child);
            		} catch (IOException ioe) {
            			throw new MarshalException("error marshalling return", ioe);
            		}
            		
            		break;
            	}
            	// Primitive results use the matching DataOutput method, here writeBoolean, rather
            	// than writeObject, so the stub must read them with readBoolean. Switching to
            	// writeObject would box the value and break the stub's read.
            	case 2:
            	{
            		call.releaseInputStream();
            		boolean result = server._RemoteObject_getDebug();
            		try {
            			ObjectOutput out = call.getResultStream(true);
            			out.writeBoolean(result);
            		} catch (IOException ioe) {
						throw new MarshalException("error marshalling return", ioe);
					}
            		
            		break;
            	}
            	case 3:{
            		call.releaseInputStream();
            		server._RemoteObject_getInstance();
            		try {
            			call.getResultStream(true);
            		} catch (IOException e) {
            			throw new MarshalException("error marshalling return", e);
            		}
            		break;
            	}
            	// The String[] arrives as a single serialized array object, so one readObject call
            	// carries all its elements; a null array also arrives unchanged.
            	case 4:{
            		String[] array;
            		try {
            			ObjectInput in = call.getInputStream();
            			array = (String []) in.readObject();
            		} catch (IOException e) {
            			throw new UnmarshalException("error unmarshalling arguments", e);
            		} catch (ClassNotFoundException cnfe) {
            			throw new UnmarshalException("error unmarshalling arguments", cnfe);
            		} finally {
            			call.releaseInputStream();
            		}
            		server._RemoteObject_main(array);
            		try {
            			call.getResultStream(true);
            		} catch (IOException ioe) {
						throw new MarshalException("error marshalling return", ioe);
					}
            		break;
            	}
            	case 5:{
            		call.releaseInputStream();
            		server._RemoteObject_newInstance();
            		try {
            			call.getResultStream(true);
            		} catch (IOException ioe) {
						throw new MarshalException("error marshalling return", ioe);
					}
            		break;
            	}
            	case 6:
            	{
            		call.releaseInputStream();
            		server._RemoteObject_ping();
            		try {
            			call.getResultStream(true);
            		} catch (IOException ioe) {
						throw new MarshalException("error marshalling return", ioe);
					}
            		break;
            	}
            	case 7:{
            		call.releaseInputStream();
            		server._RemoteObject_remove();
            		try {
            			call.getResultStream(true);
            		} catch (IOException ioe) {
						throw new MarshalException("error marshalling return", ioe);
					}
            		break;
            	}
            	case 8: {
            		String catalog;
            		try {
            			ObjectInput in = call.getInputStream();
            			catalog = (String) in.readObject();
            		} catch (IOException e) {
            			throw new UnmarshalException("error unmarshalling arguments", e);
            		} catch (ClassNotFoundException ce) {
            			throw new UnmarshalException("error unmarshalling arguments", ce);
            		} finally {
            			call.releaseInputStream();
            		}
            		server._RemoteObject_setCatalog(catalog);
            		try {
            			call.getResultStream(true);
            		} catch (IOException ioe) {
						throw new MarshalException("error marshalling return", ioe);
					}
            		break;
            	}
            	// Only a primitive is read here, and readBoolean cannot throw
            	// ClassNotFoundException, so just IOException is caught. An empty stream surfaces
            	// as EOFException, which is an IOException and therefore becomes
            	// UnmarshalException.
            	case 9:{
            		boolean debug;
            		try {
            			ObjectInput in = call.getInputStream();
            			debug = in.readBoolean();
            		} catch (IOException e) {
            			throw new UnmarshalException("error unmarshalling arguments", e);
            		} finally {
            			call.releaseInputStream();
            		}
            		server._RemoteObject_setDebug(debug);
            		try {
            			call.getResultStream(true);
            		} catch (IOException ioe) {
						throw new MarshalException("error marshalling return", ioe);
					}
            		break;
            	}
            	case 10:{
            		boolean reuse;
            		try {
            			ObjectInput in = call.getInputStream();
            			reuse = in.readBoolean();
            		} catch (IOException e) {
            			throw new UnmarshalException("error unmarshalling arguments", e);
            		} finally {
            			call.releaseInputStream();
            		}
            		server._RemoteObject_setReuseSingleDelegate(reuse);
            		try {
            			call.getResultStream(true);
            		} catch (IOException ioe) {
						throw new MarshalException("error marshalling return", ioe);
					}
            		break;
            	}
            	// Properties is read as one serialized object. A Properties subclass still passes
            	// the cast, while any other class fails it with ClassCastException.
            	case 11:{
            		Properties properties;
            		try {
            			ObjectInput in = call.getInputStream();
            			properties = (Properties)in.readObject();
            		} catch (IOException e) {
            			throw new UnmarshalException("error unmarshalling arguments", e);
            		} catch (ClassNotFoundException cnfe) {
            			throw new UnmarshalException("error unmarshalling arguments", cnfe);
            		} finally {
            			call.releaseInputStream();
            		}
            		server._RemoteObject_setRocforbProperties(properties);
             		try {
            			call.getResultStream(true);
            		} catch (IOException ioe) {
						throw new MarshalException("error marshalling return", ioe);
					}
            		break;
            	}
            	// The handle is a raw int, so it is read with readInt as four bytes, not through
            	// readObject.
            	case 12:{
            		int handle;
            		try {
            			ObjectInput in = call.getInputStream();
            			handle = in.readInt();
            		} catch (IOException e) {
            			throw new UnmarshalException("error unmarshalling arguments", e);
            		} finally {
            			call.releaseInputStream();
            		}
            		server._RemoteObject_setSCLHandle(handle);
            		try {
            			call.getResultStream(true);
            		} catch (IOException ioe) {
						throw new MarshalException("error marshalling return", ioe);
					}
            		break;
            	}
            	// Mixed arguments follow the order in entry 13: the host string is read as an
            	// object first, then the port as a raw int. A call setupServer("h", 8080) becomes
            	// readObject giving "h", then readInt giving 8080. Swapping these reads would
            	// misparse the stream.
            	case 13:{
            		String host;
            		int port;
            		try {
            			ObjectInput in = call.getInputStream();
            			host = (String)in.readObject();
            			port = in.readInt();
            		} catch (IOException e) {
            			throw new UnmarshalException("error unmarshalling arguments", e);
            		} catch (ClassNotFoundException cnfe) {
            			throw new UnmarshalException("error unmarshalling arguments", cnfe);
            		} finally {
            			call.releaseInputStream();
            		}
            		server._RemoteObject_setupServer(host, port);
            		try {
            			call.getResultStream(true);
            		} catch (IOException ioe) {
						throw new MarshalException("error marshalling return", ioe);
					}
            		break;
            	}
            	// stop returns a primitive int, so it goes out with writeInt, matching the int in
            	// entry 14.
            	case 14:{
            		call.releaseInputStream();
            		int result = server._RemoteObject_stop();
            		try {
            			ObjectOutput out = call.getResultStream(true);
            			out.writeInt(result);
            		} catch (IOException ioe) {
						throw new MarshalException("error marshalling return", ioe);
					}
            		break;
            	}
            	// Entries 15 to 22 are the underscore-prefixed methods typed with HListInterface.
            	// Entries 23 to 29 are methods using Object, String[] or int. The two groups call
            	// different server methods and must stay separate cases.
            	case 15:{
            		HListInterface h;
            		try {
            			ObjectInput in = call.getInputStream();
            			h = (HListInterface)in.readObject();
            		} catch (IOException e) {
            			throw new UnmarshalException("error unmarshalling arguments", e);
            		} catch (ClassNotFoundException cnfe) {
            			throw new UnmarshalException("error unmarshalling arguments", cnfe);
            		} finally {
            			call.releaseInputStream();
            		}
            		HListInterface result = server._getBookmarkData(h);
            		try {
            			ObjectOutput out = call.getResultStream(true);
            			out.writeObject(result);
            		} catch (IOException ioe) {
						throw new MarshalException("error marshalling return", ioe);
					}
            		break;
            	}
            	// Operations 16 and 17 share a method name but are distinct entries, and the
            	// number alone selects the overload. Case 17 reads one extra String after the same
            	// long and String.
            	case 16:{
            		HListInterface result;
            		long id;
            		String name;
            		try {
            			ObjectInput in = call.getInputStream();
            			id = in.readLong();
            			name = (String)in.readObject();
            		} catch (IOException e) {
            			throw new UnmarshalException("error unmarshalling arguments", e);
            		} catch (ClassNotFoundException cnfe) {
            			throw new UnmarshalException("error unmarshalling arguments", cnfe);
            		} finally {
            			call.releaseInputStream();
            		}
            		result = server._getBookmarks(id, name);
            		try {
            			ObjectOutput out = call.getResultStream(true);
            			out.writeObject(result);
            		} catch (IOException ioe) {
						throw new MarshalException("error marshalling return", ioe);
					}
            		break;
            	}
            	case 17:{
            		HListInterface result;
            		long id;
            		String name;
            		String option;
            		try {
            			ObjectInput in = call.getInputStream();
            			id = in.readLong();
            			name = (String)in.readObject();
            			option = (String)in.readObject();
            		} catch (IOException e) {
            			throw new UnmarshalException("error unmarshalling arguments", e);
            		} catch (ClassNotFoundException cnfe) {
            			throw new UnmarshalException("error unmarshalling arguments", cnfe);
            		} finally {
            			call.releaseInputStream();
            		}
            		result = server._getBookmarks(id, name, option);
            		try {
            			ObjectOutput out = call.getResultStream(true);
            			out.writeObject(result);
            		} catch (IOException ioe) {
    					throw new MarshalException("error marshalling return", ioe);
            		}
            		break;
            	}
            	// _getMessage takes no arguments; its String[] result, null included, is written
            	// as one object.
            	case 18:{
            		call.releaseInputStream();
            		String[] messages = server._getMessage();
            		try {
            			ObjectOutput out = call.getResultStream(true);
            			out.writeObject(messages);
            		} catch (IOException ioe) {
    					throw new MarshalException("error marshalling return", ioe);
            		}
            		break;
            	}
            	case 19:{
            		HListInterface result;
            		long id;
            		String name;
            		try {
            			ObjectInput in = call.getInputStream();
            			id = in.readLong();
            			name = (String)in.readObject();
            		} catch (IOException e) {
            			throw new UnmarshalException("error unmarshalling arguments", e);
            		} catch (ClassNotFoundException cnfe) {
            			throw new UnmarshalException("error unmarshalling arguments", cnfe);
            		} finally {
            			call.releaseInputStream();
            		}
            		result = server._getPublicBookmarks(id, name);
            		try {
            			ObjectOutput out = call.getResultStream(true);
            			out.writeObject(result);
            		} catch (IOException ioe) {
    					throw new MarshalException("error marshalling return", ioe);
            		}
            		break;
            	}
            	// As in case 9, only primitives are read, so no ClassNotFoundException handler is
            	// needed: the long comes first, then the boolean, in signature order.
            	case 20:{
            		HListInterface result;
            		long id;
            		boolean flag;
            		try {
            			ObjectInput in = call.getInputStream();
            			id = in.readLong();
            			flag = in.readBoolean();
            		} catch (IOException e) {
            			throw new UnmarshalException("error unmarshalling arguments", e);
            		} finally {
            			call.releaseInputStream();
            		}
            		result = server._getUsers(id, flag);
            		try {
            			ObjectOutput out = call.getResultStream(true);
            			out.writeObject(result);
            		} catch (IOException ioe) {
    					throw new MarshalException("error marshalling return", ioe);
            		}
            		break;
            	}
            	// Five arguments arrive in signature order: String, long, String, String,
            	// HListInterface. Only the long is raw; the other four go through readObject. The
            	// long result is written with writeLong to match entry 21.
            	case 21:{
            		String user;
            		long id;
            		String name;
            		String option;
            		HListInterface data;
            		try {
            			ObjectInput in = call.getInputStream();
            			user = (String)in.readObject();
            			id = in.readLong();
            			name = (String)in.readObject();
            			option = (String)in.readObject();
            			data = (HListInterface)in.readObject();
            		} catch (IOException e) {
            			throw new UnmarshalException("error unmarshalling arguments", e);
            		} catch (ClassNotFoundException cnfe) {
            			throw new UnmarshalException("error unmarshalling arguments", cnfe);
            		} finally {
            			call.releaseInputStream();
            		}
            		long result = server._setBookmarks(user, id, name, option, data);
            		try {
            			ObjectOutput out = call.getResultStream(true);
            			out.writeLong(result);
            		} catch (IOException ioe) {
    					throw new MarshalException("error marshalling return", ioe);
            		}
            		break;
            	}
            	// This result is a long written with writeLong, whereas case 29 returns an int via
            	// writeInt. The two writes differ in width, 8 bytes against 4, so each must match
            	// what its own stub reads.
            	case 22:{
            		String user;
            		String password;
            		try {
            			ObjectInput in = call.getInputStream();
            			user = (String)in.readObject();
            			password = (String)in.readObject();
            		} catch (IOException e) {
            			throw new UnmarshalException("error unmarshalling arguments", e);
            		} catch (ClassNotFoundException cnfe) {
            			throw new UnmarshalException("error unmarshalling arguments", cnfe);
            		} finally {
            			call.releaseInputStream();
            		}
            		long result = server._validateUser(user, password);
            		try {
            			ObjectOutput out = call.getResultStream(true);
            			out.writeLong(result);
            		} catch (IOException ioe) {
    					throw new MarshalException("error marshalling return", ioe);
            		}
            		break;
            	}
            	// Same argument shape as case 1, but it calls getBookmarkData; the Object result
            	// is written with writeObject.
            	case 23: {
            		Object o;
            		try {
            			ObjectInput in = call.getInputStream();
            			o = (Object)in.readObject();
            		} catch (IOException e) {
            			throw new UnmarshalException("error unmarshalling arguments", e);
            		} catch (ClassNotFoundException cnfe) {
            			throw new UnmarshalException("error unmarshalling arguments", cnfe);
            		} finally {
            			call.releaseInputStream();
            		}
            		Object result = server.getBookmarkData(o);
            		try {
            			ObjectOutput out = call.getResultStream(true);
            			out.writeObject(result);
            		} catch (IOException ioe) {
						throw new MarshalException("error marshalling return", ioe);
					}
            		break;
            	}
            	case 24: {
            		Object result;
            		long id;
            		String name;
            		try {
            			ObjectInput in = call.getInputStream();
            			id = in.readLong();
            			name = (String)in.readObject();
            		} catch (IOException e) {
            			throw new UnmarshalException("error unmarshalling arguments", e);
            		} catch (ClassNotFoundException cnfe) {
            			throw new UnmarshalException("error unmarshalling arguments", cnfe);
            		} finally {
            			call.releaseInputStream();
            		}
            		result = server.getBookmarks(id, name);
            		try {
            			ObjectOutput out = call.getResultStream(true);
            			out.writeObject(result);
            		} catch (IOException ioe) {
						throw new MarshalException("error marshalling return", ioe);
					}
            		break;
            	}
            	// An overload of case 24 with a third String, chosen only by its operation number.
            	case 25: {
            		Object result;
            		long id;
            		String name;
            		String option;
            		try {
            			ObjectInput in = call.getInputStream();
            			id = in.readLong();
            			name = (String)in.readObject();
            			option = (String)in.readObject();
            		} catch (IOException e) {
            			throw new UnmarshalException("error unmarshalling arguments", e);
            		} catch (ClassNotFoundException cnfe) {
            			throw new UnmarshalException("error unmarshalling arguments", cnfe);
            		} finally {
            			call.releaseInputStream();
            		}
            		result = server.getBookmarks(id, name, option);
            		try {
            			ObjectOutput out = call.getResultStream(true);
            			out.writeObject(result);
            		} catch (IOException ioe) {
    					throw new MarshalException("error marshalling return", ioe);
            		}
            		break;
            	}
            	case 26:{
            		HListInterface result;
            		long id;
            		String name;
            		try {
            			ObjectInput in = call.getInputStream();
            			id = in.readLong();
            			name = (String)in.readObject();
            		} catch (IOException e) {
            			throw new UnmarshalException("error unmarshalling arguments", e);
            		} catch (ClassNotFoundException cnfe) {
            			throw new UnmarshalException("error unmarshalling arguments", cnfe);
            		} finally {
            			call.releaseInputStream();
            		}
            		result = server.getPublicBookmarks(id, name);
            		try {
            			ObjectOutput out = call.getResultStream(true);
            			out.writeObject(result);
            		} catch (IOException ioe) {
    					throw new MarshalException("error marshalling return", ioe);
            		}
            		break;
            	}
            	// Same arguments as case 20, long then boolean, but the result here is a String[]
            	// written as a single serialized array.
            	case 27:{
            		String[] result;
            		long id;
            		boolean flag;
            		try {
            			ObjectInput in = call.getInputStream();
            			id = in.readLong();
            			flag = in.readBoolean();
            		} catch (IOException e) {
            			throw new UnmarshalException("error unmarshalling arguments", e);
            		} finally {
            			call.releaseInputStream();
            		}
            		result = server.getUsers(id, flag);
            		try {
            			ObjectOutput out = call.getResultStream(true);
            			out.writeObject(result);
            		} catch (IOException ioe) {
    					throw new MarshalException("error marshalling return", ioe);
            		}
            		break;
            	}
            	// Unlike case 21, setBookmarks is void, so nothing follows the result header, and
            	// the last argument is read as plain Object.
            	case 28:{
            		String user;
            		long id;
            		String name;
            		String option;
            		Object data;
            		try {
            			ObjectInput in = call.getInputStream();
            			user = (String)in.readObject();
            			id = in.readLong();
            			name = (String)in.readObject();
            			option = (String)in.readObject();
            			data = (Object)in.readObject();
            		} catch (IOException e) {
            			throw new UnmarshalException("error unmarshalling arguments", e);
            		} catch (ClassNotFoundException cnfe) {
            			throw new UnmarshalException("error unmarshalling arguments", cnfe);
            		} finally {
            			call.releaseInputStream();
            		}
            		server.setBookmarks(user, id, name, option, data);
            		try {
            			call.getResultStream(true);
            		} catch (IOException ioe) {
    					throw new MarshalException("error marshalling return", ioe);
            		}
            		break;
            	}
            	// Same two String reads as case 22; the int result goes out with writeInt.
            	case 29:{
            		String user;
            		String password;
            		try {
            			ObjectInput in = call.getInputStream();
            			user = (String)in.readObject();
            			password = (String)in.readObject();
            		} catch (IOException e) {
            			throw new UnmarshalException("error unmarshalling arguments", e);
            		} catch (ClassNotFoundException cnfe) {
            			throw new UnmarshalException("error unmarshalling arguments", cnfe);
            		} finally {
            			call.releaseInputStream();
            		}
            		int result = server.validateUser(user, password);
            		try {
            			ObjectOutput out = call.getResultStream(true);
            			out.writeInt(result);
            		} catch (IOException ioe) {
    					throw new MarshalException("error marshalling return", ioe);
            		}
            		break;
            	}
            // Any opnum outside 0 to 29, negatives included, lands here. The hash has already
            // matched by then, so this error marks a bad operation number rather than a mismatched
            // stub.
            default:
                throw new UnmarshalException("invalid method number");
            }
        }
    }

    /**
     * Returns the method descriptions whose positions define the operation numbers used by
     * dispatch.
     */
    public Operation[] getOperations() {
        try {
        	// clone copies the array, so a caller that replaces entries in the returned array
        	// cannot change the static table the numbering relies on. The Operation objects
        	// themselves are shared, not copied.
        	return (Operation[]) ((Operation[])operations.clone());
        } catch (Throwable t) {
            // Any Throwable from the block is passed on unchanged rather than wrapped.
            // sneakyRethrow never returns normally; its RuntimeException return type only lets
            // this line be written as a throw statement so the compiler sees the method end.
            throw sneakyRethrow(t);
        }
    }
             
    // Rethrows any throwable without declaring it as a checked exception
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast is unchecked and does nothing; the original
        // Throwable object is thrown as-is. Because the call site infers T as an unchecked type,
        // checked exceptions leave without a throws clause.
        throw (T) thrown;
    }
    
    
}
