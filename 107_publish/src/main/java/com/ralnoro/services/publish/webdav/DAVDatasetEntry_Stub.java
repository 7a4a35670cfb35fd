/*
 * Forwards calls on a dataset entry to a remote object over Java RMI, so callers can use the entry
 * through its interfaces as if it were local. Each public method passes a cached reflective
 * Method, its arguments and a fixed long value to the inherited RemoteRef, then casts or unboxes
 * the returned object. Runtime exceptions, RemoteExceptions and any checked exception the method
 * declares are rethrown unchanged, while any other checked exception is wrapped in
 * UnexpectedException. A static initializer resolves every Method once, when the class loads, from
 * the interface that declares it, loading each interface by name and caching its Class.
 */
package com.ralnoro.services.publish.webdav;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.DatasetEntryInterface;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.publish.LibraryMemberEntryInterface;
import com.ralnoro.services.publish.RemoteResultSetInterface;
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
 * The only instance state is the reference held by RemoteStub, so one stub can be shared by any
 * number of callers.
 */
public final class DAVDatasetEntry_Stub extends RemoteStub
    implements DatasetEntryInterface, LibraryMemberEntryInterface, EntryInterface, Remote
{
    /**
     * All calls go through the given RemoteRef, which must already point at the exported server
     * object.
     */
    public DAVDatasetEntry_Stub(RemoteRef ref) {
        super(ref);
    }

    public String getDescription()
        throws IllegalStateException, RemoteException
    {
        try
        {
            // A no-argument call passes null as the argument array. The long fills the method-hash
            // parameter of RemoteRef.invoke, and the RMI runtime uses it to pick the server-side
            // method, so each method keeps its own value.
            Object obj = ref.invoke(this, getDescriptionMethod, null, 6422245352532609268L);
            // A reply of another type fails this cast with a ClassCastException, which the
            // RuntimeException clause below rethrows as it is.
            return (String)obj;
        }
        catch(RuntimeException e) {
            // The catch order matters: unchecked exceptions and RemoteExceptions go to the caller
            // unchanged, so only undeclared checked exceptions reach the last clause.
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            // UnexpectedException is a RemoteException, so the caller still sees only the types
            // this method declares.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getEntityKey()
        throws RemoteException
    {
        try
        {
            // The Method for this call is looked up on EntityKeyInterface, not on the entry
            // interfaces.
            Object obj = ref.invoke(this, getEntityKeyMethod, null, -4451258846044427579L);
            return (String)obj;
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getLibraryMemberType()
        throws IllegalStateException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, getLibraryMemberTypeMethod, null, 5192847552640330849L);
            // A primitive result comes back boxed, so it is unwrapped here; a null reply would
            // throw NullPointerException at this point.
            return ((Integer)obj).intValue();
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getLibraryName()
        throws TransportException, IllegalStateException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, getLibraryNameMethod, null, -7249727394235152327L);
            return (String)obj;
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(TransportException e) {
            // TransportException is declared by this method, so it is passed through unchanged.
            // Because the code compiles with this clause after the RemoteException clause,
            // TransportException cannot be a subclass of RemoteException.
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getMemberName()
        throws TransportException, IllegalStateException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, getMemberNameMethod, null, -7636355349740143622L);
            return (String)obj;
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(TransportException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public AttributeMapInterface getNameValuePairs()
        throws TransportException, IllegalStateException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, getNameValuePairsMethod, null, -7383153850686064002L);
            return (AttributeMapInterface)obj;
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(TransportException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public RemoteResultSetInterface getRemoteResultSet()
        throws TransportException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, getRemoteResultSetMethod, null, -6160334500980244965L);
            return (RemoteResultSetInterface)obj;
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(TransportException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public ResultSet getResultSet()
        throws UnmarshalException, TransportException, RemoteException
    {
        try
        {
            // UnmarshalException in the throws clause is a RemoteException, so the RemoteException
            // clause already rethrows it.
            Object obj = ref.invoke(this, getResultSetMethod, null, 9099419261236617518L);
            return (ResultSet)obj;
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(TransportException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getURL()
        throws TransportException, IllegalStateException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, getURLMethod, null, -1842225981409839707L);
            return (String)obj;
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(TransportException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public Object hasResultSet()
        throws RemoteException, UnmarshalException
    {
        try
        {
            Object obj = ref.invoke(this, hasResultSetMethod, null, 3448803325239806757L);
            // The reply goes back uncast because the declared return type is Object.
            return obj;
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isReadOnly()
        throws IllegalStateException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, isReadOnlyMethod, null, 5137299548233823251L);
            // The boolean arrives as a Boolean and is unboxed; the same applies in sameEntity.
            return ((Boolean)obj).booleanValue();
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean sameEntity(EntityKeyInterface eki)
        throws RemoteException
    {
        try
        {
            // The key goes as the single element of the argument array. The RMI runtime marshals
            // it, so it must be serializable or itself a remote object.
            Object obj = ref.invoke(this, sameEntityMethod, new Object[] {
              eki
            }, 6217177659109533481L);
            return ((Boolean)obj).booleanValue();
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setDescription(String s)
        throws IllegalStateException, RemoteException
    {
        try
        {
            // The setters are void, so the value that invoke returns is ignored; only exceptions
            // tell the caller that the call failed.
            ref.invoke(this, setDescriptionMethod, new Object[] {
              s
            }, 1187524813690193809L);
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setEntityKey(String s)
        throws IllegalStateException, RemoteException
    {
        try
        {
            ref.invoke(this, setEntityKeyMethod, new Object[] {
              s
            }, -926918065693531468L);
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setNameValuePairs(AttributeMapInterface ami)
        throws IllegalStateException, RemoteException
    {
        try
        {
            ref.invoke(this, setNameValuePairsMethod, new Object[] {
              ami
            }, 3187547770986006757L);
        }
        catch(RuntimeException e) {
            throw e;
        }
        catch(RemoteException e) {
            throw e;
        }
        catch(Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The stub itself is serialized when it is passed between virtual machines, so this value must
     * agree on both sides.
     */
    private static final long serialVersionUID = 2L;
    /**
     * These fields are set once by the static initializer below and read by every call afterwards;
     * they are never reassigned.
     */
    private static Method getDescriptionMethod;
    private static Method getEntityKeyMethod;
    private static Method getLibraryMemberTypeMethod;
    private static Method getLibraryNameMethod;
    private static Method getMemberNameMethod;
    private static Method getNameValuePairsMethod;
    private static Method getRemoteResultSetMethod;
    private static Method getResultSetMethod;
    private static Method getURLMethod;
    private static Method hasResultSetMethod;
    private static Method isReadOnlyMethod;
    private static Method sameEntityMethod;
    private static Method setDescriptionMethod;
    private static Method setEntityKeyMethod;
    private static Method setNameValuePairsMethod;
    /**
     * Each Class is loaded by name the first time the static initializer needs it and reused from
     * then on, so each interface is loaded at most once.
     */
    static Class entryInterfaceClass;
    static Class entityKeyInterfaceClass;
    static Class libraryMemberEntryInterfaceClass;
    static Class resultSetProviderInterfaceClass;
    static Class stringClass;
    static Class attributeMapInterfaceClass;

    /**
     * Every Method is taken from the interface that declares it, with parameter types that must
     * match exactly, because getMethod accepts no widening. If any lookup fails, the class cannot
     * be initialized and the stub cannot be used.
     */
    static
    {
        try
        {
            getDescriptionMethod = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("getDescription", new Class[0]);
            getEntityKeyMethod = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface"))).getMethod("getEntityKey", new Class[0]);
            getLibraryMemberTypeMethod = (libraryMemberEntryInterfaceClass != null ? libraryMemberEntryInterfaceClass : (libraryMemberEntryInterfaceClass = loadClass("com.ralnoro.services.publish.LibraryMemberEntryInterface"))).getMethod("getLibraryMemberType", new Class[0]);
            getLibraryNameMethod = (libraryMemberEntryInterfaceClass != null ? libraryMemberEntryInterfaceClass : (libraryMemberEntryInterfaceClass = loadClass("com.ralnoro.services.publish.LibraryMemberEntryInterface"))).getMethod("getLibraryName", new Class[0]);
            getMemberNameMethod = (libraryMemberEntryInterfaceClass != null ? libraryMemberEntryInterfaceClass : (libraryMemberEntryInterfaceClass = loadClass("com.ralnoro.services.publish.LibraryMemberEntryInterface"))).getMethod("getMemberName", new Class[0]);
            getNameValuePairsMethod = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("getNameValuePairs", new Class[0]);
            // The three result-set methods are resolved on ResultSetProviderInterface, which is
            // loaded only by name and is never imported here.
            getRemoteResultSetMethod = (resultSetProviderInterfaceClass != null ? resultSetProviderInterfaceClass : (resultSetProviderInterfaceClass = loadClass("com.ralnoro.services.publish.ResultSetProviderInterface"))).getMethod("getRemoteResultSet", new Class[0]);
            getResultSetMethod = (resultSetProviderInterfaceClass != null ? resultSetProviderInterfaceClass : (resultSetProviderInterfaceClass = loadClass("com.ralnoro.services.publish.ResultSetProviderInterface"))).getMethod("getResultSet", new Class[0]);
            getURLMethod = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("getURL", new Class[0]);
            hasResultSetMethod = (resultSetProviderInterfaceClass != null ? resultSetProviderInterfaceClass : (resultSetProviderInterfaceClass = loadClass("com.ralnoro.services.publish.ResultSetProviderInterface"))).getMethod("hasResultSet", new Class[0]);
            isReadOnlyMethod = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("isReadOnly", new Class[0]);
            // The same interface class serves both as the owner and as the parameter type, because
            // sameEntity takes another EntityKeyInterface.
            sameEntityMethod = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface"))).getMethod("sameEntity", new Class[] {
                entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface"))
            });
            setDescriptionMethod = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("setDescription", new Class[] {
                stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))
            });
            setEntityKeyMethod = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface"))).getMethod("setEntityKey", new Class[] {
                stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))
            });
            setNameValuePairsMethod = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("setNameValuePairs", new Class[] {
                attributeMapInterfaceClass != null ? attributeMapInterfaceClass : (attributeMapInterfaceClass = loadClass("com.ralnoro.services.util.AttributeMapInterface"))
            });
        }
        catch(NoSuchMethodException e)
        {
            // The original NoSuchMethodException is not chained, so its message, which names the
            // missing method, is lost.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * A missing class becomes NoClassDefFoundError, an Error, so it can escape the static
     * initializer even though only NoSuchMethodException is caught there.
     */
    static Class loadClass(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
