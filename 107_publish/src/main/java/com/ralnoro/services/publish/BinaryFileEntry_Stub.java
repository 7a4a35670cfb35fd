/*
 * Client-side RMI proxy for a remote binary file entry: each interface method forwards its call
 * over the stub's RemoteRef and returns the unmarshalled result. A static initializer resolves one
 * reflective Method per remote operation, loading each declaring interface once through cached
 * Class fields and loadClass. Every method follows the same shape: build the argument array (null
 * when there are no parameters), call ref.invoke with the Method and a fixed long, cast the result
 * to the declared return type, and pass through runtime and declared exceptions. Any other checked
 * exception is wrapped in UnexpectedException.
 */
package com.ralnoro.services.publish;

/** 
  * Class BinaryFileEntry_Stub
*/
public final   class BinaryFileEntry_Stub extends java.rmi.server.RemoteStub   implements  com.ralnoro.services.publish.BinaryFileEntryInterface,com.ralnoro.services.publish.EntryInterface, java.rmi.Remote 
{
    /**
     * Stays fixed so that stub instances serialized earlier can still be deserialized; changing it
     * makes those streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Each Method is resolved once in the static block and reused on every call to its operation;
     * the numeric suffix keeps the two getInputStream overloads apart.
     */
    private static java.lang.reflect.Method $method_getDescription_0;
    private static java.lang.reflect.Method $method_getEntityKey_1;
    private static java.lang.reflect.Method $method_getInputStream_2;
    private static java.lang.reflect.Method $method_getInputStream_3;
    private static java.lang.reflect.Method $method_getMIMEType_4;
    private static java.lang.reflect.Method $method_getName_5;
    private static java.lang.reflect.Method $method_getNameValuePairs_6;
    private static java.lang.reflect.Method $method_getRemoteInputStream_7;
    private static java.lang.reflect.Method $method_getURL_8;
    private static java.lang.reflect.Method $method_hasInputStream_9;
    private static java.lang.reflect.Method $method_isReadOnly_10;
    private static java.lang.reflect.Method $method_sameEntity_11;
    private static java.lang.reflect.Method $method_setDescription_12;
    private static java.lang.reflect.Method $method_setEntityKey_13;
    private static java.lang.reflect.Method $method_setMIMEType_14;
    private static java.lang.reflect.Method $method_setNameValuePairs_15;

