/*
 * Client-side RMI proxy for a remote HTML archive entry: every HTMLEntryInterface, EntryInterface
 * and entity-key call made on it is forwarded through the RemoteRef it was built with, and the
 * server's result is cast back to the declared return type. A static initializer resolves the
 * reflective Method for each remote operation once per class load, caching the interface Class
 * objects it needs in static fields as it goes. Each forwarding method passes its Method, its
 * argument array and a fixed per-operation hash to RemoteRef.invoke. It then rethrows runtime
 * exceptions, RemoteException and, where the method declares it, TransportException unchanged, and
 * wraps any other checked exception in UnexpectedException.
 */
package com.ralnoro.services.publish.archive;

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

/**
 * Holds no instance state of its own; the only per-object state is the RemoteRef kept by
 * RemoteStub, so two stubs built on the same ref behave identically.
 */
public final class ArchiveHTMLEntry_Stub extends RemoteStub implements HTMLEntryInterface, EntryInterface, Remote
{
    /**
     * RemoteStub is serializable and stubs travel between JVMs, so this value must match on the
     * sending and receiving sides or deserialization fails.
     */
    private static final long serialVersionUID = 2L;
    /**
     * One Method per remote operation, each filled by the static initializer and read only by its
     * matching forwarding method; each is looked up on the interface that declares it rather than
     * on this class.
     */
    private static Method addCompanionFileMethod;
    private static Method getCompanionFilesMethod;
    private static Method getDescriptionMethod;
    private static Method getEntityKeyMethod;
    private static Method getFileMethod;
    /**
     * Kept separate from getFileMethod because getFile is overloaded: this one is the
     * getFile(String) variant and is sent with its own hash.
     */
    private static Method getFileByNameMethod;
    private static Method getNameValuePairsMethod;
    private static Method getURLMethod;
    private static Method isReadOnlyMethod;
    private static Method sameEntityMethod;
    private static Method setCompanionFilesMethod;
    private static Method setDescriptionMethod;
    private static Method setEntityKeyMethod;
    private static Method setFileMethod;
    private static Method setNameValuePairsMethod;
    /**
     * Class caches that stay null until the static initializer first needs them; the null-check
     * ternaries there fill each one once, so a name used for several lookups is resolved only the
     * first time.
     */
    static Class htmlEntryInterfaceClass;
    static Class htmlFileInterfaceClass;
    static Class entryInterfaceClass;
    static Class entityKeyInterfaceClass;
    static Class stringClass;
    /**
     * Filled from the JVM array descriptor form of the name, which Class.forName resolves to the
     * HTMLFileInterface[] class that setCompanionFiles takes.
     */
    static Class htmlFileInterfaceArrayClass;
    static Class attributeMapInterfaceClass;
    
