/*
 * Client-side proxy for the remote object served by _rprxRemoteObjectServer; each method turns a
 * local call into a remote one. Every method asks the inherited remote reference for a new call
 * tagged with its operation number and the shared interface hash. It then writes its arguments to
 * the call's output stream and has the reference invoke the call. Finally it reads back any result
 * and ends the call with done. Operation numbers and argument order must match the server-side
 * dispatch exactly.
 */
package com.ralnoro.sasserver.object;

import com.ralnoro.rmi.RMIBaseInterface;
import com.ralnoro.rmi.RocfORBReferenceObjectInterface;
import com.ralnoro.rmi.RocfORBTreeInterface;

import java.rmi.Remote;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class _rprxRemoteObjectServer_Stub extends RemoteStub implements _rprxRemoteObject, RMIBaseInterface, RocfORBTreeInterface, RocfORBReferenceObjectInterface, Remote
{
	/**
	 * A signature's index in this table is the operation number passed to newCall. Each position
	 * must match the server-side table and its switch cases.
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
	 * Sent with every call. The server side refuses any call whose hash differs from its own copy.
	 */
	private final static long interfaceHash = -5194649000253277788L;
	
	/**
	 * Creates the proxy without a remote reference in the inherited ref field, which every method
	 * below uses.
	 */
	public _rprxRemoteObjectServer_Stub()
	{
		super();
	}

	/**
	 * Binds the proxy to the given reference, and every call below goes through it.
	 */
	public _rprxRemoteObjectServer_Stub(RemoteRef ref)
	{
		super(ref);
	}

	
	/**
	 * Operation 0 has no arguments and no result, so the call is invoked and closed straight away.
	 * Checked exceptions from the reference pass through unchanged, because the method declares
	 * Exception.
	 */
	public void _RemoteConstructor() 
		throws java.lang.Exception, java.rmi.RemoteException
	{
		RemoteCall _call = 
		ref.newCall(this, operations, 0, interfaceHash);
		ref.invoke(_call);
		ref.done(_call);
	}

	/**
	 * Unlike most methods here, this one declares only RemoteException. Runtime and remote
	 * exceptions are rethrown unchanged, and any other checked exception is wrapped in
	 * UnexpectedException.
	 */
	public Object _RemoteObject_getChild(Object ptr) 
		throws java.rmi.RemoteException
		{

			try {
				RemoteCall _call = 
				ref.newCall(this, operations, 1, interfaceHash);
				try {
					java.io.ObjectOutput _out = _call.getOutputStream();
					// The argument goes out with writeObject. A write failure becomes
					// MarshalException before the call is invoked.
					_out.writeObject(ptr);
				} catch (java.io.IOException ioe) { 
					throw new java.rmi.MarshalException("error marshalling arguments",
									  ioe); 
								  } 
								  ref.invoke(_call); 
								  Object _result; 
								  try {
								  java.io.ObjectInput _in = _call.getInputStream(); 
								  _result = _in.readObject();
								  } catch (java.io.IOException ioe) {
								  throw new java.rmi.UnmarshalException(
								  "error unmarshalling return", ioe);
								  } catch (java.lang.ClassNotFoundException e) {
								  throw new java.rmi.UnmarshalException(
								  "error unmarshalling return", e);
								  }finally {
								  // done runs in finally, so the call is released even when
								  // reading the result fails.
								  ref.done(_call);
								  }
										return _result; 
			} catch (RuntimeException e) {
				throw e; 
			} catch (java.rmi.RemoteException e) {
				throw e; 
			} catch (java.lang.Exception e) {
				throw new java.rmi.UnexpectedException(
													   "undeclared checked exception", e);
											}
		} 


	public boolean _RemoteObject_getDebug() 
		throws java.lang.Exception, java.rmi.RemoteException
	{
		RemoteCall _call = ref.newCall(this, operations, 2,
									   interfaceHash);
		ref.invoke(_call);
		boolean _result; 
		try {
			java.io.ObjectInput _in = _call.getInputStream();
			// readBoolean matches the server side's writeBoolean for operation 2.
			_result = _in.readBoolean();
		} catch (java.io.IOException ioe) {
			throw new java.rmi.UnmarshalException(
												  "error unmarshalling return", ioe); 
		} finally {
			ref.done(_call);
		}
		return _result; 

	}
	
		public void _RemoteObject_getInstance() 
			throws java.lang.Exception, java.rmi.RemoteException
		{

			RemoteCall _call = 
			ref.newCall(this, operations, 3, interfaceHash);
			ref.invoke(_call);
			ref.done(_call);
		}

	
	public void _RemoteObject_main(java.lang.String[] argv) 
		throws java.lang.Exception, java.rmi.RemoteException
	{

			RemoteCall _call = 
			ref.newCall(this, operations, 4, interfaceHash);
			try {
				java.io.ObjectOutput _out = _call.getOutputStream();
				// The whole array, or null, is written as one object, which the server side reads
				// back as a String array.
				_out.writeObject(argv);
			} catch (java.io.IOException ioe) { 
				throw new java.rmi.MarshalException(
				"error marshalling arguments", ioe); 
							  } 
											 ref.invoke(_call); 
										 
										 ref.done(_call);
	}

	
	public void _RemoteObject_newInstance() 
		throws java.lang.Exception, java.rmi.RemoteException
	{

		RemoteCall _call = 
			ref.newCall(this, operations, 5, interfaceHash);
		ref.invoke(_call);
		ref.done(_call);
	}

	
	public void _RemoteObject_ping() 
		throws java.rmi.RemoteException
	{
		// Wraps exceptions the same way as _RemoteObject_getChild: checked exceptions other than
		// RemoteException become UnexpectedException.
		try {
			RemoteCall _call = 
				ref.newCall(this, operations, 6, interfaceHash);
		
			ref.invoke(_call);
			ref.done(_call);
		} catch (java.lang.RuntimeException e) {
			throw e; 
		} catch (java.rmi.RemoteException e) {
			throw e; 
		} catch (java.lang.Exception e) {
				throw new java.rmi.UnexpectedException(
							   "undeclared checked exception", e);
					}
	}

	
	public void _RemoteObject_remove() 
		throws java.rmi.RemoteException
	{

		// Operation 7 follows the same exception wrapping as ping, with no arguments and no
		// result.
		try {
			RemoteCall _call = 
			ref.newCall(this, operations, 7, interfaceHash);
			ref.invoke(_call);
			ref.done(_call);
				} catch (java.lang.RuntimeException e) {
					throw e; 
				} catch (java.rmi.RemoteException e) {
					throw e; 
				} catch (java.lang.Exception e) {
						throw new java.rmi.UnexpectedException(
									   "undeclared checked exception", e); }
					}

	
	public void _RemoteObject_setCatalog(java.lang.String catalog) 
		throws java.lang.Exception, java.rmi.RemoteException
	{

		RemoteCall _call = 
			ref.newCall(this, operations, 8, interfaceHash);
		try {
			java.io.ObjectOutput _out = _call.getOutputStream();
			// The catalog name travels as an object, so a null value is carried as null.
			_out.writeObject(catalog);
		} catch (java.io.IOException ioe) { 
			throw new java.rmi.MarshalException("error marshalling arguments",
												  ioe); 
							  } 
					  ref.invoke(_call); 
					  ref.done(_call);
	}
	public void _RemoteObject_setDebug(boolean dbgFlg) 
	throws java.lang.Exception, java.rmi.RemoteException
{

RemoteCall _call = 
ref.newCall(this, operations, 9, interfaceHash);
try {
java.io.ObjectOutput _out = _call.getOutputStream();
// Sent as a raw boolean, which the server side reads with readBoolean in case 9.
_out.writeBoolean(dbgFlg);
} catch (java.io.IOException ioe) { 
throw new java.rmi.MarshalException("error marshalling arguments",
                      ioe); 
              } 
      ref.invoke(_call); 
      ref.done(_call);
}
	
	public void _RemoteObject_setReuseSingleDelegate(boolean  reuseFlag) 
		throws java.lang.Exception, java.rmi.RemoteException
	{

		RemoteCall _call = 
			ref.newCall(this, operations, 10, interfaceHash);
				try {
					java.io.ObjectOutput _out = _call.getOutputStream();
					// Also a raw boolean, matched by the readBoolean in case 10 on the server
					// side.
					_out.writeBoolean(reuseFlag);
				} catch (java.io.IOException ioe) { 
					throw new java.rmi.MarshalException(
				"error marshalling arguments", ioe); 
								} 
						ref.invoke(_call); 
						ref.done(_call);
	}

	
	public void _RemoteObject_setRocforbProperties(java.util.Properties rocforb) 
		throws java.lang.Exception, java.rmi.RemoteException
	{

		RemoteCall _call = 
			ref.newCall(this, operations, 11, interfaceHash);
		try {
			java.io.ObjectOutput _out = _call.getOutputStream();
			// The Properties travel as one serialized object, which the server side casts back to
			// Properties.
			_out.writeObject(rocforb);
		} catch (java.io.IOException ioe) { 
			throw new java.rmi.MarshalException("error marshalling arguments", ioe); 
		} 
					ref.invoke(_call); 
					ref.done(_call);
	}

	
	public void _RemoteObject_setSCLHandle(int handle) 
		throws java.lang.Exception, java.rmi.RemoteException
	{

		RemoteCall _call = 
			ref.newCall(this, operations, 12, interfaceHash);
		try {
		   java.io.ObjectOutput _out = _call.getOutputStream();
			// Raw int, read by the server side's readInt in case 12.
			_out.writeInt(handle);
		} catch (java.io.IOException ioe) { 
			throw new java.rmi.MarshalException("error marshalling arguments", ioe); 
		} 
					ref.invoke(_call); 
					ref.done(_call);
	}

	
public void _RemoteObject_setupServer(java.lang.String host, int portNum) 
	throws java.lang.Exception, java.rmi.RemoteException
{
  RemoteCall _call = ref.newCall(this, operations, 13,
		interfaceHash);
  try {
	java.io.ObjectOutput _out = _call.getOutputStream();
	// Order matters: the host is written first as an object, then the port as a raw int, exactly
	// as case 13 on the server side reads them.
	_out.writeObject(host);
	_out.writeInt(portNum);
	} catch (java.io.IOException ioe) { 
	  throw new java.rmi.MarshalException("error marshalling arguments",
								ioe); 
							  } 
	  ref.invoke(_call); 
	  ref.done(_call);
}


	public int _RemoteObject_stop() 
		throws java.lang.Exception, java.rmi.RemoteException
	{
		RemoteCall _call = 
		ref.newCall(this, operations, 14, interfaceHash);
		ref.invoke(_call);
		int _result; 
		try {
			java.io.ObjectInput _in = _call.getInputStream();
			// The result arrives as a raw int written by the server side's writeInt.
			_result = _in.readInt();
		} catch (java.io.IOException ioe) {
			throw new java.rmi.UnmarshalException(
			"error unmarshalling return", ioe); 
		} finally {
			ref.done(_call);
		}
		return _result; 
	}
		

	
	public String _type_of_() 
		throws java.rmi.RemoteException
	{
		// Wraps exceptions the same way as _RemoteObject_getChild, so only runtime exceptions and
		// RemoteException leave this method unwrapped.
		try {
		RemoteCall _call = ref.newCall(this, operations, 15,
		interfaceHash);
		ref.invoke(_call);
		String _result; 
		try {
			java.io.ObjectInput _in = _call.getInputStream();
			// The cast assumes the server side wrote a String; a null result comes back as null.
			_result = (String) _in.readObject();
		} catch (java.io.IOException ioe) {
			throw new java.rmi.UnmarshalException(
			"error unmarshalling return", ioe); 
	} catch (java.lang.ClassNotFoundException e) {
		throw new java.rmi.UnmarshalException(
			"error unmarshalling return", e);
	} finally {
		ref.done(_call);
	}
	return _result; 
} catch (RuntimeException e) {
throw e; 
} catch (java.rmi.RemoteException e) {
throw e; 
} catch (java.lang.Exception e) {
throw new java.rmi.UnexpectedException(
		   "undeclared checked exception", e); }
}
	
}
