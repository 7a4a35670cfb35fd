/*
 * Client-side RMI proxy for a reference entry: each interface method sends its call through the
 * RemoteRef held by the RemoteStub superclass and casts the returned Object back to the declared
 * type. A static initializer resolves one reflective Method per operation, caching each loaded
 * interface Class in a static field so every interface is loaded by name at most once. Those
 * Method objects, the argument array and a fixed per-method hash are what each call hands to
 * RemoteRef.invoke. Getters send a null argument array, while setters and sameEntity send a
 * one-element array. The stub holds no entry data of its own, so every read and write reaches the
 * remote object, and each method rethrows unchecked and declared checked exceptions unchanged
 * while wrapping any other checked exception.
 */
package com.ralnoro.services.publish.requester;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.publish.ReferenceEntryInterface;
import com.ralnoro.services.util.AttributeMapInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class RequesterReferenceEntry_Stub
    extends RemoteStub
    implements ReferenceEntryInterface, EntryInterface, Remote
{
    /**
     * Fixed serialization version; a peer that deserializes this stub needs a class with the same
     * value, or deserialization fails with InvalidClassException.
     */
    private static final long serialVersionUID = 2L;

    /**
     * One reflective Method per remote operation, assigned once by the static initializer and
     * shared by all instances; the number suffixes follow the lookup order in that initializer.
     */
    private static Method $method_getDescription_0;

    private static Method $method_getEntityKey_1;

    private static Method $method_getNameValuePairs_2;

    private static Method $method_getReference_3;

    private static Method $method_getReferenceType_4;

    private static Method $method_getURL_5;

    private static Method $method_isReadOnly_6;

    private static Method $method_sameEntity_7;

    private static Method $method_setDescription_8;

    private static Method $method_setEntityKey_9;

    private static Method $method_setNameValuePairs_10;

    private static Method $method_setReference_11;

    private static Method $method_setReferenceType_12;

    /**
     * Class caches used only by the static initializer; a null field means that class has not been
     * loaded yet, and once set the same Class is reused for later lookups.
     */
    static Class class$com$sas$services$publish$EntryInterface;

    static Class class$com$sas$entities$EntityKeyInterface;

    static Class class$com$sas$services$publish$ReferenceEntryInterface;

    static Class class$java$lang$String;

    static Class class$com$sas$services$util$AttributeMapInterface;


    /**
     * Every call made by this instance travels through the given reference, which the superclass
     * keeps in its protected ref field.
     */
    public RequesterReferenceEntry_Stub(RemoteRef remoteRef)
    {
        super(remoteRef);
    }


    /**
     * Turns ClassNotFoundException into the unchecked NoClassDefFoundError, keeping its message,
     * so the initializer's lookups need to catch only NoSuchMethodException.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }

        catch (ClassNotFoundException classNotFoundException) {
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
    }


    // Resolves the remote interface methods that the stub invokes through its RemoteRef.
    static {
        try {
            // Each step reuses the cached Class if present, else loads it by name and stores it;
            // for example EntryInterface is loaded here and every later EntryInterface lookup
            // finds the field already set.
            Class<?> clazz = (class$com$sas$services$publish$EntryInterface != null) ? class$com$sas$services$publish$EntryInterface : (class$com$sas$services$publish$EntryInterface = loadClass("com.ralnoro.services.publish.EntryInterface"));
            $method_getDescription_0 = clazz.getMethod("getDescription");
            clazz = (class$com$sas$entities$EntityKeyInterface != null) ? class$com$sas$entities$EntityKeyInterface : (class$com$sas$entities$EntityKeyInterface = loadClass("com.ralnoro.entities.EntityKeyInterface"));
            // getEntityKey and sameEntity are looked up on EntityKeyInterface, not on the entry
            // interfaces, so the Method objects are declared by that interface.
            $method_getEntityKey_1 = clazz.getMethod("getEntityKey");
            clazz = (class$com$sas$services$publish$EntryInterface != null) ? class$com$sas$services$publish$EntryInterface : (class$com$sas$services$publish$EntryInterface = loadClass("com.ralnoro.services.publish.EntryInterface"));
            $method_getNameValuePairs_2 = clazz.getMethod("getNameValuePairs");
            clazz = (class$com$sas$services$publish$ReferenceEntryInterface != null) ? class$com$sas$services$publish$ReferenceEntryInterface : (class$com$sas$services$publish$ReferenceEntryInterface = loadClass("com.ralnoro.services.publish.ReferenceEntryInterface"));
            $method_getReference_3 = clazz.getMethod("getReference");
            clazz = (class$com$sas$services$publish$ReferenceEntryInterface != null) ? class$com$sas$services$publish$ReferenceEntryInterface : (class$com$sas$services$publish$ReferenceEntryInterface = loadClass("com.ralnoro.services.publish.ReferenceEntryInterface"));
            $method_getReferenceType_4 = clazz.getMethod("getReferenceType");
            clazz = (class$com$sas$services$publish$EntryInterface != null) ? class$com$sas$services$publish$EntryInterface : (class$com$sas$services$publish$EntryInterface = loadClass("com.ralnoro.services.publish.EntryInterface"));
            $method_getURL_5 = clazz.getMethod("getURL");
            clazz = (class$com$sas$services$publish$EntryInterface != null) ? class$com$sas$services$publish$EntryInterface : (class$com$sas$services$publish$EntryInterface = loadClass("com.ralnoro.services.publish.EntryInterface"));
            $method_isReadOnly_6 = clazz.getMethod("isReadOnly");
            clazz = (class$com$sas$entities$EntityKeyInterface != null) ? class$com$sas$entities$EntityKeyInterface : (class$com$sas$entities$EntityKeyInterface = loadClass("com.ralnoro.entities.EntityKeyInterface"));
            // sameEntity is resolved with EntityKeyInterface as its single parameter type, so only
            // that exact signature matches; the same cached Class serves as both declaring type
            // and parameter type.
            $method_sameEntity_7 = clazz.getMethod("sameEntity", new Class[] { (class$com$sas$entities$EntityKeyInterface != null) ? class$com$sas$entities$EntityKeyInterface : (class$com$sas$entities$EntityKeyInterface = loadClass("com.ralnoro.entities.EntityKeyInterface")) });
            clazz = (class$com$sas$services$publish$EntryInterface != null) ? class$com$sas$services$publish$EntryInterface : (class$com$sas$services$publish$EntryInterface = loadClass("com.ralnoro.services.publish.EntryInterface"));
            // Every String-taking setter resolves its parameter type through the same cached
            // String Class.
            $method_setDescription_8 = clazz.getMethod("setDescription", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
            clazz = (class$com$sas$entities$EntityKeyInterface != null) ? class$com$sas$entities$EntityKeyInterface : (class$com$sas$entities$EntityKeyInterface = loadClass("com.ralnoro.entities.EntityKeyInterface"));
            $method_setEntityKey_9 = clazz.getMethod("setEntityKey", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
            clazz = (class$com$sas$services$publish$EntryInterface != null) ? class$com$sas$services$publish$EntryInterface : (class$com$sas$services$publish$EntryInterface = loadClass("com.ralnoro.services.publish.EntryInterface"));
            $method_setNameValuePairs_10 = clazz.getMethod("setNameValuePairs", new Class[] { (class$com$sas$services$util$AttributeMapInterface != null) ? class$com$sas$services$util$AttributeMapInterface : (class$com$sas$services$util$AttributeMapInterface = loadClass("com.ralnoro.services.util.AttributeMapInterface")) });
            clazz = (class$com$sas$services$publish$ReferenceEntryInterface != null) ? class$com$sas$services$publish$ReferenceEntryInterface : (class$com$sas$services$publish$ReferenceEntryInterface = loadClass("com.ralnoro.services.publish.ReferenceEntryInterface"));
            $method_setReference_11 = clazz.getMethod("setReference", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
            clazz = (class$com$sas$services$publish$ReferenceEntryInterface != null) ? class$com$sas$services$publish$ReferenceEntryInterface : (class$com$sas$services$publish$ReferenceEntryInterface = loadClass("com.ralnoro.services.publish.ReferenceEntryInterface"));
            $method_setReferenceType_12 = clazz.getMethod("setReferenceType", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
        }
        catch (NoSuchMethodException noSuchMethodException) {

            // A missing method aborts class initialization with this Error, so the stub class
            // becomes unusable as a whole instead of failing on one call later.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    public String getDescription() throws IllegalStateException, RemoteException {
        try {
            // A no-argument call passes null rather than an empty array; the long is the operation
            // hash the remote side uses to pick the method, so it must stay paired with this
            // Method object.
            Object object = this.ref.invoke(this, $method_getDescription_0, null, 6422245352532609268L);
            // The result is only cast, so a value of another type surfaces here as a
            // ClassCastException, which the RuntimeException branch passes on unchanged.
            return (String)object;
        }
        catch (RuntimeException runtimeException) {
            // Catch order matters: RuntimeException and RemoteException must be caught first, or
            // the closing catch of Exception would wrap them.
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            // Any other checked exception cannot pass through the throws clause, so it is wrapped;
            // UnexpectedException is itself a RemoteException, so callers still receive it through
            // the declared type.
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Declares only RemoteException, so here only unchecked exceptions and RemoteException pass
     * through as they are and every other exception is wrapped.
     */
    public String getEntityKey() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getEntityKey_1, null, -4451258846044427579L);
            return (String)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Adds TransportException to the exceptions passed through unchanged because this method
     * declares it; the returned map is cast to AttributeMapInterface without further checks.
     */
    public AttributeMapInterface getNameValuePairs() throws TransportException, IllegalStateException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getNameValuePairs_2, null, -7383153850686064002L);
            return (AttributeMapInterface)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (TransportException transportException) {
            throw transportException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Same forwarding as getNameValuePairs, with TransportException also passed through; the
     * reference string is read from the remote object on each call, not cached.
     */
    public String getReference() throws TransportException, IllegalStateException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getReference_3, null, -5429551759110385422L);
            return (String)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (TransportException transportException) {
            throw transportException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Like getReference, each call is a separate remote round trip and the String result is a cast
     * of what invoke returns.
     */
    public String getReferenceType() throws TransportException, IllegalStateException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getReferenceType_4, null, 2594012724767808510L);
            return (String)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (TransportException transportException) {
            throw transportException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwards with no arguments and rethrows TransportException unchanged like the other getters
     * that declare it.
     */
    public String getURL() throws TransportException, IllegalStateException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getURL_5, null, -1842225981409839707L);
            return (String)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (TransportException transportException) {
            throw transportException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Declares no TransportException, so one thrown remotely would be wrapped in
     * UnexpectedException by the last branch.
     */
    public boolean isReadOnly() throws IllegalStateException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_isReadOnly_6, null, 5137299548233823251L);
            // The boolean arrives boxed in the Object result; it is cast to Boolean and unboxed
            // before returning.
            return ((Boolean)object).booleanValue();
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public boolean sameEntity(EntityKeyInterface entityKeyInterface) throws RemoteException {
        try {
            // The key argument travels in a one-element array and the comparison runs on the
            // remote object, not locally; the boolean answer comes back boxed like isReadOnly's.
            Object object = this.ref.invoke(this, $method_sameEntity_7, new Object[] { entityKeyInterface }, 6217177659109533481L);
            return ((Boolean)object).booleanValue();
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Setters have no result to cast, so only the exception handling follows the invoke call.
     */
    public void setDescription(String description) throws IllegalStateException, RemoteException {
        try {
            // The return value of invoke is ignored; the new description takes effect only on the
            // remote object, and any failure arrives through one of the catch branches.
            this.ref.invoke(this, $method_setDescription_8, new Object[] { description }, 1187524813690193809L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the key string as the single argument; since TransportException is not declared, it
     * would reach the caller wrapped in UnexpectedException.
     */
    public void setEntityKey(String entityKey) throws IllegalStateException, RemoteException {
        try {
            this.ref.invoke(this, $method_setEntityKey_9, new Object[] { entityKey }, -926918065693531468L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The map is passed in a one-element argument array, so what reaches the remote object depends
     * on how the reference marshals it.
     */
    public void setNameValuePairs(AttributeMapInterface nameValuePairs) throws IllegalStateException, RemoteException {
        try {
            this.ref.invoke(this, $method_setNameValuePairs_10, new Object[] { nameValuePairs }, 3187547770986006757L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwards the new reference string in a one-element argument array; the stub keeps no copy,
     * so a later getReference call reads back whatever the remote object holds.
     */
    public void setReference(String reference) throws IllegalStateException, RemoteException {
        try {
            this.ref.invoke(this, $method_setReference_11, new Object[] { reference }, 8464964750125105446L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Last of the setters; like the others it discards invoke's result and relies on the same
     * three catch branches for errors.
     */
    public void setReferenceType(String referenceType) throws IllegalStateException, RemoteException {
        try {
            this.ref.invoke(this, $method_setReferenceType_12, new Object[] { referenceType }, 7964840267717800818L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
}
