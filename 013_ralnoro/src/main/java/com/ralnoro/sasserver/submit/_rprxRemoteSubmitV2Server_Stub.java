/*
 * Client-side proxy that forwards each method of the _rprxRemoteSubmitV2 interface to a remote
 * object over Java RMI, through the RemoteRef held in the inherited ref field. Every method
 * follows the same path: ref.newCall picks an entry of the operations table by index and tags it
 * with interfaceHash, the arguments are written to the call's output stream, ref.invoke sends the
 * request and waits for the reply, any result is read from the input stream, and ref.done releases
 * the call. The operation indices, the order in which arguments are written and the hash together
 * form the wire contract with the receiving side, so none of them can be changed on one side
 * alone.
 */
package com.ralnoro.sasserver.submit;

import com.ralnoro.rmi.RMIBaseInterface;
import com.ralnoro.rmi.RocfORBReferenceObjectInterface;
import com.ralnoro.rmi.RocfORBTreeInterface;

import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class _rprxRemoteSubmitV2Server_Stub
    extends RemoteStub implements _rprxRemoteSubmitV2, RMIBaseInterface, RocfORBTreeInterface, RocfORBReferenceObjectInterface, Remote
{
    /**
     * Method signatures indexed by the operation number passed to newCall; the methods below
     * depend on the position of each entry, not its text, so inserting or reordering an entry
     * shifts every later index (for example clearList uses 16 and would then address a different
     * operation).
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
	new Operation("void _setProgramText(java.lang.String)"),
	new Operation("void clearList()"),
	new Operation("void clearLog()"),
	new Operation("void clearSubmit()"),
	new Operation("java.lang.String getLastLogText()"),
	new Operation("java.lang.String getLastOutputText()"),
	new Operation("java.lang.String getLogText()"),
	new Operation("java.lang.String getOutputText()"),
	new Operation("java.lang.String getProgramText()"),
	new Operation("void setProgramText(java.lang.String)")
    };
    
    /**
     * Sent with every call so the receiving side can tell whether this stub was built against the
     * same method list; it has to change together with the operations table.
     */
    private static final long interfaceHash = 973711999220038342L;
    
    /**
     * Leaves ref null, so a reference must be in place before any remote method runs, otherwise
     * ref.newCall throws NullPointerException.
     */
    public _rprxRemoteSubmitV2Server_Stub() {
	super();
    }
    /**
     * Usual constructor; every call below goes through the given reference.
     */
    public _rprxRemoteSubmitV2Server_Stub(RemoteRef ref) {
	super(ref);
    }
    
    public void _RemoteConstructor()
    	throws Exception, RemoteException
    {
	    // Index 0 takes no arguments and returns nothing, so the call is invoked and released
	    // without touching either stream; failures from newCall or invoke reach the caller
	    // unchanged because the method declares Exception.
	    RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
	    ref.invoke(call);
	    ref.done(call);
    }    

    public Object _RemoteObject_getChild(Object key)
	throws RemoteException {
	// The outer catches keep RemoteException and unchecked exceptions as they are and wrap any
	// other checked exception in UnexpectedException, since this method declares only
	// RemoteException.
	try {
	    RemoteCall call = ref.newCall(this,
					    operations, 1,
					    interfaceHash);
	    try {
		ObjectOutput out = call.getOutputStream();
		// The key is serialized as a whole object graph, so a key that cannot be serialized fails
		// here and the caller sees MarshalException before invoke runs.
		out.writeObject(key);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling arguments", e);
	    }
	    ref.invoke(call);
	    Object result;
	    try {
		ObjectInput in = call.getInputStream();
		// The result comes back as an untyped Object; a ClassNotFoundException means the returned
		// class cannot be loaded locally and is reported as UnmarshalException.
		result = in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } finally {
		// done runs in finally so the call is released whether the read succeeds or throws.
		ref.done(call);
	    }
	    return result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public boolean _RemoteObject_getDebug()
	throws Exception, RemoteException 
    {
	RemoteCall call = ref.newCall(this,operations,2,interfaceHash);
	ref.invoke(call);
	boolean result;
	try {
	    ObjectInput in = call.getInputStream();
	    // Read with readBoolean, so the reply must be a primitive boolean written on the other
	    // side, not a Boolean object.
	    result = in.readBoolean();
	} catch (java.io.IOException e) {
	    throw new UnmarshalException("error unmarshalling return", e);
	} finally {
	    ref.done(call);
	}
	return result;
    }

    public void _RemoteObject_getInstance()
	throws Exception, RemoteException 
    {	
	RemoteCall call = ref.newCall(this,operations,3,interfaceHash);
	ref.invoke(call);
	ref.done(call);    
    }
    public void _RemoteObject_main(String[] key)
	throws Exception, RemoteException {
	RemoteCall call = ref.newCall(this,operations,4,interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    // The whole String array goes out as one object, so a null or empty array is sent as is.
	    out.writeObject(key);
	} catch (java.io.IOException e) {
	    throw new MarshalException("error marshalling arguments", e);
	}
	ref.invoke(call);
	ref.done(call);    
    }
    public void _RemoteObject_newInstance()
	throws Exception, RemoteException {
    RemoteCall call = ref.newCall(this,operations,5,interfaceHash);
	ref.invoke(call);
    ref.done(call);
    }
    public void _RemoteObject_ping()
	throws RemoteException {
	try {
	    // Index 6 carries no arguments and no result; only the success or failure of invoke
	    // reaches the caller, wrapped by the same catches as _RemoteObject_getChild.
	    RemoteCall call = ref.newCall(this,operations,6,interfaceHash);
	    ref.invoke(call);
	    ref.done(call);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    public void _RemoteObject_remove()
	throws RemoteException {
	try {
	    RemoteCall call = ref.newCall(this,operations,7,interfaceHash);
	    ref.invoke(call);
	    ref.done(call);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    public void _RemoteObject_setCatalog(String key)
	throws Exception, RemoteException {	
	RemoteCall call = ref.newCall(this,operations,8,interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    // Written with writeObject, so a null catalog is sent as null.
	    out.writeObject(key);
	} catch (java.io.IOException e) {
	    throw new MarshalException("error marshalling arguments", e);
	}
	ref.invoke(call);
	ref.done(call);    
    }
    public void _RemoteObject_setDebug(boolean key)
	throws Exception, RemoteException {
	RemoteCall call = ref.newCall(this,operations,9,interfaceHash);	
	try {
	    ObjectOutput out = call.getOutputStream();
	    // Written as a primitive with writeBoolean rather than as a Boolean object.
	    out.writeBoolean(key);
	} catch (java.io.IOException e) {
	    throw new MarshalException("error marshalling arguments", e);
	}
	ref.invoke(call);
	ref.done(call);    
    }
    public void _RemoteObject_setReuseSingleDelegate(boolean key)
	throws Exception, RemoteException {
    RemoteCall call = ref.newCall(this,operations,10,interfaceHash);	
	try {
	    ObjectOutput out = call.getOutputStream();
	    // Same encoding as _RemoteObject_setDebug, but index 10 sends it to a different remote
	    // operation.
	    out.writeBoolean(key);
	} catch (java.io.IOException e) {
	    throw new MarshalException("error marshalling arguments", e);
	}
	ref.invoke(call);
	ref.done(call);    
    }
    public void _RemoteObject_setRocforbProperties(java.util.Properties key)
	throws Exception, RemoteException {
	RemoteCall call = ref.newCall(this,operations,11,interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    // The Properties table is serialized with all its entries, including any defaults it
	    // holds.
	    out.writeObject(key);
	} catch (java.io.IOException e) {
	    throw new MarshalException("error marshalling arguments", e);
	}
	ref.invoke(call);
	ref.done(call);    
    }
    public void _RemoteObject_setSCLHandle(int key)
	throws Exception, RemoteException {
    RemoteCall call = ref.newCall(this,operations,12,interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    // Sent as a primitive four-byte int.
	    out.writeInt(key);
	} catch (java.io.IOException e) {
	    throw new MarshalException("error marshalling arguments", e);
	}
	ref.invoke(call);
	ref.done(call);    
    }
    public void _RemoteObject_setupServer(String key1, int key2)
	throws Exception, RemoteException {
	RemoteCall call = ref.newCall(this,operations,13,interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    // Argument order is part of the contract: key1 as an object, then key2 as an int, and the
	    // receiving side must read them in that same order.
	    out.writeObject(key1);
	    out.writeInt(key2);
	} catch (java.io.IOException e) {
	    throw new MarshalException("error marshalling arguments", e);
	}
	ref.invoke(call);
	ref.done(call);    
    }

    public int _RemoteObject_stop()
	throws Exception, RemoteException {
	RemoteCall call = ref.newCall(this,operations,14,interfaceHash);
	ref.invoke(call);
	try {
	    ObjectInput in = call.getInputStream();
	    // The int is returned from inside try; finally still calls done before the value reaches
	    // the caller.
	    return in.readInt();
	} catch (java.io.IOException e) {
	    throw new UnmarshalException("error unmarshalling return", e);
	} finally {
	    ref.done(call);
	}
    }

    public void _setProgramText(String key)
	throws RemoteException {
	try {
	    RemoteCall call = ref.newCall(this,operations,15,interfaceHash);
	    try {
		ObjectOutput out = call.getOutputStream();
		// Marshalling failures become MarshalException, which is a RemoteException and so passes
		// through the outer catch unchanged.
		out.writeObject(key);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling arguments", e);
	    }
	    ref.invoke(call);
	    ref.done(call);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public void clearList()
	throws RemoteException {
	try {
	    // Like the other no-argument operations, the call is invoked and released without opening
	    // either stream.
	    RemoteCall call = ref.newCall(this,operations,16,interfaceHash);
	    ref.invoke(call);
	    ref.done(call);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public void clearLog()
	throws RemoteException {
	try {
	    // Index 17; any checked failure other than RemoteException is wrapped in
	    // UnexpectedException.
	    RemoteCall call = ref.newCall(this,operations,17,interfaceHash);
	    ref.invoke(call);
	    ref.done(call);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public void clearSubmit()
	throws RemoteException {
	try {
	    // Index 18; same no-argument pattern as clearList and clearLog.
	    RemoteCall call = ref.newCall(this,operations,18,interfaceHash);
	    ref.invoke(call);
	    ref.done(call);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public String getLastLogText()
	throws RemoteException {
	try {
	    RemoteCall call = ref.newCall(this,operations,19,interfaceHash);
	    ref.invoke(call);
	    String result;
	    try {
		ObjectInput in = call.getInputStream();
		// The cast expects a String or null; any other returned type throws ClassCastException,
		// which passes through the RuntimeException branch unchanged.
		result = (String) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } finally {
		ref.done(call);
	    }
	    return result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public String getLastOutputText()
	throws RemoteException {
	try {
	    RemoteCall call = ref.newCall(this,operations,20,interfaceHash);
	    ref.invoke(call);
	    String result;
	    try {
		ObjectInput in = call.getInputStream();
		// Same read and cast as getLastLogText, but index 20 addresses a different remote
		// operation.
		result = (String) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } finally {
		ref.done(call);
	    }
	    return result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public String getLogText()
	throws RemoteException {
	try {
	    RemoteCall call = ref.newCall(this,operations,21,interfaceHash);
	    ref.invoke(call);
	    String result;
	    try {
		ObjectInput in = call.getInputStream();
		// Index 21; the reply must be a String or null, as in the other text getters.
		result = (String) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } finally {
		ref.done(call);
	    }
	    return result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public String getOutputText()
	throws RemoteException {
	try {
	    RemoteCall call = ref.newCall(this,operations,22,interfaceHash);
	    ref.invoke(call);
	    String result;
	    try {
		ObjectInput in = call.getInputStream();
		// Index 22; done in finally releases the call even when the cast or the read fails.
		result = (String) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } finally {
		ref.done(call);
	    }
	    return result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public String getProgramText()
	throws RemoteException {
	try {
	    RemoteCall call = ref.newCall(this,operations,23,interfaceHash);
	    ref.invoke(call);
	    String result;
	    try {
		ObjectInput in = call.getInputStream();
		// Index 23; returns whatever String the remote side wrote, including null.
		result = (String) in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } finally {
		ref.done(call);
	    }
	    return result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public void setProgramText(String key)
	throws RemoteException {
	try {
	    RemoteCall call = ref.newCall(this,operations,24,interfaceHash);
	    try {
		ObjectOutput out = call.getOutputStream();
		// Same body as _setProgramText except for index 24, so the two methods reach different
		// remote operations even though they send identical arguments.
		out.writeObject(key);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling arguments", e);
	    }
	    ref.invoke(call);
	    ref.done(call);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

}
