/*
 * Client-side proxy for a remote HTML publishing entry: each interface method forwards its call to
 * the remote object through the inherited RemoteRef, passing a cached reflective Method, the
 * arguments packed into an Object array (or null when there are none) and a long method hash.
 * Results come back as Object and are cast to the declared return type, with boolean results
 * unboxed from Boolean. All Method objects are resolved once in the static initializer, so every
 * call depends on class initialization having succeeded. RuntimeException and RemoteException pass
 * through unchanged, TransportException also passes through where a method declares it, and any
 * other checked exception is wrapped in UnexpectedException.
 */
package com.ralnoro.services.publish.requester;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.publish.HTMLEntryInterface;
import com.ralnoro.services.publish.HTMLFileInterface;
import com.ralnoro.services.util.AttributeMapInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class RequesterHTMLEntry_Stub extends RemoteStub implements HTMLEntryInterface, EntryInterface, Remote {
	/**
	 * Fixed serial version so that both ends of a connection that serialize and deserialize this
	 * stub agree on its stream identity.
	 */
	private static final long serialVersionUID = 2L;
	
	/**
	 * One cached Method per remote operation, written only by the static initializer and read by
	 * every call; the numeric suffix keeps the two getFile overloads apart.
	 */
	private static Method $method_addCompanionFile_0;
	private static Method $method_getCompanionFiles_1;
	private static Method $method_getDescription_2;
	private static Method $method_getEntityKey_3;
	private static Method $method_getFile_4;
	private static Method $method_getFile_5;
	private static Method $method_getNameValuePairs_6;
	private static Method $method_getURL_7;
	private static Method $method_isReadOnly_8;
	private static Method $method_sameEntity_9;
	private static Method $method_setCompanionFiles_10;
	private static Method $method_setDescription_11;
	private static Method $method_setEntityKey_12;
	private static Method $method_setFile_13;
	private static Method $method_setNameValuePairs_14;
	/**
	 * Class caches filled lazily by the first initializer expression that needs them, so each
	 * class name goes through classForName at most once during initialization.
	 */
	static Class htmlEntryInterfaceClass;
	static Class htmlFileInterfaceClass;
	static Class entryInterfaceClass;
	static Class entityKeyInterfaceClass;
	static Class stringClass;
	static Class htmlFileInterfaceArrayClass;
	static Class attributeMapInterfaceClass;

	static { 
		// Each line loads (or reuses) the interface Class, then asks getMethod for the exact
		// parameter list; if a name or parameter type does not match a public method of that
		// interface, NoSuchMethodException ends initialization.
		try {
			$method_addCompanionFile_0 = (htmlEntryInterfaceClass!=null?htmlEntryInterfaceClass:(htmlEntryInterfaceClass = classForName("com.ralnoro.services.publish.HTMLEntryInterface"))).getMethod("addCompanionFile", new Class[] {(htmlFileInterfaceClass!=null?htmlFileInterfaceClass:(htmlFileInterfaceClass = classForName("com.ralnoro.services.publish.HTMLFileInterface")))});
			$method_getCompanionFiles_1 = (htmlEntryInterfaceClass!=null?htmlEntryInterfaceClass:(htmlEntryInterfaceClass = classForName("com.ralnoro.services.publish.HTMLEntryInterface"))).getMethod("getCompanionFiles", new Class[] {});
			$method_getDescription_2 = (entryInterfaceClass!=null?entryInterfaceClass:(entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("getDescription", new Class[] {});
			$method_getEntityKey_3 = (entityKeyInterfaceClass!=null?entityKeyInterfaceClass:(entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface"))).getMethod("getEntityKey", new Class[] {});
			$method_getFile_4 = (htmlEntryInterfaceClass!=null?htmlEntryInterfaceClass:(htmlEntryInterfaceClass = classForName("com.ralnoro.services.publish.HTMLEntryInterface"))).getMethod("getFile", new Class[] {});
			// Same name as getFile_4 but with a String parameter, so getMethod returns a different
			// Method for this overload.
			$method_getFile_5 = (htmlEntryInterfaceClass!=null?htmlEntryInterfaceClass:(htmlEntryInterfaceClass = classForName("com.ralnoro.services.publish.HTMLEntryInterface"))).getMethod("getFile", new Class[] {(stringClass!=null?stringClass:(stringClass = classForName("java.lang.String")))});
			$method_getNameValuePairs_6 = (entryInterfaceClass!=null?entryInterfaceClass:(entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("getNameValuePairs", new Class[] {});
			$method_getURL_7 = (entryInterfaceClass!=null?entryInterfaceClass:(entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("getURL", new Class[] {});
			$method_isReadOnly_8 = (entryInterfaceClass!=null?entryInterfaceClass:(entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("isReadOnly", new Class[] {});
			$method_sameEntity_9 = (entityKeyInterfaceClass!=null?entityKeyInterfaceClass:(entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface"))).getMethod("sameEntity", new Class[] {(entityKeyInterfaceClass!=null?entityKeyInterfaceClass:(entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface")))});
			// Array types are loaded through Class.forName using the JVM binary name form
			// "[L...;", which is why this parameter type is written that way.
			$method_setCompanionFiles_10 = (htmlEntryInterfaceClass!=null?htmlEntryInterfaceClass:(htmlEntryInterfaceClass = classForName("com.ralnoro.services.publish.HTMLEntryInterface"))).getMethod("setCompanionFiles", new Class[] {(htmlFileInterfaceArrayClass!=null?htmlFileInterfaceArrayClass:(htmlFileInterfaceArrayClass = classForName("[Lcom.ralnoro.services.publish.HTMLFileInterface;")))});
			$method_setDescription_11 = (entryInterfaceClass!=null?entryInterfaceClass:(entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("setDescription", new Class[] {(stringClass!=null?stringClass:(stringClass = classForName("java.lang.String")))});
			$method_setEntityKey_12 = (entityKeyInterfaceClass!=null?entityKeyInterfaceClass:(entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface"))).getMethod("setEntityKey", new Class[] {(stringClass!=null?stringClass:(stringClass = classForName("java.lang.String")))});
			$method_setFile_13 = (htmlEntryInterfaceClass!=null?htmlEntryInterfaceClass:(htmlEntryInterfaceClass = classForName("com.ralnoro.services.publish.HTMLEntryInterface"))).getMethod("setFile", new Class[] {(htmlFileInterfaceClass!=null?htmlFileInterfaceClass:(htmlFileInterfaceClass = classForName("com.ralnoro.services.publish.HTMLFileInterface")))});
			$method_setNameValuePairs_14 = (entryInterfaceClass!=null?entryInterfaceClass:(entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("setNameValuePairs", new Class[] {(attributeMapInterfaceClass!=null?attributeMapInterfaceClass:(attributeMapInterfaceClass = classForName("com.ralnoro.services.util.AttributeMapInterface")))});
		} catch (NoSuchMethodException e) {
			// Turning the failure into an Error aborts class initialization, so the stub class
			// cannot be used at all rather than failing later on a null Method.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}
	
	/**
	 * The RemoteStub superclass keeps this reference in its protected ref field, which every
	 * method below uses to reach the remote object.
	 */
	public RequesterHTMLEntry_Stub(RemoteRef ref) {
		super(ref);
	}
	
	public void addCompanionFile(HTMLFileInterface paramHTMLFileInterface) throws IllegalArgumentException, IllegalStateException, RemoteException {
		try {
			// The last argument is the method hash that RMI uses to identify the operation on the
			// server side; it must match the hash the server computes for this exact signature.
			// The return value is ignored because the method is void.
			this.ref.invoke(this, $method_addCompanionFile_0, new Object[] {paramHTMLFileInterface}, -1539273815022388660L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	/**
	 * Converts the checked ClassNotFoundException into NoClassDefFoundError, so it can be used
	 * inside the static initializer expressions, where only NoSuchMethodException is caught.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		} 
	}
	
	public HTMLFileInterface[] getCompanionFiles() throws TransportException, IllegalStateException, RemoteException {
		try {
			// Passing null instead of an empty array signals a call with no arguments; a null
			// result survives the cast below as null.
			Object object = this.ref.invoke(this, $method_getCompanionFiles_1, null, -4437199925478123444L);
			return (HTMLFileInterface[])object;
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
	
	public String getDescription() throws IllegalStateException, RemoteException {
		try {
			Object object = this.ref.invoke(this, $method_getDescription_2, null, 6422245352532609268L);
			return (String)object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	public String getEntityKey() throws RemoteException {
		try {
			Object object = this.ref.invoke(this, $method_getEntityKey_3, null, -4451258846044427579L);
			return (String)object;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	public HTMLFileInterface getFile() throws TransportException, IllegalStateException, RemoteException {
		try {
			Object object = this.ref.invoke(this, $method_getFile_4, null, -8702009819833250586L);
			return (HTMLFileInterface)object;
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
	
	public HTMLFileInterface getFile(String paramString) throws TransportException, IllegalStateException, RemoteException {
		try {
			// The String argument is sent as-is, so a null name reaches the remote implementation
			// unchanged.
			Object object = this.ref.invoke(this, $method_getFile_5, new Object[] {paramString}, 6439121792821181621L);
			return (HTMLFileInterface)object;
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
	
	public AttributeMapInterface getNameValuePairs() throws TransportException, IllegalStateException, RemoteException {
		try {
			Object object = this.ref.invoke(this, $method_getNameValuePairs_6, null, -7383153850686064002L);
			return (AttributeMapInterface)object;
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
	
	public String getURL() throws TransportException, IllegalStateException, RemoteException {
		try {
			Object object = this.ref.invoke(this, $method_getURL_7, null, -1842225981409839707L);
			return (String)object;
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
	
	public boolean isReadOnly() throws IllegalStateException, RemoteException {
		try {
			Object object = this.ref.invoke(this, $method_isReadOnly_8, null, 5137299548233823251L);
			// The remote primitive boolean arrives boxed as a Boolean and is unboxed here.
			return ((Boolean)object).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	public boolean sameEntity(EntityKeyInterface paramEntityKeyInterface) throws RemoteException {
		try {
			// Under RMI semantics, an exported remote key object travels as its stub, while any
			// other serializable key is sent as a copy.
			Object object = this.ref.invoke(this, $method_sameEntity_9, new Object[] {paramEntityKeyInterface}, 6217177659109533481L);
			return ((Boolean)object).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	public void setCompanionFiles(HTMLFileInterface[] paramArrayOfHTMLFileInterface) throws IllegalArgumentException, IllegalStateException, RemoteException {
		try {
			// The whole array is marshalled as a single argument, so changes the caller makes to
			// it afterwards do not reach the remote side.
			this.ref.invoke(this, $method_setCompanionFiles_10, new Object[] {paramArrayOfHTMLFileInterface}, 3622039956707505264L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	public void setDescription(String paramString) throws IllegalStateException, RemoteException {
		try {
			this.ref.invoke(this, $method_setDescription_11, new Object[] {paramString}, 1187524813690193809L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	public void setEntityKey(String paramString) throws IllegalStateException, RemoteException {
		try {
			this.ref.invoke(this, $method_setEntityKey_12, new Object[] {paramString}, -926918065693531468L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	public void setFile(HTMLFileInterface paramHTMLFileInterface) throws IllegalArgumentException, IllegalStateException, RemoteException {
		try {
			this.ref.invoke(this, $method_setFile_13, new Object[] {paramHTMLFileInterface}, -4526985508420517984L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	public void setNameValuePairs(AttributeMapInterface paramAttributeMapInterface) throws IllegalStateException, RemoteException {
		try {
			this.ref.invoke(this, $method_setNameValuePairs_14, new Object[] {paramAttributeMapInterface}, 3187547770986006757L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		} 
	}

}
