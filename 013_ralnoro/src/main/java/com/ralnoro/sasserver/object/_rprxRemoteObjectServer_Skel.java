/*
 * Receives incoming remote calls for _rprxRemoteObjectServer and routes each one to the matching
 * method on the target object. The runtime passes dispatch an operation number and an interface
 * hash. Dispatch checks the hash, then, for the chosen number, reads any arguments from the call's
 * input stream and releases that stream. It then invokes the target and writes any return value to
 * the result stream. Operation numbers are positions in the operations table, so the table order,
 * the switch cases and the client proxy's own table must all agree.
 */
package com.ralnoro.sasserver.object;

import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.SkeletonMismatchException;

public final class _rprxRemoteObjectServer_Skel implements java.rmi.server.Skeleton
{
    /**
     * Signatures indexed by operation number, from 0 for _RemoteConstructor to 15 for _type_of_.
     * The client proxy carries the same list in the same order, and the case labels in dispatch
     * follow it.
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
	new Operation("java.lang.String _type_of_()")
    };
    
    /**
     * Must equal the hash the client proxy sends with each call. Dispatch rejects any call whose
     * hash differs before it touches the target.
     */
    private final static long interfaceHash = -5194649000253277788L;
    
    /**
     * Returns a copy of the array, so callers cannot reorder or replace entries in the shared
     * static table.
     */
    public Operation[] getOperations() { 
	return (Operation[]) operations.clone();
    }
    
