/*
 * A client-side Java RMI stub that forwards each method of the remote ODS output server interface
 * over a `RemoteRef`. Every method follows the same sequence. It opens a call with `ref.newCall`,
 * selecting the operation by its index in the table. It writes any arguments to the call's output
 * stream, runs `ref.invoke`, and reads any return value from the input stream. Finally it releases
 * the call with `ref.done`. The only shared state is the static operation table, the interface
 * hash and the inherited `ref`. Methods whose interface declares `Exception` let failures escape
 * as-is; the rest narrow undeclared checked exceptions to `UnexpectedException`.
 */
package com.ralnoro.sasserver.odsoutput;

import com.ralnoro.rmi.RMIBaseInterface;
import com.ralnoro.rmi.RocfORBReferenceObjectInterface;
import com.ralnoro.rmi.RocfORBTreeInterface;

import java.io.IOException;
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
import java.util.Properties;

public final class _rprxRemoteODSOutputServer_Stub
    extends RemoteStub
    implements _rprxRemoteODSOutput, RMIBaseInterface, RocfORBTreeInterface, RocfORBReferenceObjectInterface, Remote
{
    // Operation table; the index passed to newCall selects the remote method.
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
	new Operation("void closeODSOutputStream()"),
	new Operation("java.lang.String getHost()"),
	new Operation("java.lang.String getLastLogText()"),
	new Operation("java.lang.String getLastODSOutput()"),
	new Operation("java.lang.String getLastOutputText()"),
	new Operation("java.lang.String getLogText()"),
	new Operation("java.lang.String getODSOutput()"),
	new Operation("java.lang.String getOutputText()"),
	new Operation("java.lang.String getProgramText()"),
	new Operation("void setHost(java.lang.String)"),
	new Operation("void setProgramText(java.lang.String)")
    };
    
    /**
     * Passed unchanged to every `newCall` together with the operation index, so both sides must
     * agree on this value for calls to be accepted.
     */
    private static final long interfaceHash = 6155651513064365262L;
    
    /**
     * Leaves the inherited `ref` unset, so no remote method may be called until a reference is
     * supplied, for example when the stub is restored by deserialization.
     */
    public _rprxRemoteODSOutputServer_Stub() {
	super();
    }
    /**
     * The given reference carries every call this stub makes; the stub holds no other connection
     * state.
     */
    public _rprxRemoteODSOutputServer_Stub(RemoteRef ref) {
	super(ref);
    }
    /**
     * Sends no arguments and reads no result. Because the method declares `Exception`, any failure
     * from `newCall` or `invoke` propagates unwrapped, and `done` is reached only on success.
     */
    public void _RemoteConstructor() throws Exception, RemoteException {
	RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
	ref.invoke(call);
	ref.done(call);
    }
    
    /**
     * Writes the name with `writeObject`, so it must be serializable or `null`. The reply is
     * returned as a plain `Object` without a cast.
     */
    public Object _RemoteObject_getChild(Object name) throws RemoteException {
	try {
	    RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeObject(name);
	    }
	    catch (IOException e) {
		// Raised before `invoke`, so the remote method never runs when an argument cannot be
		// serialized.
		throw new MarshalException("error marshalling arguments", e);
	    }
	    ref.invoke(call);
	    Object result;
	    try {
		ObjectInput in = call.getInputStream();
		result = in.readObject();
	    }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    }
	    catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    }
	    finally {
		// Releases the call even when reading the reply fails, so a bad reply does not leave the
		// connection held.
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
    
    /**
     * Reads the reply with `readBoolean`, matching a primitive `boolean` written by the server.
     * There is no outer catch, because the declared `throws Exception` lets any failure escape
     * directly.
     */
    public boolean _RemoteObject_getDebug() throws RemoteException, Exception {
	RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
	ref.invoke(call);
	boolean result;
	try {
	    ObjectInput in = call.getInputStream();
	    result = in.readBoolean();
	}
	catch (IOException e) {
	    throw new UnmarshalException("error unmarshalling return", e);
	}
	finally {
	    ref.done(call);
	}
	return result;
    }
    
    /**
     * Same shape as `_RemoteConstructor`, differing only in the operation index, 3.
     */
    public void _RemoteObject_getInstance() throws RemoteException, Exception {
	RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
	ref.invoke(call);
	ref.done(call);
    }
    
    /**
     * The whole array is written as a single object, so the server receives one `String[]` (or
     * `null`) rather than separate strings.
     */
    public void _RemoteObject_main(String[] args) throws RemoteException, Exception {
	RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    out.writeObject(args);
	}
	catch (IOException e) {
	    throw new MarshalException("error marshalling arguments", e);
	}
	ref.invoke(call);
	ref.done(call);
    }
    
    /**
     * No arguments and no result; only index 5 distinguishes it from the other empty calls.
     */
    public void _RemoteObject_newInstance() throws RemoteException, Exception {
	RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
	ref.invoke(call);
	ref.done(call);
    }
    
    /**
     * Useful as a round-trip check: it succeeds only if `newCall`, `invoke` and `done` all
     * complete. Connection failures arrive as `RemoteException` and are rethrown unchanged.
     */
    public void _RemoteObject_ping() throws RemoteException {
	try {
	    RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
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
    
    /**
     * No arguments and no result; failures are narrowed exactly as in `_RemoteObject_ping`.
     */
    public void _RemoteObject_remove() throws RemoteException {
	try {
	    RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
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
    
    /**
     * The catalog string goes out with `writeObject`, so `null` is sent as a null reference.
     */
    public void _RemoteObject_setCatalog(String catalog) throws RemoteException, Exception {
	RemoteCall call = ref.newCall(this, operations, 8, interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    out.writeObject(catalog);
	}
	catch (IOException e) {
	    throw new MarshalException("error marshalling arguments", e);
	}
	ref.invoke(call);
	ref.done(call);
    }
    
    /**
     * Sent with `writeBoolean` as a primitive, so the receiving side must read it with
     * `readBoolean` in the same position.
     */
    public void _RemoteObject_setDebug(boolean debug) throws RemoteException, Exception {
	RemoteCall call = ref.newCall(this, operations, 9, interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    out.writeBoolean(debug);
	}
	catch (IOException e) {
	    throw new MarshalException("error marshalling arguments", e);
	}
	ref.invoke(call);
	ref.done(call);
    }
    
    /**
     * Same wire layout as `_RemoteObject_setDebug`: one primitive boolean, sent under index 10.
     */
    public void _RemoteObject_setReuseSingleDelegate(boolean reuse) throws RemoteException, Exception {
	RemoteCall call = ref.newCall(this, operations, 10, interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    out.writeBoolean(reuse);
	}
	catch (IOException e) {
	    throw new MarshalException("error marshalling arguments", e);
	}
	ref.invoke(call);
	ref.done(call);
    }
    
    /**
     * The `Properties` object is serialized whole, entries included, and the server gets its own
     * deserialized copy.
     */
    public void _RemoteObject_setRocforbProperties(Properties properties) throws RemoteException, Exception {
	RemoteCall call = ref.newCall(this, operations, 11, interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    out.writeObject(properties);
	}
	catch (IOException e) {
	    throw new MarshalException("error marshalling arguments", e);
	}
	ref.invoke(call);
	ref.done(call);
    }
    
    /**
     * The handle is written with `writeInt` as four bytes, so any `int` value, including
     * negatives, arrives unchanged.
     */
    public void _RemoteObject_setSCLHandle(int handle) throws RemoteException, Exception {
	RemoteCall call = ref.newCall(this, operations, 12, interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    out.writeInt(handle);
	}
	catch (IOException e) {
	    throw new MarshalException("error marshalling arguments", e);
	}
	ref.invoke(call);
	ref.done(call);
    }
    
    /**
     * The host is written before the port, and the receiving side must read them in that order.
     * For example, host `"srv"` and port `5000` travel as a `String` object followed by the `int`
     * `5000`.
     */
    public void _RemoteObject_setupServer(String host, int port) throws RemoteException, Exception {
	RemoteCall call = ref.newCall(this, operations, 13, interfaceHash);
	try {
	    ObjectOutput out = call.getOutputStream();
	    out.writeObject(host);
	    out.writeInt(port);
	}
	catch (IOException e) {
	    throw new MarshalException("error marshalling arguments", e);
	}
	ref.invoke(call);
	ref.done(call);
    }
    
    /**
     * The `int` reply is read with `readInt` before `done`, and the `finally` releases the call
     * even if that read fails.
     */
    public int _RemoteObject_stop() throws RemoteException, Exception {
	RemoteCall call = ref.newCall(this, operations, 14, interfaceHash);
	ref.invoke(call);
	int result;
	try {
	    ObjectInput in = call.getInputStream();
	    result = in.readInt();
	}
	catch (IOException e) {
	    throw new UnmarshalException("error unmarshalling return", e);
	}
	finally {
	    ref.done(call);
	}
	return result;
    }
    
    /**
     * Marshals exactly like `setProgramText` but under index 15 instead of 29, so the two reach
     * different remote methods despite the identical argument.
     */
    public void _setProgramText(String text) throws RemoteException {
	try {
	    RemoteCall call = ref.newCall(this, operations, 15, interfaceHash);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeObject(text);
	    }
	    catch (IOException e) {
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
    
    /**
     * No arguments and no result; the `clearList`, `clearLog` and `clearSubmit` stubs differ only
     * in their indices 16, 17 and 18.
     */
    public void clearList() throws RemoteException {
	try {
	    RemoteCall call = ref.newCall(this, operations, 16, interfaceHash);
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
    
    public void clearLog() throws RemoteException {
	try {
	    RemoteCall call = ref.newCall(this, operations, 17, interfaceHash);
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
    
    public void clearSubmit() throws RemoteException {
	try {
	    RemoteCall call = ref.newCall(this, operations, 18, interfaceHash);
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
    
    /**
     * Declares `IOException` rather than `RemoteException`. Since `RemoteException` extends
     * `IOException`, the second catch rethrows both remote failures and plain I/O errors
     * unchanged, while other checked exceptions are wrapped.
     */
    public void closeODSOutputStream() throws IOException, RemoteException {
	try {
	    RemoteCall call = ref.newCall(this, operations, 19, interfaceHash);
	    ref.invoke(call);
	    ref.done(call);
	} catch (RuntimeException e) {
	    throw e;
	} catch (IOException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The reply is cast to `String`. A reply of another type raises `ClassCastException`, a
     * runtime exception, which the outer catch rethrows as-is, while a `null` reply is returned as
     * `null`.
     */
    public String getHost() throws RemoteException {
	try {
	    RemoteCall call = ref.newCall(this, operations, 20, interfaceHash);
	    ref.invoke(call);
	    String result;
	    try {
		ObjectInput in = call.getInputStream();
		result = (String) in.readObject();
	    }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    }
	    catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    }
	    finally {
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
    
    /**
     * Same read-and-cast sequence as `getHost`, selecting index 21.
     */
    public String getLastLogText() throws RemoteException {
	try {
	    RemoteCall call = ref.newCall(this, operations, 21, interfaceHash);
	    ref.invoke(call);
	    String result;
	    try {
		ObjectInput in = call.getInputStream();
		result = (String) in.readObject();
	    }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    }
	    catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    }
	    finally {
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
    
    /**
     * Combines the `String` reply handling of `getHost` with the `IOException` narrowing of
     * `closeODSOutputStream`.
     */
    public String getLastODSOutput() throws IOException, RemoteException {
	try {
	    RemoteCall call = ref.newCall(this, operations, 22, interfaceHash);
	    ref.invoke(call);
	    String result;
	    try {
		ObjectInput in = call.getInputStream();
		result = (String) in.readObject();
	    }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    }
	    catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    }
	    finally {
		ref.done(call);
	    }
	    return result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (IOException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Identical to `getLogText` apart from the index, 23 here against 24.
     */
    public String getLastOutputText() throws RemoteException {
	try {
	    RemoteCall call = ref.newCall(this, operations, 23, interfaceHash);
	    ref.invoke(call);
	    String result;
	    try {
		ObjectInput in = call.getInputStream();
		result = (String) in.readObject();
	    }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    }
	    catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    }
	    finally {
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
    
    public String getLogText() throws RemoteException {
	try {
	    RemoteCall call = ref.newCall(this, operations, 24, interfaceHash);
	    ref.invoke(call);
	    String result;
	    try {
		ObjectInput in = call.getInputStream();
		result = (String) in.readObject();
	    }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    }
	    catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    }
	    finally {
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
    
    /**
     * Same pattern as `getLastODSOutput` under index 25: failures that are `IOException`s, remote
     * ones included, pass through, and others are wrapped.
     */
    public String getODSOutput() throws IOException, RemoteException {
	try {
	    RemoteCall call = ref.newCall(this, operations, 25, interfaceHash);
	    ref.invoke(call);
	    String result;
	    try {
		ObjectInput in = call.getInputStream();
		result = (String) in.readObject();
	    }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    }
	    catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    }
	    finally {
		ref.done(call);
	    }
	    return result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (IOException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Returns the server's `String` reply for index 26, or `null` if `null` was sent.
     */
    public String getOutputText() throws RemoteException {
	try {
	    RemoteCall call = ref.newCall(this, operations, 26, interfaceHash);
	    ref.invoke(call);
	    String result;
	    try {
		ObjectInput in = call.getInputStream();
		result = (String) in.readObject();
	    }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    }
	    catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    }
	    finally {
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
    
    /**
     * The `done` call inside the `finally` runs before the `return`, so the call is always
     * released first.
     */
    public String getProgramText() throws RemoteException {
	try {
	    RemoteCall call = ref.newCall(this, operations, 27, interfaceHash);
	    ref.invoke(call);
	    String result;
	    try {
		ObjectInput in = call.getInputStream();
		result = (String) in.readObject();
	    }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    }
	    catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    }
	    finally {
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
    
    /**
     * The host string is serialized with `writeObject`. A failure while writing it surfaces as
     * `MarshalException`, which passes through the outer catch because it is a `RemoteException`.
     */
    public void setHost(String host) throws RemoteException {
	try {
	    RemoteCall call = ref.newCall(this, operations, 28, interfaceHash);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeObject(host);
	    }
	    catch (IOException e) {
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
    
    /**
     * The last table entry, index 29. Adding an operation that sorts after it would leave this
     * index unchanged, but one sorting before it would shift it.
     */
    public void setProgramText(String text) throws RemoteException {
	try {
	    RemoteCall call = ref.newCall(this, operations, 29, interfaceHash);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeObject(text);
	    }
	    catch (IOException e) {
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
