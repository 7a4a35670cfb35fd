/*
 * Acts as the client-side proxy for a remote text file entry. Each interface method packs its
 * arguments into an Object array (or passes null when there are none), hands that array to the
 * RemoteRef given to the constructor together with a cached java.lang.reflect.Method and a fixed
 * long hash, and then casts or unboxes the returned value. The static initializer at the end of
 * the class fills the seventeen static Method fields that the forwarding methods read, and the JVM
 * runs it before any instance can be built. Exceptions from a call are rethrown unchanged when
 * they are runtime exceptions or of a type the method declares. Any other checked exception is
 * wrapped in UnexpectedException.
 */
package com.ralnoro.services.publish.webdav;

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
 * The only per-instance state is the RemoteRef held by RemoteStub. All Method and Class fields are
 * static, so every instance of this class shares them.
 */
public final class DAVTextFileEntry_Stub extends RemoteStub implements TextFileEntryInterface, EntryInterface, Remote {
    /**
     * RemoteStub is serializable through RemoteObject, so this constant fixes the stream version
     * used when the proxy is marshalled between VMs.
     */
    private static final long serialVersionUID = 2;
    /**
     * One Method object per remote operation, numbered 0 to 16 in alphabetical order. Each
     * forwarding method passes its Method to RemoteRef.invoke, so a field left null by the
     * initializer would break only that one call.
     */
    private static Method $method_getDescription_0;
    private static Method $method_getEntityKey_1;
    private static Method $method_getMIMEType_2;
    private static Method $method_getName_3;
    private static Method $method_getNameValuePairs_4;
    private static Method $method_getReader_5;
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
     * Each Class field is filled the first time the static initializer needs that type and reused
     * afterwards, so each class is looked up by name at most once.
     */
    static Class class$com$sas$services$publish$EntryInterface;
    static Class class$com$sas$entities$EntityKeyInterface;
    static Class class$com$sas$services$publish$TextFileEntryInterface;
    static Class class$com$sas$io$ReaderProviderInterface;
    static Class class$java$lang$Object;
    static Class class$java$lang$String;
    static Class class$com$sas$services$util$AttributeMapInterface;

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError so it can be used inside
     * the static initializer without a throws clause. A missing interface therefore fails class
     * loading rather than a later call.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    /**
     * The reference decides how and where invocations travel. This class never replaces it.
     */
    public DAVTextFileEntry_Stub(RemoteRef ref) {
        super(ref);
    }

