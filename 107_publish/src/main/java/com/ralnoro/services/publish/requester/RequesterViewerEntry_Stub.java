/*
 * Acts as the client-side proxy for a remote viewer entry: each interface method forwards to the
 * remote object through the RemoteRef given to the constructor, naming its target with a reflected
 * Method and a long method hash. The static initializer resolves all 23 Method objects once, when
 * the class loads, so every call reuses them instead of looking methods up per call. Each proxy
 * method casts the reply to its declared return type and sorts failures into three paths:
 * unchecked exceptions and the declared checked types are rethrown unchanged, and any other
 * checked exception is wrapped in UnexpectedException.
 */
package com.ralnoro.services.publish.requester;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.io.RemoteInputStreamInterface;
import com.ralnoro.io.RemoteReaderInterface;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.publish.ViewerEntryInterface;
import com.ralnoro.services.util.AttributeMapInterface;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Implements the entry interfaces plus Remote, so callers can use it wherever a
 * ViewerEntryInterface or EntryInterface is expected while each call crosses the network;
 * extending RemoteStub supplies the inherited ref that every method below invokes through.
 */
public final class RequesterViewerEntry_Stub extends RemoteStub implements ViewerEntryInterface, EntryInterface, Remote {
	/**
	 * Kept at 2 so serialized stub instances match on both sides; a peer whose copy of this class
	 * declares a different value rejects the serialized stub when reading it.
	 */
	private static final long serialVersionUID = 2;
	/**
	 * Reflected handles set once in the static initializer and passed to ref.invoke to say which
	 * remote method to run; the numeric suffix keeps the two getInputStream and the two getReader
	 * overloads apart.
	 */
	private static Method $method_getDescription_0;
	private static Method $method_getEncoding_1;
	private static Method $method_getEntityKey_2;
	private static Method $method_getInputStream_3;
	private static Method $method_getInputStream_4;
	private static Method $method_getMIMEType_5;
	private static Method $method_getName_6;
	private static Method $method_getNameValuePairs_7;
	private static Method $method_getReader_8;
	private static Method $method_getReader_9;
	private static Method $method_getRemoteInputStream_10;
	private static Method $method_getRemoteReader_11;
	private static Method $method_getURL_12;
	private static Method $method_getViewerType_13;
	private static Method $method_hasInputStream_14;
	private static Method $method_hasReader_15;
	private static Method $method_isReadOnly_16;
	private static Method $method_sameEntity_17;
	private static Method $method_setDescription_18;
	private static Method $method_setEncoding_19;
	private static Method $method_setEntityKey_20;
	private static Method $method_setMIMEType_21;
	private static Method $method_setNameValuePairs_22;
	// Lazily resolved classes used to look up the remote methods
	static Class class$com$sas$services$publish$EntryInterface;
	static Class class$com$sas$services$publish$ViewerEntryInterface;
	static Class class$com$sas$entities$EntityKeyInterface;
	static Class class$com$sas$io$InputStreamProviderInterface;
	/**
	 * Shared by the lookups of the four methods that take a single Object context argument.
	 */
	static Class class$java$lang$Object;
	static Class class$com$sas$io$ReaderProviderInterface;
	/**
	 * Shared by the lookups of the four setters that take one String argument.
	 */
	static Class class$java$lang$String;
	static Class class$com$sas$services$util$AttributeMapInterface;
	
	/**
	 * The given RemoteRef is stored by the superclass and carries every call below; the stub holds
	 * no other per-instance state.
	 */
	public RequesterViewerEntry_Stub(RemoteRef ref) {
		super(ref);
	}
	
