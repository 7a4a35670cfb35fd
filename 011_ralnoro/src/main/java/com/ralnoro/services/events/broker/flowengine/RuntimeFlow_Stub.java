/*
 * Client-side RMI proxy that forwards calls on ProcessNodeHandlerInterface and
 * ResponseHandlerInterface to a remote object through the RemoteRef it was built with. The static
 * initializer resolves one reflective Method per remote operation when the class loads, so calls
 * never look methods up again. Each public method passes its Method, its arguments in declared
 * order and a fixed long to ref.invoke and returns what comes back. RuntimeException and
 * RemoteException pass through unchanged, propagate also passes InvalidOutputException through,
 * and any other checked exception is wrapped in UnexpectedException.
 */
package com.ralnoro.services.events.broker.flowengine;

import com.ralnoro.services.events.broker.MessageInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

import org.w3c.dom.DocumentFragment;

public final class RuntimeFlow_Stub extends RemoteStub implements ProcessNodeHandlerInterface,
                                                    ResponseHandlerInterface,
                                                    Remote
{
    
    /**
     * Fixed so that serialized stub instances keep the same version id across builds of this
     * class.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Each of these Method fields is null until the static initializer runs, and each names
     * exactly one remote operation handed to ref.invoke.
     */
    private static Method $method_getOwningBroker_0 = null;
    
    private static Method $method_isResponseRequired_1 = null;
    
    private static Method $method_log_2 = null;
    
    private static Method $method_propagate_3 = null;
    
    private static Method $method_setResponse_4 = null;
    
    /**
     * The three setResponse fields differ only by parameter type, so each must stay paired with
     * the overload that uses it.
     */
    private static Method $method_setResponse_5 = null;
    
    private static Method $method_setResponse_6 = null;
    
    // Cached interface and parameter classes, resolved lazily by the static initializer
    static Class processNodeHandlerInterfaceClass = null;
    
    static Class responseHandlerInterfaceClass = null;
    
    static Class stringClass = null;
    
    static Class messageInterfaceClass = null;
    
    static Class objectClass = null;
    
    static Class documentFragmentClass = null;
    
        static {
        // If any lookup fails, class initialization fails, and every later use of the stub class
        // also fails.
        try {
        	// Each class reference reuses its cached Class if already set and otherwise resolves
        	// and stores it, so ResponseHandlerInterface is loaded once although five lookups need
        	// it.
        	$method_getOwningBroker_0 = (processNodeHandlerInterfaceClass != null ? processNodeHandlerInterfaceClass : (processNodeHandlerInterfaceClass = $class_processNodeHandlerInterface("com.ralnoro.services.events.broker.flowengine.ProcessNodeHandlerInterface"))).getMethod("getOwningBroker", new Class[] {});
        	$method_isResponseRequired_1 = (responseHandlerInterfaceClass != null ? responseHandlerInterfaceClass : (responseHandlerInterfaceClass = $class_responseHandlerInterface("com.ralnoro.services.events.broker.flowengine.ResponseHandlerInterface"))).getMethod("isResponseRequired", new Class[] {});
        	$method_log_2 = (responseHandlerInterfaceClass != null ? responseHandlerInterfaceClass : (responseHandlerInterfaceClass = $class_responseHandlerInterface("com.ralnoro.services.events.broker.flowengine.ResponseHandlerInterface"))).getMethod("log", new Class[] {stringClass != null ? stringClass : (stringClass = $class_string("java.lang.String"))});
        	$method_propagate_3 = (processNodeHandlerInterfaceClass != null ? processNodeHandlerInterfaceClass : (processNodeHandlerInterfaceClass = $class_processNodeHandlerInterface("com.ralnoro.services.events.broker.flowengine.ProcessNodeHandlerInterface"))).getMethod("propagate", new Class[] {stringClass != null ? stringClass : (stringClass = $class_string("java.lang.String")), messageInterfaceClass != null ? messageInterfaceClass : (messageInterfaceClass = $class_messageInterface("com.ralnoro.services.events.broker.MessageInterface"))});
        	// getMethod matches the exact parameter array, so Object, String and DocumentFragment
        	// select three distinct setResponse overloads.
        	$method_setResponse_4 = (responseHandlerInterfaceClass != null ? responseHandlerInterfaceClass : (responseHandlerInterfaceClass = $class_responseHandlerInterface("com.ralnoro.services.events.broker.flowengine.ResponseHandlerInterface"))).getMethod("setResponse", new Class[] {objectClass != null ? objectClass : (objectClass = $class_object("java.lang.Object"))});
        	$method_setResponse_5 = (responseHandlerInterfaceClass != null ? responseHandlerInterfaceClass : (responseHandlerInterfaceClass = $class_responseHandlerInterface("com.ralnoro.services.events.broker.flowengine.ResponseHandlerInterface"))).getMethod("setResponse", new Class[] {stringClass != null ? stringClass : (stringClass = $class_string("java.lang.String"))});
        	$method_setResponse_6 = (responseHandlerInterfaceClass != null ? responseHandlerInterfaceClass : (responseHandlerInterfaceClass = $class_responseHandlerInterface("com.ralnoro.services.events.broker.flowengine.ResponseHandlerInterface"))).getMethod("setResponse", new Class[] {documentFragmentClass != null ? documentFragmentClass : (documentFragmentClass = $class_documentFragment("org.w3c.dom.DocumentFragment"))});
        } catch (NoSuchMethodException e) {
           // Only a fixed message is kept; the NoSuchMethodException itself is not attached.
           throw new NoSuchMethodError("stub class initialization failed");
        }
    }
    
    /**
     * The RemoteRef is kept by the RemoteStub superclass in the protected field ref that every
     * method below uses.
     */
    public RuntimeFlow_Stub(RemoteRef ref) {
        super(ref);
    }
    
    /**
     * Turns the checked ClassNotFoundException into an Error because a static initializer cannot
     * throw checked exceptions; the other $class_ helpers do the same.
     */
    static Class $class_processNodeHandlerInterface(String s)
    {
        try {
        return Class.forName(s);
        } catch (ClassNotFoundException ex) {
        throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    /**
     * A null argument array stands for a call with no parameters, and the remote result is
     * returned as is.
     */
    public Object getOwningBroker() throws RemoteException {
        try {
        	// The long passed with each call is a fixed value for that operation and must match
        	// the value the remote side expects for the same method.
        	return (Object)ref.invoke(this, $method_getOwningBroker_0, null, -7811638132063779887L);
        } catch (RuntimeException e) {
            // RuntimeException is caught first so it is not wrapped by the general Exception
            // handler below.
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            // Any checked exception other than RemoteException is not declared by the interface
            // method, so it is wrapped to satisfy the signature.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    static Class $class_responseHandlerInterface(String s)
    {
        try {
        return Class.forName(s);
        } catch (ClassNotFoundException ex) {
        throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    public boolean isResponseRequired() throws RemoteException {
        try {
        	// The remote result comes back as an Object and is cast to Boolean and unboxed to
        	// match the primitive return type.
        	return ((Boolean)ref.invoke(this, $method_isResponseRequired_1, null, 1088753442716102073L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    static Class $class_string(String s)
    {
        try {
        return Class.forName(s);
        } catch (ClassNotFoundException ex) {
        throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    public void log(String text) throws RemoteException {
        try {
        	// The single argument goes in a one-element array; the call returns nothing, so the
        	// invoke result is ignored.
        	ref.invoke(this, $method_log_2, new Object[] {text}, 1614838572284717682L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    static Class $class_messageInterface(String s)
    {
        try {
        return Class.forName(s);
        } catch (ClassNotFoundException ex) {
        throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    public void propagate(String outputName, MessageInterface message) throws InvalidOutputException, RemoteException {
        try {
        	// Arguments are sent in declared order, outputName then message, which must match the
        	// parameter order of the Method resolved for propagate.
        	ref.invoke(this, $method_propagate_3, new Object[] {outputName, message}, -6595676129498917055L);
        	
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (InvalidOutputException e) {
            // InvalidOutputException is declared by propagate, so it is rethrown unchanged; this
            // catch must come before the catch of Exception or it would be wrapped.
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    static Class $class_object(String s)
    {
        try {
        return Class.forName(s);
        } catch (ClassNotFoundException ex) {
        throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    public void setResponse(Object response) throws RemoteException {
        try {
        	// Uses the Object overload's Method, so the remote side dispatches to
        	// setResponse(Object) even when the argument happens to be a String.
        	ref.invoke(this, $method_setResponse_4, new Object[] {response}, -7926944705299811954L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void setResponse(String response) throws RemoteException {
        try {
        	// Java chooses this overload for a String whose static type is String, and it sends
        	// the String overload's Method.
        	ref.invoke(this, $method_setResponse_5, new Object[] {response}, 2729727219780471129L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    static Class $class_documentFragment(String s)
    {
        try {
        return Class.forName(s);
        } catch (ClassNotFoundException ex) {
        throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    public void setResponse(DocumentFragment fragment) throws RemoteException {
        try {
        	// Sends the DocumentFragment overload's Method; the fragment must be serializable to
        	// reach the remote side.
        	ref.invoke(this, $method_setResponse_6, new Object[] {fragment}, -2096940431443691687L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