    /**
     * Exceptions thrown by the target method are not caught here and leave dispatch unchanged.
     * Stream failures become UnmarshalException while arguments are being read, or
     * MarshalException while the return is being written.
     */
    public void dispatch(Remote _rem, RemoteCall _call, int _opnum, long _methodHash) throws Exception
  {
	if (_methodHash != interfaceHash)
		throw new SkeletonMismatchException("interface hash mismatch");

    // Throws ClassCastException if the runtime passes an object of another type, because no check
    // comes before the cast.
    _rprxRemoteObjectServer ref = (_rprxRemoteObjectServer)_rem;

	switch (_opnum) {
	    case 0: {
	    // No-argument operations release the input stream at once, since nothing more will be read
	    // from it.
	    _call.releaseInputStream();
	    ref._RemoteConstructor();
	    try {
		// Opens the result stream marked as a normal return. Void operations still need this so
		// the caller sees success, even though nothing is written after it.
		_call.getResultStream(true);
	    } catch (java.io.IOException ioe) {
		throw new MarshalException("error marshalling return", ioe);
	    }
	    break;
	  }
	    case 1:
	    {
		Object ptr = null;
		java.io.ObjectInput _in = null;

		try { 
		    _in = _call.getInputStream();
		    // Reads the single object argument. If the receiving side cannot load its class, the
		    // resulting ClassNotFoundException is wrapped below.
		    ptr = _in.readObject();
		} catch (java.io.IOException ioe) {
		    throw new UnmarshalException(
					 "error unmarshalling arguments", ioe);
		}catch (java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException(
					 "error unmarshalling arguments", e);
		} finally {
		    // Released in finally, so the input stream is given up whether reading succeeded or
		    // failed, and always before the target runs.
		    _call.releaseInputStream();
		}
		Object _result =
		    ref._RemoteObject_getChild(ptr);
		try {
		    java.io.ObjectOutput _out = _call.getResultStream(true);
		    // The returned object may be null, and writeObject sends it as it is.
		    _out.writeObject(_result);
		} catch (java.io.IOException ioe) {
		    throw new MarshalException(
					       "error marshalling return", ioe);
		}
		break;
	    }
	    case 2: {
		_call.releaseInputStream();
		boolean _result = ref._RemoteObject_getDebug();
		try {
		    java.io.ObjectOutput _out = _call.getResultStream(true);
		    // Primitive returns use the typed write so the caller can read them back with the
		    // matching readBoolean. Case 14 does the same with writeInt.
		    _out.writeBoolean(_result);
		} catch (java.io.IOException ioe) {
		    throw new MarshalException("error marshalling return", ioe);
		}
		break;
	    }

	    case 3: {
		_call.releaseInputStream();
		ref._RemoteObject_getInstance();
		try {
		    _call.getResultStream(true);
		} catch (java.io.IOException ioe) {
		    throw new MarshalException("error marshalling return", ioe);
		}
		break;
	    }
	    case 4: {
		java.lang.String argv[] = null; 
		java.io.ObjectInput _in= null;
		try {
		    _in = _call.getInputStream();
		    // If the sender wrote something other than a String array, the cast throws
		    // ClassCastException, which none of these catches wrap.
		    argv = (java.lang.String[]) _in.readObject();
		} catch (java.io.IOException ioe) {
		    throw new UnmarshalException(
						 "error unmarshalling arguments", ioe);
		}catch (java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException(
						 "error unmarshalling arguments", e);
		} finally {
		    _call.releaseInputStream();
		}
		ref._RemoteObject_main(argv);
		try {
		    _call.getResultStream(true);
		} catch (java.io.IOException ioe) {
		    throw new MarshalException("error marshalling return", ioe);
		}
		break;
	    }
	    case 5: {
		_call.releaseInputStream();
		ref._RemoteObject_newInstance();
		try {
		    _call.getResultStream(true);
		} catch (java.io.IOException ioe) {
		    throw new MarshalException("error marshalling return", ioe);
		}
		break;
	    }
	    case 6: {
		_call.releaseInputStream();
		ref._RemoteObject_ping();
		try {
		    _call.getResultStream(true);
		} catch (java.io.IOException ioe) {
		    throw new MarshalException("error marshalling return", ioe);
		}
		break;
	    }
	    case 7: {
		_call.releaseInputStream();
		ref._RemoteObject_remove();
		try {
		    _call.getResultStream(true);
		} catch (java.io.IOException ioe) {
		    throw new MarshalException("error marshalling return", ioe);
		}
		break;
	    }
	    case 8: {
		String catalog = null;
		java.io.ObjectInput _in = null;
		try {
		    _in = _call.getInputStream();
		    catalog = (String) _in.readObject();
		} catch (java.io.IOException ioe) {
		    throw new UnmarshalException(
						 "error unmarshalling arguments", ioe);
		}catch (java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException(
						 "error unmarshalling arguments", e);
		} finally {
		    _call.releaseInputStream();
		}
		ref._RemoteObject_setCatalog(catalog);
		try {
		    _call.getResultStream(true);
		} catch (java.io.IOException ioe) {
		    throw new MarshalException("error marshalling return", ioe);
		}
		break;
	    }
	    case 9: {
		boolean flag; 
		java.io.ObjectInput _in = null;
		try {
		    _in = _call.getInputStream();
		    // Primitive reads cannot raise ClassNotFoundException, so only IOException is caught.
		    // Cases 10 and 12 follow the same pattern.
		    flag = _in.readBoolean();
		} catch (java.io.IOException ioe) {
		    throw new UnmarshalException(
						 "error unmarshalling arguments", ioe);
		} finally {
		    _call.releaseInputStream();
		}
		ref._RemoteObject_setDebug(flag);
		try {
		    _call.getResultStream(true);
		} catch (java.io.IOException ioe) {
		    throw new MarshalException("error marshalling return", ioe);
		}
		break;
	    }
	    case 10: {
		boolean flag; 
		java.io.ObjectInput _in = null;
		try {
		    _in = _call.getInputStream();
		    flag = _in.readBoolean();
		} catch (java.io.IOException ioe) {
		    throw new UnmarshalException(
						 "error unmarshalling arguments", ioe);
		} finally {
		    _call.releaseInputStream();
		}
		ref._RemoteObject_setReuseSingleDelegate(flag);
		try {
		    _call.getResultStream(true);
		} catch (java.io.IOException ioe) {
		    throw new MarshalException("error marshalling return", ioe);
		}
		break;
	    }
	    case 11: {
		java.util.Properties rocforbProperties = null; 
		java.io.ObjectInput _in = null;
		try {
		    _in = _call.getInputStream();
		    rocforbProperties = 
			(java.util.Properties) _in.readObject();
		} catch (java.io.IOException ioe) {
		    throw new UnmarshalException(
						 "error unmarshalling arguments", ioe);
		}catch (java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException(
						 "error unmarshalling arguments", e);
		} finally {
		    _call.releaseInputStream();
		}
		ref._RemoteObject_setRocforbProperties(rocforbProperties);
		try {
		    _call.getResultStream(true);
		} catch (java.io.IOException ioe) {
		    throw new MarshalException("error marshalling return", ioe);
		}
		break;
	    }
	    case 12: {
		int num = 0; 
		java.io.ObjectInput _in = null;
		try {
		    _in = _call.getInputStream();
		    num = _in.readInt();
		} catch (java.io.IOException ioe) {
		    throw new UnmarshalException(
						 "error unmarshalling arguments", ioe);
		} finally {
		    _call.releaseInputStream();
		}
		ref._RemoteObject_setSCLHandle(num);
		try {
		    _call.getResultStream(true);
		} catch (java.io.IOException ioe) {
		    throw new MarshalException("error marshalling return", ioe);
		}
		break;
	    }
	    case 13: {
		String host = null; int portNum = 0; 
		java.io.ObjectInput _in = null;
		try {
		    _in = _call.getInputStream();
		    // Arguments must be read in the order the caller wrote them: the host as an object,
		    // then the port as a raw int. Swapping the reads would misinterpret the stream.
		    host = (String) _in.readObject();
		    portNum = _in.readInt();

		} catch (java.io.IOException ioe) {
		    throw new UnmarshalException(
						 "error unmarshalling arguments", ioe);
		}catch (java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException(
						 "error unmarshalling arguments", e);
		} finally {
		    _call.releaseInputStream();
		}
		ref._RemoteObject_setupServer(host,portNum);
		try {
		    _call.getResultStream(true);
		} catch (java.io.IOException ioe) {
		    throw new MarshalException("error marshalling return", ioe);
		}
		break;
	    }
	    case 14: {
		_call.releaseInputStream();
		// The target runs after the input stream has been released, and its int result goes out as
		// a raw int.
		int _result = ref._RemoteObject_stop();
		try {
		    java.io.ObjectOutput _out = _call.getResultStream(true);
		    _out.writeInt(_result);
		} catch (java.io.IOException ioe) {
		    throw new MarshalException("error marshalling return", ioe);
		}
		break;
	    }
	    case 15: {
		_call.releaseInputStream();
		// The String result is written with writeObject, so a null result is carried through as
		// well.
		String _result = ref._type_of_();
		try {
		    java.io.ObjectOutput _out = _call.getResultStream(true);
		    _out.writeObject(_result);
		} catch (java.io.IOException ioe) {
		    throw new MarshalException("error marshalling return", ioe);
		}
		break;
	    }
	default:
	    // Reached by any operation number outside 0 to 15.
	    throw new UnmarshalException("invalid method number");
	}
	}
}
