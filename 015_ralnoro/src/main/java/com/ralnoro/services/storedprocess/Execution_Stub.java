/*
 * Acts as the client-side proxy for ExecutionInterface, forwarding each call across RMI through
 * the RemoteRef handed to the constructor. Every method passes a cached reflective Method, its
 * arguments boxed into an Object array (or null when there are none) and a fixed long operation
 * hash to ref.invoke, then casts or unboxes the reply. Runtime, remote and declared checked
 * exceptions are rethrown unchanged, and any other checked exception is wrapped in
 * UnexpectedException. The Method objects are looked up once in the static initializer, and a
 * failed lookup stops the class from loading, so no method can run with an unset Method field.
 */
package com.ralnoro.services.storedprocess;

/**
 * Extending RemoteStub supplies the inherited ref field that every method below calls through; the
 * stub keeps no other per-instance state.
 */
public final class Execution_Stub extends java.rmi.server.RemoteStub implements ExecutionInterface, java.rmi.Remote {
    private static final long serialVersionUID = 2L;

    // constructors
    public Execution_Stub(java.rmi.server.RemoteRef ref) {
        // Every remote call goes through this ref, so a null ref makes each method fail with
        // NullPointerException on its first invoke.
        super(ref);
    }


    // methods from remote interface
    public void destroy() throws com.ralnoro.services.TransportException, com.ralnoro.services.connection.ConnectionFactoryException, IllegalStateException, java.rmi.RemoteException {
        try {
            // No-argument operations send null instead of an empty array, and the reply is
            // discarded because destroy returns void.
            ref.invoke(this,destroyMethod,null,6818594404755407126L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (com.ralnoro.services.TransportException tp) {
            // TransportException and ConnectionFactoryException are declared by destroy, so they
            // reach the caller unchanged rather than being wrapped.
            throw tp;
        } catch (com.ralnoro.services.connection.ConnectionFactoryException ce) {
            throw ce;
        } catch (Exception exception) {
            // UnexpectedException is itself a RemoteException, so a checked exception the
            // interface does not declare still fits the throws clause and keeps the original as
            // its cause.
            throw new java.rmi.UnexpectedException("undeclared checked exception",exception);
        }
    }

    public com.ralnoro.services.storedprocess.ExecutionException[] getExceptions () throws java.rmi.RemoteException {
        try {
            // The reply is cast straight to the array type, so a null reply gives the caller null
            // rather than an empty array.
            return (com.ralnoro.services.storedprocess.ExecutionException[])ref.invoke(this,getExceptionsMethod,null,380066598625469479L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",exception);
        }
    }

    public java.io.InputStream getInputStream(java.lang.Object arg1) throws IllegalStateException, java.rmi.RemoteException {
        try {
            // The single argument is marshalled by RMI, so it must be serializable or a remote
            // object; otherwise the call fails with a MarshalException before reaching the server.
            return (java.io.InputStream)ref.invoke(this,getInputStreamMethod,new java.lang.Object[]{arg1},5129103654408773948L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",exception);
        }
    }

    public com.ralnoro.io.InputStreamHeaderInterface getInputStreamHeader(java.lang.String arg1) throws java.rmi.RemoteException {
        try {
            // Operation hashes differ per method, so copying a call line for a new method without
            // changing both the Method field and the hash would invoke the wrong operation.
            return (com.ralnoro.io.InputStreamHeaderInterface)ref.invoke(this,getInputStreamHeaderMethod,new java.lang.Object[]{arg1},-3561284091456148765L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",exception);
        }
    }

    public java.lang.String getOutputParameter(java.lang.String arg1) throws com.ralnoro.services.TransportException, java.rmi.RemoteException {
        try {
            return (java.lang.String)ref.invoke(this,getOutputParameterMethod,new java.lang.Object[]{arg1},-2252762224814410292L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            // getOutputParameter declares TransportException, so only that extra checked type is
            // rethrown as is; other checked types become UnexpectedException.
            throw remoteException;
        } catch (com.ralnoro.services.TransportException tp) {
            throw tp;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",exception);
        }
    }

    public java.io.OutputStream getOutputStream(java.lang.Object arg1) throws IllegalStateException, java.rmi.RemoteException {
        try {
            return (java.io.OutputStream)ref.invoke(this,getOutputStreamMethod,new java.lang.Object[]{arg1},2422924020923772830L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",exception);
        }
    }

    public com.ralnoro.io.OutputStreamHeaderInterface getOutputStreamHeader(java.lang.String arg1) throws java.rmi.RemoteException {
        try {
            return (com.ralnoro.io.OutputStreamHeaderInterface)ref.invoke(this,getOutputStreamHeaderMethod,new java.lang.Object[]{arg1},-649331868720819407L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",exception);
        }
    }

    public com.ralnoro.services.storedprocess.ResultHints getResultHints() throws java.rmi.RemoteException {
        try {
            // A reply of another type fails the cast with ClassCastException, which the
            // RuntimeException clause rethrows unwrapped.
            return (com.ralnoro.services.storedprocess.ResultHints)ref.invoke(this,getResultHintsMethod,null,4949860581927013465L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",exception);
        }
    }

    public com.ralnoro.services.publish.ResultPackageInterface getResultPackage() throws IllegalStateException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.publish.ResultPackageInterface)ref.invoke(this,getResultPackageMethod,null,1662368119649510965L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",exception);
        }
    }

    public int getSASConditionCode() throws java.rmi.RemoteException {
        try {
            // Primitive results travel boxed, so the int comes back as an Integer and is unboxed
            // here with intValue.
            return ((java.lang.Integer)ref.invoke(this,getSASConditionCodeMethod,null,-2760853993365721499L)).intValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",exception);
        }
    }

    public java.lang.String getSessionID() throws IllegalStateException, java.rmi.RemoteException {
        try {
            return (java.lang.String)ref.invoke(this,getSessionIDMethod,null,-3113155110314301999L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",exception);
        }
    }

    public int getStatus() throws java.rmi.RemoteException {
        try {
            return ((java.lang.Integer)ref.invoke(this,getStatusMethod,null,5311013277333051704L)).intValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",exception);
        }
    }

    public com.ralnoro.services.storedprocess.metadata.StoredProcessAlertItemInterface getStoredProcessAlert() throws java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.storedprocess.metadata.StoredProcessAlertItemInterface)ref.invoke(this,getStoredProcessAlertMethod,null,4442464289757833187L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",exception);
        }
    }

    public boolean isSynchronous() throws java.rmi.RemoteException {
        try {
            // The boolean reply arrives as a Boolean and is unboxed the same way.
            return ((java.lang.Boolean)ref.invoke(this,isSynchronousMethod,null,-4525465875329763234L)).booleanValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",exception);
        }
    }

    public java.lang.String readSASLog(int arg1,int arg2) throws com.ralnoro.services.TransportException, IllegalStateException, java.rmi.RemoteException {
        try {
            // Both ints are boxed into Integer objects; readSASLog(0, 100) sends the array
            // [Integer 0, Integer 100], which matches the int.class parameter types recorded for
            // readSASLogMethod.
            return (java.lang.String)ref.invoke(this,readSASLogMethod,new java.lang.Object[]{new java.lang.Integer(arg1),new java.lang.Integer(arg2)},7304924525805700181L);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (com.ralnoro.services.TransportException tp) {
            throw tp;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",exception);
        }
    }

    public int waitForCompletion() throws java.lang.InterruptedException, java.rmi.RemoteException {
        try {
            return ((java.lang.Integer)ref.invoke(this,waitForCompletionMethod,null,6670159450546352774L)).intValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (java.lang.InterruptedException interruptedException) {
            throw interruptedException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",exception);
        }
    }

    public int waitForCompletion(long arg1) throws java.lang.InterruptedException, java.rmi.RemoteException {
        try {
            // The timeout is boxed into a Long and sent through the separate overload Method, so
            // this call never reaches the no-argument waitForCompletion.
            return ((java.lang.Integer)ref.invoke(this,waitForCompletionWithTimeoutMethod,new java.lang.Object[]{new java.lang.Long(arg1)},3413626167033974006L)).intValue();
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (java.rmi.RemoteException remoteException) {
            throw remoteException;
        } catch (java.lang.InterruptedException interruptedException) {
            throw interruptedException;
        } catch (Exception exception) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",exception);
        }
    }


    // initialization of static fields
    private static java.lang.reflect.Method destroyMethod;
    private static java.lang.reflect.Method getExceptionsMethod;
    private static java.lang.reflect.Method getInputStreamMethod;
    private static java.lang.reflect.Method getInputStreamHeaderMethod;
    private static java.lang.reflect.Method getOutputParameterMethod;
    private static java.lang.reflect.Method getOutputStreamMethod;
    private static java.lang.reflect.Method getOutputStreamHeaderMethod;
    private static java.lang.reflect.Method getResultHintsMethod;
    private static java.lang.reflect.Method getResultPackageMethod;
    private static java.lang.reflect.Method getSASConditionCodeMethod;
    private static java.lang.reflect.Method getSessionIDMethod;
    private static java.lang.reflect.Method getStatusMethod;
    private static java.lang.reflect.Method getStoredProcessAlertMethod;
    private static java.lang.reflect.Method isSynchronousMethod;
    private static java.lang.reflect.Method readSASLogMethod;
    private static java.lang.reflect.Method waitForCompletionMethod;
    /**
     * Both waitForCompletion overloads share a name, so the one taking a long needs its own field,
     * told apart by parameter types.
     */
    private static java.lang.reflect.Method waitForCompletionWithTimeoutMethod;

    static {
    // Runs once when the class loads; every field is assigned before any stub method can be
    // called.
    try {
        // An empty Class array makes getMethod match only the public no-argument destroy.
        destroyMethod = Class.forName("com.ralnoro.services.storedprocess.ExecutionInterface").getMethod("destroy",new java.lang.Class[]{});
        getExceptionsMethod = Class.forName("com.ralnoro.services.storedprocess.ExecutionInterface").getMethod("getExceptions",new java.lang.Class[]{});
        // Parameter types must match the interface exactly; looking up Object here finds
        // getInputStream(Object) and would not match a narrower declared type.
        getInputStreamMethod = Class.forName("com.ralnoro.services.storedprocess.ExecutionInterface").getMethod("getInputStream",new java.lang.Class[]{Class.forName("java.lang.Object")});
        getInputStreamHeaderMethod = Class.forName("com.ralnoro.services.storedprocess.ExecutionInterface").getMethod("getInputStreamHeader",new java.lang.Class[]{Class.forName("java.lang.String")});
        getOutputParameterMethod = Class.forName("com.ralnoro.services.storedprocess.ExecutionInterface").getMethod("getOutputParameter",new java.lang.Class[]{Class.forName("java.lang.String")});
        getOutputStreamMethod = Class.forName("com.ralnoro.services.storedprocess.ExecutionInterface").getMethod("getOutputStream",new java.lang.Class[]{Class.forName("java.lang.Object")});
        getOutputStreamHeaderMethod = Class.forName("com.ralnoro.services.storedprocess.ExecutionInterface").getMethod("getOutputStreamHeader",new java.lang.Class[]{Class.forName("java.lang.String")});
        getResultHintsMethod = Class.forName("com.ralnoro.services.storedprocess.ExecutionInterface").getMethod("getResultHints",new java.lang.Class[]{});
        getResultPackageMethod = Class.forName("com.ralnoro.services.storedprocess.ExecutionInterface").getMethod("getResultPackage",new java.lang.Class[]{});
        getSASConditionCodeMethod = Class.forName("com.ralnoro.services.storedprocess.ExecutionInterface").getMethod("getSASConditionCode",new java.lang.Class[]{});
        getSessionIDMethod = Class.forName("com.ralnoro.services.storedprocess.ExecutionInterface").getMethod("getSessionID",new java.lang.Class[]{});
        getStatusMethod = Class.forName("com.ralnoro.services.storedprocess.ExecutionInterface").getMethod("getStatus",new java.lang.Class[]{});
        getStoredProcessAlertMethod = Class.forName("com.ralnoro.services.storedprocess.ExecutionInterface").getMethod("getStoredProcessAlert",new java.lang.Class[]{});
        isSynchronousMethod = Class.forName("com.ralnoro.services.storedprocess.ExecutionInterface").getMethod("isSynchronous",new java.lang.Class[]{});
        // Integer.TYPE is int.class, so this finds readSASLog(int, int); passing Integer.class
        // instead would throw NoSuchMethodException.
        readSASLogMethod = Class.forName("com.ralnoro.services.storedprocess.ExecutionInterface").getMethod("readSASLog",new java.lang.Class[]{java.lang.Integer.TYPE,java.lang.Integer.TYPE});
        waitForCompletionMethod = Class.forName("com.ralnoro.services.storedprocess.ExecutionInterface").getMethod("waitForCompletion",new java.lang.Class[]{});
        // Long.TYPE selects the waitForCompletion overload taking a primitive long.
        waitForCompletionWithTimeoutMethod = Class.forName("com.ralnoro.services.storedprocess.ExecutionInterface").getMethod("waitForCompletion",new java.lang.Class[]{java.lang.Long.TYPE});
    } catch (ClassNotFoundException e) {
        // A missing interface class surfaces as NoClassDefFoundError, and later attempts to use
        // the stub class fail too.
        throw new NoClassDefFoundError(e.getMessage());
    } catch (NoSuchMethodException e) {
        // Thrown when any one signature no longer matches, for example after a parameter type
        // changes in the interface; the message does not say which method.
        throw new NoSuchMethodError("stub class initialization failed");
    }
    }


}
