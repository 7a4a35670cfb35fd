/*
 * Forwards every call on the library-list interfaces to one remote object over Java RMI, keeping
 * no data of its own, so each answer is fetched from the server when asked. Each method asks the
 * inherited remote reference for a new call, identified by the method's position in the shared
 * operations table and by the interface hash. It then writes the arguments in parameter order,
 * invokes, reads any result and calls done on the reference. Methods declared to throw Exception
 * let every failure pass through as raised. The others rethrow runtime and remote exceptions and
 * wrap any other checked exception in UnexpectedException.
 */
package com.ralnoro.sasserver.librarylist;

import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.rmi.RMIBaseInterface;
import com.ralnoro.rmi.RocfORBReferenceObjectInterface;
import com.ralnoro.rmi.RocfORBTreeInterface;
import com.ralnoro.util.ApplyInterface;
import com.ralnoro.visuals.IconInterface;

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
import java.util.Enumeration;
import java.util.Properties;

/**
 * Every method goes through the ref field that RemoteStub inherits from RemoteObject, so an
 * instance can make calls only once that reference is set, either by the constructor that takes it
 * or by deserialization, which RemoteObject handles.
 */
public final class _rprxRemoteLibraryListServer_Stub extends RemoteStub implements
		_rprxRemoteLibraryList, RMIBaseInterface, RocfORBTreeInterface,
		RocfORBReferenceObjectInterface, Remote {
	/**
	 * Each method passes its entry's position here as the operation number, so the order of this
	 * alphabetically sorted table is part of the wire contract. For example, getEngine is entry
	 * 32, so it passes 32. Inserting, removing or renaming an entry shifts every later position,
	 * so the indices in the methods below and the remote side must change together with the table.
	 */
	private static final Operation[] operations = { new Operation(
			"void _RemoteConstructor()"), new Operation(
			"java.lang.Object _RemoteObject_getChild(java.lang.Object)"),
			new Operation("boolean _RemoteObject_getDebug()"),
			new Operation("void _RemoteObject_getInstance()"),
			new Operation("void _RemoteObject_main(java.lang.String[])"),
			new Operation("void _RemoteObject_newInstance()"), new Operation(
					"void _RemoteObject_ping()"), new Operation(
					"void _RemoteObject_remove()"),
			new Operation("void _RemoteObject_setCatalog(java.lang.String)"),
			new Operation("void _RemoteObject_setDebug(boolean)"),
			new Operation("void _RemoteObject_setReuseSingleDelegate(boolean)"),
			new Operation(
					"void _RemoteObject_setRocforbProperties(java.util.Properties)"),
			new Operation("void _RemoteObject_setSCLHandle(int)"),
			new Operation(
					"void _RemoteObject_setupServer(java.lang.String, int)"),
			new Operation("int _RemoteObject_stop()"),
			new Operation(
					"void _assignLibrary(java.lang.String, java.lang.String)"),
			new Operation("void _deassignLibrary(java.lang.String)"),
			new Operation("com.ralnoro.collection.hlist.HListInterface _getMembers()"),
			new Operation("void _setFilter(java.lang.String)"), new Operation(
					"void addContentsChangedListener(com.ralnoro.collection.ContentsChangedListener)"),
			new Operation("void apply(com.ralnoro.util.ApplyInterface)"),
			new Operation(
					"void assignLibrary(java.lang.String, java.lang.String)"),
			new Operation("boolean contains(java.lang.Object)"),
			new Operation(
					"void contentsChanged(com.ralnoro.collection.ContentsChangedEvent)"),
			new Operation("int count()"),
			new Operation("int countNodeChildren(int)"),
			new Operation("void deassignLibrary(java.lang.String)"),
			new Operation("void disableEvents()"),
			new Operation("void enableEvents()"),
			new Operation(
					"boolean equals(com.ralnoro.collection.StaticOrderedCollectionInterface)"),
			new Operation("java.lang.Object get(int)"),
			new Operation("com.ralnoro.visuals.IconInterface getDefaultIcon()"),
			new Operation("java.lang.String getEngine(int)"),
			new Operation("com.ralnoro.visuals.IconInterface getExpandedIcon()"),
			new Operation(
					"com.ralnoro.visuals.IconInterface getExpandedSelectedIcon()"),
			new Operation("java.lang.String getFilter()"), new Operation(
					"int getIndex(java.lang.Object, int)"),
			new Operation("java.util.Enumeration getItems()"),
			new Operation("java.util.Enumeration getItems(int, int)"),
			new Operation("int getLastIndex(java.lang.Object, int)"),
			new Operation("java.lang.String getLibrary(int)"),
			new Operation("com.ralnoro.models.SimpleNodeInterface getNodeChild(int)"),
			new Operation("int getNodeChildCount()"),
			new Operation(
					"com.ralnoro.models.SimpleNodeInterface getNodeChildren(int, int)[]"),
			new Operation("java.lang.String getNodeExpandedText()"),
			new Operation("java.lang.String getNodeText()"),
			new Operation("java.lang.String getNodeType()"),
			new Operation("java.lang.String getPath(int)"),
			new Operation("com.ralnoro.models.NodeInterface getRoot()"),
			new Operation("com.ralnoro.visuals.IconInterface getSelectedIcon()"),
			new Operation("java.lang.String getServer(int)"),
			new Operation("boolean isEngineDisplayed()"),
			new Operation("boolean isLeafNode()"),
			new Operation("boolean isLibraryDisplayed()"),
			new Operation("boolean isPathDisplayed()"),
			new Operation("boolean isServerDisplayed()"),
			new Operation(
					"void removeContentsChangedListener(com.ralnoro.collection.ContentsChangedListener)"),
			new Operation("void setCatalogEntriesDisplayed(boolean)"),
			new Operation("void setDataSetColumnsDisplayed(boolean)"),
			new Operation("void setEngineDisplayed(boolean)"),
			new Operation("void setFilter(java.lang.String)"),
			new Operation("void setLibraryDisplayed(boolean)"),
			new Operation("void setPathDisplayed(boolean)"),
			new Operation("void setRootText(java.lang.String)"),
			new Operation("void setSASFilesDisplayed(boolean)"),
			new Operation("void setSASFilesTypeFilter(java.lang.String)"),
			new Operation("void setServerDisplayed(boolean)") };
	/**
	 * Every newCall below passes this same value as a literal hash argument. If the remote
	 * interface changes, this constant and each literal copy must change in step, or calls will
	 * not match what the remote side expects.
	 */
	private static final long interfaceHash = 5641720498744911736L;

	/**
	 * Leaves ref unset, so calling any method before a reference is supplied fails when newCall is
	 * reached on the missing reference.
	 */
	public _rprxRemoteLibraryListServer_Stub() {
	}

	/**
	 * Stores the reference that every method uses to open, invoke and finish its calls.
	 */
	public _rprxRemoteLibraryListServer_Stub(RemoteRef remoteRef) {
		super(remoteRef);
	}

	/**
	 * Sends no arguments and reads no reply, only invoke then done. Because the method declares
	 * Exception, any failure from newCall or invoke reaches the caller exactly as thrown, with no
	 * wrapping.
	 */
	public void _RemoteConstructor() throws Exception, RemoteException {
		RemoteCall call = this.ref.newCall(this, operations, 0,
				5641720498744911736L);
		this.ref.invoke(call);
		this.ref.done(call);
	}

	/**
	 * Sends one object and returns whatever object the server replies with, typed only as Object,
	 * so a null reply comes back as null.
	 */
	public Object _RemoteObject_getChild(Object object)
			throws RemoteException {
		// The outer try exists only to translate failures, because ref.invoke is declared to throw
		// Exception while this method may throw only RemoteException.
		try {
			RemoteCall call = this.ref.newCall(this, operations, 1,
					5641720498744911736L);
			// An IOException while writing the argument, such as a non-serializable object,
			// becomes a MarshalException, which is itself a RemoteException and so passes the
			// outer catches unchanged.
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(object);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			// Blocks until the remote side replies; an exception raised there is rethrown from
			// this call.
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				// Reading the reply can raise ClassNotFoundException when the returned class
				// cannot be loaded locally, and the next catches map that case to
				// UnmarshalException.
				return in.readObject();
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			} finally {
				// Done runs in finally, after the result has been read, so the call is released
				// whether reading succeeds or fails.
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
	 * The reply is read as a primitive with readBoolean, so there is no ClassNotFoundException
	 * case to handle. Since the method declares Exception, invoke failures are not wrapped.
	 */
	public boolean _RemoteObject_getDebug() throws Exception, RemoteException {
		RemoteCall call = this.ref.newCall(this, operations, 2,
				5641720498744911736L);
		this.ref.invoke(call);
		try {
			ObjectInput in = call.getInputStream();
			return in.readBoolean();
		} catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		} finally {
			// Releases the call even when the boolean cannot be read.
			this.ref.done(call);
		}
	}

	/**
	 * Same shape as the remote constructor call: nothing is written and nothing is read, so
	 * success means only that the round trip finished.
	 */
	public void _RemoteObject_getInstance() throws Exception, RemoteException {
		RemoteCall call = this.ref.newCall(this, operations, 3,
				5641720498744911736L);
		this.ref.invoke(call);
		this.ref.done(call);
	}

	/**
	 * The whole array goes out as one serialized object; a null array is written as a null
	 * reference rather than failing here.
	 */
	public void _RemoteObject_main(String[] args)
			throws Exception, RemoteException {
		RemoteCall call = this.ref.newCall(this, operations, 4,
				5641720498744911736L);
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
	 * Like the instance call above, this carries no payload in either direction.
	 */
	public void _RemoteObject_newInstance() throws Exception, RemoteException {
		RemoteCall call = this.ref.newCall(this, operations, 5,
				5641720498744911736L);
		this.ref.invoke(call);
		this.ref.done(call);
	}

	/**
	 * Wrapped style with no payload. A completed invoke is the only signal of success, and a
	 * broken connection surfaces as a RemoteException from newCall or invoke.
	 */
	public void _RemoteObject_ping() throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 6,
					5641720498744911736L);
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
	 * Carries no argument or result. Any failure reaches the caller as RemoteException, or as
	 * UnexpectedException for other checked exceptions.
	 */
	public void _RemoteObject_remove() throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 7,
					5641720498744911736L);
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
	 * The string is sent with writeObject, so null is a legal value on the wire.
	 */
	public void _RemoteObject_setCatalog(String catalog) throws Exception,
			RemoteException {
		RemoteCall call = this.ref.newCall(this, operations, 8,
				5641720498744911736L);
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
	 * Written with writeBoolean, which must pair with a boolean read on the remote side.
	 */
	public void _RemoteObject_setDebug(boolean debug) throws Exception,
			RemoteException {
		RemoteCall call = this.ref.newCall(this, operations, 9,
				5641720498744911736L);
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
	 * Like setDebug, one boolean is the entire payload.
	 */
	public void _RemoteObject_setReuseSingleDelegate(boolean reuse)
			throws Exception, RemoteException {
		RemoteCall call = this.ref.newCall(this, operations, 10,
				5641720498744911736L);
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
	 * Properties is serialized, so the server works on its own copy. Later changes to the caller's
	 * Properties object are not seen remotely unless this method is called again.
	 */
	public void _RemoteObject_setRocforbProperties(Properties properties)
			throws Exception, RemoteException {
		RemoteCall call = this.ref.newCall(this, operations, 11,
				5641720498744911736L);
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
	 * The handle travels as a four-byte int via writeInt.
	 */
	public void _RemoteObject_setSCLHandle(int handle) throws Exception,
			RemoteException {
		RemoteCall call = this.ref.newCall(this, operations, 12,
				5641720498744911736L);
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
	 * The host string is written before the port int, and the remote side reads them in that same
	 * order. Swapping the two writes would put the port bytes where an object is expected.
	 */
	public void _RemoteObject_setupServer(String host, int port)
			throws Exception, RemoteException {
		RemoteCall call = this.ref.newCall(this, operations, 13,
				5641720498744911736L);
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
	 * The int result is read inside try so that done in finally still runs when reading fails.
	 */
	public int _RemoteObject_stop() throws Exception, RemoteException {
		RemoteCall call = this.ref.newCall(this, operations, 14,
				5641720498744911736L);
		this.ref.invoke(call);
		try {
			ObjectInput in = call.getInputStream();
			return in.readInt();
		} catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		} finally {
			this.ref.done(call);
		}
	}

	/**
	 * Writes libref, then path. This is operation 15, a separate remote method from assignLibrary
	 * at 21 even though both send the same two strings.
	 */
	public void _assignLibrary(String libref, String path)
			throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 15,
					5641720498744911736L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(libref);
				out.writeObject(path);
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
	 * Sends one string under operation 16; deassignLibrary uses operation 26 with the same
	 * payload.
	 */
	public void _deassignLibrary(String libref) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 16,
					5641720498744911736L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(libref);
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
	 * The cast happens locally after deserialization. A reply of another type throws
	 * ClassCastException, which as a RuntimeException is rethrown without wrapping.
	 */
	public HListInterface _getMembers() throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 17,
					5641720498744911736L);
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				return (HListInterface) in.readObject();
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
	 * Operation 18, distinct from setFilter at 60; both send a single string.
	 */
	public void _setFilter(String filter) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 18,
					5641720498744911736L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(filter);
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
	 * Under RMI marshalling, an exported remote listener is replaced by its stub, so the server
	 * can call back to the caller. A plain serializable listener arrives as a copy instead.
	 */
	public void addContentsChangedListener(
			ContentsChangedListener listener)
			throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 19,
					5641720498744911736L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(listener);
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
	 * The function object is marshalled like any argument, so a non-remote function reaches the
	 * server as a deserialized copy. Changes it makes to its own state stay on the server.
	 */
	public void apply(ApplyInterface function)
			throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 20,
					5641720498744911736L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(function);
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
	 * Same wire format as _assignLibrary, libref first and then path, but under operation 21.
	 */
	public void assignLibrary(String libref, String path)
			throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 21,
					5641720498744911736L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(libref);
				out.writeObject(path);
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
	 * The item is serialized for the server to test, and the answer comes back as a primitive
	 * boolean.
	 */
	public boolean contains(Object item) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 22,
					5641720498744911736L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(item);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);

			try {
				ObjectInput in = call.getInputStream();
				return in.readBoolean();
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
	 * Forwards the event object to the remote side. If the event is not serializable, writeObject
	 * throws an IOException that surfaces as MarshalException before anything is sent.
	 */
	public void contentsChanged(ContentsChangedEvent event)
			throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 23,
					5641720498744911736L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(event);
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
	 * No arguments are sent; the count is read with readInt after invoke.
	 */
	public int count() throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 24,
					5641720498744911736L);
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				return in.readInt();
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
	 * The depth int is sent, and an int result is read back under operation 25.
	 */
	public int countNodeChildren(int depth) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 25,
					5641720498744911736L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(depth);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);

			try {
				ObjectInput in = call.getInputStream();
				return in.readInt();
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
	 * Operation 26, one string argument and no result.
	 */
	public void deassignLibrary(String libref) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 26,
					5641720498744911736L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(libref);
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
	 * A bare call with no payload; whatever the remote side does with events happens there.
	 */
	public void disableEvents() throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 27,
					5641720498744911736L);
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
	 * Counterpart of disableEvents, also with no payload. Each is a separate remote operation, 28
	 * here and 27 there.
	 */
	public void enableEvents() throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 28,
					5641720498744911736L);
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
	 * This overload is chosen only when the argument's static type is
	 * StaticOrderedCollectionInterface. A call through an Object-typed argument picks
	 * RemoteObject.equals instead, which compares remote references locally and makes no call.
	 */
	public boolean equals(
			StaticOrderedCollectionInterface collection)
			throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 29,
					5641720498744911736L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(collection);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);

			try {
				ObjectInput in = call.getInputStream();
				return in.readBoolean();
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
	 * The index is written with writeInt, and the element comes back untyped; a null element reads
	 * back as null.
	 */
	public Object get(int index) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 30,
					5641720498744911736L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(index);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				return in.readObject();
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
	 * The reply is deserialized and cast to IconInterface; a reply of another type fails the cast
	 * with a ClassCastException that is not wrapped.
	 */
	public IconInterface getDefaultIcon() throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 31,
					5641720498744911736L);
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				return (IconInterface) in.readObject();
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
	 * The index goes out as an int and the engine text comes back as a serialized String.
	 */
	public String getEngine(int index) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 32,
					5641720498744911736L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(index);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				return (String) in.readObject();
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
	 * Same pattern as getDefaultIcon, under operation 33.
	 */
	public IconInterface getExpandedIcon() throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 33,
					5641720498744911736L);
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				return (IconInterface) in.readObject();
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
	 * Operation 34; nothing is sent, and one IconInterface is read back.
	 */
	public IconInterface getExpandedSelectedIcon() throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 34,
					5641720498744911736L);
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				return (IconInterface) in.readObject();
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
	 * Reads a String reply; a null filter on the server arrives as null here.
	 */
	public String getFilter() throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 35,
					5641720498744911736L);
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				return (String) in.readObject();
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
	 * The item is written before the start index, and the remote side reads them in that order.
	 * The int result is read with readInt.
	 */
	public int getIndex(Object item, int startIndex)
			throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 36,
					5641720498744911736L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(item);
				out.writeInt(startIndex);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				return in.readInt();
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
	 * Takes whatever Enumeration the server serialized. The cast requires the received object to
	 * implement Enumeration.
	 */
	public Enumeration getItems() throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 37,
					5641720498744911736L);
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				return (Enumeration) in.readObject();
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
	 * Sends start then end as two ints under operation 38, a different operation number from the
	 * no-argument getItems at 37.
	 */
	public Enumeration getItems(int startIndex, int endIndex)
			throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 38,
					5641720498744911736L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(startIndex);
				out.writeInt(endIndex);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				return (Enumeration) in.readObject();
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
	 * Same argument layout as getIndex, object then int, but operation 39.
	 */
	public int getLastIndex(Object item, int startIndex)
			throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 39,
					5641720498744911736L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(item);
				out.writeInt(startIndex);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				return in.readInt();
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
	 * Sends an int index and reads back a serialized String.
	 */
	public String getLibrary(int index) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 40,
					5641720498744911736L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(index);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				return (String) in.readObject();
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
	 * The index travels as an int, and the child node is deserialized and cast to
	 * SimpleNodeInterface.
	 */
	public SimpleNodeInterface getNodeChild(int index) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 41,
					5641720498744911736L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(index);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				return (SimpleNodeInterface) in.readObject();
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
	 * No arguments are sent; the count arrives as a four-byte int.
	 */
	public int getNodeChildCount() throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 42,
					5641720498744911736L);
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				return in.readInt();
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
	 * The array cast checks the runtime component type. An Object[] reply fails with
	 * ClassCastException even when every element is a SimpleNodeInterface, so the remote side must
	 * send a SimpleNodeInterface array or a subtype array.
	 */
	public SimpleNodeInterface[] getNodeChildren(int startIndex, int endIndex)
			throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 43,
					5641720498744911736L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(startIndex);
				out.writeInt(endIndex);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				return (SimpleNodeInterface[]) in.readObject();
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
	 * Reads one String reply; no arguments are sent.
	 */
	public String getNodeExpandedText() throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 44,
					5641720498744911736L);
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				return (String) in.readObject();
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
	 * Same shape as getNodeExpandedText, under operation 45.
	 */
	public String getNodeText() throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 45,
					5641720498744911736L);
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				return (String) in.readObject();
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
	 * Operation 46 returns a String in the same way.
	 */
	public String getNodeType() throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 46,
					5641720498744911736L);
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				return (String) in.readObject();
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
	 * An int index goes out and a String comes back, as in getLibrary and getServer.
	 */
	public String getPath(int index) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 47,
					5641720498744911736L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(index);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				return (String) in.readObject();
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
	 * The root arrives through readObject and is cast to NodeInterface locally.
	 */
	public NodeInterface getRoot() throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 48,
					5641720498744911736L);
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				return (NodeInterface) in.readObject();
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
	 * Operation 49, one IconInterface in the reply.
	 */
	public IconInterface getSelectedIcon() throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 49,
					5641720498744911736L);
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				return (IconInterface) in.readObject();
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
	 * Operation 50, int in and String out.
	 */
	public String getServer(int index) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 50,
					5641720498744911736L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeInt(index);
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				return (String) in.readObject();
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
	 * The boolean reply is read with readBoolean inside try, so done still runs in finally if the
	 * read fails.
	 */
	public boolean isEngineDisplayed() throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 51,
					5641720498744911736L);
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				return in.readBoolean();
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
	 * Operation 52, the same boolean read pattern.
	 */
	public boolean isLeafNode() throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 52,
					5641720498744911736L);
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				return in.readBoolean();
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
	 * Operation 53; no arguments, and a boolean reply.
	 */
	public boolean isLibraryDisplayed() throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 53,
					5641720498744911736L);
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				return in.readBoolean();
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
	 * Operation 54, the same pattern.
	 */
	public boolean isPathDisplayed() throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 54,
					5641720498744911736L);
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				return in.readBoolean();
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
	 * Operation 55, the same pattern.
	 */
	public boolean isServerDisplayed() throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 55,
					5641720498744911736L);
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				return in.readBoolean();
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
	 * The listener is marshalled anew on each call. A non-remote listener therefore reaches the
	 * server as a fresh copy, not as the object sent by addContentsChangedListener.
	 */
	public void removeContentsChangedListener(
			ContentsChangedListener listener)
			throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 56,
					5641720498744911736L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(listener);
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
	 * A single boolean flag is written, and no result is read.
	 */
	public void setCatalogEntriesDisplayed(boolean displayed)
			throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 57,
					5641720498744911736L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeBoolean(displayed);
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
	 * Operation 58, one boolean argument.
	 */
	public void setDataSetColumnsDisplayed(boolean displayed)
			throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 58,
					5641720498744911736L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeBoolean(displayed);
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
	 * Operation 59, one boolean argument, with the same wrapping of unexpected checked exceptions.
	 */
	public void setEngineDisplayed(boolean displayed)
			throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 59,
					5641720498744911736L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeBoolean(displayed);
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
	 * Operation 60. This is a separate remote method from _setFilter at 18, although both send one
	 * string.
	 */
	public void setFilter(String filter) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 60,
					5641720498744911736L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(filter);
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
	 * Operation 61, one boolean argument.
	 */
	public void setLibraryDisplayed(boolean displayed)
			throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 61,
					5641720498744911736L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeBoolean(displayed);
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
	 * Operation 62, one boolean argument.
	 */
	public void setPathDisplayed(boolean displayed) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 62,
					5641720498744911736L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeBoolean(displayed);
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
	 * The text is sent with writeObject, so null passes through marshalling.
	 */
	public void setRootText(String text) throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 63,
					5641720498744911736L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(text);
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
	 * Operation 64, one boolean argument.
	 */
	public void setSASFilesDisplayed(boolean displayed)
			throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 64,
					5641720498744911736L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeBoolean(displayed);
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
	 * Operation 65 sends one string, in the same way as the other filter setters.
	 */
	public void setSASFilesTypeFilter(String filter)
			throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 65,
					5641720498744911736L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(filter);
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
	 * Index 66 is the last slot of the 67-entry operations table, so a new operation sorting after
	 * this name would take index 67.
	 */
	public void setServerDisplayed(boolean displayed)
			throws RemoteException {
		try {
			RemoteCall call = this.ref.newCall(this, operations, 66,
					5641720498744911736L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeBoolean(displayed);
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
}
