/*
 * Client-side RMI stub that forwards each dataCacheModified call for a DataCacheListener to a
 * remote object through its RemoteRef. The static initializer looks up the interface's Method
 * once, when the class loads. Every call then passes that Method and the event to ref.invoke.
 */
package com.ralnoro.solutions.cache;

import com.ralnoro.solutions.cdc.DataCacheListener;
import com.ralnoro.solutions.cdc.DataCacheModificationEvent;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class RemoteDataCacheListener_Stub extends RemoteStub implements com.ralnoro.solutions.cdc.DataCacheListener {

	private static final long serialVersionUID = 2;

    private static java.lang.reflect.Method dataCacheModifiedMethod;

    public RemoteDataCacheListener_Stub(RemoteRef ref) {
      super(ref);
    }

    //
    // Look up the remote method
    //
    static {
      try {
        dataCacheModifiedMethod =
          class$("com.ralnoro.solutions.cdc.DataCacheListener").
            getMethod("dataCacheModified",new Class[] {
              class$("com.ralnoro.solutions.cdc.DataCacheModificationEvent")
            });

      } catch (NoSuchMethodException e) {
        throw new NoSuchMethodError("stub class initialization failed");
      }
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, so the static initializer can call
     * this without handling a checked exception.
     */
    static Class class$(String _s) {
      try {
        return Class.forName(_s);
      } catch (ClassNotFoundException _e) {
        throw new NoClassDefFoundError(_e.getMessage());
      }
    }

    //
    // Methods for DataCacheListener;
    // methods dataCacheModified
    //
    public void dataCacheModified(DataCacheModificationEvent event) throws RemoteException {
    
      try {
        // The long argument is the method hash that RemoteRef.invoke uses to identify the
        // operation.
        ref.invoke(this,dataCacheModifiedMethod,new Object[] {event},-7440582519968779137L);

      } catch (RuntimeException _e) {
        throw _e;
      } catch (RemoteException _e) {
        throw _e;
      } catch (Exception _e) {
        // Other checked exceptions are wrapped because this method declares only RemoteException.
        throw new UnexpectedException("undeclared checked exception",_e);
      }

    }

  }
