/*
 * Acts as the client-side proxy for a remote stored-process object. Every call on
 * StoredProcess2Interface is forwarded through the RemoteRef held by RemoteStub, and the reply is
 * cast back to the declared return type. A static initializer resolves one reflective Method per
 * remote operation from StoredProcessBaseInterface or StoredProcess2Interface. Each forwarding
 * method hands that Method, its boxed arguments and a fixed long to ref.invoke. Runtime, remote
 * and declared checked exceptions pass through unchanged, while any other checked exception is
 * wrapped in UnexpectedException. The static lookup must finish during class initialisation before
 * any instance can forward a call.
 */
package com.ralnoro.services.storedprocess;

import com.ralnoro.prompts.InvalidPromptValueException;
import com.ralnoro.prompts.PromptValuesInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.LogicalServerInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.List;
import java.util.Map;

/**
 * Instances hold no state of their own beyond the inherited remote reference. All lookup data is
 * static and shared by every instance.
 */
public final class StoredProcess2_Stub extends RemoteStub implements StoredProcess2Interface, Remote {
    /**
     * Each Method field is assigned once, in the static initializer, and read only by the
     * forwarding method of matching name. The Method tells the reference which operation is being
     * called and which parameter and return types belong to it.
     */
    private static Method methodAddInputStream;
    private static Method methodAddOutputStream;
    private static Method methodDestroy;
    private static Method methodExecute;
    private static Method methodExecuteAsynch;
    private static Method methodGetClientName;
    private static Method methodGetDataSources;
    private static Method methodGetDataTargets;
    private static Method methodGetDescription;
    private static Method methodGetDirectory;
    private static Method methodGetFileName;
    private static Method methodGetInputStreamNames;
    private static Method methodGetName;
    private static Method methodGetOutputParameter;
    private static Method methodGetOutputParameters;
    private static Method methodGetOutputStreamNames;
    private static Method methodGetParameterValue;
    private static Method methodGetParameters;
    private static Method methodGetPromptValues;
    private static Method methodGetResultType;
    private static Method methodGetServer;
    private static Method methodGetServerType;
    private static Method methodHasParameters;
    private static Method methodIsPackageCapable;
    private static Method methodIsStreamCapable;
    private static Method methodSetClientName;
    private static Method methodSetDescription;
    private static Method methodSetName;
    private static Method methodSetParameterValue;
    private static Method methodSetParameterValues;
    /**
     * The Map overload of setParameterValues needs its own field because both overloads share one
     * name. They differ only in parameter type, PromptValuesInterface versus Map.
     */
    private static Method methodSetParameterValuesMap;
    private static Method methodSetPrivilegedUser;
    private static Method methodSetPromptValues;
    private static Method methodSetSourceFromFile;
    private static Method methodValidatePromptValues;
    /**
     * These Class fields start null and are filled by the ternaries in the static initializer the
     * first time each name is needed. As a result, each name goes through classForName at most
     * once successfully, and later lookups reuse the cached Class.
     */
    static Class storedProcessBaseInterfaceClass;
    static Class stringClass;
    static Class storedProcess2InterfaceClass;
    static Class executionStatusListener2InterfaceClass;
    static Class objectClass;
    static Class promptValuesInterfaceClass;
    static Class mapClass;
    /**
     * RemoteStub is Serializable through RemoteObject, and a stub is sent between JVMs in
     * serialized form. The stub class on both ends must carry this same value, or deserialization
     * fails with InvalidClassException.
     */
    private static final long serialVersionUID = 2;

