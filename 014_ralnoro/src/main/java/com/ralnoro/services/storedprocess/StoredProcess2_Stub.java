/*
 * Forwards calls on a stored-process object to a server-side implementation through Java RMI,
 * doing none of the work locally. Each remote method builds an argument array, or passes null when
 * it takes no arguments, and hands it to the inherited RemoteRef's invoke together with a cached
 * reflective Method and a fixed long hash. It then casts or unboxes the Object that comes back.
 * The static initializer fills all the Method fields once, before any instance can exist,
 * resolving classes through class$ and caching them in shared static Class fields. Every method
 * sorts exceptions the same way: declared and unchecked ones are rethrown unchanged, and any other
 * checked exception is wrapped in UnexpectedException.
 */
package com.ralnoro.services.storedprocess;

import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * <p>This class extends RemoteStub and implements the remote interface StoredProcess2Interface as well as
 * the remote interface StoredProcessBaseInterface. 
 * It provides the client with a remote reference to a StoredProcess2Interface object.</p>
 * 
 * <p>When a client receives a remote reference to an object of this class,
 * it is actually receiving an instance of this class acting as a remote reference
 * to a remote object implementing the StoredProcess2Interface interface.
 *  
 * <p>This class does not implement the methods declared by the remote interface. 
 * It passes all method calls to the remote reference to be invoked by the 
 * actual object that implements the StoredProcess2Interface interface remotely in the server space.</p>
 *
 */

