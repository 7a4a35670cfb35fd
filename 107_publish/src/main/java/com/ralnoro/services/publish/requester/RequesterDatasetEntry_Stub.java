/*
 * Client-side RMI stub for a dataset entry. Each method forwards its call through the inherited
 * RemoteRef, passing the reflected Method, the arguments and the operation hash that
 * RemoteRef.invoke takes to pick the remote method. The returned Object is cast back to the
 * declared type, and primitive results are unboxed. RuntimeException, RemoteException and any
 * declared TransportException are rethrown unchanged, while any other checked exception is wrapped
 * in UnexpectedException. The Method objects are looked up once in the static initializer and
 * shared by every stub instance.
 */
package com.ralnoro.services.publish.requester;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.DatasetEntryInterface;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.publish.LibraryMemberEntryInterface;
import com.ralnoro.services.publish.RemoteResultSetInterface;
import com.ralnoro.services.publish.ResultSetProviderInterface;
import com.ralnoro.services.util.AttributeMapInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.sql.ResultSet;

/**
 * The class is final and implements all four remote interfaces, so a client can use it wherever
 * any of them is expected. Its only state is the inherited remote reference.
 */
public final class RequesterDatasetEntry_Stub
    extends RemoteStub
    implements DatasetEntryInterface, LibraryMemberEntryInterface, EntryInterface, Remote
{

    /**
     * Serialization version, needed because stubs are serialized when they are passed between
     * processes.
     */
    private static final long serialVersionUID = 2L;

    // constructors
    public RequesterDatasetEntry_Stub(RemoteRef ref) {
        // Stores the remote reference that every method below invokes through.
        super(ref);
    }
        
    // methods from remote interfaces

    // implementation of getDescription()
    public String getDescription()
        throws IllegalStateException, RemoteException
    {
        try {
            // The call takes no arguments, so null is passed. The long value must equal the hash
            // the server side uses for getDescription, or the call cannot be dispatched.
            Object result = ref.invoke(this, getDescriptionMethod, null, 6422245352532609268L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            // Reached only by a checked exception that this method does not declare.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getEntityKey()
    public String getEntityKey()
        throws RemoteException
    {
        try {
            // Forwards to the getEntityKey declared on EntityKeyInterface.
            Object result = ref.invoke(this, getEntityKeyMethod, null, -4451258846044427579L);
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
            Object result = ref.invoke(this, getLibraryMemberTypeMethod, null, 5192847552640330849L);
            // The int arrives boxed as an Integer and is unboxed here.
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
            Object result = ref.invoke(this, getLibraryNameMethod, null, -7249727394235152327L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            // RemoteException must be caught before TransportException and Exception, or it would
            // be wrapped.
            throw e;
        } catch (TransportException e) {
            // TransportException is declared by this method, so it reaches the caller unchanged
            // instead of being wrapped in UnexpectedException.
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
            Object result = ref.invoke(this, getMemberNameMethod, null, -7636355349740143622L);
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
            // The attribute map returned by the remote entry is cast back to
            // AttributeMapInterface.
            Object result = ref.invoke(this, getNameValuePairsMethod, null, -7383153850686064002L);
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

    // implementation of getRemoteResultSet()
    public RemoteResultSetInterface getRemoteResultSet()
        throws TransportException, RemoteException
    {
        try {
            // Forwards to the getRemoteResultSet declared on ResultSetProviderInterface.
            Object result = ref.invoke(this, getRemoteResultSetMethod, null, -6160334500980244965L);
            return ((RemoteResultSetInterface) result);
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

    // implementation of getResultSet()
    public ResultSet getResultSet()
        throws UnmarshalException, TransportException, RemoteException
    {
        try {
            // UnmarshalException appears in the throws clause, but as a subclass of
            // RemoteException it is rethrown by the RemoteException catch.
            Object result = ref.invoke(this, getResultSetMethod, null, 9099419261236617518L);
            return ((ResultSet) result);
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
            // Carries TransportException through in the same way as getLibraryName.
            Object result = ref.invoke(this, getURLMethod, null, -1842225981409839707L);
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

    // implementation of hasResultSet()
    public Object hasResultSet()
        throws RemoteException, UnmarshalException
    {
        try {
            Object result = ref.invoke(this, hasResultSetMethod, null, 3448803325239806757L);
            // The cast to Object changes nothing and only mirrors the other methods.
            return ((Object) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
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
            Object result = ref.invoke(this, isReadOnlyMethod, null, 5137299548233823251L);
            // The boolean arrives boxed as a Boolean and is unboxed here.
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of sameEntity(com.ralnoro.entities.EntityKeyInterface)
    public boolean sameEntity(EntityKeyInterface otherEntity)
        throws RemoteException
    {
        try {
            // The single argument is placed in an Object array in parameter order and sent to the
            // server for comparison.
            Object result = ref.invoke(this, sameEntityMethod, new java.lang.Object[] {otherEntity}, 6217177659109533481L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setDescription(java.lang.String)
    public void setDescription(String description)
        throws IllegalStateException, RemoteException
    {
        try {
            // The method returns void, so the result of invoke is ignored.
            ref.invoke(this, setDescriptionMethod, new java.lang.Object[] {description}, 1187524813690193809L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setEntityKey(java.lang.String)
    public void setEntityKey(String entityKey)
        throws IllegalStateException, RemoteException
    {
        try {
            // The new key is sent as the only argument.
            ref.invoke(this, setEntityKeyMethod, new java.lang.Object[] {entityKey}, -926918065693531468L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setNameValuePairs(com.ralnoro.services.util.AttributeMapInterface)
    public void setNameValuePairs(AttributeMapInterface nameValuePairs)
        throws IllegalStateException, RemoteException
    {
        try {
            // The attribute map is sent to the server as the only argument.
            ref.invoke(this, setNameValuePairsMethod, new java.lang.Object[] {nameValuePairs}, 3187547770986006757L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // static members
    static private Method getDescriptionMethod;
    /**
     * Each field holds the interface method it stands for, and all of them are set once when the
     * class loads.
     */
    static private Method getEntityKeyMethod;
    static private Method getLibraryMemberTypeMethod;
    static private Method getLibraryNameMethod;
    static private Method getMemberNameMethod;
    static private Method getNameValuePairsMethod;
    static private Method getRemoteResultSetMethod;
    static private Method getResultSetMethod;
    static private Method getURLMethod;
    static private Method hasResultSetMethod;
    static private Method isReadOnlyMethod;
    static private Method sameEntityMethod;
    static private Method setDescriptionMethod;
    static private Method setEntityKeyMethod;
    static private Method setNameValuePairsMethod;

    // static initializer
    static {
        // Each Method is taken from the interface that declares it, and the parameter types must
        // match exactly. For example, sameEntity is looked up with EntityKeyInterface.class as its
        // single parameter type.
        try {
	    getDescriptionMethod = EntryInterface.class.getMethod("getDescription", new Class[] {
            });
	    getEntityKeyMethod = EntityKeyInterface.class.getMethod("getEntityKey", new Class[] {
            });
	    getLibraryMemberTypeMethod = LibraryMemberEntryInterface.class.getMethod("getLibraryMemberType", new Class[] {
            });
	    getLibraryNameMethod = LibraryMemberEntryInterface.class.getMethod("getLibraryName", new Class[] {
            });
	    getMemberNameMethod = LibraryMemberEntryInterface.class.getMethod("getMemberName", new Class[] {
            });
	    getNameValuePairsMethod = EntryInterface.class.getMethod("getNameValuePairs", new Class[] {
            });
	    getRemoteResultSetMethod = ResultSetProviderInterface.class.getMethod("getRemoteResultSet", new Class[] {
            });
	    getResultSetMethod = ResultSetProviderInterface.class.getMethod("getResultSet", new Class[] {
            });
	    getURLMethod = EntryInterface.class.getMethod("getURL", new Class[] {
            });
	    hasResultSetMethod = ResultSetProviderInterface.class.getMethod("hasResultSet", new Class[] {
            });
	    isReadOnlyMethod = EntryInterface.class.getMethod("isReadOnly", new Class[] {
            });
	    sameEntityMethod = EntityKeyInterface.class.getMethod("sameEntity", new Class[] {
                EntityKeyInterface.class
            });
	    setDescriptionMethod = EntryInterface.class.getMethod("setDescription", new Class[] {
                String.class
            });
	    setEntityKeyMethod = EntityKeyInterface.class.getMethod("setEntityKey", new Class[] {
                String.class
            });
	    setNameValuePairsMethod = EntryInterface.class.getMethod("setNameValuePairs", new Class[] {
                AttributeMapInterface.class
            });
        } catch (java.lang.NoSuchMethodException e) {
            // NoSuchMethodError is an Error, so it leaves the static initializer as it is. Class
            // initialization then fails, and later attempts to use the class fail with
            // NoClassDefFoundError.
            throw new java.lang.NoSuchMethodError(
		"stub class initialization failed");
        }
    }
}
