/*
 * Client-side RMI stub that forwards the text file entry and entry operations to a remote object
 * through the RemoteRef it is built with. A static initializer looks up the reflective Method for
 * each of the seventeen remote operations once per class load. It loads the declaring interfaces
 * by name and caches them in static Class fields. Each public method packs its arguments into an
 * Object array, or passes null when there are none, then calls ref.invoke with the matching Method
 * and operation number and casts or unboxes the reply. Runtime and declared checked exceptions
 * pass through unchanged, and any other checked exception is wrapped in an UnexpectedException.
 */
package com.ralnoro.services.publish.requester;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.io.RemoteReaderInterface;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.publish.TextFileEntryInterface;
import com.ralnoro.services.util.AttributeMapInterface;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * This class is the client side stub for protocols that require remote access
 * to the Reader of a TextFileEntry.
 *
 * @see com.ralnoro.services.publish.requester.RequesterTextFileEntry
 *
 */
public final class RequesterTextFileEntry_Stub
    extends RemoteStub
    implements TextFileEntryInterface, EntryInterface, Remote {

    /**
     * RemoteStub is serializable, so this value must match on both ends when the stub is sent over
     * the wire, or deserialization fails with InvalidClassException.
     */
    private static final long serialVersionUID = 2L;

	/**
	 * These Method handles are static, so the reflective lookup runs once per class load rather
	 * than on every call; the numeric suffix only orders them and carries no other meaning.
	 */
	private static Method $method_getDescription_0;
	private static Method $method_getEntityKey_1;
	private static Method $method_getMIMEType_2;
	private static Method $method_getName_3;
	private static Method $method_getNameValuePairs_4;
	private static Method $method_getReader_5;
	/**
	 * There are two getReader overloads: _5 is the no-argument method from TextFileEntryInterface
	 * and _6 takes an Object and is looked up on ReaderProviderInterface, so mixing them up would
	 * send a call to the wrong remote method.
	 */
	private static Method $method_getReader_6;
	private static Method $method_getRemoteReader_7;
	private static Method $method_getURL_8;
	private static Method $method_hasReader_9;
	private static Method $method_isReadOnly_10;
	private static Method $method_sameEntity_11;
	private static Method $method_setDescription_12;
	private static Method $method_setEncoding_13;
	private static Method $method_setEntityKey_14;
	private static Method $method_setMIMEType_15;
	private static Method $method_setNameValuePairs_16;
	/**
	 * Cache of the Class objects the lookups need; in the shown code they are set only inside the
	 * static initializer, on first use.
	 */
	static Class entryInterfaceClass;
	static Class entityKeyInterfaceClass;
	static Class textFileEntryInterfaceClass;
	static Class readerProviderInterfaceClass;
	static Class objectClass;
	static Class stringClass;
	static Class attributeMapInterfaceClass;

	static {
		// Each ternary loads its interface only while the cached field is still null and reuses it
		// afterwards, so every interface is loaded at most once during initialization.
		try {
			$method_getDescription_0 =
				(entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("getDescription", new Class[] {
			
 });

			$method_getEntityKey_1 =
				(entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface"))).getMethod("getEntityKey", new Class[] {
			
 });

			$method_getMIMEType_2 =
				(textFileEntryInterfaceClass != null ? textFileEntryInterfaceClass : (textFileEntryInterfaceClass = loadClass("com.ralnoro.services.publish.TextFileEntryInterface"))).getMethod("getMIMEType", new Class[] {
			
 });

			$method_getName_3 =
				(textFileEntryInterfaceClass != null ? textFileEntryInterfaceClass : (textFileEntryInterfaceClass = loadClass("com.ralnoro.services.publish.TextFileEntryInterface"))).getMethod("getName", new Class[] {
			
 });

			$method_getNameValuePairs_4 =
				(entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("getNameValuePairs", new Class[] {
			
 });

			$method_getReader_5 =
				(textFileEntryInterfaceClass != null ? textFileEntryInterfaceClass : (textFileEntryInterfaceClass = loadClass("com.ralnoro.services.publish.TextFileEntryInterface"))).getMethod("getReader", new Class[] {
			
 });

			// getMethod needs the exact declared parameter types, so the one-argument lookups pass
			// Object.class and the setters pass String.class.
			$method_getReader_6 =
				(readerProviderInterfaceClass != null ? readerProviderInterfaceClass : (readerProviderInterfaceClass = loadClass("com.ralnoro.io.ReaderProviderInterface"))).getMethod("getReader", new Class[] {
			(objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object"))),
});

			$method_getRemoteReader_7 =
				(readerProviderInterfaceClass != null ? readerProviderInterfaceClass : (readerProviderInterfaceClass = loadClass("com.ralnoro.io.ReaderProviderInterface"))).getMethod("getRemoteReader", new Class[] {
			(objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object"))),
});

			$method_getURL_8 =
				(entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("getURL", new Class[] {
			
 });

			$method_hasReader_9 =
				(readerProviderInterfaceClass != null ? readerProviderInterfaceClass : (readerProviderInterfaceClass = loadClass("com.ralnoro.io.ReaderProviderInterface"))).getMethod("hasReader", new Class[] {
			
 });

			$method_isReadOnly_10 =
				(entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("isReadOnly", new Class[] {
			
 });

			// The parameter type is the same EntityKeyInterface class that declares sameEntity, so
			// the cached field serves both as the declaring type and as the argument type.
			$method_sameEntity_11 =
				(entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface"))).getMethod("sameEntity", new Class[] {
			(entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface"))),
});

			$method_setDescription_12 =
				(entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("setDescription", new Class[] {
			(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))),
});

			$method_setEncoding_13 =
				(textFileEntryInterfaceClass != null ? textFileEntryInterfaceClass : (textFileEntryInterfaceClass = loadClass("com.ralnoro.services.publish.TextFileEntryInterface"))).getMethod("setEncoding", new Class[] {
			(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))),
});

			$method_setEntityKey_14 =
				(entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface"))).getMethod("setEntityKey", new Class[] {
			(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))),
});

			$method_setMIMEType_15 =
				(textFileEntryInterfaceClass != null ? textFileEntryInterfaceClass : (textFileEntryInterfaceClass = loadClass("com.ralnoro.services.publish.TextFileEntryInterface"))).getMethod("setMIMEType", new Class[] {
			(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))),
});

			$method_setNameValuePairs_16 =
				(entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("setNameValuePairs", new Class[] {
			(attributeMapInterfaceClass != null ? attributeMapInterfaceClass : (attributeMapInterfaceClass = loadClass("com.ralnoro.services.util.AttributeMapInterface"))),
});

		} catch (NoSuchMethodException $e) {
			// If any interface lacks one of these methods, class initialization stops with this
			// error, and later attempts to use the class fail with NoClassDefFoundError, so the
			// stub is unusable until the interfaces match.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/**
	 * The RemoteRef must already point at the exported server object, since every method below
	 * calls it without any null check.
	 */
	public RequesterTextFileEntry_Stub(RemoteRef $ref) {
		// RemoteObject keeps the reference in its protected ref field, which every method below
		// reads.
		super($ref);
	}

	/**
	 * Turns the checked ClassNotFoundException into an Error so it can be thrown from the
	 * initializer's field expressions; the static block catches only NoSuchMethodException, so
	 * this Error passes through it.
	 */
	static Class loadClass(String pClassName) {
		try {
			return Class.forName(pClassName);
		} catch (ClassNotFoundException pCnfE) {
			throw new NoClassDefFoundError(pCnfE.getMessage());
		}
	}

	public String getDescription()
		throws IllegalStateException, RemoteException {

		try {
			// The long argument is the operation number RemoteRef.invoke sends along with the
			// call; it must stay paired with this Method, or the server side will not match the
			// request to the right method.
			return (String)ref.invoke(this, $method_getDescription_0, null, 6422245352532609268L);

		} catch (RuntimeException $e) {
			throw $e;
		} catch (RemoteException $e) {
			throw $e;
		} catch (Exception $e) {
			// RuntimeException is caught first so that unchecked failures are not wrapped here.
			// UnexpectedException extends RemoteException, so the caller still sees the wrapped
			// failure as a remote one.
			throw new UnexpectedException("undeclared checked exception", $e);
		}
	}

	public String getEntityKey()
		throws RemoteException {

		try {
			return (String)ref.invoke(this, $method_getEntityKey_1, null, -4451258846044427579L);

		} catch (RuntimeException $e) {
			throw $e;
		} catch (RemoteException $e) {
			throw $e;
		} catch (Exception $e) {
			throw new UnexpectedException("undeclared checked exception", $e);
		}
	}

	public String getMIMEType()
		throws TransportException, IllegalStateException, RemoteException {

		try {
			return (String)ref.invoke(this, $method_getMIMEType_2, null, -2445925738729408728L);

		} catch (RuntimeException $e) {
			throw $e;
		} catch (RemoteException $e) {
			throw $e;
		} catch (TransportException $e) {
			throw $e;
		} catch (Exception $e) {
			throw new UnexpectedException("undeclared checked exception", $e);
		}
	}

	public String getName()
		throws TransportException, IllegalStateException, RemoteException {

		try {
			return (String)ref.invoke(this, $method_getName_3, null, 6317137956467216454L);

		} catch (RuntimeException $e) {
			throw $e;
		} catch (RemoteException $e) {
			throw $e;
		} catch (TransportException $e) {
			throw $e;
		} catch (Exception $e) {
			throw new UnexpectedException("undeclared checked exception", $e);
		}
	}

	public AttributeMapInterface getNameValuePairs()
		throws TransportException, IllegalStateException, RemoteException {

		try {
			return (AttributeMapInterface)ref.invoke(this, $method_getNameValuePairs_4, null, -7383153850686064002L);

		} catch (RuntimeException $e) {
			throw $e;
		} catch (RemoteException $e) {
			throw $e;
		} catch (TransportException $e) {
			throw $e;
		} catch (Exception $e) {
			throw new UnexpectedException("undeclared checked exception", $e);
		}
	}

	public Reader getReader()
		throws IOException, IllegalStateException, RemoteException {

		try {
			// With no arguments, null is passed instead of an empty array, and the reply is cast
			// to Reader.
			return (Reader)ref.invoke(this, $method_getReader_5, null, 9016322785418957894L);

		} catch (RuntimeException $e) {
			throw $e;
		} catch (IOException $e) {
			throw $e;
		} catch (Exception $e) {
			throw new UnexpectedException("undeclared checked exception", $e);
		}
	}

	public Reader getReader(Object pPrivateObject)
		throws UnmarshalException, IOException, RemoteException {

		try {
			// The single argument goes in slot 0 of a new array; a null argument is sent as a null
			// element, which keeps the call the same shape.
			Object[] $params = new Object[1];
			$params[0] = pPrivateObject;
			return (Reader)ref.invoke(this, $method_getReader_6, $params, 418379660721104733L);

		} catch (RuntimeException $e) {
			throw $e;
		} catch (IOException $e) {
			throw $e;
		} catch (Exception $e) {
			throw new UnexpectedException("undeclared checked exception", $e);
		}
	}

	public RemoteReaderInterface getRemoteReader(Object pPrivateObject)
		throws IOException, RemoteException {

		try {
			Object[] $params = new Object[1];
			$params[0] = pPrivateObject;
			// Same argument handling as getReader(Object), but the reply is cast to
			// RemoteReaderInterface. A reply of another type raises ClassCastException, which the
			// RuntimeException clause rethrows unwrapped.
			return (RemoteReaderInterface)ref.invoke(this, $method_getRemoteReader_7, $params, -6836483748060814711L);

		} catch (RuntimeException $e) {
			throw $e;
		} catch (IOException $e) {
			throw $e;
		} catch (Exception $e) {
			throw new UnexpectedException("undeclared checked exception", $e);
		}
	}

	public String getURL()
		throws TransportException, IllegalStateException, RemoteException {

		try {
			return (String)ref.invoke(this, $method_getURL_8, null, -1842225981409839707L);

		} catch (RuntimeException $e) {
			throw $e;
		} catch (RemoteException $e) {
			throw $e;
		} catch (TransportException $e) {
			throw $e;
		} catch (Exception $e) {
			throw new UnexpectedException("undeclared checked exception", $e);
		}
	}

	public Object hasReader()
		throws UnmarshalException, RemoteException {

		try {
			// The reply is returned as whatever Object the server sent, without narrowing it to a
			// more specific type.
			return (Object)ref.invoke(this, $method_hasReader_9, null, 6931516641901141889L);

		} catch (RuntimeException $e) {
			throw $e;
		} catch (RemoteException $e) {
			throw $e;
		} catch (Exception $e) {
			throw new UnexpectedException("undeclared checked exception", $e);
		}
	}

	public boolean isReadOnly()
		throws IllegalStateException, RemoteException {

		try {
			// The remote boolean comes back boxed as a Boolean and is unboxed here before being
			// returned.
			return ((Boolean)ref.invoke(this, $method_isReadOnly_10, null, 5137299548233823251L)).booleanValue();

		} catch (RuntimeException $e) {
			throw $e;
		} catch (RemoteException $e) {
			throw $e;
		} catch (Exception $e) {
			throw new UnexpectedException("undeclared checked exception", $e);
		}
	}

	public boolean sameEntity(EntityKeyInterface pKey)
		throws RemoteException {

		try {
			Object[] $params = new Object[1];
			$params[0] = pKey;
			// The key is sent to the server, so the comparison runs against the remote entry's
			// state rather than any local copy.
			return ((Boolean)ref.invoke(this, $method_sameEntity_11, $params, 6217177659109533481L)).booleanValue();

		} catch (RuntimeException $e) {
			throw $e;
		} catch (RemoteException $e) {
			throw $e;
		} catch (Exception $e) {
			throw new UnexpectedException("undeclared checked exception", $e);
		}
	}

	public void setDescription(String pDescription)
		throws IllegalStateException, RemoteException {

		try {
			Object[] $params = new Object[1];
			$params[0] = pDescription;
			// Void operations ignore the result of invoke; the caller learns of a failure only
			// through the exceptions below.
			ref.invoke(this, $method_setDescription_12, $params, 1187524813690193809L);

		} catch (RuntimeException $e) {
			throw $e;
		} catch (RemoteException $e) {
			throw $e;
		} catch (Exception $e) {
			throw new UnexpectedException("undeclared checked exception", $e);
		}
	}

	public void setEncoding(String pEncoding)
		throws IllegalStateException, RemoteException {

		try {
			Object[] $params = new Object[1];
			$params[0] = pEncoding;
			ref.invoke(this, $method_setEncoding_13, $params, -2130948838843344059L);

		} catch (RuntimeException $e) {
			throw $e;
		} catch (RemoteException $e) {
			throw $e;
		} catch (Exception $e) {
			throw new UnexpectedException("undeclared checked exception", $e);
		}
	}

	public void setEntityKey(String pEntityKey)
		throws IllegalStateException, RemoteException {

		try {
			Object[] $params = new Object[1];
			$params[0] = pEntityKey;
			ref.invoke(this, $method_setEntityKey_14, $params, -926918065693531468L);

		} catch (RuntimeException $e) {
			throw $e;
		} catch (RemoteException $e) {
			throw $e;
		} catch (Exception $e) {
			throw new UnexpectedException("undeclared checked exception", $e);
		}
	}

	public void setMIMEType(String pMIMEType)
		throws IllegalStateException, RemoteException {

		try {
			Object[] $params = new Object[1];
			$params[0] = pMIMEType;
			ref.invoke(this, $method_setMIMEType_15, $params, 7291987573684395735L);

		} catch (RuntimeException $e) {
			throw $e;
		} catch (RemoteException $e) {
			throw $e;
		} catch (Exception $e) {
			throw new UnexpectedException("undeclared checked exception", $e);
		}
	}

	public void setNameValuePairs(AttributeMapInterface pNameValuePairs)
		throws IllegalStateException, RemoteException {

		try {
			Object[] $params = new Object[1];
			$params[0] = pNameValuePairs;
			// The whole attribute map is sent as the single argument, so it must be something RMI
			// can marshal, either serializable or exported as a remote object.
			ref.invoke(this, $method_setNameValuePairs_16, $params, 3187547770986006757L);

		} catch (RuntimeException $e) {
			throw $e;
		} catch (RemoteException $e) {
			throw $e;
		} catch (Exception $e) {
			throw new UnexpectedException("undeclared checked exception", $e);
		}
	}

}
