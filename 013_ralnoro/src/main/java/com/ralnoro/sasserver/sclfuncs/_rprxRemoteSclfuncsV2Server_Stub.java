/*
 * Forwards 81 remote operations to a server object through the standard Java RMI stub protocol,
 * with the inherited RemoteRef doing the transport. Every method follows the same sequence: ask
 * ref for a RemoteCall tagged with its index into operations and with interfaceHash, write its
 * arguments in declared order to the call's output stream, invoke, read one value of the declared
 * return type, and hand the call back with done. The only state is the fixed operations table, the
 * hash and the reference held by the RemoteStub base, and nothing is kept between calls. Each
 * method's literal index has to match its position in operations and what the receiving end
 * expects.
 */
package com.ralnoro.sasserver.sclfuncs;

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

/**
 * Declared final. Each public method below maps to exactly one operations entry. Methods that read
 * a result release the call in a finally block. Void methods release it only after invoke returns
 * normally.
 */
public final class _rprxRemoteSclfuncsV2Server_Stub extends RemoteStub implements
		_rprxRemoteSclfuncsV2, RMIBaseInterface, RocfORBTreeInterface,
		RocfORBReferenceObjectInterface, Remote {
	/**
	 * An entry's position in this array is the operation number that the matching method passes to
	 * newCall, so the order is part of the wire contract: _RemoteConstructor is 0, apply is 15 and
	 * vartype is 80. Inserting an entry in the middle shifts every later index, so each method
	 * after it would need a new literal and the receiving side would have to agree. This class
	 * itself never reads the signature strings; it only hands the array to newCall.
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
			new Operation(
					"void _RemoteObject_setReuseSingleDelegate(boolean)"),
			new Operation(
					"void _RemoteObject_setRocforbProperties(java.util.Properties)"),
			new Operation("void _RemoteObject_setSCLHandle(int)"),
			new Operation("void _RemoteObject_setupServer(java.lang.String, int)"),
			new Operation("int _RemoteObject_stop()"),
			new Operation(
					"com.ralnoro.collection.hlist.HListInterface apply(int, java.lang.String, com.ralnoro.collection.hlist.HListInterface)"),
			new Operation("int applyint(int, java.lang.String, int)"),
			new Operation("java.lang.String attrc(int, java.lang.String)"),
			new Operation("int attrn(int, java.lang.String)"),
			new Operation(
					"int catname(java.lang.String, java.lang.String, java.lang.String, com.ralnoro.collection.hlist.HListInterface)"),
			new Operation("int cexist(java.lang.String)"),
			new Operation("int close(int)"),
			new Operation("java.lang.String comamid(java.lang.String)"),
			new Operation("int cupdatable(java.lang.String)"),
			new Operation("double date()"), new Operation("int dclose(int)"),
			new Operation("java.lang.String dinfo(int, java.lang.String)"),
			new Operation("int dnum(int)"),
			new Operation("int dopen(java.lang.String)"),
			new Operation("java.lang.String doptname(int, int)"),
			new Operation("int doptnum(int)"),
			new Operation("java.lang.String dread(int, int)"),
			new Operation("int dsid(java.lang.String, java.lang.String)"),
			new Operation("java.lang.String dsname(int)"),
			new Operation("int exist(java.lang.String, java.lang.String)"),
			new Operation("int fclose(int)"), new Operation("int fetch(int)"),
			new Operation("int fetchobs(int, int)"),
			new Operation("int fexist(java.lang.String)"),
			new Operation("java.lang.String fget(int)"),
			new Operation("int fileexist(java.lang.String)"),
			new Operation("int filename(java.lang.String, java.lang.String)"),
			new Operation("int fopen(java.lang.String, java.lang.String)"),
			new Operation("int fread(int)"),
			new Operation("com.ralnoro.collection.hlist.HListInterface frlist(int)"),
			new Operation(
					"java.lang.String getEntryDescription(java.lang.String)"),
			new Operation("java.lang.String getitemc(int, int)"),
			new Operation("int getiteml(int, int)"),
			new Operation("double getitemn(int, int)"),
			new Operation("java.lang.String getvarc(int, int)"),
			new Operation("double getvarn(int, int)"),
			new Operation("int instance(int, int)"),
			new Operation("java.lang.String itemtype(int, int)"),
			new Operation("int listlen(int)"),
			new Operation("int loadclass(java.lang.String)"),
			new Operation("int loadres(java.lang.String)"),
			new Operation("int makelist()"),
			new Operation("int mopen(int, java.lang.String, char, int, char)"),
			new Operation("int newObj(java.lang.String)"),
			new Operation("int open(java.lang.String, java.lang.String)"),
			new Operation("java.lang.String optgetc(java.lang.String)"),
			new Operation("double optgetn(java.lang.String)"),
			new Operation("void optsetc(java.lang.String, java.lang.String)"),
			new Operation("void optsetn(java.lang.String, java.lang.String)"),
			new Operation("void putvarc(int, int, java.lang.String)"),
			new Operation("int search(java.lang.String)"),
			new Operation(
					"java.lang.String searchPath(java.lang.String, boolean)"),
			new Operation("void setitemc(int, java.lang.String, int)"),
			new Operation("void setiteml(int, int, int)"),
			new Operation("void setitemn(int, double, int)"),
			new Operation("void submit(java.lang.String)"),
			new Operation("java.lang.String symget(java.lang.String)"),
			new Operation("double symgetn(java.lang.String)"),
			new Operation("void symput(java.lang.String, java.lang.String)"),
			new Operation("void symputn(java.lang.String, double)"),
			new Operation("int system(java.lang.String)"),
			new Operation("double time()"),
			new Operation("int varlen(int, int)"),
			new Operation("java.lang.String varname(int, int)"),
			new Operation("int varnum(int, java.lang.String)"),
			new Operation("java.lang.String vartype(int, int)") };
	/**
	 * Sent with every newCall together with the operation number. Under the JDK stub protocol the
	 * receiving side compares it with its own value, which is how a stub and server built from
	 * different operation tables are told apart. Keep it paired with operations and do not edit
	 * either one alone.
	 */
	private static final long interfaceHash = 6812919360665032483L;

	/**
	 * Leaves the reference inherited from RemoteStub unset. Every method below dereferences ref,
	 * so a reference must be in place before any of them is called.
	 */
	public _rprxRemoteSclfuncsV2Server_Stub() {
	}

	/**
	 * Stores ref in the inherited field that every method uses. The reference owns the connection,
	 * and this stub only asks it for a call per invocation.
	 */
	public _rprxRemoteSclfuncsV2Server_Stub(RemoteRef ref) {
		super(ref);
	}

	/**
	 * Operation 0 takes no arguments and returns nothing, so no stream is opened. The method
	 * declares Exception, so whatever newCall or invoke throws, including an exception raised by
	 * the remote method, reaches the caller unwrapped.
	 */
	public void _RemoteConstructor() throws Exception, RemoteException {
		RemoteCall call = this.ref.newCall(this, operations, 0, interfaceHash);
		this.ref.invoke(call);
		// Reached only when invoke returned normally. If invoke throws, the method exits before
		// this line.
		this.ref.done(call);
	}

	/**
	 * Operation 1. The key travels through writeObject, so it must be serializable or itself a
	 * remote object, and null is sent as a null reference. The reply is read back as a plain
	 * Object without any cast, so any type the server returns is accepted here.
	 */
	public Object _RemoteObject_getChild(Object key)
			throws RemoteException {
		// The outer try exists because this method declares only RemoteException. Everything
		// thrown inside is sorted by the three catch clauses at the end.
		try {
			RemoteCall call = this.ref.newCall(this, operations, 1,
					interfaceHash);
			try {
				// The output stream has to be fetched from the call before any argument is
				// written. Arguments must then be written in the order the receiving end reads
				// them.
				ObjectOutput out = call.getOutputStream();
				out.writeObject(key);
			} catch (IOException e) {
				// Any IOException from getOutputStream or writeObject becomes a MarshalException
				// with the original as its cause. RemoteException itself extends IOException, so a
				// RemoteException raised while writing is wrapped here as well.
				throw new MarshalException("error marshalling arguments", e);
			}
			// Sends the written arguments and waits for the reply. Under the stub protocol, an
			// exception thrown by the remote method is rethrown from this call, before any reading
			// begins.
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				// May yield null if the server returned null. The caller receives it as is.
				Object result = in.readObject();
				return result;
			} catch (IOException e) {
				// Read failures and an unknown return class are both reported as
				// UnmarshalException, so callers see one type for any failure on the reply side.
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				// Runs whether reading succeeded or threw, so the call is released in both cases.
				// Because invoke sits outside this inner try, a failure in invoke does not reach
				// this finally.
				this.ref.done(call);
			}
		} catch (RuntimeException e) {
			// Runtime failures, such as a ClassCastException from a wrong reply type in the typed
			// methods, pass through unchanged.
			throw e;
		} catch (RemoteException e) {
			// This clause must come before the Exception clause. It lets MarshalException,
			// UnmarshalException and any RemoteException from newCall or invoke reach the caller
			// unwrapped, because each of them is also an Exception.
			throw e;
		} catch (Exception e) {
			// Only checked exceptions that are not RemoteException arrive here, typically a
			// checked exception rethrown by invoke. They are wrapped because the method signature
			// allows no other checked type.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operation 2. The reply is a single boolean read with readBoolean, a one-byte payload, so
	 * ClassNotFoundException cannot occur and only IOException is mapped to UnmarshalException.
	 * Because the method declares Exception, failures from newCall and invoke propagate directly.
	 */
	public boolean _RemoteObject_getDebug() throws Exception, RemoteException {
		RemoteCall call = this.ref.newCall(this, operations, 2, interfaceHash);
		this.ref.invoke(call);
		try {
			ObjectInput in = call.getInputStream();
			boolean result = in.readBoolean();
			return result;
		} catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		} finally {
			this.ref.done(call);
		}
	}

	/**
	 * Operation 3. It sends no arguments and reads no reply, and exceptions pass through unchanged
	 * because Exception is declared.
	 */
	public void _RemoteObject_getInstance() throws Exception, RemoteException {
		RemoteCall call = this.ref.newCall(this, operations, 3, interfaceHash);
		this.ref.invoke(call);
		this.ref.done(call);
	}

	/**
	 * Operation 4. The whole String array is written as one object, so a null array arrives as
	 * null and element order is kept. A write failure becomes MarshalException, and done is
	 * reached only after a normal return from invoke.
	 */
	public void _RemoteObject_main(String[] args)
			throws Exception, RemoteException {
		RemoteCall call = this.ref.newCall(this, operations, 4, interfaceHash);
		try {
			ObjectOutput out = call.getOutputStream();
			out.writeObject(args);
		} catch (IOException e) {
			throw new MarshalException("error marshalling arguments", e);
		}
		this.ref.invoke(call);
		this.ref.done(call);
	}

	/**
	 * Operation 5. It has the same shape as operation 3: no payload, no reply, and the exceptions
	 * that Exception allows pass through unwrapped.
	 */
	public void _RemoteObject_newInstance() throws Exception, RemoteException {
		RemoteCall call = this.ref.newCall(this, operations, 5, interfaceHash);
		this.ref.invoke(call);
		this.ref.done(call);
	}

	/**
	 * Operation 6, with no payload and no reply. Unlike the earlier no-argument calls it declares
	 * only RemoteException, so a checked non-remote exception from newCall or invoke is wrapped in
	 * UnexpectedException, while runtime and remote exceptions are rethrown as they are.
	 */
	public void _RemoteObject_ping() throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 6,
					interfaceHash);
			this.ref.invoke(call);
			this.ref.done(call);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operation 7, handled like operation 6. There are no arguments and no result. Checked
	 * non-remote failures are wrapped in UnexpectedException, and done runs only after invoke
	 * succeeds.
	 */
	public void _RemoteObject_remove() throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 7,
					interfaceHash);
			this.ref.invoke(call);
			this.ref.done(call);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operation 8. The catalog string goes through writeObject, so null is sent as a null
	 * reference. Exceptions propagate directly because the method declares Exception.
	 */
	public void _RemoteObject_setCatalog(String catalog) throws Exception,
			RemoteException {
		RemoteCall call = this.ref.newCall(this, operations, 8, interfaceHash);
		try {
			ObjectOutput out = call.getOutputStream();
			out.writeObject(catalog);
		} catch (IOException e) {
			throw new MarshalException("error marshalling arguments", e);
		}
		this.ref.invoke(call);
		this.ref.done(call);
	}

	/**
	 * Operation 9. The flag is written as a primitive with writeBoolean, a one-byte payload, not
	 * as a Boolean object, so the receiving end must read it with readBoolean.
	 */
	public void _RemoteObject_setDebug(boolean debug) throws Exception,
			RemoteException {
		RemoteCall call = this.ref.newCall(this, operations, 9, interfaceHash);
		try {
			ObjectOutput out = call.getOutputStream();
			out.writeBoolean(debug);
		} catch (IOException e) {
			throw new MarshalException("error marshalling arguments", e);
		}
		this.ref.invoke(call);
		this.ref.done(call);
	}

	/**
	 * Operation 10. Like operation 9 it sends one boolean and expects no reply. Only the operation
	 * number tells the two apart on the wire.
	 */
	public void _RemoteObject_setReuseSingleDelegate(boolean reuse)
			throws Exception, RemoteException {
		RemoteCall call = this.ref.newCall(this, operations, 10, interfaceHash);
		try {
			ObjectOutput out = call.getOutputStream();
			out.writeBoolean(reuse);
		} catch (IOException e) {
			throw new MarshalException("error marshalling arguments", e);
		}
		this.ref.invoke(call);
		this.ref.done(call);
	}

	/**
	 * Operation 11. The Properties table is written as one object with writeObject, so its entries
	 * must be serializable for marshalling to succeed; otherwise the IOException becomes
	 * MarshalException.
	 */
	public void _RemoteObject_setRocforbProperties(Properties properties)
			throws Exception, RemoteException {
		RemoteCall call = this.ref.newCall(this, operations, 11, interfaceHash);
		try {
			ObjectOutput out = call.getOutputStream();
			out.writeObject(properties);
		} catch (IOException e) {
			throw new MarshalException("error marshalling arguments", e);
		}
		this.ref.invoke(call);
		this.ref.done(call);
	}

	/**
	 * Operation 12. The handle is written with writeInt as a four-byte primitive. Any int value,
	 * including negative ones, is sent unchanged.
	 */
	public void _RemoteObject_setSCLHandle(int handle) throws Exception,
			RemoteException {
		RemoteCall call = this.ref.newCall(this, operations, 12, interfaceHash);
		try {
			ObjectOutput out = call.getOutputStream();
			out.writeInt(handle);
		} catch (IOException e) {
			throw new MarshalException("error marshalling arguments", e);
		}
		this.ref.invoke(call);
		this.ref.done(call);
	}

	/**
	 * Operation 13. It writes two values: first host as an object, then port as a primitive int.
	 * Swapping these two writes would desynchronise the receiving end, which reads them in this
	 * order.
	 */
	public void _RemoteObject_setupServer(String host, int port)
			throws Exception, RemoteException {
		RemoteCall call = this.ref.newCall(this, operations, 13, interfaceHash);
		try {
			ObjectOutput out = call.getOutputStream();
			out.writeObject(host);
			out.writeInt(port);
		} catch (IOException e) {
			throw new MarshalException("error marshalling arguments", e);
		}
		this.ref.invoke(call);
		this.ref.done(call);
	}

	/**
	 * Operation 14. There are no arguments, and the reply is a single int read with readInt. The
	 * call is released in the finally whether or not the read succeeds, and since Exception is
	 * declared, failures in newCall and invoke are not wrapped.
	 */
	public int _RemoteObject_stop() throws Exception, RemoteException {
		RemoteCall call = this.ref.newCall(this, operations, 14, interfaceHash);
		this.ref.invoke(call);
		try {
			ObjectInput in = call.getInputStream();
			int result = in.readInt();
			return result;
		} catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		} finally {
			this.ref.done(call);
		}
	}

	/**
	 * Operation 15. The payload is objectId as an int, then method and args as objects. The reply
	 * is read as an object and cast to HListInterface, so a reply of another type raises
	 * ClassCastException after done has already run in the finally. A null reply is returned as
	 * null.
	 */
	public HListInterface apply(int objectId, String method,
			HListInterface args) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 15,
					interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(objectId);
				out.writeObject(method);
				out.writeObject(args);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				HListInterface result = (HListInterface) in.readObject();
				return result;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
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
	 * Operation 16. All three arguments are written in signature order: objectId, then method,
	 * then listId. The int reply needs no class loading, which is why only IOException is mapped
	 * on the read side.
	 */
	public int applyint(int objectId, String method, int listId)
			throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 16,
					interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(objectId);
				out.writeObject(method);
				out.writeInt(listId);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				int result = in.readInt();
				return result;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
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
	 * Operation 17. The payload is the int dsid, then attribute as an object. The reply is cast to
	 * String. If the server sent a non-String, the ClassCastException is not caught by the inner
	 * handlers, the finally still calls done, and the outer RuntimeException clause rethrows it
	 * unchanged.
	 */
	public String attrc(int dsid, String attribute) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 17,
					interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(dsid);
				out.writeObject(attribute);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				String result = (String) in.readObject();
				return result;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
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
	 * Operation 18. Its arguments are laid out like operation 17, but the reply is read with
	 * readInt instead of readObject, so the two operations differ on the wire only in number and
	 * reply format.
	 */
	public int attrn(int dsid, String attribute) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 18,
					interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(dsid);
				out.writeObject(attribute);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				int result = in.readInt();
				return result;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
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
	 * Operation 19. Four objects are written in order: catref, action, catalogs and list. list
	 * must be serializable like any writeObject argument. The reply is an int, so the read step
	 * can fail only with IOException.
	 */
	public int catname(String catref, String action, String catalogs,
			HListInterface list) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 19,
					interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(catref);
				out.writeObject(action);
				out.writeObject(catalogs);
				out.writeObject(list);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				int result = in.readInt();
				return result;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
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
	 * Operation 20. It sends one string and reads back an int. A marshalling failure surfaces as
	 * MarshalException, and any other checked non-remote exception from invoke is wrapped in
	 * UnexpectedException.
	 */
	public int cexist(String entry) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 20,
					interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(entry);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				int result = in.readInt();
				return result;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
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
	 * Operation 21. It sends dsid as a four-byte int and reads an int reply. It shares the calling
	 * pattern of dclose and fclose, and only the operation number separates them.
	 */
	public int close(int dsid) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 21,
					interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(dsid);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				int result = in.readInt();
				return result;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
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
	 * Operation 22. It sends name as an object and reads the reply as a String. A null reply is
	 * returned as null, and a reply of another type raises ClassCastException after the call has
	 * been released.
	 */
	public String comamid(String name) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 22,
					interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(name);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				String result = (String) in.readObject();
				return result;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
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
	 * Operation 23. It sends entry as an object and reads an int reply, with the same wire shape
	 * as operation 20 except for the operation number.
	 */
	public int cupdatable(String entry) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 23,
					interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(entry);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				int result = in.readInt();
				return result;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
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
	 * Operation 24. It opens no output stream because there are no arguments. The reply is an
	 * eight-byte double read with readDouble.
	 */
	public double date() throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 24,
					interfaceHash);
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				double result = in.readDouble();
				return result;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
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
	 * Operation 25. It writes did with writeInt and reads an int reply. The finally guarantees
	 * done once invoke has returned, even when readInt fails.
	 */
	public int dclose(int did) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 25,
					interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(did);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				int result = in.readInt();
				return result;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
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
	 * Operation 26. The payload is did as an int, then item as an object. The reply is cast to
	 * String, so both IOException and ClassNotFoundException on the read side map to
	 * UnmarshalException.
	 */
	public String dinfo(int did, String item) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 26,
					interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(did);
				out.writeObject(item);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				String result = (String) in.readObject();
				return result;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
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
	 * Operation 27. It sends did as an int and reads one int back. It has the same pattern as
	 * operations 25 and 30.
	 */
	public int dnum(int did) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 27,
					interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(did);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				int result = in.readInt();
				return result;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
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
	 * Operation 28. It sends fileref through writeObject, so null is allowed on the wire, and
	 * reads an int reply.
	 */
	public int dopen(String fileref) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 28,
					interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(fileref);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				int result = in.readInt();
				return result;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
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
	 * Operation 29. Two ints are written, did then optionNumber, an eight-byte primitive payload.
	 * The reply is read as an object and cast to String.
	 */
	public String doptname(int did, int optionNumber) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 29,
					interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(did);
				out.writeInt(optionNumber);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				String result = (String) in.readObject();
				return result;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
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
	 * Operation 30. It sends did as a single int and reads an int reply. The read failure handling
	 * covers IOException only.
	 */
	public int doptnum(int did) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 30,
					interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(did);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				int result = in.readInt();
				return result;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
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
	 * Operation 31. The payload is did then memberNumber, both ints. The reply is a String
	 * obtained through readObject and a cast.
	 */
	public String dread(int did, int memberNumber) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 31,
					interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(did);
				out.writeInt(memberNumber);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				String result = (String) in.readObject();
				return result;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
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
	 * Operation 32. It writes name and mode as two objects in that order and reads an int reply.
	 */
	public int dsid(String name, String mode) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 32,
					interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(name);
				out.writeObject(mode);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				int result = in.readInt();
				return result;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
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
	 * Operation 33. It sends dsid as an int and reads a String reply. A mismatched reply type
	 * surfaces as ClassCastException after done.
	 */
	public String dsname(int dsid) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 33,
					interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(dsid);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				String result = (String) in.readObject();
				return result;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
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
	 * Operation 34. It writes name and then type as objects and reads an int reply. Reversing the
	 * two writes would hand the server the values in swapped roles.
	 */
	public int exist(String name, String type) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 34,
					interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(name);
				out.writeObject(type);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				int result = in.readInt();
				return result;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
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
	 * Operation 35. It sends fid as an int and reads an int reply. The wire shape is identical to
	 * operations 21 and 25.
	 */
	public int fclose(int fid) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 35,
					interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(fid);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				int result = in.readInt();
				return result;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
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
	 * Operation 36. It sends dsid alone as an int and reads an int reply.
	 */
	public int fetch(int dsid) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 36,
					interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(dsid);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				int result = in.readInt();
				return result;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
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
	 * Operation 37. It writes dsid then obsNumber, an eight-byte primitive payload, and reads one
	 * int back.
	 */
	public int fetchobs(int dsid, int obsNumber) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 37,
					interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(dsid);
				out.writeInt(obsNumber);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				int result = in.readInt();
				return result;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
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
	 * Operation 38. It sends fileref as an object and reads an int reply, the same pattern as
	 * operation 28 under a different operation number.
	 */
	public int fexist(String fileref) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 38,
					interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(fileref);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				int result = in.readInt();
				return result;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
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
	 * Operation 39. It sends fid as an int and reads a String reply through readObject, so
	 * ClassNotFoundException is also mapped to UnmarshalException.
	 */
	public String fget(int fid) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 39,
					interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(fid);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				String result = (String) in.readObject();
				return result;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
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
	 * Operation 40. It sends fileName as an object and reads an int reply.
	 */
	public int fileexist(String fileName) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 40,
					interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(fileName);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				int result = in.readInt();
				return result;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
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
	 * Operation 41. It writes fileref and then path as objects and reads an int reply. Both
	 * strings may be null, which is sent as a null reference.
	 */
	public int filename(String fileref, String path)
			throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 41,
					interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(fileref);
				out.writeObject(path);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				int result = in.readInt();
				return result;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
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
	 * Operation 42. It writes fileref then mode as objects and reads an int reply. The wire shape
	 * is the same as operations 32 and 34.
	 */
	public int fopen(String fileref, String mode) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 42,
					interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(fileref);
				out.writeObject(mode);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				int result = in.readInt();
				return result;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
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
	 * Operation 43. It sends fid as an int and reads an int reply.
	 */
	public int fread(int fid) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 43,
					interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(fid);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				int result = in.readInt();
				return result;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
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
	 * Operation 44. It sends listId as an int and reads a whole HListInterface object back. The
	 * cast fails with ClassCastException if the reply is of another type, and a null reply is
	 * returned as null.
	 */
	public HListInterface frlist(int listId) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 44,
					interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(listId);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				HListInterface result = (HListInterface) in.readObject();
				return result;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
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
	 * Operation 45. It sends entry as an object and reads a String reply. Failures on the reply
	 * side all become UnmarshalException.
	 */
	public String getEntryDescription(String entry) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 45,
					interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(entry);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				String result = (String) in.readObject();
				return result;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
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
	 * Operation 46. It writes listId then index as ints and reads a String reply through
	 * readObject with a cast.
	 */
	public String getitemc(int listId, int index) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 46,
					interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(listId);
				out.writeInt(index);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				String result = (String) in.readObject();
				return result;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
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
	 * Operation 47. Its arguments are laid out like operation 46, but the reply is an int read
	 * with readInt, so no class lookup is involved.
	 */
	public int getiteml(int listId, int index) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 47,
					interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(listId);
				out.writeInt(index);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				int result = in.readInt();
				return result;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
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
	 * Operation 48. It writes listId then index and reads an eight-byte double reply with
	 * readDouble.
	 */
	public double getitemn(int listId, int index) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 48,
					interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(listId);
				out.writeInt(index);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				double result = in.readDouble();
				return result;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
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
	 * Operation 49. It writes dsid then varNumber as ints and reads a String reply.
	 */
	public String getvarc(int dsid, int varNumber) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 49,
					interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(dsid);
				out.writeInt(varNumber);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				String result = (String) in.readObject();
				return result;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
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
	 * Operation 50. Its arguments match operation 49, with a double reply read by readDouble
	 * instead of an object.
	 */
	public double getvarn(int dsid, int varNumber) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 50,
					interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(dsid);
				out.writeInt(varNumber);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				double result = in.readDouble();
				return result;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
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
	 * Operation 51. It writes classId then arg as ints and reads an int reply.
	 */
	public int instance(int classId, int arg) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 51,
					interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(classId);
				out.writeInt(arg);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				int result = in.readInt();
				return result;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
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
	 * Operation 52. It writes listId then index as ints and reads a String reply. This is the same
	 * wire shape as operation 46 under a different number.
	 */
	public String itemtype(int listId, int index) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 52,
					interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(listId);
				out.writeInt(index);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				String result = (String) in.readObject();
				return result;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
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
	 * Operation 53. It sends listId as a single int and reads an int reply.
	 */
	public int listlen(int listId) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 53,
					interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(listId);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				int result = in.readInt();
				return result;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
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
	 * Operation 54. It sends className as an object and reads an int reply.
	 */
	public int loadclass(String className) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 54,
					interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(className);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				int result = in.readInt();
				return result;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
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
	 * Operation 55. It sends resource as an object and reads an int reply.
	 */
	public int loadres(String resource) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 55,
					interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(resource);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				int result = in.readInt();
				return result;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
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
	 * Operation 56. It writes nothing, so no output stream is requested, and reads a single int
	 * reply.
	 */
	public int makelist() throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 56,
					interfaceHash);
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				int result = in.readInt();
				return result;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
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
	 * Operation 57. Five values are written in signature order: did with writeInt, member as an
	 * object, openMode with writeChar as two bytes, recordLength as four bytes, and recordFormat
	 * as two more bytes. The chars go as primitives, so the receiving end must read them with
	 * readChar in exactly this order.
	 */
	public int mopen(int did, String member, char openMode,
			int recordLength, char recordFormat) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 57,
					interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(did);
				out.writeObject(member);
				out.writeChar(openMode);
				out.writeInt(recordLength);
				out.writeChar(recordFormat);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				int result = in.readInt();
				return result;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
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
	 * Operation 58. It sends className as an object and reads an int reply, the same wire shape as
	 * operation 54 with a different operation number.
	 */
	public int newObj(String className) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 58,
					interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(className);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				int result = in.readInt();
				return result;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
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
	 * Operation 59. It writes name then mode as objects and reads an int reply.
	 */
	public int open(String name, String mode) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 59,
					interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(name);
				out.writeObject(mode);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				int result = in.readInt();
				return result;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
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
	 * Operation 60. It sends option as an object and reads a String reply.
	 */
	public String optgetc(String option) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 60,
					interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(option);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				String result = (String) in.readObject();
				return result;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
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
	 * Operation 61. It sends option as an object and reads a double reply with readDouble.
	 */
	public double optgetn(String option) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 61,
					interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(option);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				double result = in.readDouble();
				return result;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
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
	 * Operation 62. It writes option then value as objects and reads no reply. done is reached
	 * only when invoke returns normally, and checked non-remote failures are wrapped in
	 * UnexpectedException.
	 */
	public void optsetc(String option, String value)
			throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 62,
					interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(option);
				out.writeObject(value);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			this.ref.done(call);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operation 63. Its signature in operations takes two strings, so value is written with
	 * writeObject like in operation 62. There is no reply.
	 */
	public void optsetn(String option, String value)
			throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 63,
					interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(option);
				out.writeObject(value);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			this.ref.done(call);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operation 64. It writes dsid and varNumber as ints, then value as an object. No reply is
	 * read, so the call ends right after invoke with done.
	 */
	public void putvarc(int dsid, int varNumber, String value)
			throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 64,
					interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(dsid);
				out.writeInt(varNumber);
				out.writeObject(value);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			this.ref.done(call);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operation 65. It sends name as an object and reads an int reply.
	 */
	public int search(String name) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 65,
					interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(name);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				int result = in.readInt();
				return result;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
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
	 * Operation 66. It writes name as an object, then flag with writeBoolean as a single byte, and
	 * reads a String reply.
	 */
	public String searchPath(String name, boolean flag)
			throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 66,
					interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(name);
				out.writeBoolean(flag);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				String result = (String) in.readObject();
				return result;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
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
	 * Operation 67. The wire order follows the parameter order: listId as an int, then value as an
	 * object, then index as an int. Moving index ahead of value would break the match with the
	 * receiving side. There is no reply.
	 */
	public void setitemc(int listId, String value, int index)
			throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 67,
					interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(listId);
				out.writeObject(value);
				out.writeInt(index);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			this.ref.done(call);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operation 68. It writes three ints (listId, value, index), a twelve-byte primitive payload,
	 * and expects no reply.
	 */
	public void setiteml(int listId, int value, int index)
			throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 68,
					interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(listId);
				out.writeInt(value);
				out.writeInt(index);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			this.ref.done(call);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operation 69. It writes listId as four bytes, value as an eight-byte double and index as
	 * four bytes, sixteen bytes of primitive payload, and expects no reply.
	 */
	public void setitemn(int listId, double value, int index)
			throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 69,
					interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(listId);
				out.writeDouble(value);
				out.writeInt(index);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			this.ref.done(call);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operation 70. It sends statements as one object and reads nothing back. An exception thrown
	 * remotely surfaces from invoke, and done is skipped in that case.
	 */
	public void submit(String statements) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 70,
					interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(statements);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			this.ref.done(call);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operation 71. It sends name as an object and reads a String reply, which may be null.
	 */
	public String symget(String name) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 71,
					interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(name);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				String result = (String) in.readObject();
				return result;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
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
	 * Operation 72. It sends name as an object and reads a double reply.
	 */
	public double symgetn(String name) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 72,
					interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(name);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				double result = in.readDouble();
				return result;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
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
	 * Operation 73. It writes name then value as objects and reads no reply.
	 */
	public void symput(String name, String value)
			throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 73,
					interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(name);
				out.writeObject(value);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			this.ref.done(call);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operation 74. It writes name as an object, then value as an eight-byte double, and reads no
	 * reply.
	 */
	public void symputn(String name, double value)
			throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 74,
					interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(name);
				out.writeDouble(value);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			this.ref.done(call);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operation 75. It sends command as an object and reads an int reply. The int is passed back
	 * to the caller unchanged.
	 */
	public int system(String command) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 75,
					interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(command);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				int result = in.readInt();
				return result;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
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
	 * Operation 76. It has no arguments and reads a double reply, the same shape as operation 24.
	 */
	public double time() throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 76,
					interfaceHash);
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				double result = in.readDouble();
				return result;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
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
	 * Operation 77. It writes dsid then varNumber as ints and reads an int reply.
	 */
	public int varlen(int dsid, int varNumber) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 77,
					interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(dsid);
				out.writeInt(varNumber);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				int result = in.readInt();
				return result;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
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
	 * Operation 78. It writes dsid then varNumber as ints and reads a String reply through
	 * readObject.
	 */
	public String varname(int dsid, int varNumber) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 78,
					interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(dsid);
				out.writeInt(varNumber);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				String result = (String) in.readObject();
				return result;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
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
	 * Operation 79. It writes dsid as an int, then name as an object, and reads an int reply.
	 */
	public int varnum(int dsid, String name) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 79,
					interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(dsid);
				out.writeObject(name);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				int result = in.readInt();
				return result;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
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
	 * Operation 80, the last entry of operations. It writes dsid then varNumber as ints and reads
	 * a String reply. A new operation appended after it would take index 81.
	 */
	public String vartype(int dsid, int varNumber) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 80,
					interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(dsid);
				out.writeInt(varNumber);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				String result = (String) in.readObject();
				return result;
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				this.ref.done(call);
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

}