    public String getDescription() throws IllegalStateException, RemoteException {
        try {
            // A no-argument operation passes null rather than an empty array. The long value is
            // the method hash RemoteRef uses to pick the operation on the server side.
            Object result = ref.invoke(this, $method_getDescription_0, null, 6422245352532609268L);
            return (String) result;
        } catch (RuntimeException e) {
            // IllegalStateException is a RuntimeException, so it reaches the caller through this
            // clause without being wrapped.
            throw e;
        } catch (RemoteException rme) {
            throw rme;
        } catch (Exception ex) {
            // A checked exception that is neither RemoteException nor runtime is not in this
            // method's throws clause, so it is wrapped to keep the signature.
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public String getEntityKey() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getEntityKey_1, null, -4451258846044427579L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException rme) {
            throw rme;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public String getMIMEType() throws TransportException, IllegalStateException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getMIMEType_2, null, -2445925738729408728L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException rme) {
            throw rme;
        } catch (TransportException e2) {
            throw e2;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public String getName() throws TransportException, IllegalStateException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getName_3, null, 6317137956467216454L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException rme) {
            throw rme;
        } catch (TransportException e2) {
            throw e2;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public AttributeMapInterface getNameValuePairs() throws TransportException, IllegalStateException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getNameValuePairs_4, null, -7383153850686064002L);
            // The remote side returns the attribute map as a plain Object, and the cast checks
            // that it implements AttributeMapInterface.
            return (AttributeMapInterface) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException rme) {
            throw rme;
        } catch (TransportException e2) {
            throw e2;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public Reader getReader() throws IOException, IllegalStateException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getReader_5, null, 9016322785418957894L);
            return (Reader) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (IOException e1) {
            throw e1;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public Reader getReader(Object data) throws UnmarshalException, IOException, RemoteException {
        try {
            // The single argument is wrapped in a one-element array matching the Object parameter
            // looked up in the initializer. For example, getReader(x) sends new Object[]{x}.
            Object result = ref.invoke(this, $method_getReader_6, new Object[]{data}, 418379660721104733L);
            return (Reader) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (IOException e1) {
            throw e1;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public RemoteReaderInterface getRemoteReader(Object data) throws IOException, RemoteException {
        try {
            // The result is cast to RemoteReaderInterface, so the remote side must return an
            // object of that type.
            Object result = ref.invoke(this, $method_getRemoteReader_7, new Object[]{data}, -6836483748060814711L);
            return (RemoteReaderInterface) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (IOException e1) {
            throw e1;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public String getURL() throws TransportException, IllegalStateException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getURL_8, null, -1842225981409839707L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException rme) {
            throw rme;
        } catch (TransportException e2) {
            throw e2;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public Object hasReader() throws UnmarshalException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_hasReader_9, null, 6931516641901141889L);
            // The result is returned without a cast, so callers get whatever object the remote
            // method produced.
            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException rme) {
            throw rme;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public boolean isReadOnly() throws IllegalStateException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_isReadOnly_10, null, 5137299548233823251L);
            // A primitive boolean travels back boxed as Boolean and is unboxed here.
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException rme) {
            throw rme;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public boolean sameEntity(EntityKeyInterface entity) throws RemoteException {
        try {
            // The entity key object is sent as the only argument, so it must be marshallable by
            // RMI.
            Object result = ref.invoke(this, $method_sameEntity_11, new Object[]{entity}, 6217177659109533481L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException rme) {
            throw rme;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public void setDescription(String description) throws IllegalStateException, RemoteException {
        try {
            // The return value of a void remote method is not needed, so the result of invoke is
            // discarded.
            ref.invoke(this, $method_setDescription_12, new Object[]{description}, 1187524813690193809L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException rme) {
            throw rme;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public void setEncoding(String encoding) throws IllegalStateException, RemoteException {
        try {
            // Only the encoding name is sent. Its effect on the entry happens entirely on the
            // remote side.
            ref.invoke(this, $method_setEncoding_13, new Object[]{encoding}, -2130948838843344059L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException rme) {
            throw rme;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public void setEntityKey(String entityKey) throws IllegalStateException, RemoteException {
        try {
            // A String key is sent here, while sameEntity sends an EntityKeyInterface object.
            ref.invoke(this, $method_setEntityKey_14, new Object[]{entityKey}, -926918065693531468L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException rme) {
            throw rme;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    public void setMIMEType(String type) throws IllegalStateException, RemoteException {
        try {
            ref.invoke(this, $method_setMIMEType_15, new Object[]{type}, 7291987573684395735L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException rme) {
            throw rme;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * The map object itself is sent as the argument, and whatever the remote side stores is set
     * there.
     */
    public void setNameValuePairs(AttributeMapInterface nvp) throws IllegalStateException, RemoteException {
        try {
            ref.invoke(this, $method_setNameValuePairs_16, new Object[]{nvp}, 3187547770986006757L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException rme) {
            throw rme;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    static {
        // Each block picks the interface that declares the operation, resolves any parameter
        // types, and looks the method up with getMethod. The order of the blocks matches the
        // numbering of the Method fields.
        try {
            // ownerClass declares the method, paramClass is its parameter type
            Class ownerClass;
            Class paramClass;
            // This check-then-load pattern repeats for every type: the cached Class is used when
            // present, otherwise it is loaded by name and stored in the field.
            if (class$com$sas$services$publish$EntryInterface != null) {
                ownerClass = class$com$sas$services$publish$EntryInterface;
            } else {
                ownerClass = class$("com.ralnoro.services.publish.EntryInterface");
                class$com$sas$services$publish$EntryInterface = ownerClass;
            }
            $method_getDescription_0 = ownerClass.getMethod("getDescription");
            if (class$com$sas$entities$EntityKeyInterface != null) {
                ownerClass = class$com$sas$entities$EntityKeyInterface;
            } else {
                ownerClass = class$("com.ralnoro.entities.EntityKeyInterface");
                class$com$sas$entities$EntityKeyInterface = ownerClass;
            }
            $method_getEntityKey_1 = ownerClass.getMethod("getEntityKey");
            if (class$com$sas$services$publish$TextFileEntryInterface != null) {
                ownerClass = class$com$sas$services$publish$TextFileEntryInterface;
            } else {
                ownerClass = class$("com.ralnoro.services.publish.TextFileEntryInterface");
                class$com$sas$services$publish$TextFileEntryInterface = ownerClass;
            }
            $method_getMIMEType_2 = ownerClass.getMethod("getMIMEType");
            if (class$com$sas$services$publish$TextFileEntryInterface != null) {
                ownerClass = class$com$sas$services$publish$TextFileEntryInterface;
            } else {
                ownerClass = class$("com.ralnoro.services.publish.TextFileEntryInterface");
                class$com$sas$services$publish$TextFileEntryInterface = ownerClass;
            }
            $method_getName_3 = ownerClass.getMethod("getName");
            if (class$com$sas$services$publish$EntryInterface != null) {
                ownerClass = class$com$sas$services$publish$EntryInterface;
            } else {
                ownerClass = class$("com.ralnoro.services.publish.EntryInterface");
                class$com$sas$services$publish$EntryInterface = ownerClass;
            }
            $method_getNameValuePairs_4 = ownerClass.getMethod("getNameValuePairs");
            if (class$com$sas$services$publish$TextFileEntryInterface != null) {
                ownerClass = class$com$sas$services$publish$TextFileEntryInterface;
            } else {
                ownerClass = class$("com.ralnoro.services.publish.TextFileEntryInterface");
                class$com$sas$services$publish$TextFileEntryInterface = ownerClass;
            }
            $method_getReader_5 = ownerClass.getMethod("getReader");
            if (class$com$sas$io$ReaderProviderInterface != null) {
                ownerClass = class$com$sas$io$ReaderProviderInterface;
            } else {
                ownerClass = class$("com.ralnoro.io.ReaderProviderInterface");
                class$com$sas$io$ReaderProviderInterface = ownerClass;
            }
            // The one-argument reader methods are looked up with Object as their parameter type.
            // getMethod needs an exact parameter list, so a different declared type would cause
            // NoSuchMethodException.
            Class[] objectParamTypes = new Class[1];
            if (class$java$lang$Object != null) {
                paramClass = class$java$lang$Object;
            } else {
                paramClass = class$("java.lang.Object");
                class$java$lang$Object = paramClass;
            }
            objectParamTypes[0] = paramClass;
            // getReader is looked up twice: without parameters on TextFileEntryInterface and with
            // one Object parameter on ReaderProviderInterface, which gives two distinct Method
            // fields.
            $method_getReader_6 = ownerClass.getMethod("getReader", objectParamTypes);
            if (class$com$sas$io$ReaderProviderInterface != null) {
                ownerClass = class$com$sas$io$ReaderProviderInterface;
            } else {
                ownerClass = class$("com.ralnoro.io.ReaderProviderInterface");
                class$com$sas$io$ReaderProviderInterface = ownerClass;
            }
            objectParamTypes = new Class[1];
            if (class$java$lang$Object != null) {
                paramClass = class$java$lang$Object;
            } else {
                paramClass = class$("java.lang.Object");
                class$java$lang$Object = paramClass;
            }
            objectParamTypes[0] = paramClass;
            $method_getRemoteReader_7 = ownerClass.getMethod("getRemoteReader", objectParamTypes);
            if (class$com$sas$services$publish$EntryInterface != null) {
                ownerClass = class$com$sas$services$publish$EntryInterface;
            } else {
                ownerClass = class$("com.ralnoro.services.publish.EntryInterface");
                class$com$sas$services$publish$EntryInterface = ownerClass;
            }
            $method_getURL_8 = ownerClass.getMethod("getURL");
            if (class$com$sas$io$ReaderProviderInterface != null) {
                ownerClass = class$com$sas$io$ReaderProviderInterface;
            } else {
                ownerClass = class$("com.ralnoro.io.ReaderProviderInterface");
                class$com$sas$io$ReaderProviderInterface = ownerClass;
            }
            $method_hasReader_9 = ownerClass.getMethod("hasReader");
            if (class$com$sas$services$publish$EntryInterface != null) {
                ownerClass = class$com$sas$services$publish$EntryInterface;
            } else {
                ownerClass = class$("com.ralnoro.services.publish.EntryInterface");
                class$com$sas$services$publish$EntryInterface = ownerClass;
            }
            $method_isReadOnly_10 = ownerClass.getMethod("isReadOnly");
            if (class$com$sas$entities$EntityKeyInterface != null) {
                ownerClass = class$com$sas$entities$EntityKeyInterface;
            } else {
                ownerClass = class$("com.ralnoro.entities.EntityKeyInterface");
                class$com$sas$entities$EntityKeyInterface = ownerClass;
            }
            // For sameEntity the declaring interface and the parameter type are the same class, so
            // the second lookup always finds the cached value.
            Class[] paramTypes = new Class[1];
            if (class$com$sas$entities$EntityKeyInterface != null) {
                paramClass = class$com$sas$entities$EntityKeyInterface;
            } else {
                paramClass = class$("com.ralnoro.entities.EntityKeyInterface");
                class$com$sas$entities$EntityKeyInterface = paramClass;
            }
            paramTypes[0] = paramClass;
            $method_sameEntity_11 = ownerClass.getMethod("sameEntity", paramTypes);
            if (class$com$sas$services$publish$EntryInterface != null) {
                ownerClass = class$com$sas$services$publish$EntryInterface;
            } else {
                ownerClass = class$("com.ralnoro.services.publish.EntryInterface");
                class$com$sas$services$publish$EntryInterface = ownerClass;
            }
            paramTypes = new Class[1];
            if (class$java$lang$String != null) {
                paramClass = class$java$lang$String;
            } else {
                paramClass = class$("java.lang.String");
                class$java$lang$String = paramClass;
            }
            paramTypes[0] = paramClass;
            $method_setDescription_12 = ownerClass.getMethod("setDescription", paramTypes);
            if (class$com$sas$services$publish$TextFileEntryInterface != null) {
                ownerClass = class$com$sas$services$publish$TextFileEntryInterface;
            } else {
                ownerClass = class$("com.ralnoro.services.publish.TextFileEntryInterface");
                class$com$sas$services$publish$TextFileEntryInterface = ownerClass;
            }
            paramTypes = new Class[1];
            if (class$java$lang$String != null) {
                paramClass = class$java$lang$String;
            } else {
                paramClass = class$("java.lang.String");
                class$java$lang$String = paramClass;
            }
            paramTypes[0] = paramClass;
            $method_setEncoding_13 = ownerClass.getMethod("setEncoding", paramTypes);
            if (class$com$sas$entities$EntityKeyInterface != null) {
                ownerClass = class$com$sas$entities$EntityKeyInterface;
            } else {
                ownerClass = class$("com.ralnoro.entities.EntityKeyInterface");
                class$com$sas$entities$EntityKeyInterface = ownerClass;
            }
            paramTypes = new Class[1];
            if (class$java$lang$String != null) {
                paramClass = class$java$lang$String;
            } else {
                paramClass = class$("java.lang.String");
                class$java$lang$String = paramClass;
            }
            paramTypes[0] = paramClass;
            $method_setEntityKey_14 = ownerClass.getMethod("setEntityKey", paramTypes);
            if (class$com$sas$services$publish$TextFileEntryInterface != null) {
                ownerClass = class$com$sas$services$publish$TextFileEntryInterface;
            } else {
                ownerClass = class$("com.ralnoro.services.publish.TextFileEntryInterface");
                class$com$sas$services$publish$TextFileEntryInterface = ownerClass;
            }
            paramTypes = new Class[1];
            if (class$java$lang$String != null) {
                paramClass = class$java$lang$String;
            } else {
                paramClass = class$("java.lang.String");
                class$java$lang$String = paramClass;
            }
            paramTypes[0] = paramClass;
            $method_setMIMEType_15 = ownerClass.getMethod("setMIMEType", paramTypes);
            if (class$com$sas$services$publish$EntryInterface != null) {
                ownerClass = class$com$sas$services$publish$EntryInterface;
            } else {
                ownerClass = class$("com.ralnoro.services.publish.EntryInterface");
                class$com$sas$services$publish$EntryInterface = ownerClass;
            }
            paramTypes = new Class[1];
            if (class$com$sas$services$util$AttributeMapInterface != null) {
                paramClass = class$com$sas$services$util$AttributeMapInterface;
            } else {
                paramClass = class$("com.ralnoro.services.util.AttributeMapInterface");
                class$com$sas$services$util$AttributeMapInterface = paramClass;
            }
            paramTypes[0] = paramClass;
            $method_setNameValuePairs_16 = ownerClass.getMethod("setNameValuePairs", paramTypes);
        } catch (NoSuchMethodException e) {
            // Any missing method turns into a NoSuchMethodError during class initialization, so
            // the class cannot be used at all and no call proceeds with a null Method.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
}
