/*
 * Client-side RMI proxy for ResponseHandlerInterface that forwards every call to a remote object
 * through the RemoteRef given at construction. Each method hands ref.invoke a cached reflective
 * Method, its arguments and a long that identifies the method to the remote side. Runtime and
 * remote exceptions pass through unchanged, and any other checked exception is wrapped in
 * UnexpectedException. The static block resolves the Method objects once, when the class loads, so
 * they are set before any call can run.
 */
package com.ralnoro.services.events.broker.flowengine;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

import org.w3c.dom.DocumentFragment;

public final class EventProcessor_Stub extends RemoteStub implements ResponseHandlerInterface, Remote {

/**
 * The reference is kept in the inherited ref field, which every method below invokes through.
 */
public EventProcessor_Stub(RemoteRef ref){ super(ref);}


/**
 * Turns the checked ClassNotFoundException into an Error, so the static block below only has to
 * handle NoSuchMethodException.
 */
static Class loadClass(String className){
  try{
    return Class.forName(className);
  } catch (ClassNotFoundException e){ 
    throw new NoClassDefFoundError(e.getMessage()); 
  }
}

public boolean isResponseRequired() throws RemoteException{
  try{
    // There are no arguments, so null is passed, and the returned Boolean is unboxed.
    Object result = ref.invoke(this, isResponseRequiredMethod, null, 1088753442716102073L);
    return ((Boolean)result).booleanValue();
  }catch(RuntimeException e){
    throw e;
  }catch(RemoteException e){
    throw e;
  }catch(Exception e){
    throw new UnexpectedException("undeclared checked exception", e);
  }
}

public void log(String text) throws RemoteException{
  try{
    ref.invoke(this, logMethod, new Object[]{ text }, 1614838572284717682L);
  }catch(RuntimeException e){
    throw e;
  }catch(RemoteException e){
    throw e;
  }catch(Exception e){
    throw new UnexpectedException("undeclared checked exception", e);
  }
}

/**
 * The three setResponse overloads are chosen by the argument's static type, so a String held in an
 * Object variable goes through setResponseObjectMethod.
 */
public void setResponse(Object responseObj) throws RemoteException{
  try{
    ref.invoke(this, setResponseObjectMethod, new Object[]{ responseObj }, -7926944705299811954L);
  }catch(RuntimeException e){
    throw e;
  }catch(RemoteException e){
    throw e;
  }catch(Exception e){
    throw new UnexpectedException("undeclared checked exception", e);
  }
}

public void setResponse(String responseXML) throws RemoteException{
  try{
    ref.invoke(this, setResponseStringMethod, new Object[]{ responseXML }, 2729727219780471129L);
  }catch(RuntimeException e){
    throw e;
  }catch(RemoteException e){
    throw e;
  }catch(Exception e){
    throw new UnexpectedException("undeclared checked exception", e);
  }
}

public void setResponse(DocumentFragment responseDoc) throws RemoteException{
  try{
    ref.invoke(this, setResponseFragmentMethod, new Object[]{ responseDoc }, -2096940431443691687L);
  }catch(RuntimeException e){
    throw e;
  }catch(RemoteException e){
    throw e;
  }catch(Exception e){
    throw new UnexpectedException("undeclared checked exception", e);
  }
}

private static final long serialVersionUID = 2;

/**
 * These stay null until the static block assigns them.
 */
private static java.lang.reflect.Method isResponseRequiredMethod;
private static java.lang.reflect.Method logMethod;
private static java.lang.reflect.Method setResponseObjectMethod;
private static java.lang.reflect.Method setResponseStringMethod;
private static java.lang.reflect.Method setResponseFragmentMethod;

/**
 * Each class field is loaded at most once: the conditional in every lookup reuses it after its
 * first load.
 */
static Class responseHandlerInterfaceClass;
static Class stringClass;
static Class objectClass;
static Class documentFragmentClass;

static {
  try {
    // Each getMethod call needs the exact parameter types, for example log takes a String, so that
    // the right setResponse overload is found.
    isResponseRequiredMethod = (responseHandlerInterfaceClass != null ? responseHandlerInterfaceClass : (responseHandlerInterfaceClass = loadClass("com.ralnoro.services.events.broker.flowengine.ResponseHandlerInterface"))).getMethod("isResponseRequired");
    logMethod = (responseHandlerInterfaceClass != null ? responseHandlerInterfaceClass : (responseHandlerInterfaceClass = loadClass("com.ralnoro.services.events.broker.flowengine.ResponseHandlerInterface"))).getMethod("log", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
    setResponseObjectMethod = (responseHandlerInterfaceClass != null ? responseHandlerInterfaceClass : (responseHandlerInterfaceClass = loadClass("com.ralnoro.services.events.broker.flowengine.ResponseHandlerInterface"))).getMethod("setResponse", new Class[] { objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")) });
    setResponseStringMethod = (responseHandlerInterfaceClass != null ? responseHandlerInterfaceClass : (responseHandlerInterfaceClass = loadClass("com.ralnoro.services.events.broker.flowengine.ResponseHandlerInterface"))).getMethod("setResponse", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
    setResponseFragmentMethod = (responseHandlerInterfaceClass != null ? responseHandlerInterfaceClass : (responseHandlerInterfaceClass = loadClass("com.ralnoro.services.events.broker.flowengine.ResponseHandlerInterface"))).getMethod("setResponse", new Class[] { documentFragmentClass != null ? documentFragmentClass : (documentFragmentClass = loadClass("org.w3c.dom.DocumentFragment")) });
  } catch (NoSuchMethodException e) {
    // If any method is missing, class initialization fails, and the stub class cannot be used.
    throw new NoSuchMethodError("stub class initialization failed");
  }
}

}