	/**
	 * Passes null instead of an empty array because the method takes no parameters; the reply is
	 * cast to String inside the try, so a reply of another type raises ClassCastException, which
	 * the first catch rethrows unchanged.
	 */
	public String getDescription() throws IllegalStateException, RemoteException {
		try {
			return (String) ref.invoke(this, $method_getDescription_0, (Object[]) null, 6422245352532609268L);
		} catch (RuntimeException e) {
			// RuntimeException is caught first so unchecked errors, including an
			// IllegalStateException thrown by the remote method, reach the caller as themselves
			// rather than being wrapped by the generic Exception catch below.
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			// Reached only by a checked exception that is neither a RemoteException nor a type the
			// method declares; callers find the real exception as the cause of the
			// UnexpectedException.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * TransportException is declared here, so it gets its own catch and is rethrown as-is instead
	 * of falling into the UnexpectedException wrapper; the long argument is the method hash the
	 * server uses to pick the method.
	 */
	public String getEncoding() throws TransportException, RemoteException {
		try {
			return (String) ref.invoke(this, $method_getEncoding_1, (Object[]) null, -5214297950019104222L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (TransportException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Resolved against EntityKeyInterface rather than the entry interfaces, yet dispatched through
	 * the same ref; only RuntimeException and RemoteException pass through unwrapped.
	 */
	public String getEntityKey() throws RemoteException {
		try {
			return (String) ref.invoke(this, $method_getEntityKey_2, (Object[]) null, -4451258846044427579L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Catches IOException rather than RemoteException because RemoteException is a subclass of
	 * IOException, so remote failures and I/O errors raised on the server both pass through
	 * unchanged.
	 */
	public InputStream getInputStream() throws IOException, IllegalStateException, RemoteException {
		try {
			return (InputStream) ref.invoke(this, $method_getInputStream_3, (Object[]) null, -6796966186260264682L);
		} catch (RuntimeException e) {
			throw e;
		} catch (IOException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * The context is wrapped in a one-element array in parameter order; it must be serializable or
	 * a remote object for RMI to marshal it, otherwise the call fails with a RemoteException
	 * subclass that the IOException catch rethrows. A null context is sent as null.
	 */
	public InputStream getInputStream(Object context) throws UnmarshalException, IOException, RemoteException {
		try {
			return (InputStream) ref.invoke(this, $method_getInputStream_4, (Object[]) (new Object[] { context }), 5129103654408773948L);
		} catch (RuntimeException e) {
			throw e;
		} catch (IOException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Same three rethrow paths as getEncoding; a null reply passes the String cast and reaches the
	 * caller as null.
	 */
	public String getMIMEType() throws TransportException, RemoteException {
		try {
			return (String) ref.invoke(this, $method_getMIMEType_5, (Object[]) null, -2445925738729408728L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (TransportException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Looked up on ViewerEntryInterface; like the other String getters, the cast accepts a null
	 * reply and rejects any non-String one with ClassCastException.
	 */
	public String getName() throws TransportException, RemoteException {
		try {
			return (String) ref.invoke(this, $method_getName_6, (Object[]) null, 6317137956467216454L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (TransportException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Resolved on EntryInterface; if the reply does not implement AttributeMapInterface the cast
	 * throws ClassCastException, which is rethrown unchanged by the first catch.
	 */
	public AttributeMapInterface getNameValuePairs() throws TransportException, IllegalStateException, RemoteException {
		try {
			return (AttributeMapInterface) ref.invoke(this, $method_getNameValuePairs_7, (Object[]) null, -7383153850686064002L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (TransportException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * No-argument overload looked up on ViewerEntryInterface; it has its own Method field and
	 * hash, which keep it distinct from getReader(Object) despite the shared name.
	 */
	public Reader getReader() throws IOException, IllegalStateException, RemoteException {
		try {
			return (Reader) ref.invoke(this, $method_getReader_8, (Object[]) null, 9016322785418957894L);
		} catch (RuntimeException e) {
			throw e;
		} catch (IOException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Resolved on ReaderProviderInterface with an Object parameter type, so the Method matches
	 * this one-argument overload; the context travels in a one-element array.
	 */
	public Reader getReader(Object context) throws UnmarshalException, IOException, RemoteException {
		try {
			return (Reader) ref.invoke(this, $method_getReader_9, (Object[]) (new Object[] { context }), 418379660721104733L);
		} catch (RuntimeException e) {
			throw e;
		} catch (IOException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Same marshalling and IOException path as getInputStream(Object), but the Method is
	 * getRemoteInputStream on InputStreamProviderInterface and the reply is cast to
	 * RemoteInputStreamInterface.
	 */
	public RemoteInputStreamInterface getRemoteInputStream(Object context) throws IOException, RemoteException {
		try {
			return (RemoteInputStreamInterface) ref.invoke(this, $method_getRemoteInputStream_10, (Object[]) (new Object[] { context }), -6445762764629374622L);
		} catch (RuntimeException e) {
			throw e;
		} catch (IOException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Mirrors getRemoteInputStream for character data, resolving getRemoteReader on
	 * ReaderProviderInterface and casting the reply to RemoteReaderInterface.
	 */
	public RemoteReaderInterface getRemoteReader(Object context) throws IOException, RemoteException {
		try {
			return (RemoteReaderInterface) ref.invoke(this, $method_getRemoteReader_11, (Object[]) (new Object[] { context }), -6836483748060814711L);
		} catch (RuntimeException e) {
			throw e;
		} catch (IOException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * IllegalStateException needs no catch of its own: as an unchecked exception it leaves through
	 * the RuntimeException catch.
	 */
	public String getURL() throws TransportException, IllegalStateException, RemoteException {
		try {
			return (String) ref.invoke(this, $method_getURL_12, (Object[]) null, -1842225981409839707L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (TransportException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * The reply arrives boxed as an Integer and is unboxed for the int return, so it must be a
	 * non-null Integer; another type throws ClassCastException and null throws
	 * NullPointerException, both rethrown by the first catch.
	 */
	public int getViewerType() throws TransportException, RemoteException {
		try {
			return (Integer) ref.invoke(this, $method_getViewerType_13, (Object[]) null, -5693539419322214585L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (TransportException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Returns the reply with no cast, so the caller receives whatever object the server sent back.
	 */
	public Object hasInputStream() throws UnmarshalException, RemoteException {
		try {
			return ref.invoke(this, $method_hasInputStream_14, (Object[]) null, -2985889011031041763L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Same shape as hasInputStream, but the Method is hasReader on ReaderProviderInterface.
	 */
	public Object hasReader() throws UnmarshalException, RemoteException {
		try {
			return ref.invoke(this, $method_hasReader_15, (Object[]) null, 6931516641901141889L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Unboxed from Boolean like getViewerType, so the reply must be a non-null Boolean.
	 */
	public boolean isReadOnly() throws IllegalStateException, RemoteException {
		try {
			return (Boolean) ref.invoke(this, $method_isReadOnly_16, (Object[]) null, 5137299548233823251L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * The entity argument is marshalled to the server, where the comparison runs; the boolean
	 * result is unboxed from the reply.
	 */
	public boolean sameEntity(EntityKeyInterface entity) throws RemoteException {
		try {
			return (Boolean) ref.invoke(this, $method_sameEntity_17, (Object[]) (new Object[] { entity }), 6217177659109533481L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Void call: the value returned by invoke is discarded, so success means only that no
	 * exception came back.
	 */
	public void setDescription(String description) throws IllegalStateException, RemoteException {
		try {
			ref.invoke(this, $method_setDescription_18, (Object[]) (new Object[] { description }), 1187524813690193809L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Like setDescription, but resolved on ViewerEntryInterface; the encoding string is sent as
	 * the single argument.
	 */
	public void setEncoding(String encoding) throws IllegalStateException, RemoteException {
		try {
			ref.invoke(this, $method_setEncoding_19, (Object[]) (new Object[] { encoding }), -2130948838843344059L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Resolved on EntityKeyInterface; the key string is the single marshalled argument.
	 */
	public void setEntityKey(String entityKey) throws IllegalStateException, RemoteException {
		try {
			ref.invoke(this, $method_setEntityKey_20, (Object[]) (new Object[] { entityKey }), -926918065693531468L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Resolved on ViewerEntryInterface with a String parameter type, matching the lookup in the
	 * static initializer.
	 */
	public void setMIMEType(String mimeType) throws IllegalStateException, RemoteException {
		try {
			ref.invoke(this, $method_setMIMEType_21, (Object[]) (new Object[] { mimeType }), 7291987573684395735L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends the attribute map as the single argument, so it must be marshallable by RMI; a
	 * marshalling failure arrives as a RemoteException.
	 */
	public void setNameValuePairs(AttributeMapInterface nameValuePairs) throws IllegalStateException, RemoteException {
		try {
			ref.invoke(this, $method_setNameValuePairs_22, (Object[]) (new Object[] { nameValuePairs }), 3187547770986006757L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Loads a class by name for the lookups below and turns ClassNotFoundException into
	 * NoClassDefFoundError; being an Error, it escapes the static initializer and stops class
	 * loading instead of leaving Method fields null.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
	static {
		// Each lookup reuses the cached Class field if it is set, otherwise loads the class with
		// class$ and stores it, so each interface is loaded at most once across the 23 lookups.
		try {
			$method_getDescription_0 = (class$com$sas$services$publish$EntryInterface != null ? class$com$sas$services$publish$EntryInterface : (class$com$sas$services$publish$EntryInterface = class$("com.ralnoro.services.publish.EntryInterface")))
					.getMethod("getDescription");
			$method_getEncoding_1 = (class$com$sas$services$publish$ViewerEntryInterface != null ? class$com$sas$services$publish$ViewerEntryInterface
					: (class$com$sas$services$publish$ViewerEntryInterface = class$("com.ralnoro.services.publish.ViewerEntryInterface"))).getMethod("getEncoding");
			$method_getEntityKey_2 = (class$com$sas$entities$EntityKeyInterface != null ? class$com$sas$entities$EntityKeyInterface : (class$com$sas$entities$EntityKeyInterface = class$("com.ralnoro.entities.EntityKeyInterface"))).getMethod("getEntityKey");
			$method_getInputStream_3 = (class$com$sas$services$publish$ViewerEntryInterface != null ? class$com$sas$services$publish$ViewerEntryInterface
					: (class$com$sas$services$publish$ViewerEntryInterface = class$("com.ralnoro.services.publish.ViewerEntryInterface"))).getMethod("getInputStream");
			// Passes the Object class as the parameter type so getMethod finds the one-argument
			// getInputStream; without it getMethod would search for a no-argument method of that
			// name.
			$method_getInputStream_4 = (class$com$sas$io$InputStreamProviderInterface != null ? class$com$sas$io$InputStreamProviderInterface : (class$com$sas$io$InputStreamProviderInterface = class$("com.ralnoro.io.InputStreamProviderInterface"))).getMethod("getInputStream", class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = class$("java.lang.Object")));
			$method_getMIMEType_5 = (class$com$sas$services$publish$ViewerEntryInterface != null ? class$com$sas$services$publish$ViewerEntryInterface
					: (class$com$sas$services$publish$ViewerEntryInterface = class$("com.ralnoro.services.publish.ViewerEntryInterface"))).getMethod("getMIMEType");
			$method_getName_6 = (class$com$sas$services$publish$ViewerEntryInterface != null ? class$com$sas$services$publish$ViewerEntryInterface
					: (class$com$sas$services$publish$ViewerEntryInterface = class$("com.ralnoro.services.publish.ViewerEntryInterface"))).getMethod("getName");
			$method_getNameValuePairs_7 = (class$com$sas$services$publish$EntryInterface != null ? class$com$sas$services$publish$EntryInterface
					: (class$com$sas$services$publish$EntryInterface = class$("com.ralnoro.services.publish.EntryInterface"))).getMethod("getNameValuePairs");
			$method_getReader_8 = (class$com$sas$services$publish$ViewerEntryInterface != null ? class$com$sas$services$publish$ViewerEntryInterface
					: (class$com$sas$services$publish$ViewerEntryInterface = class$("com.ralnoro.services.publish.ViewerEntryInterface"))).getMethod("getReader");
			$method_getReader_9 = (class$com$sas$io$ReaderProviderInterface != null ? class$com$sas$io$ReaderProviderInterface : (class$com$sas$io$ReaderProviderInterface = class$("com.ralnoro.io.ReaderProviderInterface"))).getMethod("getReader", class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = class$("java.lang.Object")));
			$method_getRemoteInputStream_10 = (class$com$sas$io$InputStreamProviderInterface != null ? class$com$sas$io$InputStreamProviderInterface
					: (class$com$sas$io$InputStreamProviderInterface = class$("com.ralnoro.io.InputStreamProviderInterface"))).getMethod("getRemoteInputStream", class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = class$("java.lang.Object")));
			$method_getRemoteReader_11 = (class$com$sas$io$ReaderProviderInterface != null ? class$com$sas$io$ReaderProviderInterface : (class$com$sas$io$ReaderProviderInterface = class$("com.ralnoro.io.ReaderProviderInterface"))).getMethod("getRemoteReader", class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = class$("java.lang.Object")));
			$method_getURL_12 = (class$com$sas$services$publish$EntryInterface != null ? class$com$sas$services$publish$EntryInterface : (class$com$sas$services$publish$EntryInterface = class$("com.ralnoro.services.publish.EntryInterface"))).getMethod("getURL");
			$method_getViewerType_13 = (class$com$sas$services$publish$ViewerEntryInterface != null ? class$com$sas$services$publish$ViewerEntryInterface
					: (class$com$sas$services$publish$ViewerEntryInterface = class$("com.ralnoro.services.publish.ViewerEntryInterface"))).getMethod("getViewerType");
			$method_hasInputStream_14 = (class$com$sas$io$InputStreamProviderInterface != null ? class$com$sas$io$InputStreamProviderInterface : (class$com$sas$io$InputStreamProviderInterface = class$("com.ralnoro.io.InputStreamProviderInterface"))).getMethod("hasInputStream");
			$method_hasReader_15 = (class$com$sas$io$ReaderProviderInterface != null ? class$com$sas$io$ReaderProviderInterface : (class$com$sas$io$ReaderProviderInterface = class$("com.ralnoro.io.ReaderProviderInterface"))).getMethod("hasReader");
			$method_isReadOnly_16 = (class$com$sas$services$publish$EntryInterface != null ? class$com$sas$services$publish$EntryInterface : (class$com$sas$services$publish$EntryInterface = class$("com.ralnoro.services.publish.EntryInterface"))).getMethod("isReadOnly");
			// EntityKeyInterface appears twice: once as the class searched and once as the
			// parameter type of sameEntity.
			$method_sameEntity_17 = (class$com$sas$entities$EntityKeyInterface != null ? class$com$sas$entities$EntityKeyInterface : (class$com$sas$entities$EntityKeyInterface = class$("com.ralnoro.entities.EntityKeyInterface"))).getMethod("sameEntity", class$com$sas$entities$EntityKeyInterface != null ? class$com$sas$entities$EntityKeyInterface : (class$com$sas$entities$EntityKeyInterface = class$("com.ralnoro.entities.EntityKeyInterface")));
			$method_setDescription_18 = (class$com$sas$services$publish$EntryInterface != null ? class$com$sas$services$publish$EntryInterface : (class$com$sas$services$publish$EntryInterface = class$("com.ralnoro.services.publish.EntryInterface"))).getMethod("setDescription", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
			$method_setEncoding_19 = (class$com$sas$services$publish$ViewerEntryInterface != null ? class$com$sas$services$publish$ViewerEntryInterface
					: (class$com$sas$services$publish$ViewerEntryInterface = class$("com.ralnoro.services.publish.ViewerEntryInterface"))).getMethod("setEncoding", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
			$method_setEntityKey_20 = (class$com$sas$entities$EntityKeyInterface != null ? class$com$sas$entities$EntityKeyInterface : (class$com$sas$entities$EntityKeyInterface = class$("com.ralnoro.entities.EntityKeyInterface"))).getMethod("setEntityKey", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
			$method_setMIMEType_21 = (class$com$sas$services$publish$ViewerEntryInterface != null ? class$com$sas$services$publish$ViewerEntryInterface
					: (class$com$sas$services$publish$ViewerEntryInterface = class$("com.ralnoro.services.publish.ViewerEntryInterface"))).getMethod("setMIMEType", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
			// AttributeMapInterface is the parameter type here, so the lookup matches
			// setNameValuePairs taking a map rather than a String.
			$method_setNameValuePairs_22 = (class$com$sas$services$publish$EntryInterface != null ? class$com$sas$services$publish$EntryInterface : (class$com$sas$services$publish$EntryInterface = class$("com.ralnoro.services.publish.EntryInterface"))).getMethod("setNameValuePairs", class$com$sas$services$util$AttributeMapInterface != null ? class$com$sas$services$util$AttributeMapInterface : (class$com$sas$services$util$AttributeMapInterface = class$("com.ralnoro.services.util.AttributeMapInterface")));
		} catch (NoSuchMethodException e) {
			// A missing method becomes NoSuchMethodError when the class loads, so a stub that does
			// not match its interfaces fails before any remote call can be made.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}
}
