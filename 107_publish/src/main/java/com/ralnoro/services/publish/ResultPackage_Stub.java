/*
 * Client-side RMI proxy for a remote result package that is also an entry. Each public method puts
 * its arguments into an Object array, boxing int and long values, and passes them to the inherited
 * RemoteRef together with a cached Method and a fixed hash. The result comes back as Object and is
 * cast or unboxed to the declared return type. The static initializer has to finish before any
 * call can run, because it fills every Method field through loadClass and the lazily set Class
 * fields, and it looks methods up on four different interfaces. Each method sorts exceptions the
 * same way: runtime, remote and declared exceptions reach the caller unchanged, and any other
 * checked exception is wrapped in UnexpectedException.
 */
package com.ralnoro.services.publish;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.io.RemoteInputStreamInterface;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.util.AttributeMapInterface;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Declared final, and implements both ResultPackageInterface and EntryInterface as well as Remote,
 * so one stub instance can be held as either interface. Every call on it goes through the single
 * RemoteRef that RemoteStub keeps.
 */
public final class ResultPackage_Stub extends RemoteStub implements ResultPackageInterface, EntryInterface, Remote
{
    /**
     * RemoteStub is serializable through RemoteObject, so this stub is itself written and read
     * whenever it is passed or returned in a remote call. Both sides must agree on this value for
     * an instance to deserialize.
     */
    private static final long serialVersionUID = 2L;
    /**
     * Each Method field is assigned once in the static initializer and only read afterwards. The
     * public method with the same name passes it to ref.invoke along with its own hash, so the
     * handle and the hash must stay paired.
     */
    private static Method addEntryMethod;
    private static Method closeMethod;
    private static Method deleteMethod;
    private static Method getAbstractMethod;
    private static Method getCreationDateTimeMethod;
    private static Method getDescriptionMethod;
    private static Method getEntityKeyMethod;
    private static Method getEntriesMethod;
    /**
     * Paired with getEntryByNameMethod: the two getEntry overloads share a name and differ only in
     * parameter type, so each needs its own handle and hash.
     */
    private static Method getEntryByIndexMethod;
    private static Method getEntryByNameMethod;
    private static Method getEventDataMethod;
    private static Method getExpirationDateTimeMethod;
    /**
     * The no-argument getInputStream looked up on ResultPackageInterface, kept separate from the
     * one-argument version on InputStreamProviderInterface in the next field.
     */
    private static Method getInputStreamMethod;
    private static Method getInputStreamByObjectMethod;
    private static Method getNameMethod;
    private static Method getNameValuePairsMethod;
    private static Method getRemoteInputStreamMethod;
    private static Method getURLMethod;
    private static Method hasInputStreamMethod;
    private static Method isNestedMethod;
    private static Method isReadOnlyMethod;
    private static Method sameEntityMethod;
    private static Method setAbstractMethod;
    private static Method setDescriptionMethod;
    private static Method setEntityKeyMethod;
    private static Method setExpirationDateTimeMethod;
    private static Method setNameMethod;
    private static Method setNameValuePairsMethod;
    /**
     * Package-private Class caches that start as null. The first ternary in the initializer that
     * finds one null loads it and stores it, and later lookups in the same block reuse it, so each
     * class name goes through loadClass only once.
     */
    static Class resultPackageInterfaceClass;
    static Class entryInterfaceClass;
    static Class entityKeyInterfaceClass;
    static Class stringClass;
    static Class inputStreamProviderInterfaceClass;
    static Class objectClass;
    static Class attributeMapInterfaceClass;