public final class StoredProcess2_Stub
    extends RemoteStub
    implements StoredProcess2Interface, java.rmi.Remote
{
    /**
     * Fixed serial version for the stub. RemoteStub objects are Serializable and the stub itself
     * is what travels as the remote reference, so both ends must load a class with the same value
     * or deserialization fails with InvalidClassException.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Reflective handles, one per remote method and overload. The static initializer assigns each
     * exactly once, and after that they are only read. A forwarding method passes its handle to
     * ref.invoke alongside the long hash for the same method. Overloads get separate fields whose
     * suffix names the parameter that tells them apart, such as Stream, Reader or Name.
     */
    private static java.lang.reflect.Method methodAddInputStream;
    private static java.lang.reflect.Method methodAddOutputStream;
    private static java.lang.reflect.Method methodDestroy;
    /**
     * Looked up with boolean.class in its first and third slots, which is why the forwarding
     * execute method must box its two flags into Boolean objects before calling invoke.
     */
    private static java.lang.reflect.Method methodExecute;
    private static java.lang.reflect.Method methodExecuteAsynch;
    private static java.lang.reflect.Method methodGetClientName;
    private static java.lang.reflect.Method methodGetConnection;
    private static java.lang.reflect.Method methodGetDataSources;
    private static java.lang.reflect.Method methodGetDataTargets;
    private static java.lang.reflect.Method methodGetDescription;
    private static java.lang.reflect.Method methodGetDirectory;
    private static java.lang.reflect.Method methodGetFileName;
    private static java.lang.reflect.Method methodGetInputStreamNames;
    private static java.lang.reflect.Method methodGetName;
    private static java.lang.reflect.Method methodGetOutputParameter;
    private static java.lang.reflect.Method methodGetOutputParameters;
    private static java.lang.reflect.Method methodGetOutputStreamNames;
    private static java.lang.reflect.Method methodGetParameterValue;
    private static java.lang.reflect.Method methodGetParameters;
    private static java.lang.reflect.Method methodGetPromptValues;
    private static java.lang.reflect.Method methodGetResultType;
    private static java.lang.reflect.Method methodGetServer;
    private static java.lang.reflect.Method methodGetServerType;
    private static java.lang.reflect.Method methodHasParameters;
    private static java.lang.reflect.Method methodIsPackageCapable;
    private static java.lang.reflect.Method methodIsStreamCapable;
    private static java.lang.reflect.Method methodSetClientName;
    private static java.lang.reflect.Method methodSetDescription;
    /**
     * Handle for the setInputDataTable overload taking String, InputStream, String, String; its
     * sibling ending in Name is the overload made of three Strings.
     */
    private static java.lang.reflect.Method methodSetInputDataTableStream;
    private static java.lang.reflect.Method methodSetInputDataTableName;
    /**
     * The three setInputFileref handles are told apart by the second parameter: an InputStream, a
     * Reader, or a String followed by two more Strings.
     */
    private static java.lang.reflect.Method methodSetInputFilerefStream;
    private static java.lang.reflect.Method methodSetInputFilerefReader;
    private static java.lang.reflect.Method methodSetInputFilerefName;
    private static java.lang.reflect.Method methodSetLogicalServerType;
    private static java.lang.reflect.Method methodSetName;
    /**
     * Handle for the setOutputDataTable overload with an OutputStream in second place; the Name
     * field below holds the form made of three Strings.
     */
    private static java.lang.reflect.Method methodSetOutputDataTableStream;
    private static java.lang.reflect.Method methodSetOutputDataTableName;
    /**
     * The setOutputFileref handles mirror the input ones. OutputStream and Writer take the places
     * of InputStream and Reader, and there is also a form made of four Strings.
     */
    private static java.lang.reflect.Method methodSetOutputFilerefStream;
    private static java.lang.reflect.Method methodSetOutputFilerefWriter;
    private static java.lang.reflect.Method methodSetOutputFilerefName;
    private static java.lang.reflect.Method methodSetParameterValue;
    /**
     * The two setParameterValues overloads differ by argument type, PromptValuesInterface or Map,
     * and their forwarding methods return List and Map respectively.
     */
    private static java.lang.reflect.Method methodSetParameterValuesPromptValues;
    private static java.lang.reflect.Method methodSetParameterValuesMap;
    private static java.lang.reflect.Method methodSetPrivilegedUser;
    private static java.lang.reflect.Method methodSetPromptValues;
    private static java.lang.reflect.Method methodSetServerContext;
    private static java.lang.reflect.Method methodSetSourceFromFile;
    private static java.lang.reflect.Method methodValidatePromptValues;
    
    /**
     * Fetches the client name. The method takes no arguments, so invoke gets null for the
     * parameter array. The result is cast to String, so a null reply stays null. A reply of
     * another type raises ClassCastException inside the try, and the first catch rethrows it
     * unchanged.
     */
    public String getClientName() throws java.rmi.RemoteException {
        try {
            // The long literal is not derived from the Method at run time. It must match the hash
            // the server side uses for getClientName, so a change to that method's signature in
            // the interface means this value has to change with it.
            Object obj = ref.invoke(this,methodGetClientName, null, -1794786151378860801l);
            return (String) obj;
        } catch (RuntimeException r) {
            // Unchecked exceptions leave unchanged; this includes runtime exceptions the server
            // raised, which RMI rethrows on the client, and any cast failure above.
            throw r;
        } catch (java.rmi.RemoteException rexc) {
            // Transport and marshalling failures arrive as RemoteException subclasses and are
            // rethrown without wrapping, matching the method's throws clause.
            throw rexc;
        } catch (Exception e) {
            // Only reached by checked exceptions that are neither RemoteException nor declared.
            // Wrapping them keeps the throws clause valid while preserving the original exception
            // as the cause.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends the client name as a one-element argument array and discards invoke's return value,
     * since the remote method is void. A null name is still a valid array element and is forwarded
     * as null; this stub does not check it.
     */
    public void setClientName(String clientName) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, methodSetClientName, new Object [] {clientName}, 152729129250354321l);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Forwards the description in a one-element array. IllegalStateException gets its own catch
     * first. It is unchecked, so the later RuntimeException catch would rethrow it the same way.
     * While that catch exists, it must stay above the RuntimeException catch, because a subclass
     * catch placed after its superclass does not compile.
     */
    public void setDescription(String description) throws java.lang.IllegalStateException, java.rmi.RemoteException {
        try {
            ref.invoke(this, methodSetDescription, new Object [] {description}, 1187524813690193809l);
            return;
        } catch (java.lang.IllegalStateException ex) {
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            throw ex;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sends name, stream and the two option strings in the same order as the Class array looked up
     * for methodSetInputDataTableStream. The InputStream travels as an ordinary RMI argument. An
     * instance that is neither Serializable nor a remote object fails during marshalling and
     * surfaces as a RemoteException before the server is reached.
     */
    public void setInputDataTable(String name, java.io.InputStream stream, String firstOption, String secondOption) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, methodSetInputDataTableStream, new Object [] {name, stream, firstOption, secondOption}, 8220382501068877444l);
            return;
        } catch (com.ralnoro.services.ServiceException ex) {
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            throw ex;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Overload made of three Strings: only the name and the two options cross the wire. It uses
     * its own Method field and hash, separate from the stream overload's, and each overload must
     * keep its own pair or the server would run the other method.
     */
    public void setInputDataTable(String name, String firstOption, String secondOption) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
        	ref.invoke(this, methodSetInputDataTableName, new Object [] {name, firstOption, secondOption}, -6486569785072110225l);
            return;
        } catch (com.ralnoro.services.ServiceException ex) {
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            throw ex;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sends a name and an InputStream for the stream form of setInputFileref. As with the
     * data-table stream overload, the stream must be something RMI can marshal, or the call fails
     * as a RemoteException.
     */
    public void setInputFileref(String name, java.io.InputStream stream) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, methodSetInputFilerefStream, new Object [] {name, stream}, -2740188565087918654l);
            return;
        } catch (com.ralnoro.services.ServiceException ex) {
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            throw ex;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Reader form of setInputFileref. Java picks this overload at compile time when the second
     * argument's static type is Reader, and it forwards through methodSetInputFilerefReader so the
     * server sees the Reader signature.
     */
    public void setInputFileref(String name, java.io.Reader reader) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, methodSetInputFilerefReader, new Object [] {name, reader}, 5053160450108344432l);
            return;
        } catch (com.ralnoro.services.ServiceException ex) {
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            throw ex;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Form made of four Strings. The array order must stay name, first, second, third, which
     * matches the four String classes listed for methodSetInputFilerefName in the static
     * initializer.
     */
    public void setInputFileref(String name, String firstOption, String secondOption, String thirdOption) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, methodSetInputFilerefName, new Object [] {name, firstOption, secondOption, thirdOption}, -6518883124733556156l);
            return;
        } catch (com.ralnoro.services.ServiceException ex) {
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            throw ex;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Forwards a LogicalServerType value, a type nested in StoredProcessInterface. It is
     * marshalled like any other argument, and a null is passed through without a local check.
     */
    public void setLogicalServerType(com.ralnoro.services.storedprocess.metadata.StoredProcessInterface.LogicalServerType serverType) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, methodSetLogicalServerType, new Object [] {serverType}, -3954285791322868817l);
            return;
        } catch (com.ralnoro.services.ServiceException ex) {
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            throw ex;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Looked up on StoredProcessBaseInterface, like setDescription, while most setters here come
     * from StoredProcess2Interface. Its hash therefore has to match the base interface's setName.
     */
    public void setName(String name) throws java.lang.IllegalStateException, java.rmi.RemoteException {
        try {
            ref.invoke(this, methodSetName, new Object [] {name}, 1344297395548290975l);
            return;
        } catch (java.lang.IllegalStateException ex) {
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            throw ex;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Output counterpart of the stream form of setInputDataTable: an OutputStream goes in second
     * place, with the two options after it. RMI passes non-remote arguments by copy, so the server
     * works on its own unmarshalled stream unless the object given here is a remote object.
     */
    public void setOutputDataTable(String name, java.io.OutputStream stream, String firstOption, String secondOption) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, methodSetOutputDataTableStream, new Object [] {name, stream, firstOption, secondOption}, 3573663130325667058l);
            return;
        } catch (com.ralnoro.services.ServiceException ex) {
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            throw ex;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * setOutputDataTable form made of three Strings, paired with methodSetOutputDataTableName and
     * a hash that differs from the stream overload's.
     */
    public void setOutputDataTable(String name, String firstOption, String secondOption) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, methodSetOutputDataTableName, new Object [] {name, firstOption, secondOption}, -9171970997083547425l);
            return;
        } catch (com.ralnoro.services.ServiceException ex) {
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            throw ex;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * OutputStream form of setOutputFileref. The argument order, name then stream, matches the
     * Class array {String, OutputStream} used in the lookup.
     */
    public void setOutputFileref(String name, java.io.OutputStream stream) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, methodSetOutputFilerefStream, new Object [] {name, stream}, -5954579738296245288l);
            return;
        } catch (com.ralnoro.services.ServiceException ex) {
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            throw ex;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Writer form of setOutputFileref. It is chosen over the OutputStream form by the static type
     * of the second argument and forwarded with methodSetOutputFilerefWriter.
     */
    public void setOutputFileref(String name, java.io.Writer writer) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, methodSetOutputFilerefWriter, new Object [] {name, writer}, -7407696148166753034l);
            return;
        } catch (com.ralnoro.services.ServiceException ex) {
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            throw ex;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * setOutputFileref form made of four Strings, parallel to the input one. The name is followed
     * by three option strings, in the order the lookup lists four String classes.
     */
    public void setOutputFileref(String name, String firstOption, String secondOption, String thirdOption) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, methodSetOutputFilerefName, new Object [] {name, firstOption, secondOption, thirdOption}, -2084322618625917535l);
            return;
        } catch (com.ralnoro.services.ServiceException ex) {
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            throw ex;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sets one parameter by name and returns the PromptDefinitionInterface the server sends back,
     * cast from invoke's result. Because value is declared Object, any argument type compiles
     * here, but it must still be marshallable. InvalidPromptValueException and ServiceException
     * from the server are rethrown before the generic catches.
     */
    public com.ralnoro.prompts.definitions.PromptDefinitionInterface setParameterValue(String name, Object value) throws com.ralnoro.prompts.InvalidPromptValueException, com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object obj = ref.invoke(this, methodSetParameterValue, new Object [] {name, value}, 8380586253920157635l);
            return (com.ralnoro.prompts.definitions.PromptDefinitionInterface) obj;
        } catch (com.ralnoro.prompts.InvalidPromptValueException ex) {
            throw ex;
        } catch (com.ralnoro.services.ServiceException ex) {
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            throw ex;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sends a whole PromptValuesInterface and returns the reply as a raw List. The cast checks
     * only that the reply is a List, not its element types, so a wrong element type shows up only
     * when a caller reads it.
     */
    public java.util.List setParameterValues(com.ralnoro.prompts.PromptValuesInterface promptValues) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object obj = ref.invoke(this, methodSetParameterValuesPromptValues, new Object [] {promptValues}, -1973219636700262662l);
            return (java.util.List) obj;
        } catch (com.ralnoro.services.ServiceException ex) {
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            throw ex;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Map overload: sends a raw Map and casts the reply to Map. Which overload runs is fixed at
     * compile time by the argument's static type, and each overload uses its own Method field and
     * hash.
     */
    public java.util.Map setParameterValues(java.util.Map parameterValues) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object obj = ref.invoke(this, methodSetParameterValuesMap, new Object [] {parameterValues}, -2482160142164595978l);
            return (java.util.Map) obj;
        } catch (com.ralnoro.services.ServiceException ex) {
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            throw ex;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Forwards a user name; this method is looked up on StoredProcessBaseInterface. Only
     * RemoteException and unchecked exceptions are passed through as they are, and any other
     * checked exception coming out of invoke is wrapped.
     */
    public void setPrivilegedUser(String user) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, methodSetPrivilegedUser, new Object [] {user}, -1117597475844951363l);
            return;
        } catch (java.rmi.RemoteException ex) {
            throw ex;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sends a PromptValuesInterface like the first setParameterValues overload does, but the
     * remote method is void, so invoke's result is discarded and nothing is returned.
     */
    public void setPromptValues(com.ralnoro.prompts.PromptValuesInterface promptValues) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, methodSetPromptValues, new Object [] {promptValues}, 6486480239304822700l);
            return;
        } catch (java.rmi.RemoteException ex) {
            throw ex;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Forwards a ServerContextInterface object. If it is not a remote object, RMI sends a copy, so
     * changes the caller makes to it afterwards are not seen by the server.
     */
    public void setServerContext(com.ralnoro.services.information.metadata.ServerContextInterface serverContext) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, methodSetServerContext, new Object [] {serverContext}, -3778575610253227540l);
            return;
        } catch (com.ralnoro.services.ServiceException ex) {
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            throw ex;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sends directory and file name as two separate Strings, directory first, matching the two
     * String classes in the lookup. The stub neither joins nor checks them.
     */
    public void setSourceFromFile(String directory, String fileName) throws java.lang.IllegalStateException, java.rmi.RemoteException {
        try {
            ref.invoke(this, methodSetSourceFromFile, new Object [] {directory, fileName}, -2769136821539748135l);
            return;
        } catch (java.lang.IllegalStateException ex) {
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            throw ex;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Takes no arguments and returns nothing, so it ends normally only when the server raised
     * nothing. IllegalStateException is declared but has no catch of its own; it passes through
     * the RuntimeException catch unchanged, while InvalidPromptValueException is rethrown first.
     */
    public void validatePromptValues() throws com.ralnoro.prompts.InvalidPromptValueException, java.lang.IllegalStateException, java.rmi.RemoteException {
        try {
            ref.invoke(this, methodValidatePromptValues, null, 6284737004577140139l);
            return;
        } catch (com.ralnoro.prompts.InvalidPromptValueException ex) {
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            throw ex;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Boxes the two flags to Boolean.TRUE or Boolean.FALSE because the argument array holds only
     * objects, placing them in the slots the Method declares as boolean.class. For example,
     * execute(true, listener, false, arg) sends {TRUE, listener, FALSE, arg}. The reply is cast to
     * Execution2Interface.
     */
    public com.ralnoro.services.storedprocess.Execution2Interface execute(boolean firstFlag, com.ralnoro.services.storedprocess.ExecutionStatusListener2Interface listener, boolean secondFlag, Object argument) throws com.ralnoro.services.storedprocess.ExecutionException, java.lang.IllegalStateException, java.rmi.RemoteException {
        try {
            Object obj = ref.invoke(this, methodExecute, new Object [] {firstFlag?Boolean.TRUE:Boolean.FALSE, listener, secondFlag?Boolean.TRUE:Boolean.FALSE, argument}, -1156746463618927898l);
            return (com.ralnoro.services.storedprocess.Execution2Interface) obj;
        } catch (java.lang.IllegalStateException ex) {
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            throw ex;
        } catch (com.ralnoro.services.storedprocess.ExecutionException ex) {
            throw ex;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Variant with the listener first and a single flag, boxed the same way. For example,
     * executeAsynch(listener, true) sends {listener, TRUE}. If the listener is a remote object,
     * the server receives a stub for it; otherwise RMI sends a copy.
     */
    public com.ralnoro.services.storedprocess.Execution2Interface executeAsynch(com.ralnoro.services.storedprocess.ExecutionStatusListener2Interface listener, boolean flag) throws com.ralnoro.services.storedprocess.ExecutionException, java.lang.IllegalStateException, java.rmi.RemoteException {
        try {
            Object obj = ref.invoke(this, methodExecuteAsynch, new Object [] {listener, flag?Boolean.TRUE:Boolean.FALSE}, 4004285565835493206l);
            return (com.ralnoro.services.storedprocess.Execution2Interface) obj;
        } catch (java.lang.IllegalStateException ex) {
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            throw ex;
        } catch (com.ralnoro.services.storedprocess.ExecutionException ex) {
            throw ex;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Returns the server's ConnectionInterface by casting invoke's result. It takes no arguments,
     * so null is passed as the parameter array, and ServiceException is rethrown before the
     * generic catches.
     */
    public com.ralnoro.services.connection.ConnectionInterface getConnection() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object obj = ref.invoke(this, methodGetConnection, null, 8517486224903352775l);
            return (com.ralnoro.services.connection.ConnectionInterface) obj;
        } catch (com.ralnoro.services.ServiceException ex) {
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            throw ex;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Returns the data sources as a raw List straight from invoke. A null reply stays null, and
     * the cast does not check element types.
     */
    public java.util.List getDataSources() throws java.rmi.RemoteException {
        try {
            Object obj = ref.invoke(this, methodGetDataSources, null, -1917450650481396633l);
            return (java.util.List) obj;
        } catch (java.rmi.RemoteException ex) {
            throw ex;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Same shape as getDataSources. The Method field and the hash must both belong to
     * getDataTargets, since the pair decides which server method runs.
     */
    public java.util.List getDataTargets() throws java.rmi.RemoteException {
        try {
            Object obj = ref.invoke(this, methodGetDataTargets, null, -6033495916898641584l);
            return (java.util.List) obj;
        } catch (java.rmi.RemoteException ex) {
            throw ex;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Reads the description through a lookup on StoredProcessBaseInterface. The String cast leaves
     * a null reply as null.
     */
    public String getDescription() throws java.rmi.RemoteException {
        try {
            Object obj = ref.invoke(this, methodGetDescription, null, 6422245352532609268l);
            return (String) obj;
        } catch (java.rmi.RemoteException ex) {
            throw ex;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Returns the directory String the server reports, from a no-argument call bound to the base
     * interface's getDirectory.
     */
    public String getDirectory() throws java.rmi.RemoteException {
        try {
            Object obj = ref.invoke(this, methodGetDirectory, null, -6066498025597248371l);
            return (String) obj;
        } catch (java.rmi.RemoteException ex) {
            throw ex;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Returns the file name String from a no-argument call; the cast passes a null reply through
     * unchanged.
     */
    public String getFileName() throws java.rmi.RemoteException {
        try {
            Object obj = ref.invoke(this, methodGetFileName, null, 2060938455315091100l);
            return (String) obj;
        } catch (java.rmi.RemoteException ex) {
            throw ex;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Casts the reply to String[]. An array cast checks the runtime array type, so a reply of type
     * Object[] fails with ClassCastException even if every element is a String. The declared
     * IllegalStateException is caught first and rethrown.
     */
    public String[] getInputStreamNames() throws java.rmi.RemoteException, java.lang.IllegalStateException {
        try {
            Object obj = ref.invoke(this, methodGetInputStreamNames, null, -684374288692923092l);
            return (java.lang.String[]) obj;
        } catch (java.lang.IllegalStateException ex) {
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            throw ex;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Returns the name String from the base interface's getName; apart from its field and hash, it
     * matches getDescription.
     */
    public String getName() throws java.rmi.RemoteException {
        try {
            Object obj = ref.invoke(this, methodGetName, null, 6317137956467216454l);
            return (String) obj;
        } catch (java.rmi.RemoteException ex) {
            throw ex;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Looks up one output parameter by name. The name goes in a one-element array, and the reply
     * is cast to OutputParameterInterface, with a null reply returned as null.
     */
    public com.ralnoro.services.storedprocess.OutputParameterInterface getOutputParameter(String name) throws java.rmi.RemoteException {
        try {
            Object obj = ref.invoke(this, methodGetOutputParameter, new Object [] {name}, 6780456060850998576l);
            return (com.ralnoro.services.storedprocess.OutputParameterInterface) obj;
        } catch (java.rmi.RemoteException ex) {
            throw ex;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Returns all output parameters as a raw List, unchecked beyond the List cast.
     */
    public java.util.List getOutputParameters() throws java.rmi.RemoteException {
        try {
            Object obj = ref.invoke(this, methodGetOutputParameters, null, 4835733361662933022l);
            return (java.util.List) obj;
        } catch (java.rmi.RemoteException ex) {
            throw ex;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Same array cast as getInputStreamNames: the reply must really be a String[] at run time, not
     * an Object[] that holds Strings.
     */
    public String[] getOutputStreamNames() throws java.rmi.RemoteException, java.lang.IllegalStateException {
        try {
            Object obj = ref.invoke(this, methodGetOutputStreamNames, null, -2259181175608653867l);
            return (java.lang.String[]) obj;
        } catch (java.lang.IllegalStateException ex) {
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            throw ex;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Returns invoke's result without any cast, so whatever type the server sends reaches the
     * caller unchanged; a parameter name with no value yields whatever the server replies,
     * including null.
     */
    public Object getParameterValue(String name) throws java.rmi.RemoteException {
        try {
            Object obj = ref.invoke(this, methodGetParameterValue, new Object [] {name}, -6755149887442166962l);
            return obj;
        } catch (java.rmi.RemoteException ex) {
            throw ex;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Casts the reply to PromptDefinitionInterface[]. The runtime component type must be
     * PromptDefinitionInterface or a subtype, or the cast throws ClassCastException.
     */
    public com.ralnoro.prompts.definitions.PromptDefinitionInterface[] getParameters() throws java.rmi.RemoteException {
        try {
            Object obj = ref.invoke(this, methodGetParameters, null, -4487003726131630953l);
            return (com.ralnoro.prompts.definitions.PromptDefinitionInterface[]) obj;
        } catch (java.rmi.RemoteException ex) {
            throw ex;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Returns the server's PromptValuesInterface, cast from invoke's result; a null reply stays
     * null.
     */
    public com.ralnoro.prompts.PromptValuesInterface getPromptValues() throws java.rmi.RemoteException {
        try {
            Object obj = ref.invoke(this, methodGetPromptValues, null, -4299230232004893888l);
            return (com.ralnoro.prompts.PromptValuesInterface) obj;
        } catch (java.rmi.RemoteException ex) {
            throw ex;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Unboxes the Integer reply with intValue. A null reply makes intValue throw
     * NullPointerException, and a non-Integer reply throws ClassCastException. Both happen inside
     * the try and are rethrown unchanged by the RuntimeException catch.
     */
    public int getResultType() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object obj = ref.invoke(this, methodGetResultType, null, 4794796790890102346l);
            return ((Integer) obj).intValue();
        } catch (com.ralnoro.services.ServiceException ex) {
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            throw ex;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Returns the LogicalServerInterface from the base interface's getServer, cast from invoke's
     * result.
     */
    public com.ralnoro.services.information.metadata.LogicalServerInterface getServer() throws java.rmi.RemoteException {
        try {
            Object obj = ref.invoke(this, methodGetServer, null, -702194190584294302l);
            return (com.ralnoro.services.information.metadata.LogicalServerInterface) obj;
        } catch (java.rmi.RemoteException ex) {
            throw ex;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Unboxes an Integer the way getResultType does. It declares no ServiceException, so only
     * RemoteException, unchecked exceptions and wrapped checked exceptions can leave it.
     */
    public int getServerType() throws java.rmi.RemoteException {
        try {
            Object obj = ref.invoke(this, methodGetServerType, null, 4374626493023639679l);
            return ((Integer) obj).intValue();
        } catch (java.rmi.RemoteException ex) {
            throw ex;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Unboxes a Boolean reply. A null reply throws NullPointerException from booleanValue, which
     * is rethrown unchanged.
     */
    public boolean hasParameters() throws java.rmi.RemoteException {
        try {
            Object obj = ref.invoke(this, methodHasParameters, null, 465445565063441885l);
            return ((Boolean) obj).booleanValue();
        } catch (java.rmi.RemoteException ex) {
            throw ex;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Boolean reply unboxed to the primitive result; the lookup for this method is on
     * StoredProcess2Interface.
     */
    public boolean isPackageCapable() throws java.rmi.RemoteException {
        try {
            Object obj = ref.invoke(this, methodIsPackageCapable, null, -417993289202880019l);
            return ((Boolean) obj).booleanValue();
        } catch (java.rmi.RemoteException ex) {
            throw ex;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Same unboxing as isPackageCapable, bound to its own Method field and hash.
     */
    public boolean isStreamCapable() throws java.rmi.RemoteException {
        try {
            Object obj = ref.invoke(this, methodIsStreamCapable, null, 2372454125568723888l);
            return ((Boolean) obj).booleanValue();
        } catch (java.rmi.RemoteException ex) {
            throw ex;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sends the name and unboxes the Boolean reply to the primitive result. The declared
     * IllegalStateException is caught first and rethrown.
     */
    public boolean addInputStream(String name) throws java.rmi.RemoteException, java.lang.IllegalStateException {
        try {
            Object obj = ref.invoke(this, methodAddInputStream, new Object [] {name}, 8322681615042235792l);
            return ((Boolean) obj).booleanValue();
        } catch (java.lang.IllegalStateException ex) {
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            throw ex;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Boxes the flag and sends {name, flag}. For example, addOutputStream("out", false) sends
     * {"out", Boolean.FALSE}. The reply is unboxed as in addInputStream.
     */
    public boolean addOutputStream(String name, boolean flag) throws java.rmi.RemoteException, java.lang.IllegalStateException {
        try {
            Object obj = ref.invoke(this, methodAddOutputStream, new Object [] {name, flag?Boolean.TRUE:Boolean.FALSE}, 1687600643132929012l);
            return ((Boolean) obj).booleanValue();
        } catch (java.lang.IllegalStateException ex) {
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            throw ex;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * No arguments and no result. The stub's own state is not touched, so it stays usable
     * afterwards; what later calls do on the server is up to the server.
     */
    public void destroy() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, methodDestroy, null, 6818594404755407126l);
            return;
        } catch (java.rmi.RemoteException ex) {
            throw ex;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Class objects for the interfaces and parameter types, shared by every lookup in the static
     * block. Each starts null and is filled by class$ on first need, so each class is resolved
     * only once. They are package-private statics, not per-instance state.
     */
    static Class storedProcessBaseInterfaceClass,stringClass,storedProcess2InterfaceClass,executionStatusListener2InterfaceClass,
    objectClass,inputStreamClass,readerClass,logicalServerTypeClass,outputStreamClass,writerClass,
    promptValuesInterfaceClass,mapClass,serverContextInterfaceClass;
    
    static {
        // Runs once during class initialization, before any constructor can finish, so all 48
        // Method fields are set before the first forwarding call.
        try {
            // Each lookup reads its cached Class field and calls class$ only while the field is
            // still null, assigning inside the expression. This first lookup fills
            // storedProcessBaseInterfaceClass and stringClass, and later lookups reuse them.
            methodAddInputStream = ((storedProcessBaseInterfaceClass != null) ? storedProcessBaseInterfaceClass : 
            	(storedProcessBaseInterfaceClass = class$("com.ralnoro.services.storedprocess.StoredProcessBaseInterface"))).getMethod("addInputStream", new Class [] {(stringClass != null) ? stringClass : (stringClass = class$("java.lang.String"))});
            // The flag is matched with boolean.class, not Boolean. getMethod needs the exact
            // declared parameter types, so the wrapper class would throw NoSuchMethodException.
            methodAddOutputStream = ((storedProcessBaseInterfaceClass != null) ? storedProcessBaseInterfaceClass : 
            	(storedProcessBaseInterfaceClass = class$("com.ralnoro.services.storedprocess.StoredProcessBaseInterface"))).getMethod("addOutputStream", 
            			new Class [] {(stringClass != null) ? stringClass : (stringClass = class$("java.lang.String")), boolean.class});
            // An empty Class array matches only the no-argument form of the method.
            methodDestroy = ((storedProcessBaseInterfaceClass != null) ? storedProcessBaseInterfaceClass : 
            	(storedProcessBaseInterfaceClass = class$("com.ralnoro.services.storedprocess.StoredProcessBaseInterface"))).getMethod("destroy", new Class [] {});
            // The parameter order boolean, listener, boolean, Object must match both the interface
            // and the array built in execute. This lookup is the first to fill
            // storedProcess2InterfaceClass.
            methodExecute = ((storedProcess2InterfaceClass != null) ? storedProcess2InterfaceClass : 
            	(storedProcess2InterfaceClass = class$("com.ralnoro.services.storedprocess.StoredProcess2Interface"))).getMethod("execute", 
            			new Class [] {boolean.class,(executionStatusListener2InterfaceClass != null) ? executionStatusListener2InterfaceClass : 
            				(executionStatusListener2InterfaceClass = class$("com.ralnoro.services.storedprocess.ExecutionStatusListener2Interface")),
            				boolean.class,(objectClass != null) ? objectClass : (objectClass = class$("java.lang.Object"))});
            // Reuses the listener class cached by the previous lookup; the order listener then
            // boolean must match executeAsynch's array.
            methodExecuteAsynch = ((storedProcess2InterfaceClass != null) ? storedProcess2InterfaceClass : 
            	(storedProcess2InterfaceClass = class$("com.ralnoro.services.storedprocess.StoredProcess2Interface"))).getMethod("executeAsynch", 
            			new Class [] {(executionStatusListener2InterfaceClass != null) ? executionStatusListener2InterfaceClass : 
            				(executionStatusListener2InterfaceClass = class$("com.ralnoro.services.storedprocess.ExecutionStatusListener2Interface")),boolean.class});
            methodGetClientName = ((storedProcess2InterfaceClass != null) ? storedProcess2InterfaceClass : 
            	(storedProcess2InterfaceClass = class$("com.ralnoro.services.storedprocess.StoredProcess2Interface"))).getMethod("getClientName", new Class [] {});
            methodGetConnection = ((storedProcess2InterfaceClass != null) ? storedProcess2InterfaceClass : 
            	(storedProcess2InterfaceClass = class$("com.ralnoro.services.storedprocess.StoredProcess2Interface"))).getMethod("getConnection", new Class [] {});
            methodGetDataSources = ((storedProcess2InterfaceClass != null) ? storedProcess2InterfaceClass : 
            	(storedProcess2InterfaceClass = class$("com.ralnoro.services.storedprocess.StoredProcess2Interface"))).getMethod("getDataSources", new Class [] {});
            methodGetDataTargets = ((storedProcess2InterfaceClass != null) ? storedProcess2InterfaceClass : 
            	(storedProcess2InterfaceClass = class$("com.ralnoro.services.storedprocess.StoredProcess2Interface"))).getMethod("getDataTargets", new Class [] {});
            // Looked up on StoredProcessBaseInterface. The interface used for each lookup must
            // declare or inherit the method, or getMethod throws NoSuchMethodException and class
            // initialization fails.
            methodGetDescription = ((storedProcessBaseInterfaceClass != null) ? storedProcessBaseInterfaceClass : 
            	(storedProcessBaseInterfaceClass = class$("com.ralnoro.services.storedprocess.StoredProcessBaseInterface"))).getMethod("getDescription", new Class [] {});
            methodGetDirectory = ((storedProcessBaseInterfaceClass != null) ? storedProcessBaseInterfaceClass : 
            	(storedProcessBaseInterfaceClass = class$("com.ralnoro.services.storedprocess.StoredProcessBaseInterface"))).getMethod("getDirectory", new Class [] {});
            methodGetFileName = ((storedProcessBaseInterfaceClass != null) ? storedProcessBaseInterfaceClass : 
            	(storedProcessBaseInterfaceClass = class$("com.ralnoro.services.storedprocess.StoredProcessBaseInterface"))).getMethod("getFileName", new Class [] {});
            methodGetInputStreamNames = ((storedProcessBaseInterfaceClass != null) ? storedProcessBaseInterfaceClass : 
            	(storedProcessBaseInterfaceClass = class$("com.ralnoro.services.storedprocess.StoredProcessBaseInterface"))).getMethod("getInputStreamNames", new Class [] {});
            methodGetName = ((storedProcessBaseInterfaceClass != null) ? storedProcessBaseInterfaceClass : 
            	(storedProcessBaseInterfaceClass = class$("com.ralnoro.services.storedprocess.StoredProcessBaseInterface"))).getMethod("getName", new Class [] {});
            // getOutputParameter and getParameterValue each take one String, resolved from the
            // stringClass cache.
            methodGetOutputParameter = ((storedProcess2InterfaceClass != null) ? storedProcess2InterfaceClass : 
            	(storedProcess2InterfaceClass = class$("com.ralnoro.services.storedprocess.StoredProcess2Interface"))).getMethod("getOutputParameter", 
            			new Class [] {(stringClass != null) ? stringClass : (stringClass = class$("java.lang.String"))});
            methodGetOutputParameters = ((storedProcess2InterfaceClass != null) ? storedProcess2InterfaceClass : 
            	(storedProcess2InterfaceClass = class$("com.ralnoro.services.storedprocess.StoredProcess2Interface"))).getMethod("getOutputParameters", new Class [] {});
            methodGetOutputStreamNames = ((storedProcessBaseInterfaceClass != null) ? storedProcessBaseInterfaceClass : 
            	(storedProcessBaseInterfaceClass = class$("com.ralnoro.services.storedprocess.StoredProcessBaseInterface"))).getMethod("getOutputStreamNames", new Class [] {});
            methodGetParameterValue = ((storedProcess2InterfaceClass != null) ? storedProcess2InterfaceClass : 
            	(storedProcess2InterfaceClass = class$("com.ralnoro.services.storedprocess.StoredProcess2Interface"))).getMethod("getParameterValue", 
            			new Class [] {(stringClass != null) ? stringClass : (stringClass = class$("java.lang.String"))});
            methodGetParameters = ((storedProcess2InterfaceClass != null) ? storedProcess2InterfaceClass : 
            	(storedProcess2InterfaceClass = class$("com.ralnoro.services.storedprocess.StoredProcess2Interface"))).getMethod("getParameters", new Class [] {});
            methodGetPromptValues = ((storedProcess2InterfaceClass != null) ? storedProcess2InterfaceClass : 
            	(storedProcess2InterfaceClass = class$("com.ralnoro.services.storedprocess.StoredProcess2Interface"))).getMethod("getPromptValues", new Class [] {});
            methodGetResultType = ((storedProcess2InterfaceClass != null) ? storedProcess2InterfaceClass : 
            	(storedProcess2InterfaceClass = class$("com.ralnoro.services.storedprocess.StoredProcess2Interface"))).getMethod("getResultType", new Class [] {});
            methodGetServer = ((storedProcessBaseInterfaceClass != null) ? storedProcessBaseInterfaceClass : 
            	(storedProcessBaseInterfaceClass = class$("com.ralnoro.services.storedprocess.StoredProcessBaseInterface"))).getMethod("getServer", new Class [] {});
            methodGetServerType = ((storedProcessBaseInterfaceClass != null) ? storedProcessBaseInterfaceClass : 
            	(storedProcessBaseInterfaceClass = class$("com.ralnoro.services.storedprocess.StoredProcessBaseInterface"))).getMethod("getServerType", new Class [] {});
            methodHasParameters = ((storedProcessBaseInterfaceClass != null) ? storedProcessBaseInterfaceClass : 
            	(storedProcessBaseInterfaceClass = class$("com.ralnoro.services.storedprocess.StoredProcessBaseInterface"))).getMethod("hasParameters", new Class [] {});
            methodIsPackageCapable = ((storedProcess2InterfaceClass != null) ? storedProcess2InterfaceClass : 
            	(storedProcess2InterfaceClass = class$("com.ralnoro.services.storedprocess.StoredProcess2Interface"))).getMethod("isPackageCapable", new Class [] {});
            methodIsStreamCapable = ((storedProcess2InterfaceClass != null) ? storedProcess2InterfaceClass : 
            	(storedProcess2InterfaceClass = class$("com.ralnoro.services.storedprocess.StoredProcess2Interface"))).getMethod("isStreamCapable", new Class [] {});
            methodSetClientName = ((storedProcess2InterfaceClass != null) ? storedProcess2InterfaceClass : 
            	(storedProcess2InterfaceClass = class$("com.ralnoro.services.storedprocess.StoredProcess2Interface"))).getMethod("setClientName", 
            			new Class [] {(stringClass != null) ? stringClass : (stringClass = class$("java.lang.String"))});
            methodSetDescription = ((storedProcessBaseInterfaceClass != null) ? storedProcessBaseInterfaceClass : 
            	(storedProcessBaseInterfaceClass = class$("com.ralnoro.services.storedprocess.StoredProcessBaseInterface"))).getMethod("setDescription", 
            			new Class [] {(stringClass != null) ? stringClass : (stringClass = class$("java.lang.String"))});
            // The parameter order String, InputStream, String, String must match the interface and
            // the array in the stream form of setInputDataTable.
            methodSetInputDataTableStream = ((storedProcess2InterfaceClass != null) ? storedProcess2InterfaceClass : 
            	(storedProcess2InterfaceClass = class$("com.ralnoro.services.storedprocess.StoredProcess2Interface"))).getMethod("setInputDataTable", 
            			new Class [] {(stringClass != null) ? stringClass : (stringClass = class$("java.lang.String")),
            			(inputStreamClass != null) ? inputStreamClass : (inputStreamClass = class$("java.io.InputStream")),
            			(stringClass != null) ? stringClass : (stringClass = class$("java.lang.String")),
            			(stringClass != null) ? stringClass : (stringClass = class$("java.lang.String"))});
            // getMethod selects overloads by the exact parameter list, so three String classes
            // pick the Name form rather than the stream form.
            methodSetInputDataTableName = ((storedProcess2InterfaceClass != null) ? storedProcess2InterfaceClass : 
            	(storedProcess2InterfaceClass = class$("com.ralnoro.services.storedprocess.StoredProcess2Interface"))).getMethod("setInputDataTable", 
            			new Class [] {(stringClass != null) ? stringClass : (stringClass = class$("java.lang.String")),
            			(stringClass != null) ? stringClass : (stringClass = class$("java.lang.String")),
            			(stringClass != null) ? stringClass : (stringClass = class$("java.lang.String"))});
            // Stream form of setInputFileref; the first use of inputStreamClass above already
            // filled it, so only the cache is read here.
            methodSetInputFilerefStream = ((storedProcess2InterfaceClass != null) ? storedProcess2InterfaceClass : 
            	(storedProcess2InterfaceClass = class$("com.ralnoro.services.storedprocess.StoredProcess2Interface"))).getMethod("setInputFileref", 
            			new Class [] {(stringClass != null) ? stringClass : (stringClass = class$("java.lang.String")),
            			(inputStreamClass != null) ? inputStreamClass : (inputStreamClass = class$("java.io.InputStream"))});
            // Reader form, the first place readerClass is resolved.
            methodSetInputFilerefReader = ((storedProcess2InterfaceClass != null) ? storedProcess2InterfaceClass : 
            	(storedProcess2InterfaceClass = class$("com.ralnoro.services.storedprocess.StoredProcess2Interface"))).getMethod("setInputFileref", 
            			new Class [] {(stringClass != null) ? stringClass : (stringClass = class$("java.lang.String")),
            			(readerClass != null) ? readerClass : (readerClass = class$("java.io.Reader"))});
            // Four String classes select the remaining setInputFileref overload.
            methodSetInputFilerefName = ((storedProcess2InterfaceClass != null) ? storedProcess2InterfaceClass : 
            	(storedProcess2InterfaceClass = class$("com.ralnoro.services.storedprocess.StoredProcess2Interface"))).getMethod("setInputFileref", 
            			new Class [] {(stringClass != null) ? stringClass : (stringClass = class$("java.lang.String")),
            			(stringClass != null) ? stringClass : (stringClass = class$("java.lang.String")),
            			(stringClass != null) ? stringClass : (stringClass = class$("java.lang.String")),
            			(stringClass != null) ? stringClass : (stringClass = class$("java.lang.String"))});
            // The nested type is named with '$' because Class.forName takes binary names, in which
            // a member type is written Outer$Inner.
            methodSetLogicalServerType = ((storedProcess2InterfaceClass != null) ? storedProcess2InterfaceClass : 
            	(storedProcess2InterfaceClass = class$("com.ralnoro.services.storedprocess.StoredProcess2Interface"))).getMethod("setLogicalServerType", 
            			new Class [] {(logicalServerTypeClass != null) ? logicalServerTypeClass : (logicalServerTypeClass = class$("com.ralnoro.services.storedprocess.metadata.StoredProcessInterface$LogicalServerType"))});
            methodSetName = ((storedProcessBaseInterfaceClass != null) ? storedProcessBaseInterfaceClass : 
            	(storedProcessBaseInterfaceClass = class$("com.ralnoro.services.storedprocess.StoredProcessBaseInterface"))).getMethod("setName", 
            			new Class [] {(stringClass != null) ? stringClass : (stringClass = class$("java.lang.String"))});
            // The order String, OutputStream, String, String must match setOutputDataTable's
            // stream form; this lookup is the first to fill outputStreamClass.
            methodSetOutputDataTableStream = ((storedProcess2InterfaceClass != null) ? storedProcess2InterfaceClass : 
            	(storedProcess2InterfaceClass = class$("com.ralnoro.services.storedprocess.StoredProcess2Interface"))).getMethod("setOutputDataTable", 
            			new Class [] {(stringClass != null) ? stringClass : (stringClass = class$("java.lang.String")),
            			(outputStreamClass != null) ? outputStreamClass : (outputStreamClass = class$("java.io.OutputStream")),
            			(stringClass != null) ? stringClass : (stringClass = class$("java.lang.String")),
            			(stringClass != null) ? stringClass : (stringClass = class$("java.lang.String"))});
            // Three Strings select the Name form of setOutputDataTable.
            methodSetOutputDataTableName = ((storedProcess2InterfaceClass != null) ? storedProcess2InterfaceClass : 
            	(storedProcess2InterfaceClass = class$("com.ralnoro.services.storedprocess.StoredProcess2Interface"))).getMethod("setOutputDataTable", 
            			new Class [] {(stringClass != null) ? stringClass : (stringClass = class$("java.lang.String")),
            			(stringClass != null) ? stringClass : (stringClass = class$("java.lang.String")),
            			(stringClass != null) ? stringClass : (stringClass = class$("java.lang.String"))});
            // OutputStream form of setOutputFileref, reusing the cached outputStreamClass.
            methodSetOutputFilerefStream = ((storedProcess2InterfaceClass != null) ? storedProcess2InterfaceClass : 
            	(storedProcess2InterfaceClass = class$("com.ralnoro.services.storedprocess.StoredProcess2Interface"))).getMethod("setOutputFileref", 
            			new Class [] {(stringClass != null) ? stringClass : (stringClass = class$("java.lang.String")),
            			(outputStreamClass != null) ? outputStreamClass : (outputStreamClass = class$("java.io.OutputStream"))});
            // Writer form, the first place writerClass is resolved.
            methodSetOutputFilerefWriter = ((storedProcess2InterfaceClass != null) ? storedProcess2InterfaceClass : 
            	(storedProcess2InterfaceClass = class$("com.ralnoro.services.storedprocess.StoredProcess2Interface"))).getMethod("setOutputFileref", 
            			new Class [] {(stringClass != null) ? stringClass : (stringClass = class$("java.lang.String")),
            			(writerClass != null) ? writerClass : (writerClass = class$("java.io.Writer"))});
            // Four Strings select the Name form of setOutputFileref.
            methodSetOutputFilerefName = ((storedProcess2InterfaceClass != null) ? storedProcess2InterfaceClass : 
            	(storedProcess2InterfaceClass = class$("com.ralnoro.services.storedprocess.StoredProcess2Interface"))).getMethod("setOutputFileref", 
            			new Class [] {(stringClass != null) ? stringClass : (stringClass = class$("java.lang.String")),
            			(stringClass != null) ? stringClass : (stringClass = class$("java.lang.String")),
            			(stringClass != null) ? stringClass : (stringClass = class$("java.lang.String")),
            			(stringClass != null) ? stringClass : (stringClass = class$("java.lang.String"))});
            // value is declared as Object in the interface, so the lookup must use Object.class
            // even though callers pass values of any type.
            methodSetParameterValue = ((storedProcess2InterfaceClass != null) ? storedProcess2InterfaceClass : 
            	(storedProcess2InterfaceClass = class$("com.ralnoro.services.storedprocess.StoredProcess2Interface"))).getMethod("setParameterValue", 
            			new Class [] {(stringClass != null) ? stringClass : (stringClass = class$("java.lang.String")),
            			(objectClass != null) ? objectClass : (objectClass = class$("java.lang.Object"))});
            // First setParameterValues overload, keyed by PromptValuesInterface; the class is
            // cached here and reused for setPromptValues.
            methodSetParameterValuesPromptValues = ((storedProcess2InterfaceClass != null) ? storedProcess2InterfaceClass : 
            	(storedProcess2InterfaceClass = class$("com.ralnoro.services.storedprocess.StoredProcess2Interface"))).getMethod("setParameterValues", 
            			new Class [] {(promptValuesInterfaceClass != null) ? promptValuesInterfaceClass : 
            				(promptValuesInterfaceClass = class$("com.ralnoro.prompts.PromptValuesInterface"))});
            // Second setParameterValues overload, keyed by java.util.Map.
            methodSetParameterValuesMap = ((storedProcess2InterfaceClass != null) ? storedProcess2InterfaceClass : 
            	(storedProcess2InterfaceClass = class$("com.ralnoro.services.storedprocess.StoredProcess2Interface"))).getMethod("setParameterValues", 
            			new Class [] {(mapClass != null) ? mapClass : (mapClass = class$("java.util.Map"))});
            methodSetPrivilegedUser = ((storedProcessBaseInterfaceClass != null) ? storedProcessBaseInterfaceClass : 
            	(storedProcessBaseInterfaceClass = class$("com.ralnoro.services.storedprocess.StoredProcessBaseInterface"))).getMethod("setPrivilegedUser", 
            			new Class [] {(stringClass != null) ? stringClass : (stringClass = class$("java.lang.String"))});
            methodSetPromptValues = ((storedProcess2InterfaceClass != null) ? storedProcess2InterfaceClass : 
            	(storedProcess2InterfaceClass = class$("com.ralnoro.services.storedprocess.StoredProcess2Interface"))).getMethod("setPromptValues", 
            			new Class [] {(promptValuesInterfaceClass != null) ? promptValuesInterfaceClass : 
            				(promptValuesInterfaceClass = class$("com.ralnoro.prompts.PromptValuesInterface"))});
            // ServerContextInterface comes from another package and is resolved here for the first
            // time.
            methodSetServerContext = ((storedProcess2InterfaceClass != null) ? storedProcess2InterfaceClass : 
            	(storedProcess2InterfaceClass = class$("com.ralnoro.services.storedprocess.StoredProcess2Interface"))).getMethod("setServerContext", 
            			new Class [] {(serverContextInterfaceClass != null) ? serverContextInterfaceClass : 
            				(serverContextInterfaceClass = class$("com.ralnoro.services.information.metadata.ServerContextInterface"))});
            // Both slots use the same cached String class, matching the two String parameters
            // directory and fileName.
            methodSetSourceFromFile = ((storedProcessBaseInterfaceClass != null) ? storedProcessBaseInterfaceClass : 
            	(storedProcessBaseInterfaceClass = class$("com.ralnoro.services.storedprocess.StoredProcessBaseInterface"))).getMethod("setSourceFromFile", 
            			new Class [] {(stringClass != null) ? stringClass : (stringClass = class$("java.lang.String")),(stringClass != null) ? stringClass : (stringClass = class$("java.lang.String"))});
            // Last lookup; once it returns, initialization has set every Method field.
            methodValidatePromptValues = ((storedProcess2InterfaceClass != null) ? storedProcess2InterfaceClass : 
            	(storedProcess2InterfaceClass = class$("com.ralnoro.services.storedprocess.StoredProcess2Interface"))).getMethod("validatePromptValues", new Class [] {});
        } catch (NoSuchMethodException ex) {
            // A NoSuchMethodException becomes an Error, which aborts class initialization. The
            // class is then marked unusable, and later attempts to use it throw
            // NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * Wraps the RemoteRef that every forwarding method calls invoke on; super stores it in the
     * inherited ref field, and this constructor adds no check of its own.
     */
    public StoredProcess2_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * Resolves a class by binary name with Class.forName, which uses this class's defining loader
     * and initializes the class it loads.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            // Turns the checked ClassNotFoundException into an Error. The static initializer
            // catches only NoSuchMethodException, so a missing class also aborts class
            // initialization.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
