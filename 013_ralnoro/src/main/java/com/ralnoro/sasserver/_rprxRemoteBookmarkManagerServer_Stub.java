/*
 * Client-side proxy for the remote bookmark manager. Each method forwards one call through the
 * RemoteRef `ref` inherited from RemoteStub, naming it by its position in the static operations
 * table plus interfaceHash. Every call runs in the same order: newCall opens it, the arguments are
 * written in parameter order, invoke sends them and waits for the reply, any result is read back,
 * and done releases the call. Write failures become MarshalException and read failures become
 * UnmarshalException. Methods that declare Exception let other failures pass unchanged, while the
 * rest wrap undeclared checked exceptions in UnexpectedException.
 */
package com.ralnoro.sasserver;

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
 * Serves as the caller-side object for both the underscore-prefixed HListInterface/long variants
 * and the plain Object/String[]/int variants of the bookmark calls. It holds no per-call state
 * beyond the inherited ref, so separate calls do not share streams.
 */
public final class _rprxRemoteBookmarkManagerServer_Stub extends RemoteStub
	implements _rprxRemoteBookmarkManager, RMIBaseInterface, RocfORBTreeInterface, RocfORBReferenceObjectInterface, Remote
{
	// Remote method signatures; the array index is the operation number sent with each call
	private static final Operation[] operations = {
			new Operation("void _RemoteConstructor()"),
			new Operation("java.lang.Object _RemoteObject_getChild(java.lang.Object)"),
			new Operation("boolean _RemoteObject_getDebug()"),
			new Operation("void _RemoteObject_getInstance()"),
			new Operation("void _RemoteObject_main(java.lang.String[])"),
			new Operation("void _RemoteObject_newInstance()"),
			new Operation("void _RemoteObject_ping()"),
			new Operation("void _RemoteObject_remove()"),
			new Operation(
					"void _RemoteObject_setCatalog(java.lang.String)"),
			new Operation("void _RemoteObject_setDebug(boolean)"),
			new Operation(
					"void _RemoteObject_setReuseSingleDelegate(boolean)"),
			new Operation(
					"void _RemoteObject_setRocforbProperties(java.util.Properties)"),
			new Operation("void _RemoteObject_setSCLHandle(int)"),
			new Operation(
					"void _RemoteObject_setupServer(java.lang.String, int)"),
			new Operation("int _RemoteObject_stop()"),
			new Operation(
					"com.ralnoro.collection.hlist.HListInterface _getBookmarkData(com.ralnoro.collection.hlist.HListInterface)"),
			new Operation(
					"com.ralnoro.collection.hlist.HListInterface _getBookmarks(long, java.lang.String)"),
			new Operation(
					"com.ralnoro.collection.hlist.HListInterface _getBookmarks(long, java.lang.String, java.lang.String)"),
			new Operation("java.lang.String _getMessage()[]"),
			new Operation(
					"com.ralnoro.collection.hlist.HListInterface _getUsers(long, boolean)"),
			new Operation(
					"long _setBookmarks(java.lang.String, long, java.lang.String, java.lang.String, com.ralnoro.collection.hlist.HListInterface)"),
			new Operation("long _validateUser(java.lang.String, java.lang.String)"),
			new Operation("java.lang.Object getBookmarkData(java.lang.Object)"),
			new Operation("java.lang.Object getBookmarks(long, java.lang.String)"),
			new Operation(
					"java.lang.Object getBookmarks(long, java.lang.String, java.lang.String)"),
			new Operation("java.lang.String getUsers(long, boolean)[]"),
			new Operation(
					"void setBookmarks(java.lang.String, long, java.lang.String, java.lang.String, java.lang.Object)"),
			new Operation("int validateUser(java.lang.String, java.lang.String)") };

	/**
	 * Sent with every call next to the operation index so that the receiving side can match the
	 * call to the same interface description. It must change together with the operations table.
	 */
	private static final long interfaceHash = 4345024984514302134L;

	/**
	 * Leaves the inherited ref unset, so this instance can only make calls once a ref is supplied
	 * another way, for example when the stub is deserialized.
	 */
	public _rprxRemoteBookmarkManagerServer_Stub()
	{
	}

	/**
	 * The given RemoteRef carries every later call; no method here checks it for null.
	 */
	public _rprxRemoteBookmarkManagerServer_Stub(RemoteRef ref)
	{
		super(ref);
	}

	/**
	 * Sends operation 0 with no arguments and reads no reply. Because the signature declares
	 * Exception, failures from newCall and invoke reach the caller unwrapped.
	 */
	public void _RemoteConstructor() throws Exception, RemoteException
	{
		RemoteCall call = ref.newCall(this, operations, 0,
				interfaceHash);

		// For a void call, invoke both sends the request and consumes the reply, so done can
		// follow immediately.
		ref.invoke(call);

		ref.done(call);
	}

	/**
	 * Sends `child` as a serialized object under operation 1 and returns whatever object comes
	 * back, uncast. Later object-returning methods follow the same nested try layout: the inner
	 * blocks translate stream errors, and the outer block sorts exceptions by type.
	 */
	public Object _RemoteObject_getChild(Object child)
			throws RemoteException
	{
		ObjectInput in;
		try
		{
			RemoteCall call = ref.newCall(this,
					operations, 1, interfaceHash);

			try
			{
				ObjectOutput out = call
						.getOutputStream();

				// A null child is written as a null reference, and the other side receives null.
				out.writeObject(child);
			}
			catch (IOException e)
			{
				throw new MarshalException("error marshalling arguments",
						e);
			}

			// Blocks until the reply arrives; an exception raised by the remote method is thrown
			// from here instead of a result being returned.
			ref.invoke(call);

			try
			{
				in = call.getInputStream();

				// The returned class must be loadable on this side, otherwise
				// ClassNotFoundException becomes UnmarshalException below.
				Object result = in.readObject();

				return result;
			}
			catch (IOException e)
			{
				throw new UnmarshalException("error unmarshalling return",
						e);
			}
			catch (ClassNotFoundException e)
			{
				throw new UnmarshalException(
						"error unmarshalling return", e);
			}
			finally
			{
				// Runs whether or not reading succeeded, so the call is released even when the
				// return cannot be decoded.
				ref.done(call);
			}
		}
		catch (RuntimeException e)
		{
			// Runtime exceptions, including a ClassCastException from a result cast, are rethrown
			// as they are and not wrapped.
			throw e;
		}
		catch (RemoteException e)
		{
			// MarshalException and UnmarshalException are RemoteExceptions, so the translated
			// stream errors above leave through this branch unchanged.
			throw e;
		}
		catch (Exception e)
		{
			// Only reached by checked exceptions this method does not declare, such as an
			// application exception from invoke.
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * The reply is a single primitive read with readBoolean, so the other side must write exactly
	 * one boolean for the stream to stay aligned.
	 */
	public boolean _RemoteObject_getDebug() throws Exception, RemoteException
	{
		RemoteCall call = ref.newCall(this,
				operations, 2, interfaceHash);

		ref.invoke(call);

		try
		{
			ObjectInput in = call.getInputStream();

			boolean result = in.readBoolean();

			return result;
		}
		catch (IOException e)
		{
			throw new UnmarshalException("error unmarshalling return",
					e);
		}
		finally
		{
			ref.done(call);
		}
	}

	public void _RemoteObject_getInstance() throws Exception, RemoteException
	{
		RemoteCall call = ref.newCall(this, operations, 3,
				interfaceHash);

		ref.invoke(call);

		ref.done(call);
	}

	/**
	 * The whole String array is written as one serialized object, not element by element, so a
	 * null array is also sent as null.
	 */
	public void _RemoteObject_main(String[] args)
			throws Exception, RemoteException
	{
		RemoteCall call = ref.newCall(this,
				operations, 4, interfaceHash);

		try
		{
			ObjectOutput out = call.getOutputStream();

			out.writeObject(args);
		}
		catch (IOException e)
		{
			throw new MarshalException("error marshalling arguments",
					e);
		}

		ref.invoke(call);

		ref.done(call);
	}

	public void _RemoteObject_newInstance() throws Exception, RemoteException
	{
		RemoteCall call = ref.newCall(this, operations, 5,
				interfaceHash);

		ref.invoke(call);

		ref.done(call);
	}

	/**
	 * Unlike _RemoteConstructor, this declares only RemoteException, so it adds the outer wrapper
	 * that converts any other checked exception into UnexpectedException.
	 */
	public void _RemoteObject_ping() throws RemoteException
	{
		try
		{
			RemoteCall call = ref.newCall(this,
					operations, 6, interfaceHash);

			ref.invoke(call);
			ref.done(call);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Same shape as ping under operation 7: no arguments, no reply value.
	 */
	public void _RemoteObject_remove() throws RemoteException
	{
		try
		{
			RemoteCall call = ref.newCall(this,
					operations, 7, interfaceHash);

			ref.invoke(call);
			ref.done(call);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	public void _RemoteObject_setCatalog(String catalog) throws Exception,
			RemoteException
	{
		RemoteCall call = ref.newCall(this,
				operations, 8, interfaceHash);

		try
		{
			ObjectOutput out = call.getOutputStream();

			out.writeObject(catalog);
		}
		catch (IOException e)
		{
			throw new MarshalException("error marshalling arguments",
					e);
		}

		ref.invoke(call);

		ref.done(call);
	}

	public void _RemoteObject_setDebug(boolean debug) throws Exception,
			RemoteException
	{
		RemoteCall call = ref.newCall(this,
				operations, 9, interfaceHash);

		try
		{
			ObjectOutput out = call.getOutputStream();

			// Booleans are written raw with writeBoolean, so the reading side must use readBoolean
			// at this position.
			out.writeBoolean(debug);
		}
		catch (IOException e)
		{
			throw new MarshalException("error marshalling arguments",
					e);
		}

		ref.invoke(call);

		ref.done(call);
	}

	public void _RemoteObject_setReuseSingleDelegate(boolean reuse)
			throws Exception, RemoteException
	{
		RemoteCall call = ref.newCall(this,
				operations, 10, interfaceHash);

		try
		{
			ObjectOutput out = call.getOutputStream();

			// Written the same way as the debug flag but under operation 10; only the index tells
			// the two calls apart.
			out.writeBoolean(reuse);
		}
		catch (IOException e)
		{
			throw new MarshalException("error marshalling arguments",
					e);
		}

		ref.invoke(call);

		ref.done(call);
	}

	public void _RemoteObject_setRocforbProperties(Properties properties)
			throws Exception, RemoteException
	{
		RemoteCall call = ref.newCall(this,
				operations, 11, interfaceHash);

		try
		{
			ObjectOutput out = call.getOutputStream();

			// The Properties object is serialized as a whole, so every key and value in it must be
			// serializable.
			out.writeObject(properties);
		}
		catch (IOException e)
		{
			throw new MarshalException("error marshalling arguments",
					e);
		}

		ref.invoke(call);

		ref.done(call);
	}

	public void _RemoteObject_setSCLHandle(int handle) throws Exception,
			RemoteException
	{
		RemoteCall call = ref.newCall(this,
				operations, 12, interfaceHash);

		try
		{
			ObjectOutput out = call.getOutputStream();

			// The handle goes out as a raw four-byte int.
			out.writeInt(handle);
		}
		catch (IOException e)
		{
			throw new MarshalException("error marshalling arguments",
					e);
		}

		ref.invoke(call);

		ref.done(call);
	}

	public void _RemoteObject_setupServer(String host, int port)
			throws Exception, RemoteException
	{
		RemoteCall call = ref.newCall(this,
				operations, 13, interfaceHash);

		try
		{
			ObjectOutput out = call.getOutputStream();

			// Order matters: host is written first as an object and port second as an int, so the
			// receiver must read in that order. For example, ("srv", 8080) becomes a serialized
			// String followed by the int 8080.
			out.writeObject(host);
			out.writeInt(port);
		}
		catch (IOException e)
		{
			throw new MarshalException("error marshalling arguments",
					e);
		}

		ref.invoke(call);

		ref.done(call);
	}

	public int _RemoteObject_stop() throws Exception, RemoteException
	{
		RemoteCall call = ref.newCall(this,
				operations, 14, interfaceHash);

		ref.invoke(call);

		try
		{
			ObjectInput in = call.getInputStream();

			// The reply is a raw int, so the other side must write an int and not a boxed Integer.
			int result = in.readInt();

			return result;
		}
		catch (IOException e)
		{
			throw new UnmarshalException("error unmarshalling return",
					e);
		}
		finally
		{
			ref.done(call);
		}
	}

	/**
	 * Sends the list as one serialized object under operation 15 and casts the reply back to
	 * HListInterface.
	 */
	public HListInterface _getBookmarkData(HListInterface bookmarkList)
			throws RemoteException
	{
		ObjectInput in;
		try
		{
			RemoteCall call = ref.newCall(this,
					operations, 15, interfaceHash);

			try
			{
				ObjectOutput out = call
						.getOutputStream();

				out.writeObject(bookmarkList);
			}
			catch (IOException e)
			{
				throw new MarshalException("error marshalling arguments",
						e);
			}

			ref.invoke(call);

			try
			{
				in = call.getInputStream();

				// If the reply is not an HListInterface, the cast throws ClassCastException, which
				// leaves through the RuntimeException branch.
				HListInterface result = (HListInterface) in
						.readObject();

				return result;
			}
			catch (IOException e)
			{
				throw new UnmarshalException("error unmarshalling return",
						e);
			}
			catch (ClassNotFoundException e)
			{
				throw new UnmarshalException(
						"error unmarshalling return", e);
			}
			finally
			{
				ref.done(call);
			}
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	public HListInterface _getBookmarks(long userId, String subPath)
			throws RemoteException
	{
		ObjectInput in;
		try
		{
			RemoteCall call = ref.newCall(this,
					operations, 16, interfaceHash);

			try
			{
				ObjectOutput out = call
						.getOutputStream();

				// The primitive is written before the object. For userId 5 and subPath "a/b", the
				// stream holds the eight-byte long 5 and then the serialized String "a/b", and the
				// receiver must read them back in that order.
				out.writeLong(userId);
				out.writeObject(subPath);
			}
			catch (IOException e)
			{
				throw new MarshalException("error marshalling arguments",
						e);
			}

			ref.invoke(call);

			try
			{
				in = call.getInputStream();

				HListInterface result = (HListInterface) in
						.readObject();

				return result;
			}
			catch (IOException e)
			{
				throw new UnmarshalException("error unmarshalling return",
						e);
			}
			catch (ClassNotFoundException e)
			{
				throw new UnmarshalException(
						"error unmarshalling return", e);
			}
			finally
			{
				ref.done(call);
			}
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	public HListInterface _getBookmarks(long userId, String subPath,
			String currUser) throws RemoteException
	{
		ObjectInput in;
		try
		{
			// Index 17 is the only thing that separates this overload from the two-argument one at
			// 16; the extra currUser is written last.
			RemoteCall call = ref.newCall(this,
					operations, 17, interfaceHash);

			try
			{
				ObjectOutput out = call
						.getOutputStream();

				out.writeLong(userId);
				out.writeObject(subPath);
				out.writeObject(currUser);
			}
			catch (IOException e)
			{
				throw new MarshalException("error marshalling arguments",
						e);
			}

			ref.invoke(call);

			try
			{
				in = call.getInputStream();

				HListInterface result = (HListInterface) in
						.readObject();

				return result;
			}
			catch (IOException e)
			{
				throw new UnmarshalException("error unmarshalling return",
						e);
			}
			catch (ClassNotFoundException e)
			{
				throw new UnmarshalException(
						"error unmarshalling return", e);
			}
			finally
			{
				ref.done(call);
			}
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Sends no arguments and expects a serialized String array back.
	 */
	public String[] _getMessage() throws RemoteException
	{
		ObjectInput in;
		try
		{
			RemoteCall call = ref.newCall(this,
					operations, 18, interfaceHash);

			ref.invoke(call);

			try
			{
				in = call.getInputStream();

				// A null array from the other side is returned as null, since the cast of null
				// succeeds.
				String[] result = (String[]) in
						.readObject();

				return result;
			}
			catch (IOException e)
			{
				throw new UnmarshalException("error unmarshalling return",
						e);
			}
			catch (ClassNotFoundException e)
			{
				throw new UnmarshalException(
						"error unmarshalling return", e);
			}
			finally
			{
				ref.done(call);
			}
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	public HListInterface _getUsers(long userId, boolean skipCurrUser)
			throws RemoteException
	{
		ObjectInput in;
		try
		{
			RemoteCall call = ref.newCall(this,
					operations, 19, interfaceHash);

			try
			{
				ObjectOutput out = call
						.getOutputStream();

				// A long is followed by a raw boolean, the same layout getUsers uses under index
				// 25.
				out.writeLong(userId);
				out.writeBoolean(skipCurrUser);
			}
			catch (IOException e)
			{
				throw new MarshalException("error marshalling arguments",
						e);
			}

			ref.invoke(call);

			try
			{
				in = call.getInputStream();

				HListInterface result = (HListInterface) in
						.readObject();

				return result;
			}
			catch (IOException e)
			{
				throw new UnmarshalException("error unmarshalling return",
						e);
			}
			catch (ClassNotFoundException e)
			{
				throw new UnmarshalException(
						"error unmarshalling return", e);
			}
			finally
			{
				ref.done(call);
			}
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	public long _setBookmarks(String subPath, long userId,
			String publicPath, String currUser,
			HListInterface bookmarkXml) throws RemoteException
	{
		RemoteCall call;
		ObjectInput in;
		try
		{
			call = ref.newCall(this, operations, 20,
					interfaceHash);

			try
			{
				ObjectOutput out = call
						.getOutputStream();

				// The arguments are written in declaration order, mixing serialized objects with
				// the raw long userId in second place; the receiver must read them in the same
				// sequence.
				out.writeObject(subPath);
				out.writeLong(userId);
				out.writeObject(publicPath);
				out.writeObject(currUser);
				out.writeObject(bookmarkXml);
			}
			catch (IOException e)
			{
				throw new MarshalException("error marshalling arguments",
						e);
			}

			ref.invoke(call);

			try
			{
				in = call.getInputStream();

				// The reply is a raw long, unlike setBookmarks, which sends identical arguments
				// but expects no return value.
				long result = in.readLong();

				return result;
			}
			catch (IOException e)
			{
				throw new UnmarshalException("error unmarshalling return",
						e);
			}
			finally
			{
				ref.done(call);
			}
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	public long _validateUser(String currUser, String userPwd)
			throws RemoteException
	{
		RemoteCall call;
		ObjectInput in;
		try
		{
			call = ref.newCall(this, operations, 21,
					interfaceHash);

			try
			{
				ObjectOutput out = call
						.getOutputStream();

				// Both strings are sent as serialized objects, so null values travel as nulls.
				out.writeObject(currUser);
				out.writeObject(userPwd);
			}
			catch (IOException e)
			{
				throw new MarshalException("error marshalling arguments",
						e);
			}

			ref.invoke(call);

			try
			{
				in = call.getInputStream();

				// A long is read here, whereas validateUser, which sends the same arguments, reads
				// an int.
				long result = in.readLong();

				return result;
			}
			catch (IOException e)
			{
				throw new UnmarshalException("error unmarshalling return",
						e);
			}
			finally
			{
				ref.done(call);
			}
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * Declares BookmarkException, so an exception of that type raised by the remote method and
	 * thrown by invoke reaches the caller directly instead of as UnexpectedException.
	 */
	public Object getBookmarkData(Object bookmarkData) throws BookmarkException,
			RemoteException
	{
		ObjectInput in;
		try
		{
			RemoteCall call = ref.newCall(this,
					operations, 22, interfaceHash);

			try
			{
				ObjectOutput out = call
						.getOutputStream();

				out.writeObject(bookmarkData);
			}
			catch (IOException e)
			{
				throw new MarshalException("error marshalling arguments",
						e);
			}

			ref.invoke(call);

			try
			{
				in = call.getInputStream();

				Object result = in.readObject();

				return result;
			}
			catch (IOException e)
			{
				throw new UnmarshalException("error unmarshalling return",
						e);
			}
			catch (ClassNotFoundException e)
			{
				throw new UnmarshalException(
						"error unmarshalling return", e);
			}
			finally
			{
				ref.done(call);
			}
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (BookmarkException e)
		{
			// This branch must stay ahead of the Exception catch; otherwise BookmarkException
			// would be wrapped in UnexpectedException.
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	public Object getBookmarks(long userId, String subPath)
			throws BookmarkException, RemoteException
	{
		ObjectInput in;
		try
		{
			// The arguments match _getBookmarks(long, String), but the result is read as a plain
			// Object and no cast is applied.
			RemoteCall call = ref.newCall(this,
					operations, 23, interfaceHash);

			try
			{
				ObjectOutput out = call
						.getOutputStream();

				out.writeLong(userId);
				out.writeObject(subPath);
			}
			catch (IOException e)
			{
				throw new MarshalException("error marshalling arguments",
						e);
			}

			ref.invoke(call);

			try
			{
				in = call.getInputStream();

				Object result = in.readObject();

				return result;
			}
			catch (IOException e)
			{
				throw new UnmarshalException("error unmarshalling return",
						e);
			}
			catch (ClassNotFoundException e)
			{
				throw new UnmarshalException(
						"error unmarshalling return", e);
			}
			finally
			{
				ref.done(call);
			}
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (BookmarkException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	public Object getBookmarks(long userId, String subPath,
			String currUser) throws BookmarkException, RemoteException
	{
		ObjectInput in;
		try
		{
			// The layout is the same as operation 17: long, then subPath, then currUser.
			RemoteCall call = ref.newCall(this,
					operations, 24, interfaceHash);

			try
			{
				ObjectOutput out = call
						.getOutputStream();

				out.writeLong(userId);
				out.writeObject(subPath);
				out.writeObject(currUser);
			}
			catch (IOException e)
			{
				throw new MarshalException("error marshalling arguments",
						e);
			}

			ref.invoke(call);

			try
			{
				in = call.getInputStream();

				Object result = in.readObject();

				return result;
			}
			catch (IOException e)
			{
				throw new UnmarshalException("error unmarshalling return",
						e);
			}
			catch (ClassNotFoundException e)
			{
				throw new UnmarshalException(
						"error unmarshalling return", e);
			}
			finally
			{
				ref.done(call);
			}
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (BookmarkException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	public String[] getUsers(long userId, boolean skipCurrUser)
			throws BookmarkException, RemoteException
	{
		ObjectInput in;
		try
		{
			RemoteCall call = ref.newCall(this,
					operations, 25, interfaceHash);

			try
			{
				ObjectOutput out = call
						.getOutputStream();

				out.writeLong(userId);
				out.writeBoolean(skipCurrUser);
			}
			catch (IOException e)
			{
				throw new MarshalException("error marshalling arguments",
						e);
			}

			ref.invoke(call);

			try
			{
				in = call.getInputStream();

				// If the reply is not a String array, this cast throws ClassCastException, which
				// passes through as a runtime exception.
				String[] result = (String[]) in
						.readObject();

				return result;
			}
			catch (IOException e)
			{
				throw new UnmarshalException("error unmarshalling return",
						e);
			}
			catch (ClassNotFoundException e)
			{
				throw new UnmarshalException(
						"error unmarshalling return", e);
			}
			finally
			{
				ref.done(call);
			}
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (BookmarkException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	/**
	 * The arguments are the same five as in _setBookmarks, but there is no reply to read, so done
	 * follows invoke directly, with no finally block.
	 */
	public void setBookmarks(String subPath, long userId,
			String publicPath, String currUser, Object bookmarkXml)
			throws BookmarkException, RemoteException
	{
		RemoteCall call;
		try
		{
			call = ref.newCall(this, operations, 26,
					interfaceHash);

			try
			{
				ObjectOutput out = call
						.getOutputStream();

				out.writeObject(subPath);
				out.writeLong(userId);
				out.writeObject(publicPath);
				out.writeObject(currUser);
				out.writeObject(bookmarkXml);
			}
			catch (IOException e)
			{
				throw new MarshalException("error marshalling arguments",
						e);
			}

			ref.invoke(call);

			ref.done(call);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (BookmarkException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

	public int validateUser(String currUser, String userPwd)
			throws BookmarkException, RemoteException
	{
		ObjectInput in;
		try
		{
			RemoteCall call = ref.newCall(this,
					operations, 27, interfaceHash);

			try
			{
				ObjectOutput out = call
						.getOutputStream();

				out.writeObject(currUser);
				out.writeObject(userPwd);
			}
			catch (IOException e)
			{
				throw new MarshalException("error marshalling arguments",
						e);
			}

			ref.invoke(call);

			try
			{
				in = call.getInputStream();

				// Reads a raw int as the result; the receiving side must write an int at this
				// position.
				int result = in.readInt();

				return result;
			}
			catch (IOException e)
			{
				throw new UnmarshalException("error unmarshalling return",
						e);
			}
			finally
			{
				ref.done(call);
			}
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (BookmarkException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception",
					e);
		}
	}

}