    static {
        // Lookups run in declaration order, but the results do not depend on it because every
        // Class reference goes through the same fill-once ternary.
        try {
            ArchiveHTMLEntry_Stub.addCompanionFileMethod = ((ArchiveHTMLEntry_Stub.htmlEntryInterfaceClass != null) ? ArchiveHTMLEntry_Stub.htmlEntryInterfaceClass : (ArchiveHTMLEntry_Stub.htmlEntryInterfaceClass = loadClass("com.ralnoro.services.publish.HTMLEntryInterface"))).getMethod("addCompanionFile", (ArchiveHTMLEntry_Stub.htmlFileInterfaceClass != null) ? ArchiveHTMLEntry_Stub.htmlFileInterfaceClass : (ArchiveHTMLEntry_Stub.htmlFileInterfaceClass = loadClass("com.ralnoro.services.publish.HTMLFileInterface")));
            // An empty parameter-type array selects the no-argument overload; the no-argument
            // getters are resolved the same way.
            ArchiveHTMLEntry_Stub.getCompanionFilesMethod = ((ArchiveHTMLEntry_Stub.htmlEntryInterfaceClass != null) ? ArchiveHTMLEntry_Stub.htmlEntryInterfaceClass : (ArchiveHTMLEntry_Stub.htmlEntryInterfaceClass = loadClass("com.ralnoro.services.publish.HTMLEntryInterface"))).getMethod("getCompanionFiles", (Class<?>[])new Class[0]);
            ArchiveHTMLEntry_Stub.getDescriptionMethod = ((ArchiveHTMLEntry_Stub.entryInterfaceClass != null) ? ArchiveHTMLEntry_Stub.entryInterfaceClass : (ArchiveHTMLEntry_Stub.entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("getDescription", (Class<?>[])new Class[0]);
            // getEntityKey, sameEntity and setEntityKey are resolved on EntityKeyInterface, not on
            // the publish interfaces, because that is where they are declared.
            ArchiveHTMLEntry_Stub.getEntityKeyMethod = ((ArchiveHTMLEntry_Stub.entityKeyInterfaceClass != null) ? ArchiveHTMLEntry_Stub.entityKeyInterfaceClass : (ArchiveHTMLEntry_Stub.entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface"))).getMethod("getEntityKey", (Class<?>[])new Class[0]);
            ArchiveHTMLEntry_Stub.getFileMethod = ((ArchiveHTMLEntry_Stub.htmlEntryInterfaceClass != null) ? ArchiveHTMLEntry_Stub.htmlEntryInterfaceClass : (ArchiveHTMLEntry_Stub.htmlEntryInterfaceClass = loadClass("com.ralnoro.services.publish.HTMLEntryInterface"))).getMethod("getFile", (Class<?>[])new Class[0]);
            // Uses the same name as the previous lookup but a String parameter type, so getMethod
            // returns the other overload.
            ArchiveHTMLEntry_Stub.getFileByNameMethod = ((ArchiveHTMLEntry_Stub.htmlEntryInterfaceClass != null) ? ArchiveHTMLEntry_Stub.htmlEntryInterfaceClass : (ArchiveHTMLEntry_Stub.htmlEntryInterfaceClass = loadClass("com.ralnoro.services.publish.HTMLEntryInterface"))).getMethod("getFile", (ArchiveHTMLEntry_Stub.stringClass != null) ? ArchiveHTMLEntry_Stub.stringClass : (ArchiveHTMLEntry_Stub.stringClass = loadClass("java.lang.String")));
            ArchiveHTMLEntry_Stub.getNameValuePairsMethod = ((ArchiveHTMLEntry_Stub.entryInterfaceClass != null) ? ArchiveHTMLEntry_Stub.entryInterfaceClass : (ArchiveHTMLEntry_Stub.entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("getNameValuePairs", (Class<?>[])new Class[0]);
            ArchiveHTMLEntry_Stub.getURLMethod = ((ArchiveHTMLEntry_Stub.entryInterfaceClass != null) ? ArchiveHTMLEntry_Stub.entryInterfaceClass : (ArchiveHTMLEntry_Stub.entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("getURL", (Class<?>[])new Class[0]);
            ArchiveHTMLEntry_Stub.isReadOnlyMethod = ((ArchiveHTMLEntry_Stub.entryInterfaceClass != null) ? ArchiveHTMLEntry_Stub.entryInterfaceClass : (ArchiveHTMLEntry_Stub.entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("isReadOnly", (Class<?>[])new Class[0]);
            // The parameter type is EntityKeyInterface itself, so the same cached Class serves as
            // both the declaring type and the argument type.
            ArchiveHTMLEntry_Stub.sameEntityMethod = ((ArchiveHTMLEntry_Stub.entityKeyInterfaceClass != null) ? ArchiveHTMLEntry_Stub.entityKeyInterfaceClass : (ArchiveHTMLEntry_Stub.entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface"))).getMethod("sameEntity", (ArchiveHTMLEntry_Stub.entityKeyInterfaceClass != null) ? ArchiveHTMLEntry_Stub.entityKeyInterfaceClass : (ArchiveHTMLEntry_Stub.entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface")));
            ArchiveHTMLEntry_Stub.setCompanionFilesMethod = ((ArchiveHTMLEntry_Stub.htmlEntryInterfaceClass != null) ? ArchiveHTMLEntry_Stub.htmlEntryInterfaceClass : (ArchiveHTMLEntry_Stub.htmlEntryInterfaceClass = loadClass("com.ralnoro.services.publish.HTMLEntryInterface"))).getMethod("setCompanionFiles", (ArchiveHTMLEntry_Stub.htmlFileInterfaceArrayClass != null) ? ArchiveHTMLEntry_Stub.htmlFileInterfaceArrayClass : (ArchiveHTMLEntry_Stub.htmlFileInterfaceArrayClass = loadClass("[Lcom.ralnoro.services.publish.HTMLFileInterface;")));
            ArchiveHTMLEntry_Stub.setDescriptionMethod = ((ArchiveHTMLEntry_Stub.entryInterfaceClass != null) ? ArchiveHTMLEntry_Stub.entryInterfaceClass : (ArchiveHTMLEntry_Stub.entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("setDescription", (ArchiveHTMLEntry_Stub.stringClass != null) ? ArchiveHTMLEntry_Stub.stringClass : (ArchiveHTMLEntry_Stub.stringClass = loadClass("java.lang.String")));
            ArchiveHTMLEntry_Stub.setEntityKeyMethod = ((ArchiveHTMLEntry_Stub.entityKeyInterfaceClass != null) ? ArchiveHTMLEntry_Stub.entityKeyInterfaceClass : (ArchiveHTMLEntry_Stub.entityKeyInterfaceClass = loadClass("com.ralnoro.entities.EntityKeyInterface"))).getMethod("setEntityKey", (ArchiveHTMLEntry_Stub.stringClass != null) ? ArchiveHTMLEntry_Stub.stringClass : (ArchiveHTMLEntry_Stub.stringClass = loadClass("java.lang.String")));
            ArchiveHTMLEntry_Stub.setFileMethod = ((ArchiveHTMLEntry_Stub.htmlEntryInterfaceClass != null) ? ArchiveHTMLEntry_Stub.htmlEntryInterfaceClass : (ArchiveHTMLEntry_Stub.htmlEntryInterfaceClass = loadClass("com.ralnoro.services.publish.HTMLEntryInterface"))).getMethod("setFile", (ArchiveHTMLEntry_Stub.htmlFileInterfaceClass != null) ? ArchiveHTMLEntry_Stub.htmlFileInterfaceClass : (ArchiveHTMLEntry_Stub.htmlFileInterfaceClass = loadClass("com.ralnoro.services.publish.HTMLFileInterface")));
            ArchiveHTMLEntry_Stub.setNameValuePairsMethod = ((ArchiveHTMLEntry_Stub.entryInterfaceClass != null) ? ArchiveHTMLEntry_Stub.entryInterfaceClass : (ArchiveHTMLEntry_Stub.entryInterfaceClass = loadClass("com.ralnoro.services.publish.EntryInterface"))).getMethod("setNameValuePairs", (ArchiveHTMLEntry_Stub.attributeMapInterfaceClass != null) ? ArchiveHTMLEntry_Stub.attributeMapInterfaceClass : (ArchiveHTMLEntry_Stub.attributeMapInterfaceClass = loadClass("com.ralnoro.services.util.AttributeMapInterface")));
        }
        catch (NoSuchMethodException e) {
            // A missing method means the stub and the interfaces disagree; because an Error leaves
            // a static initializer unwrapped, the first use of the class fails with it and later
            // uses fail with NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
    
    /**
     * The RMI runtime builds the stub around the reference to the exported object; RemoteStub
     * keeps it in the protected ref field that every forwarding method calls through.
     */
    public ArchiveHTMLEntry_Stub(final RemoteRef remoteRef) {
        super(remoteRef);
    }
    
    @Override
    public void addCompanionFile(final HTMLFileInterface htmlFileInterface) throws IllegalArgumentException, IllegalStateException, RemoteException {
        try {
            // The long argument is the per-operation hash that RemoteRef.invoke sends so the
            // server can pick the method, so it must stay paired with this Method; a void
            // operation discards the returned value.
            this.ref.invoke(this, ArchiveHTMLEntry_Stub.addCompanionFileMethod, new Object[] { htmlFileInterface }, -1539273815022388660L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            // Catch order matters: RuntimeException and RemoteException are caught first and pass
            // through unchanged, so only checked exceptions outside the declared list reach this
            // wrapper, which turns them into a RemoteException subtype the caller can handle.
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    /**
     * Used only during static initialization; turning ClassNotFoundException into
     * NoClassDefFoundError lets it be called inside field initializers without a checked
     * exception.
     */
    static Class loadClass(final String s) {
        try {
            return Class.forName(s);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    @Override
    public HTMLFileInterface[] getCompanionFiles() throws TransportException, IllegalStateException, RemoteException {
        try {
            // Operations with no parameters pass null instead of an argument array.
            final Object invoke = this.ref.invoke(this, ArchiveHTMLEntry_Stub.getCompanionFilesMethod, null, -4437199925478123444L);
            // The server's reply is cast to the interface array type; a reply of any other type
            // raises ClassCastException here, which the RuntimeException handler rethrows as is.
            return (HTMLFileInterface[])invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (TransportException ex3) {
            // getCompanionFiles declares TransportException, so it is rethrown here rather than
            // wrapped; the methods that do not declare it wrap it like any other checked
            // exception.
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
    
    @Override
    public String getDescription() throws IllegalStateException, RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, ArchiveHTMLEntry_Stub.getDescriptionMethod, null, 6422245352532609268L);
            return (String)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    @Override
    public String getEntityKey() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, ArchiveHTMLEntry_Stub.getEntityKeyMethod, null, -4451258846044427579L);
            return (String)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    @Override
    public HTMLFileInterface getFile() throws TransportException, IllegalStateException, RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, ArchiveHTMLEntry_Stub.getFileMethod, null, -8702009819833250586L);
            return (HTMLFileInterface)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (TransportException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
    
    @Override
    public HTMLFileInterface getFile(final String s) throws TransportException, IllegalStateException, RemoteException {
        try {
            // The String is sent as the single element of the argument array, and the
            // getFile(String) Method and hash make the server run the by-name overload, not the
            // no-argument getFile.
            final Object invoke = this.ref.invoke(this, ArchiveHTMLEntry_Stub.getFileByNameMethod, new Object[] { s }, 6439121792821181621L);
            return (HTMLFileInterface)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (TransportException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
    
    @Override
    public AttributeMapInterface getNameValuePairs() throws TransportException, IllegalStateException, RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, ArchiveHTMLEntry_Stub.getNameValuePairsMethod, null, -7383153850686064002L);
            return (AttributeMapInterface)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (TransportException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
    
    @Override
    public String getURL() throws TransportException, IllegalStateException, RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, ArchiveHTMLEntry_Stub.getURLMethod, null, -1842225981409839707L);
            return (String)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (TransportException ex3) {
            throw ex3;
        }
        catch (Exception ex4) {
            throw new UnexpectedException("undeclared checked exception", ex4);
        }
    }
    
    @Override
    public boolean isReadOnly() throws IllegalStateException, RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, ArchiveHTMLEntry_Stub.isReadOnlyMethod, null, 5137299548233823251L);
            // The reply arrives as a boxed Boolean and the cast unboxes it; a null reply would
            // throw NullPointerException, which passes through as a RuntimeException.
            return (boolean)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    @Override
    public boolean sameEntity(final EntityKeyInterface entityKeyInterface) throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, ArchiveHTMLEntry_Stub.sameEntityMethod, new Object[] { entityKeyInterface }, 6217177659109533481L);
            // The key object is marshalled to the server as the argument, and the comparison runs
            // there; the boolean comes back boxed and is unboxed as in isReadOnly.
            return (boolean)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    @Override
    public void setCompanionFiles(final HTMLFileInterface[] array) throws IllegalArgumentException, IllegalStateException, RemoteException {
        try {
            // The whole array is passed as one element of the argument array, so it is marshalled
            // as a single HTMLFileInterface[] value.
            this.ref.invoke(this, ArchiveHTMLEntry_Stub.setCompanionFilesMethod, new Object[] { array }, 3622039956707505264L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    @Override
    public void setDescription(final String s) throws IllegalStateException, RemoteException {
        try {
            this.ref.invoke(this, ArchiveHTMLEntry_Stub.setDescriptionMethod, new Object[] { s }, 1187524813690193809L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    @Override
    public void setEntityKey(final String s) throws IllegalStateException, RemoteException {
        try {
            this.ref.invoke(this, ArchiveHTMLEntry_Stub.setEntityKeyMethod, new Object[] { s }, -926918065693531468L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    @Override
    public void setFile(final HTMLFileInterface htmlFileInterface) throws IllegalArgumentException, IllegalStateException, RemoteException {
        try {
            this.ref.invoke(this, ArchiveHTMLEntry_Stub.setFileMethod, new Object[] { htmlFileInterface }, -4526985508420517984L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
    
    @Override
    public void setNameValuePairs(final AttributeMapInterface attributeMapInterface) throws IllegalStateException, RemoteException {
        try {
            // Like the other setters, nothing is returned; any failure on the server surfaces only
            // through the exceptions handled below.
            this.ref.invoke(this, ArchiveHTMLEntry_Stub.setNameValuePairsMethod, new Object[] { attributeMapInterface }, 3187547770986006757L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex2) {
            throw ex2;
        }
        catch (Exception ex3) {
            throw new UnexpectedException("undeclared checked exception", ex3);
        }
    }
}
