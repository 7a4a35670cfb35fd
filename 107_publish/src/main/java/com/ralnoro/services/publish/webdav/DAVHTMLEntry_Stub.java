/*
 * Acts as a client-side proxy for a remote HTML entry: each interface method forwards its call
 * over Java RMI through the inherited RemoteRef. The static initializer first resolves one
 * reflective Method per remote operation, and every later call passes the matching Method, its
 * arguments and a fixed long operation number to ref.invoke. Results come back already
 * unmarshalled and are cast to the declared return type. Exceptions are sorted so that runtime,
 * remote and declared checked exceptions pass through unchanged, while any other checked exception
 * is wrapped in UnexpectedException.
 */
package com.ralnoro.services.publish.webdav;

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
 * Implementing Remote and both entry interfaces lets a caller use this stub anywhere an
 * HTMLEntryInterface or EntryInterface is expected, without knowing the calls cross the network.
 */
public final class DAVHTMLEntry_Stub extends RemoteStub implements HTMLEntryInterface, EntryInterface, Remote {
	
    /**
     * Fixed so that serialized stubs stay compatible when this class is passed between client and
     * server.
     */
    private static final long serialVersionUID = 2;
    /**
     * Each field holds the interface Method for one remote operation; the numeric suffix only
     * keeps the two getFile overloads and the other names apart.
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

    static {
	// All lookups run once, when the class loads; if any one fails, the class cannot be
	// initialized and every later use of the stub fails.
	try {
	    // class$ either returns a Class or throws, so each ternary yields the Class of the named
	    // interface, on which getMethod then finds the public method with the given parameter
	    // types.
	    $method_addCompanionFile_0 = (((DAVHTMLEntry_Stub.class$(("com.ralnoro.services.publish.HTMLEntryInterface")) == null) ? DAVHTMLEntry_Stub.class$(("com.ralnoro.services.publish.HTMLEntryInterface")) : DAVHTMLEntry_Stub.class$(("com.ralnoro.services.publish.HTMLEntryInterface")))).getMethod("addCompanionFile", new Class[] { 
	    (((DAVHTMLEntry_Stub.class$(("com.ralnoro.services.publish.HTMLFileInterface")) == null) ? DAVHTMLEntry_Stub.class$(("com.ralnoro.services.publish.HTMLFileInterface")) : DAVHTMLEntry_Stub.class$(("com.ralnoro.services.publish.HTMLFileInterface")))) }
	    );
	    // An empty Class array selects the no-argument overload of getCompanionFiles.
	    $method_getCompanionFiles_1 = (((DAVHTMLEntry_Stub.class$(("com.ralnoro.services.publish.HTMLEntryInterface")) == null) ? DAVHTMLEntry_Stub.class$(("com.ralnoro.services.publish.HTMLEntryInterface")) : DAVHTMLEntry_Stub.class$(("com.ralnoro.services.publish.HTMLEntryInterface")))).getMethod("getCompanionFiles", new Class[] { });
	    $method_getDescription_2 = (((DAVHTMLEntry_Stub.class$(("com.ralnoro.services.publish.EntryInterface")) == null) ? DAVHTMLEntry_Stub.class$(("com.ralnoro.services.publish.EntryInterface")) : DAVHTMLEntry_Stub.class$(("com.ralnoro.services.publish.EntryInterface")))).getMethod("getDescription", new Class[] { });
	    // getEntityKey and sameEntity are looked up on EntityKeyInterface rather than
	    // EntryInterface, so the Method objects match the interface that declares them.
	    $method_getEntityKey_3 = (((DAVHTMLEntry_Stub.class$(("com.ralnoro.entities.EntityKeyInterface")) == null) ? DAVHTMLEntry_Stub.class$(("com.ralnoro.entities.EntityKeyInterface")) : DAVHTMLEntry_Stub.class$(("com.ralnoro.entities.EntityKeyInterface")))).getMethod("getEntityKey", new Class[] { });
	    $method_getFile_4 = (((DAVHTMLEntry_Stub.class$(("com.ralnoro.services.publish.HTMLEntryInterface")) == null) ? DAVHTMLEntry_Stub.class$(("com.ralnoro.services.publish.HTMLEntryInterface")) : DAVHTMLEntry_Stub.class$(("com.ralnoro.services.publish.HTMLEntryInterface")))).getMethod("getFile", new Class[] { });
	    // The String parameter type is what separates this getFile from the no-argument getFile
	    // resolved just above; swapping the two would route each call to the wrong overload.
	    $method_getFile_5 = (((DAVHTMLEntry_Stub.class$(("com.ralnoro.services.publish.HTMLEntryInterface")) == null) ? DAVHTMLEntry_Stub.class$(("com.ralnoro.services.publish.HTMLEntryInterface")) : DAVHTMLEntry_Stub.class$(("com.ralnoro.services.publish.HTMLEntryInterface")))).getMethod("getFile", new Class[] { 
	    (DAVHTMLEntry_Stub.class$(("java.lang.String")) == null) ? DAVHTMLEntry_Stub.class$(("java.lang.String")) : DAVHTMLEntry_Stub.class$(("java.lang.String")) }
	    );
	    $method_getNameValuePairs_6 = (((DAVHTMLEntry_Stub.class$(("com.ralnoro.services.publish.EntryInterface")) == null) ? DAVHTMLEntry_Stub.class$(("com.ralnoro.services.publish.EntryInterface")) : DAVHTMLEntry_Stub.class$(("com.ralnoro.services.publish.EntryInterface")))).getMethod("getNameValuePairs", new Class[] { });
	    $method_getURL_7 = (((DAVHTMLEntry_Stub.class$(("com.ralnoro.services.publish.EntryInterface")) == null) ? DAVHTMLEntry_Stub.class$(("com.ralnoro.services.publish.EntryInterface")) : DAVHTMLEntry_Stub.class$(("com.ralnoro.services.publish.EntryInterface")))).getMethod("getURL", new Class[] { });
	    $method_isReadOnly_8 = (((DAVHTMLEntry_Stub.class$(("com.ralnoro.services.publish.EntryInterface")) == null) ? DAVHTMLEntry_Stub.class$(("com.ralnoro.services.publish.EntryInterface")) : DAVHTMLEntry_Stub.class$(("com.ralnoro.services.publish.EntryInterface")))).getMethod("isReadOnly", new Class[] { });
	    $method_sameEntity_9 = (((DAVHTMLEntry_Stub.class$(("com.ralnoro.entities.EntityKeyInterface")) == null) ? DAVHTMLEntry_Stub.class$(("com.ralnoro.entities.EntityKeyInterface")) : DAVHTMLEntry_Stub.class$(("com.ralnoro.entities.EntityKeyInterface")))).getMethod("sameEntity", new Class[] { 
	    (((DAVHTMLEntry_Stub.class$(("com.ralnoro.entities.EntityKeyInterface")) == null) ? DAVHTMLEntry_Stub.class$(("com.ralnoro.entities.EntityKeyInterface")) : DAVHTMLEntry_Stub.class$(("com.ralnoro.entities.EntityKeyInterface")))) }
	    );
	    // The name uses the JVM array descriptor form, which Class.forName accepts, so this
	    // resolves the HTMLFileInterface[] parameter of setCompanionFiles.
	    $method_setCompanionFiles_10 = (((DAVHTMLEntry_Stub.class$(("com.ralnoro.services.publish.HTMLEntryInterface")) == null) ? DAVHTMLEntry_Stub.class$(("com.ralnoro.services.publish.HTMLEntryInterface")) : DAVHTMLEntry_Stub.class$(("com.ralnoro.services.publish.HTMLEntryInterface")))).getMethod("setCompanionFiles", new Class[] { 
	    (((DAVHTMLEntry_Stub.class$(("[Lcom.ralnoro.services.publish.HTMLFileInterface;")) == null) ? DAVHTMLEntry_Stub.class$(("[Lcom.ralnoro.services.publish.HTMLFileInterface;")) : DAVHTMLEntry_Stub.class$(("[Lcom.ralnoro.services.publish.HTMLFileInterface;")))) }
	    );
	    $method_setDescription_11 = (((DAVHTMLEntry_Stub.class$(("com.ralnoro.services.publish.EntryInterface")) == null) ? DAVHTMLEntry_Stub.class$(("com.ralnoro.services.publish.EntryInterface")) : DAVHTMLEntry_Stub.class$(("com.ralnoro.services.publish.EntryInterface")))).getMethod("setDescription", new Class[] { 
	    (DAVHTMLEntry_Stub.class$(("java.lang.String")) == null) ? DAVHTMLEntry_Stub.class$(("java.lang.String")) : DAVHTMLEntry_Stub.class$(("java.lang.String")) }
	    );
	    $method_setEntityKey_12 = (((DAVHTMLEntry_Stub.class$(("com.ralnoro.entities.EntityKeyInterface")) == null) ? DAVHTMLEntry_Stub.class$(("com.ralnoro.entities.EntityKeyInterface")) : DAVHTMLEntry_Stub.class$(("com.ralnoro.entities.EntityKeyInterface")))).getMethod("setEntityKey", new Class[] { 
	    (DAVHTMLEntry_Stub.class$(("java.lang.String")) == null) ? DAVHTMLEntry_Stub.class$(("java.lang.String")) : DAVHTMLEntry_Stub.class$(("java.lang.String")) }
	    );
	    $method_setFile_13 = (((DAVHTMLEntry_Stub.class$(("com.ralnoro.services.publish.HTMLEntryInterface")) == null) ? DAVHTMLEntry_Stub.class$(("com.ralnoro.services.publish.HTMLEntryInterface")) : DAVHTMLEntry_Stub.class$(("com.ralnoro.services.publish.HTMLEntryInterface")))).getMethod("setFile", new Class[] { 
	    (((DAVHTMLEntry_Stub.class$(("com.ralnoro.services.publish.HTMLFileInterface")) == null) ? DAVHTMLEntry_Stub.class$(("com.ralnoro.services.publish.HTMLFileInterface")) : DAVHTMLEntry_Stub.class$(("com.ralnoro.services.publish.HTMLFileInterface")))) }
	    );
	    $method_setNameValuePairs_14 = (((DAVHTMLEntry_Stub.class$(("com.ralnoro.services.publish.EntryInterface")) == null) ? DAVHTMLEntry_Stub.class$(("com.ralnoro.services.publish.EntryInterface")) : DAVHTMLEntry_Stub.class$(("com.ralnoro.services.publish.EntryInterface")))).getMethod("setNameValuePairs", new Class[] { 
	    (((DAVHTMLEntry_Stub.class$(("com.ralnoro.services.util.AttributeMapInterface")) == null) ? DAVHTMLEntry_Stub.class$(("com.ralnoro.services.util.AttributeMapInterface")) : DAVHTMLEntry_Stub.class$(("com.ralnoro.services.util.AttributeMapInterface")))) }
	    );
	}
	catch (NoSuchMethodException e) {
	    // A missing method means the interfaces and this stub disagree, so the checked exception
	    // becomes an Error that stops class initialization.
	    throw new NoSuchMethodError("stub class initialization failed");
	}
    }
    
    
    /**
     * The RemoteRef passed in is kept by RemoteStub as the ref field used by every method below
     * for the actual network call.
     */
    public DAVHTMLEntry_Stub(RemoteRef ref) {
		super(ref);
    }
    