    // Resolves the remote interface methods that the stub forwards to the remote reference.
    static {
        // A failed lookup makes class initialization fail, so no stub instance can ever run with
        // an unresolved Method.
        try {
                        
            // Each interface is loaded at most once: the cached static Class is used when already
            // set, otherwise loadClass loads it and stores it in the cache; the local variable
            // only shortens the getMethod call.
            Class entryInterfaceClass = (com.ralnoro.services.publish.BinaryFileEntry_Stub.entryInterfaceClass != null) ? com.ralnoro.services.publish.BinaryFileEntry_Stub.entryInterfaceClass : (com.ralnoro.services.publish.BinaryFileEntry_Stub.entryInterfaceClass = com.ralnoro.services.publish.BinaryFileEntry_Stub.loadClass("com.ralnoro.services.publish.EntryInterface"));
            $method_getDescription_0 = entryInterfaceClass.getMethod("getDescription", new Class[]{  });
                        
            Class entityKeyInterfaceClass = (com.ralnoro.services.publish.BinaryFileEntry_Stub.entityKeyInterfaceClass != null) ? com.ralnoro.services.publish.BinaryFileEntry_Stub.entityKeyInterfaceClass : (com.ralnoro.services.publish.BinaryFileEntry_Stub.entityKeyInterfaceClass = com.ralnoro.services.publish.BinaryFileEntry_Stub.loadClass("com.ralnoro.entities.EntityKeyInterface"));
            // getEntityKey, sameEntity and setEntityKey are looked up on EntityKeyInterface, so
            // that interface must be loadable here even though the stub's implements clause does
            // not name it.
            $method_getEntityKey_1 = entityKeyInterfaceClass.getMethod("getEntityKey", new Class[]{  });
                        
            Class binaryFileEntryInterfaceClass = (com.ralnoro.services.publish.BinaryFileEntry_Stub.binaryFileEntryInterfaceClass != null) ? com.ralnoro.services.publish.BinaryFileEntry_Stub.binaryFileEntryInterfaceClass : (com.ralnoro.services.publish.BinaryFileEntry_Stub.binaryFileEntryInterfaceClass = com.ralnoro.services.publish.BinaryFileEntry_Stub.loadClass("com.ralnoro.services.publish.BinaryFileEntryInterface"));
            // The no-argument getInputStream is taken from BinaryFileEntryInterface, while the
            // overload that takes an Object comes from InputStreamProviderInterface; the parameter
            // array passed to getMethod is what tells them apart.
            $method_getInputStream_2 = binaryFileEntryInterfaceClass.getMethod("getInputStream", new Class[]{  });
                        
            Class inputStreamProviderInterfaceClass = (com.ralnoro.services.publish.BinaryFileEntry_Stub.inputStreamProviderInterfaceClass != null) ? com.ralnoro.services.publish.BinaryFileEntry_Stub.inputStreamProviderInterfaceClass : (com.ralnoro.services.publish.BinaryFileEntry_Stub.inputStreamProviderInterfaceClass = com.ralnoro.services.publish.BinaryFileEntry_Stub.loadClass("com.ralnoro.io.InputStreamProviderInterface"));
            // The parameter type is resolved through the same cache pattern, so java.lang.Object
            // is loaded by name only the first time.
            $method_getInputStream_3 = inputStreamProviderInterfaceClass.getMethod("getInputStream", new Class[]{ (com.ralnoro.services.publish.BinaryFileEntry_Stub.objectClass != null ? com.ralnoro.services.publish.BinaryFileEntry_Stub.objectClass : (com.ralnoro.services.publish.BinaryFileEntry_Stub.objectClass = com.ralnoro.services.publish.BinaryFileEntry_Stub.loadClass("java.lang.Object")))});
                        
            binaryFileEntryInterfaceClass = (com.ralnoro.services.publish.BinaryFileEntry_Stub.binaryFileEntryInterfaceClass != null) ? com.ralnoro.services.publish.BinaryFileEntry_Stub.binaryFileEntryInterfaceClass : (com.ralnoro.services.publish.BinaryFileEntry_Stub.binaryFileEntryInterfaceClass = com.ralnoro.services.publish.BinaryFileEntry_Stub.loadClass("com.ralnoro.services.publish.BinaryFileEntryInterface"));
            $method_getMIMEType_4 = binaryFileEntryInterfaceClass.getMethod("getMIMEType", new Class[]{  });
                        
            binaryFileEntryInterfaceClass = (com.ralnoro.services.publish.BinaryFileEntry_Stub.binaryFileEntryInterfaceClass != null) ? com.ralnoro.services.publish.BinaryFileEntry_Stub.binaryFileEntryInterfaceClass : (com.ralnoro.services.publish.BinaryFileEntry_Stub.binaryFileEntryInterfaceClass = com.ralnoro.services.publish.BinaryFileEntry_Stub.loadClass("com.ralnoro.services.publish.BinaryFileEntryInterface"));
            $method_getName_5 = binaryFileEntryInterfaceClass.getMethod("getName", new Class[]{  });
                        
            entryInterfaceClass = (com.ralnoro.services.publish.BinaryFileEntry_Stub.entryInterfaceClass != null) ? com.ralnoro.services.publish.BinaryFileEntry_Stub.entryInterfaceClass : (com.ralnoro.services.publish.BinaryFileEntry_Stub.entryInterfaceClass = com.ralnoro.services.publish.BinaryFileEntry_Stub.loadClass("com.ralnoro.services.publish.EntryInterface"));
            $method_getNameValuePairs_6 = entryInterfaceClass.getMethod("getNameValuePairs", new Class[]{  });
                        
            inputStreamProviderInterfaceClass = (com.ralnoro.services.publish.BinaryFileEntry_Stub.inputStreamProviderInterfaceClass != null) ? com.ralnoro.services.publish.BinaryFileEntry_Stub.inputStreamProviderInterfaceClass : (com.ralnoro.services.publish.BinaryFileEntry_Stub.inputStreamProviderInterfaceClass = com.ralnoro.services.publish.BinaryFileEntry_Stub.loadClass("com.ralnoro.io.InputStreamProviderInterface"));
            // getRemoteInputStream also takes a single Object, matching the one-parameter
            // getInputStream overload on the same interface.
            $method_getRemoteInputStream_7 = inputStreamProviderInterfaceClass.getMethod("getRemoteInputStream", new Class[]{ (com.ralnoro.services.publish.BinaryFileEntry_Stub.objectClass != null ? com.ralnoro.services.publish.BinaryFileEntry_Stub.objectClass : (com.ralnoro.services.publish.BinaryFileEntry_Stub.objectClass = com.ralnoro.services.publish.BinaryFileEntry_Stub.loadClass("java.lang.Object")))});
                        
            entryInterfaceClass = (com.ralnoro.services.publish.BinaryFileEntry_Stub.entryInterfaceClass != null) ? com.ralnoro.services.publish.BinaryFileEntry_Stub.entryInterfaceClass : (com.ralnoro.services.publish.BinaryFileEntry_Stub.entryInterfaceClass = com.ralnoro.services.publish.BinaryFileEntry_Stub.loadClass("com.ralnoro.services.publish.EntryInterface"));
            $method_getURL_8 = entryInterfaceClass.getMethod("getURL", new Class[]{  });
                        
            inputStreamProviderInterfaceClass = (com.ralnoro.services.publish.BinaryFileEntry_Stub.inputStreamProviderInterfaceClass != null) ? com.ralnoro.services.publish.BinaryFileEntry_Stub.inputStreamProviderInterfaceClass : (com.ralnoro.services.publish.BinaryFileEntry_Stub.inputStreamProviderInterfaceClass = com.ralnoro.services.publish.BinaryFileEntry_Stub.loadClass("com.ralnoro.io.InputStreamProviderInterface"));
            $method_hasInputStream_9 = inputStreamProviderInterfaceClass.getMethod("hasInputStream", new Class[]{  });
                        
            entryInterfaceClass = (com.ralnoro.services.publish.BinaryFileEntry_Stub.entryInterfaceClass != null) ? com.ralnoro.services.publish.BinaryFileEntry_Stub.entryInterfaceClass : (com.ralnoro.services.publish.BinaryFileEntry_Stub.entryInterfaceClass = com.ralnoro.services.publish.BinaryFileEntry_Stub.loadClass("com.ralnoro.services.publish.EntryInterface"));
            $method_isReadOnly_10 = entryInterfaceClass.getMethod("isReadOnly", new Class[]{  });
                        
            entityKeyInterfaceClass = (com.ralnoro.services.publish.BinaryFileEntry_Stub.entityKeyInterfaceClass != null) ? com.ralnoro.services.publish.BinaryFileEntry_Stub.entityKeyInterfaceClass : (com.ralnoro.services.publish.BinaryFileEntry_Stub.entityKeyInterfaceClass = com.ralnoro.services.publish.BinaryFileEntry_Stub.loadClass("com.ralnoro.entities.EntityKeyInterface"));
            // sameEntity takes an EntityKeyInterface as its parameter, so the same cached class
            // serves both as the declaring interface and as the parameter type.
            $method_sameEntity_11 = entityKeyInterfaceClass.getMethod("sameEntity", new Class[]{ (com.ralnoro.services.publish.BinaryFileEntry_Stub.entityKeyInterfaceClass != null ? com.ralnoro.services.publish.BinaryFileEntry_Stub.entityKeyInterfaceClass : (com.ralnoro.services.publish.BinaryFileEntry_Stub.entityKeyInterfaceClass = com.ralnoro.services.publish.BinaryFileEntry_Stub.loadClass("com.ralnoro.entities.EntityKeyInterface")))});
                        
            entryInterfaceClass = (com.ralnoro.services.publish.BinaryFileEntry_Stub.entryInterfaceClass != null) ? com.ralnoro.services.publish.BinaryFileEntry_Stub.entryInterfaceClass : (com.ralnoro.services.publish.BinaryFileEntry_Stub.entryInterfaceClass = com.ralnoro.services.publish.BinaryFileEntry_Stub.loadClass("com.ralnoro.services.publish.EntryInterface"));
            $method_setDescription_12 = entryInterfaceClass.getMethod("setDescription", new Class[]{ (com.ralnoro.services.publish.BinaryFileEntry_Stub.stringClass != null ? com.ralnoro.services.publish.BinaryFileEntry_Stub.stringClass : (com.ralnoro.services.publish.BinaryFileEntry_Stub.stringClass = com.ralnoro.services.publish.BinaryFileEntry_Stub.loadClass("java.lang.String")))});
                        
            entityKeyInterfaceClass = (com.ralnoro.services.publish.BinaryFileEntry_Stub.entityKeyInterfaceClass != null) ? com.ralnoro.services.publish.BinaryFileEntry_Stub.entityKeyInterfaceClass : (com.ralnoro.services.publish.BinaryFileEntry_Stub.entityKeyInterfaceClass = com.ralnoro.services.publish.BinaryFileEntry_Stub.loadClass("com.ralnoro.entities.EntityKeyInterface"));
            $method_setEntityKey_13 = entityKeyInterfaceClass.getMethod("setEntityKey", new Class[]{ (com.ralnoro.services.publish.BinaryFileEntry_Stub.stringClass != null ? com.ralnoro.services.publish.BinaryFileEntry_Stub.stringClass : (com.ralnoro.services.publish.BinaryFileEntry_Stub.stringClass = com.ralnoro.services.publish.BinaryFileEntry_Stub.loadClass("java.lang.String")))});
                        
            binaryFileEntryInterfaceClass = (com.ralnoro.services.publish.BinaryFileEntry_Stub.binaryFileEntryInterfaceClass != null) ? com.ralnoro.services.publish.BinaryFileEntry_Stub.binaryFileEntryInterfaceClass : (com.ralnoro.services.publish.BinaryFileEntry_Stub.binaryFileEntryInterfaceClass = com.ralnoro.services.publish.BinaryFileEntry_Stub.loadClass("com.ralnoro.services.publish.BinaryFileEntryInterface"));
            $method_setMIMEType_14 = binaryFileEntryInterfaceClass.getMethod("setMIMEType", new Class[]{ (com.ralnoro.services.publish.BinaryFileEntry_Stub.stringClass != null ? com.ralnoro.services.publish.BinaryFileEntry_Stub.stringClass : (com.ralnoro.services.publish.BinaryFileEntry_Stub.stringClass = com.ralnoro.services.publish.BinaryFileEntry_Stub.loadClass("java.lang.String")))});
                        
            entryInterfaceClass = (com.ralnoro.services.publish.BinaryFileEntry_Stub.entryInterfaceClass != null) ? com.ralnoro.services.publish.BinaryFileEntry_Stub.entryInterfaceClass : (com.ralnoro.services.publish.BinaryFileEntry_Stub.entryInterfaceClass = com.ralnoro.services.publish.BinaryFileEntry_Stub.loadClass("com.ralnoro.services.publish.EntryInterface"));
            // AttributeMapInterface is loaded only here, as the parameter type of
            // setNameValuePairs.
            $method_setNameValuePairs_15 = entryInterfaceClass.getMethod("setNameValuePairs", new Class[]{ (com.ralnoro.services.publish.BinaryFileEntry_Stub.attributeMapInterfaceClass != null ? com.ralnoro.services.publish.BinaryFileEntry_Stub.attributeMapInterfaceClass : (com.ralnoro.services.publish.BinaryFileEntry_Stub.attributeMapInterfaceClass = com.ralnoro.services.publish.BinaryFileEntry_Stub.loadClass("com.ralnoro.services.util.AttributeMapInterface")))});
        } catch (NoSuchMethodException e) {
            // A missing method means the loaded interfaces no longer match the stub, so the
            // checked exception is turned into an Error and class initialization fails.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
    /**
     * The RemoteRef passed here becomes the inherited ref field on which every method below calls
     * invoke.
     */
    public BinaryFileEntry_Stub(final java.rmi.server.RemoteRef ref) {
        super(ref);
    }
    
    /**
     * These caches have no initializers, so they are null when the static block above reads them.
     * An initializer added here would run after that block and overwrite the classes it stored.
     */
    static Class entryInterfaceClass;
    static Class entityKeyInterfaceClass;
    static Class binaryFileEntryInterfaceClass;
    static Class inputStreamProviderInterfaceClass;
    static Class objectClass;
    static Class stringClass;
    static Class attributeMapInterfaceClass;
    /**
     * Class.forName loads through this class's own loader; ClassNotFoundException becomes the
     * unchecked NoClassDefFoundError so it can escape the static initializer.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Sends the call with no arguments and casts the returned object to String; a reply of another
     * type would fail the cast with ClassCastException, which the first catch passes on.
     */
    public java.lang.String getDescription() throws java.lang.IllegalStateException, java.rmi.RemoteException  {

        try {

            // The null argument array marks a call with no parameters; the long tells the remote
            // side which operation is wanted and has to match the one that side computes for this
            // method.
            Object result = ref.invoke(this, $method_getDescription_0, null, 6422245352532609268L);
            return ((java.lang.String) result);
        }
        catch (java.lang.RuntimeException e) {
            // RuntimeException is caught first so that unchecked failures pass through unchanged
            // instead of being wrapped by the final Exception clause.
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            // RemoteException covers transport and marshalling failures as well as
            // RemoteExceptions thrown by the remote implementation.
            throw e;
        }
        catch (java.lang.Exception e) {
            // Only checked exceptions not declared by this method get here; UnexpectedException is
            // itself a RemoteException, which keeps the method's throws clause accurate.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Has the same shape as getDescription: the entity key comes back as a String produced by the
     * remote implementation.
     */
    public java.lang.String getEntityKey() throws java.rmi.RemoteException  {

        try {

            Object result = ref.invoke(this, $method_getEntityKey_1, null, -4451258846044427579L);
            return ((java.lang.String) result);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Catching IOException also passes RemoteException on unchanged, because RemoteException is a
     * subclass of IOException.
     */
    public java.io.InputStream getInputStream() throws java.io.IOException, java.lang.IllegalStateException, java.rmi.RemoteException  {

        try {

            Object result = ref.invoke(this, $method_getInputStream_2, null, -6796966186260264682L);
            return ((java.io.InputStream) result);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.io.IOException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * The argument is wrapped in a one-element array and marshalled by the RMI runtime, so it has
     * to be serializable or an exported remote object.
     */
    public java.io.InputStream getInputStream(java.lang.Object object) throws java.rmi.UnmarshalException, java.io.IOException, java.rmi.RemoteException  {

        try {

            Object result = ref.invoke(this, $method_getInputStream_3, new java.lang.Object[]{  object}, 5129103654408773948L);
            return ((java.io.InputStream) result);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.io.IOException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * TransportException is declared by this method, so it is rethrown as is and never wrapped.
     */
    public java.lang.String getMIMEType() throws com.ralnoro.services.TransportException, java.lang.IllegalStateException, java.rmi.RemoteException  {

        try {

            Object result = ref.invoke(this, $method_getMIMEType_4, null, -2445925738729408728L);
            return ((java.lang.String) result);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.TransportException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Handles exceptions exactly as getMIMEType does; the name comes back as a String.
     */
    public java.lang.String getName() throws com.ralnoro.services.TransportException, java.lang.IllegalStateException, java.rmi.RemoteException  {

        try {

            Object result = ref.invoke(this, $method_getName_5, null, 6317137956467216454L);
            return ((java.lang.String) result);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.TransportException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * The attribute map is unmarshalled on this side, so the caller works with whatever object the
     * RMI runtime rebuilds from the reply.
     */
    public com.ralnoro.services.util.AttributeMapInterface getNameValuePairs() throws com.ralnoro.services.TransportException, java.lang.IllegalStateException, java.rmi.RemoteException  {

        try {

            Object result = ref.invoke(this, $method_getNameValuePairs_6, null, -7383153850686064002L);
            return ((com.ralnoro.services.util.AttributeMapInterface) result);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.TransportException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Returns the remote stream interface rather than an InputStream, so reads go back through
     * RMI; as with getInputStream(Object), IOException covers RemoteException.
     */
    public com.ralnoro.io.RemoteInputStreamInterface getRemoteInputStream(java.lang.Object object) throws java.io.IOException, java.rmi.RemoteException  {

        try {

            Object result = ref.invoke(this, $method_getRemoteInputStream_7, new java.lang.Object[]{  object}, -6445762764629374622L);
            return ((com.ralnoro.io.RemoteInputStreamInterface) result);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.io.IOException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Handles exceptions exactly as getName does; the URL comes back as a String.
     */
    public java.lang.String getURL() throws com.ralnoro.services.TransportException, java.lang.IllegalStateException, java.rmi.RemoteException  {

        try {

            Object result = ref.invoke(this, $method_getURL_8, null, -1842225981409839707L);
            return ((java.lang.String) result);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (com.ralnoro.services.TransportException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * The declared return type is Object, so the cast cannot fail and callers have to interpret
     * the value themselves.
     */
    public java.lang.Object hasInputStream() throws java.rmi.UnmarshalException, java.rmi.RemoteException  {

        try {

            Object result = ref.invoke(this, $method_hasInputStream_9, null, -2985889011031041763L);
            return ((java.lang.Object) result);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    public boolean isReadOnly() throws java.lang.IllegalStateException, java.rmi.RemoteException  {

        try {

            Object result = ref.invoke(this, $method_isReadOnly_10, null, 5137299548233823251L);
            // The boolean comes back boxed as a Boolean and is unboxed here; a null reply would
            // throw NullPointerException, which the RuntimeException clause passes on.
            return ((java.lang.Boolean) result).booleanValue();
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * The other key is marshalled and the comparison runs on the remote side, so the answer
     * depends on the remote implementation, not on local identity.
     */
    public boolean sameEntity(com.ralnoro.entities.EntityKeyInterface other) throws java.rmi.RemoteException  {

        try {

            Object result = ref.invoke(this, $method_sameEntity_11, new java.lang.Object[]{  other}, 6217177659109533481L);
            return ((java.lang.Boolean) result).booleanValue();
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * For void operations the value returned by invoke is discarded; only exceptions reach the
     * caller.
     */
    public void setDescription(java.lang.String description) throws java.lang.IllegalStateException, java.rmi.RemoteException  {

        try {

            ref.invoke(this, $method_setDescription_12, new java.lang.Object[]{  description}, 1187524813690193809L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * The new key is sent as the single argument; like every setter here it returns nothing.
     */
    public void setEntityKey(java.lang.String entityKey) throws java.lang.IllegalStateException, java.rmi.RemoteException  {

        try {

            ref.invoke(this, $method_setEntityKey_13, new java.lang.Object[]{  entityKey}, -926918065693531468L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Sends the MIME type string to the remote entry; unlike getMIMEType, this method does not
     * declare TransportException.
     */
    public void setMIMEType(java.lang.String mimeType) throws java.lang.IllegalStateException, java.rmi.RemoteException  {

        try {

            ref.invoke(this, $method_setMIMEType_14, new java.lang.Object[]{  mimeType}, 7291987573684395735L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * The map argument is marshalled like any other parameter, so it has to be serializable or a
     * remote object.
     */
    public void setNameValuePairs(com.ralnoro.services.util.AttributeMapInterface nameValuePairs) throws java.lang.IllegalStateException, java.rmi.RemoteException  {

        try {

            ref.invoke(this, $method_setNameValuePairs_15, new java.lang.Object[]{  nameValuePairs}, 3187547770986006757L);
        }
        catch (java.lang.RuntimeException e) {
            throw e;
        }
        catch (java.rmi.RemoteException e) {
            throw e;
        }
        catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
}
