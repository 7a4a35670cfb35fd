/*
 * Client-side proxy for _rprxRemoteMapNameServer that turns each interface method into a remote
 * call over the inherited ref. Every method calls newCall with its operation number and the shared
 * hash, writes its arguments in a fixed order, calls invoke, reads the return value if there is
 * one, and then calls done. The numbers index the operations table at the end of the class and
 * must match the case numbers in _rprxRemoteMapNameServer_Skel.dispatch. Methods declared to throw
 * Exception pass failures straight through. Methods declared to throw only RemoteException wrap
 * any other checked exception in UnexpectedException.
 */
package com.ralnoro.sasserver.mapname;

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
 * The only instance state used is the ref inherited from RemoteStub; the operations table and hash
 * are static and shared by all instances.
 */
public final class _rprxRemoteMapNameServer_Stub extends RemoteStub
    implements _rprxRemoteMapName, RMIBaseInterface, RocfORBTreeInterface, RocfORBReferenceObjectInterface, Remote
{

	/**
	 * Supplies no RemoteRef, and every method below goes through ref, so a ref must be in place
	 * before any call is made.
	 */
	public _rprxRemoteMapNameServer_Stub()
	{
	}

	/**
	 * The RemoteRef given here is the one every method uses for newCall, invoke and done.
	 */
	public _rprxRemoteMapNameServer_Stub(RemoteRef remoteref)
	{
		super(remoteref);
	}

	public void _RemoteConstructor()
		throws Exception, RemoteException
	{
		// Operation 0 takes no arguments, so nothing is written between newCall and invoke, and
		// there is no return value to read.
		RemoteCall remotecall = ref.newCall(this, operations, 0, -1726098781071707297L);
		ref.invoke(remotecall);
		ref.done(remotecall);
	}

	/**
	 * Declared to throw only RemoteException. RuntimeException and RemoteException are rethrown
	 * unchanged, and that includes the MarshalException and UnmarshalException created below,
	 * since both are RemoteExceptions. Any other checked exception is wrapped in
	 * UnexpectedException.
	 */
	public Object _RemoteObject_getChild(Object key)
		throws RemoteException
	{
		RemoteCall remotecall;
		try
		{
			remotecall = ref.newCall(this, operations, 1, -1726098781071707297L);
			try
			{
				ObjectOutput objectoutput = remotecall.getOutputStream();
				objectoutput.writeObject(key);
			}
			catch (IOException ioexception)
			{
				throw new MarshalException("error marshalling arguments", ioexception);
			}
			ref.invoke(remotecall);
			Object child;
			try
			{
				ObjectInput objectinput = remotecall.getInputStream();
				child = objectinput.readObject();
			}
			catch (IOException ioexception1)
			{
				throw new UnmarshalException("error unmarshalling return", ioexception1);
			}
			catch (ClassNotFoundException classnotfoundexception)
			{
				throw new UnmarshalException("error unmarshalling return", classnotfoundexception);
			}
			finally
			{
				// done runs whether reading the return succeeded or not, so the call is released
				// on both paths.
				ref.done(remotecall);
			}
			return child;
		}
		catch (RuntimeException runtimeexception)
		{
			throw runtimeexception;
		}
		catch (RemoteException remoteexception)
		{
			throw remoteexception;
		}
		catch (Exception exception)
		{
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public boolean _RemoteObject_getDebug()
		throws Exception, RemoteException
	{
		// Declared to throw Exception, so failures from newCall and invoke pass through unwrapped
		// to the caller.
		RemoteCall remotecall = ref.newCall(this, operations, 2, -1726098781071707297L);
		ref.invoke(remotecall);
		boolean debug;
		try
		{
			ObjectInput objectinput = remotecall.getInputStream();
			// readBoolean pairs with the writeBoolean in the skeleton's case 2.
			debug = objectinput.readBoolean();
		}
		catch (IOException ioexception)
		{
			throw new UnmarshalException("error unmarshalling return", ioexception);
		}
		finally
		{
			ref.done(remotecall);
		}
		return debug;
	}

	public void _RemoteObject_getInstance()
		throws Exception, RemoteException
	{
		RemoteCall remotecall = ref.newCall(this, operations, 3, -1726098781071707297L);
		ref.invoke(remotecall);
		ref.done(remotecall);
	}

	public void _RemoteObject_main(String args[])
		throws Exception, RemoteException
	{
		RemoteCall remotecall = ref.newCall(this, operations, 4, -1726098781071707297L);
		try
		{
			ObjectOutput objectoutput = remotecall.getOutputStream();
			// The whole String array is written as one object; the skeleton casts it back to
			// String[].
			objectoutput.writeObject(args);
		}
		catch (IOException ioexception)
		{
			throw new MarshalException("error marshalling arguments", ioexception);
		}
		ref.invoke(remotecall);
		ref.done(remotecall);
	}

	public void _RemoteObject_newInstance()
		throws Exception, RemoteException
	{
		RemoteCall remotecall = ref.newCall(this, operations, 5, -1726098781071707297L);
		ref.invoke(remotecall);
		ref.done(remotecall);
	}

	public void _RemoteObject_ping()
		throws RemoteException
	{
		try
		{
			// Nothing is written or read; the call carries only operation 6 and the hash, with the
			// same exception sorting as _RemoteObject_getChild.
			RemoteCall remotecall = ref.newCall(this, operations, 6, -1726098781071707297L);
			ref.invoke(remotecall);
			ref.done(remotecall);
		}
		catch (RuntimeException runtimeexception)
		{
			throw runtimeexception;
		}
		catch (RemoteException remoteexception)
		{
			throw remoteexception;
		}
		catch (Exception exception)
		{
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void _RemoteObject_remove()
		throws RemoteException
	{
		try
		{
			// Operation 7, with no arguments and no return value, using the same exception sorting
			// as _RemoteObject_ping.
			RemoteCall remotecall = ref.newCall(this, operations, 7, -1726098781071707297L);
			ref.invoke(remotecall);
			ref.done(remotecall);
		}
		catch (RuntimeException runtimeexception)
		{
			throw runtimeexception;
		}
		catch (RemoteException remoteexception)
		{
			throw remoteexception;
		}
		catch (Exception exception)
		{
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void _RemoteObject_setCatalog(String catalog)
		throws Exception, RemoteException
	{
		RemoteCall remotecall = ref.newCall(this, operations, 8, -1726098781071707297L);
		try
		{
			ObjectOutput objectoutput = remotecall.getOutputStream();
			// Written with writeObject, so a null catalog is sent as null; the skeleton reads it
			// back and casts it to String.
			objectoutput.writeObject(catalog);
		}
		catch (IOException ioexception)
		{
			throw new MarshalException("error marshalling arguments", ioexception);
		}
		ref.invoke(remotecall);
		ref.done(remotecall);
	}

	public void _RemoteObject_setDebug(boolean debug)
		throws Exception, RemoteException
	{
		RemoteCall remotecall = ref.newCall(this, operations, 9, -1726098781071707297L);
		try
		{
			ObjectOutput objectoutput = remotecall.getOutputStream();
			// Sent as a primitive boolean; the skeleton's case 9 reads it with readBoolean.
			objectoutput.writeBoolean(debug);
		}
		catch (IOException ioexception)
		{
			throw new MarshalException("error marshalling arguments", ioexception);
		}
		ref.invoke(remotecall);
		ref.done(remotecall);
	}

	public void _RemoteObject_setReuseSingleDelegate(boolean reuse)
		throws Exception, RemoteException
	{
		RemoteCall remotecall = ref.newCall(this, operations, 10, -1726098781071707297L);
		try
		{
			ObjectOutput objectoutput = remotecall.getOutputStream();
			objectoutput.writeBoolean(reuse);
		}
		catch (IOException ioexception)
		{
			throw new MarshalException("error marshalling arguments", ioexception);
		}
		ref.invoke(remotecall);
		ref.done(remotecall);
	}

	public void _RemoteObject_setRocforbProperties(Properties properties)
		throws Exception, RemoteException
	{
		RemoteCall remotecall = ref.newCall(this, operations, 11, -1726098781071707297L);
		try
		{
			ObjectOutput objectoutput = remotecall.getOutputStream();
			objectoutput.writeObject(properties);
		}
		catch (IOException ioexception)
		{
			throw new MarshalException("error marshalling arguments", ioexception);
		}
		ref.invoke(remotecall);
		ref.done(remotecall);
	}

	public void _RemoteObject_setSCLHandle(int handle)
		throws Exception, RemoteException
	{
		RemoteCall remotecall = ref.newCall(this, operations, 12, -1726098781071707297L);
		try
		{
			ObjectOutput objectoutput = remotecall.getOutputStream();
			// Sent as a raw int, which the skeleton's case 12 reads with readInt.
			objectoutput.writeInt(handle);
		}
		catch (IOException ioexception)
		{
			throw new MarshalException("error marshalling arguments", ioexception);
		}
		ref.invoke(remotecall);
		ref.done(remotecall);
	}

	public void _RemoteObject_setupServer(String host, int port)
		throws Exception, RemoteException
	{
		RemoteCall remotecall = ref.newCall(this, operations, 13, -1726098781071707297L);
		try
		{
			ObjectOutput objectoutput = remotecall.getOutputStream();
			// host goes first, then port, the order in which case 13 of the skeleton reads them.
			// For example, a call with port 8080 writes the host string as an object and then the
			// four-byte int 8080.
			objectoutput.writeObject(host);
			objectoutput.writeInt(port);
		}
		catch (IOException ioexception)
		{
			throw new MarshalException("error marshalling arguments", ioexception);
		}
		ref.invoke(remotecall);
		ref.done(remotecall);
	}

	public int _RemoteObject_stop()
		throws Exception, RemoteException
	{
		RemoteCall remotecall = ref.newCall(this, operations, 14, -1726098781071707297L);
		ref.invoke(remotecall);
		int result;
		try
		{
			ObjectInput objectinput = remotecall.getInputStream();
			// Reads the int written by the skeleton's case 14; done in the finally releases the
			// call even if this read fails.
			result = objectinput.readInt();
		}
		catch (IOException ioexception)
		{
			throw new UnmarshalException("error unmarshalling return", ioexception);
		}
		finally
		{
			ref.done(remotecall);
		}
		return result;
	}

	public HListInterface getSearch()
		throws RemoteException
	{
		try
		{
			RemoteCall remotecall = ref.newCall(this, operations, 15, -1726098781071707297L);
			ref.invoke(remotecall);
			HListInterface hlistinterface;
			try
			{
				ObjectInput objectinput = remotecall.getInputStream();
				// The returned object is cast to HListInterface; a reply of another type throws
				// ClassCastException, which the RuntimeException catch passes on unchanged.
				hlistinterface = (HListInterface)objectinput.readObject();
			}
			catch (IOException ioexception)
			{
				throw new UnmarshalException("error unmarshalling return", ioexception);
			}
			catch (ClassNotFoundException classnotfoundexception)
			{
				throw new UnmarshalException("error unmarshalling return", classnotfoundexception);
			}
			finally
			{
				ref.done(remotecall);
			}
			return hlistinterface;
		}
		catch (RuntimeException runtimeexception)
		{
			throw runtimeexception;
		}
		catch (RemoteException remoteexception)
		{
			throw remoteexception;
		}
		catch (Exception exception)
		{
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	/**
	 * Sends name as operation 16 and returns the String the skeleton writes back from the server's
	 * map. A null name is written and sent like any other value.
	 */
	public String map(String name)
		throws RemoteException
	{
		try
		{
			RemoteCall remotecall = ref.newCall(this, operations, 16, -1726098781071707297L);
			try
			{
				ObjectOutput objectoutput = remotecall.getOutputStream();
				objectoutput.writeObject(name);
			}
			catch (IOException ioexception)
			{
				throw new MarshalException("error marshalling arguments", ioexception);
			}
			ref.invoke(remotecall);
			String mapped;
			try
			{
				ObjectInput objectinput = remotecall.getInputStream();
				// A reply that is not a String throws ClassCastException here. done still runs in
				// the finally, and the outer RuntimeException catch then rethrows the exception
				// unchanged.
				mapped = (String)objectinput.readObject();
			}
			catch (IOException ioexception1)
			{
				throw new UnmarshalException("error unmarshalling return", ioexception1);
			}
			catch (ClassNotFoundException classnotfoundexception)
			{
				throw new UnmarshalException("error unmarshalling return", classnotfoundexception);
			}
			finally
			{
				ref.done(remotecall);
			}
			return mapped;
		}
		catch (RuntimeException runtimeexception)
		{
			throw runtimeexception;
		}
		catch (RemoteException remoteexception)
		{
			throw remoteexception;
		}
		catch (Exception exception)
		{
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void setSearch(HListInterface hlistinterface)
		throws RemoteException
	{
		try
		{
			// Operation 17 writes the argument and reads nothing back; only the completion of
			// invoke and done signals that the server accepted it.
			RemoteCall remotecall = ref.newCall(this, operations, 17, -1726098781071707297L);
			try
			{
				ObjectOutput objectoutput = remotecall.getOutputStream();
				objectoutput.writeObject(hlistinterface);
			}
			catch (IOException ioexception)
			{
				throw new MarshalException("error marshalling arguments", ioexception);
			}
			ref.invoke(remotecall);
			ref.done(remotecall);
		}
		catch (RuntimeException runtimeexception)
		{
			throw runtimeexception;
		}
		catch (RemoteException remoteexception)
		{
			throw remoteexception;
		}
		catch (Exception exception)
		{
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	/**
	 * Same value as the literal passed to every newCall in this class and as the skeleton's
	 * interfaceHash; dispatch rejects any call where they differ.
	 */
	private static final long interfaceHash = -1726098781071707297L;
	/**
	 * Same signatures in the same order as the skeleton's table. newCall receives this array
	 * together with an index into it, so position k must describe the method that sends operation
	 * k.
	 */
	private static final Operation operations[] = {
		new Operation("void _RemoteConstructor()"), new Operation("java.lang.Object _RemoteObject_getChild(java.lang.Object)"), new Operation("boolean _RemoteObject_getDebug()"), new Operation("void _RemoteObject_getInstance()"), new Operation("void _RemoteObject_main(java.lang.String[])"), new Operation("void _RemoteObject_newInstance()"), new Operation("void _RemoteObject_ping()"), new Operation("void _RemoteObject_remove()"), new Operation("void _RemoteObject_setCatalog(java.lang.String)"), new Operation("void _RemoteObject_setDebug(boolean)"), 
		new Operation("void _RemoteObject_setReuseSingleDelegate(boolean)"), new Operation("void _RemoteObject_setRocforbProperties(java.util.Properties)"), new Operation("void _RemoteObject_setSCLHandle(int)"), new Operation("void _RemoteObject_setupServer(java.lang.String, int)"), new Operation("int _RemoteObject_stop()"), new Operation("com.ralnoro.collection.hlist.HListInterface getSearch()"), new Operation("java.lang.String map(java.lang.String)"), new Operation("void setSearch(com.ralnoro.collection.hlist.HListInterface)")
	};

}
