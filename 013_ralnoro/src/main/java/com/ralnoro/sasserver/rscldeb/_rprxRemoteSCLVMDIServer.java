/*
 * Receives the SCLVMDI calls made through _rprxRemoteSCLVMDIClient and forwards each one to a
 * delegate from _RMIBaseServer_getDelegate(), cast to SCLVMDIInterface. _RemoteObject_newInstance
 * or _RemoteObject_getInstance stores that delegate in mObject, and stop() clears it. Each remote
 * method wraps the delegate call in _RemoteObject_enter and _RemoteObject_exit, using the method
 * name and the token that enter returns. Unlike the client, no exception is caught here, so a
 * failure from the delegate or from enter reaches the caller after exit has run.
 */
package com.ralnoro.sasserver.rscldeb;

import com.ralnoro.rmi.RMIBaseServer;
import com.ralnoro.rmi.ServerBusyTimeoutException;

import java.rmi.RemoteException;

import org.omg.CORBA.DoubleHolder;
import org.omg.CORBA.StringHolder;

/**
 * Implements the remote interface that the client casts its stub to, so each method here has to
 * match one that the client calls.
 */
public class _rprxRemoteSCLVMDIServer extends RMIBaseServer implements _rprxRemoteSCLVMDI {
  /**
   * The local implementation that does the work; null before an instance is set up and again after
   * stop().
   */
  private SCLVMDIInterface mObject;
  /**
   * Copy of the base class debug flag, refreshed each time the delegate is fetched and reset to
   * false by stop().
   */
  private boolean mTracing;
/**
 * Resets both fields before the base class stops, so a stopped server holds no delegate.
 */
public void stop() {
    mObject = null;
    mTracing = false;
    super.stop();
  }
 // ctor for reuse single delegate === false
 public _rprxRemoteSCLVMDIServer() throws RemoteException, Exception {
   // Turns off single-delegate reuse, matching the setting in the client constructor.
   _RMIBaseServer_setReuseSingleDelegate(false);
 }
 public static void main(String args[]) {
    // Entry point for the server process; the name SCLVMDI and the package passed here match the
    // remote name and the local class package that the client sets.
    RMIBaseServer._RMIBaseServer_main("SCLVMDI", "com.ralnoro.sasserver.rscldeb", args);
  }
 public void _RemoteObject_newInstance() throws RemoteException, Exception {
    super._RemoteObject_newInstance();
    // The cast needs the base-class delegate to implement SCLVMDIInterface; otherwise it throws
    // ClassCastException and mObject keeps its previous value.
    mObject = (SCLVMDIInterface)_RMIBaseServer_getDelegate();
    mTracing = _RemoteObject_getDebug();
  }
 /**
  * Same steps as _RemoteObject_newInstance, but taken after the base class's getInstance path.
  */
 public void _RemoteObject_getInstance() throws RemoteException, Exception {
    super._RemoteObject_getInstance();
    mObject = (SCLVMDIInterface)_RMIBaseServer_getDelegate();
    mTracing = _RemoteObject_getDebug();
  }
 /**
  * Empty, so newRemoteObject on the client only makes a remote call that does nothing here.
  */
 public void _RemoteConstructor() throws RemoteException {
  }
 public void set(Object  attname2 ) throws ServerBusyTimeoutException {
	   Object _token = null;
	   try {
	      // enter sits inside the try so that exit always runs, with a null token if enter throws.
	      _token = _RemoteObject_enter("set");
	      mObject.set(attname2 );
	   } finally {
	      // Pairs with the enter above on every exit path, including exceptions thrown by the
	      // delegate.
	      _RemoteObject_exit("set", _token);
	   }
   }
public String command() throws ServerBusyTimeoutException {
	   Object _token = null;
	   // Holds null here only if the delegate returned null, because a failure propagates instead
	   // of leaving this default in place.
	   String _returnValue = null;
	   try {
	      _token = _RemoteObject_enter("command");
	      _returnValue = mObject.command();
	   } finally {
	      _RemoteObject_exit("command", _token);
	   }
	   return(_returnValue);
	 }
public Object getSAS_callback() throws ServerBusyTimeoutException {
	   Object _token = null;
	   Object _returnValue = null;
	   try {
	      _token = _RemoteObject_enter("getSAS_callback");
	      _returnValue = mObject.getSAS_callback();
	   } finally {
	      _RemoteObject_exit("getSAS_callback", _token);
	   }
	   return(_returnValue);
	 }
 public void setSAS_callback(Object  attname2 ) throws ServerBusyTimeoutException {
	   Object _token = null;
	   try {
	      _token = _RemoteObject_enter("setSAS_callback");
	      mObject.setSAS_callback(attname2 );
	   } finally {
	      _RemoteObject_exit("setSAS_callback", _token);
	   }
   }
public double getDebugon() throws ServerBusyTimeoutException {
	   Object _token = null;
	   // Unlike in the client, a 0.0 returned here always comes from the delegate, since no
	   // exception is caught.
	   double _returnValue = 0.0d;
	   try {
	      _token = _RemoteObject_enter("getDebugon");
	      _returnValue = mObject.getDebugon();
	   } finally {
	      _RemoteObject_exit("getDebugon", _token);
	   }
	   return(_returnValue);
	 }
 public void setDebugon(double  attname2 ) throws ServerBusyTimeoutException {
	   Object _token = null;
	   try {
	      _token = _RemoteObject_enter("setDebugon");
	      mObject.setDebugon(attname2 );
	   } finally {
	      _RemoteObject_exit("setDebugon", _token);
	   }
   }
public Object getSock() throws ServerBusyTimeoutException {
	   Object _token = null;
	   Object _returnValue = null;
	   try {
	      _token = _RemoteObject_enter("getSock");
	      _returnValue = mObject.getSock();
	   } finally {
	      _RemoteObject_exit("getSock", _token);
	   }
	   return(_returnValue);
	 }
 public void setSock(Object  attname2 ) throws ServerBusyTimeoutException {
	   Object _token = null;
	   try {
	      _token = _RemoteObject_enter("setSock");
	      mObject.setSock(attname2 );
	   } finally {
	      _RemoteObject_exit("setSock", _token);
	   }
   }
public String getConnection() throws ServerBusyTimeoutException {
	   Object _token = null;
	   String _returnValue = null;
	   try {
	      _token = _RemoteObject_enter("getConnection");
	      _returnValue = mObject.getConnection();
	   } finally {
	      _RemoteObject_exit("getConnection", _token);
	   }
	   return(_returnValue);
	 }
 public void setConnection(String  attname2 ) throws ServerBusyTimeoutException {
	   Object _token = null;
	   try {
	      _token = _RemoteObject_enter("setConnection");
	      mObject.setConnection(attname2 );
	   } finally {
	      _RemoteObject_exit("setConnection", _token);
	   }
   }
 public void sets(String  attname2 , String  attname3 , String  attname4 ) throws ServerBusyTimeoutException {
	   Object _token = null;
	   try {
	      _token = _RemoteObject_enter("sets");
	      mObject.sets(attname2 , attname3 , attname4 );
	   } finally {
	      _RemoteObject_exit("sets", _token);
	   }
   }
 public void unset() throws ServerBusyTimeoutException {
	   Object _token = null;
	   try {
	      _token = _RemoteObject_enter("unset");
	      mObject.unset();
	   } finally {
	      _RemoteObject_exit("unset", _token);
	   }
   }
public double getv() throws ServerBusyTimeoutException {
	   Object _token = null;
	   double _returnValue = 0.0d;
	   try {
	      _token = _RemoteObject_enter("getv");
	      _returnValue = mObject.getv();
	   } finally {
	      _RemoteObject_exit("getv", _token);
	   }
	   return(_returnValue);
	 }
public void syncstart() throws ServerBusyTimeoutException {
	   Object _token = null;
	   try {
	      _token = _RemoteObject_enter("syncstart");
	      mObject.syncstart();
	   } finally {
	      _RemoteObject_exit("syncstart", _token);
	   }
   }
public void syncend() throws ServerBusyTimeoutException {
	   Object _token = null;
	   try {
	      _token = _RemoteObject_enter("syncend");
	      mObject.syncend();
	   } finally {
	      _RemoteObject_exit("syncend", _token);
	   }
   }
 /**
  * Passes the same holder objects to the delegate, so values the delegate stores in them are
  * visible to this method's caller within this process.
  */
 public void slwrite( DoubleHolder  attname2, DoubleHolder  attname3 ) throws ServerBusyTimeoutException {
	   Object _token = null;
	   try {
	      _token = _RemoteObject_enter("slwrite");
	      mObject.slwrite( attname2, attname3 );
	   } finally {
	      _RemoteObject_exit("slwrite", _token);
	   }
   }
 public void sswrite( DoubleHolder  attname2, StringHolder  attname3 ) throws ServerBusyTimeoutException {
	   Object _token = null;
	   try {
	      _token = _RemoteObject_enter("sswrite");
	      mObject.sswrite( attname2, attname3 );
	   } finally {
	      _RemoteObject_exit("sswrite", _token);
	   }
   }
/**
 * Returns whatever the delegate's io produces; the StringHolder is shared with the delegate, as in
 * slwrite.
 */
public String io(double  attname2 , StringHolder  attname3 ) throws ServerBusyTimeoutException {
	   Object _token = null;
	   String _returnValue = null;
	   try {
	      _token = _RemoteObject_enter("io");
	      _returnValue = mObject.io(attname2 , attname3 );
	   } finally {
	      _RemoteObject_exit("io", _token);
	   }
	   return(_returnValue);
	 }
/**
 * Forwards the index and property name to the delegate unchanged.
 */
public double SAS_source(double  _sasindex , String  _sasprop ) throws ServerBusyTimeoutException {
	   Object _token = null;
	   double _returnValue = 0.0d;
	   try {
	      _token = _RemoteObject_enter("SAS_source");
	      _returnValue = mObject.SAS_source(_sasindex , _sasprop );
	   } finally {
	      _RemoteObject_exit("SAS_source", _token);
	   }
	   return(_returnValue);
	 }
 /**
  * quit does not touch mObject, so the delegate stays in place until stop().
  */
 public void quit() throws ServerBusyTimeoutException {
	   Object _token = null;
	   try {
	      _token = _RemoteObject_enter("quit");
	      mObject.quit();
	   } finally {
	      _RemoteObject_exit("quit", _token);
	   }
   }
 public void setbreak(double  attname2 , String  attname3 ) throws ServerBusyTimeoutException {
	   Object _token = null;
	   try {
	      _token = _RemoteObject_enter("setbreak");
	      mObject.setbreak(attname2 , attname3 );
	   } finally {
	      _RemoteObject_exit("setbreak", _token);
	   }
   }
 public void delbreak(double  attname2 , String  attname3 ) throws ServerBusyTimeoutException {
	   Object _token = null;
	   try {
	      _token = _RemoteObject_enter("delbreak");
	      mObject.delbreak(attname2 , attname3 );
	   } finally {
	      _RemoteObject_exit("delbreak", _token);
	   }
   }
 public void expresult( StringHolder  attname2 ) throws ServerBusyTimeoutException {
	   Object _token = null;
	   try {
	      _token = _RemoteObject_enter("expresult");
	      mObject.expresult( attname2 );
	   } finally {
	      _RemoteObject_exit("expresult", _token);
	   }
   }
 public void endsession( ) throws ServerBusyTimeoutException {
	   Object _token = null;
	   try {
	      _token = _RemoteObject_enter("endsession");
	      // Like quit, endsession leaves mObject set after the delegate call.
	      mObject.endsession();
	   } finally {
	      _RemoteObject_exit("endsession", _token);
	   }
   }
                 }