    // Resolves the remote methods once; the long arguments to ref.invoke are their RMI method hashes.
    static
    {
        // getMethod throws NoSuchMethodException when an interface lacks a public method with
        // exactly the given name and parameter types, and the catch below turns that into an
        // error.
        try
        {
            // getMethod matches parameter types exactly, here EntryInterface. Loading that
            // parameter type as a side effect fills entryInterfaceClass before the later lookups
            // on EntryInterface need it.
            addEntryMethod = (resultPackageInterfaceClass != null ? resultPackageInterfaceClass : (resultPackageInterfaceClass = loadClass("com.ralnoro.services.publish.ResultPackageInterface"))).getMethod("addEntry", new Class[]{entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))});
            closeMethod = (resultPackageInterfaceClass != null ? resultPackageInterfaceClass : (resultPackageInterfaceClass = loadClass("com.ralnoro.services.publish.ResultPackageInterface"))).getMethod("close", new Class[0]);
            deleteMethod = (resultPackageInterfaceClass != null ? resultPackageInterfaceClass : (resultPackageInterfaceClass = loadClass("com.ralnoro.services.publish.ResultPackageInterface"))).getMethod("delete", new Class[0]);
            getAbstractMethod = (resultPackageInterfaceClass != null ? resultPackageInterfaceClass : (resultPackageInterfaceClass = loadClass("com.ralnoro.services.publish.ResultPackageInterface"))).getMethod("getAbstract", new Class[0]);
            getCreationDateTimeMethod = (resultPackageInterfaceClass != null ? resultPackageInterfaceClass : (resultPackageInterfaceClass = loadClass("com.ralnoro.services.publish.ResultPackageInterface"))).getMethod("getCreationDateTime", new Class[0]);
            // Resolved on EntryInterface rather than ResultPackageInterface, because
            // getDescription is reached through that interface.
            getDescriptionMethod = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("getDescription", new Class[0]);
            // The first use of entityKeyInterfaceClass, which the sameEntity and setEntityKey
            // lookups further down reuse.
            getEntityKeyMethod = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface"))).getMethod("getEntityKey", new Class[0]);
            getEntriesMethod = (resultPackageInterfaceClass != null ? resultPackageInterfaceClass : (resultPackageInterfaceClass = loadClass("com.ralnoro.services.publish.ResultPackageInterface"))).getMethod("getEntries", new Class[0]);
            // Integer.TYPE is the primitive int class, which matches getEntry(int). Passing
            // Integer.class instead would find no method and end in NoSuchMethodError.
            getEntryByIndexMethod = (resultPackageInterfaceClass != null ? resultPackageInterfaceClass : (resultPackageInterfaceClass = loadClass("com.ralnoro.services.publish.ResultPackageInterface"))).getMethod("getEntry", new Class[]{Integer.TYPE});
            // The String overload of getEntry, distinguished from the int overload just above only
            // by this parameter class.
            getEntryByNameMethod = (resultPackageInterfaceClass != null ? resultPackageInterfaceClass : (resultPackageInterfaceClass = loadClass("com.ralnoro.services.publish.ResultPackageInterface"))).getMethod("getEntry", new Class[]{stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
            getEventDataMethod = (resultPackageInterfaceClass != null ? resultPackageInterfaceClass : (resultPackageInterfaceClass = loadClass("com.ralnoro.services.publish.ResultPackageInterface"))).getMethod("getEventData", new Class[0]);
            getExpirationDateTimeMethod = (resultPackageInterfaceClass != null ? resultPackageInterfaceClass : (resultPackageInterfaceClass = loadClass("com.ralnoro.services.publish.ResultPackageInterface"))).getMethod("getExpirationDateTime", new Class[0]);
            getInputStreamMethod = (resultPackageInterfaceClass != null ? resultPackageInterfaceClass : (resultPackageInterfaceClass = loadClass("com.ralnoro.services.publish.ResultPackageInterface"))).getMethod("getInputStream", new Class[0]);
            // The one-argument getInputStream is taken from InputStreamProviderInterface, not
            // ResultPackageInterface, and is distinct from the no-argument version resolved just
            // above.
            getInputStreamByObjectMethod = (inputStreamProviderInterfaceClass != null ? inputStreamProviderInterfaceClass : (inputStreamProviderInterfaceClass = loadClass("com.ralnoro.io.InputStreamProviderInterface"))).getMethod("getInputStream", new Class[]{objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object"))});
            getNameMethod = (resultPackageInterfaceClass != null ? resultPackageInterfaceClass : (resultPackageInterfaceClass = loadClass("com.ralnoro.services.publish.ResultPackageInterface"))).getMethod("getName", new Class[0]);
            getNameValuePairsMethod = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("getNameValuePairs", new Class[0]);
            getRemoteInputStreamMethod = (inputStreamProviderInterfaceClass != null ? inputStreamProviderInterfaceClass : (inputStreamProviderInterfaceClass = loadClass("com.ralnoro.io.InputStreamProviderInterface"))).getMethod("getRemoteInputStream", new Class[]{objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object"))});
            getURLMethod = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("getURL", new Class[0]);
            hasInputStreamMethod = (inputStreamProviderInterfaceClass != null ? inputStreamProviderInterfaceClass : (inputStreamProviderInterfaceClass = loadClass("com.ralnoro.io.InputStreamProviderInterface"))).getMethod("hasInputStream", new Class[0]);
            isNestedMethod = (resultPackageInterfaceClass != null ? resultPackageInterfaceClass : (resultPackageInterfaceClass = loadClass("com.ralnoro.services.publish.ResultPackageInterface"))).getMethod("isNested", new Class[0]);
            isReadOnlyMethod = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("isReadOnly", new Class[0]);
            // sameEntity takes the same interface type that declares it, so one cached class
            // serves as both the lookup target and the parameter type.
            sameEntityMethod = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface"))).getMethod("sameEntity", new Class[]{entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface"))});
            setAbstractMethod = (resultPackageInterfaceClass != null ? resultPackageInterfaceClass : (resultPackageInterfaceClass = loadClass("com.ralnoro.services.publish.ResultPackageInterface"))).getMethod("setAbstract", new Class[]{stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
            setDescriptionMethod = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("setDescription", new Class[]{stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
            setEntityKeyMethod = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface"))).getMethod("setEntityKey", new Class[]{stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
            // Long.TYPE selects a parameter of primitive long, which setExpirationDateTime later
            // boxes into a Long before the call.
            setExpirationDateTimeMethod = (resultPackageInterfaceClass != null ? resultPackageInterfaceClass : (resultPackageInterfaceClass = loadClass("com.ralnoro.services.publish.ResultPackageInterface"))).getMethod("setExpirationDateTime", new Class[]{Long.TYPE});
            setNameMethod = (resultPackageInterfaceClass != null ? resultPackageInterfaceClass : (resultPackageInterfaceClass = loadClass("com.ralnoro.services.publish.ResultPackageInterface"))).getMethod("setName", new Class[]{stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))});
            // The only lookup that needs AttributeMapInterface, so this is where that class gets
            // loaded.
            setNameValuePairsMethod = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("setNameValuePairs", new Class[]{attributeMapInterfaceClass != null ? attributeMapInterfaceClass : (attributeMapInterfaceClass = loadClass("com.ralnoro.services.util.AttributeMapInterface"))});
        }
        catch (NoSuchMethodException noSuchmethodexception)
        {
            // NoSuchMethodError is an Error, so it leaves the static initializer without being
            // wrapped. The class is then marked as failed, and any later use of it throws
            // NoClassDefFoundError. The original exception, which names the missing method, is not
            // kept.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * Made with the RemoteRef that will carry every call. This stub holds no per-instance state
     * other than that reference.
     */
    public ResultPackage_Stub(RemoteRef remoteref)
    {
        // RemoteStub stores the reference in the protected field ref, which every method below
        // dereferences.
        super(remoteref);
    }

    /**
     * Sends the given entry as the only argument. Nothing is returned, so success means only that
     * the remote call finished without an exception.
     */
    public void addEntry(EntryInterface entryinterface) throws IllegalStateException, RemoteException
    {
        try
        {
            // RemoteRef.invoke is declared to throw Exception, which is why each call is followed
            // by a catch chain that narrows the exception back to the declared types.
            ref.invoke(this, addEntryMethod, (new Object[]{entryinterface}), 5147642322457686674L);
        }
        catch (RuntimeException runtimeexception)
        {
            // Runtime exceptions are caught first so the final Exception clause cannot wrap them.
            // An IllegalStateException reported by the call, for example, reaches the caller with
            // its own type.
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            // Caught before the general Exception clause so remote failures keep their original
            // RemoteException subtype.
            throw remoteexception;
        }
        catch (Exception exception)
        {
            // UnexpectedException is a RemoteException subclass, so the wrapped exception still
            // fits the throws clause, and the original is kept as its detail.
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Class.forName with one argument uses the class loader that defined this stub. A missing
     * class becomes NoClassDefFoundError, an unchecked error that can leave the static
     * initializer, where a checked ClassNotFoundException could not.
     */
    static Class loadClass(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch (ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * Takes no arguments, so null is passed as the parameter array and only the hash identifies
     * the call.
     */
    public void close() throws TransportException, IllegalStateException, RemoteException
    {
        try
        {
            ref.invoke(this, closeMethod, null, -4742752445160157748L);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (TransportException transportexception)
        {
            // Java rejects a catch of a subclass after its superclass, so TransportException,
            // caught here after both earlier clauses, is neither a RuntimeException nor a
            // RemoteException. This clause rethrows it as is instead of letting it be wrapped.
            throw transportexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Follows the same pattern as close: no arguments, and the same three exception types pass
     * through unchanged.
     */
    public void delete() throws TransportException, UnsupportedOperationException, RemoteException
    {
        try
        {
            ref.invoke(this, deleteMethod, null, 5524676105212060426L);
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (TransportException transportexception)
        {
            throw transportexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public String getAbstract() throws TransportException, IllegalStateException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, getAbstractMethod, null, -7237452876138088140L);
            // A null result passes the cast and is returned as null. A result of any other type
            // throws ClassCastException, which falls under RuntimeException and is rethrown
            // unchanged.
            return (String) result;
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (TransportException transportexception)
        {
            throw transportexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public long getCreationDateTime() throws TransportException, IllegalStateException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, getCreationDateTimeMethod, null, 2003321899487053098L);
            // The long comes back boxed as a Long. A null result would throw NullPointerException
            // on longValue, and that exception reaches the caller unwrapped through the
            // RuntimeException clause.
            return ((Long) result).longValue();
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (TransportException transportexception)
        {
            throw transportexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Declares no TransportException, so the chain here has no clause for it, and any such
     * exception would end up wrapped in UnexpectedException.
     */
    public String getDescription() throws IllegalStateException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, getDescriptionMethod, null, 6422245352532609268L);
            return (String) result;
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

    public String getEntityKey() throws RemoteException
    {
        try
        {
            // The key is returned as a plain String, cast from the invoke result; null passes
            // through as null.
            Object result = ref.invoke(this, getEntityKeyMethod, null, -4451258846044427579L);
            return (String) result;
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

    public EntryInterface[] getEntries() throws TransportException, IllegalStateException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, getEntriesMethod, null, 4798770472436280702L);
            // The cast needs the returned array's runtime type to be EntryInterface[] or an array
            // of a subtype. An Object[] holding entries would still fail with ClassCastException.
            return (EntryInterface[]) result;
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (TransportException transportexception)
        {
            throw transportexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public EntryInterface getEntry(int i) throws TransportException, IllegalStateException, RemoteException
    {
        try
        {
            // The int index is boxed because invoke takes an Object array. For example,
            // getEntry(3) sends an array holding one Integer of value 3, and the result is cast to
            // EntryInterface.
            Object result = ref.invoke(this, getEntryByIndexMethod, (new Object[]{new Integer(i)}), -1535939103167769493L);
            return (EntryInterface) result;
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (TransportException transportexception)
        {
            throw transportexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public EntryInterface getEntry(String s) throws TransportException, IllegalStateException, RemoteException
    {
        try
        {
            // The name is sent as the single argument. A null name goes into the array as a null
            // element, and whatever the remote side does with it decides the outcome.
            Object result = ref.invoke(this, getEntryByNameMethod, (new Object[]{s}), 9162765983661245641L);
            return (EntryInterface) result;
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (TransportException transportexception)
        {
            throw transportexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Declares TransportException but no IllegalStateException, unlike the other
     * ResultPackageInterface getters. The catch chain is the same either way, since runtime
     * exceptions always pass through.
     */
    public EventDataInterface getEventData() throws TransportException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, getEventDataMethod, null, -4685279942609403925L);
            return (EventDataInterface) result;
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (TransportException transportexception)
        {
            throw transportexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public long getExpirationDateTime() throws TransportException, IllegalStateException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, getExpirationDateTimeMethod, null, -3719033960031806038L);
            // Unboxed the same way as getCreationDateTime. Only the Method and the hash differ,
            // which decides which remote value is read.
            return ((Long) result).longValue();
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (TransportException transportexception)
        {
            throw transportexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Apart from RuntimeException, only IOException is caught. RemoteException extends
     * IOException, so remote failures are rethrown by that same clause without a catch of their
     * own.
     */
    public InputStream getInputStream() throws IOException, IllegalStateException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, getInputStreamMethod, null, -6796966186260264682L);
            return (InputStream) result;
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (IOException ioexception)
        {
            throw ioexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public InputStream getInputStream(Object obj) throws UnmarshalException, IOException, RemoteException
    {
        try
        {
            // The argument object travels as the only element of the array, and the stream the
            // call returns is cast to InputStream.
            Object result = ref.invoke(this, getInputStreamByObjectMethod, (new Object[]{obj}), 5129103654408773948L);
            return (InputStream) result;
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (IOException ioexception)
        {
            // Also covers UnmarshalException, which is a RemoteException and therefore an
            // IOException.
            throw ioexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public String getName() throws TransportException, IllegalStateException, RemoteException
    {
        try
        {
            // The returned name is cast to String; a null result is returned as null.
            Object result = ref.invoke(this, getNameMethod, null, 6317137956467216454L);
            return (String) result;
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (TransportException transportexception)
        {
            throw transportexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public AttributeMapInterface getNameValuePairs() throws TransportException, IllegalStateException, RemoteException
    {
        try
        {
            // The result must be an AttributeMapInterface at runtime, or the cast throws
            // ClassCastException.
            Object result = ref.invoke(this, getNameValuePairsMethod, null, -7383153850686064002L);
            return (AttributeMapInterface) result;
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (TransportException transportexception)
        {
            throw transportexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public RemoteInputStreamInterface getRemoteInputStream(Object obj) throws IOException, RemoteException
    {
        try
        {
            // Takes the same kind of argument as getInputStream(Object) but returns the result as
            // RemoteInputStreamInterface, with the same IOException-only catch chain.
            Object result = ref.invoke(this, getRemoteInputStreamMethod, (new Object[]{obj}), -6445762764629374622L);
            return (RemoteInputStreamInterface) result;
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (IOException ioexception)
        {
            throw ioexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public String getURL() throws TransportException, IllegalStateException, RemoteException
    {
        try
        {
            // Returns the URL as a String, with the same three-way pass-through of runtime, remote
            // and transport exceptions.
            Object result = ref.invoke(this, getURLMethod, null, -1842225981409839707L);
            return (String) result;
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (TransportException transportexception)
        {
            throw transportexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The only method that returns the invoke result without a cast or unboxing, so the caller
     * gets whatever object the call produced, null included.
     */
    public Object hasInputStream() throws UnmarshalException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, hasInputStreamMethod, null, -2985889011031041763L);
            return result;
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

    public boolean isNested() throws IllegalStateException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, isNestedMethod, null, -7924408428358300536L);
            // The result arrives as a Boolean and is unboxed, so a null result throws
            // NullPointerException, which passes through unwrapped.
            return ((Boolean) result).booleanValue();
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

    public boolean isReadOnly() throws IllegalStateException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, isReadOnlyMethod, null, 5137299548233823251L);
            // Unboxed in the same way as isNested; only the Method and the hash differ.
            return ((Boolean) result).booleanValue();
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

    public boolean sameEntity(EntityKeyInterface entitykeyinterface) throws RemoteException
    {
        try
        {
            // The key to compare is sent as the argument and the comparison runs at the other end
            // of the call. Only the unboxed Boolean comes back.
            Object result = ref.invoke(this, sameEntityMethod, (new Object[]{entitykeyinterface}), 6217177659109533481L);
            return ((Boolean) result).booleanValue();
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

    public void setAbstract(String s) throws IllegalStateException, RemoteException
    {
        try
        {
            // A void call: the return value of invoke is ignored, and only exceptions report a
            // failure.
            ref.invoke(this, setAbstractMethod, (new Object[]{s}), -2488071655403699509L);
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

    public void setDescription(String s) throws IllegalStateException, RemoteException
    {
        try
        {
            // Follows the same pattern as setAbstract, but with the EntryInterface handle and its
            // hash.
            ref.invoke(this, setDescriptionMethod, (new Object[]{s}), 1187524813690193809L);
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

    public void setEntityKey(String s) throws IllegalStateException, RemoteException
    {
        try
        {
            // Sends the new key as a String. An exception thrown by the call is the only sign that
            // the key was not accepted.
            ref.invoke(this, setEntityKeyMethod, (new Object[]{s}), -926918065693531468L);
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

    public void setExpirationDateTime(long l) throws IllegalStateException, RemoteException
    {
        try
        {
            // The primitive long is boxed, so setExpirationDateTime(1000L) sends an array holding
            // one Long of value 1000.
            ref.invoke(this, setExpirationDateTimeMethod, (new Object[]{new Long(l)}), -3592272351719146012L);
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

    public void setName(String s) throws IllegalStateException, RemoteException
    {
        try
        {
            // Sends the new name as the single String argument.
            ref.invoke(this, setNameMethod, (new Object[]{s}), 1344297395548290975L);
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

    public void setNameValuePairs(AttributeMapInterface attributemapinterface) throws IllegalStateException, RemoteException
    {
        try
        {
            // Sends the attribute map as the only argument, and as with the other setters nothing
            // is returned.
            ref.invoke(this, setNameValuePairsMethod, (new Object[]{attributemapinterface}), 3187547770986006757L);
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
}