    // Resolve the remote interface methods once; the classes are loaded lazily and cached.
    static {
        // Only NoSuchMethodException is caught here. A missing interface class surfaces instead as
        // NoClassDefFoundError from classForName. Because both end up as Errors, they leave the
        // initializer unchanged, the class fails to initialise, and no stub of this type can be
        // created.
        try {
            // getMethod finds a public method by name and exact parameter types, here
            // addInputStream(String) on StoredProcessBaseInterface. Operations shared through the
            // base interface are looked up there; the others are looked up on
            // StoredProcess2Interface.
            methodAddInputStream = ((storedProcessBaseInterfaceClass != null ? storedProcessBaseInterfaceClass : (storedProcessBaseInterfaceClass = classForName("com.ralnoro.services.storedprocess.StoredProcessBaseInterface"))).getMethod("addInputStream", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))}));
            // A primitive parameter is matched with Boolean.TYPE, the class object for boolean,
            // not Boolean.class. Passing the wrapper class would make getMethod throw
            // NoSuchMethodException for addOutputStream(String, boolean).
            methodAddOutputStream = ((storedProcessBaseInterfaceClass != null ? storedProcessBaseInterfaceClass : (storedProcessBaseInterfaceClass = classForName("com.ralnoro.services.storedprocess.StoredProcessBaseInterface"))).getMethod("addOutputStream", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), Boolean.TYPE}));
            methodDestroy = ((storedProcessBaseInterfaceClass != null ? storedProcessBaseInterfaceClass : (storedProcessBaseInterfaceClass = classForName("com.ralnoro.services.storedprocess.StoredProcessBaseInterface"))).getMethod("destroy", new Class[0]));
            // execute takes four parameters in the order boolean, listener, boolean, Object. The
            // forwarding method below must build its argument array in that same order, because
            // each element is matched positionally against this parameter list.
            methodExecute = ((storedProcess2InterfaceClass != null ? storedProcess2InterfaceClass : (storedProcess2InterfaceClass = classForName("com.ralnoro.services.storedprocess.StoredProcess2Interface"))).getMethod("execute", new Class[]{Boolean.TYPE, executionStatusListener2InterfaceClass != null ? executionStatusListener2InterfaceClass : (executionStatusListener2InterfaceClass = classForName("com.ralnoro.services.storedprocess.ExecutionStatusListener2Interface")), Boolean.TYPE, objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object"))}));
            // executeAsynch takes only the listener and one boolean. It shares the cached listener
            // class with execute, so no second class load happens here.
            methodExecuteAsynch = ((storedProcess2InterfaceClass != null ? storedProcess2InterfaceClass : (storedProcess2InterfaceClass = classForName("com.ralnoro.services.storedprocess.StoredProcess2Interface"))).getMethod("executeAsynch", new Class[]{executionStatusListener2InterfaceClass != null ? executionStatusListener2InterfaceClass : (executionStatusListener2InterfaceClass = classForName("com.ralnoro.services.storedprocess.ExecutionStatusListener2Interface")), Boolean.TYPE}));
            methodGetClientName = ((storedProcess2InterfaceClass != null ? storedProcess2InterfaceClass : (storedProcess2InterfaceClass = classForName("com.ralnoro.services.storedprocess.StoredProcess2Interface"))).getMethod("getClientName", new Class[0]));
            methodGetDataSources = ((storedProcess2InterfaceClass != null ? storedProcess2InterfaceClass : (storedProcess2InterfaceClass = classForName("com.ralnoro.services.storedprocess.StoredProcess2Interface"))).getMethod("getDataSources", new Class[0]));
            methodGetDataTargets = ((storedProcess2InterfaceClass != null ? storedProcess2InterfaceClass : (storedProcess2InterfaceClass = classForName("com.ralnoro.services.storedprocess.StoredProcess2Interface"))).getMethod("getDataTargets", new Class[0]));
            methodGetDescription = ((storedProcessBaseInterfaceClass != null ? storedProcessBaseInterfaceClass : (storedProcessBaseInterfaceClass = classForName("com.ralnoro.services.storedprocess.StoredProcessBaseInterface"))).getMethod("getDescription", new Class[0]));
            methodGetDirectory = ((storedProcessBaseInterfaceClass != null ? storedProcessBaseInterfaceClass : (storedProcessBaseInterfaceClass = classForName("com.ralnoro.services.storedprocess.StoredProcessBaseInterface"))).getMethod("getDirectory", new Class[0]));
            methodGetFileName = ((storedProcessBaseInterfaceClass != null ? storedProcessBaseInterfaceClass : (storedProcessBaseInterfaceClass = classForName("com.ralnoro.services.storedprocess.StoredProcessBaseInterface"))).getMethod("getFileName", new Class[0]));
            methodGetInputStreamNames = ((storedProcessBaseInterfaceClass != null ? storedProcessBaseInterfaceClass : (storedProcessBaseInterfaceClass = classForName("com.ralnoro.services.storedprocess.StoredProcessBaseInterface"))).getMethod("getInputStreamNames", new Class[0]));
            methodGetName = ((storedProcessBaseInterfaceClass != null ? storedProcessBaseInterfaceClass : (storedProcessBaseInterfaceClass = classForName("com.ralnoro.services.storedprocess.StoredProcessBaseInterface"))).getMethod("getName", new Class[0]));
            methodGetOutputParameter = ((storedProcess2InterfaceClass != null ? storedProcess2InterfaceClass : (storedProcess2InterfaceClass = classForName("com.ralnoro.services.storedprocess.StoredProcess2Interface"))).getMethod("getOutputParameter", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))}));
            methodGetOutputParameters = ((storedProcess2InterfaceClass != null ? storedProcess2InterfaceClass : (storedProcess2InterfaceClass = classForName("com.ralnoro.services.storedprocess.StoredProcess2Interface"))).getMethod("getOutputParameters", new Class[0]));
            methodGetOutputStreamNames = ((storedProcessBaseInterfaceClass != null ? storedProcessBaseInterfaceClass : (storedProcessBaseInterfaceClass = classForName("com.ralnoro.services.storedprocess.StoredProcessBaseInterface"))).getMethod("getOutputStreamNames", new Class[0]));
            methodGetParameterValue = ((storedProcess2InterfaceClass != null ? storedProcess2InterfaceClass : (storedProcess2InterfaceClass = classForName("com.ralnoro.services.storedprocess.StoredProcess2Interface"))).getMethod("getParameterValue", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))}));
            methodGetParameters = ((storedProcess2InterfaceClass != null ? storedProcess2InterfaceClass : (storedProcess2InterfaceClass = classForName("com.ralnoro.services.storedprocess.StoredProcess2Interface"))).getMethod("getParameters", new Class[0]));
            methodGetPromptValues = ((storedProcess2InterfaceClass != null ? storedProcess2InterfaceClass : (storedProcess2InterfaceClass = classForName("com.ralnoro.services.storedprocess.StoredProcess2Interface"))).getMethod("getPromptValues", new Class[0]));
            methodGetResultType = ((storedProcess2InterfaceClass != null ? storedProcess2InterfaceClass : (storedProcess2InterfaceClass = classForName("com.ralnoro.services.storedprocess.StoredProcess2Interface"))).getMethod("getResultType", new Class[0]));
            methodGetServer = ((storedProcessBaseInterfaceClass != null ? storedProcessBaseInterfaceClass : (storedProcessBaseInterfaceClass = classForName("com.ralnoro.services.storedprocess.StoredProcessBaseInterface"))).getMethod("getServer", new Class[0]));
            methodGetServerType = ((storedProcessBaseInterfaceClass != null ? storedProcessBaseInterfaceClass : (storedProcessBaseInterfaceClass = classForName("com.ralnoro.services.storedprocess.StoredProcessBaseInterface"))).getMethod("getServerType", new Class[0]));
            methodHasParameters = ((storedProcessBaseInterfaceClass != null ? storedProcessBaseInterfaceClass : (storedProcessBaseInterfaceClass = classForName("com.ralnoro.services.storedprocess.StoredProcessBaseInterface"))).getMethod("hasParameters", new Class[0]));
            methodIsPackageCapable = ((storedProcess2InterfaceClass != null ? storedProcess2InterfaceClass : (storedProcess2InterfaceClass = classForName("com.ralnoro.services.storedprocess.StoredProcess2Interface"))).getMethod("isPackageCapable", new Class[0]));
            methodIsStreamCapable = ((storedProcess2InterfaceClass != null ? storedProcess2InterfaceClass : (storedProcess2InterfaceClass = classForName("com.ralnoro.services.storedprocess.StoredProcess2Interface"))).getMethod("isStreamCapable", new Class[0]));
            methodSetClientName = ((storedProcess2InterfaceClass != null ? storedProcess2InterfaceClass : (storedProcess2InterfaceClass = classForName("com.ralnoro.services.storedprocess.StoredProcess2Interface"))).getMethod("setClientName", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))}));
            methodSetDescription = ((storedProcessBaseInterfaceClass != null ? storedProcessBaseInterfaceClass : (storedProcessBaseInterfaceClass = classForName("com.ralnoro.services.storedprocess.StoredProcessBaseInterface"))).getMethod("setDescription", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))}));
            methodSetName = ((storedProcessBaseInterfaceClass != null ? storedProcessBaseInterfaceClass : (storedProcessBaseInterfaceClass = classForName("com.ralnoro.services.storedprocess.StoredProcessBaseInterface"))).getMethod("setName", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))}));
            methodSetParameterValue = ((storedProcess2InterfaceClass != null ? storedProcess2InterfaceClass : (storedProcess2InterfaceClass = classForName("com.ralnoro.services.storedprocess.StoredProcess2Interface"))).getMethod("setParameterValue", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object"))}));
            // Both this lookup and the next use the name setParameterValues. Only the parameter
            // class, PromptValuesInterface here and Map on the next line, decides which overload
            // each field receives.
            methodSetParameterValues = ((storedProcess2InterfaceClass != null ? storedProcess2InterfaceClass : (storedProcess2InterfaceClass = classForName("com.ralnoro.services.storedprocess.StoredProcess2Interface"))).getMethod("setParameterValues", new Class[]{promptValuesInterfaceClass != null ? promptValuesInterfaceClass : (promptValuesInterfaceClass = classForName("com.ralnoro.prompts.PromptValuesInterface"))}));
            methodSetParameterValuesMap = ((storedProcess2InterfaceClass != null ? storedProcess2InterfaceClass : (storedProcess2InterfaceClass = classForName("com.ralnoro.services.storedprocess.StoredProcess2Interface"))).getMethod("setParameterValues", new Class[]{mapClass != null ? mapClass : (mapClass = classForName("java.util.Map"))}));
            methodSetPrivilegedUser = ((storedProcessBaseInterfaceClass != null ? storedProcessBaseInterfaceClass : (storedProcessBaseInterfaceClass = classForName("com.ralnoro.services.storedprocess.StoredProcessBaseInterface"))).getMethod("setPrivilegedUser", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))}));
            methodSetPromptValues = ((storedProcess2InterfaceClass != null ? storedProcess2InterfaceClass : (storedProcess2InterfaceClass = classForName("com.ralnoro.services.storedprocess.StoredProcess2Interface"))).getMethod("setPromptValues", new Class[]{promptValuesInterfaceClass != null ? promptValuesInterfaceClass : (promptValuesInterfaceClass = classForName("com.ralnoro.prompts.PromptValuesInterface"))}));
            // setSourceFromFile takes two String parameters. When the second ternary runs,
            // stringClass has already been set by the first, so it is simply read.
            methodSetSourceFromFile = ((storedProcessBaseInterfaceClass != null ? storedProcessBaseInterfaceClass : (storedProcessBaseInterfaceClass = classForName("com.ralnoro.services.storedprocess.StoredProcessBaseInterface"))).getMethod("setSourceFromFile", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))}));
            methodValidatePromptValues = ((storedProcess2InterfaceClass != null ? storedProcess2InterfaceClass : (storedProcess2InterfaceClass = classForName("com.ralnoro.services.storedprocess.StoredProcess2Interface"))).getMethod("validatePromptValues", new Class[0]));
        } catch (NoSuchMethodException e) {
            // The checked exception is replaced by NoSuchMethodError because a static initializer
            // may not throw checked exceptions. The Error leaves this class marked as failed to
            // initialise.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * RemoteStub stores this reference in the inherited protected field ref, and every forwarding
     * method calls invoke on it. Nothing is sent to the server until one of those methods runs.
     */
    public StoredProcess2_Stub(RemoteRef ref) {
        super(ref);
    }

    // The long arguments to ref.invoke are the RMI method hashes of the remote operations.
    public boolean addInputStream(String streamName) throws RemoteException, IllegalStateException {
        // The catch chain below is repeated in every forwarding method. RuntimeException, which
        // includes the declared IllegalStateException, and RemoteException are rethrown as they
        // are. Any other checked exception, which the interface does not declare, is wrapped in
        // UnexpectedException, itself a RemoteException, so callers only see declared types. The
        // Exception catch must stay last or the narrower catches after it would be unreachable and
        // fail to compile.
        try {
            // The boolean reply arrives boxed as a Boolean inside the Object returned by invoke,
            // so it is cast and unboxed here.
            return ((Boolean) this.ref.invoke(this, methodAddInputStream, new Object[]{streamName}, 8322681615042235792L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    public boolean addOutputStream(String streamName, boolean sendToClient) throws RemoteException, IllegalStateException {
        try {
            // sendToClient is boxed because the argument array holds only objects. The Method's
            // boolean parameter type is what the reference uses to match this element.
            return ((Boolean) this.ref.invoke(this, methodAddOutputStream, new Object[]{streamName, new Boolean(sendToClient)}, 1687600643132929012L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError with the same message.
     * This lets the lookup sit inline inside the initializer's expressions without its own try
     * block.
     */
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public void destroy() throws RemoteException {
        try {
            // Operations without parameters pass null rather than an empty array as the argument
            // list, and destroy ignores the value returned by invoke.
            this.ref.invoke(this, methodDestroy, null, 6818594404755407126L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    public Execution2Interface execute(boolean runSync, ExecutionStatusListener2Interface listener, boolean streamFlag, Object requestXml) throws ExecutionException, IllegalStateException, RemoteException {
        try {
            // Both boolean flags are boxed. The listener and requestXml are passed as given, in
            // the declared parameter order, and the reply is cast to Execution2Interface.
            return (Execution2Interface) this.ref.invoke(this, methodExecute, new Object[]{new Boolean(runSync), listener, new Boolean(streamFlag), requestXml}, -2326293314838460358L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ExecutionException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    public Execution2Interface executeAsynch(ExecutionStatusListener2Interface listener, boolean streamFlag) throws ExecutionException, IllegalStateException, RemoteException {
        try {
            // Only the listener and the stream flag are sent. This operation has no runSync flag
            // and no request object, unlike execute above.
            return (Execution2Interface) this.ref.invoke(this, methodExecuteAsynch, new Object[]{listener, new Boolean(streamFlag)}, 825668087682391646L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ExecutionException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    public String getClientName() throws RemoteException {
        try {
            // The reply is cast to String. A null reply passes the cast and reaches the caller as
            // null.
            return (String) this.ref.invoke(this, methodGetClientName, null, -1794786151378860801L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    public List getDataSources() throws RemoteException {
        try {
            // The reply is cast to the raw List type, so element types are not checked at this
            // point.
            return (List) this.ref.invoke(this, methodGetDataSources, null, -1917450650481396633L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    public List getDataTargets() throws RemoteException {
        try {
            // Same pattern as getDataSources, with its own Method and hash.
            return (List) this.ref.invoke(this, methodGetDataTargets, null, -6033495916898641584L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    public String getDescription() throws RemoteException {
        try {
            return (String) this.ref.invoke(this, methodGetDescription, null, 6422245352532609268L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    public String getDirectory() throws RemoteException {
        try {
            return (String) this.ref.invoke(this, methodGetDirectory, null, -6066498025597248371L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    public String getFileName() throws RemoteException {
        try {
            // No arguments; the reply is cast to String.
            return (String) this.ref.invoke(this, methodGetFileName, null, 2060938455315091100L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    public String[] getInputStreamNames() throws RemoteException, IllegalStateException {
        try {
            // IllegalStateException is declared for this method but needs no catch of its own,
            // because it is a RuntimeException and passes through the first catch.
            return (String[]) this.ref.invoke(this, methodGetInputStreamNames, null, -684374288692923092L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    public String getName() throws RemoteException {
        try {
            return (String) this.ref.invoke(this, methodGetName, null, 6317137956467216454L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    public OutputParameterInterface getOutputParameter(String paramLabel) throws RemoteException {
        try {
            // The label is sent as the single argument, and the reply is cast to
            // OutputParameterInterface.
            return (OutputParameterInterface) this.ref.invoke(this, methodGetOutputParameter, new Object[]{paramLabel}, -3609190306527602036L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    public List getOutputParameters() throws RemoteException {
        try {
            // The raw List reply is returned as received.
            return (List) this.ref.invoke(this, methodGetOutputParameters, null, 4835733361662933022L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    public String[] getOutputStreamNames() throws RemoteException, IllegalStateException {
        try {
            return (String[]) this.ref.invoke(this, methodGetOutputStreamNames, null, -2259181175608653867L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    public Object getParameterValue(String paramName) throws RemoteException {
        try {
            // The reply is returned as Object without a cast, so whatever type the server sends
            // reaches the caller unchanged.
            return this.ref.invoke(this, methodGetParameterValue, new Object[]{paramName}, -6755149887442166962L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    public PromptDefinitionInterface[] getParameters() throws RemoteException {
        try {
            // The reply is cast to an array of PromptDefinitionInterface.
            return (PromptDefinitionInterface[]) this.ref.invoke(this, methodGetParameters, null, 8670262527020907119L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    public PromptValuesInterface getPromptValues() throws RemoteException {
        try {
            // The reply is cast to PromptValuesInterface.
            return (PromptValuesInterface) this.ref.invoke(this, methodGetPromptValues, null, 730962927074945027L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    public int getResultType() throws ServiceException, RemoteException {
        try {
            // The int result arrives boxed as an Integer and is unboxed here. ServiceException is
            // declared for this operation, so it gets its own rethrowing catch.
            return ((Integer) this.ref.invoke(this, methodGetResultType, null, 4794796790890102346L)).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    public LogicalServerInterface getServer() throws RemoteException {
        try {
            // The reply is cast to LogicalServerInterface.
            return (LogicalServerInterface) this.ref.invoke(this, methodGetServer, null, -454802302158219734L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    public int getServerType() throws RemoteException {
        try {
            // As with getResultType, the reply arrives boxed as an Integer, but no
            // ServiceException is declared here.
            return ((Integer) this.ref.invoke(this, methodGetServerType, null, 4374626493023639679L)).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    public boolean hasParameters() throws RemoteException {
        try {
            // The boolean reply is cast to Boolean and unboxed.
            return ((Boolean) this.ref.invoke(this, methodHasParameters, null, 465445565063441885L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    public boolean isPackageCapable() throws RemoteException {
        try {
            // Same boxed-boolean handling as hasParameters.
            return ((Boolean) this.ref.invoke(this, methodIsPackageCapable, null, -417993289202880019L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    public boolean isStreamCapable() throws RemoteException {
        try {
            // Same boxed-boolean handling as hasParameters.
            return ((Boolean) this.ref.invoke(this, methodIsStreamCapable, null, 2372454125568723888L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    public void setClientName(String name) throws RemoteException {
        try {
            // The name is sent as the only argument, and the reply of this void operation is
            // ignored.
            this.ref.invoke(this, methodSetClientName, new Object[]{name}, 152729129250354321L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    public void setDescription(String description) throws IllegalStateException, RemoteException {
        try {
            // IllegalStateException passes through as a RuntimeException. Only RemoteException and
            // undeclared checked exceptions are handled explicitly.
            this.ref.invoke(this, methodSetDescription, new Object[]{description}, 1187524813690193809L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    public void setName(String name) throws IllegalStateException, RemoteException {
        try {
            // Same single-String forwarding as setDescription, using the setName Method and its
            // hash.
            this.ref.invoke(this, methodSetName, new Object[]{name}, 1344297395548290975L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    public PromptDefinitionInterface setParameterValue(String paramName, Object paramValue) throws InvalidPromptValueException, ServiceException, RemoteException {
        try {
            // Besides RemoteException, two checked exceptions are declared here. Each gets its own
            // rethrowing catch, so neither is wrapped in UnexpectedException. The reply is cast to
            // PromptDefinitionInterface.
            return (PromptDefinitionInterface) this.ref.invoke(this, methodSetParameterValue, new Object[]{paramName, paramValue}, -8405949684686727770L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (InvalidPromptValueException e3) {
            throw e3;
        } catch (ServiceException e4) {
            throw e4;
        } catch (Exception e5) {
            throw new UnexpectedException("undeclared checked exception", e5);
        }
    }

    public List setParameterValues(PromptValuesInterface parameterValues) throws ServiceException, RemoteException {
        try {
            // This overload uses methodSetParameterValues and casts the reply to List. Using the
            // Map overload's Method here would send the call with the wrong parameter type.
            return (List) this.ref.invoke(this, methodSetParameterValues, new Object[]{parameterValues}, 5733810653758731900L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    public Map setParameterValues(Map parameterValues) throws ServiceException, RemoteException {
        try {
            // The Map overload uses methodSetParameterValuesMap and its own hash, and casts the
            // reply to Map rather than List.
            return (Map) this.ref.invoke(this, methodSetParameterValuesMap, new Object[]{parameterValues}, -2482160142164595978L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    public void setPrivilegedUser(String privilegedUser) throws RemoteException {
        try {
            // The user name is forwarded as the only argument, and any reply is ignored.
            this.ref.invoke(this, methodSetPrivilegedUser, new Object[]{privilegedUser}, -1117597475844951363L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    public void setPromptValues(PromptValuesInterface promptValues) throws RemoteException {
        try {
            // The PromptValuesInterface argument is passed as given, and the reply of this void
            // operation is ignored.
            this.ref.invoke(this, methodSetPromptValues, new Object[]{promptValues}, -7124310723028001150L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    public void setSourceFromFile(String directory, String fileName) throws IllegalStateException, RemoteException {
        try {
            // directory and fileName are packed in that order to match the two String parameters
            // resolved in the static initializer.
            this.ref.invoke(this, methodSetSourceFromFile, new Object[]{directory, fileName}, -2769136821539748135L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    public void validatePromptValues() throws InvalidPromptValueException, IllegalStateException, RemoteException {
        try {
            // No arguments and no result. The outcome is reported only by returning normally or by
            // throwing InvalidPromptValueException, IllegalStateException or RemoteException.
            this.ref.invoke(this, methodValidatePromptValues, null, 6284737004577140139L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (InvalidPromptValueException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
}
