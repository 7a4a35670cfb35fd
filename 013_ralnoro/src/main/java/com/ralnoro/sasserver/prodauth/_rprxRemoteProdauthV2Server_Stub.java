/*
 * Client-side RMI stub for the same remote object. Each method opens a call on the remote
 * reference with its fixed operation number and the shared interface hash, writes its arguments
 * and invokes the call. It then reads any return value and calls done. Methods declaring only
 * RemoteException rethrow runtime and remote exceptions and wrap other checked exceptions in
 * UnexpectedException. Methods declaring Exception let checked exceptions propagate as they are.
 * The operation number passed to newCall is the index the skeleton switches on, so the operations
 * table must stay identical to the skeleton's.
 */
package com.ralnoro.sasserver.prodauth;

import com.ralnoro.collection.hlist.HListInterface;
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

public final class _rprxRemoteProdauthV2Server_Stub extends RemoteStub
		implements _rprxRemoteProdauthV2, RMIBaseInterface, RocfORBTreeInterface, RocfORBReferenceObjectInterface, Remote {
	/**
	 * Same value as the skeleton's interfaceHash; newCall sends it with every call so the server
	 * can detect a mismatched interface.
	 */
	private static final long interfaceHash = 25670233674381524L;

	/**
	 * The index in this array is the operation number passed to newCall, and it must match the
	 * skeleton's table entry for entry.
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
			new Operation("int _RemoteObject_stop()"), new Operation("void logoff(int)"),
			new Operation("int logon(com.ralnoro.collection.hlist.HListInterface)"),
			new Operation("void reset(com.ralnoro.collection.hlist.HListInterface)") };

	/**
	 * RemoteObject's no-argument constructor leaves ref null; the reference comes from the
	 * RemoteRef constructor or from deserializing the stub.
	 */
	public _rprxRemoteProdauthV2Server_Stub() {
	}

	public _rprxRemoteProdauthV2Server_Stub(RemoteRef ref) {
		super(ref);
	}

	public void _RemoteConstructor() throws Exception, RemoteException {
		// Operation 0 has no arguments or result, so the call is only opened, invoked and closed
		// with done.
		RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
		ref.invoke(call);
		ref.done(call);
	}

	/**
	 * Writes any object and reads one back; done sits in finally so the call is closed whether or
	 * not reading the reply succeeds.
	 */
	public Object _RemoteObject_getChild(Object $param_Object_1) throws RemoteException {
		try {
			RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject($param_Object_1);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				Object obj = in.readObject();
				return (Object) obj;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
		} catch (RuntimeException e) {
			// Runtime and remote exceptions pass through unchanged; only other checked exceptions,
			// such as those declared by invoke, are wrapped below.
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			// Wrapping keeps the method within its declared RemoteException, since
			// UnexpectedException is a RemoteException.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Methods declaring Exception, like this one, have no wrapping, so checked exceptions from
	 * invoke reach the caller unchanged.
	 */
	public boolean _RemoteObject_getDebug() throws Exception, RemoteException {
		RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
		ref.invoke(call);
		try {
			ObjectInput in = call.getInputStream();
			// readBoolean pairs with the skeleton's writeBoolean for operation 2.
			boolean $result = in.readBoolean();
			return $result;
		} catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		} finally {
			ref.done(call);
		}
	}

	public void _RemoteObject_getInstance() throws Exception, RemoteException {
		RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
		ref.invoke(call);
		ref.done(call);
	}

	public void _RemoteObject_main(String[] $param_arrayOf_String_1) throws Exception, RemoteException {
		RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
		try {
			ObjectOutput out = call.getOutputStream();
			// The whole String array is sent as one serialized object, matching the single
			// readObject in the skeleton's case 4.
			out.writeObject($param_arrayOf_String_1);
		} catch (IOException e) {
			throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		ref.done(call);
	}

	public void _RemoteObject_newInstance() throws Exception, RemoteException {
		RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
		ref.invoke(call);
		ref.done(call);
	}

	/**
	 * Operation 6 sends and returns nothing; reaching done means invoke returned without an
	 * exception.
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

	public void _RemoteObject_setCatalog(String $param_String_1) throws Exception, RemoteException {
		RemoteCall call = ref.newCall(this, operations, 8, interfaceHash);
		try {
			ObjectOutput out = call.getOutputStream();
			out.writeObject($param_String_1);
		} catch (IOException e) {
			throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		ref.done(call);
	}

	public void _RemoteObject_setDebug(boolean $param_boolean_1) throws Exception, RemoteException {
		RemoteCall call = ref.newCall(this, operations, 9, interfaceHash);
		try {
			ObjectOutput out = call.getOutputStream();
			out.writeBoolean($param_boolean_1);
		} catch (IOException e) {
			throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		ref.done(call);
	}

	public void _RemoteObject_setReuseSingleDelegate(boolean $param_boolean_1) throws Exception, RemoteException {
		RemoteCall call = ref.newCall(this, operations, 10, interfaceHash);
		try {
			ObjectOutput out = call.getOutputStream();
			out.writeBoolean($param_boolean_1);
		} catch (IOException e) {
			throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		ref.done(call);
	}

	public void _RemoteObject_setRocforbProperties(Properties $param_Properties_1) throws Exception, RemoteException {
		RemoteCall call = ref.newCall(this, operations, 11, interfaceHash);
		try {
			ObjectOutput out = call.getOutputStream();
			out.writeObject($param_Properties_1);
		} catch (IOException e) {
			throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		ref.done(call);
	}

	public void _RemoteObject_setSCLHandle(int $param_int_1) throws Exception, RemoteException {
		RemoteCall call = ref.newCall(this, operations, 12, interfaceHash);
		try {
			ObjectOutput out = call.getOutputStream();
			out.writeInt($param_int_1);
		} catch (IOException e) {
			throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		ref.done(call);
	}

	/**
	 * Arguments go out as the string object and then the int, the order the skeleton reads them in
	 * case 13.
	 */
	public void _RemoteObject_setupServer(String $param_String_1, int $param_int_2) throws Exception, RemoteException {
		RemoteCall call = ref.newCall(this, operations, 13, interfaceHash);
		try {
			ObjectOutput out = call.getOutputStream();
			out.writeObject($param_String_1);
			out.writeInt($param_int_2);
		} catch (IOException e) {
			throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		ref.done(call);
	}

	public int _RemoteObject_stop() throws Exception, RemoteException {
		RemoteCall call = ref.newCall(this, operations, 14, interfaceHash);
		ref.invoke(call);
		try {
			ObjectInput in = call.getInputStream();
			// Reads back the int that the skeleton wrote from _RemoteObject_stop.
			int $result = in.readInt();
			return $result;
		} catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		} finally {
			ref.done(call);
		}
	}

	public void logoff(int $param_int_1) throws RemoteException {
		try {
			RemoteCall call = ref.newCall(this, operations, 15, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				// A primitive int is written with writeInt, matched by readInt in the skeleton's
				// case 15.
				out.writeInt($param_int_1);
			} catch (IOException e) {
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
	 * Operation 16 sends the HListInterface as one object and returns the int produced by the
	 * server's logon, read before done runs in finally.
	 */
	public int logon(HListInterface $param_HListInterface_1) throws RemoteException {
		try {
			RemoteCall call = ref.newCall(this, operations, 16, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject($param_HListInterface_1);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				int $result = in.readInt();
				return $result;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				ref.done(call);
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operation 17 sends the HListInterface and expects no result, so done follows invoke
	 * directly.
	 */
	public void reset(HListInterface $param_HListInterface_1) throws RemoteException {
		try {
			RemoteCall call = ref.newCall(this, operations, 17, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject($param_HListInterface_1);
			} catch (IOException e) {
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