    public void addCompanionFile(HTMLFileInterface file) throws IllegalArgumentException, IllegalStateException, RemoteException {
	try {
	    // The argument array carries the parameters in declaration order, and the long value
	    // identifies this operation to the receiving side; it must stay paired with this Method.
	    ref.invoke(this, $method_addCompanionFile_0, new Object[] { 
	    file }
	    , -1539273815022388660L);
	}
	catch (RuntimeException e) {
	    // Runtime exceptions such as IllegalArgumentException or IllegalStateException raised
	    // remotely reach the caller with their original type.
	    throw e;
	}
	catch (RemoteException e) {
	    // RemoteException is declared by the method, so communication failures are passed on
	    // unchanged.
	    throw e;
	}
	catch (Exception e) {
	    // ref.invoke is declared to throw Exception, so any checked exception not in this method's
	    // throws clause must be wrapped to compile and to tell the caller something unplanned came
	    // back.
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Turns a class name into a Class, converting ClassNotFoundException into NoClassDefFoundError
     * so the static initializer needs only one catch for NoSuchMethodException.
     */
    static Class class$(String class_name) {
	try { return Class.forName(class_name); }
	catch(ClassNotFoundException e)
	{ throw new NoClassDefFoundError(e.getMessage()); }
    }
    /**
     * The HTMLFileInterface array is returned as the remote side produced it; an empty list
     * arrives as a zero-length array, not null.
     */
    public HTMLFileInterface[] getCompanionFiles() throws TransportException, IllegalStateException, RemoteException {
	try {
	    // Passing null instead of an argument array is how a no-argument operation is sent.
	    return (HTMLFileInterface [])ref.invoke(this, $method_getCompanionFiles_1, null, -4437199925478123444L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (TransportException e) {
	    // TransportException is declared here, so it gets its own pass-through catch; it must come
	    // before the general Exception catch or it would be wrapped.
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public String getDescription() throws IllegalStateException, RemoteException {
	try {
	    // The cast to String relies on the remote method's declared return type; a mismatch would
	    // surface as ClassCastException.
	    return (String)ref.invoke(this, $method_getDescription_2, null, 6422245352532609268L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public String getEntityKey() throws RemoteException {
	try {
	    // getEntityKey declares only RemoteException, so no TransportException clause is needed.
	    return (String)ref.invoke(this, $method_getEntityKey_3, null, -4451258846044427579L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public HTMLFileInterface getFile() throws TransportException, IllegalStateException, RemoteException {
	try {
	    // Returns null when the remote entry has no main file set, since invoke passes a null
	    // result through.
	    return (HTMLFileInterface)ref.invoke(this, $method_getFile_4, null, -8702009819833250586L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (TransportException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public HTMLFileInterface getFile(String fileKey) throws TransportException, IllegalStateException, RemoteException {
	try {
	    // The key travels as the single element of the argument array; a lookup that finds no
	    // matching file returns null to the caller.
	    return (HTMLFileInterface)ref.invoke(this, $method_getFile_5, new Object[] { 
	    fileKey }
	    , 6439121792821181621L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (TransportException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public AttributeMapInterface getNameValuePairs() throws TransportException, IllegalStateException, RemoteException {
	try {
	    // The attribute map comes back as an unmarshalled copy, so changes to it affect the remote
	    // entry only through setNameValuePairs.
	    return (AttributeMapInterface)ref.invoke(this, $method_getNameValuePairs_6, null, -7383153850686064002L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (TransportException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public String getURL() throws TransportException, IllegalStateException, RemoteException {
	try {
	    // A failure obtaining the URL on the remote side arrives as TransportException and is
	    // rethrown by the catch below.
	    return (String)ref.invoke(this, $method_getURL_7, null, -1842225981409839707L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (TransportException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public boolean isReadOnly() throws IllegalStateException, RemoteException {
	try {
	    // Primitive results are returned by invoke as wrapper objects, so the Boolean is unboxed
	    // with booleanValue.
	    return ((Boolean)ref.invoke(this, $method_isReadOnly_8, null, 5137299548233823251L)).booleanValue();
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public boolean sameEntity(EntityKeyInterface entity) throws RemoteException {
	try {
	    // The entity argument is marshalled to the remote side, where the comparison runs, and the
	    // boolean answer is unboxed on return.
	    return ((Boolean)ref.invoke(this, $method_sameEntity_9, new Object[] { 
	    entity }
	    , 6217177659109533481L)).booleanValue();
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public void setCompanionFiles(HTMLFileInterface[] files) throws IllegalArgumentException, IllegalStateException, RemoteException {
	try {
	    // The whole array is sent in one call; role checks and null handling happen on the remote
	    // side, and a rejected role returns as IllegalArgumentException.
	    ref.invoke(this, $method_setCompanionFiles_10, new Object[] { 
	    files }
	    , 3622039956707505264L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public void setDescription(String description) throws IllegalStateException, RemoteException {
	try {
	    // Carries the new description as the only argument; nothing is returned, so a successful
	    // invoke simply completes.
	    ref.invoke(this, $method_setDescription_11, new Object[] { 
	    description }
	    , 1187524813690193809L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public void setEntityKey(String key) throws IllegalStateException, RemoteException {
	try {
	    // Sends the new key string; read-only or closed state on the remote side is reported
	    // through IllegalStateException.
	    ref.invoke(this, $method_setEntityKey_12, new Object[] { 
	    key }
	    , -926918065693531468L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public void setFile(HTMLFileInterface file) throws IllegalArgumentException, IllegalStateException, RemoteException {
	try {
	    // Sends the file to become the main file; an unsuitable role comes back as
	    // IllegalArgumentException through the RuntimeException catch.
	    ref.invoke(this, $method_setFile_13, new Object[] { 
	    file }
	    , -4526985508420517984L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public void setNameValuePairs(AttributeMapInterface attributes) throws IllegalStateException, RemoteException {
	try {
	    // The attribute map is passed as a single argument and replaces the remote entry's
	    // name-value pairs.
	    ref.invoke(this, $method_setNameValuePairs_14, new Object[] { 
	    attributes }
	    , 3187547770986006757L);
	}
	catch (RuntimeException e) {
	    throw e;
	}
	catch (RemoteException e) {
	    throw e;
	}
	catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
}
