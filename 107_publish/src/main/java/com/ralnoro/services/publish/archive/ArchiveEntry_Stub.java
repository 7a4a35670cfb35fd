/*
 * Gives a client an EntryInterface whose methods each run on a remote object reached through the
 * RemoteRef inherited from RemoteStub. A static initializer looks up one reflective Method per
 * remote method, once, when the class is loaded. Each method passes its Method, its arguments and
 * its own long constant to ref.invoke, then casts the result back to the declared type.
 * RuntimeException and RemoteException reach the caller unchanged, and so does TransportException
 * where it is declared; any other checked exception is wrapped in UnexpectedException.
 */
package com.ralnoro.services.publish.archive;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.util.AttributeMapInterface;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class ArchiveEntry_Stub
    extends RemoteStub
    implements EntryInterface, Remote
{
    /**
     * RemoteStub is serializable, so this stub can be sent to other JVMs; this value is its fixed
     * stream version.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Filled once by the static initializer and shared by every instance; each is handed to
     * ref.invoke to name the remote method being called.
     */
    private static java.lang.reflect.Method getDescriptionMethod;
    private static java.lang.reflect.Method getEntityKeyMethod;
    private static java.lang.reflect.Method getNameValuePairsMethod;
    private static java.lang.reflect.Method getURLMethod;
    private static java.lang.reflect.Method isReadOnlyMethod;
    private static java.lang.reflect.Method sameEntityMethod;
    private static java.lang.reflect.Method setDescriptionMethod;
    private static java.lang.reflect.Method setEntityKeyMethod;
    private static java.lang.reflect.Method setNameValuePairsMethod;
    
    /**
     * Class caches the static initializer fills on first use through the ternaries below, so each
     * name goes through Class.forName once.
     */
    static Class entryInterfaceClass;
    static Class entityKeyInterfaceClass;
    static Class stringClass;
    static Class attributeMapInterfaceClass;

    static {
	try {
	    // getEntityKey and sameEntity are looked up on EntityKeyInterface, and the other methods
	    // on EntryInterface.
	    getDescriptionMethod = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("getDescription", new Class[] {});
	    getEntityKeyMethod = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface"))).getMethod("getEntityKey", new Class[] {});
	    getNameValuePairsMethod = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("getNameValuePairs", new Class[] {});
	    getURLMethod = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("getURL", new Class[] {});
	    isReadOnlyMethod = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("isReadOnly", new Class[] {});
	    sameEntityMethod = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface"))).getMethod("sameEntity", new Class[] {
		(entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface")))
	    });
	    setDescriptionMethod = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("setDescription", new Class[] {
		(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")))
	    });
	    setEntityKeyMethod = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface"))).getMethod("setEntityKey", new Class[] {
		(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")))
	    });
	    setNameValuePairsMethod = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("setNameValuePairs", new Class[] {
		(attributeMapInterfaceClass != null ? attributeMapInterfaceClass : (attributeMapInterfaceClass = classForName("com.ralnoro.services.util.AttributeMapInterface")))
	    });
	} catch (NoSuchMethodException e) {
	    // A missing method becomes an Error, so the class fails to initialize and the stub cannot
	    // be used.
	    throw new NoSuchMethodError(
		"stub class initialization failed");
	}
    }
    
    /**
     * Every call on this stub goes through ref, so it must not be null.
     */
    public ArchiveEntry_Stub(RemoteRef ref) {
	super(ref);
    }
    
    /**
     * A static initializer cannot throw a checked exception, so ClassNotFoundException is turned
     * into the unchecked NoClassDefFoundError.
     */
    static Class classForName(String name) {
	try {
	    return Class.forName(name);
	}
	catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
    
    public String getDescription()
	throws IllegalStateException, RemoteException
    {
	try {
	    // A method with no parameters passes null as the argument array instead of an empty one.
	    Object result =
		ref.invoke(this, getDescriptionMethod, null,
			   6422245352532609268L);
	    return (String) result;
	} catch (RuntimeException e) {
	    // This catch must come before catch (Exception) so unchecked exceptions are not wrapped.
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    // UnexpectedException is itself a RemoteException, so callers still see only the declared
	    // exception types.
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public String getEntityKey()
	throws RemoteException
    {
	try {
	    Object result =
		ref.invoke(this, getEntityKeyMethod, null,
			   -4451258846044427579L);
	    return (String) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public AttributeMapInterface getNameValuePairs()
	throws TransportException, IllegalStateException, RemoteException
    {
	try {
	    Object result =
		ref.invoke(this, getNameValuePairsMethod, null,
			   -7383153850686064002L);
	    return (AttributeMapInterface) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (TransportException e) {
	    // TransportException is rethrown here only because getNameValuePairs declares it. Since
	    // the compiler accepts this catch after catch (RemoteException), it cannot be a subclass
	    // of RemoteException.
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public String getURL()
	throws TransportException, IllegalStateException, RemoteException
    {
	try {
	    Object result =
		ref.invoke(this, getURLMethod, null,
			   -1842225981409839707L);
	    return (String) result;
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
    
    public boolean isReadOnly()
	throws IllegalStateException, RemoteException
    {
	try {
	    Object result =
		ref.invoke(this, isReadOnlyMethod, null,
			   5137299548233823251L);
	    // The remote side returns the boolean boxed as a Boolean, and it is unboxed here.
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public boolean sameEntity(EntityKeyInterface eki)
	throws RemoteException
    {
	try {
	    // The argument goes in a one-element array in the same order as the parameter types used
	    // for the lookup of sameEntityMethod.
	    Object result =
		ref.invoke(this, sameEntityMethod, new Object[] { eki },
			   6217177659109533481L);
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public void setDescription(String s)
	throws IllegalStateException, RemoteException
    {
	try {
	    ref.invoke(this, setDescriptionMethod, new Object[] { s },
		       1187524813690193809L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public void setEntityKey(String s)
	throws IllegalStateException, RemoteException
    {
	try {
	    // setEntityKey is looked up on EntityKeyInterface but is called the same way as the
	    // EntryInterface setters.
	    ref.invoke(this, setEntityKeyMethod, new Object[] { s },
		       -926918065693531468L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public void setNameValuePairs(AttributeMapInterface ami)
	throws IllegalStateException, RemoteException
    {
	try {
	    // The setters ignore the value ref.invoke returns, because the remote methods return void.
	    ref.invoke(this, setNameValuePairsMethod, new Object[] { ami },
		       3187547770986006757L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
}
