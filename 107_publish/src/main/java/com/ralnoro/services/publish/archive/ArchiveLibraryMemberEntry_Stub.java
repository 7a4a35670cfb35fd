/*
 * Forwards every call on a library member entry to a remote object through the RemoteRef held by
 * RemoteStub. Each call passes a reflected Method, the arguments and a method hash. The static
 * initializer looks up the Method objects for the twelve remote operations once, from
 * EntryInterface, EntityKeyInterface and LibraryMemberEntryInterface. Results come back as Object
 * and are cast or unboxed to the declared return type. Runtime exceptions, RemoteException and any
 * declared TransportException pass through unchanged, and any other checked exception is wrapped
 * in UnexpectedException.
 */
package com.ralnoro.services.publish.archive;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.publish.LibraryMemberEntryInterface;
import com.ralnoro.services.util.AttributeMapInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class ArchiveLibraryMemberEntry_Stub
    extends RemoteStub
    implements LibraryMemberEntryInterface, EntryInterface, Remote
{
    /**
     * Fixed serial version, so serialized stubs keep the same identifier whenever this class is
     * rebuilt.
     */
    private static final long serialVersionUID = 2;
    /**
     * One reflected Method per remote operation; the numeric suffix only keeps the field names
     * unique.
     */
    private static Method $method_getDescription_0;
    private static Method $method_getEntityKey_1;
    private static Method $method_getLibraryMemberType_2;
    private static Method $method_getLibraryName_3;
    private static Method $method_getMemberName_4;
    private static Method $method_getNameValuePairs_5;
    private static Method $method_getURL_6;
    private static Method $method_isReadOnly_7;
    private static Method $method_sameEntity_8;
    private static Method $method_setDescription_9;
    private static Method $method_setEntityKey_10;
    private static Method $method_setNameValuePairs_11;

    static {
	// Looks up each method by name and exact parameter types. A missing method becomes
	// NoSuchMethodError, so the class fails when it is initialized rather than on the first call.
	try {
	    $method_getDescription_0 = EntryInterface.class.getMethod("getDescription", new Class[] {});
	    $method_getEntityKey_1 = EntityKeyInterface.class.getMethod("getEntityKey", new Class[] {});
	    $method_getLibraryMemberType_2 = LibraryMemberEntryInterface.class.getMethod("getLibraryMemberType", new Class[] {});
	    $method_getLibraryName_3 = LibraryMemberEntryInterface.class.getMethod("getLibraryName", new Class[] {});
	    $method_getMemberName_4 = LibraryMemberEntryInterface.class.getMethod("getMemberName", new Class[] {});
	    $method_getNameValuePairs_5 = EntryInterface.class.getMethod("getNameValuePairs", new Class[] {});
	    $method_getURL_6 = EntryInterface.class.getMethod("getURL", new Class[] {});
	    $method_isReadOnly_7 = EntryInterface.class.getMethod("isReadOnly", new Class[] {});
	    // sameEntity is the only lookup with a parameter of interface type, so the parameter list
	    // must name EntityKeyInterface exactly.
	    $method_sameEntity_8 = EntityKeyInterface.class.getMethod("sameEntity", new Class[] { EntityKeyInterface.class });
	    $method_setDescription_9 = EntryInterface.class.getMethod("setDescription", new Class[] { String.class });
	    $method_setEntityKey_10 = EntityKeyInterface.class.getMethod("setEntityKey", new Class[] { String.class });
	    $method_setNameValuePairs_11 = EntryInterface.class.getMethod("setNameValuePairs", new Class[] { AttributeMapInterface.class });
	} catch (NoSuchMethodException e) {
	    throw new NoSuchMethodError("stub class initialization failed");
	}
    }

    // constructors
    public ArchiveLibraryMemberEntry_Stub(RemoteRef ref) {
	// Every method later sends its call through this RemoteRef, via the inherited ref field.
	super(ref);
    }

    // methods from remote interfaces

    // implementation of getDescription()
    public String getDescription()
	throws IllegalStateException, RemoteException
    {
	try {
	    // The argument array is null because the method takes no parameters. The long is the
	    // method hash that RemoteRef.invoke uses to identify the operation, so it has to match
	    // this method's signature on the server side.
	    Object result = ref.invoke(this, $method_getDescription_0, null, 6422245352532609268L);
	    // The cast sits inside the try, so a result of the wrong type raises ClassCastException,
	    // which the RuntimeException clause rethrows unchanged.
	    return ((String) result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    // Wraps any checked exception the method does not declare, so callers only ever see
	    // declared types.
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getEntityKey()
    public String getEntityKey()
	throws RemoteException
    {
	try {
	    Object result = ref.invoke(this, $method_getEntityKey_1, null, -4451258846044427579L);
	    return ((String) result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getLibraryMemberType()
    public int getLibraryMemberType()
	throws IllegalStateException, RemoteException
    {
	try {
	    Object result = ref.invoke(this, $method_getLibraryMemberType_2, null, 5192847552640330849L);
	    // The primitive result comes back boxed, so a null result would fail here with
	    // NullPointerException during unboxing.
	    return ((Integer) result).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getLibraryName()
    public String getLibraryName()
	throws TransportException, IllegalStateException, RemoteException
    {
	try {
	    Object result = ref.invoke(this, $method_getLibraryName_3, null, -7249727394235152327L);
	    return ((String) result);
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

    // implementation of getMemberName()
    public String getMemberName()
	throws TransportException, IllegalStateException, RemoteException
    {
	try {
	    Object result = ref.invoke(this, $method_getMemberName_4, null, -7636355349740143622L);
	    return ((String) result);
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

    // implementation of getNameValuePairs()
    public AttributeMapInterface getNameValuePairs()
	throws TransportException, IllegalStateException, RemoteException
    {
	try {
	    Object result = ref.invoke(this, $method_getNameValuePairs_5, null, -7383153850686064002L);
	    return ((AttributeMapInterface) result);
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

    // implementation of getURL()
    public String getURL()
	throws TransportException, IllegalStateException, RemoteException
    {
	try {
	    Object result = ref.invoke(this, $method_getURL_6, null, -1842225981409839707L);
	    return ((String) result);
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

    // implementation of isReadOnly()
    public boolean isReadOnly()
	throws IllegalStateException, RemoteException
    {
	try {
	    Object result = ref.invoke(this, $method_isReadOnly_7, null, 5137299548233823251L);
	    // The boolean comes back as a Boolean and is unboxed here, the same way as the int result
	    // of getLibraryMemberType.
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of sameEntity(EntityKeyInterface)
    public boolean sameEntity(EntityKeyInterface eki)
	throws RemoteException
    {
	try {
	    // The single argument is wrapped in an Object array and marshalled to the server, so it
	    // must be serializable or a remote object for the call to succeed.
	    Object result = ref.invoke(this, $method_sameEntity_8, new Object[] { eki }, 6217177659109533481L);
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of setDescription(String)
    public void setDescription(String description)
	throws IllegalStateException, RemoteException
    {
	try {
	    // Void operation: the value returned by invoke is ignored, and only exceptions matter.
	    ref.invoke(this, $method_setDescription_9, new Object[] { description }, 1187524813690193809L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of setEntityKey(String)
    public void setEntityKey(String entityKey)
	throws IllegalStateException, RemoteException
    {
	try {
	    // The entity key string is sent as the only argument; the exception handling matches the
	    // other void operations.
	    ref.invoke(this, $method_setEntityKey_10, new Object[] { entityKey }, -926918065693531468L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of setNameValuePairs(AttributeMapInterface)
    public void setNameValuePairs(AttributeMapInterface nameValuePairs)
	throws IllegalStateException, RemoteException
    {
	try {
	    // The attribute map is marshalled to the server as the only argument, so it must be
	    // serializable or a remote object for the call to succeed.
	    ref.invoke(this, $method_setNameValuePairs_11, new Object[] { nameValuePairs }, 3187547770986006757L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
}
