/*
 * Client-side proxy that forwards CallbackHandler.handle calls over RMI through the RemoteRef it
 * is built with. The static initializer looks up the reflective Method for handle(Callback[])
 * once, and each call then passes that Method, the callbacks array and a fixed method hash to
 * ref.invoke.
 */
package com.ralnoro.services.security;

import java.io.IOException;
import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.UnsupportedCallbackException;

public final class Challenger_Stub extends RemoteStub implements RemoteCallbackHandler, Remote {
	private static final long serialVersionUID = 2L;
	private static Method $method_handle_0;
    static Class callbackHandlerClass; 
    static Class callbackArrayClass;

    static {
        try {
            // Both Class objects are loaded on first need and cached in static fields, so the
            // lookup only runs during class initialization.
            $method_handle_0 = (callbackHandlerClass!=null? callbackHandlerClass : (callbackHandlerClass = loadClass("javax.security.auth.callback.CallbackHandler"))).getMethod("handle", new Class[] {(callbackArrayClass!=null? callbackArrayClass : (callbackArrayClass = loadClass("[Ljavax.security.auth.callback.Callback;")))});
        } catch (java.lang.NoSuchMethodException e) {
            // Turning the lookup failure into an Error makes class initialization fail instead of
            // leaving the method handle null.
            throw new java.lang.NoSuchMethodError(
                "stub class initialization failed");
        }
    }

    // constructors
    public Challenger_Stub(RemoteRef ref) {
        super(ref);
    }

    // methods from remote interfaces

    // Implementation of handle(javax.security.auth.callback.Callback[])
    public void handle(Callback[] callbacks) throws IOException, UnsupportedCallbackException, RemoteException {
        try {
            // The long constant is the RMI method hash for handle.
            ref.invoke(this, $method_handle_0, new Object[]{callbacks}, 1862251267424903366L);
        } catch (RuntimeException e) {
            throw e;
        } catch (IOException e) {
            throw e;
        } catch (UnsupportedCallbackException e) {
          throw e;
        } catch (java.lang.Exception e) {
            // Other checked exceptions are not declared by handle, so they are wrapped rather than
            // rethrown.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Turning ClassNotFoundException into an unchecked error lets this be called inside static
     * field expressions.
     */
    static Class loadClass(String className){
  	  try {
  		return Class.forName(className);
  	} catch (ClassNotFoundException ex) {
  		throw new NoClassDefFoundError(ex.getMessage());
  	}
    }
}
