/*
 * Forwards every call on an archive viewer entry to a remote object through an RMI remote
 * reference. A static initializer first resolves one reflective Method per remote operation. It
 * loads the declaring interfaces by name and caches each Class in a static field so that later
 * lookups reuse it. Each public method then passes its Method, its arguments packed into an Object
 * array (or null when there are none) and a fixed long constant to RemoteRef.invoke. Where a value
 * comes back, the method casts it, unboxes it or returns it as is. On failure, runtime exceptions
 * and the exceptions the method declares are rethrown unchanged, and any other checked exception
 * is wrapped in UnexpectedException. The class keeps no state beyond the inherited reference and
 * these static lookups, so its calls need no particular order.
 */
package com.ralnoro.services.publish.archive;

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
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Extends RemoteStub, so instances are serializable and inherit the protected ref field that every
 * method below calls through. The implemented interfaces decide which calls a client can make on
 * it.
 */
public final class ArchiveViewerEntry_Stub
    extends RemoteStub
    implements ViewerEntryInterface, EntryInterface, Remote
{
    /**
     * Fixed version checked when this object is serialized and read back on another side. Both
     * sides must see the same value, or deserialization fails with InvalidClassException.
     */
    private static final long serialVersionUID = 2;

    /**
     * One reflective Method per remote operation, each assigned once by the static initializer and
     * never changed afterwards. The numeric suffix only keeps overloads apart, such as the two
     * getInputStream and the two getReader variants.
     */
    private static java.lang.reflect.Method $method_getDescription_0;
    private static java.lang.reflect.Method $method_getEncoding_1;
    private static java.lang.reflect.Method $method_getEntityKey_2;
    private static java.lang.reflect.Method $method_getInputStream_3;
    /**
     * The getInputStream overload that takes an Object context, looked up on the input stream
     * provider interface rather than on ViewerEntryInterface.
     */
    private static java.lang.reflect.Method $method_getInputStream_4;
    private static java.lang.reflect.Method $method_getMIMEType_5;
    private static java.lang.reflect.Method $method_getName_6;
    private static java.lang.reflect.Method $method_getNameValuePairs_7;
    private static java.lang.reflect.Method $method_getReader_8;
    /**
     * The getReader overload that takes an Object context, looked up on the reader provider
     * interface, which keeps it apart from the no-argument variant above.
     */
    private static java.lang.reflect.Method $method_getReader_9;
    private static java.lang.reflect.Method $method_getRemoteInputStream_10;
    private static java.lang.reflect.Method $method_getRemoteReader_11;
    private static java.lang.reflect.Method $method_getURL_12;
    private static java.lang.reflect.Method $method_getViewerType_13;
    private static java.lang.reflect.Method $method_hasInputStream_14;
    private static java.lang.reflect.Method $method_hasReader_15;
    private static java.lang.reflect.Method $method_isReadOnly_16;
    private static java.lang.reflect.Method $method_sameEntity_17;
    private static java.lang.reflect.Method $method_setDescription_18;
    private static java.lang.reflect.Method $method_setEncoding_19;
    private static java.lang.reflect.Method $method_setEntityKey_20;
    private static java.lang.reflect.Method $method_setMIMEType_21;
    private static java.lang.reflect.Method $method_setNameValuePairs_22;

    /**
     * Class objects cached on demand by the initializer. Each stays null until first needed, then
     * loadClass fills it, so repeated lookups on the same interface reuse one Class instead of
     * loading it by name again.
     */
    static Class entryInterfaceClass;
    static Class viewerEntryInterfaceClass;
    static Class entityKeyInterfaceClass;
    static Class inputStreamProviderInterfaceClass;
    static Class objectClass;
    static Class readerProviderInterfaceClass;
    static Class stringClass;
    static Class attributeMapInterfaceClass;

    // Resolve the interface methods that are invoked through the remote reference.
    static {
        try {
            // Each lookup takes the cached Class if it is set, and otherwise loads the class and
            // stores it in the same expression. Because entryInterfaceClass is still null here,
            // this first line loads EntryInterface by name, and the later EntryInterface lookups
            // reuse it.
            $method_getDescription_0 = 
              (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface")))
              .getMethod("getDescription", new Class[0]);

            $method_getEncoding_1 = 
              (viewerEntryInterfaceClass != null ? viewerEntryInterfaceClass : (viewerEntryInterfaceClass = loadClass("com.ralnoro.services.publish.ViewerEntryInterface")))
              .getMethod("getEncoding", new Class[0]);

            $method_getEntityKey_2 = 
              (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface")))
              .getMethod("getEntityKey", new Class[0]);

            $method_getInputStream_3 = 
              (viewerEntryInterfaceClass != null ? viewerEntryInterfaceClass : (viewerEntryInterfaceClass = loadClass("com.ralnoro.services.publish.ViewerEntryInterface")))
              .getMethod("getInputStream", new Class[0]);

            // An array holding java.lang.Object selects the one-argument getInputStream(Object)
            // overload, while new Class[0] on the line above selected the no-argument one.
            // Swapping the two arrays would bind each field to the wrong method.
            $method_getInputStream_4 = 
              (inputStreamProviderInterfaceClass != null ? inputStreamProviderInterfaceClass : (inputStreamProviderInterfaceClass = loadClass("com.ralnoro.io.InputStreamProviderInterface")))
              .getMethod("getInputStream", new Class[] { objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")) });

            $method_getMIMEType_5 = 
              (viewerEntryInterfaceClass != null ? viewerEntryInterfaceClass : (viewerEntryInterfaceClass = loadClass("com.ralnoro.services.publish.ViewerEntryInterface")))
              .getMethod("getMIMEType", new Class[0]);

            $method_getName_6 = 
              (viewerEntryInterfaceClass != null ? viewerEntryInterfaceClass : (viewerEntryInterfaceClass = loadClass("com.ralnoro.services.publish.ViewerEntryInterface")))
              .getMethod("getName", new Class[0]);

            $method_getNameValuePairs_7 = 
              (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface")))
              .getMethod("getNameValuePairs", new Class[0]);

            $method_getReader_8 = 
              (viewerEntryInterfaceClass != null ? viewerEntryInterfaceClass : (viewerEntryInterfaceClass = loadClass("com.ralnoro.services.publish.ViewerEntryInterface")))
              .getMethod("getReader", new Class[0]);

            $method_getReader_9 = 
              (readerProviderInterfaceClass != null ? readerProviderInterfaceClass : (readerProviderInterfaceClass = loadClass("com.ralnoro.io.ReaderProviderInterface")))
              .getMethod("getReader", new Class[] { objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")) });

            $method_getRemoteInputStream_10 = 
              (inputStreamProviderInterfaceClass != null ? inputStreamProviderInterfaceClass : (inputStreamProviderInterfaceClass = loadClass("com.ralnoro.io.InputStreamProviderInterface")))
              .getMethod("getRemoteInputStream", new Class[] { objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")) });

            $method_getRemoteReader_11 = 
              (readerProviderInterfaceClass != null ? readerProviderInterfaceClass : (readerProviderInterfaceClass = loadClass("com.ralnoro.io.ReaderProviderInterface")))
              .getMethod("getRemoteReader", new Class[] { objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")) });

            $method_getURL_12 = 
              (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface")))
              .getMethod("getURL", new Class[0]);

            $method_getViewerType_13 = 
              (viewerEntryInterfaceClass != null ? viewerEntryInterfaceClass : (viewerEntryInterfaceClass = loadClass("com.ralnoro.services.publish.ViewerEntryInterface")))
              .getMethod("getViewerType", new Class[0]);

            $method_hasInputStream_14 = 
              (inputStreamProviderInterfaceClass != null ? inputStreamProviderInterfaceClass : (inputStreamProviderInterfaceClass = loadClass("com.ralnoro.io.InputStreamProviderInterface")))
              .getMethod("hasInputStream", new Class[0]);

            $method_hasReader_15 = 
              (readerProviderInterfaceClass != null ? readerProviderInterfaceClass : (readerProviderInterfaceClass = loadClass("com.ralnoro.io.ReaderProviderInterface")))
              .getMethod("hasReader", new Class[0]);

            $method_isReadOnly_16 = 
              (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface")))
              .getMethod("isReadOnly", new Class[0]);

            // The parameter type is the same interface that declares sameEntity. Java evaluates
            // the receiver before the argument, so the argument expression finds
            // entityKeyInterfaceClass already cached.
            $method_sameEntity_17 = 
              (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface")))
              .getMethod("sameEntity", new Class[] { entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface")) });

            // setDescription, setEncoding, setEntityKey and setMIMEType each take one String, so
            // stringClass is loaded by the first of these lookups and reused by the next three.
            $method_setDescription_18 = 
              (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface")))
              .getMethod("setDescription", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });

            $method_setEncoding_19 = 
              (viewerEntryInterfaceClass != null ? viewerEntryInterfaceClass : (viewerEntryInterfaceClass = loadClass("com.ralnoro.services.publish.ViewerEntryInterface")))
              .getMethod("setEncoding", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });

            $method_setEntityKey_20 = 
              (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface")))
              .getMethod("setEntityKey", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });

            $method_setMIMEType_21 = 
              (viewerEntryInterfaceClass != null ? viewerEntryInterfaceClass : (viewerEntryInterfaceClass = loadClass("com.ralnoro.services.publish.ViewerEntryInterface")))
              .getMethod("setMIMEType", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });

            // AttributeMapInterface is loaded only here, because setNameValuePairs is the only
            // operation that takes an attribute map.
            $method_setNameValuePairs_22 = 
              (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface")))
              .getMethod("setNameValuePairs", new Class[] { attributeMapInterfaceClass != null ? attributeMapInterfaceClass : (attributeMapInterfaceClass = loadClass("com.ralnoro.services.util.AttributeMapInterface")) });
        }
        catch (NoSuchMethodException localNoSuchMethodException)
        {
            // A missing method means these lookups no longer match the interfaces. Because
            // NoSuchMethodError is an Error, it leaves the initializer unwrapped and the class is
            // marked unusable, so later attempts to use it fail with NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * Takes the reference to the exported remote object. The superclass stores it in ref, which
     * every method below uses for its call.
     */
    public ArchiveViewerEntry_Stub(RemoteRef refInput)
    {
        super(refInput);
    }

    /**
     * Turns ClassNotFoundException into a NoClassDefFoundError with the same message. The
     * unchecked Error can be thrown from inside the initializer's field expressions, where the
     * checked exception could not. Class.forName resolves the name with the class loader of this
     * class.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException localClassNotFoundException)
        {
            NoClassDefFoundError codeFramework = new NoClassDefFoundError(localClassNotFoundException.getMessage());

            throw codeFramework;
        }

    }

    /**
     * Sends no arguments and casts the reply to String. A reply of another type raises
     * ClassCastException inside the try, and the RuntimeException clause rethrows it unchanged. An
     * IllegalStateException thrown on the server side also arrives as a RuntimeException and
     * passes straight through.
     */
    public String getDescription()
        throws IllegalStateException, RemoteException
    {
        try
        {
            // The long constant is passed as the method hash that RemoteRef.invoke sends so the
            // remote side can select the method. Each method in this class passes its own distinct
            // constant.
            Object $result = this.ref.invoke(this, $method_getDescription_0, null, 6422245352532609268L);

            return ((String)$result);
        }
        catch (RuntimeException codeFramework)
        {
            throw codeFramework;
        }
        catch (RemoteException codeFramework)
        {
            throw codeFramework;
        }
        catch (Exception codeFramework)
        {
            // Reached only by checked exceptions that getDescription does not declare. Wrapping
            // them in UnexpectedException, itself a RemoteException, keeps the throws clause
            // accurate.
            throw new UnexpectedException("undeclared checked exception", codeFramework);
        }
    }

    /**
     * Same call shape as getDescription. TransportException is declared here and has its own
     * clause, so it is rethrown as itself instead of being wrapped in UnexpectedException.
     */
    public String getEncoding()
        throws TransportException, RemoteException
    {
        try
        {
            Object $result = this.ref.invoke(this, $method_getEncoding_1, null, -5214297950019104222L);

            return ((String)$result);
        }
        catch (RuntimeException codeFramework)
        {
            throw codeFramework;
        }
        catch (RemoteException codeFramework)
        {
            throw codeFramework;
        }
        catch (TransportException codeFramework)
        {
            throw codeFramework;
        }
        catch (Exception codeFramework)
        {
            throw new UnexpectedException("undeclared checked exception", codeFramework);
        }
    }

    /**
     * Declares only RemoteException, so any other checked exception from the remote call comes
     * back wrapped, whatever its type.
     */
    public String getEntityKey()
        throws RemoteException
    {
        try
        {
            Object $result = this.ref.invoke(this, $method_getEntityKey_2, null, -4451258846044427579L);

            return ((String)$result);
        }
        catch (RuntimeException codeFramework)
        {
            throw codeFramework;
        }
        catch (RemoteException codeFramework)
        {
            throw codeFramework;
        }
        catch (Exception codeFramework)
        {
            throw new UnexpectedException("undeclared checked exception", codeFramework);
        }
    }

    /**
     * There is no separate RemoteException clause here. RemoteException is a subclass of
     * IOException, so the single IOException clause rethrows both unchanged.
     */
    public InputStream getInputStream()
        throws IOException, IllegalStateException, RemoteException
    {
        try
        {
            Object $result = this.ref.invoke(this, $method_getInputStream_3, null, -6796966186260264682L);

            return ((InputStream)$result);
        }
        catch (RuntimeException codeFramework)
        {
            throw codeFramework;
        }
        catch (IOException codeFramework)
        {
            throw codeFramework;
        }
        catch (Exception codeFramework)
        {
            throw new UnexpectedException("undeclared checked exception", codeFramework);
        }
    }

    /**
     * Packs the context into a one-element array. A null context is still sent as one null
     * element, not as an empty argument list. UnmarshalException is an IOException, so the
     * IOException clause rethrows it unchanged.
     */
    public InputStream getInputStream(Object context)
        throws UnmarshalException, IOException, RemoteException
    {
        try
        {
            Object $result = this.ref.invoke(this, $method_getInputStream_4, new Object[] { context }, 5129103654408773948L);

            return ((InputStream)$result);
        }
        catch (RuntimeException codeFramework)
        {
            throw codeFramework;
        }
        catch (IOException codeFramework)
        {
            throw codeFramework;
        }
        catch (Exception codeFramework)
        {
            throw new UnexpectedException("undeclared checked exception", codeFramework);
        }
    }

    /**
     * Handled like getEncoding: runtime, remote and transport exceptions pass through unchanged,
     * and other checked exceptions are wrapped.
     */
    public String getMIMEType()
        throws TransportException, RemoteException
    {
        try
        {
            Object $result = this.ref.invoke(this, $method_getMIMEType_5, null, -2445925738729408728L);

            return ((String)$result);
        }
        catch (RuntimeException codeFramework)
        {
            throw codeFramework;
        }
        catch (RemoteException codeFramework)
        {
            throw codeFramework;
        }
        catch (TransportException codeFramework)
        {
            throw codeFramework;
        }
        catch (Exception codeFramework)
        {
            throw new UnexpectedException("undeclared checked exception", codeFramework);
        }
    }

    /**
     * Returns the remote name cast to String. The three pass-through clauses and the final
     * wrapping clause follow the same order as in getMIMEType.
     */
    public String getName()
        throws TransportException, RemoteException
    {
        try
        {
            Object $result = this.ref.invoke(this, $method_getName_6, null, 6317137956467216454L);

            return ((String)$result);
        }
        catch (RuntimeException codeFramework)
        {
            throw codeFramework;
        }
        catch (RemoteException codeFramework)
        {
            throw codeFramework;
        }
        catch (TransportException codeFramework)
        {
            throw codeFramework;
        }
        catch (Exception codeFramework)
        {
            throw new UnexpectedException("undeclared checked exception", codeFramework);
        }
    }

    /**
     * IllegalStateException needs no clause of its own because it is a RuntimeException, which the
     * first clause rethrows. The reply is cast to AttributeMapInterface.
     */
    public AttributeMapInterface getNameValuePairs()
        throws TransportException, IllegalStateException, RemoteException
    {
        try
        {
            Object $result = this.ref.invoke(this, $method_getNameValuePairs_7, null, -7383153850686064002L);

            return ((AttributeMapInterface)$result);
        }
        catch (RuntimeException codeFramework)
        {
            throw codeFramework;
        }
        catch (RemoteException codeFramework)
        {
            throw codeFramework;
        }
        catch (TransportException codeFramework)
        {
            throw codeFramework;
        }
        catch (Exception codeFramework)
        {
            throw new UnexpectedException("undeclared checked exception", codeFramework);
        }
    }

    /**
     * Mirrors the no-argument getInputStream but casts the reply to Reader. IOException and its
     * RemoteException subtypes all pass through the one IOException clause.
     */
    public Reader getReader()
        throws IOException, IllegalStateException, RemoteException
    {
        try
        {
            Object $result = this.ref.invoke(this, $method_getReader_8, null, 9016322785418957894L);

            return ((Reader)$result);
        }
        catch (RuntimeException codeFramework)
        {
            throw codeFramework;
        }
        catch (IOException codeFramework)
        {
            throw codeFramework;
        }
        catch (Exception codeFramework)
        {
            throw new UnexpectedException("undeclared checked exception", codeFramework);
        }
    }

    /**
     * Resolved against the reader provider interface and sent with the context as its only
     * argument. The reply is cast to Reader.
     */
    public Reader getReader(Object context)
        throws UnmarshalException, IOException, RemoteException
    {
        try
        {
            Object $result = this.ref.invoke(this, $method_getReader_9, new Object[] { context }, 418379660721104733L);

            return ((Reader)$result);
        }
        catch (RuntimeException codeFramework)
        {
            throw codeFramework;
        }
        catch (IOException codeFramework)
        {
            throw codeFramework;
        }
        catch (Exception codeFramework)
        {
            throw new UnexpectedException("undeclared checked exception", codeFramework);
        }
    }

    /**
     * Same argument handling as getInputStream(Object), but the reply is cast to
     * RemoteInputStreamInterface rather than to InputStream.
     */
    public RemoteInputStreamInterface getRemoteInputStream(Object context)
        throws IOException, RemoteException
    {
        try
        {
            Object $result = this.ref.invoke(this, $method_getRemoteInputStream_10, new Object[] { context }, -6445762764629374622L);

            return ((RemoteInputStreamInterface)$result);
        }
        catch (RuntimeException codeFramework)
        {
            throw codeFramework;
        }
        catch (IOException codeFramework)
        {
            throw codeFramework;
        }
        catch (Exception codeFramework)
        {
            throw new UnexpectedException("undeclared checked exception", codeFramework);
        }
    }

    /**
     * Same argument handling as getReader(Object), but the reply is cast to RemoteReaderInterface.
     */
    public RemoteReaderInterface getRemoteReader(Object context)
        throws IOException, RemoteException
    {
        try
        {
            Object $result = this.ref.invoke(this, $method_getRemoteReader_11, new Object[] { context }, -6836483748060814711L);

            return ((RemoteReaderInterface)$result);
        }
        catch (RuntimeException codeFramework)
        {
            throw codeFramework;
        }
        catch (IOException codeFramework)
        {
            throw codeFramework;
        }
        catch (Exception codeFramework)
        {
            throw new UnexpectedException("undeclared checked exception", codeFramework);
        }
    }

    /**
     * Sends no arguments and casts the reply to String. Transport and remote exceptions are
     * rethrown as themselves, and IllegalStateException goes through the RuntimeException clause.
     */
    public String getURL()
        throws TransportException, IllegalStateException, RemoteException
    {
        try
        {
            Object $result = this.ref.invoke(this, $method_getURL_12, null, -1842225981409839707L);

            return ((String)$result);
        }
        catch (RuntimeException codeFramework)
        {
            throw codeFramework;
        }
        catch (RemoteException codeFramework)
        {
            throw codeFramework;
        }
        catch (TransportException codeFramework)
        {
            throw codeFramework;
        }
        catch (Exception codeFramework)
        {
            throw new UnexpectedException("undeclared checked exception", codeFramework);
        }
    }

    /**
     * invoke returns Object, so the reply arrives as an Integer and intValue unboxes it; a boxed
     * 3, for example, becomes the int 3. A reply that is not an Integer throws ClassCastException,
     * which is rethrown unchanged.
     */
    public int getViewerType()
        throws TransportException, RemoteException
    {
        try
        {
            Object $result = this.ref.invoke(this, $method_getViewerType_13, null, -5693539419322214585L);

            return ((Integer)$result).intValue();
        }
        catch (RuntimeException codeFramework)
        {
            throw codeFramework;
        }
        catch (RemoteException codeFramework)
        {
            throw codeFramework;
        }
        catch (TransportException codeFramework)
        {
            throw codeFramework;
        }
        catch (Exception codeFramework)
        {
            throw new UnexpectedException("undeclared checked exception", codeFramework);
        }
    }

    /**
     * Returns the reply as an Object with no cast, so callers must check its runtime type
     * themselves. UnmarshalException is a RemoteException, so the RemoteException clause rethrows
     * it unchanged.
     */
    public Object hasInputStream()
        throws UnmarshalException, RemoteException
    {
        try
        {
            Object $result = this.ref.invoke(this, $method_hasInputStream_14, null, -2985889011031041763L);

            return $result;
        }
        catch (RuntimeException codeFramework)
        {
            throw codeFramework;
        }
        catch (RemoteException codeFramework)
        {
            throw codeFramework;
        }
        catch (Exception codeFramework)
        {
            throw new UnexpectedException("undeclared checked exception", codeFramework);
        }
    }

    /**
     * Same as hasInputStream but for the reader operation: the uncast reply is returned, and
     * UnmarshalException passes through the RemoteException clause.
     */
    public Object hasReader()
        throws UnmarshalException, RemoteException
    {
        try
        {
            Object $result = this.ref.invoke(this, $method_hasReader_15, null, 6931516641901141889L);

            return $result;
        }
        catch (RuntimeException codeFramework)
        {
            throw codeFramework;
        }
        catch (RemoteException codeFramework)
        {
            throw codeFramework;
        }
        catch (Exception codeFramework)
        {
            throw new UnexpectedException("undeclared checked exception", codeFramework);
        }
    }

    /**
     * The reply is cast to Boolean and unboxed with booleanValue. A reply of another type fails
     * with ClassCastException, which the first clause rethrows.
     */
    public boolean isReadOnly()
        throws IllegalStateException, RemoteException
    {
        try
        {
            Object $result = this.ref.invoke(this, $method_isReadOnly_16, null, 5137299548233823251L);

            return ((Boolean)$result).booleanValue();
        }
        catch (RuntimeException codeFramework)
        {
            throw codeFramework;
        }
        catch (RemoteException codeFramework)
        {
            throw codeFramework;
        }
        catch (Exception codeFramework)
        {
            throw new UnexpectedException("undeclared checked exception", codeFramework);
        }
    }

    /**
     * Sends the given key as the only argument. A non-null key therefore has to be serializable or
     * an exported remote object for the call to be marshalled. The Boolean reply is unboxed.
     */
    public boolean sameEntity(EntityKeyInterface eki)
        throws RemoteException
    {
        try
        {
            Object $result = this.ref.invoke(this, $method_sameEntity_17, new Object[] { eki }, 6217177659109533481L);

            return ((Boolean)$result).booleanValue();
        }
        catch (RuntimeException codeFramework)
        {
            throw codeFramework;
        }
        catch (RemoteException codeFramework)
        {
            throw codeFramework;
        }
        catch (Exception codeFramework)
        {
            throw new UnexpectedException("undeclared checked exception", codeFramework);
        }
    }

    /**
     * Setters ignore the value returned by invoke and complete normally once the remote call
     * returns. The stub keeps no copy of the description, so a later getDescription makes a fresh
     * remote call.
     */
    public void setDescription(String description)
        throws IllegalStateException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setDescription_18, new Object[] { description }, 1187524813690193809L);
        }
        catch (RuntimeException codeFramework)
        {
            throw codeFramework;
        }
        catch (RemoteException codeFramework)
        {
            throw codeFramework;
        }
        catch (Exception codeFramework)
        {
            throw new UnexpectedException("undeclared checked exception", codeFramework);
        }
    }

    /**
     * Sends the encoding as the only argument. Checked exceptions other than RemoteException are
     * wrapped, so callers only ever see IllegalStateException or a RemoteException.
     */
    public void setEncoding(String encoding)
        throws IllegalStateException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setEncoding_19, new Object[] { encoding }, -2130948838843344059L);
        }
        catch (RuntimeException codeFramework)
        {
            throw codeFramework;
        }
        catch (RemoteException codeFramework)
        {
            throw codeFramework;
        }
        catch (Exception codeFramework)
        {
            throw new UnexpectedException("undeclared checked exception", codeFramework);
        }
    }

    /**
     * Takes the key as a String, while sameEntity takes an EntityKeyInterface. Nothing is stored
     * locally, so a following getEntityKey has to ask the remote object again.
     */
    public void setEntityKey(String entityKey)
        throws IllegalStateException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setEntityKey_20, new Object[] { entityKey }, -926918065693531468L);
        }
        catch (RuntimeException codeFramework)
        {
            throw codeFramework;
        }
        catch (RemoteException codeFramework)
        {
            throw codeFramework;
        }
        catch (Exception codeFramework)
        {
            throw new UnexpectedException("undeclared checked exception", codeFramework);
        }
    }

    /**
     * Sends the MIME type as the only argument, and a null value is still passed as one null
     * element. The result of invoke is ignored.
     */
    public void setMIMEType(String mimeType)
        throws IllegalStateException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setMIMEType_21, new Object[] { mimeType }, 7291987573684395735L);
        }
        catch (RuntimeException codeFramework)
        {
            throw codeFramework;
        }
        catch (RemoteException codeFramework)
        {
            throw codeFramework;
        }
        catch (Exception codeFramework)
        {
            throw new UnexpectedException("undeclared checked exception", codeFramework);
        }
    }

    /**
     * Sends the attribute map as the only argument, so it has to be marshallable in the same way
     * as the key given to sameEntity. The reply is ignored, and failures are sorted into
     * pass-through and wrapped exceptions like the other setters.
     */
    public void setNameValuePairs(AttributeMapInterface nvPairs)
        throws IllegalStateException, RemoteException
    {
        try
        {
            this.ref.invoke(this, $method_setNameValuePairs_22, new Object[] { nvPairs }, 3187547770986006757L);
        }
        catch (RuntimeException codeFramework)
        {
            throw codeFramework;
        }
        catch (RemoteException codeFramework)
        {
            throw codeFramework;
        }
        catch (Exception codeFramework)
        {
            throw new UnexpectedException("undeclared checked exception", codeFramework);
        }
    }
}
